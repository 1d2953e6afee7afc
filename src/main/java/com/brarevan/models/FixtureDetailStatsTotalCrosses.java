/*
 * Wraps a single crosses count from the JSON key value; getValue returns null when the key is
 * absent.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FixtureDetailStatsTotalCrosses implements Serializable {

    @Expose
    @SerializedName("value")
    private Integer value = null;

    public Integer getValue() {
        return value;
    }
}
