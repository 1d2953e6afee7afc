package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Home, away and total of one team season stat, kept as the strings Gson reads.
 */
public class TeamStatsDetail implements Serializable {

    @SerializedName("away")
    @Expose
    private String away = null;
    @SerializedName("home")
    @Expose
    private String home = null;
    @SerializedName("total")
    @Expose
    private String total = null;

    public String getAway() {
        return away;
    }

    public String getHome() {
        return home;
    }

    public String getTotal() {
        return total;
    }

    /** Null when the value is missing or not a number. */
    public Double getHomeAsDouble() {
        return parse(home);
    }

    public Double getAwayAsDouble() {
        return parse(away);
    }

    public Double getTotalAsDouble() {
        return parse(total);
    }

    private static Double parse(String value) {
        try {
            return value == null ? null : Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
