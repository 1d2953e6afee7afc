/*
 * Holds one team's identity data for a fixture as a serializable bean that Gson fills from JSON,
 * one field per key in @SerializedName. The identifiers and the founding year are boxed Longs, the
 * name, logo path and short code are Strings, and the national-team flag is a Boolean. Each starts
 * as null, so a missing key leaves null rather than 0 or false.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FixtureDetailTeamData implements Serializable{
    @Expose
    @SerializedName("countryId")
    private Long   countryId = null;
    @Expose
    @SerializedName("founded")
    private Long   founded = null;
    @Expose
    @SerializedName("id")
    private Long   id = null;
    @Expose
    @SerializedName("logoPath")
    private String logoPath = null;
    @Expose
    @SerializedName("name")
    private String name = null;
    /**
     * Boxed Boolean with three states: it is null when the key is absent, so unboxing it straight
     * into a boolean would throw a NullPointerException.
     */
    @Expose
    @SerializedName("nationalTeam")
    private Boolean nationalTeam =null;
    /**
     * The only key in snake_case; renaming the field is harmless, but the annotation value must
     * keep matching "short_code" in the JSON.
     */
    @Expose
    @SerializedName("short_code")
    private String shortCode = null;
    @Expose
    @SerializedName("venueId")
    private Long venueId = null;
    @Expose
    @SerializedName("legacyId")
    private Long   legacyId = null;



    public Long getCountryId() {
        return countryId;
    }

    public void setCountryId(Long countryId) {
        this.countryId = countryId;
    }

    public Long getFounded() {
        return founded;
    }

    public void setFounded(Long founded) {
        this.founded = founded;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getNationalTeam() {
        return nationalTeam;
    }

    public void setNationalTeam(Boolean nationalTeam) {
        this.nationalTeam = nationalTeam;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public Long getVenueId() {
        return venueId;
    }

    public void setVenueId(Long venueId) {
        this.venueId = venueId;
    }


    public Long getLegacyId() {
        return legacyId;
    }

    public void setLegacyId(Long legacyId) {
        this.legacyId = legacyId;
    }




}
