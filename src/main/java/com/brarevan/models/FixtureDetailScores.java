/*
 * Holds a fixture's scores in two forms, per-team numeric fields and score text, and reads them
 * out with defaults. The localTeamScore and visitorTeamScore getters turn a missing value into 0.
 * The HT- and FT-suffixed getters return their field as stored, possibly null. The two HTScore
 * methods parse the htScore text instead of reading a numeric field.
 */
package com.brarevan.models;

import com.brarevan.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;

@SuppressWarnings("serial")
public class FixtureDetailScores implements Serializable {

	@Expose
	@SerializedName("ftScore")
	private String ftScore;
	@Expose
	@SerializedName("htScore")
	private String htScore;
	@Expose
	@SerializedName("localTeamScore")
	private Long localTeamScore;
	@Expose
	@SerializedName("localTeamScoreFT")
	private Long localTeamScoreFT;
	@Expose
	@SerializedName("localTeamScoreHT")
	private Long localTeamScoreHT;
	@Expose
	@SerializedName("visitorTeamScore")
	private Long visitorTeamScore;
	@Expose
	@SerializedName("visitorTeamScoreFT")
	private Long visitorTeamScoreFT;
	@Expose
	@SerializedName("visitorTeamScoreHT")
	private Long visitorTeamScoreHT;

	public String getFtScore() {
		return ftScore;
	}

	public void setFtScore(String ftScore) {
		this.ftScore = ftScore;
	}

	public String getHtScore() {
		return htScore;
	}

	public void setHtScore(String htScore) {
		this.htScore = htScore;
	}

	public Long getLocalTeamScore() {
		if (localTeamScore != null) {
			return localTeamScore;
		}

		return 0L;
	}

	public void setLocalTeamScore(Long localTeamScore) {
		this.localTeamScore = localTeamScore;
	}

	public Long getVisitorTeamScore() {
		if (visitorTeamScore != null) {
			return visitorTeamScore;
		}

		return 0L;
	}

	public void setVisitorTeamScore(Long visitorTeamScore) {
		this.visitorTeamScore = visitorTeamScore;
	}

	public Long getLocalTeamScoreHT() {
		return localTeamScoreHT;
	}

	public void setLocalTeamScoreHT(Long localTeamScoreHT) {
		this.localTeamScoreHT = localTeamScoreHT;
	}

	public Long getVisitorTeamScoreHT() {
		return visitorTeamScoreHT;
	}

	public void setVisitorTeamScoreHT(Long visitorTeamScoreHT) {
		this.visitorTeamScoreHT = visitorTeamScoreHT;
	}

	public Long getLocalTeamScoreFT() {
		return localTeamScoreFT;
	}

	public void setLocalTeamScoreFT(Long localTeamScoreFT) {
		this.localTeamScoreFT = localTeamScoreFT;
	}

	public Long getVisitorTeamScoreFT() {
		return visitorTeamScoreFT;
	}

	public void setVisitorTeamScoreFT(Long visitorTeamScoreFT) {
		this.visitorTeamScoreFT = visitorTeamScoreFT;
	}

	/**
	 * Once htScore passes AppUtils.hasValue, parses the home value, the part before the hyphen:
	 * "2-1" gives 2, and "2 - 1" also gives 2 after trim. Text that does not split into exactly
	 * two parts, such as "2-1-0", gives 0.
	 */
	public Long getLocalTeamHTScore() {
		Long homeTeamFullTimeScore = 0L;

		try {
			if (!AppUtils.hasValue(htScore)) {
				return homeTeamFullTimeScore;
			}

			String[] fullTimeScores = htScore.split("\\-");
			if (fullTimeScores.length != 2) {
				return homeTeamFullTimeScore;
			}

			// Can throw NumberFormatException: "-1" splits into an empty part and "1", and
			// Long.valueOf("") throws, which is caught and logged, leaving 0.
			homeTeamFullTimeScore = Long.valueOf(fullTimeScores[0].trim());
		} catch (Exception ex) {
			Logger.e(this, ex);
		}

		return homeTeamFullTimeScore;
	}

	/**
	 * Same parse as getLocalTeamHTScore but takes the part after the hyphen: "2-1" gives 1.
	 */
	public Long getVisitorTeamHTScore() {
		Long awayTeamFullTimeScore = 0L;

		try {
			if (!AppUtils.hasValue(htScore)) {
				return awayTeamFullTimeScore;
			}

			String[] fullTimeScores = htScore.split("\\-");
			if (fullTimeScores.length != 2) {
				return awayTeamFullTimeScore;
			}

			awayTeamFullTimeScore = Long.valueOf(fullTimeScores[1].trim());
		} catch (Exception ex) {
			Logger.e(this, ex);
		}

		return awayTeamFullTimeScore;
	}
}
