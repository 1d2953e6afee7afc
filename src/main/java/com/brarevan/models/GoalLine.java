/*
 * Pairs an Over and an Under value that Gson reads from the "over" and "under" keys; either stays
 * null when the JSON omits it, so callers must check before use.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoalLine implements Serializable {

    @SerializedName("over")
    @Expose
    private Over over = null;

    @SerializedName("under")
    @Expose
    private Under under = null;


    public Over getOver() {
        return over;
    }

    public void setOver(Over over) {
        this.over = over;
    }

    public Under getUnder() {
        return under;
    }

    public void setUnder(Under under) {
        this.under = under;
    }
}
