/*
 * Represents one selection within a bet: the fixture it is placed on, the odds and status of the
 * chosen result, the result code, and whether it was a live bet. Helpers pass formatting to
 * FixtureHelper and the readable result names to Constants. getFixtureDateTime reads the date from
 * the nested fixture and handles a missing one.
 */
package com.brarevan.models;

import android.content.Context;

import com.brarevan.config.Constants;
import com.brarevan.utils.FixtureHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class BetFixture implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id = null;

    @Expose
    @SerializedName("betResultQuote")
    private Double betResultQuote = null;

    @Expose
    @SerializedName("betResultStatus")
    private Integer betResultStatus = null;

    @Expose
    @SerializedName("betResult")
    private String betResult = null;

    @Expose
    @SerializedName("fixture")
    private Fixture fixture = null;

    @Expose
    @SerializedName("liveBet")
    private Boolean liveBet = null;

    /**
     * Not annotated like the serialized fields; it gets a value only through setBetDateTime.
     */
    private Date betDateTime = null;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getBetResultQuote() {
        return betResultQuote;
    }

    /**
     * Uses FixtureHelper's full odd format, not the short one that Bet.getFormattedQuote uses.
     */
    public String getFormattedBetResultQuote() {
        return FixtureHelper.getStringOddFromDouble(betResultQuote);
    }

    public void setBetResultQuote(Double betResultQuote) {
        this.betResultQuote = betResultQuote;
    }

    public Integer getBetResultStatus() {
        return betResultStatus;
    }

    public void setBetResultStatus(Integer betResultStatus) {
        this.betResultStatus = betResultStatus;
    }

    public String getBetResult() {
        return betResult;
    }

    public String getHumanBetResult() {
        return Constants.getHumanOddName(betResult, false, false);
    }

    public String getHumanBetOddType(Context context) {
        return Constants.getHumanOddType(betResult, context);
    }

    public void setBetResult(String betResult) {
        this.betResult = betResult;
    }

    public Fixture getFixture() {
        return fixture;
    }

    public void setFixture(Fixture fixture) {
        this.fixture = fixture;
    }

    public Date getBetDateTime() {
        return betDateTime;
    }

    public void setBetDateTime(Date betDateTime) {
        this.betDateTime = betDateTime;
    }

    /**
     * Returns null when no fixture is attached; otherwise it returns the fixture's own date-time.
     */
    public Date getFixtureDateTime() {
        if (fixture == null) return null;
        else return fixture.getDateTime();
    }

    /**
     * Reads a null flag as false, so callers can unbox the result without a null check. Calling
     * setLiveBet(null) also reads back as false.
     */
    public Boolean getLiveBet() {
        return liveBet == null ? false : liveBet;
    }

    public void setLiveBet(Boolean liveBet) {
        this.liveBet = liveBet;
    }
}
