/*
 * Wraps the JSON "period" list of TeamStatsPeriod entries; TeamStats reads the list from the first
 * such wrapper, and the list stays null when the key is absent.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeamStatsScoringMinute implements Serializable {

    @SerializedName("period")
    @Expose
    private List<TeamStatsPeriod> period = null;

    public List<TeamStatsPeriod> getPeriod() {
        return period;
    }

    public void setPeriod(List<TeamStatsPeriod> period) {
        this.period = period;
    }

}
