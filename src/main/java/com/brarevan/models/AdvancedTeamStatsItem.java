/*
 * Holds one decoded row and gives the UI null-tolerant accessors. The int getters turn missing
 * counts into 0, and the team, league and country name getters turn any missing link into an empty
 * string. The country code, flag URL and next-fixture getters return null instead. Nested values
 * are reached by walking team, league, country and nextFixture, each checked for null before use.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * One team row of the advanced team stats (GET seasons/teams): how often the chosen event
 * happened for the team in its league season, plus the team's next fixture.
 */
public class AdvancedTeamStatsItem implements Serializable {

    @Expose
    @SerializedName("team")
    private AdavancedTeamStatsTeam team = null;

    @Expose
    @SerializedName("league")
    private League league = null;

    @Expose
    @SerializedName("season")
    private AdvancedTeamStatsSeason season = null;

    @Expose
    @SerializedName("nextFixture")
    private AdavancedTeamStatsNextFixture nextFixture = null;

    /** Percentage of the played matches in which the event happened (0-100). */
    @Expose
    @SerializedName("value")
    private Integer value = null;

    @Expose
    @SerializedName("occurrences")
    private Integer occurrences = null;

    @Expose
    @SerializedName("nbMatches")
    private Integer nbMatches = null;

    /** Average per match, shown for average events. */
    @Expose
    @SerializedName("frequency")
    private Double frequency = null;

    @Expose
    @SerializedName("genericOdd")
    private String genericOdd = null;

    public AdavancedTeamStatsTeam getTeam() {
        return team;
    }

    public League getLeague() {
        return league;
    }

    public AdvancedTeamStatsSeason getSeason() {
        return season;
    }

    public AdavancedTeamStatsNextFixture getNextFixture() {
        return nextFixture;
    }

    /**
     * Unboxes with 0 for a missing value, so a row without data shows 0% instead of failing; an
     * absent value and a real 0 look the same here.
     */
    public int getValue() {
        return value == null ? 0 : value;
    }

    public int getOccurrences() {
        return occurrences == null ? 0 : occurrences;
    }

    public int getNbMatches() {
        return nbMatches == null ? 0 : nbMatches;
    }

    /**
     * Unlike the int getters this stays boxed and may return null.
     */
    public Double getFrequency() {
        return frequency;
    }

    public String getGenericOdd() {
        return genericOdd;
    }

    public String getTeamName() {
        return team == null || team.getName() == null ? "" : team.getName();
    }

    public String getLeagueName() {
        return league == null || league.getName() == null ? "" : league.getName();
    }

    public String getCountryName() {
        return league == null || league.getCountry() == null || league.getCountry().getName() == null
                ? "" : league.getCountry().getName();
    }

    /**
     * Returns null, not "", when league or country is missing, and passes through a null code from
     * the country.
     */
    public String getCountryFifaCode() {
        return league == null || league.getCountry() == null ? null : league.getCountry().getFifaCode();
    }

    public String getCloudFlagUrl() {
        return league == null || league.getCountry() == null ? null : league.getCountry().getCloudFlagUrl();
    }

    /**
     * True only when the fixture object exists and carries an id, so an empty nextFixture object
     * in the JSON counts as no fixture.
     */
    public boolean hasNextFixture() {
        return nextFixture != null && nextFixture.getId() != null;
    }

    /**
     * Null only when nextFixture itself is absent or has no date; it does not consult
     * hasNextFixture, so a fixture without an id still yields its date.
     */
    public Date nextFixtureDate() {
        return nextFixture == null ? null : nextFixture.getDateTime();
    }

    public String nextFixtureTeamHomeName() {
        return nextFixture == null || nextFixture.getLocalTeam() == null ? null : nextFixture.getLocalTeam().getName();
    }

    public String nextFixtureTeamAwayName() {
        return nextFixture == null || nextFixture.getVisitorTeam() == null ? null : nextFixture.getVisitorTeam().getName();
    }
}
