/*
 * Parameters for a match query, all mapped by Gson: a date range, a match count, a minimum and
 * maximum odd as strings, a list of odds, optional league ids and optional probability bounds.
 * isValid reports whether the required subset is set. Two helpers turn the odds and league lists
 * into comma-separated strings, while addLeague and hasLeagues manage the league list. The lists
 * start empty rather than null, but setters can make them null, so each method that reads a list's
 * contents checks it for null first.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MachineRequest implements Serializable {

    @SerializedName("from")
    @Expose
    private Date fromDate = null;

    @SerializedName("to")
    @Expose
    private Date toDate = null;

    @SerializedName("matches")
    @Expose
    private Integer matches = null;

    /**
     * The odd bounds are Strings, and isValid only tests them for null, so their numeric form is
     * never checked here.
     */
    @SerializedName("min_odd")
    @Expose
    private String minOdd = null;

    @SerializedName("max_odd")
    @Expose
    private String maxOdd = null;

    @SerializedName("odds")
    @Expose
    private List<String> odds = new ArrayList<>();

    @SerializedName("leagueIds")
    @Expose
    private List<String> leagues = new ArrayList<>();

    @SerializedName("minProbability")
    @Expose
    private Integer minProbability = null;

    @SerializedName("maxProbability")
    @Expose
    private Integer maxProbability = null;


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

    public Integer getMatches() {
        return matches;
    }

    public void setMatches(Integer matches) {
        this.matches = matches;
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

    public List<String> getOdds() {
        return odds;
    }

    public void setOdds(List<String> odds) {
        this.odds = odds;
    }

    public List<String> getLeagues() {
        return leagues;
    }

    public void setLeagues(List<String> leagues) {
        this.leagues = leagues;
    }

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
     * True only when both dates, a positive matches count, both odd bounds and at least one odd
     * are present; leagues and the probability bounds are optional. Example: matches of 0 returns
     * false even when everything else is set. The order of the two dates is not compared.
     */
    public boolean isValid() {
        boolean isValid = false;

        try {
            if(this.fromDate == null) {
                return false;
            }

            if(this.toDate == null) {
                return false;
            }

            if(this.matches == null || this.matches <= 0) {
                return false;
            }

            if(this.minOdd == null) {
                return false;
            }

            if(this.maxOdd == null) {
                return false;
            }

            if(this.odds == null || this.odds.size() == 0) {
                return false;
            }

            return true;

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return isValid;
    }

    /**
     * Stores the id as text through String.valueOf, so 42 becomes "42" and a null id becomes
     * "null"; duplicates are not filtered. If a setter left the list null, it is recreated first.
     */
    public void addLeague(Long leagueId) {

        try {
            if(this.leagues == null) {
                this.leagues = new ArrayList<>();
            }

            this.leagues.add(String.valueOf(leagueId));

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public boolean hasLeagues() {
        boolean hasLeagues = false;

        try {
            // Empty and null lists both count as having no leagues.
            hasLeagues = (this.leagues != null && this.leagues.size() != 0);
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return hasLeagues;
    }

    /**
     * @return the odds joined with commas, or an empty string if there are none
     */
    public String getOddsParameter() {
        String oddsParameters = "";

        try {
            if(this.odds == null || this.odds.size() == 0) {
                return "";
            }

            // The separator starts empty and becomes a comma after the first item, so odds ["a",
            // "b"] give "a,b" with no leading or trailing comma.
            StringBuilder builderOdds = new StringBuilder();
            String separator = "";

            for(String odd: this.odds) {
                builderOdds.append(separator).append(odd);
                separator = ",";
            }

            oddsParameters = builderOdds.toString();

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return oddsParameters;
    }

    /**
     * @return the league ids joined with commas, or null if there are none
     */
    public String getLeagueIdsParameter() {
        String leagueIdsParameters = null;

        try {
            // Returns null when there are no leagues, whereas getOddsParameter returns an empty
            // string in that case, so callers must handle the two conventions separately.
            if(this.leagues == null || this.leagues.size() == 0) {
                return null;
            }

            StringBuilder builderLeagues = new StringBuilder();
            String separator = "";

            for(String leagueId: this.leagues) {
                builderLeagues.append(separator).append(leagueId);
                separator = ",";
            }

            leagueIdsParameters = builderLeagues.toString();

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return leagueIdsParameters;
    }
}
