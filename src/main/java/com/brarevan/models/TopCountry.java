/*
 * Pairs a country code with an id, a priority and a League, as Gson maps them from the JSON keys
 * named on each field.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopCountry implements Serializable {

    @SerializedName("id")
    @Expose
    private Long id = null;
    @SerializedName("countryCode")
    @Expose
    private String countryCode = null;
    @SerializedName("priority")
    @Expose
    private Integer priority = null;
    @SerializedName("league")
    @Expose
    private League league = null;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Returns a primitive, so a missing priority reads as 0 instead of causing a
     * NullPointerException on unboxing; a stored 3 comes back as 3.
     */
    public int getPriority() {
        return priority == null ? 0 : priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public League getLeague() {
        return league;
    }

    public void setLeague(League league) {
        this.league = league;
    }

}
