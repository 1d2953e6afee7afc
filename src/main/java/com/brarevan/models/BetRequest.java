/*
 * Request body for placing a bet: the odds, the stake and the match list, which is serialized
 * under the key "bet_matches". The list starts empty, and addMatch appends one match at a time.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BetRequest implements Serializable {

    @Expose
    @SerializedName("quote")
    private Double quote = null;

    @Expose
    @SerializedName("stake")
    private Integer stake = null;

    @Expose
    @SerializedName("bet_matches")
    private List<BetRequestMatch> matches = new ArrayList<>();

    public Double getQuote() {
        return quote;
    }

    public void setQuote(Double quote) {
        this.quote = quote;
    }

    public Integer getStake() {
        return stake;
    }

    public void setStake(Integer stake) {
        this.stake = stake;
    }

    public List<BetRequestMatch> getMatches() {
        return matches;
    }

    public void setMatches(List<BetRequestMatch> matches) {
        this.matches = matches;
    }

    /**
     * Ignores a null match, and recreates the list if setMatches(null) cleared it. Duplicates are
     * not checked, so a match added twice appears twice. If add throws, for example on a
     * fixed-size list passed to setMatches, the catch logs it and the match is not added.
     */
    public void addMatch(BetRequestMatch match) {

        if (match == null) return;

        try {
            if (matches == null) matches = new ArrayList<>();
            matches.add(match);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
