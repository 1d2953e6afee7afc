/*
 * Groups one Fixture, a list of FixtureOdd entries, a replace flag and a single selected
 * FixtureOdd parsed by Gson from one JSON object, exposing each through unchecked accessors.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FixtureOddsContainer implements Serializable {

    @SerializedName("fixture")
    @Expose
    private Fixture fixture = null;

    @SerializedName("odds")
    @Expose
    private List<FixtureOdd> odds = null;

    /**
     * Starts false. Gson keeps that when the key is absent, but an explicit JSON null sets it to
     * null.
     */
    @SerializedName("replace")
    @Expose
    private Boolean replace = false;

    /**
     * Read from "selected_odd". Nothing links it to an element of odds.
     */
    @SerializedName("selected_odd")
    @Expose
    private FixtureOdd selectedOdd = null;

    public List<FixtureOdd> getOdds() {
        return odds;
    }

    public void setOdds(List<FixtureOdd> odds) {
        this.odds = odds;
    }

    public Fixture getFixture() {
        return fixture;
    }

    public void setFixture(Fixture fixture) {
        this.fixture = fixture;
    }

    public Boolean getReplace() {
        return replace;
    }

    public void setReplace(Boolean replace) {
        this.replace = replace;
    }

    public FixtureOdd getSelectedOdd() {
        return selectedOdd;
    }

    public void setSelectedOdd(FixtureOdd selectedOdd) {
        this.selectedOdd = selectedOdd;
    }
}
