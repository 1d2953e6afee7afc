/*
 * Pairs a Long fixtureId with a oneSignalId string, the value FixtureNotificationEvents holds as
 * its id. Equality is Object's identity check, since no equals or hashCode is defined, so two
 * instances with the same values compare unequal.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A POJO.
 */
public class FixtureNotificationId implements Serializable {
    @SerializedName("fixtureId")
    @Expose
    private Long fixtureId;
    @SerializedName("oneSignalId")
    @Expose
    private String oneSignalId;

/**
 * Stores both arguments as given; either may be null.
 */
public FixtureNotificationId(Long fixtureId, String oneSignalId) {
    this.fixtureId = fixtureId;
    this.oneSignalId = oneSignalId;
    }

    /**
     * No args constructor for use in serialization
     *
     */
public FixtureNotificationId() {
    }

public Long getFixtureId() {
        return fixtureId;
    }

    public void setFixtureId(Long fixtureId) {
        this.fixtureId = fixtureId;
    }

    public String getOneSignalId() {
        return oneSignalId;
    }

    public void setOneSignalId(String oneSignalId) {
        this.oneSignalId = oneSignalId;
    }

}
