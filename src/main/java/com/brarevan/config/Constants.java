/*
 * Holds the keys and enums shared across screens, plus helpers that turn bet codes into display
 * text. getHumanOddName trims the code and hands it to humanOddName, which tries a fixed series of
 * formats in order and falls back to the code itself. getHumanOddType maps the same codes to a
 * market group name taken from resources. getHumanPredictionName names a few fixed codes and
 * passes the rest to getHumanOddName, while getHumanMarketName returns unknown markets unchanged.
 * Enums whose values are stored or sent carry an explicit value or code, and their lookup methods
 * return a default or null for unknown input. No state is kept: every member is static or an enum
 * constant.
 */
package com.brarevan.config;

import android.content.Context;

import com.brarevan.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * App-wide constants: intent extras and actions, request codes, limits, ad settings, the enums
 * of the filters, sorts and events, and the helpers that turn odd codes into readable text.
 * Codes marked "sent to the server" travel as query parameters and must match the backend.
 */
public final class Constants {

    /**
     * Private, so the class cannot be instantiated and serves only to group its members.
     */
    private Constants() {
    }

    // Intent extras (objects travel as Serializable)
    public static final String EXTRA_ADVANCED_TEAM_STATS_REQUEST = "bm_extra_advanced_team_stats_request";
    public static final String EXTRA_BEST_LEAGUES_NAME = "bm_extra_best_leagues_name";
    public static final String EXTRA_BEST_LEAGUES_VALUE = "bm_extra_best_leagues_value";
    public static final String EXTRA_BET = "bm_extra_bet";
    public static final String EXTRA_BET_ID = "bm_extra_bet_id";
    public static final String EXTRA_CART_REQUEST = "bm_extra_cart_request";
    public static final String EXTRA_COMPETITION = "bm_extra_competition";
    public static final String EXTRA_COMPETITION_ID = "bm_extra_competition_id";
    public static final String EXTRA_COUNTRY = "bm_extra_country";
    public static final String EXTRA_FAVOURITE_TEAM_GROUP = "bm_extra_favourite_team_group";
    public static final String EXTRA_FAVOURITE_TEAM_GROUP_RESULT = "bm_extra_favourite_team_group_result";
    public static final String EXTRA_FILTER_REQUEST = "bm_extra_filter_request";
    public static final String EXTRA_FIXTURE = "bm_extra_fixture";
    public static final String EXTRA_FIXTURE_FROM_CART = "bm_extra_fixture_from_cart";
    public static final String EXTRA_FIXTURE_ID = "bm_extra_fixture_id";
    public static final String EXTRA_FIXTURES_SEARCH_RESULT = "bm_extra_fixtures_search_result";
    /**
     * ProfileActivity uses the same key text, written as a literal, for follower counts in
     * intent_action_update_followers, so the two must stay equal.
     */
    public static final String EXTRA_FOLLOWED_COUNT = "bm_extra_followed_count";
    public static final String EXTRA_INIT_MAIN = "bm_extra_init_main";
    public static final String EXTRA_LEAGUE = "bm_extra_league";
    public static final String EXTRA_MACHINE_REQUEST = "bm_extra_machine_request";
    public static final String EXTRA_ODDS = "bm_extra_odds";
    public static final String EXTRA_SEASON_ID = "bm_extra_season_id";
    public static final String EXTRA_STATS = "bm_extra_stats";
    public static final String EXTRA_TRENDS_REQUEST = "bm_extra_trends_request";
    /**
     * ProfileActivity reads this key with a literal string and accepts any Number under it.
     */
    public static final String EXTRA_USER_ID = "bm_extra_user_id";

    // Local broadcast actions
    public static final String INTENT_ACTION_BET_ADDED_TO_CART_FROM_BET = "intent_action_bet_added_to_cart_from_bet";
    public static final String INTENT_ACTION_CACHE_CLEARED = "intent_action_cache_cleared";
    public static final String INTENT_ACTION_CART_UPDATED = "intent_action_cart_updated";
    public static final String INTENT_ACTION_CART_UPDATED_BY_MATCH = "intent_action_cart_updated_by_match";
    public static final String INTENT_ACTION_CLOSE_DRAWER = "intent_action_close_drawer";
    public static final String INTENT_ACTION_DEFAULT_LIST_QUOTE_CHANGED = "intent_action_default_list_quote_changed";
    public static final String INTENT_ACTION_FAVORITE_CHANGED = "intent_action_favorite_changed";
    public static final String INTENT_ACTION_FOLLOWED_BET_UPDATED = "intent_action_followed_bet_updated";
    /**
     * This action, intent_action_update_followers and intent_action_update_user_profile are also
     * written out literally in ProfileActivity's receiver filter.
     */
    public static final String INTENT_ACTION_FOLLOWED_UPDATED = "intent_action_followed_updated";
    public static final String INTENT_ACTION_LOGIN_LOGOUT = "intent_action_login_logout";
    public static final String INTENT_ACTION_OPEN_DRAWER = "intent_action_open_drawer";
    public static final String INTENT_ACTION_SESSION_EXPIRED = "intent_action_session_expired";
    /**
     * ProfileActivity sends this action, as a literal string, from both of its login prompts.
     */
    public static final String INTENT_ACTION_SHOW_LOGIN = "intent_action_show_login";
    public static final String INTENT_ACTION_START_TIMERS = "intent_action_start_timers";
    public static final String INTENT_ACTION_STOP_TIMERS = "intent_action_stop_timers";
    public static final String INTENT_ACTION_SYNC_FIXTURES_WITH_LIVE = "intent_action_sync_fixtures_with_live";
    public static final String INTENT_ACTION_UPDATE_FOLLOWERS = "intent_action_update_followers";
    public static final String INTENT_ACTION_UPDATE_USER_PROFILE = "intent_action_update_user_profile";
    public static final String INTENT_ACTION_VIDEO_REWARDED_PREMIUM = "intent_action_video_rewarded_premium";

    // Request codes
    public static final int REQUEST_CODE_LEAGUES_SELECTOR = 72;
    public static final int REQUEST_CODE_EVENT_SELECTOR = 89;
    public static final int REQUEST_CODE_CHOOSE_ODD = 974;

    /** Highest potential winning (stake x combined odd, in diamonds) a bet may have. */
    public static final int CART_MAX_WINNING = 1000000;

    /** Rewarded-video polls (every 1.5 s) before premium content loads anyway. */
    public static final Integer CHECK_VIDEO_ITERATIONS = 5;

    /** Minutes of premium access a rewarded video gives until remote config says otherwise. */
    public static final Integer AD_MINUTES_FOR_VIDEO = 60;

    // In-list ads
    public static final int MREC_FIXTURES_COUNT = 3;
    public static final int MREC_BETS_COUNT = 3;
    public static final int FIRST_AD_POSITION = 3;
    public static final int FIRST_AD_POSITION_BETS = 3;
    public static final int MATCHES_ITEMS_PER_AD = 10;
    public static final int MATCHES_ITEMS_PER_AD_TABLET = 15;
    public static final List<String> FIXTURES_AD_MOB_BANNER_IDS = Arrays.asList(
            "YOUR_ADMOB_FIXTURES_BANNER_ID_1", "YOUR_ADMOB_FIXTURES_BANNER_ID_2", "YOUR_ADMOB_FIXTURES_BANNER_ID_3");
    public static final List<String> BETS_AD_MOB_BANNER_IDS = Arrays.asList(
            "YOUR_ADMOB_BETS_BANNER_ID_1", "YOUR_ADMOB_BETS_BANNER_ID_2", "YOUR_ADMOB_BETS_BANNER_ID_3");

    /** Slice colours of the two-part pie charts: green, red, then spares. */
    public static final int[] PIE_CHART_COLORS = {0xFF2E7D32, 0xFFC62828, 0xFF1565C0, 0xFFF9A825};

    /**
     * Market shown in the fixture lists. The stored default (AppPreferencesHelper
     * getDefaultListQuote) is an index into values(), and the settings dialog lists the first
     * four in this order, so FILTER_NONE must stay last.
     */
    public enum FixtureFilter {
        FILTER_1X2,
        FILTER_GG_NG,
        FILTER_DOUBLE,
        FILTER_UNDER_OVER_2_5,
        FILTER_NONE
    }

    /**
     * Sort of the fixture lists; value() is what the home sort preference stores.
     */
    public enum FixtureSort {
        /**
         * value() is kept apart from the ordinal, so reordering the constants does not change what
         * a stored number means, but renumbering would.
         */
        SORT_DATE(0),
        SORT_LEAGUE(1),
        SORT_1(2),
        SORT_X(3),
        SORT_2(4),
        SORT_1X(5),
        SORT_X2(6),
        SORT_12(7),
        SORT_GG(8),
        SORT_NG(9),
        SORT_UNDER_2_5(10),
        SORT_OVER_2_5(11),
        SORT_PROBABILITY(12);

        private final int value;

        FixtureSort(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /** The sort stored as value, or SORT_LEAGUE (the home default) for an unknown one. */
        public static FixtureSort getByValue(Integer value) {
            // The null check must come first, because comparing with a null Integer would unbox it
            // and throw. Example: 7 gives SORT_12, while 99 or null gives SORT_LEAGUE.
            if (value != null) {
                for (FixtureSort sort : values()) {
                    if (sort.value == value) {
                        return sort;
                    }
                }
            }
            return SORT_LEAGUE;
        }
    }

    /**
     * Probability markets of the predictions tab, listed in this order; toString() is the label.
     */
    public enum PredictionEvents {
        /**
         * Each value equals the constant's position, but value() reads the field, not ordinal().
         */
        PEventTop(0, "Top"),
        PEvent1X2(1, "1X2"),
        PEventBTTS(2, "GG/NG"),
        PEventUO25(3, "U/O 2.5"),
        PEventDoubleChance(4, "Double chance"),
        PEventUO15(5, "U/O 1.5"),
        PEventUO35(6, "U/O 3.5"),
        PEventUOHT05(7, "U/O 0.5 HT"),
        PEventUOHT15(8, "U/O 1.5 HT"),
        PEventUO2H05(9, "U/O 0.5 2H"),
        PEventUO2H15(10, "U/O 1.5 2H"),
        PEventBTTSHT(11, "GG/NG HT"),
        PEventBTTS2H(12, "GG/NG 2H"),
        PEventTC75(13, "Corners 7.5"),
        PEventTC85(14, "Corners 8.5"),
        PEventTC95(15, "Corners 9.5"),
        PEventTC105(16, "Corners 10.5");

        private final int value;
        private final String label;

        PredictionEvents(int value, String label) {
            this.value = value;
            this.label = label;
        }

        public int value() {
            return value;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    /** Rows of the navigation drawer (ExpanderNewMenu.setMenuItem). */
    public enum MenuItem {
        undefined,
        searchUser,
        suggestedBets,
        leagues,
        trends,
        advancedTeamStats,
        doublings,
        brarevanMachine,
        bestLeagues,
        competitions,
        bestOdds,
        brarevanFilter,
        bestPlayers,
        videoTutorial,
        voteApp,
        social,
        settings,
        FAQ,
        contactUs,
        privacy,
        termsAndConditions,
        subscribeToPremium,
        removeAdvertising,
        videoTutorialBM,
        videoTutorialAdvancedFilter,
        videoTutorialMachine,
        videoTutorialVirtualBet,
        videoTutorialMatchAnalysis,
        videoTutorialOther
    }

    /** Market of a competition's fixtures; CompetitionFixturesFragment maps Competition.market to it. */
    public enum OddEvent {
        EVENT_1X2,
        EVENT_DOUBLE,
        EVENT_GG_NG,
        EVENT_UNDER_OVER_2_5,
        EVENT_1X2_HT,
        EVENT_UNDER_OVER_1_5_HT
    }

    /** Side of the season team tables; toString() is the label. */
    public enum SEASON_TEAM_TYPE {
        HOME("Home"),
        AWAY("Away"),
        TOTAL("Total");

        private final String label;

        SEASON_TEAM_TYPE(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    /** Goal line the season team tables are ordered by. */
    public enum SEASON_TEAM_ORDER {
        /**
         * Half-time orders reuse the full-time label resources; getString tells them apart by
         * appending " HT".
         */
        plus0p5(R.string.label_0_point_5_plus, false),
        min0p5(R.string.label_0_point_5_minus, false),
        plus1p5(R.string.label_1_point_5_plus, false),
        min1p5(R.string.label_1_point_5_minus, false),
        plus2p5(R.string.label_2_point_5_plus, false),
        min2p5(R.string.label_2_point_5_minus, false),
        plus3p5(R.string.label_3_point_5_plus, false),
        min3p5(R.string.label_3_point_5_minus, false),
        gg(R.string.label_gg, false),
        ng(R.string.label_ng, false),
        plus0p5ht(R.string.label_0_point_5_plus, true),
        min0p5ht(R.string.label_0_point_5_minus, true),
        plus1p5ht(R.string.label_1_point_5_plus, true),
        min1p5ht(R.string.label_1_point_5_minus, true);

        private final int labelRes;
        private final boolean halfTime;

        SEASON_TEAM_ORDER(int labelRes, boolean halfTime) {
            this.labelRes = labelRes;
            this.halfTime = halfTime;
        }

        public String getString(Context context) {
            String label = context.getString(labelRes);
            // Example: plus1p5ht gives the label_1_point_5_plus text followed by " HT"; plus1p5
            // gives the label alone.
            return halfTime ? label + " HT" : label;
        }
    }

    /** Period of the user stats; value() is the period sent to GET users/{uid}/stats. */
    public enum USER_STATS_PERIOD {
        /**
         * The first string is sent to the server as the period and the second is only shown, so
         * edits to labels do not affect requests.
         */
        LAST_TEN("last10", "Last 10 bets"),
        LAST_3_DAYS("last3days", "Last 3 days"),
        LAST_7_DAYS("last7days", "Last 7 days"),
        LAST_MONTH("lastMonth", "Last month"),
        LAST_3_MONTHS("last3Months", "Last 3 months");

        private final String value;
        private final String label;

        USER_STATS_PERIOD(String value, String label) {
            this.value = value;
            this.label = label;
        }

        public String value() {
            return value;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    /** Refresh interval of the live results, in seconds. */
    public enum LIVE_TIMER_INTERVALS {
        LIVE_TIMER_15(15),
        LIVE_TIMER_30(30),
        LIVE_TIMER_60(60),
        LIVE_TIMER_120(120);

        private final int value;

        LIVE_TIMER_INTERVALS(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /** The interval of value seconds, or LIVE_TIMER_30 for an unknown one. */
        public static LIVE_TIMER_INTERVALS getByValue(int value) {
            // Example: 60 gives LIVE_TIMER_60; 45 or 0 gives LIVE_TIMER_30.
            for (LIVE_TIMER_INTERVALS interval : values()) {
                if (interval.value == value) {
                    return interval;
                }
            }
            return LIVE_TIMER_30;
        }

        @Override
        public String toString() {
            // Example: LIVE_TIMER_120 prints as "120 sec", with the digits formatted for the
            // device locale.
            return String.format(Locale.getDefault(), "%d sec", value);
        }
    }

    /** Sort direction. */
    public enum OrderCriteria {
        asc,
        desc;

        public OrderCriteria switchCriteria() {
            // Flips the direction: asc gives desc and desc gives asc.
            return this == desc ? asc : desc;
        }
    }

    /** Column the advanced team stats are sorted by; toString() is the label. */
    public enum AdvancedTeamStatsFilter {
        value("Percentage"),
        hits("Hits"),
        playedMatches("Played matches");

        private final String label;

        AdvancedTeamStatsFilter(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    /**
     * Team event of the advanced team stats; code() is the event sent to GET seasons/teams.
     * withOdd(): rows carry the next fixture's odd for the event (genericOdd). isAvgEvent(): rows
     * show the average per match (frequency) instead of a percentage.
     */
    public enum AdvancedTeamStatsEvent {
        /**
         * The third argument is withOdd and the fourth is avgEvent. No constant sets both, so a
         * row carries an odd, shows an average, or, for clean sheets and failed to score, neither.
         */
        WINS("wins", "Wins", true, false),
        DRAWS("draws", "Draws", true, false),
        DEFEATS("defeats", "Defeats", true, false),
        OVER_15("over15", "Over 1.5 goals", true, false),
        UNDER_15("under15", "Under 1.5 goals", true, false),
        OVER_25("over25", "Over 2.5 goals", true, false),
        UNDER_25("under25", "Under 2.5 goals", true, false),
        OVER_35("over35", "Over 3.5 goals", true, false),
        UNDER_35("under35", "Under 3.5 goals", true, false),
        GG("gg", "Both teams score", true, false),
        NG("ng", "Not both teams score", true, false),
        OVER_05_HT("over05HT", "Over 0.5 goals HT", true, false),
        CLEAN_SHEETS("cleanSheets", "Clean sheets", false, false),
        FAILED_TO_SCORE("failedToScore", "Failed to score", false, false),
        AVG_GOALS("avgGoalsPerMatch", "Average goals per match", false, true),
        AVG_SCORED_GOALS("avgScoredGoalsPerMatch", "Average goals scored per match", false, true),
        AVG_CONCEDED_GOALS("avgConcededGoalsPerMatch", "Average goals conceded per match", false, true),
        AVG_CORNERS("avgCornersPerMatch", "Average corners per match", false, true),
        AVG_CARDS("avgCardsPerMatch", "Average cards per match", false, true);

        private final String code;
        private final String label;
        private final boolean withOdd;
        private final boolean avgEvent;

        AdvancedTeamStatsEvent(String code, String label, boolean withOdd, boolean avgEvent) {
            this.code = code;
            this.label = label;
            this.withOdd = withOdd;
            this.avgEvent = avgEvent;
        }

        public String code() {
            return code;
        }

        public Boolean withOdd() {
            return withOdd;
        }

        public boolean isAvgEvent() {
            return avgEvent;
        }

        /** The event with this code, or null. */
        public static AdvancedTeamStatsEvent getEventByCode(String code) {
            for (AdvancedTeamStatsEvent event : values()) {
                // Matching ignores case, so "WINS" and "wins" both give WINS. A null code matches
                // nothing, because equalsIgnoreCase(null) is false, and gives null.
                if (event.code.equalsIgnoreCase(code)) {
                    return event;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    /**
     * Trend market; code() is the market sent to the trends endpoints. The trends returned carry
     * this code as event, or the code followed by "Home" or "Away".
     */
    public enum FilterTrends {
        WIN("Win", "Wins"),
        DRAW("Draw", "Draws"),
        DEFEAT("Defeat", "Defeats"),
        NO_WIN("NoWin", "No win"),
        NO_DRAW("NoDraw", "No draw"),
        NO_DEFEAT("NoDefeat", "No defeat"),
        OVER_05("Over05", "Over 0.5 goals"),
        UNDER_05("Under05", "Under 0.5 goals"),
        OVER_15("Over15", "Over 1.5 goals"),
        UNDER_15("Under15", "Under 1.5 goals"),
        OVER_25("Over25", "Over 2.5 goals"),
        UNDER_25("Under25", "Under 2.5 goals"),
        OVER_35("Over35", "Over 3.5 goals"),
        UNDER_35("Under35", "Under 3.5 goals"),
        OVER_05_HT("Over05HT", "Over 0.5 goals HT"),
        UNDER_05_HT("Under05HT", "Under 0.5 goals HT"),
        OVER_15_HT("Over15HT", "Over 1.5 goals HT"),
        UNDER_15_HT("Under15HT", "Under 1.5 goals HT"),
        GOAL_GOAL("GoalGoal", "Both teams score"),
        NO_GOAL("NoGoal", "Not both teams score"),
        CLEAN_SHEET("CleanSheet", "Clean sheet"),
        ONE_OR_MORE_SCORED("OneOrMoreGoalsScored", "1+ goals scored"),
        TWO_OR_MORE_SCORED("TwoOrMoreGoalsScored", "2+ goals scored"),
        ONE_OR_MORE_CONCEDED("OneOrMoreGoalsConceded", "1+ goals conceded"),
        TWO_OR_MORE_CONCEDED("TwoOrMoreGoalsConceded", "2+ goals conceded");

        private final String code;
        private final String label;

        FilterTrends(String code, String label) {
            this.code = code;
            this.label = label;
        }

        public String code() {
            return code;
        }

        /** The market with this code, or null. */
        public static FilterTrends getEventByCode(String code) {
            for (FilterTrends event : values()) {
                // Only the exact code matches, ignoring case: "over25" gives OVER_25. A trend
                // event such as "WinHome" gives null unless its Home or Away suffix is removed
                // first.
                if (event.code.equalsIgnoreCase(code)) {
                    return event;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    /**
     * Readable name of an odd code (bestOdd, prediction, bet result, cart pick): e.g. "O25" gives
     * "Over 2.5", or "+2.5" when shortName is set; upperCase upper-cases the result. Codes it
     * does not know come back unchanged.
     */
    public static String getHumanOddName(String odd, boolean shortName, boolean upperCase) {
        // Null gives an empty string; any other input is trimmed before matching.
        if (odd == null) {
            return "";
        }
        String code = odd.trim();
        // humanOddName returns null for an unknown code, so the trimmed input is shown as it came.
        String name = humanOddName(code, shortName);
        if (name == null) {
            name = code;
        }
        // Upper-casing the result uses the device locale, unlike the matching inside humanOddName.
        return upperCase ? name.toUpperCase(Locale.getDefault()) : name;
    }

    /**
     * Tries the code formats in turn and returns the first name built, or null when none fits. A
     * recursive call names the second half of combined picks.
     */
    private static String humanOddName(String code, boolean shortName) {
        // Locale.US keeps the upper-casing used for matching independent of the device's casing
        // rules. The HT and 2HALF switch cases still return the trimmed original text.
        String c = code.toUpperCase(Locale.US);
        Matcher m;
        // Full-time goal lines: O05..O55 / U05..U55
        if ((m = Pattern.compile("([OU])(\\d)(\\d)").matcher(c)).matches()) {
            // Example: "O25" gives "Over 2.5" in full and "+2.5" short; "u05" gives "Under 0.5".
            return line(m.group(1).equals("O"), m.group(2) + "." + m.group(3), "", shortName);
        }
        // "+0.5", "-1.5HT", "+0.5 2HALF"
        if ((m = Pattern.compile("([+-])(\\d\\.\\d)\\s*(HT|2HALF)?").matcher(c)).matches()) {
            // Example: "-1.5HT" gives "Under 1.5 HT", short "-1.5 HT"; "+0.5 2HALF" gives "Over
            // 0.5 2nd half", short "+0.5 2H". Spaces before the period are optional.
            String period = m.group(3) == null ? "" : (m.group(3).equals("HT") ? " HT" : (shortName ? " 2H" : " 2nd half"));
            return line(m.group(1).equals("+"), m.group(2), period, shortName);
        }
        // Corners: CO95 / CU105
        if ((m = Pattern.compile("C([OU])(\\d+)(\\d)").matcher(c)).matches()) {
            // The greedy \d+ gives back only the last digit as the decimal: "CO95" gives 9.5 and
            // "CU105" gives 10.5.
            String value = m.group(2) + "." + m.group(3);
            if (shortName) {
                // Example: "CU105" gives "C-10.5" short and "Corners under 10.5" in full.
                return "C" + (m.group(1).equals("O") ? "+" : "-") + value;
            }
            return (m.group(1).equals("O") ? "Corners over " : "Corners under ") + value;
        }
        // Team goals: Home_O15 / Away_U05
        if ((m = Pattern.compile("(HOME|AWAY)_([OU])(\\d)(\\d)").matcher(c)).matches()) {
            // Example: "Home_O15" gives "Home Over 1.5", short "H+1.5"; "Away_U05" gives "Away
            // Under 0.5" or "A-0.5".
            String side = m.group(1).equals("HOME") ? (shortName ? "H" : "Home ") : (shortName ? "A" : "Away ");
            return side + line(m.group(2).equals("O"), m.group(3) + "." + m.group(4), "", shortName);
        }
        // Cards: CARDS_O25, CARDS_H_U05, CARDS_BTC_YES, CARDS_RC_NO ...
        if ((m = Pattern.compile("CARDS_(?:[HA]_)?([OU])(\\d)(\\d)").matcher(c)).matches()) {
            // Total, home and away card lines all print as a plain line without the team:
            // "CARDS_H_U05" gives "Under 0.5".
            return line(m.group(1).equals("O"), m.group(2) + "." + m.group(3), "", shortName);
        }
        if (c.startsWith("CARDS_") || c.startsWith("CS_")) {
            // Reached only by CARDS_ codes that are not lines, and by CS_ codes. A _YES or _NO
            // ending gives Yes or No; anything else gives null, so the code is shown raw.
            return c.endsWith("_YES") ? "Yes" : (c.endsWith("_NO") ? "No" : null);
        }
        // Correct score: CS21 -> 2-1
        if ((m = Pattern.compile("CS(\\d)(\\d)").matcher(c)).matches()) {
            // Example: "CS21" gives "2-1". Only single-digit scores match.
            return m.group(1) + "-" + m.group(2);
        }
        // Exact goals: EG0..EG6, EG7PLUS
        if ((m = Pattern.compile("EG(\\d)(PLUS)?").matcher(c)).matches()) {
            // Example: "EG3" gives "3 goals", or "3" short; "EG7PLUS" gives "7+ goals", or "7+"
            // short.
            String goals = m.group(1) + (m.group(2) == null ? "" : "+");
            return shortName ? goals : goals + " goals";
        }
        // The cases compare the upper-cased copy, but the HT results reuse the trimmed input as
        // given.
        switch (c) {
            case "TGODD":
                return "Odd";
            case "TGEVEN":
                return "Even";
            case "1 HT":
            case "X HT":
            case "2 HT":
                // Short names drop the space: "1 HT" gives "1HT".
                return shortName ? code.replace(" ", "") : code;
            case "GG HT":
            case "NG HT":
                return code;
            case "GG 2HALF":
            case "NG 2HALF":
                // The first two characters are the GG or NG part: "GG 2HALF" gives "GG 2nd half",
                // short "GG 2H".
                return code.substring(0, 2) + (shortName ? " 2H" : " 2nd half");
        }
        // 1/O25, X/GG ...: result with goal line or GG/NG
        if ((m = Pattern.compile("([1X2])/([OU]\\d\\d|GG|NG)").matcher(c)).matches()) {
            // GG and NG have no name of their own, so null leaves them as written. Example:
            // "1/O25" gives "1 & Over 2.5", short "1/+2.5"; "X/GG" gives "X & GG".
            String second = humanOddName(m.group(2), shortName);
            second = second == null ? m.group(2) : second;
            return m.group(1) + (shortName ? "/" : " & ") + second;
        }
        return null;
    }

    /**
     * Example: over true, value "2.5" and period " HT" give "Over 2.5 HT", or "+2.5 HT" when
     * short.
     */
    private static String line(boolean over, String value, String period, boolean shortName) {
        if (shortName) {
            return (over ? "+" : "-") + value + period;
        }
        return (over ? "Over " : "Under ") + value + period;
    }

    /**
     * Market of an odd code, e.g. "O25" gives the under/over group name; "" for an unknown code.
     */
    public static String getHumanOddType(String odd, Context context) {
        // A null odd or context gives an empty string, as does any code that matches no branch
        // below.
        if (odd == null || context == null) {
            return "";
        }
        String c = odd.trim().toUpperCase(Locale.US);
        int res = 0;
        String suffix = "";
        // Example: "X" gives the fixture_bet_group_1X2 text and "X2" the fixture_bet_group_double
        // text.
        if (c.equals("1") || c.equals("X") || c.equals("2")) {
            res = R.string.fixture_bet_group_1X2;
        } else if (c.equals("1X") || c.equals("12") || c.equals("X2")) {
            res = R.string.fixture_bet_group_double;
        } else if (c.equals("GG") || c.equals("NG")) {
            res = R.string.fixture_bet_group_ggng;
        } else if (c.equals("GG HT") || c.equals("NG HT")) {
            res = R.string.fixture_bet_group_ggng;
            // Half-time and second-half GG/NG share the GG/NG group name, with a translated suffix
            // appended after a space.
            suffix = " " + context.getString(R.string.label_event_half_time);
        } else if (c.equals("GG 2HALF") || c.equals("NG 2HALF")) {
            res = R.string.fixture_bet_group_ggng;
            suffix = " " + context.getString(R.string.second_half);
        } else if (c.matches("[OU]\\d\\d") || c.matches("[+-]\\d\\.\\d")) {
            res = R.string.fixture_bet_group_uo;
        } else if (c.matches("[+-]\\d\\.\\dHT")) {
            res = R.string.fixture_bet_group_uo_ht;
        } else if (c.matches("[+-]\\d\\.\\d 2HALF")) {
            res = R.string.total_goals_2ndhalf;
        } else if (c.matches("[12X] HT")) {
            res = R.string.fixture_bet_group_1X2_ht;
        } else if (c.matches("[12X]/[12X]")) {
            res = R.string.fixture_bet_group_1X2_ht_ft;
        } else if (c.matches("[12X]/[OU]\\d\\d")) {
            return context.getString(R.string.fixture_bet_group_1X2) + "/" + context.getString(R.string.fixture_bet_group_uo);
        } else if (c.matches("[12X]/(GG|NG)")) {
            return context.getString(R.string.fixture_bet_group_1X2) + "/" + context.getString(R.string.fixture_bet_group_ggng);
        } else if (c.matches("C[OU]\\d+")) {
            res = R.string.fixture_bet_group_corners_uo;
        } else if (c.startsWith("HOME_")) {
            res = R.string.local_team_uo;
        } else if (c.startsWith("AWAY_")) {
            res = R.string.visitor_team_uo;
        } else if (c.startsWith("CS_")) {
            res = R.string.stats_clean_sheets;
        } else if (c.matches("CS\\d\\d")) {
            res = R.string.odds_correctScore;
        } else if (c.startsWith("EG")) {
            res = R.string.match_detail_exact_goals;
        } else if (c.equals("TGODD") || c.equals("TGEVEN")) {
            res = R.string.match_detail_total_goals_odd_even;
        } else if (c.startsWith("CARDS_H_")) {
            res = R.string.fixture_bet_group_cards_home_uo;
        } else if (c.startsWith("CARDS_A_")) {
            res = R.string.fixture_bet_group_cards_away_uo;
        } else if (c.startsWith("CARDS_BTC_")) {
            res = R.string.fixture_bet_group_cards_btc;
        } else if (c.startsWith("CARDS_BT2_")) {
            res = R.string.fixture_bet_group_cards_bt2;
        } else if (c.startsWith("CARDS_RC_")) {
            res = R.string.fixture_bet_group_cards_red_card;
        } else if (c.startsWith("CARDS_")) {
            res = R.string.fixture_bet_group_cards_uo;
        }
        // res stays 0 when nothing matched; the result is then empty instead of a resource lookup.
        return res == 0 ? "" : context.getString(res) + suffix;
    }

    /**
     * Name of a competition market (Competition.market), e.g. "ThreeWayResult" gives "1X2".
     */
    public static String getHumanMarketName(String market) {
        if (market == null) {
            return "";
        }
        // Matching is exact and case-sensitive, and an unknown market is returned unchanged:
        // "Corners" stays "Corners".
        switch (market) {
            case "ThreeWayResult":
                return "1X2";
            case "UnderOver25":
                return "Under/Over 2.5";
            case "GoalNoGoal":
                return "GG/NG";
            case "ThreeWayResultHT":
                return "1X2 HT";
            case "UnderOver15HT":
                return "Under/Over 1.5 HT";
            default:
                return market;
        }
    }

    /**
     * Long name of a prediction code for the top predictions, e.g. "1" gives "Home win".
     */
    public static String getHumanPredictionName(String prediction) {
        if (prediction == null) {
            return "";
        }
        // The switch sees the trimmed, upper-cased code, so " x " gives "Draw". Everything else
        // goes to getHumanOddName: "O25" gives "Over 2.5" and "EG2" gives "2 goals".
        switch (prediction.trim().toUpperCase(Locale.US)) {
            case "1":
                return "Home win";
            case "X":
                return "Draw";
            case "2":
                return "Away win";
            case "1X":
                return "Home win or draw";
            case "X2":
                return "Draw or away win";
            case "12":
                return "Home or away win";
            case "GG":
                return "Both teams score";
            case "NG":
                return "Not both teams score";
            default:
                return getHumanOddName(prediction, false, false);
        }
    }
}
