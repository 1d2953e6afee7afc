/*
 * Holds eight nullable strings that Gson maps to the keys "exactGoals0" through "exactGoals6" and
 * "exactGoals7OrPlus". Each has a plain getter and setter, and the class is Serializable. Unlike
 * the correct-score class, it has no lookup by name, so each value is reached only through its own
 * getter.
 */
package com.brarevan.models.oddsDTOs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExactGoalOddDTO implements Serializable {

    @Expose
    @SerializedName("exactGoals0")
    private String exactGoals0 = null;
    @Expose
    @SerializedName("exactGoals1")
    private String exactGoals1 = null;
    @Expose
    @SerializedName("exactGoals2")
    private String exactGoals2 = null;
    @Expose
    @SerializedName("exactGoals3")
    private String exactGoals3 = null;
    @Expose
    @SerializedName("exactGoals4")
    private String exactGoals4 = null;
    @Expose
    @SerializedName("exactGoals5")
    private String exactGoals5 = null;
    @Expose
    @SerializedName("exactGoals6")
    private String exactGoals6 = null;
    /**
     * This key breaks the digit-suffix pattern of the others. Code that builds keys as
     * "exactGoals" + n therefore matches nothing at n = 7, and must use this name as written.
     */
    @Expose
    @SerializedName("exactGoals7OrPlus")
    private String exactGoals7OrPlus = null;

    public String getExactGoals0() {
        return exactGoals0;
    }

    public void setExactGoals0(String exactGoals0) {
        this.exactGoals0 = exactGoals0;
    }

    public String getExactGoals1() {
        return exactGoals1;
    }

    public void setExactGoals1(String exactGoals1) {
        this.exactGoals1 = exactGoals1;
    }

    public String getExactGoals2() {
        return exactGoals2;
    }

    public void setExactGoals2(String exactGoals2) {
        this.exactGoals2 = exactGoals2;
    }

    public String getExactGoals3() {
        return exactGoals3;
    }

    public void setExactGoals3(String exactGoals3) {
        this.exactGoals3 = exactGoals3;
    }

    public String getExactGoals4() {
        return exactGoals4;
    }

    public void setExactGoals4(String exactGoals4) {
        this.exactGoals4 = exactGoals4;
    }

    public String getExactGoals5() {
        return exactGoals5;
    }

    public void setExactGoals5(String exactGoals5) {
        this.exactGoals5 = exactGoals5;
    }

    public String getExactGoals6() {
        return exactGoals6;
    }

    public void setExactGoals6(String exactGoals6) {
        this.exactGoals6 = exactGoals6;
    }

    public String getExactGoals7OrPlus() {
        return exactGoals7OrPlus;
    }

    public void setExactGoals7OrPlus(String exactGoals7OrPlus) {
        this.exactGoals7OrPlus = exactGoals7OrPlus;
    }
}
