/*
 * Holds one set of match-filter criteria and is turned into JSON by Gson: each field carries
 * @Expose and a @SerializedName key, so the JSON names are the annotation strings, not always the
 * Java names. Callers fill it through the setters. They then ask isValid whether the required
 * criteria (date range, event, odds bounds) are present. getLeagueIdsParameter and addLeague
 * manage the league list as strings. Apart from the league helpers and isValid, the class only
 * stores values. It implements Serializable, so an instance can also be written as a whole with
 * Java serialization.
 */
package com.brarevan.models;

import com.brarevan.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every field starts as null except minLeaguePercentage, which starts at 0, and leagues, which
 * starts as an empty list. With Gson's default settings null fields are left out of the JSON, so
 * unset criteria are simply absent rather than sent as null.
 */
public class FilterRequest implements Serializable {
    /**
     * Required by isValid. The JSON key is "from", and the date is written in whatever date format
     * the Gson instance in use is set up with.
     */
    @Expose
    @SerializedName("from")
    private Date fromDate = null;

    /**
     * Required by isValid together with fromDate; isValid does not compare the two dates, so a
     * toDate earlier than fromDate still passes.
     */
    @Expose
    @SerializedName("to")
    private Date toDate = null;

    /**
     * Odds bounds are kept as text; isValid only checks that they are non-null, so a string that
     * is not a number still passes.
     */
    @Expose
    @SerializedName("min_odd")
    private String minOdd = null;

    @Expose
    @SerializedName("max_odd")
    private String maxOdd = null;

    /**
     * Required by isValid, which accepts it only when AppUtils.hasValue returns true for it.
     */
    @Expose
    @SerializedName("event")
    private String event = null;

    @Expose
    @SerializedName("homePercentage")
    private Integer homePercentage = null;

    @Expose
    @SerializedName("visitorPercentage")
    private Integer visitorPercentage = null;

    @Expose
    @SerializedName("minLeagueDays")
    private Integer minLeagueDays = null;

    /**
     * The only Integer criterion that defaults to 0 instead of null, so under Gson defaults it is
     * sent as 0 even when never set. Only an explicit setMinLeaguePercentage(null) removes it from
     * the output.
     */
    @Expose
    @SerializedName("minLeaguePercentage")
    private Integer minLeaguePercentage = 0;

    @Expose
    @SerializedName("homeTeamLeaguePercentage")
    private Integer homeTeamLeaguePercentage = null;

    @Expose
    @SerializedName("visitorTeamLeaguePercentage")
    private Integer visitorTeamLeaguePercentage = null;

    @Expose
    @SerializedName("head2head")
    private Integer head2head = null;

    /**
     * The Java name differs from the JSON key "leagueIds". The list starts empty but setLeagues
     * can make it null. addLeague, hasLeagues and getLeagueIdsParameter all treat null the same as
     * an empty list.
     */
    @Expose
    @SerializedName("leagueIds")
    private List<String> leagues = new ArrayList<String>();

    public Date getFromDate() {
        return fromDate;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public String getMinOdd() {
        return minOdd;
    }

    public void setMinOdd(String minOdd) {
        this.minOdd = minOdd;
    }

    public String getMaxOdd() {
        return maxOdd;
    }

    public void setMaxOdd(String maxOdd) {
        this.maxOdd = maxOdd;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public Integer getHomePercentage() {
        return homePercentage;
    }

    public void setHomePercentage(Integer homePercentage) {
        this.homePercentage = homePercentage;
    }

    public Integer getVisitorPercentage() {
        return visitorPercentage;
    }

    public void setVisitorPercentage(Integer visitorPercentage) {
        this.visitorPercentage = visitorPercentage;
    }

    public Integer getMinLeagueDays() {
        return minLeagueDays;
    }

    public void setMinLeagueDays(Integer minLeagueDays) {
        this.minLeagueDays = minLeagueDays;
    }

    public Integer getMinLeaguePercentage() {
        return minLeaguePercentage;
    }

    public void setMinLeaguePercentage(Integer minLeaguePercentage) {
        this.minLeaguePercentage = minLeaguePercentage;
    }

    public Integer getHomeTeamLeaguePercentage() {
        return homeTeamLeaguePercentage;
    }

    public void setHomeTeamLeaguePercentage(Integer homeTeamLeaguePercentage) {
        this.homeTeamLeaguePercentage = homeTeamLeaguePercentage;
    }

    public Integer getVisitorTeamLeaguePercentage() {
        return visitorTeamLeaguePercentage;
    }

    public void setVisitorTeamLeaguePercentage(Integer visitorTeamLeaguePercentage) {
        this.visitorTeamLeaguePercentage = visitorTeamLeaguePercentage;
    }

    public Integer getHead2head() {
        return head2head;
    }

    public void setHead2head(Integer head2head) {
        this.head2head = head2head;
    }

    /**
     * Returns the field itself, so a caller that changes the returned list changes this request
     * directly.
     */
    public List<String> getLeagues() {
        return leagues;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list are seen here. Passing
     * null is allowed and is handled by the league helpers.
     */
    public void setLeagues(List<String> leagues) {
        this.leagues = leagues;
    }

    /**
     * Probability bounds are Integers; nothing in this class checks that the minimum is below the
     * maximum or within any range.
     */
    @Expose
    @SerializedName("minProbability")
    private Integer minProbability = null;

    @Expose
    @SerializedName("maxProbability")
    private Integer maxProbability = null;

    public Integer getMinProbability() {
        return minProbability;
    }

    public void setMinProbability(Integer minProbability) {
        this.minProbability = minProbability;
    }

    public Integer getMaxProbability() {
        return maxProbability;
    }

    public void setMaxProbability(Integer maxProbability) {
        this.maxProbability = maxProbability;
    }

    /**
     * The season average bounds come in min/max pairs of Doubles, for overall and home or away
     * splits. Like every other bound, each one is optional and is not checked against its partner
     * here.
     */
    @Expose
    @SerializedName("minLocalAvgScoredSeasonOverall")
    private Double minLocalAvgScoredSeasonOverall = null;

    @Expose
    @SerializedName("maxLocalAvgScoredSeasonOverall")
    private Double maxLocalAvgScoredSeasonOverall = null;

    @Expose
    @SerializedName("minLocalAvgScoredSeasonHome")
    private Double minLocalAvgScoredSeasonHome = null;

    @Expose
    @SerializedName("maxLocalAvgScoredSeasonHome")
    private Double maxLocalAvgScoredSeasonHome = null;

    @Expose
    @SerializedName("minLocalAvgConcededSeasonOverall")
    private Double minLocalAvgConcededSeasonOverall = null;

    @Expose
    @SerializedName("maxLocalAvgConcededSeasonOverall")
    private Double maxLocalAvgConcededSeasonOverall = null;

    @Expose
    @SerializedName("minLocalAvgConcededSeasonHome")
    private Double minLocalAvgConcededSeasonHome = null;

    @Expose
    @SerializedName("maxLocalAvgConcededSeasonHome")
    private Double maxLocalAvgConcededSeasonHome = null;

    @Expose
    @SerializedName("minAwayAvgScoredSeasonOverall")
    private Double minAwayAvgScoredSeasonOverall = null;

    @Expose
    @SerializedName("maxAwayAvgScoredSeasonOverall")
    private Double maxAwayAvgScoredSeasonOverall = null;

    @Expose
    @SerializedName("minAwayAvgScoredSeasonAway")
    private Double minAwayAvgScoredSeasonAway = null;

    @Expose
    @SerializedName("maxAwayAvgScoredSeasonAway")
    private Double maxAwayAvgScoredSeasonAway = null;

    @Expose
    @SerializedName("minAwayAvgConcededSeasonOverall")
    private Double minAwayAvgConcededSeasonOverall = null;

    @Expose
    @SerializedName("maxAwayAvgConcededSeasonOverall")
    private Double maxAwayAvgConcededSeasonOverall = null;

    @Expose
    @SerializedName("minAwayAvgConcededSeasonAway")
    private Double minAwayAvgConcededSeasonAway = null;

    @Expose
    @SerializedName("maxAwayAvgConcededSeasonAway")
    private Double maxAwayAvgConcededSeasonAway = null;

    /**
     * Overall league percentages for each side sit next to the per-venue homeTeamLeaguePercentage
     * and visitorTeamLeaguePercentage fields and are set on their own.
     */
    @Expose
    @SerializedName("homeTeamOverallLeaguePercentage")
    private Integer homeTeamOverallLeaguePercentage = null;

    @Expose
    @SerializedName("visitorTeamOverallLeaguePercentage")
    private Integer visitorTeamOverallLeaguePercentage = null;

    /**
     * These average bounds are Strings, unlike the Double season bounds above. A value is sent
     * exactly as the caller formatted it, and nothing here parses it.
     */
    @Expose
    @SerializedName("minLocalAvgScored")
    private String minLocalAvgScored = null;

    @Expose
    @SerializedName("maxLocalAvgScored")
    private String maxLocalAvgScored = null;

    @Expose
    @SerializedName("minLocalAvgConceded")
    private String minLocalAvgConceded = null;

    @Expose
    @SerializedName("maxLocalAvgConceded")
    private String maxLocalAvgConceded = null;

    @Expose
    @SerializedName("minAwayAvgScored")
    private String minAwayAvgScored = null;

    @Expose
    @SerializedName("maxAwayAvgScored")
    private String maxAwayAvgScored = null;

    @Expose
    @SerializedName("minAwayAvgConceded")
    private String minAwayAvgConceded = null;

    @Expose
    @SerializedName("maxAwayAvgConceded")
    private String maxAwayAvgConceded = null;

    public Double getMinLocalAvgScoredSeasonOverall() {
        return minLocalAvgScoredSeasonOverall;
    }

    public void setMinLocalAvgScoredSeasonOverall(Double minLocalAvgScoredSeasonOverall) {
        this.minLocalAvgScoredSeasonOverall = minLocalAvgScoredSeasonOverall;
    }

    public Double getMaxLocalAvgScoredSeasonOverall() {
        return maxLocalAvgScoredSeasonOverall;
    }

    public void setMaxLocalAvgScoredSeasonOverall(Double maxLocalAvgScoredSeasonOverall) {
        this.maxLocalAvgScoredSeasonOverall = maxLocalAvgScoredSeasonOverall;
    }

    public Double getMinLocalAvgScoredSeasonHome() {
        return minLocalAvgScoredSeasonHome;
    }

    public void setMinLocalAvgScoredSeasonHome(Double minLocalAvgScoredSeasonHome) {
        this.minLocalAvgScoredSeasonHome = minLocalAvgScoredSeasonHome;
    }

    public Double getMaxLocalAvgScoredSeasonHome() {
        return maxLocalAvgScoredSeasonHome;
    }

    public void setMaxLocalAvgScoredSeasonHome(Double maxLocalAvgScoredSeasonHome) {
        this.maxLocalAvgScoredSeasonHome = maxLocalAvgScoredSeasonHome;
    }

    public Double getMinLocalAvgConcededSeasonOverall() {
        return minLocalAvgConcededSeasonOverall;
    }

    public void setMinLocalAvgConcededSeasonOverall(Double minLocalAvgConcededSeasonOverall) {
        this.minLocalAvgConcededSeasonOverall = minLocalAvgConcededSeasonOverall;
    }

    public Double getMaxLocalAvgConcededSeasonOverall() {
        return maxLocalAvgConcededSeasonOverall;
    }

    public void setMaxLocalAvgConcededSeasonOverall(Double maxLocalAvgConcededSeasonOverall) {
        this.maxLocalAvgConcededSeasonOverall = maxLocalAvgConcededSeasonOverall;
    }

    public Double getMinLocalAvgConcededSeasonHome() {
        return minLocalAvgConcededSeasonHome;
    }

    public void setMinLocalAvgConcededSeasonHome(Double minLocalAvgConcededSeasonHome) {
        this.minLocalAvgConcededSeasonHome = minLocalAvgConcededSeasonHome;
    }

    public Double getMaxLocalAvgConcededSeasonHome() {
        return maxLocalAvgConcededSeasonHome;
    }

    public void setMaxLocalAvgConcededSeasonHome(Double maxLocalAvgConcededSeasonHome) {
        this.maxLocalAvgConcededSeasonHome = maxLocalAvgConcededSeasonHome;
    }

    public Double getMinAwayAvgScoredSeasonOverall() {
        return minAwayAvgScoredSeasonOverall;
    }

    public void setMinAwayAvgScoredSeasonOverall(Double minAwayAvgScoredSeasonOverall) {
        this.minAwayAvgScoredSeasonOverall = minAwayAvgScoredSeasonOverall;
    }

    public Double getMaxAwayAvgScoredSeasonOverall() {
        return maxAwayAvgScoredSeasonOverall;
    }

    public void setMaxAwayAvgScoredSeasonOverall(Double maxAwayAvgScoredSeasonOverall) {
        this.maxAwayAvgScoredSeasonOverall = maxAwayAvgScoredSeasonOverall;
    }

    public Double getMinAwayAvgScoredSeasonAway() {
        return minAwayAvgScoredSeasonAway;
    }

    public void setMinAwayAvgScoredSeasonAway(Double minAwayAvgScoredSeasonAway) {
        this.minAwayAvgScoredSeasonAway = minAwayAvgScoredSeasonAway;
    }

    public Double getMaxAwayAvgScoredSeasonAway() {
        return maxAwayAvgScoredSeasonAway;
    }

    public void setMaxAwayAvgScoredSeasonAway(Double maxAwayAvgScoredSeasonAway) {
        this.maxAwayAvgScoredSeasonAway = maxAwayAvgScoredSeasonAway;
    }

    public Double getMinAwayAvgConcededSeasonOverall() {
        return minAwayAvgConcededSeasonOverall;
    }

    public void setMinAwayAvgConcededSeasonOverall(Double minAwayAvgConcededSeasonOverall) {
        this.minAwayAvgConcededSeasonOverall = minAwayAvgConcededSeasonOverall;
    }

    public Double getMaxAwayAvgConcededSeasonOverall() {
        return maxAwayAvgConcededSeasonOverall;
    }

    public void setMaxAwayAvgConcededSeasonOverall(Double maxAwayAvgConcededSeasonOverall) {
        this.maxAwayAvgConcededSeasonOverall = maxAwayAvgConcededSeasonOverall;
    }

    public Double getMinAwayAvgConcededSeasonAway() {
        return minAwayAvgConcededSeasonAway;
    }

    public void setMinAwayAvgConcededSeasonAway(Double minAwayAvgConcededSeasonAway) {
        this.minAwayAvgConcededSeasonAway = minAwayAvgConcededSeasonAway;
    }

    public Double getMaxAwayAvgConcededSeasonAway() {
        return maxAwayAvgConcededSeasonAway;
    }

    public void setMaxAwayAvgConcededSeasonAway(Double maxAwayAvgConcededSeasonAway) {
        this.maxAwayAvgConcededSeasonAway = maxAwayAvgConcededSeasonAway;
    }

    public Integer getHomeTeamOverallLeaguePercentage() {
        return homeTeamOverallLeaguePercentage;
    }

    public void setHomeTeamOverallLeaguePercentage(Integer homeTeamOverallLeaguePercentage) {
        this.homeTeamOverallLeaguePercentage = homeTeamOverallLeaguePercentage;
    }

    public Integer getVisitorTeamOverallLeaguePercentage() {
        return visitorTeamOverallLeaguePercentage;
    }

    public void setVisitorTeamOverallLeaguePercentage(Integer visitorTeamOverallLeaguePercentage) {
        this.visitorTeamOverallLeaguePercentage = visitorTeamOverallLeaguePercentage;
    }

    public String getMinLocalAvgScored() {
        return minLocalAvgScored;
    }

    public void setMinLocalAvgScored(String minLocalAvgScored) {
        this.minLocalAvgScored = minLocalAvgScored;
    }

    public String getMaxLocalAvgScored() {
        return maxLocalAvgScored;
    }

    public void setMaxLocalAvgScored(String maxLocalAvgScored) {
        this.maxLocalAvgScored = maxLocalAvgScored;
    }

    public String getMinLocalAvgConceded() {
        return minLocalAvgConceded;
    }

    public void setMinLocalAvgConceded(String minLocalAvgConceded) {
        this.minLocalAvgConceded = minLocalAvgConceded;
    }

    public String getMaxLocalAvgConceded() {
        return maxLocalAvgConceded;
    }

    public void setMaxLocalAvgConceded(String maxLocalAvgConceded) {
        this.maxLocalAvgConceded = maxLocalAvgConceded;
    }

    public String getMinAwayAvgScored() {
        return minAwayAvgScored;
    }

    public void setMinAwayAvgScored(String minAwayAvgScored) {
        this.minAwayAvgScored = minAwayAvgScored;
    }

    public String getMaxAwayAvgScored() {
        return maxAwayAvgScored;
    }

    public void setMaxAwayAvgScored(String maxAwayAvgScored) {
        this.maxAwayAvgScored = maxAwayAvgScored;
    }

    public String getMinAwayAvgConceded() {
        return minAwayAvgConceded;
    }

    public void setMinAwayAvgConceded(String minAwayAvgConceded) {
        this.minAwayAvgConceded = minAwayAvgConceded;
    }

    public String getMaxAwayAvgConceded() {
        return maxAwayAvgConceded;
    }

    public void setMaxAwayAvgConceded(String maxAwayAvgConceded) {
        this.maxAwayAvgConceded = maxAwayAvgConceded;
    }

    /*
    Last 5
     */
    @Expose
    @SerializedName("minLocalAvgScoredLast5Home")
    private String minLocalAvgScoredLast5Home = null;

    /**
     * The last-5 bounds are Strings as well and, like the rest, are optional; isValid ignores
     * them.
     */
    @Expose
    @SerializedName("maxLocalAvgScoredLast5Home")
    private String maxLocalAvgScoredLast5Home = null;

    @Expose
    @SerializedName("minAwayAvgScoredLast5Away")
    private String minAwayAvgScoredLast5Away = null;

    @Expose
    @SerializedName("maxAwayAvgScoredLast5Away")
    private String maxAwayAvgScoredLast5Away = null;

    @Expose
    @SerializedName("minLocalAvgConcededLast5Home")
    private String minLocalAvgConcededLast5Home = null;

    @Expose
    @SerializedName("maxLocalAvgConcededLast5Home")
    private String maxLocalAvgConcededLast5Home = null;

    @Expose
    @SerializedName("minAwayAvgConcededLast5Away")
    private String minAwayAvgConcededLast5Away = null;

    @Expose
    @SerializedName("maxAwayAvgConcededLast5Away")
    private String maxAwayAvgConcededLast5Away = null;

    public String getMinLocalAvgScoredLast5Home() {
        return minLocalAvgScoredLast5Home;
    }

    public void setMinLocalAvgScoredLast5Home(String minLocalAvgScoredLast5Home) {
        this.minLocalAvgScoredLast5Home = minLocalAvgScoredLast5Home;
    }

    public String getMaxLocalAvgScoredLast5Home() {
        return maxLocalAvgScoredLast5Home;
    }

    public void setMaxLocalAvgScoredLast5Home(String maxLocalAvgScoredLast5Home) {
        this.maxLocalAvgScoredLast5Home = maxLocalAvgScoredLast5Home;
    }

    public String getMinAwayAvgScoredLast5Away() {
        return minAwayAvgScoredLast5Away;
    }

    public void setMinAwayAvgScoredLast5Away(String minAwayAvgScoredLast5Away) {
        this.minAwayAvgScoredLast5Away = minAwayAvgScoredLast5Away;
    }

    public String getMaxAwayAvgScoredLast5Away() {
        return maxAwayAvgScoredLast5Away;
    }

    public void setMaxAwayAvgScoredLast5Away(String maxAwayAvgScoredLast5Away) {
        this.maxAwayAvgScoredLast5Away = maxAwayAvgScoredLast5Away;
    }

    public String getMinLocalAvgConcededLast5Home() {
        return minLocalAvgConcededLast5Home;
    }

    public void setMinLocalAvgConcededLast5Home(String minLocalAvgConcededLast5Home) {
        this.minLocalAvgConcededLast5Home = minLocalAvgConcededLast5Home;
    }

    public String getMaxLocalAvgConcededLast5Home() {
        return maxLocalAvgConcededLast5Home;
    }

    public void setMaxLocalAvgConcededLast5Home(String maxLocalAvgConcededLast5Home) {
        this.maxLocalAvgConcededLast5Home = maxLocalAvgConcededLast5Home;
    }

    public String getMinAwayAvgConcededLast5Away() {
        return minAwayAvgConcededLast5Away;
    }

    public void setMinAwayAvgConcededLast5Away(String minAwayAvgConcededLast5Away) {
        this.minAwayAvgConcededLast5Away = minAwayAvgConcededLast5Away;
    }

    public String getMaxAwayAvgConcededLast5Away() {
        return maxAwayAvgConcededLast5Away;
    }

    public void setMaxAwayAvgConcededLast5Away(String maxAwayAvgConcededLast5Away) {
        this.maxAwayAvgConcededLast5Away = maxAwayAvgConcededLast5Away;
    }

    /**
     * Checks only the required criteria, in order: both dates, the event, then both odds bounds.
     * The first one missing returns false. For example, with both dates set, event accepted by
     * AppUtils.hasValue, minOdd set and maxOdd null, it returns false at the maxOdd check. The
     * leagues, percentages and averages do not affect the result.
     */
    public boolean isValid() {
        try {
            if (fromDate == null) {
                return false;
            }

            if (toDate == null) {
                return false;
            }

            // The event is the only required value whose check is handed to a helper rather than a
            // plain null test.
            if (!AppUtils.hasValue(event)) {
                return false;
            }

            if (minOdd == null) {
                return false;
            }

            if (maxOdd == null) {
                return false;
            }

            // Reached only when all five required values passed their checks.
            return true;
        } catch (Exception ex) {
            // Any exception raised during the checks is logged and execution falls through to the
            // final return false, so an error counts as invalid rather than reaching the caller.
            Logger.e(this, ex);
        }

        return false;
    }

    /**
     * Builds a comma-separated list of league ids for use as one parameter. For ["12", "7"] the
     * loop appends "" + "12", then "," + "7", giving "12,7". A single id gives no comma at all.
     */
    public String getLeagueIdsParameter() {
        try {
            // Null or empty leagues give null, not an empty string, so the caller can leave the
            // parameter out entirely. This is the same condition under which hasLeagues returns
            // false.
            if (this.leagues == null || this.leagues.size() == 0) {
                return null;
            }

            StringBuilder sb = new StringBuilder();

            // The separator starts empty and becomes "," after the first element. This puts commas
            // only between ids, with none before the first or after the last.
            String sep = "";
            for (String league : this.leagues) {
                // Elements are appended as they are: a null element becomes the text "null"
                // through StringBuilder, and duplicates are kept.
                sb.append(sep).append(league);
                sep = ",";
            }

            return sb.toString();
        } catch (Exception ex) {
            // On any exception the error is logged and the method returns null, the same result as
            // having no leagues.
            Logger.e(this, ex);
        }

        return null;
    }

    /**
     * Stores the numeric id in its string form, so 42L is added as "42". The list is not checked
     * for duplicates, so adding the same id twice makes it appear twice in getLeagueIdsParameter.
     */
    public void addLeague(Long id) {
        try {
            // Recreates the list when setLeagues(null) has cleared it, so adding after clearing
            // still works.
            if (this.leagues == null) {
                this.leagues = new ArrayList<String>();
            }

            // String.valueOf with a Long argument resolves to the Object overload, so a null id is
            // stored as the text "null".
            this.leagues.add(String.valueOf(id));
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Returns true only when the list exists and holds at least one element; the elements
     * themselves are not inspected.
     */
    public boolean hasLeagues() {
        try {
            if (this.leagues == null || this.leagues.size() == 0) {
                return false;
            }

            return true;
        } catch (Exception ex) {
            // If an exception occurs, it is logged and the method reports that there are no
            // leagues.
            Logger.e(this, ex);
        }

        return false;
    }

    /**
     * The accessors for the match-count fields come before the fields are declared; Java allows a
     * field to be used anywhere in its class, so this order has no effect.
     */
    public Integer getTotalMatchesHomeTeam() {
        return totalMatchesHomeTeam;
    }

    public void setTotalMatchesHomeTeam(Integer totalMatchesHomeTeam) {
        this.totalMatchesHomeTeam = totalMatchesHomeTeam;
    }

    public Integer getTotalMatchesAwayTeam() {
        return totalMatchesAwayTeam;
    }

    public void setTotalMatchesAwayTeam(Integer totalMatchesAwayTeam) {
        this.totalMatchesAwayTeam = totalMatchesAwayTeam;
    }

    public Integer getTotalHomeMatchesHomeTeam() {
        return totalHomeMatchesHomeTeam;
    }

    public void setTotalHomeMatchesHomeTeam(Integer totalHomeMatchesHomeTeam) {
        this.totalHomeMatchesHomeTeam = totalHomeMatchesHomeTeam;
    }

    public Integer getTotalAwayMatchesAwayTeam() {
        return totalAwayMatchesAwayTeam;
    }

    public void setTotalAwayMatchesAwayTeam(Integer totalAwayMatchesAwayTeam) {
        this.totalAwayMatchesAwayTeam = totalAwayMatchesAwayTeam;
    }

    /**
     * The match-count criteria are optional Integers with default null. No method here reads them,
     * so they only reach the output through Gson.
     */
    @Expose
    @SerializedName("totalMatchesHomeTeam")
    private Integer totalMatchesHomeTeam = null;

    @Expose
    @SerializedName("totalMatchesAwayTeam")
    private Integer totalMatchesAwayTeam = null;

    @Expose
    @SerializedName("totalHomeMatchesHomeTeam")
    private Integer totalHomeMatchesHomeTeam = null;

    @Expose
    @SerializedName("totalAwayMatchesAwayTeam")
    private Integer totalAwayMatchesAwayTeam = null;
}
