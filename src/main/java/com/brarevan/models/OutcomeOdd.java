/*
 * Gson-mapped outcome of a market: a code, its odd value, label, name, total and market
 * description, all kept as strings, plus a stopped flag. isStopped gives a null-safe view of that
 * flag.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OutcomeOdd implements Serializable {

    @SerializedName("outcomeCode")
    @Expose
    private String outcomeCode;

    /**
     * oddValue and total stay Strings; any numeric use means parsing them, which throws
     * NumberFormatException on text that is not a number.
     */
    @SerializedName("oddValue")
    @Expose
    private String oddValue;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("total")
    @Expose
    private String total;

    @SerializedName("marketDescription")
    @Expose
    private String marketDescription;

    @SerializedName("stopped")
    @Expose
    private Boolean stopped;

    public String getOutcomeCode() {
        return outcomeCode;
    }

    public void setOutcomeCode(String outcomeCode) {
        this.outcomeCode = outcomeCode;
    }

    public String getOddValue() {
        return oddValue;
    }

    public void setOddValue(String oddValue) {
        this.oddValue = oddValue;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getMarketDescription() {
        return marketDescription;
    }

    public void setMarketDescription(String marketDescription) {
        this.marketDescription = marketDescription;
    }

    public Boolean getStopped() {
        return stopped;
    }

    public void setStopped(Boolean stopped) {
        this.stopped = stopped;
    }

    /**
     * Treats a missing flag as not stopped: null and false give false, and only true gives true.
     * getStopped instead returns the raw Boolean, which may be null.
     */
    public boolean isStopped() {
        return (stopped != null && stopped);
    }
}
