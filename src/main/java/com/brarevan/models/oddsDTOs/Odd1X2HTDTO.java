/*
 * Holds three nullable strings that Gson maps to the keys "oddHT1", "oddHTx" and "oddHT2". Each
 * has a plain getter and setter, and the class is Serializable.
 */
package com.brarevan.models.oddsDTOs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Odd1X2HTDTO implements Serializable {

    @Expose
    @SerializedName("oddHT1")
    private String oddHT1 = null;
    /**
     * JSON keys match case-sensitively, so this field is filled only by the lowercase-x key
     * "oddHTx". "oddHTX" would leave it null, as would any missing key.
     */
    @Expose
    @SerializedName("oddHTx")
    private String oddHTx = null;
    @Expose
    @SerializedName("oddHT2")
    private String oddHT2 = null;

    public String getOddHT1() {
        return oddHT1;
    }

    public void setOddHT1(String oddHT1) {
        this.oddHT1 = oddHT1;
    }

    public String getOddHTx() {
        return oddHTx;
    }

    public void setOddHTx(String oddHTx) {
        this.oddHTx = oddHTx;
    }

    public String getOddHT2() {
        return oddHT2;
    }

    public void setOddHT2(String oddHT2) {
        this.oddHT2 = oddHT2;
    }
}
