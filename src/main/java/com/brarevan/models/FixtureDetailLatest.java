/*
 * Holds one fixture as mapped from JSON by Gson, whose annotations tie each field to a key, and
 * derives a result code and a start date from it. getMatch1X2 compares a caller's team id with the
 * bare team ids kept here. It reads scores from the nested FixtureDetailScores, whose full-time
 * getters default to 0 and whose half-time getters parse the htScore text. getMatchDateAsDate
 * parses the date held in the nested FixtureTime. Both derived methods catch and log any exception
 * and then return their fallback value.
 */
package com.brarevan.models;

import com.brarevan.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.Date;

@SuppressWarnings("serial")
public class FixtureDetailLatest implements Serializable {

	@Expose
	@SerializedName("commentaries")
	private Boolean commentaries;
	@Expose
	@SerializedName("deleted")
	private Boolean deleted;
	@Expose
	@SerializedName("id")
	private Long id;
	@Expose
	@SerializedName("leagueId")
	private Long leagueId;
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
	 * Read without a null check in getMatch1X2, which then catches the NullPointerException and
	 * returns "x".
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
	@SerializedName("time")
	private FixtureTime time;
	@Expose
	@SerializedName("venueId")
	private Long venueId;
	@Expose
	@SerializedName("visitorTeam")
	private FixtureDetailTeamDataContainer visitorTeam;
	@Expose
	@SerializedName("visitorteamId")
	private Long visitorteamId;
	@Expose
	@SerializedName("winningOddsCalculated")
	private Boolean winningOddsCalculated;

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

	public Long getLeagueId() {
		return leagueId;
	}

	public void setLeagueId(Long leagueId) {
		this.leagueId = leagueId;
	}

	public FixtureDetailTeamDataContainer getLocalTeam() {
		return localTeam;
	}

	public void setLocalTeam(FixtureDetailTeamDataContainer localTeam) {
		this.localTeam = localTeam;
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

	public Long getVenueId() {
		return venueId;
	}

	public void setVenueId(Long venueId) {
		this.venueId = venueId;
	}

	/**
	 * Returns "1" when teamId's side scored more and "2" when it scored less. It returns "x" on a
	 * draw, a null teamId, a null id on either side, a teamId matching neither side, or any
	 * exception. halfTime selects the scores parsed from htScore instead of the full-time ones.
	 */
	public String getMatch1X2(final Long teamId, final boolean halfTime) {
		String result = "x";

		if (teamId == null) {
			return result;
		}

		try {
			if (localteamId != null && visitorteamId != null) {
				final Long localTeamScore = halfTime ? getScores().getLocalTeamHTScore()  // In case of Half time take scores of HT else take the match scores
						: getScores().getLocalTeamScore();
				final Long visitorteamScore = halfTime ? getScores().getVisitorTeamHTScore() : // In case of Half time take scores of HT else take the match scores
						getScores().getVisitorTeamScore();

				// Compares unboxed values, since == on two Long objects compares references; a
				// draw returns before either side is checked.
				if (localTeamScore.longValue() == visitorteamScore.longValue()) {
					return result;
				}

				if (teamId.longValue() == localteamId.longValue()) {
					result = localTeamScore > visitorteamScore
							? "1"
							: "2";
				} else if (teamId.longValue() == visitorteamId.longValue()) {
					// Example: localteamId 10, visitorteamId 20, scores 2 and 1; teamId 10 gets
					// "1" above, while teamId 20 lands here, 1 > 2 is false, so "2".
					result = visitorteamScore > localTeamScore
							? "1"
							: "2";
				}
			}
		} catch (Exception ex) {
			// result changes only after both scores have been read, so after any exception it is
			// still "x".
			Logger.e(this, ex);
		}

		return result;
	}

	public FixtureTime getTime() {
		return time;
	}

	public void setTime(FixtureTime time) {
		this.time = time;
	}

	/**
	 * Returns the start date parsed with pattern yyyy-MM-dd, or null when time or its starting
	 * value is null or the parse throws.
	 */
	public Date getMatchDateAsDate() {
		Date strMatchDate = null;

		try {
			if (time != null && time.getStartingAt() != null) {
				strMatchDate = AppUtils.getDateFromString(time.getStartingAt().getDate(), "yyyy-MM-dd");
			}
		} catch (Exception ex) {
			Logger.e(this, ex);
		}

		return strMatchDate;
	}
}
