/*
 * Wraps the single Gson-mapped scores object of a fixture's probability data; it starts null and
 * stays so when the JSON has no scores key.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("serial")
public class FixtureDetailProbability implements Serializable {

    @Expose
    @SerializedName("scores")
    private FixtureDetailProbabilityScore scores = null;

    public FixtureDetailProbabilityScore getScores() {
        return scores;
    }

    public void setScores(FixtureDetailProbabilityScore scores) {
        this.scores = scores;
    }

}
