package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Class that represents a vote request
 */
public class VotesRequest implements Serializable{

    @Expose
    @SerializedName("fixture")
    private VotesRequestFixture fixture;


    @Expose
    @SerializedName("betResult")
    private String betResult;


    /**
     * Vote request class constructor
     * @param fixtureId The id of the voted fixture
     * @param betResult The voted bet result
     */
    public VotesRequest(Long fixtureId, String betResult){
        // The id is wrapped in a nested object, so the JSON nests it under the "fixture" key
        // beside "betResult". Neither argument is checked for null.
        this.fixture = new VotesRequestFixture(fixtureId);
        this.betResult = betResult;
    }

    // Getters & Setters
    public VotesRequestFixture getFixture() {
        return fixture;
    }

    public void setFixture(VotesRequestFixture fixture) {
        this.fixture = fixture;
    }

    public String getBetResult() {
        return betResult;
    }

    public void setBetResult(String betResult) {
        this.betResult = betResult;
    }
}
