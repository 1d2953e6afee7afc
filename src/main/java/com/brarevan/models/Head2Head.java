/*
 * Gson-mapped record of a single fixture, with numeric ids for the league, season, stage, round,
 * venue, referee and the local and visitor teams, plus optional nested League, FixtureTime and
 * FixtureDetailScores objects. Every field is a boxed type and stays null when the JSON omits it.
 * The only logic is getMatchDateAsDate, which reads the start date from the nested time object and
 * parses it into a Date.
 */
package com.brarevan.models;

import com.brarevan.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.Date;

public class Head2Head implements Serializable {

    /**
     * Every id is a boxed Long, so comparing two ids needs equals rather than ==, which only
     * matches for cached small values.
     */
    @SerializedName("leagueId")
    @Expose
    private Long leagueId;

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("venueId")
    @Expose
    private Long venueId;

    @SerializedName("time")
    @Expose
    private FixtureTime time;

    /**
     * Boolean flags stay null when absent, so unboxing one directly, as in if (getDeleted()),
     * throws NullPointerException in that case.
     */
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;

    @SerializedName("league")
    @Expose
    private League league;

    @SerializedName("localteamId")
    @Expose
    private Long localteamId;

    @SerializedName("visitorteamId")
    @Expose
    private Long visitorteamId;

    @SerializedName("seasonId")
    @Expose
    private Long seasonId;

    @SerializedName("roundId")
    @Expose
    private Long roundId;

    @SerializedName("refereeId")
    @Expose
    private Long refereeId;

    @SerializedName("winningOddsCalculated")
    @Expose
    private Boolean winningOddsCalculated;

    @SerializedName("commentaries")
    @Expose
    private Boolean commentaries;

    @SerializedName("scores")
    @Expose
    private FixtureDetailScores scores = null;

    @SerializedName("stageId")
    @Expose
    private Long stageId;

    /**
     * No-argument constructor, which Gson uses to create an instance before it fills the fields.
     */
    public Head2Head() {
        super();
    }

    public Boolean getCommentaries() {
        return commentaries;
    }

    public void setCommentaries(Boolean commentaries) {
        this.commentaries = commentaries;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public League getLeague() {
        return league;
    }

    public void setLeague(League league) {
        this.league = league;
    }

    public Long getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(Long leagueId) {
        this.leagueId = leagueId;
    }

    public Long getLocalteamId() {
        return localteamId;
    }

    public void setLocalteamId(Long localteamId) {
        this.localteamId = localteamId;
    }

    public Long getRefereeId() {
        return refereeId;
    }

    public void setRefereeId(Long refereeId) {
        this.refereeId = refereeId;
    }

    public FixtureDetailScores getScores() {
        return scores;
    }

    public void setScores(FixtureDetailScores scores) {
        this.scores = scores;
    }

    public Long getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(Long seasonId) {
        this.seasonId = seasonId;
    }

    public Long getStageId() {
        return stageId;
    }

    public void setStageId(Long stageId) {
        this.stageId = stageId;
    }

    public Long getVisitorteamId() {
        return visitorteamId;
    }

    public void setVisitorteamId(Long visitorteamId) {
        this.visitorteamId = visitorteamId;
    }

    public Boolean getWinningOddsCalculated() {
        return winningOddsCalculated;
    }

    public void setWinningOddsCalculated(Boolean winningOddsCalculated) {
        this.winningOddsCalculated = winningOddsCalculated;
    }

    public Long getRoundId() {
        return roundId;
    }

    public void setRoundId(Long roundId) {
        this.roundId = roundId;
    }

    public Long getVenueId() {
        return venueId;
    }

    public void setVenueId(Long venueId) {
        this.venueId = venueId;
    }

    public FixtureTime getTime() {
        return time;
    }

    public void setTime(FixtureTime time) {
        this.time = time;
    }

    /**
     * Returns the match start as a Date, parsing time.startingAt's date string with the pattern
     * yyyy-MM-dd. Returns null when time or its startingAt is missing, and also when parsing
     * throws, because the exception is logged and matchDate was never assigned.
     */
    public Date getMatchDateAsDate() {
        Date matchDate = null;

        try {
            // Both levels are checked because either can be absent in the JSON; without this check
            // a NullPointerException would reach the catch and be logged.
            if(this.time == null || this.time.getStartingAt() == null) {
                return matchDate;
            }

            matchDate = AppUtils.getDateFromString(this.time.getStartingAt().getDate(), "yyyy-MM-dd");

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return matchDate;
    }
}
