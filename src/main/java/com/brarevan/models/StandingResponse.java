package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One standings table of a season stage (GET leagues/standings), e.g. a group: its name, its team
 * rows and the legend of the result colours (promotion, relegation ...).
 */
public class StandingResponse implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id = null;

    @Expose
    @SerializedName("name")
    private String name = null;

    @Expose
    @SerializedName("standings")
    private Standings standings = null;

    @Expose
    @SerializedName("standingResults")
    private List<StandingResult> standingResults = null;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Standings getStandings() {
        return standings;
    }

    public List<StandingResult> getStandingResults() {
        return standingResults;
    }
}
