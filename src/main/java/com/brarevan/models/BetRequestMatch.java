/*
 * Gson-mapped part of a bet request that holds one chosen result, its quote, the match as a
 * BetRequestFixture and a live flag. The constructors that take a Fixture wrap it in a new
 * BetRequestFixture. The four-argument one also passes the live flag into that wrapper and keeps a
 * copy here.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BetRequestMatch implements Serializable {

    @SerializedName("betResult")
    @Expose
    private String betResult;

    @SerializedName("betResultQuote")
    @Expose
    private Double betResultQuote;

    @SerializedName("fixture")
    @Expose
    BetRequestFixture fixture;

    @SerializedName("liveBet")
    @Expose
    private Boolean liveBet;

    /**
     * Leaves every field null, liveBet included. With Gson's default settings, null fields are
     * left out of the JSON.
     */
    public BetRequestMatch() {
        betResult = null;
        betResultQuote = null;
        fixture = null;
    }

    /**
     * liveBet is not set here and stays null, and the fixture wrapper is built without the flag.
     */
    public BetRequestMatch(String betResult, Double betResultQuote, Fixture fixture) {
        this.betResult = betResult;
        this.betResultQuote = betResultQuote;
        this.fixture = new BetRequestFixture(fixture);
    }

    /**
     * The same liveBet value goes to both the fixture wrapper and this object, so the flag appears
     * at both levels of the request.
     */
    public BetRequestMatch(String betResult, Double betResultQuote, Fixture fixture, boolean liveBet) {
        this.betResult = betResult;
        this.betResultQuote = betResultQuote;
        this.fixture = new BetRequestFixture(fixture, liveBet);
        this.liveBet = liveBet;
    }

    public String getBetResult() {
        return betResult;
    }

    public void setBetResult(String betResult) {
        this.betResult = betResult;
    }

    public Double getBetResultQuote() {
        return betResultQuote;
    }

    public void setBetResultQuote(Double betResultQuote) {
        this.betResultQuote = betResultQuote;
    }

    public BetRequestFixture getFixture() {
        return fixture;
    }

    public void setFixture(BetRequestFixture fixture) {
        this.fixture = fixture;
    }

    public Boolean getLiveBet() {
        return liveBet;
    }

    public void setLiveBet(Boolean liveBet) {
        this.liveBet = liveBet;
    }

}
