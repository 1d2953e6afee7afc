/*
 * Holds one fixture as mapped from JSON by Gson, with the same keys as FixtureDetailLatest except
 * time, and derives nothing. Each field is boxed and has no initializer, so any key absent from
 * the JSON leaves it null. Scores live in a nested FixtureDetailScores, whose own getters decide
 * defaults. The accessors here only store and return references.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("serial")
public class FixtureDetailResult implements Serializable {

	/**
	 * Boolean rather than boolean: when absent it reads back as null, and a null getter result
	 * used in an if or with ! throws NullPointerException.
	 */
	@Expose
	@SerializedName("commentaries")
	private Boolean commentaries;
	@Expose
	@SerializedName("deleted")
	private Boolean deleted;
	/**
	 * Long ids compare by value only through equals or longValue; == compares references.
	 */
	@Expose
	@SerializedName("id")
	private Long id;
	@Expose
	@SerializedName("leagueId")
	private Long leagueId;
	/**
	 * Nested team object kept apart from localteamId; the two are stored independently and nothing
	 * here checks that they agree.
	 */
	@Expose
	@SerializedName("localTeam")
	private FixtureDetailTeamDataContainer localTeam;
	@Expose
	@SerializedName("localteamId")
	private Long localteamId;
	@Expose
	@SerializedName("refereeId")
	private Long refereeId;
	/**
	 * May be null; FixtureDetailScores only defaults values inside itself, so callers must check
	 * this reference first.
	 */
	@Expose
	@SerializedName("scores")
	private FixtureDetailScores scores;
	@Expose
	@SerializedName("seasonId")
	private Long seasonId;
	@Expose
	@SerializedName("stageId")
	private Long stageId;
	@Expose
	@SerializedName("venueId")
	private Long venueId;
	/**
	 * As with localTeam, this object and visitorteamId are set independently.
	 */
	@Expose
	@SerializedName("visitorTeam")
	private FixtureDetailTeamDataContainer visitorTeam;
	@Expose
	@SerializedName("visitorteamId")
	private Long visitorteamId;
	@Expose
	@SerializedName("winningOddsCalculated")
	private Boolean winningOddsCalculated;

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

	public FixtureDetailTeamDataContainer getLocalTeam() {
		return localTeam;
	}

	public void setLocalTeam(FixtureDetailTeamDataContainer localTeam) {
		this.localTeam = localTeam;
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

	public FixtureDetailTeamDataContainer getVisitorTeam() {
		return visitorTeam;
	}

	public void setVisitorTeam(FixtureDetailTeamDataContainer visitorTeam) {
		this.visitorTeam = visitorTeam;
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

	public Boolean getCommentaries() {
		return commentaries;
	}

	public void setCommentaries(Boolean commentaries) {
		this.commentaries = commentaries;
	}

	public Long getRefereeId() {
		return refereeId;
	}

	public void setRefereeId(Long refereeId) {
		this.refereeId = refereeId;
	}

	public Long getVenueId() {
		return venueId;
	}

	public void setVenueId(Long venueId) {
		this.venueId = venueId;
	}

}
