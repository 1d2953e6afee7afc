/*
 * Gson-mapped season summary: each JSON key named in a @SerializedName fills the field below it,
 * and a key missing from the JSON leaves its field null. Counts are boxed Integers and averages
 * arrive as Strings, so callers check for null before unboxing or parsing. getBttsAsFloat is the
 * only conversion done here, turning the btts text into a Float or null. The class is
 * Serializable, and its nested SeasonGoalLine and SeasonGoalScoredMinutes implement Serializable
 * as well.
 */
package com.brarevan.models;

import com.brarevan.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;

public class SeasonResponse implements Serializable
{

    /**
     * Averages stay as the raw JSON text and nothing in this class converts them, so a caller
     * needing a number must parse it and handle a malformed or null value.
     */
    @SerializedName("avg_goals_per_match")
    @Expose
    private String avgGoalsPerMatch;
    @SerializedName("avg_redcards_per_match")
    @Expose
    private String avgRedcardsPerMatch;
    @SerializedName("avg_yellowcards_per_match")
    @Expose
    private String avgYellowcardsPerMatch;
    @SerializedName("avg_yellowredcards_per_match")
    @Expose
    private String avgYellowredcardsPerMatch;
    /**
     * Kept as text; getBttsAsFloat at the end of the class is the parsed form and returns null
     * whenever this text cannot be read as a number.
     */
    @SerializedName("btts")
    @Expose
    private String btts;
    @SerializedName("goalLine")
    @Expose
    private SeasonGoalLine goalLine;
    /**
     * Nested object built by Gson from the "goalScoredMinutes" JSON object; its per-range values
     * are Strings too.
     */
    @SerializedName("goalScoredMinutes")
    @Expose
    private SeasonGoalScoredMinutes goalScoredMinutes;
    /**
     * Also raw text rather than a number, like the averages above.
     */
    @SerializedName("goal_scored_every_minutes")
    @Expose
    private String goalScoredEveryMinutes;
    /**
     * Boxed Integer, so a season without an "id" key deserializes with null here rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * A Boolean, not a boolean, so it is null when the key is absent; an expression like if
     * (getIsCurrentSeason()) then throws NullPointerException on unboxing.
     */
    @SerializedName("isCurrentSeason")
    @Expose
    private Boolean isCurrentSeason;
    /**
     * Integer counts are null when missing, so assigning one to an int throws
     * NullPointerException; compare with null first.
     */
    @SerializedName("matches_both_teams_scored")
    @Expose
    private Integer matchesBothTeamsScored;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("number_of_clubs")
    @Expose
    private Integer numberOfClubs;
    @SerializedName("number_of_goals")
    @Expose
    private Integer numberOfGoals;
    @SerializedName("number_of_matches")
    @Expose
    private Integer numberOfMatches;
    @SerializedName("number_of_matches_played")
    @Expose
    private Integer numberOfMatchesPlayed;
    @SerializedName("number_of_redcards")
    @Expose
    private Integer numberOfRedcards;
    @SerializedName("number_of_yellowcards")
    @Expose
    private Integer numberOfYellowcards;
    @SerializedName("number_of_yellowredcards")
    @Expose
    private Integer numberOfYellowredcards;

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
     *     The avgYellowredcardsPerMatch
     */
    public String getAvgYellowredcardsPerMatch() {
        return avgYellowredcardsPerMatch;
    }

    /**
     * 
     * @param avgYellowredcardsPerMatch
     *     The avg_yellowredcards_per_match
     */
    public void setAvgYellowredcardsPerMatch(String avgYellowredcardsPerMatch) {
        this.avgYellowredcardsPerMatch = avgYellowredcardsPerMatch;
    }

    public String getBtts() {
        return btts;
    }

    public void setBtts(String btts) {
        this.btts = btts;
    }

    /**
     * Returns the nested object as held, which is null if the JSON had no "goalLine" key.
     */
    public SeasonGoalLine getGoalLine() {
        return goalLine;
    }

    public void setGoalLine(SeasonGoalLine goalLine) {
        this.goalLine = goalLine;
    }

    public SeasonGoalScoredMinutes getGoalScoredMinutes() {
        return goalScoredMinutes;
    }

    public void setGoalScoredMinutes(SeasonGoalScoredMinutes goalScoredMinutes) {
        this.goalScoredMinutes = goalScoredMinutes;
    }

    public String getGoalScoredEveryMinutes() {
        return goalScoredEveryMinutes;
    }

    public void setGoalScoredEveryMinutes(String goalScoredEveryMinutes) {
        this.goalScoredEveryMinutes = goalScoredEveryMinutes;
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
     *     The isCurrentSeason
     */
    public Boolean getIsCurrentSeason() {
        return isCurrentSeason;
    }

    /**
     * 
     * @param isCurrentSeason
     *     The isCurrentSeason
     */
    public void setIsCurrentSeason(Boolean isCurrentSeason) {
        this.isCurrentSeason = isCurrentSeason;
    }

    /**
     * 
     * @return
     *     The matchesBothTeamsScored
     */
    public Integer getMatchesBothTeamsScored() {
        return matchesBothTeamsScored;
    }

    /**
     * 
     * @param matchesBothTeamsScored
     *     The matches_both_teams_scored
     */
    public void setMatchesBothTeamsScored(Integer matchesBothTeamsScored) {
        this.matchesBothTeamsScored = matchesBothTeamsScored;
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
     *     The numberOfGoals
     */
    public Integer getNumberOfGoals() {
        return numberOfGoals;
    }

    /**
     * 
     * @param numberOfGoals
     *     The number_of_goals
     */
    public void setNumberOfGoals(Integer numberOfGoals) {
        this.numberOfGoals = numberOfGoals;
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
     *     The numberOfRedcards
     */
    public Integer getNumberOfRedcards() {
        return numberOfRedcards;
    }

    /**
     * 
     * @param numberOfRedcards
     *     The number_of_redcards
     */
    public void setNumberOfRedcards(Integer numberOfRedcards) {
        this.numberOfRedcards = numberOfRedcards;
    }

    /**
     * 
     * @return
     *     The numberOfYellowcards
     */
    public Integer getNumberOfYellowcards() {
        return numberOfYellowcards;
    }

    /**
     * 
     * @param numberOfYellowcards
     *     The number_of_yellowcards
     */
    public void setNumberOfYellowcards(Integer numberOfYellowcards) {
        this.numberOfYellowcards = numberOfYellowcards;
    }

    /**
     * 
     * @return
     *     The numberOfYellowredcards
     */
    public Integer getNumberOfYellowredcards() {
        return numberOfYellowredcards;
    }

    /**
     * 
     * @param numberOfYellowredcards
     *     The number_of_yellowredcards
     */
    public void setNumberOfYellowredcards(Integer numberOfYellowredcards) {
        this.numberOfYellowredcards = numberOfYellowredcards;
    }

    /**
     * Parses btts into a Float: for "0.55", Double.valueOf gives 0.55 and floatValue gives 0.55f.
     * For "abc", the NumberFormatException is caught and logged, and null comes back, just as when
     * AppUtils.hasValue rejects the text.
     */
    public Float getBttsAsFloat() {
        // Starts null so every path that does not reach the assignment below returns null.
        Float result = null;
        try
        {
            if (AppUtils.hasValue(btts))
            {
                // Double.valueOf accepts decimal and exponent forms such as "1.5e2" and ignores
                // leading and trailing whitespace; non-numeric text throws and lands in the catch.
                Double valueAsDouble  = Double.valueOf(btts);

                if (valueAsDouble != null)
                {
                    // Narrowing to float loses precision and turns values beyond float range into
                    // infinity, e.g. "1e40" becomes Float.POSITIVE_INFINITY rather than an error.
                    result = valueAsDouble.floatValue();
                }

            }
        }
        catch(Exception e)
        {
            // Catching Exception keeps a bad btts value from propagating to the caller; the
            // failure is only logged, and the method falls through to return null.
            Logger.e(this, e);
        }
        // Callers must treat null as "no usable value", covering both an absent and an unparseable
        // btts.
        return result;
    }
}
