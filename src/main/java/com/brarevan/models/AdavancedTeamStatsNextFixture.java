/*
 * Serializable data holder for one upcoming fixture in team statistics: its id, start date-time,
 * home and away teams, and season id. Gson fills each field from the JSON key of the same name.
 * Every field starts null and stays null when its key is absent, so callers must null-check after
 * deserialization.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class AdavancedTeamStatsNextFixture implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id = null;

    /**
     * Gson turns the JSON value into a Date using the date format of the Gson instance that parses
     * it.
     */
    @Expose
    @SerializedName("dateTime")
    private Date dateTime = null;

    /**
     * Nested JSON object, deserialized into the same team type that visitorTeam uses.
     */
    @Expose
    @SerializedName("localTeam")
    private AdavancedTeamStatsTeam localTeam = null;

    @Expose
    @SerializedName("visitorTeam")
    private AdavancedTeamStatsTeam visitorTeam = null;

    @Expose
    @SerializedName("seasonId")
    private Long seasonId = null;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public AdavancedTeamStatsTeam getLocalTeam() {
        return localTeam;
    }

    public void setLocalTeam(AdavancedTeamStatsTeam localTeam) {
        this.localTeam = localTeam;
    }

    public AdavancedTeamStatsTeam getVisitorTeam() {
        return visitorTeam;
    }

    public void setVisitorTeam(AdavancedTeamStatsTeam visitorTeam) {
        this.visitorTeam = visitorTeam;
    }

    public Long getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(Long seasonId) {
        this.seasonId = seasonId;
    }
}
