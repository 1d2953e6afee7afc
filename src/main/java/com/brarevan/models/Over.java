/*
 * Gson-mapped set of six String values read from the keys "_0_5" through "_5_5", each null when
 * absent.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Over implements Serializable {

    @SerializedName("_0_5")
    @Expose
    private String _05;

    @SerializedName("_1_5")
    @Expose
    private String _15;

    @SerializedName("_2_5")
    @Expose
    private String _25;

    @SerializedName("_3_5")
    @Expose
    private String _35;

    @SerializedName("_4_5")
    @Expose
    private String _45;

    @SerializedName("_5_5")
    @Expose
    private String _55;

    /**
     * Values are returned as stored text; callers parse them if they need numbers.
     */
    public String get05() {
        return _05;
    }

    public void set05(String _05) {
        this._05 = _05;
    }

    public String get15() {
        return _15;
    }

    public void set15(String _15) {
        this._15 = _15;
    }

    public String get25() {
        return _25;
    }

    public void set25(String _25) {
        this._25 = _25;
    }

    public String get35() {
        return _35;
    }

    public void set35(String _35) {
        this._35 = _35;
    }

    public String get45() {
        return _45;
    }

    public void set45(String _45) {
        this._45 = _45;
    }

    public String get55() {
        return _55;
    }

    public void set55(String _55) {
        this._55 = _55;
    }

}
