/*
 * Carries one scoring period from the JSON, with its count, minute and percentage all kept as the
 * raw strings Gson reads, so any numeric use needs parsing by the caller.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamStatsPeriod implements Serializable {

    @SerializedName("count")
    @Expose
    private String count = null;
    /**
     * No format is enforced on minute; whatever text the JSON holds is stored as is.
     */
    @SerializedName("minute")
    @Expose
    private String minute = null;
    @SerializedName("percentage")
    @Expose
    private String percentage = null;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

}
