/*
 * Holds one fixture as a plain data object that Gson reads from and writes to JSON, with each
 * field mapped to a JSON key through its annotation. The nested league and the two team objects
 * are filled in the same pass from nested JSON objects. Odds are kept as strings and flags as
 * boxed Booleans, so any key missing from the JSON leaves its field null.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * Java serialization of an instance succeeds only if the League and FilterFixtureTeam objects it
 * refers to are serializable too; otherwise writing it throws NotSerializableException.
 */
public class FilterFixture implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("dateTime")
    private Date dateTime;
    /**
     * The JSON key differs from the field name, so the field can be renamed freely, but changing
     * the annotation changes which key is read and written.
     */
    @Expose
    @SerializedName("genericOdd")
    private String genericOddValue;
    @Expose
    @SerializedName("league")
    private League league;
    /**
     * The team fields map to the keys localTeamStats and visitorTeamStats, not to localTeam and
     * visitorTeam.
     */
    @Expose
    @SerializedName("localTeamStats")
    private FilterFixtureTeam localTeam;
    @Expose
    @SerializedName("visitorTeamStats")
    private FilterFixtureTeam visitorTeam;
    @Expose
    @SerializedName("bestOdd")
    private String bestOdd;
    /**
     * Gson matches key names exactly, so this key must stay spelled exactly as the incoming JSON
     * spells it.
     */
    @Expose
    @SerializedName("matchEndend")
    private Boolean matchEndend;
    @Expose
    @SerializedName("matchHT")
    private Boolean matchHT;
    @Expose
    @SerializedName("matchSecondHalfStarted")
    private Boolean matchSecondHalfStarted;
    @Expose
    @SerializedName("matchStarted")
    private Boolean matchStarted;
    @Expose
    @SerializedName("redCardEvent")
    private Boolean redCardEvent;
    @Expose
    @SerializedName("scoreCorrection")
    private Boolean scoreCorrection;
    /**
     * A missing seasonId stays null rather than 0.
     */
    @Expose
    @SerializedName("seasonId")
    private Long seasonId;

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

    public League getLeague() {
        return league;
    }

    public void setLeague(League league) {
        this.league = league;
    }

    public FilterFixtureTeam getLocalTeam() {
        return localTeam;
    }

    public void setLocalTeam(FilterFixtureTeam localTeam) {
        this.localTeam = localTeam;
    }

    public FilterFixtureTeam getVisitorTeam() {
        return visitorTeam;
    }

    public void setVisitorTeam(FilterFixtureTeam visitorTeam) {
        this.visitorTeam = visitorTeam;
    }

    public String getBestOdd() {
        return bestOdd;
    }

    public void setBestOdd(String bestOdd) {
        this.bestOdd = bestOdd;
    }


    public String getGenericOddValue() {
        return genericOddValue;
    }

    public void setGenericOddValue(String genericOddValue) {
        this.genericOddValue = genericOddValue;
    }

    /**
     * All the Boolean getters can return null, and unboxing that into a boolean throws
     * NullPointerException.
     */
    public Boolean getMatchEndend() {
        return matchEndend;
    }

    public void setMatchEndend(Boolean matchEndend) {
        this.matchEndend = matchEndend;
    }

    public Boolean getMatchHT() {
        return matchHT;
    }

    public void setMatchHT(Boolean matchHT) {
        this.matchHT = matchHT;
    }

    public Boolean getMatchSecondHalfStarted() {
        return matchSecondHalfStarted;
    }

    public void setMatchSecondHalfStarted(Boolean matchSecondHalfStarted) {
        this.matchSecondHalfStarted = matchSecondHalfStarted;
    }

    public Boolean getMatchStarted() {
        return matchStarted;
    }

    public void setMatchStarted(Boolean matchStarted) {
        this.matchStarted = matchStarted;
    }

    public Boolean getRedCardEvent() {
        return redCardEvent;
    }

    public void setRedCardEvent(Boolean redCardEvent) {
        this.redCardEvent = redCardEvent;
    }

    public Boolean getScoreCorrection() {
        return scoreCorrection;
    }

    public void setScoreCorrection(Boolean scoreCorrection) {
        this.scoreCorrection = scoreCorrection;
    }

    public Long getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(Long seasonId) {
        this.seasonId = seasonId;
    }

}
