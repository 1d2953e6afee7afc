/*
 * Pairs one Fixture with a fixtureChecked flag as an entry in a competition's fixture list.
 * Competition.getFixtures strips these wrappers to get bare fixtures.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompetitionFixture implements Serializable {

    /**
     * A Boolean rather than a boolean, so it is null when the JSON leaves it out.
     */
    @SerializedName("fixtureChecked")
    @Expose
    private Boolean fixtureChecked;

    @SerializedName("fixture")
    @Expose
    private Fixture fixture;

    /**
     * Lets Gson create the object before it sets the fields.
     */
    public CompetitionFixture() {
    }

    public CompetitionFixture(Boolean fixtureChecked, Fixture fixture) {
        this.fixtureChecked = fixtureChecked;
        this.fixture = fixture;
    }

    public Boolean getFixtureChecked() {
        return fixtureChecked;
    }

    public void setFixtureChecked(Boolean fixtureChecked) {
        this.fixtureChecked = fixtureChecked;
    }

    public Fixture getFixture() {
        return fixture;
    }

    public void setFixture(Fixture fixture) {
        this.fixture = fixture;
    }
}
