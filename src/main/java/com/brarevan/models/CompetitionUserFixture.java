/*
 * One user's pick for one fixture in a competition: the fixture, the chosen betResult, and an
 * integer betResultStatus. Nothing in this class reads or interprets the status codes.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompetitionUserFixture implements Serializable {

    @SerializedName("fixture")
    @Expose
    private Fixture fixture;

    @SerializedName("betResult")
    @Expose
    private String betResult;

    /**
     * An Integer, so it is null when the JSON leaves it out.
     */
    @SerializedName("betResultStatus")
    @Expose
    private Integer betResultStatus;

    /**
     * Lets Gson create the object before it sets the fields.
     */
    public CompetitionUserFixture(){}

    public CompetitionUserFixture(Fixture fixture, String betResult, Integer betResultStatus) {
        this.fixture = fixture;
        this.betResult = betResult;
        this.betResultStatus = betResultStatus;
    }

    public String getBetResult() {
        return betResult;
    }

    public void setBetResult(String betResult) {
        this.betResult = betResult;
    }

    public Integer getBetResultStatus() {
        return betResultStatus;
    }

    public void setBetResultStatus(Integer betResultStatus) {
        this.betResultStatus = betResultStatus;
    }

    public Fixture getFixture() {
        return fixture;
    }

    public void setFixture(Fixture fixture) {
        this.fixture = fixture;
    }

}
