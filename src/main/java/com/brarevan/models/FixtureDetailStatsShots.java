/*
 * Holds the shot statistics of a fixture as a serializable bean that Gson fills from the JSON keys
 * named in @SerializedName, with one plain getter and setter per field. All six counts are boxed
 * Integers that start as null, so a key absent from the JSON stays null and callers must check for
 * it before unboxing or doing arithmetic.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FixtureDetailStatsShots implements Serializable{
    /**
     * Gson matches key names exactly and case-sensitively, so "offgoal" will not pick up a
     * differently cased key such as "offGoal".
     */
    @Expose
    @SerializedName("offgoal")
    private Integer offgoal = null;
    @Expose
    @SerializedName("ongoal")
    private Integer ongoal = null;
    @Expose
    @SerializedName("total")
    private Integer total = null;
    @Expose
    @SerializedName("blocked")
    private Integer blocked = null;
    @Expose
    @SerializedName("insidebox")
    private Integer insidebox = null;
    @Expose
    @SerializedName("outsidebox")
    private Integer outsidebox = null;

    public Integer getOffgoal() {
        return offgoal;
    }

    public void setOffgoal(Integer offgoal) {
        this.offgoal = offgoal;
    }

    public Integer getOngoal() {
        return ongoal;
    }

    public void setOngoal(Integer ongoal) {
        this.ongoal = ongoal;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getBlocked() {
        return blocked;
    }

    public void setBlocked(Integer blocked) {
        this.blocked = blocked;
    }

    public Integer getInsidebox() {
        return insidebox;
    }

    public void setInsidebox(Integer insidebox) {
        this.insidebox = insidebox;
    }

    public Integer getOutsidebox() {
        return outsidebox;
    }

    public void setOutsidebox(Integer outsidebox) {
        this.outsidebox = outsidebox;
    }
}
