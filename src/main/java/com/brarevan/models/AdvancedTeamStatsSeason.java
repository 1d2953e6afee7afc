/*
 * Season block of an advanced team stats row, mapped by Gson from id, name, number_of_matches and
 * number_of_matches_played. The snake_case keys differ from the camelCase field names, so
 * SerializedName carries the mapping.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Season of an advanced team stats row. Its id is a Long, the type League.setCurrentSeasonId takes.
 */
public class AdvancedTeamStatsSeason implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id = null;

    @Expose
    @SerializedName("name")
    private String name = null;

    /**
     * Both match counts stay boxed and are null when absent; unlike the int getters of
     * AdvancedTeamStatsItem, nothing here falls back to 0.
     */
    @Expose
    @SerializedName("number_of_matches")
    private Integer numberOfMatches = null;

    @Expose
    @SerializedName("number_of_matches_played")
    private Integer numberOfMatchesPlayed = null;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNumberOfMatches() {
        return numberOfMatches;
    }

    public void setNumberOfMatches(Integer numberOfMatches) {
        this.numberOfMatches = numberOfMatches;
    }

    /**
     * Returned as read, so it may be null even when getNumberOfMatches is set.
     */
    public Integer getNumberOfMatchesPlayed() {
        return numberOfMatchesPlayed;
    }

    public void setNumberOfMatchesPlayed(Integer numberOfMatchesPlayed) {
        this.numberOfMatchesPlayed = numberOfMatchesPlayed;
    }
}
