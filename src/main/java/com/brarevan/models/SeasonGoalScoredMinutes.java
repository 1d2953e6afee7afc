/*
 * Gson-mapped bean holding six text values, one per JSON key such as "zero_15" or "sixty_75", each
 * with a getter and a setter; all are Strings, so callers parse any number themselves and get null
 * for a key missing from the JSON.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SeasonGoalScoredMinutes implements Serializable
{

    @SerializedName("fifteen_30")
    @Expose
    private String fifteen30;
    @SerializedName("fortyfive_60")
    @Expose
    private String fortyfive60;
    /**
     * Gson fills this field only from the key spelled exactly "secenthyfive_90"; changing the
     * string here stops it matching JSON that uses that spelling, and the field then stays null.
     */
    @SerializedName("secenthyfive_90")
    @Expose
    private String secenthyfive90;
    @SerializedName("sixty_75")
    @Expose
    private String sixty75;
    @SerializedName("thirty_45")
    @Expose
    private String thirty45;
    @SerializedName("zero_15")
    @Expose
    private String zero15;

    public String getFifteen30() {
        return fifteen30;
    }

    public void setFifteen30(String fifteen30) {
        this.fifteen30 = fifteen30;
    }

    public String getFortyfive60() {
        return fortyfive60;
    }

    public void setFortyfive60(String fortyfive60) {
        this.fortyfive60 = fortyfive60;
    }

    public String getSecenthyfive90() {
        return secenthyfive90;
    }

    public void setSecenthyfive90(String secenthyfive90) {
        this.secenthyfive90 = secenthyfive90;
    }

    public String getSixty75() {
        return sixty75;
    }

    public void setSixty75(String sixty75) {
        this.sixty75 = sixty75;
    }

    public String getThirty45() {
        return thirty45;
    }

    public void setThirty45(String thirty45) {
        this.thirty45 = thirty45;
    }

    public String getZero15() {
        return zero15;
    }

    public void setZero15(String zero15) {
        this.zero15 = zero15;
    }
}
