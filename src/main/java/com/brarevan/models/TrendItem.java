package com.brarevan.models;

import android.content.Context;

import com.brarevan.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Serializable trend record read through Gson; every mapped field starts as null and stays null
 * when its key is absent from the JSON.
 */
public class TrendItem implements Serializable {


    @SerializedName("event")
    @Expose
    private String event = null;

    @SerializedName("fixture")
    @Expose
    private Fixture fixture = null;

    @SerializedName("id")
    @Expose
    private Long id = null;

    @SerializedName("isConsecutive")
    @Expose
    private Boolean isConsecutive = null;

    @SerializedName("isLeagueTrend")
    @Expose
    private Boolean isLeagueTrend = null;

    @SerializedName("occurrences")
    @Expose
    private Integer occurrences = null;

    @SerializedName("percentage")
    @Expose
    private Integer percentage = null;

    @SerializedName("team")
    @Expose
    private TrendTeam team = null;

    @SerializedName("timestamp")
    @Expose
    private Long timestamp = null;

    @SerializedName("totalMatches")
    @Expose
    private Integer totalMatches = null;

    private boolean isFake = false;


    /**
     * Get event
     *
     * @return event
     */
    public String getEvent() {
        return event;
    }

    /**
     * Set event
     *
     * @param event
     */
    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * Get fixture
     *
     * @return fixture
     */
    public Fixture getFixture() {
        return fixture;
    }

    /**
     * Set fixture
     *
     * @param fixture
     */
    public void setFixture(Fixture fixture) {
        this.fixture = fixture;
    }

    /**
     * Get id
     *
     * @return id
     */
    public Long getId() {
        return id;
    }

    /**
     * Set id
     *
     * @param id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Get isConsecutive
     *
     * @return isConsecutive
     */
    public boolean getConsecutive() {
        // A missing isConsecutive reads as false, so callers can use the primitive without a null
        // check.
        return isConsecutive == null ? false : isConsecutive;
    }

    /**
     * Set isConsecutive
     *
     * @param isConsecutive
     */
    public void setConsecutive(Boolean isConsecutive) {
        this.isConsecutive = isConsecutive;
    }

    /**
     * Get isLeagueTrend
     *
     * @return isLeagueTrend
     */
    public boolean getLeagueTrend() {
        // Same null-as-false rule as getConsecutive.
        return isLeagueTrend == null ? false : isLeagueTrend;
    }

    /**
     * Set isLeagueTrend
     *
     * @param isLeagueTrend
     */
    public void setLeagueTrend(Boolean isLeagueTrend) {
        this.isLeagueTrend = isLeagueTrend;
    }

    /**
     * Get occurrences
     *
     * @return occurrences
     */
    public Integer getOccurrences() {
        return occurrences;
    }

    /**
     * Set occurrences
     *
     * @param occurrences
     */
    public void setOccurrences(Integer occurrences) {
        this.occurrences = occurrences;
    }

    /**
     * Get percentage
     *
     * @return percentage
     */
    public Integer getPercentage() {
        return percentage;
    }

    /**
     * Set percentage
     *
     * @param percentage
     */
    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    /**
     * Get team
     *
     * @return team
     */
    public TrendTeam getTeam() {
        return team;
    }

    /**
     * Set team
     *
     * @param team
     */
    public void setTeam(TrendTeam team) {
        this.team = team;
    }

    /**
     * Get timestamp
     *
     * @return timestamp
     */
    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * Set timestamp
     *
     * @param timestamp
     */
    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Get totalMatches
     *
     * @return totalMatches
     */
    public Integer getTotalMatches() {
        return totalMatches;
    }

    /**
     * Set totalMatches
     *
     * @param totalMatches
     */
    public void setTotalMatches(Integer totalMatches) {
        this.totalMatches = totalMatches;
    }

    public boolean isFake() {
        return isFake;
    }

    public void setFake(boolean fake) {
        isFake = fake;
    }

    /**
     * True only when the trend team's id equals the fixture's local team id. Any missing team, id
     * or fixture gives false, as does a team that matches neither side.
     */
    public boolean isHomeTeam() {
        try {
            if (team == null || team.getId() == null)
                return false;
            if (fixture == null)
                return false;
            // Ids are unboxed with longValue() because == on two Long objects compares references,
            // which fails for values outside the small cached range.
            if (fixture.getLocalTeam() != null && fixture.getLocalTeam().getId() != null && fixture.getLocalTeam().getId().longValue() == team.getId().longValue())
                return true;
            if (fixture.getVisitorTeam() != null && fixture.getVisitorTeam().getId() != null && fixture.getVisitorTeam().getId().longValue() == team.getId().longValue())
                return false;
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return false;
    }

    /**
     * Mirror of isHomeTeam with the local side checked first, so if both sides carried the same id
     * this returns false and the two methods are never both true.
     */
    public boolean isAwayTeam() {
        try {
            if (team == null || team.getId() == null)
                return false;
            if (fixture == null)
                return false;
            if (fixture.getLocalTeam() != null && fixture.getLocalTeam().getId() != null && fixture.getLocalTeam().getId().longValue() == team.getId().longValue())
                return false;
            if (fixture.getVisitorTeam() != null && fixture.getVisitorTeam().getId() != null && fixture.getVisitorTeam().getId().longValue() == team.getId().longValue())
                return true;
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return false;
    }

    /**
     * Returns the fixture's own Team object for the side whose id matches the trend team, not the
     * TrendTeam itself; null when nothing matches or data is missing.
     */
    public Team getTrendTeam() {
        try {
            if (team == null || team.getId() == null)
                return null;

            if (fixture == null)
                return null;

            if (fixture.getLocalTeam() != null && fixture.getLocalTeam().getId() != null && fixture.getLocalTeam().getId().longValue() == team.getId().longValue())
                return fixture.getLocalTeam();

            if (fixture.getVisitorTeam() != null && fixture.getVisitorTeam().getId() != null && fixture.getVisitorTeam().getId().longValue() == team.getId().longValue())
                return fixture.getVisitorTeam();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return null;
    }


    /**
     * Exact, case-sensitive match against a fixed list. A null or empty event is false; events in
     * neither this list nor isBadForTeam's, such as "Draw" or "Over25", are neither good nor bad.
     */
    public boolean isGoodForTeam() {
        try {
            if (event == null || event.isEmpty())
                return false;
            String[] events = new String[]{"Win", "WinHome", "WinAway",
                    "NoDefeat", "NoDefeatHome", "NoDefeatAway",
                    "HomeHTHomeFT", "AwayHTAwayFT", "CleanSheet",
                    "CleanSheetHome", "CleanSheetAway", "OneOrMoreGoalsScored",
                    "TwoOrMoreGoalsScored", "OneOrMoreGoalsScoredHome", "TwoOrMoreGoalsScoredHome",
                    "OneOrMoreGoalsScoredAway", "TwoOrMoreGoalsScoredAway"};
            List<String> list = Arrays.asList(events);
            return list.contains(event);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return true;
    }

    /**
     * Same matching rule as isGoodForTeam, against the list of outcomes that count against the
     * team.
     */
    public boolean isBadForTeam() {
        try {
            if (event == null || event.isEmpty())
                return false;
            String[] events = new String[]{"NoWin", "NoWinHome", "NoWinAway",
                    "Defeat", "DefeatHome", "DefeatAway",
                    "OneOrMoreGoalsConceded", "TwoOrMoreGoalsConceded", "OneOrMoreGoalsConcededHome",
                    "TwoOrMoreGoalsConcededHome", "OneOrMoreGoalsConcededAway", "TwoOrMoreGoalsConcededAway"};
            List<String> list = Arrays.asList(events);
            return list.contains(event);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return false;
    }

    /**
     * Maps the event code to a localized label; Home, Away and HT suffixed codes share the label
     * of their base event, so "WinAway" shows the same text as "Win".
     */
    public String getEventLabel(Context context) {
        try {
            // A null event makes the string switch throw; the catch logs it and the method falls
            // through to the empty string.
            switch (event) {
                case "Win":
                case "WinHome":
                case "WinAway":
                    return context.getString(R.string.vip_best_teams_events_filter_wins);
                case "NoDefeat":
                case "NoDefeatHome":
                case "NoDefeatAway":
                    return context.getString(R.string.updates_unbeaten);
                case "Defeat":
                case "DefeatHome":
                case "DefeatAway":
                    return context.getString(R.string.vip_best_teams_events_filter_defeats);
                case "NoWin":
                case "NoWinHome":
                case "NoWinAway":
                    return context.getString(R.string.updates_winless);
                case "Draw":
                case "DrawHome":
                case "DrawAway":
                    return context.getString(R.string.updates_draws);
                case "NoDraw":
                case "NoDrawHome":
                case "NoDrawAway":
                    return context.getString(R.string.updates_no_draws);
                // HT variants exist only for the 0.5 and 1.5 lines here; a code like "Under25HT"
                // matches no case and yields "".
                case "Under05":
                case "Under05Home":
                case "Under05Away":
                case "Under05HT":
                case "Under05HTHome":
                case "Under05HTAway":
                    return context.getString(R.string.best_leagues_events_filter_U05);
                case "Over05":
                case "Over05Home":
                case "Over05Away":
                case "Over05HT":
                case "Over05HTHome":
                case "Over05HTAway":
                    return context.getString(R.string.best_leagues_events_filter_O05);
                case "Under15":
                case "Under15Home":
                case "Under15Away":
                case "Under15HT":
                case "Under15HTHome":
                case "Under15HTAway":
                    return context.getString(R.string.best_leagues_events_filter_U15);
                case "Over15":
                case "Over15Home":
                case "Over15Away":
                case "Over15HT":
                case "Over15HTHome":
                case "Over15HTAway":
                    return context.getString(R.string.best_leagues_events_filter_O15);
                case "Under25":
                case "Under25Home":
                case "Under25Away":
                    return context.getString(R.string.best_leagues_events_filter_U25);
                case "Over25":
                case "Over25Home":
                case "Over25Away":
                    return context.getString(R.string.best_leagues_events_filter_O25);
                case "Under35":
                case "Under35Home":
                case "Under35Away":
                    return context.getString(R.string.best_leagues_events_filter_U35);
                case "Over35":
                case "Over35Home":
                case "Over35Away":
                    return context.getString(R.string.best_leagues_events_filter_O35);
                case "GoalGoal":
                case "GoalGoalHome":
                case "GoalGoalAway":
                    return context.getString(R.string.bm_machine_events_filter_GG);
                case "NoGoal":
                case "NoGoalHome":
                case "NoGoalAway":
                    return context.getString(R.string.bm_machine_events_filter_NG);
                case "CleanSheet":
                case "CleanSheetHome":
                case "CleanSheetAway":
                    return context.getString(R.string.stats_clean_sheets);
                case "OneOrMoreGoalsScored":
                case "TwoOrMoreGoalsScored":
                case "OneOrMoreGoalsScoredHome":
                case "TwoOrMoreGoalsScoredHome":
                case "OneOrMoreGoalsScoredAway":
                case "TwoOrMoreGoalsScoredAway":
                    return context.getString(R.string.updates_scored);
                case "OneOrMoreGoalsConceded":
                case "TwoOrMoreGoalsConceded":
                case "OneOrMoreGoalsConcededHome":
                case "TwoOrMoreGoalsConcededHome":
                case "OneOrMoreGoalsConcededAway":
                case "TwoOrMoreGoalsConcededAway":
                    return context.getString(R.string.updates_conceded);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        // Any unlisted code also ends here, so callers get an empty label rather than null.
        return "";
    }

}
