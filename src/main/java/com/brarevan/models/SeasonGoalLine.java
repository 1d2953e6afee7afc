/*
 * Gson-mapped holder for the objects under the "over" and "under" JSON keys; serializing an
 * instance with Java serialization also needs Over and Under to be Serializable whenever they are
 * set.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SeasonGoalLine implements Serializable
{

    @SerializedName("over")
    @Expose
    private Over over;
    @SerializedName("under")
    @Expose
    private Under under;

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
