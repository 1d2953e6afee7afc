package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Goal difference (as text, e.g. "+7") and points of a team over all, home or away matches.
 */
public class StandingDataTotal implements Serializable {

    @Expose
    @SerializedName("goalDifference")
    private String goalDifference = null;

    @Expose
    @SerializedName("points")
    private Long points = null;

    public String getGoalDifference() {
        return goalDifference;
    }

    public Long getPoints() {
        return points;
    }
}
