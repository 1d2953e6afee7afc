/*
 * Attack counts of one fixture, attacks and dangerousAttacks, read by Gson and exposed through
 * getters only; either is null when its key is missing.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FixtureDetailStatsAttacks implements Serializable {

    @Expose
    @SerializedName("attacks")
    private Integer attacks = null;

    @Expose
    @SerializedName("dangerousAttacks")
    private Integer dangerousAttacks = null;

    public Integer getAttacks() {
        return attacks;
    }

    public Integer getDangerousAttacks() {
        return dangerousAttacks;
    }
}
