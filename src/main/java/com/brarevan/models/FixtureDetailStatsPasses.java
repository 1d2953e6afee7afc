/*
 * Holds the pass statistics of a fixture as a serializable bean that Gson fills from JSON, one
 * field per key named in @SerializedName. Every field is boxed and starts as null, so a key
 * missing from the JSON leaves its field null rather than zero. The cross count arrives as a
 * nested FixtureDetailStatsTotalCrosses object, and getTotalCrossesValue flattens it to an
 * Integer.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FixtureDetailStatsPasses implements Serializable{
    @Expose
    @SerializedName("accurate")
    private Integer accurate = null;
    @Expose
    @SerializedName("percentage")
    private Integer percentage = null;
    @Expose
    @SerializedName("total")
    private Integer total = null;
    @Expose
    @SerializedName("successfulLongPasses")
    private Integer successfulLongPasses = null;
    @Expose
    @SerializedName("successfulLongPassesPercentage")
    private Integer successfulLongPassesPercentage = null;
    @Expose
    @SerializedName("accurateCrosses")
    private Integer accurateCrosses = null;
    @Expose
    @SerializedName("interceptions")
    private Integer interceptions = null;
    /**
     * Kept as an object rather than a number; read it through getTotalCrossesValue to get a plain
     * Integer.
     */
    @Expose
    @SerializedName("totalCrosses")
    private FixtureDetailStatsTotalCrosses totalCrosses = null;


    public Integer getAccurate() {
        return accurate;
    }

    public void setAccurate(Integer accurate) {
        this.accurate = accurate;
    }

    public Integer getPercentage() {
        return percentage;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }


    public Integer getSuccessfulLongPasses() {
        return successfulLongPasses;
    }

    public void setSuccessfulLongPasses(Integer successfulLongPasses) {
        this.successfulLongPasses = successfulLongPasses;
    }

    public Integer getSuccessfulLongPassesPercentage() {
        return successfulLongPassesPercentage;
    }

    public void setSuccessfulLongPassesPercentage(Integer successfulLongPassesPercentage) {
        this.successfulLongPassesPercentage = successfulLongPassesPercentage;
    }

    public Integer getAccurateCrosses() {
        return accurateCrosses;
    }

    public void setAccurateCrosses(Integer accurateCrosses) {
        this.accurateCrosses = accurateCrosses;
    }

    public Integer getInterceptions() {
        return interceptions;
    }

    public void setInterceptions(Integer interceptions) {
        this.interceptions = interceptions;
    }

    public FixtureDetailStatsTotalCrosses getTotalCrosses() {
        return totalCrosses;
    }

    public void setTotalCrosses(FixtureDetailStatsTotalCrosses totalCrosses) {
        this.totalCrosses = totalCrosses;
    }

    /**
     * Returns null instead of throwing when totalCrosses or its value is absent: the dereference
     * raises an exception, and the catch turns that into null. Otherwise the value is narrowed
     * with intValue().
     */
    public Integer getTotalCrossesValue(){
        try {
            if (totalCrosses != null){
                totalCrosses.getValue();
            }

            return totalCrosses.getValue().intValue();
        } catch (Exception e){
            return null;
        }
    }
}
