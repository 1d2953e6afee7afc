/*
 * Holds the per-fixture details Gson reads from a JSON error entry: which fixture, whether its odd
 * changed, whether it is available, and a new odd value as text. An instance initializer makes
 * both flags start false rather than null.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SetBetFixtureError implements Serializable {

    @SerializedName("fixtureId")
    @Expose
    private Long fixtureId;
    @SerializedName("oddChanged")
    @Expose
    private Boolean oddChanged;

    @SerializedName("available")
    @Expose
    private Boolean available;

    /**
     * newOddValue stays a String, so the value is kept exactly as sent and is not parsed here.
     */
    @SerializedName("newOddValue")
    @Expose
    private String newOddValue;

    {

        // Runs in every constructor, including the implicit no-arg one Gson calls, so a key
        // missing from the JSON leaves oddChanged and available false. An explicit JSON null still
        // overwrites a flag with null.
        this.fixtureId = null;
        this.oddChanged = false;
        this.available = false;
        this.newOddValue = null;
    }

    public Long getFixtureId() {
        return fixtureId;
    }

    public void setFixtureId(Long fixtureId) {
        this.fixtureId = fixtureId;
    }

    /**
     * The return type is Boolean and may be null, so a test such as if (getOddChanged()) throws
     * NullPointerException in that case.
     */
    public Boolean getOddChanged() {
        return oddChanged;
    }

    public void setOddChanged(Boolean oddChanged) {
        this.oddChanged = oddChanged;
    }

    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public String getNewOddValue() {
        return newOddValue;
    }

    public void setNewOddValue(String newOddValue) {
        this.newOddValue = newOddValue;
    }

}
