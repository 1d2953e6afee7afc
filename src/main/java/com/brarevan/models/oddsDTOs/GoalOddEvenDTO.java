/*
 * Holds two nullable strings that Gson maps to the keys "totalGoalsOdd" and "totalGoalsEven",
 * exposed through plain getters and setters.
 */
package com.brarevan.models.oddsDTOs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoalOddEvenDTO implements Serializable {

    /**
     * Both start null, and a missing key leaves its field null. The setters accept null to clear a
     * value.
     */
    @Expose
    @SerializedName("totalGoalsOdd")
    private String totalGoalsOdd = null;
    @Expose
    @SerializedName("totalGoalsEven")
    private String totalGoalsEven = null;

    public String getTotalGoalsOdd() {
        return totalGoalsOdd;
    }

    public void setTotalGoalsOdd(String totalGoalsOdd) {
        this.totalGoalsOdd = totalGoalsOdd;
    }

    public String getTotalGoalsEven() {
        return totalGoalsEven;
    }

    public void setTotalGoalsEven(String totalGoalsEven) {
        this.totalGoalsEven = totalGoalsEven;
    }
}
