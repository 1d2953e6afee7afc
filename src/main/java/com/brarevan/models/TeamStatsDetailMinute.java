/*
 * Holds home, away and total figures as JSON strings and parses each one to a Double on demand.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamStatsDetailMinute implements Serializable {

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

    public void setAway(String away) {
        this.away = away;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Null text maps to null, so callers can tell a missing figure from zero; text that is not a
     * number makes Double.parseDouble throw NumberFormatException, which is not caught here.
     * Example: "23.5" gives 23.5.
     */
    public Double getHomeAsDouble() {
        return home == null ? null : Double.parseDouble(home);
    }

    public Double getAwayAsDouble() {
        return away == null ? null : Double.parseDouble(away);
    }

    public Double getTotalAsDouble() {
        return total == null ? null : Double.parseDouble(total);
    }
}
