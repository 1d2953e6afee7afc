package com.brarevan.fragments;

import com.brarevan.models.Fixture;

import it.xabaras.android.logger.Logger;
import java.util.Locale;

/**
 * Builds the per-match comparison values for the two teams of mFixture. Each stat name maps to one
 * home and one away string.
 */
public class FixtureStatsNewCompetitionFragment extends BaseFragment {
    /**
     * getDataValue reads this without a null check. While it is null, every known key ends in the
     * catch block and yields two null values.
     */
    private Fixture mFixture = null;

    // Home and away values of one statistic, already formatted for display.
    private class PerMatchStatValue {
        /**
         * A null value means this side's source data is missing or it has no matches to average
         * over. The first-goal stats can also hold an empty string.
         */
        private String valueHome = null;
        private String valueAway = null;

        public PerMatchStatValue () {
            super();
        }

        public String getValueHome() {
            return valueHome;
        }

        public void setValueHome(String valueHome) {
            this.valueHome = valueHome;
        }

        public String getValueAway() {
            return valueAway;
        }

        public void setValueAway(String valueAway) {
            this.valueAway = valueAway;
        }
    }

    // Works out the home and away values of the given stat from the two teams' season figures.
    // Totals are turned into per-match averages; unknown stat names leave both values null.
    private PerMatchStatValue getDataValue(String key) {
        // This object is returned even when a step fails, so callers always get one back and must
        // check each value for null.
        PerMatchStatValue data = new PerMatchStatValue();

        // Any runtime failure, such as a null mFixture or number text that cannot be parsed, is
        // logged and swallowed. Values set before the failure are kept, so a throw on the away
        // line leaves the home value in place.
        try {
            // Stat names match ignoring case. A null or empty key behaves like an unknown one and
            // leaves both values null.
            if (key != null && !key.isEmpty()) {
                if (key.equalsIgnoreCase("avg_ball_possession_percentage")) {
                    // Possession is already an average, so it is only formatted, not divided. Both
                    // ternary branches are promoted to double, so a missing figure formats as
                    // 0.00. Formatting uses the device locale, and the comma replace restores a
                    // dot. For example, 54.3 in a comma-decimal locale gives "54,30" and then
                    // "54.30".
                    data.setValueHome(mFixture.getLocalTeam() != null && mFixture.getLocalTeam().getSeasonStats() != null ? String.format(Locale.getDefault(), "%.02f", mFixture.getLocalTeam().getSeasonStats().getAvgBallPossessionPercentage() != null ? Double.valueOf(mFixture.getLocalTeam().getSeasonStats().getAvgBallPossessionPercentage()) : 0).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeam() != null && mFixture.getVisitorTeam().getSeasonStats() != null ?  String.format(Locale.getDefault(), "%.02f", mFixture.getVisitorTeam().getSeasonStats().getAvgBallPossessionPercentage() != null ? Double.valueOf(mFixture.getVisitorTeam().getSeasonStats().getAvgBallPossessionPercentage()) : 0).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalGoals")) {
                    // This is the pattern for every count-based stat. A side gets a value only
                    // when its match count is above zero, which keeps the division from ever
                    // seeing zero. A null count is read as 0 and so yields null. A null total is
                    // read as 0 and yields "0.00". The (double) cast keeps the fraction when both
                    // counts are whole numbers: 45 goals over 20 matches gives "2.25", not 2.
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalGoals() != null ? mFixture.getLocalTeamSeasonStats().getTotalGoals() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalGoals() != null ? mFixture.getVisitorTeamSeasonStats().getTotalGoals() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalHomeGoals")) {
                    // Home-split stats divide by home matches only, for both sides, so the away
                    // column shows the visitor's own home record. For example, 18 home goals over
                    // 10 home matches gives "1.80". A side with no home matches gets null even if
                    // it has played away.
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbHomeMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbHomeMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalHomeGoals() != null ? mFixture.getLocalTeamSeasonStats().getTotalHomeGoals() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbHomeMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbHomeMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbHomeMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbHomeMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalHomeGoals() != null ? mFixture.getVisitorTeamSeasonStats().getTotalHomeGoals() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbHomeMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbHomeMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalAwayGoals")) {
                    // Away-split stats divide by away matches only, including for the local team.
                    // For example, 7 away goals over 9 away matches gives "0.78" after rounding to
                    // two places.
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbAwayMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbAwayMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalAwayGoals() != null ? mFixture.getLocalTeamSeasonStats().getTotalAwayGoals() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbAwayMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbAwayMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbAwayMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbAwayMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalAwayGoals() != null ? mFixture.getVisitorTeamSeasonStats().getTotalAwayGoals() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbAwayMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbAwayMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalConcededGoals")) {
                    // Conceded goals, shots, corners and cards are averaged over all matches, the
                    // same way as totalGoals.
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalConcededGoals() != null ? mFixture.getLocalTeamSeasonStats().getTotalConcededGoals() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalConcededGoals() != null ? mFixture.getVisitorTeamSeasonStats().getTotalConcededGoals() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalHomeConcededGoals")) {
                    // Uses the home-match count as divisor, matching totalHomeGoals.
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbHomeMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbHomeMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalHomeConcededGoals() != null ? mFixture.getLocalTeamSeasonStats().getTotalHomeConcededGoals() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbHomeMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbHomeMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbHomeMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbHomeMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalHomeConcededGoals() != null ? mFixture.getVisitorTeamSeasonStats().getTotalHomeConcededGoals() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbHomeMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbHomeMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalAwayConcededGoals")) {
                    // Uses the away-match count as divisor, matching totalAwayGoals.
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbAwayMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbAwayMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalAwayConcededGoals() != null ? mFixture.getLocalTeamSeasonStats().getTotalAwayConcededGoals() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbAwayMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbAwayMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbAwayMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbAwayMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalAwayConcededGoals() != null ? mFixture.getVisitorTeamSeasonStats().getTotalAwayConcededGoals() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbAwayMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbAwayMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalOnGoalShots")) {
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalOnGoalShots() != null ? mFixture.getLocalTeamSeasonStats().getTotalOnGoalShots() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalOnGoalShots() != null ? mFixture.getVisitorTeamSeasonStats().getTotalOnGoalShots() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalOffGoalShots")) {
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalOffGoalShots() != null ? mFixture.getLocalTeamSeasonStats().getTotalOffGoalShots() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalOffGoalShots() != null ? mFixture.getVisitorTeamSeasonStats().getTotalOffGoalShots() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("attacks")) {
                    // For attacks, dangerous attacks and offsides, the total comes from the team's
                    // season stats. The guard and the match count come from the fixture's season
                    // stats, so both objects feed one figure. For example, 610 attacks over 20
                    // matches gives "30.50".
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && mFixture.getLocalTeam() != null && (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeam().getSeasonStats().getAttacks() != null ? mFixture.getLocalTeam().getSeasonStats().getAttacks() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && mFixture.getVisitorTeam() != null && (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeam().getSeasonStats().getAttacks() != null ? mFixture.getVisitorTeam().getSeasonStats().getAttacks() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("dangerous_attacks")) {
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && mFixture.getLocalTeam() != null && (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeam().getSeasonStats().getDangerousAttacks() != null ? mFixture.getLocalTeam().getSeasonStats().getDangerousAttacks() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && mFixture.getVisitorTeam() != null && (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeam().getSeasonStats().getDangerousAttacks() != null ? mFixture.getVisitorTeam().getSeasonStats().getDangerousAttacks() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalCorners")) {
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalCorners() != null ? mFixture.getLocalTeamSeasonStats().getTotalCorners() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalCorners() != null ? mFixture.getVisitorTeamSeasonStats().getTotalCorners() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalYellowCards")) {
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalYellowCards() != null ? mFixture.getLocalTeamSeasonStats().getTotalYellowCards() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalYellowCards() != null ? mFixture.getVisitorTeamSeasonStats().getTotalYellowCards() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalRedCards")) {
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalRedCards() != null ? mFixture.getLocalTeamSeasonStats().getTotalRedCards() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalRedCards() != null ? mFixture.getVisitorTeamSeasonStats().getTotalRedCards() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("offsides")) {
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && mFixture.getLocalTeam() != null && (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeam().getSeasonStats().getOffsides() != null ? mFixture.getLocalTeam().getSeasonStats().getOffsides() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && mFixture.getVisitorTeam() != null && (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeam().getSeasonStats().getOffsides() != null ? mFixture.getVisitorTeam().getSeasonStats().getOffsides() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("avg_fouls_per_game")) {
                    // Fouls arrive as text that may use a decimal comma. The comma becomes a dot
                    // before parsing because Double.valueOf accepts only a dot, so "12,5" ends up
                    // as "12.50". Null is read as "0" and gives "0.00". Text that still fails to
                    // parse throws into the catch block.
                    data.setValueHome(mFixture.getLocalTeam() != null && mFixture.getLocalTeam().getSeasonStats() != null ? String.format(Locale.getDefault(), "%.02f", Double.valueOf(mFixture.getLocalTeam().getSeasonStats().getAvgFoulsPerGame() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFoulsPerGame().replace(",", ".") : "0")).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeam() != null && mFixture.getVisitorTeam().getSeasonStats() != null ? String.format(Locale.getDefault(), "%.02f", Double.valueOf(mFixture.getVisitorTeam().getSeasonStats().getAvgFoulsPerGame() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFoulsPerGame().replace(",", ".") : "0")).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("avgFirstGoalScoredTotal")) {
                    // The first-goal stats are passed through as text, not parsed or rounded; only
                    // a comma becomes a dot. A missing team, season stats or average object gives
                    // null. A present average object without this field gives "". This holds for
                    // all six first-goal keys below.
                    data.setValueHome(mFixture.getLocalTeam() != null && mFixture.getLocalTeam().getSeasonStats() != null && mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalScored() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalScored().getTotal() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalScored().getTotal().replace(",", ".") : "" : null);
                    data.setValueAway(mFixture.getVisitorTeam() != null && mFixture.getVisitorTeam().getSeasonStats() != null && mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalScored() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalScored().getTotal() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalScored().getTotal().replace(",", ".") : "" : null);
                } else if (key.equalsIgnoreCase("avgFirstGoalScoredHome")) {
                    data.setValueHome(mFixture.getLocalTeam() != null && mFixture.getLocalTeam().getSeasonStats() != null && mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalScored() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalScored().getHome() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalScored().getHome().replace(",", ".") : "" : null);
                    data.setValueAway(mFixture.getVisitorTeam() != null && mFixture.getVisitorTeam().getSeasonStats() != null && mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalScored() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalScored().getHome() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalScored().getHome().replace(",", ".") : "" : null);
                } else if (key.equalsIgnoreCase("avgFirstGoalScoredAway")) {
                    data.setValueHome(mFixture.getLocalTeam() != null && mFixture.getLocalTeam().getSeasonStats() != null && mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalScored() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalScored().getAway() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalScored().getAway().replace(",", ".") : "" : null);
                    data.setValueAway(mFixture.getVisitorTeam() != null && mFixture.getVisitorTeam().getSeasonStats() != null && mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalScored() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalScored().getAway() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalScored().getAway().replace(",", ".") : "" : null);
                } else if (key.equalsIgnoreCase("avgFirstGoalConcededTotal")) {
                    data.setValueHome(mFixture.getLocalTeam() != null && mFixture.getLocalTeam().getSeasonStats() != null && mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalConceded() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalConceded().getTotal() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalConceded().getTotal().replace(",", ".") : "" : null);
                    data.setValueAway(mFixture.getVisitorTeam() != null && mFixture.getVisitorTeam().getSeasonStats() != null && mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalConceded() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalConceded().getTotal() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalConceded().getTotal().replace(",", ".") : "" : null);
                } else if (key.equalsIgnoreCase("avgFirstGoalConcededHome")) {
                    data.setValueHome(mFixture.getLocalTeam() != null && mFixture.getLocalTeam().getSeasonStats() != null && mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalConceded() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalConceded().getHome() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalConceded().getHome().replace(",", ".") : "" : null);
                    data.setValueAway(mFixture.getVisitorTeam() != null && mFixture.getVisitorTeam().getSeasonStats() != null && mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalConceded() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalConceded().getHome() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalConceded().getHome().replace(",", ".") : "" : null);
                } else if (key.equalsIgnoreCase("avgFirstGoalConcededAway")) {
                    data.setValueHome(mFixture.getLocalTeam() != null && mFixture.getLocalTeam().getSeasonStats() != null && mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalConceded() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalConceded().getAway() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalConceded().getAway().replace(",", ".") : "" : null);
                    data.setValueAway(mFixture.getVisitorTeam() != null && mFixture.getVisitorTeam().getSeasonStats() != null && mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalConceded() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalConceded().getAway() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalConceded().getAway().replace(",", ".") : "" : null);
                }
            }
        } catch (Exception e) {
            // Reaching this point means the pair is returned as far as it got; nothing is
            // recomputed.
            Logger.e(this, e);
        }

        // Never null; either value may be null, and the first-goal values may also be empty.
        return data;
    }
}
