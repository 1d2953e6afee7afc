/*
 * Holds one set of standing figures as boxed counts plus a points-per-game ratio, filled by Gson
 * from the JSON keys named in each @SerializedName and read or replaced through plain getters and
 * setters. Every field is a wrapper type, so a key missing from the JSON leaves that field null
 * rather than zero, and callers must check before unboxing.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, and every field type here is too, so instances can travel through Java
 * serialization as a whole.
 */
public class StandingDataDetail implements Serializable {

    @SerializedName("draw")
    @Expose
    private Long draw;
    @SerializedName("gamesPlayed")
    @Expose
    private Long gamesPlayed;
    @SerializedName("goalsAgainst")
    @Expose
    private Long goalsAgainst;
    @SerializedName("goalsScored")
    @Expose
    private Long goalsScored;
    @SerializedName("lost")
    @Expose
    private Long lost;
    /**
     * The only fractional value here; the other figures are whole counts held as Long.
     */
    @SerializedName("pointsPerGame")
    @Expose
    private Double pointsPerGame;
    @SerializedName("won")
    @Expose
    private Long won;

    public Long getDraw() {
        return draw;
    }

    public void setDraw(Long draw) {
        this.draw = draw;
    }

    public Long getGamesPlayed() {
        return gamesPlayed;
    }

    public void setGamesPlayed(Long gamesPlayed) {
        this.gamesPlayed = gamesPlayed;
    }

    public Long getGoalsAgainst() {
        return goalsAgainst;
    }

    public void setGoalsAgainst(Long goalsAgainst) {
        this.goalsAgainst = goalsAgainst;
    }

    public Long getGoalsScored() {
        return goalsScored;
    }

    public void setGoalsScored(Long goalsScored) {
        this.goalsScored = goalsScored;
    }

    public Long getLost() {
        return lost;
    }

    public void setLost(Long lost) {
        this.lost = lost;
    }

    public Long getWon() {
        return won;
    }

    public void setWon(Long won) {
        this.won = won;
    }

    public Double getPointsPerGame() {
        return pointsPerGame;
    }

    public void setPointsPerGame(Double pointsPerGame) {
        this.pointsPerGame = pointsPerGame;
    }
}
