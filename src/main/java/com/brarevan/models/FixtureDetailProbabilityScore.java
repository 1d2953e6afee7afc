/*
 * Wraps the Gson-mapped list of probability score entries.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
public class FixtureDetailProbabilityScore implements Serializable {

    /**
     * Starts null and stays null when the JSON lacks an entry key, so callers must tell that case
     * apart from an empty list.
     */
    @Expose
    @SerializedName("entry")
    private List<FixtureDetailProbabilityScoreEntry> entry = null;

    public List<FixtureDetailProbabilityScoreEntry> getEntry() {
        return entry;
    }

    public void setEntry(List<FixtureDetailProbabilityScoreEntry> entry) {
        this.entry = entry;
    }

}
