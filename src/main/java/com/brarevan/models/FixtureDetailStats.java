/*
 * Holds statistics tied to one fixtureId and one teamId, as mapped from JSON by Gson, with nested
 * objects for passes, shots and attacks. Every field is boxed and explicitly starts null. The
 * accessors only store and return references, so nothing here supplies zero for a missing
 * statistic or checks ranges.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("serial")
public class FixtureDetailStats implements Serializable {

	/**
	 * Null means the key was absent, not zero; display or arithmetic code must check before
	 * unboxing or a NullPointerException follows.
	 */
	@Expose
	@SerializedName("ballSafe")
	private Integer ballSafe = null;
	@Expose
	@SerializedName("corners")
	private Integer corners = null;
	/**
	 * Integer here, while FixtureDetailMomentumId and the fixture models hold fixture and team ids
	 * as Long, so matching ids across them needs a conversion such as longValue on both sides.
	 */
	@Expose
	@SerializedName("fixtureId")
	private Integer fixtureId = null;
	@Expose
	@SerializedName("fouls")
	private Integer fouls = null;
	@Expose
	@SerializedName("goalAttempts")
	private Integer goalAttempts = null;
	@Expose
	@SerializedName("goals")
	private Integer goals = null;
	@Expose
	@SerializedName("injuries")
	private Integer injuries = null;
	@Expose
	@SerializedName("offsides")
	private Integer offsides = null;
	/**
	 * Nested object for pass data; null when absent, so check it before reading through it.
	 */
	@Expose
	@SerializedName("passes")
	private FixtureDetailStatsPasses passes = null;
	@Expose
	@SerializedName("penalties")
	private Integer penalties = null;
	/**
	 * Stored exactly as mapped; no unit or scale is applied here.
	 */
	@Expose
	@SerializedName("possessiontime")
	private Integer possessiontime = null;
	@Expose
	@SerializedName("redcards")
	private Integer redcards = null;
	@Expose
	@SerializedName("saves")
    private Integer saves = null;
	/**
	 * Nested object for shot data; like passes, null when the key is absent.
	 */
	@Expose
	@SerializedName("shots")
	private FixtureDetailStatsShots shots = null;
	@Expose
	@SerializedName("substitutions")
	private Integer substitutions = null;
	/**
	 * Identifies the team these numbers belong to; see fixtureId for the Integer versus Long note.
	 */
	@Expose
	@SerializedName("teamId")
	private Integer teamId = null;
	@Expose
	@SerializedName("yellowcards")
	private Integer yellowcards = null;
	@Expose
	@SerializedName("bigChancesCreated")
	private Integer bigChancesCreated = null;
	@Expose
	@SerializedName("bigChancesMissed")
	private Integer bigChancesMissed = null;
	@Expose
	@SerializedName("hitWoodwork")
	private Integer hitWoodwork = null;
	@Expose
	@SerializedName("tackles")
	private Integer tackles = null;
	@Expose
	@SerializedName("goalKick")
	private Integer goalKick = null;
	@Expose
	@SerializedName("duelsWon")
	private Integer duelsWon = null;
	@Expose
	@SerializedName("dribblesAttempts")
	private Integer dribblesAttempts = null;
	@Expose
	@SerializedName("successfulDribbles")
	private Integer successfulDribbles = null;
	/**
	 * Taken as mapped and never computed from successfulDribbles and dribblesAttempts here, so
	 * nothing keeps it consistent with them; being an Integer it holds only whole percentages.
	 */
	@Expose
	@SerializedName("successfulDribblesPercentage")
	private Integer successfulDribblesPercentage = null;
	/**
	 * Nested object for attack data; null when the key is absent.
	 */
	@Expose
	@SerializedName("attacks")
	private FixtureDetailStatsAttacks attacks = null;

	public Integer getBallSafe() {
		return ballSafe;
	}

	public void setBallSafe(Integer ballSafe) {
		this.ballSafe = ballSafe;
	}

	public Integer getCorners() {
		return corners;
	}

	public void setCorners(Integer corners) {
		this.corners = corners;
	}

	public Integer getFixtureId() {
		return fixtureId;
	}

	public void setFixtureId(Integer fixtureId) {
		this.fixtureId = fixtureId;
	}

	public Integer getFouls() {
		return fouls;
	}

	public void setFouls(Integer fouls) {
		this.fouls = fouls;
	}

	public Integer getGoalAttempts() {
		return goalAttempts;
	}

	public void setGoalAttempts(Integer goalAttempts) {
		this.goalAttempts = goalAttempts;
	}

	public Integer getGoals() {
		return goals;
	}

	public void setGoals(Integer goals) {
		this.goals = goals;
	}

	public Integer getInjuries() {
		return injuries;
	}

	public void setInjuries(Integer injuries) {
		this.injuries = injuries;
	}

	public Integer getOffsides() {
		return offsides;
	}

	public void setOffsides(Integer offsides) {
		this.offsides = offsides;
	}

	/**
	 * Returns the nested object itself, not a copy, so changes made through it alter this
	 * instance.
	 */
	public FixtureDetailStatsPasses getPasses() {
		return passes;
	}

	public void setPasses(FixtureDetailStatsPasses passes) {
		this.passes = passes;
	}

	public Integer getPenalties() {
		return penalties;
	}

	public void setPenalties(Integer penalties) {
		this.penalties = penalties;
	}

	/**
	 * Returns the raw mapped number; no conversion to a share of time is made here.
	 */
	public Integer getPossessiontime() {
		return possessiontime;
	}

	public void setPossessiontime(Integer possessiontime) {
		this.possessiontime = possessiontime;
	}

	public Integer getRedcards() {
		return redcards;
	}

	public void setRedcards(Integer redcards) {
		this.redcards = redcards;
	}

	public Integer getSaves() {
		return saves;
	}

	public void setSaves(Integer saves) {
		this.saves = saves;
	}

	/**
	 * Same shared reference as getPasses: changes through the returned object show up here.
	 */
	public FixtureDetailStatsShots getShots() {
		return shots;
	}

	public void setShots(FixtureDetailStatsShots shots) {
		this.shots = shots;
	}

	public Integer getSubstitutions() {
		return substitutions;
	}

	public void setSubstitutions(Integer substitutions) {
		this.substitutions = substitutions;
	}

	public Integer getTeamId() {
		return teamId;
	}

	/**
	 * Accepts any Integer, including null; nothing here ties it to fixtureId.
	 */
	public void setTeamId(Integer teamId) {
		this.teamId = teamId;
	}

	public Integer getYellowcards() {
		return yellowcards;
	}

	public void setYellowcards(Integer yellowcards) {
		this.yellowcards = yellowcards;
	}

	public Integer getBigChancesCreated() {
		return bigChancesCreated;
	}

	public void setBigChancesCreated(Integer bigChancesCreated) {
		this.bigChancesCreated = bigChancesCreated;
	}

	public Integer getBigChancesMissed() {
		return bigChancesMissed;
	}

	public void setBigChancesMissed(Integer bigChancesMissed) {
		this.bigChancesMissed = bigChancesMissed;
	}

	public Integer getHitWoodwork() {
		return hitWoodwork;
	}

	public void setHitWoodwork(Integer hitWoodwork) {
		this.hitWoodwork = hitWoodwork;
	}

	public Integer getTackles() {
		return tackles;
	}

	public void setTackles(Integer tackles) {
		this.tackles = tackles;
	}

	public Integer getGoalKick() {
		return goalKick;
	}

	public void setGoalKick(Integer goalKick) {
		this.goalKick = goalKick;
	}

	public Integer getDuelsWon() {
		return duelsWon;
	}

	public void setDuelsWon(Integer duelsWon) {
		this.duelsWon = duelsWon;
	}

	public Integer getDribblesAttempts() {
		return dribblesAttempts;
	}

	public void setDribblesAttempts(Integer dribblesAttempts) {
		this.dribblesAttempts = dribblesAttempts;
	}

	public Integer getSuccessfulDribbles() {
		return successfulDribbles;
	}

	public void setSuccessfulDribbles(Integer successfulDribbles) {
		this.successfulDribbles = successfulDribbles;
	}

	/**
	 * Assigning this to an int throws NullPointerException when the key was absent.
	 */
	public Integer getSuccessfulDribblesPercentage() {
		return successfulDribblesPercentage;
	}

	public void setSuccessfulDribblesPercentage(Integer successfulDribblesPercentage) {
		this.successfulDribblesPercentage = successfulDribblesPercentage;
	}

	/**
	 * Returns the stored reference, which may be null.
	 */
	public FixtureDetailStatsAttacks getAttacks() {
		return attacks;
	}

	/**
	 * Accepts null, after which getAttacks returns null.
	 */
	public void setAttacks(FixtureDetailStatsAttacks attacks) {
		this.attacks = attacks;
	}
}
