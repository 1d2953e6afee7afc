/*
 * Pairs an odd code with a percentage and formats it for display, dropping the decimal for whole
 * numbers.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

/**
 * How often one outcome (named by its odd code, e.g. "O25") happened, as a percentage.
 */
public class FixtureStat implements Serializable {

    @Expose
    @SerializedName("name")
    private String name = null;

    @Expose
    @SerializedName("value")
    private Double value = null;

    /**
     * Takes a primitive double, so instances built here never hold a null value.
     */
    public FixtureStat(String name, double value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Double getValue() {
        return value;
    }

    /** 37.5 gives "37.5%", 40.0 gives "40%". */
    public String getValueAsString() {
        if (value == null) {
            return "";
        }
        // Math.rint gives the nearest whole number, so equality means no fractional part and 40.0
        // takes the %.0f branch; Locale.US keeps the decimal point a dot.
        if (value == Math.rint(value)) {
            return String.format(Locale.US, "%.0f%%", value);
        }
        return String.format(Locale.US, "%.1f%%", value);
    }
}
