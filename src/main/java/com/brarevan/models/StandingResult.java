package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A legend entry of a standings table: what a result colour means, e.g. "Champions League" with
 * "#2E7D32".
 */
public class StandingResult implements Serializable {

    @Expose
    @SerializedName("result")
    private String result = null;

    @Expose
    @SerializedName("color")
    private String color = null;

    public String getResult() {
        return result;
    }

    public String getColor() {
        return color;
    }
}
