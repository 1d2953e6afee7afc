/*
 * Mirrors one team's season statistics as Gson fills them from JSON, and derives display values
 * from them: per-match yellow and red card averages, clean-sheet percentages, and the
 * scoring-minute periods of the first scoring-minutes entry. Raw counts are boxed Integers and
 * split figures are TeamStatsDetail or TeamStatsDetailMinute objects, so any of them can be null
 * when the JSON omits the key. Each derived getter checks for null and zero first, wraps its
 * arithmetic in a try block, logs any exception and returns its starting value: null for the card
 * averages and the periods, and 0.0 for the percentages. The clean-sheet percentages share the
 * cleanSheet field and differ only in which split they read and whether the match count comes from
 * a parameter or from totalMatches.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class TeamStats implements Serializable {

    /**
     * Whole-number counters such as this one are boxed Integers, so a missing JSON key stays null
     * rather than reading as zero.
     */
    @SerializedName("attacks")
    @Expose
    private Integer attacks = null;
    @SerializedName("avgFirstGoalConceded")
    @Expose
    private TeamStatsDetailMinute avgFirstGoalConceded = null;
    @SerializedName("avgFirstGoalScored")
    @Expose
    private TeamStatsDetailMinute avgFirstGoalScored = null;
    @SerializedName("avgGoalsPerGameConceded")
    @Expose
    private TeamStatsDetail avgGoalsPerGameConceded = null;
    @SerializedName("avgGoalsPerGameScored")
    @Expose
    private TeamStatsDetail avgGoalsPerGameScored = null;
    /**
     * The per-game averages in these four fields arrive as JSON text and are kept as strings; this
     * class does no parsing on them.
     */
    @SerializedName("avg_ball_possession_percentage")
    @Expose
    private String avgBallPossessionPercentage = null;
    @SerializedName("avg_fouls_per_game")
    @Expose
    private String avgFoulsPerGame = null;
    @SerializedName("avg_shots_off_target_per_game")
    @Expose
    private String avgShotsOffTargetPerGame = null;
    @SerializedName("avg_shots_on_target_per_game")
    @Expose
    private String avgShotsOnTargetPerGame = null;
    @SerializedName("cleanSheet")
    @Expose
    private TeamStatsDetail cleanSheet = null;
    @SerializedName("dangerous_attacks")
    @Expose
    private Integer dangerousAttacks = null;
    @SerializedName("draw")
    @Expose
    private TeamStatsDetail draw = null;
    @SerializedName("fouls")
    @Expose
    private Integer fouls = null;
    @SerializedName("goalsAgainst")
    @Expose
    private TeamStatsDetail goalsAgainst = null;
    @SerializedName("goalsFor")
    @Expose
    private TeamStatsDetail goalsFor = null;
    @SerializedName("lost")
    @Expose
    private TeamStatsDetail lost = null;
    @SerializedName("offsides")
    @Expose
    private Integer offsides = null;
    @SerializedName("redcards")
    @Expose
    private Integer redcards = null;
    /**
     * Only the first element is read by getScoringMinutesPeriods; any further entries are kept but
     * not read there.
     */
    @SerializedName("scoringMinutes")
    @Expose
    private List<TeamStatsScoringMinute> scoringMinutes = null;
    @SerializedName("seasonId")
    @Expose
    private Integer seasonId = null;
    @SerializedName("shots_blocked")
    @Expose
    private Integer shotsBlocked = null;
    @SerializedName("shots_off_target")
    @Expose
    private Integer shotsOffTarget = null;
    @SerializedName("shots_on_target")
    @Expose
    private Integer shotsOnTarget = null;
    @SerializedName("teamId")
    @Expose
    private Integer teamId = null;
    @SerializedName("win")
    @Expose
    private TeamStatsDetail win = null;
    @SerializedName("yellowcards")
    @Expose
    private Integer yellowcards = null;
    /**
     * Denominator for the card averages and for the no-argument clean-sheet percentage.
     */
    @SerializedName("totalMatches")
    @Expose
    private Integer totalMatches = null;

    public Integer getAttacks() {
        return attacks;
    }

    public void setAttacks(Integer attacks) {
        this.attacks = attacks;
    }

    public TeamStatsDetailMinute getAvgFirstGoalConceded() {
        return avgFirstGoalConceded;
    }

    public void setAvgFirstGoalConceded(TeamStatsDetailMinute avgFirstGoalConceded) {
        this.avgFirstGoalConceded = avgFirstGoalConceded;
    }

    public TeamStatsDetailMinute getAvgFirstGoalScored() {
        return avgFirstGoalScored;
    }

    public void setAvgFirstGoalScored(TeamStatsDetailMinute avgFirstGoalScored) {
        this.avgFirstGoalScored = avgFirstGoalScored;
    }

    public TeamStatsDetail getAvgGoalsPerGameConceded() {
        return avgGoalsPerGameConceded;
    }

    public void setAvgGoalsPerGameConceded(TeamStatsDetail avgGoalsPerGameConceded) {
        this.avgGoalsPerGameConceded = avgGoalsPerGameConceded;
    }

    public TeamStatsDetail getAvgGoalsPerGameScored() {
        return avgGoalsPerGameScored;
    }

    public void setAvgGoalsPerGameScored(TeamStatsDetail avgGoalsPerGameScored) {
        this.avgGoalsPerGameScored = avgGoalsPerGameScored;
    }

    public String getAvgBallPossessionPercentage() {
        return avgBallPossessionPercentage;
    }

    public void setAvgBallPossessionPercentage(String avgBallPossessionPercentage) {
        this.avgBallPossessionPercentage = avgBallPossessionPercentage;
    }

    public String getAvgFoulsPerGame() {
        return avgFoulsPerGame;
    }

    public void setAvgFoulsPerGame(String avgFoulsPerGame) {
        this.avgFoulsPerGame = avgFoulsPerGame;
    }

    public String getAvgShotsOffTargetPerGame() {
        return avgShotsOffTargetPerGame;
    }

    public void setAvgShotsOffTargetPerGame(String avgShotsOffTargetPerGame) {
        this.avgShotsOffTargetPerGame = avgShotsOffTargetPerGame;
    }

    public String getAvgShotsOnTargetPerGame() {
        return avgShotsOnTargetPerGame;
    }

    public void setAvgShotsOnTargetPerGame(String avgShotsOnTargetPerGame) {
        this.avgShotsOnTargetPerGame = avgShotsOnTargetPerGame;
    }

    public TeamStatsDetail getCleanSheet() {
        return cleanSheet;
    }

    public void setCleanSheet(TeamStatsDetail cleanSheet) {
        this.cleanSheet = cleanSheet;
    }

    public Integer getDangerousAttacks() {
        return dangerousAttacks;
    }

    public void setDangerousAttacks(Integer dangerousAttacks) {
        this.dangerousAttacks = dangerousAttacks;
    }

    public TeamStatsDetail getDraw() {
        return draw;
    }

    public void setDraw(TeamStatsDetail draw) {
        this.draw = draw;
    }

    public Integer getFouls() {
        return fouls;
    }

    public void setFouls(Integer fouls) {
        this.fouls = fouls;
    }

    public TeamStatsDetail getGoalsAgainst() {
        return goalsAgainst;
    }

    public void setGoalsAgainst(TeamStatsDetail goalsAgainst) {
        this.goalsAgainst = goalsAgainst;
    }

    public TeamStatsDetail getGoalsFor() {
        return goalsFor;
    }

    public void setGoalsFor(TeamStatsDetail goalsFor) {
        this.goalsFor = goalsFor;
    }

    public TeamStatsDetail getLost() {
        return lost;
    }

    public void setLost(TeamStatsDetail lost) {
        this.lost = lost;
    }

    public Integer getOffsides() {
        return offsides;
    }

    public void setOffsides(Integer offsides) {
        this.offsides = offsides;
    }

    public Integer getRedcards() {
        return redcards;
    }

    public void setRedcards(Integer redcards) {
        this.redcards = redcards;
    }

    public List<TeamStatsScoringMinute> getScoringMinutes() {
        return scoringMinutes;
    }

    public void setScoringMinutes(List<TeamStatsScoringMinute> scoringMinutes) {
        this.scoringMinutes = scoringMinutes;
    }

    public Integer getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(Integer seasonId) {
        this.seasonId = seasonId;
    }

    public Integer getShotsBlocked() {
        return shotsBlocked;
    }

    public void setShotsBlocked(Integer shotsBlocked) {
        this.shotsBlocked = shotsBlocked;
    }

    public Integer getShotsOffTarget() {
        return shotsOffTarget;
    }

    public void setShotsOffTarget(Integer shotsOffTarget) {
        this.shotsOffTarget = shotsOffTarget;
    }

    public Integer getShotsOnTarget() {
        return shotsOnTarget;
    }

    public void setShotsOnTarget(Integer shotsOnTarget) {
        this.shotsOnTarget = shotsOnTarget;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public TeamStatsDetail getWin() {
        return win;
    }

    public void setWin(TeamStatsDetail win) {
        this.win = win;
    }

    public Integer getYellowcards() {
        return yellowcards;
    }

    public void setYellowcards(Integer yellowcards) {
        this.yellowcards = yellowcards;
    }

    public Integer getTotalMatches() {
        return totalMatches;
    }

    public void setTotalMatches(Integer totalMatches) {
        this.totalMatches = totalMatches;
    }

    /**
     * Returns the period list of the first scoring-minutes entry itself, not a copy, so changes a
     * caller makes to it show up in this object. Null comes back when the outer list is null or
     * empty, when its first element is null, or when that element has no periods, so callers see
     * null for every kind of missing data and never an empty list.
     */
    public List<TeamStatsPeriod> getScoringMinutesPeriods() {
        List<TeamStatsPeriod> res = null;

        try {

            if (scoringMinutes == null || scoringMinutes.size() == 0)
                return null;

            TeamStatsScoringMinute m = scoringMinutes.get(0);
            if (m == null || m.getPeriod() == null || m.getPeriod().size() == 0)
                return null;

            res = m.getPeriod();

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return res;
    }

    /**
     * Yellow cards per match, rounded to one decimal, with a point as the separator whatever the
     * default locale. Example: 7 cards over 4 matches gives 1.75, formatted as "1.8", or as "1,8"
     * in a locale that uses a comma, which the replace turns into "1.8".
     */
    public String getAvgYellowCards() {
        String res = null;

        try {

            if (yellowcards == null || totalMatches == null)
                return null;

            // Because both operands are cast to double, a zero totalMatches does not throw; it
            // produces Infinity, or NaN when the card count is also zero, and the negative check
            // does not catch either value.
            double av = (double) yellowcards / (double) totalMatches;
            // A negative count in the JSON would give a negative average; that case is reported as
            // null, like missing data.
            if (av < 0)
                return null;

            res = String.format(Locale.getDefault(), "%.1f", av).replace(",", ".");
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return res;
    }

    /**
     * Same steps as getAvgYellowCards, applied to redcards: 1 red card over 8 matches gives 0.125,
     * shown as "0.1".
     */
    public String getAvgRedCards() {
        String res = null;

        try {

            if (redcards == null || totalMatches == null)
                return null;

            double av = (double) redcards / (double) totalMatches;
            if (av < 0)
                return null;

            res = String.format(Locale.getDefault(), "%.1f", av).replace(",", ".");
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return res;
    }

    /**
     * Home clean sheets as a percentage of totMatches, computed as the home count times 100
     * divided by totMatches. Example: 3 home clean sheets over 12 matches gives 300 / 12 = 25.0.
     * The null check on the split value covers only the multiplication, so a null split gives 0.0
     * / totMatches, which is 0.0.
     */
    public Double getHomeCleanSheetsPercentage(Integer totMatches) {
        Double res = 0.0;

        try {
            // A null or non-positive match count skips the division and leaves the 0.0 default; a
            // null cleanSheet makes the call on getCleanSheet() throw, and the catch below also
            // leaves 0.0.
            if (totMatches != null && totMatches > 0)
                res = (getCleanSheet().getHomeAsDouble() == null ? 0.0 : getCleanSheet().getHomeAsDouble() * 100) / (double) totMatches;

        } catch (Exception e) {
            Logger.e(this, e);
        }
        return res;
    }

    /**
     * Same formula as the home version, using the away split of cleanSheet.
     */
    public Double getAwayCleanSheetsPercentage(Integer totMatches) {
        Double res = 0.0;

        try {
            if (totMatches != null && totMatches > 0)
                res = (getCleanSheet().getAwayAsDouble() == null ? 0.0 : getCleanSheet().getAwayAsDouble() * 100) / (double) totMatches;

        } catch (Exception e) {
            Logger.e(this, e);
        }
        return res;
    }

    /**
     * Same formula again with the total split; unlike the method below, the match count comes from
     * the caller rather than from totalMatches.
     */
    public Double getTotalCleanSheetsPercentage(Integer totMatches) {
        Double res = 0.0;

        try {
            if (totMatches != null && totMatches > 0)
                res = (getCleanSheet().getTotalAsDouble() == null ? 0.0 : getCleanSheet().getTotalAsDouble() * 100) / (double) totMatches;

        } catch (Exception e) {
            Logger.e(this, e);
        }
        return res;
    }

    /**
     * Uses the stored totalMatches as the denominator, so it returns 0.0 until that field is set
     * to a positive value.
     */
    public Double getTotalCleanSheetsPercentage() {
        Double res = 0.0;

        try {
            if (totalMatches != null && totalMatches > 0)
                res = (getCleanSheet().getTotalAsDouble() == null ? 0.0 : getCleanSheet().getTotalAsDouble() * 100) / (double) totalMatches;

        } catch (Exception e) {
            Logger.e(this, e);
        }
        return res;
    }

}
