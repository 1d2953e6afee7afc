package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The fixture of a bet request, sent as {"id": fixtureId}. The live flag travels in the
 * enclosing BetRequestMatch, so both constructors send the same object.
 */
public class BetRequestFixture implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id;

    public BetRequestFixture(Fixture fixture) {
        this.id = fixture == null ? null : fixture.getId();
    }

    public BetRequestFixture(Fixture fixture, boolean liveBet) {
        this(fixture);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
