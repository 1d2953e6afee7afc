/*
 * Holds the four Gson-mapped parts that identify one momentum reading: fixture, minute, period
 * type and team.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("serial")
public class FixtureDetailMomentumId implements Serializable {

    @Expose
    @SerializedName("fixtureId")
    private Long fixtureId = null;

    /**
     * Every field here is boxed and starts null, so any part absent from the JSON stays null;
     * check before unboxing, and compare the Long ids with equals or longValue rather than ==.
     */
    @Expose
    @SerializedName("minute")
    private Integer minute = null;

    @Expose
    @SerializedName("periodTypeId")
    private Integer periodTypeId = null;

    @Expose
    @SerializedName("teamId")
    private Long teamId = null;

    public Long getFixtureId() {
        return fixtureId;
    }

    public void setFixtureId(final Long fixtureId) {
        this.fixtureId = fixtureId;
    }

    public Integer getMinute() {
        return minute;
    }

    public void setMinute(final Integer minute) {
        this.minute = minute;
    }

    public Integer getPeriodTypeId() {
        return periodTypeId;
    }

    public void setPeriodTypeId(final Integer periodTypeId) {
        this.periodTypeId = periodTypeId;
    }

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(final Long teamId) {
        this.teamId = teamId;
    }

}
