/*
 * Holds two nullable strings that Gson maps to the JSON keys "cleanSheetAwayYes" and
 * "cleanSheetAwayNo". Each has a plain getter and setter, and being Serializable lets an instance
 * go through Java object serialization.
 */
package com.brarevan.models.oddsDTOs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CleanSheetAwayDTO implements Serializable {

    @Expose
    @SerializedName("cleanSheetAwayYes")
    private String cleanSheetAwayYes = null;
    @Expose
    @SerializedName("cleanSheetAwayNo")
    private String cleanSheetAwayNo = null;

    public String getCleanSheetAwayYes() {
        return cleanSheetAwayYes;
    }

    public void setCleanSheetAwayYes(String cleanSheetAwayYes) {
        this.cleanSheetAwayYes = cleanSheetAwayYes;
    }

    public String getCleanSheetAwayNo() {
        return cleanSheetAwayNo;
    }

    public void setCleanSheetAwayNo(String cleanSheetAwayNo) {
        this.cleanSheetAwayNo = cleanSheetAwayNo;
    }
}
