/*
 * Gson-mapped season statistics: each @SerializedName key fills the field under it, and the
 * explicit = null initializers match what Gson leaves in place for a key the JSON lacks. Averages
 * are raw Strings, while counts and percentages are boxed Integer or Double values, so every
 * getter can return null and callers must check before parsing or unboxing. The class only stores
 * values: none of its getters or setters convert, validate or relate one field to another.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances pass through Java serialization; the GoalLine field
 * must also be serializable when non-null for that to succeed.
 */
public class SeasonStats implements Serializable
{

    /**
     * Stored exactly as the JSON text; unlike SeasonResponse, this class has no parsing helper, so
     * numeric use means parsing at the caller and handling bad or null input there.
     */
    @SerializedName("avg_awaygoals_per_match")
    @Expose
    private String avgAwaygoalsPerMatch = null;
    @SerializedName("avg_corners_per_match")
    @Expose
    private String avgCornersPerMatch = null;
    @SerializedName("avg_goals_per_match")
    @Expose
    private String avgGoalsPerMatch = null;
    /**
     * Home and away averages are separate Strings; nothing here derives one from the other or from
     * avgGoalsPerMatch.
     */
    @SerializedName("avg_homegoals_per_match")
    @Expose
    private String avgHomegoalsPerMatch = null;
    @SerializedName("avg_redcards_per_match")
    @Expose
    private String avgRedcardsPerMatch = null;
    @SerializedName("avg_yellowcards_per_match")
    @Expose
    private String avgYellowcardsPerMatch = null;
    /**
     * Plain text with no Float conversion in this class; SeasonResponse.getBttsAsFloat shows one
     * way the same key is parsed, returning null on bad input.
     */
    @SerializedName("btts")
    @Expose
    private String btts = null;
    /**
     * Boxed so an absent "currentRoundId" stays null instead of becoming 0, which lets callers
     * tell a missing id from a zero one.
     */
    @SerializedName("currentRoundId")
    @Expose
    private Integer currentRoundId = null;
    @SerializedName("currentStageId")
    @Expose
    private Integer currentStageId = null;
    /**
     * Of type GoalLine, not the SeasonGoalLine used by SeasonResponse, so the "goalLine" JSON
     * object is bound to a different class depending on which model reads it.
     */
    @SerializedName("goalLine")
    @Expose
    private GoalLine goalLine = null;
    /**
     * Boxed Integer, so a missing "id" leaves null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id = null;
    @SerializedName("name")
    @Expose
    private String name = null;
    /**
     * The count fields below are boxed Integers, filled only when their key is present in the
     * JSON.
     */
    @SerializedName("number_of_clubs")
    @Expose
    private Integer numberOfClubs = null;
    /**
     * Held independently of numberOfMatchesPlayed; no code in this class keeps the two consistent.
     */
    @SerializedName("number_of_matches")
    @Expose
    private Integer numberOfMatches = null;
    @SerializedName("number_of_matches_played")
    @Expose
    private Integer numberOfMatchesPlayed = null;
    /**
     * Integer, so a JSON value with a fraction such as 45.5 makes Gson fail with a number-format
     * error instead of rounding; percentage1, percentage2 and percentageX must arrive as whole
     * numbers.
     */
    @SerializedName("percentage1")
    @Expose
    private Integer percentage1 = null;
    @SerializedName("percentage2")
    @Expose
    private Integer percentage2 = null;
    @SerializedName("percentageX")
    @Expose
    private Integer percentageX = null;
    /**
     * Doubles, unlike the Integer percentages above, so fractional values are kept as sent.
     */
    @SerializedName("percentage_goals_scored_first_half")
    @Expose
    private Double percentageGoalsScoredFirstHalf = null;
    @SerializedName("percentage_goals_scored_second_half")
    @Expose
    private Double percentageGoalsScoredSecondHalf = null;
    /**
     * Whole-number totals paired by name with the percentages above; nothing here checks that they
     * agree with totalMatches or with each other.
     */
    @SerializedName("total1")
    @Expose
    private Integer total1 = null;
    @SerializedName("total2")
    @Expose
    private Integer total2 = null;
    /**
     * Boxed like the other counts: unboxing a null totalMatches, for example to divide by it,
     * throws NullPointerException, and a value of 0 would make an int division throw
     * ArithmeticException.
     */
    @SerializedName("totalMatches")
    @Expose
    private Integer totalMatches = null;
    @SerializedName("totalX")
    @Expose
    private Integer totalX = null;

    /**
     * 
     * @return
     *     The avgAwaygoalsPerMatch
     */
    public String getAvgAwaygoalsPerMatch() {
        return avgAwaygoalsPerMatch;
    }

    /**
     * 
     * @param avgAwaygoalsPerMatch
     *     The avg_awaygoals_per_match
     */
    public void setAvgAwaygoalsPerMatch(String avgAwaygoalsPerMatch) {
        this.avgAwaygoalsPerMatch = avgAwaygoalsPerMatch;
    }

    /**
     * 
     * @return
     *     The avgCornersPerMatch
     */
    public String getAvgCornersPerMatch() {
        return avgCornersPerMatch;
    }

    /**
     * 
     * @param avgCornersPerMatch
     *     The avg_corners_per_match
     */
    public void setAvgCornersPerMatch(String avgCornersPerMatch) {
        this.avgCornersPerMatch = avgCornersPerMatch;
    }

    /**
     * 
     * @return
     *     The avgGoalsPerMatch
     */
    public String getAvgGoalsPerMatch() {
        return avgGoalsPerMatch;
    }

    /**
     * 
     * @param avgGoalsPerMatch
     *     The avg_goals_per_match
     */
    public void setAvgGoalsPerMatch(String avgGoalsPerMatch) {
        this.avgGoalsPerMatch = avgGoalsPerMatch;
    }

    /**
     * 
     * @return
     *     The avgHomegoalsPerMatch
     */
    public String getAvgHomegoalsPerMatch() {
        return avgHomegoalsPerMatch;
    }

    /**
     * 
     * @param avgHomegoalsPerMatch
     *     The avg_homegoals_per_match
     */
    public void setAvgHomegoalsPerMatch(String avgHomegoalsPerMatch) {
        this.avgHomegoalsPerMatch = avgHomegoalsPerMatch;
    }

    /**
     * 
     * @return
     *     The avgRedcardsPerMatch
     */
    public String getAvgRedcardsPerMatch() {
        return avgRedcardsPerMatch;
    }

    /**
     * 
     * @param avgRedcardsPerMatch
     *     The avg_redcards_per_match
     */
    public void setAvgRedcardsPerMatch(String avgRedcardsPerMatch) {
        this.avgRedcardsPerMatch = avgRedcardsPerMatch;
    }

    /**
     * 
     * @return
     *     The avgYellowcardsPerMatch
     */
    public String getAvgYellowcardsPerMatch() {
        return avgYellowcardsPerMatch;
    }

    /**
     * 
     * @param avgYellowcardsPerMatch
     *     The avg_yellowcards_per_match
     */
    public void setAvgYellowcardsPerMatch(String avgYellowcardsPerMatch) {
        this.avgYellowcardsPerMatch = avgYellowcardsPerMatch;
    }

    /**
     * 
     * @return
     *     The btts
     */
    public String getBtts() {
        return btts;
    }

    /**
     * 
     * @param btts
     *     The btts
     */
    public void setBtts(String btts) {
        this.btts = btts;
    }

    /**
     * 
     * @return
     *     The currentRoundId
     */
    public Integer getCurrentRoundId() {
        return currentRoundId;
    }

    /**
     * 
     * @param currentRoundId
     *     The currentRoundId
     */
    public void setCurrentRoundId(Integer currentRoundId) {
        this.currentRoundId = currentRoundId;
    }

    /**
     * 
     * @return
     *     The currentStageId
     */
    public Integer getCurrentStageId() {
        return currentStageId;
    }

    /**
     * 
     * @param currentStageId
     *     The currentStageId
     */
    public void setCurrentStageId(Integer currentStageId) {
        this.currentStageId = currentStageId;
    }

    /**
     * 
     * @return
     *     The goalLine
     */
    public GoalLine getGoalLine() {
        // Returns the stored GoalLine reference itself, so changes made through it show up in this
        // object.
        return goalLine;
    }

    /**
     * 
     * @param goalLine
     *     The goalLine
     */
    public void setGoalLine(GoalLine goalLine) {
        // Stores the given reference as is; passing null clears the goal line.
        this.goalLine = goalLine;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The numberOfClubs
     */
    public Integer getNumberOfClubs() {
        return numberOfClubs;
    }

    /**
     * 
     * @param numberOfClubs
     *     The number_of_clubs
     */
    public void setNumberOfClubs(Integer numberOfClubs) {
        this.numberOfClubs = numberOfClubs;
    }

    /**
     * 
     * @return
     *     The numberOfMatches
     */
    public Integer getNumberOfMatches() {
        return numberOfMatches;
    }

    /**
     * 
     * @param numberOfMatches
     *     The number_of_matches
     */
    public void setNumberOfMatches(Integer numberOfMatches) {
        this.numberOfMatches = numberOfMatches;
    }

    /**
     * 
     * @return
     *     The numberOfMatchesPlayed
     */
    public Integer getNumberOfMatchesPlayed() {
        return numberOfMatchesPlayed;
    }

    /**
     * 
     * @param numberOfMatchesPlayed
     *     The number_of_matches_played
     */
    public void setNumberOfMatchesPlayed(Integer numberOfMatchesPlayed) {
        this.numberOfMatchesPlayed = numberOfMatchesPlayed;
    }

    /**
     * 
     * @return
     *     The percentage1
     */
    public Integer getPercentage1() {
        // Returns null, not 0, when the JSON had no "percentage1" key.
        return percentage1;
    }

    /**
     * 
     * @param percentage1
     *     The percentage1
     */
    public void setPercentage1(Integer percentage1) {
        this.percentage1 = percentage1;
    }

    /**
     * 
     * @return
     *     The percentage2
     */
    public Integer getPercentage2() {
        return percentage2;
    }

    /**
     * 
     * @param percentage2
     *     The percentage2
     */
    public void setPercentage2(Integer percentage2) {
        this.percentage2 = percentage2;
    }

    /**
     * 
     * @return
     *     The percentageX
     */
    public Integer getPercentageX() {
        return percentageX;
    }

    /**
     * 
     * @param percentageX
     *     The percentageX
     */
    public void setPercentageX(Integer percentageX) {
        this.percentageX = percentageX;
    }

    /**
     * 
     * @return
     *     The percentageGoalsScoredFirstHalf
     */
    public Double getPercentageGoalsScoredFirstHalf() {
        // May be null; auto-unboxing it into a double throws NullPointerException.
        return percentageGoalsScoredFirstHalf;
    }

    /**
     * 
     * @param percentageGoalsScoredFirstHalf
     *     The percentage_goals_scored_first_half
     */
    public void setPercentageGoalsScoredFirstHalf(Double percentageGoalsScoredFirstHalf) {
        this.percentageGoalsScoredFirstHalf = percentageGoalsScoredFirstHalf;
    }

    /**
     * 
     * @return
     *     The percentageGoalsScoredSecondHalf
     */
    public Double getPercentageGoalsScoredSecondHalf() {
        // Returns the value as sent; no code here checks it against
        // getPercentageGoalsScoredFirstHalf.
        return percentageGoalsScoredSecondHalf;
    }

    /**
     * 
     * @param percentageGoalsScoredSecondHalf
     *     The percentage_goals_scored_second_half
     */
    public void setPercentageGoalsScoredSecondHalf(Double percentageGoalsScoredSecondHalf) {
        this.percentageGoalsScoredSecondHalf = percentageGoalsScoredSecondHalf;
    }

    /**
     * 
     * @return
     *     The total1
     */
    public Integer getTotal1() {
        // Returns the boxed total or null; compare with null before arithmetic.
        return total1;
    }

    /**
     * 
     * @param total1
     *     The total1
     */
    public void setTotal1(Integer total1) {
        this.total1 = total1;
    }

    /**
     * 
     * @return
     *     The total2
     */
    public Integer getTotal2() {
        return total2;
    }

    /**
     * 
     * @param total2
     *     The total2
     */
    public void setTotal2(Integer total2) {
        this.total2 = total2;
    }

    /**
     * 
     * @return
     *     The totalMatches
     */
    public Integer getTotalMatches() {
        return totalMatches;
    }

    /**
     * 
     * @param totalMatches
     *     The totalMatches
     */
    public void setTotalMatches(Integer totalMatches) {
        this.totalMatches = totalMatches;
    }

    /**
     * 
     * @return
     *     The totalX
     */
    public Integer getTotalX() {
        return totalX;
    }

    /**
     * 
     * @param totalX
     *     The totalX
     */
    public void setTotalX(Integer totalX) {
        // Like every setter here, it accepts null and stores it unchanged.
        this.totalX = totalX;
    }

}
