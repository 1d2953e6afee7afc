/*
 * Carries six string values that Gson reads from the JSON keys "_0_5" through "_5_5". Each key is
 * stored in a field named without the inner underscore and exposed through a getter and setter
 * pair such as get05 and set05. Values are kept as received and stay null when a key is absent;
 * nothing here parses or checks them.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Under implements Serializable {


    /**
     * The Java field name differs from the JSON key, so this annotation alone ties them together.
     * Renaming the field keeps reading working, but editing the annotation changes which key is
     * read.
     */
    @SerializedName("_0_5")
    @Expose
    private String _05 = null;

    @SerializedName("_1_5")
    @Expose
    private String _15 = null;

    @SerializedName("_2_5")
    @Expose
    private String _25 = null;

    @SerializedName("_3_5")
    @Expose
    private String _35 = null;

    @SerializedName("_4_5")
    @Expose
    private String _45 = null;

    @SerializedName("_5_5")
    @Expose
    private String _55 = null;

    /**
     * Get _05
     *
     * @return _05
     */
    public String get05() {
        return _05;
    }

    /**
     * Set _05
     *
     * @param _05
     */
    public void set05(String _05) {
        this._05 = _05;
    }

    /**
     * Get _15
     *
     * @return _15
     */
    public String get15() {
        return _15;
    }

    /**
     * Set _15
     *
     * @param _15
     */
    public void set15(String _15) {
        this._15 = _15;
    }

    /**
     * Get _25
     *
     * @return _25
     */
    public String get25() {
        return _25;
    }

    /**
     * Set _25
     *
     * @param _25
     */
    public void set25(String _25) {
        this._25 = _25;
    }

    /**
     * Get _35
     *
     * @return _35
     */
    public String get35() {
        return _35;
    }

    /**
     * Set _35
     *
     * @param _35
     */
    public void set35(String _35) {
        this._35 = _35;
    }

    /**
     * Get _45
     *
     * @return _45
     */
    public String get45() {
        return _45;
    }

    /**
     * Set _45
     *
     * @param _45
     */
    public void set45(String _45) {
        this._45 = _45;
    }

    /**
     * Get _55
     *
     * @return _55
     */
    public String get55() {
        return _55;
    }

    /**
     * Set _55
     *
     * @param _55
     */
    public void set55(String _55) {
        this._55 = _55;
    }

}
