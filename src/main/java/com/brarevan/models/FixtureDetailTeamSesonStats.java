/*
 * Pairs the season statistics of the local and visitor sides of a fixture. Gson reads each side
 * from its own JSON key into a FixtureDetailSeasonStats, and either side stays null if its key is
 * absent.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FixtureDetailTeamSesonStats implements Serializable {



    @Expose
    @SerializedName("localTeamSeasonStats")
    private FixtureDetailSeasonStats localTeamSeasonStats = null;
    @Expose
    @SerializedName("visitorTeamSeasonStats")
    private FixtureDetailSeasonStats visitorTeamSeasonStats = null;


    public FixtureDetailSeasonStats getLocalTeamSeasonStats() {
        return localTeamSeasonStats;
    }

    public void setLocalTeamSeasonStats(FixtureDetailSeasonStats localTeamSeasonStats) {
        this.localTeamSeasonStats = localTeamSeasonStats;
    }

    public FixtureDetailSeasonStats getVisitorTeamSeasonStats() {
        return visitorTeamSeasonStats;
    }

    public void setVisitorTeamSeasonStats(FixtureDetailSeasonStats visitorTeamSeasonStats) {
        this.visitorTeamSeasonStats = visitorTeamSeasonStats;
    }
}
