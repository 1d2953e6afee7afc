/*
 * Holds two nullable strings that Gson reads from and writes to the keys "cleanSheetHomeYes" and
 * "cleanSheetHomeNo". It has plain accessors and is Serializable.
 */
package com.brarevan.models.oddsDTOs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CleanSheetHomeDTO implements Serializable {

    @Expose
    @SerializedName("cleanSheetHomeYes")
    private String cleanSheetHomeYes = null;
    @Expose
    @SerializedName("cleanSheetHomeNo")
    private String cleanSheetHomeNo = null;

    public String getCleanSheetHomeYes() {
        return cleanSheetHomeYes;
    }

    public void setCleanSheetHomeYes(String cleanSheetHomeYes) {
        this.cleanSheetHomeYes = cleanSheetHomeYes;
    }

    public String getCleanSheetHomeNo() {
        return cleanSheetHomeNo;
    }

    public void setCleanSheetHomeNo(String cleanSheetHomeNo) {
        this.cleanSheetHomeNo = cleanSheetHomeNo;
    }


}
