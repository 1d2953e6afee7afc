/*
 * Wraps one fixture id for a vote request. The id is fixed at construction and may be null.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The voted fixture, sent as {"id": fixtureId}.
 */
public class VotesRequestFixture implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id;

    public VotesRequestFixture(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
