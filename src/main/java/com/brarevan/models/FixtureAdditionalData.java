package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Extra match data of a fixture: the expected goals (xG) of each side.
 */
public class FixtureAdditionalData implements Serializable {

    @Expose
    @SerializedName("homeXg")
    private Double homeXg = null;

    @Expose
    @SerializedName("awayXg")
    private Double awayXg = null;

    public Double getHomeXg() {
        return homeXg;
    }

    public Double getAwayXg() {
        return awayXg;
    }
}
