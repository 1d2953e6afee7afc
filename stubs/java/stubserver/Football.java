package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Football maths of the backend stand-in: markets (the app's odd codes), a Poisson score model
 * fitted to the given odds, odds and probabilities derived from it, and team-perspective stats.
 */
final class Football {

    private Football() {
    }

    /** A score line split in halves: h1/a1 first half, h2/a2 second half, c total corners (-1 = unknown). */
    interface G {
        boolean t(int h1, int a1, int h2, int a2, int c);
    }

    /** Market: the app's code (FixtureOdd name / betResult), the Fixture JSON field and the winning rule. */
    static final class Market {
        final String code, field;
        final G rule;
        final boolean corners, flat;

        /** flat = also a field of Fixture; otherwise only of FixtureOdds ("a.b" = field b of its DTO a). */
        Market(String code, String field, G rule, boolean flat) {
            this.code = code;
            this.field = field;
            this.rule = rule;
            this.corners = code.matches("C[OU]\\d+");
            this.flat = flat;
        }
    }

    static final List<Market> MARKETS = new ArrayList<>();
    private static final Map<String, Market> BY_CODE = new HashMap<>();

    private static boolean flat = true;

    private static void m(String code, String field, G rule) {
        Market mk = new Market(code, field, rule, flat);
        MARKETS.add(mk);
        BY_CODE.put(norm(code), mk);
    }

    private static int res(int h, int a) {
        return h > a ? 1 : h == a ? 0 : 2;
    }

    static {
        m("1", "odd1", (h1, a1, h2, a2, c) -> h1 + h2 > a1 + a2);
        m("X", "oddx", (h1, a1, h2, a2, c) -> h1 + h2 == a1 + a2);
        m("2", "odd2", (h1, a1, h2, a2, c) -> h1 + h2 < a1 + a2);
        for (int l = 0; l <= 4; l++) {
            final int line = l;
            String o = l == 0 ? "+0.5" : "O" + l + "5", u = l == 0 ? "-0.5" : "U" + l + "5";
            m(o, "oddOver" + l + "5", (h1, a1, h2, a2, c) -> h1 + a1 + h2 + a2 > line);
            m(u, "oddUnder" + l + "5", (h1, a1, h2, a2, c) -> h1 + a1 + h2 + a2 <= line);
        }
        m("1X", "odd1x", (h1, a1, h2, a2, c) -> h1 + h2 >= a1 + a2);
        m("12", "odd12", (h1, a1, h2, a2, c) -> h1 + h2 != a1 + a2);
        m("X2", "oddx2", (h1, a1, h2, a2, c) -> h1 + h2 <= a1 + a2);
        m("GG", "oddGoal", (h1, a1, h2, a2, c) -> h1 + h2 > 0 && a1 + a2 > 0);
        m("NG", "oddNoGoal", (h1, a1, h2, a2, c) -> h1 + h2 == 0 || a1 + a2 == 0);
        String[] r = {"x", "1", "2"};
        for (int ht = 0; ht < 3; ht++) {
            for (int ft = 0; ft < 3; ft++) {
                final int fht = ht, fft = ft;
                m(r[ht].toUpperCase() + "/" + r[ft].toUpperCase(), "HT" + r[ht] + "FT" + r[ft],
                        (h1, a1, h2, a2, c) -> res(h1, a1) == fht && res(h1 + h2, a1 + a2) == fft);
            }
        }
        m("1 HT", "odd1HT", (h1, a1, h2, a2, c) -> h1 > a1);
        m("X HT", "oddxHT", (h1, a1, h2, a2, c) -> h1 == a1);
        m("2 HT", "odd2HT", (h1, a1, h2, a2, c) -> h1 < a1);
        m("+0.5HT", "oddOver05HT", (h1, a1, h2, a2, c) -> h1 + a1 > 0);
        m("-0.5HT", "oddUnder05HT", (h1, a1, h2, a2, c) -> h1 + a1 == 0);
        m("+1.5HT", "oddOver15HT", (h1, a1, h2, a2, c) -> h1 + a1 > 1);
        m("-1.5HT", "oddUnder15HT", (h1, a1, h2, a2, c) -> h1 + a1 <= 1);
        String[] side = {"home", "draw", "away"}, s = {"1", "X", "2"};
        for (int i = 0; i < 3; i++) {
            final int fr = i == 0 ? 1 : i == 1 ? 0 : 2;
            m(s[i] + "/O25", side[i] + "Over25", (h1, a1, h2, a2, c) -> res(h1 + h2, a1 + a2) == fr && h1 + h2 + a1 + a2 > 2);
            m(s[i] + "/U25", side[i] + "Under25", (h1, a1, h2, a2, c) -> res(h1 + h2, a1 + a2) == fr && h1 + h2 + a1 + a2 <= 2);
        }
        for (int i = 0; i < 3; i++) {
            final int fr = i == 0 ? 1 : i == 1 ? 0 : 2;
            m(s[i] + "/GG", side[i] + "GG", (h1, a1, h2, a2, c) -> res(h1 + h2, a1 + a2) == fr && h1 + h2 > 0 && a1 + a2 > 0);
            m(s[i] + "/NG", side[i] + "NG", (h1, a1, h2, a2, c) -> res(h1 + h2, a1 + a2) == fr && (h1 + h2 == 0 || a1 + a2 == 0));
        }
        m("CU95", "cornerUnder95", (h1, a1, h2, a2, c) -> c <= 9);
        m("CO95", "cornerOver95", (h1, a1, h2, a2, c) -> c > 9);
        m("CU105", "cornerUnder105", (h1, a1, h2, a2, c) -> c <= 10);
        m("CO105", "cornerOver105", (h1, a1, h2, a2, c) -> c > 10);
        // markets of the detailed odds only (FixtureOdds.getOddsForSelector codes)
        flat = false;
        m("CU75", "cornerUnder75", (h1, a1, h2, a2, c) -> c <= 7);
        m("CO75", "cornerOver75", (h1, a1, h2, a2, c) -> c > 7);
        m("CU85", "cornerUnder85", (h1, a1, h2, a2, c) -> c <= 8);
        m("CO85", "cornerOver85", (h1, a1, h2, a2, c) -> c > 8);
        m("GG HT", "oddGG_1stHalf", (h1, a1, h2, a2, c) -> h1 > 0 && a1 > 0);
        m("NG HT", "oddNG_1stHalf", (h1, a1, h2, a2, c) -> h1 == 0 || a1 == 0);
        m("GG 2Half", "oddGG_2ndHalf", (h1, a1, h2, a2, c) -> h2 > 0 && a2 > 0);
        m("NG 2Half", "oddNG_2ndHalf", (h1, a1, h2, a2, c) -> h2 == 0 || a2 == 0);
        m("+2.5HT", "oddOver25HT", (h1, a1, h2, a2, c) -> h1 + a1 > 2);
        m("-2.5HT", "oddUnder25HT", (h1, a1, h2, a2, c) -> h1 + a1 <= 2);
        for (int l = 0; l <= 2; l++) {
            final int line = l;
            m("+" + l + ".5 2Half", "oddOver" + l + "5_2ndHalf", (h1, a1, h2, a2, c) -> h2 + a2 > line);
            m("-" + l + ".5 2Half", "oddUnder" + l + "5_2ndHalf", (h1, a1, h2, a2, c) -> h2 + a2 <= line);
            m("Home_O" + l + "5", "localTeamOddOver" + l + "5", (h1, a1, h2, a2, c) -> h1 + h2 > line);
            m("Home_U" + l + "5", "localTeamOddUnder" + l + "5", (h1, a1, h2, a2, c) -> h1 + h2 <= line);
            m("Away_O" + l + "5", "visitorTeamOddOver" + l + "5", (h1, a1, h2, a2, c) -> a1 + a2 > line);
            m("Away_U" + l + "5", "visitorTeamOddUnder" + l + "5", (h1, a1, h2, a2, c) -> a1 + a2 <= line);
        }
        m("CS_HOME_YES", "cleanSheetHomeDTO.cleanSheetHomeYes", (h1, a1, h2, a2, c) -> a1 + a2 == 0);
        m("CS_HOME_NO", "cleanSheetHomeDTO.cleanSheetHomeNo", (h1, a1, h2, a2, c) -> a1 + a2 > 0);
        m("CS_AWAY_YES", "cleanSheetAwayDTO.cleanSheetAwayYes", (h1, a1, h2, a2, c) -> h1 + h2 == 0);
        m("CS_AWAY_NO", "cleanSheetAwayDTO.cleanSheetAwayNo", (h1, a1, h2, a2, c) -> h1 + h2 > 0);
        m("TGODD", "goalOddEvenDTO.totalGoalsOdd", (h1, a1, h2, a2, c) -> (h1 + a1 + h2 + a2) % 2 == 1);
        m("TGEVEN", "goalOddEvenDTO.totalGoalsEven", (h1, a1, h2, a2, c) -> (h1 + a1 + h2 + a2) % 2 == 0);
        for (int g = 0; g <= 6; g++) {
            final int n = g;
            m("EG" + g, "exactGoalOddDTO.exactGoals" + g, (h1, a1, h2, a2, c) -> h1 + a1 + h2 + a2 == n);
        }
        m("EG7PLUS", "exactGoalOddDTO.exactGoals7OrPlus", (h1, a1, h2, a2, c) -> h1 + a1 + h2 + a2 >= 7);
        for (int h = 0; h <= 6; h++) {
            for (int a = 0; a <= 9; a++) {
                if (!(h <= 3 && a <= 4 || h == 4 && a <= 9 || h >= 5 && a <= 6)) continue;
                final int fh = h, fa = a;
                m("CS" + h + a, "correctScoreOddDTO.correctScore" + h + a, (h1, a1, h2, a2, c) -> h1 + h2 == fh && a1 + a2 == fa);
            }
        }
    }

    /** Normalised odd code: "+0.5" = "O05" = "over0.5", "1 HT" = "1HT", "Over25" = "O25", "home" = "1". */
    static String norm(String code) {
        if (code == null) return "";
        String c = code.trim().toUpperCase(Locale.ROOT).replace(" ", "").replace(".", "").replace("_", "")
                .replace("OVER", "O").replace("UNDER", "U");
        if (c.startsWith("+")) c = "O" + c.substring(1);
        if (c.startsWith("-")) c = "U" + c.substring(1);
        c = c.replace("/+", "/O").replace("/-", "/U");
        switch (c) {
            case "HOME": return "1";
            case "DRAW": return "X";
            case "AWAY": return "2";
            case "BTTS": case "GOAL": case "GOALGOAL": case "YES": return "GG";
            case "NOGOAL": case "BTTSNO": case "NO": return "NG";
            default: return c;
        }
    }

    static Market market(String code) {
        return BY_CODE.get(norm(code));
    }

    /** Outcome of a market on a (possibly partial) result; null for an unknown code. */
    static Boolean wins(String code, int[] r) {
        Market mk = market(code);
        if (mk == null) return null;
        return mk.rule.t(r[2], r[3], r[0] - r[2], r[1] - r[3], r[4]);
    }

    // ---- Poisson model ----

    static double pois(double l, int k) {
        double p = Math.exp(-l);
        for (int i = 1; i <= k; i++) p *= l / i;
        return p;
    }

    /** Probability (0..1) of each market for goal means lh/la and corner mean lc; goals already scored in [gh, ga] with fraction f of the match left. */
    static double[] probs(double lh, double la, double lc) {
        return probs(lh, la, lc, 0, 0, 0, 0, 1.0, 0);
    }

    static double[] probs(double lh, double la, double lc, int gh1, int ga1, int gh2, int ga2, double left, int cornersSoFar) {
        double[] out = new double[MARKETS.size()];
        // fractions of the remaining goals falling into the first and the second half
        double firstLeft = Math.max(0, left - 0.55), secondLeft = Math.min(left, 0.55);
        double l1h = lh * firstLeft, l1a = la * firstLeft, l2h = lh * secondLeft, l2a = la * secondLeft;
        int n = 7;
        double[] p1h = new double[n], p1a = new double[n], p2h = new double[n], p2a = new double[n];
        for (int k = 0; k < n; k++) {
            p1h[k] = pois(l1h, k);
            p1a[k] = pois(l1a, k);
            p2h[k] = pois(l2h, k);
            p2a[k] = pois(l2a, k);
        }
        for (int a = 0; a < n; a++) for (int b = 0; b < n; b++) for (int c = 0; c < n; c++) for (int d = 0; d < n; d++) {
            double w = p1h[a] * p1a[b] * p2h[c] * p2a[d];
            if (w < 1e-9) continue;
            for (int i = 0; i < out.length; i++) {
                Market mk = MARKETS.get(i);
                if (!mk.corners && mk.rule.t(gh1 + a, ga1 + b, gh2 + c, ga2 + d, 0)) out[i] += w;
            }
        }
        double lcl = lc * left;
        for (int k = 0; k < 40; k++) {
            double w = pois(lcl, k);
            for (int i = 0; i < out.length; i++) {
                Market mk = MARKETS.get(i);
                if (mk.corners && mk.rule.t(0, 0, 0, 0, cornersSoFar + k)) out[i] += w;
            }
        }
        return out;
    }

    /** Bookmaker odd for a probability: 6% margin, two decimals, between 1.01 and 51. */
    static double odd(double p) {
        if (p <= 0.0001) return 51;
        double o = 1.0 / (p * 1.06);
        return Math.max(1.01, Math.min(51, Math.round(o * 100) / 100.0));
    }

    /** Goal means that best reproduce the given 1/X/2 (and over 2.5) odds; null when they are not given. */
    static double[] fit(Map<String, Double> odds) {
        Double o1 = odds.get("1"), ox = odds.get("X"), o2 = odds.get("2");
        if (o1 == null || ox == null || o2 == null) return null;
        double s = 1 / o1 + 1 / ox + 1 / o2, q1 = 1 / o1 / s, qx = 1 / ox / s, q2 = 1 / o2 / s;
        Double oo = odds.get("O25"), ou = odds.get("U25");
        double qo = oo != null && ou != null ? (1 / oo) / (1 / oo + 1 / ou) : -1;
        double best = Double.MAX_VALUE, bh = 1.4, ba = 1.1;
        for (int i = 0; i < GRID.length; i++) {
            for (int j = 0; j < GRID.length; j++) {
                double p1 = 0, px = 0, p2 = 0, po = 0;
                for (int h = 0; h < 11; h++) {
                    for (int a = 0; a < 11; a++) {
                        double w = GRID[i][h] * GRID[j][a];
                        if (h > a) p1 += w; else if (h == a) px += w; else p2 += w;
                        if (h + a > 2) po += w;
                    }
                }
                double e = sq(p1 - q1) + sq(px - qx) + sq(p2 - q2) + (qo >= 0 ? sq(po - qo) : 0);
                if (e < best) {
                    best = e;
                    bh = 0.2 + 0.05 * i;
                    ba = 0.2 + 0.05 * j;
                }
            }
        }
        return new double[]{bh, ba};
    }

    /** Poisson weights of 0..10 goals for the goal means 0.2, 0.25 ... 3.6. */
    private static final double[][] GRID = new double[69][11];

    static {
        for (int i = 0; i < GRID.length; i++) for (int k = 0; k < 11; k++) GRID[i][k] = pois(0.2 + 0.05 * i, k);
    }

    private static double sq(double v) {
        return v * v;
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String fmt(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static int pct(double part, double whole) {
        return whole <= 0 ? 0 : (int) Math.round(100.0 * part / whole);
    }

    // ---- team-perspective results ----

    /** One finished (or running) match seen from one team: goals for/against full time and half time, corners, home flag. */
    static final class TR {
        final long fixtureId, opponent;
        final boolean home;
        final int gf, ga, hf, ha, cf, ca;
        final long kickoff;
        /** shots, shots on target, yellow and red cards, fouls (for, against), possession, goal minutes. */
        int sf, sa, of, oa, yf, ya, rf, ra, ff, fa, pf = 50;
        List<Integer> minutesFor = new ArrayList<>(), minutesAgainst = new ArrayList<>();

        TR(long fixtureId, long opponent, boolean home, int gf, int ga, int hf, int ha, int cf, int ca, long kickoff) {
            this.fixtureId = fixtureId;
            this.opponent = opponent;
            this.home = home;
            this.gf = gf;
            this.ga = ga;
            this.hf = hf;
            this.ha = ha;
            this.cf = cf;
            this.ca = ca;
            this.kickoff = kickoff;
        }

        int res() {
            return gf > ga ? 1 : gf == ga ? 0 : 2;
        }

        int resHT() {
            return hf > ha ? 1 : hf == ha ? 0 : 2;
        }

        String letter() {
            return gf > ga ? "W" : gf == ga ? "D" : "L";
        }
    }

    interface TP {
        boolean t(TR r);
    }

    /** Team events as the app names them in trends and advanced stats ("Win", "Over25Home", "CleanSheetAway" ...), without the Home/Away suffix. */
    static final Map<String, TP> TEAM_EVENTS = new LinkedHashMap<>();

    static {
        TEAM_EVENTS.put("Win", r -> r.gf > r.ga);
        TEAM_EVENTS.put("NoDefeat", r -> r.gf >= r.ga);
        TEAM_EVENTS.put("Defeat", r -> r.gf < r.ga);
        TEAM_EVENTS.put("NoWin", r -> r.gf <= r.ga);
        TEAM_EVENTS.put("Draw", r -> r.gf == r.ga);
        TEAM_EVENTS.put("NoDraw", r -> r.gf != r.ga);
        for (int l = 0; l <= 3; l++) {
            final int line = l;
            TEAM_EVENTS.put("Over" + l + "5", r -> r.gf + r.ga > line);
            TEAM_EVENTS.put("Under" + l + "5", r -> r.gf + r.ga <= line);
        }
        TEAM_EVENTS.put("Over05HT", r -> r.hf + r.ha > 0);
        TEAM_EVENTS.put("Under05HT", r -> r.hf + r.ha == 0);
        TEAM_EVENTS.put("Over15HT", r -> r.hf + r.ha > 1);
        TEAM_EVENTS.put("Under15HT", r -> r.hf + r.ha <= 1);
        TEAM_EVENTS.put("GoalGoal", r -> r.gf > 0 && r.ga > 0);
        TEAM_EVENTS.put("NoGoal", r -> r.gf == 0 || r.ga == 0);
        TEAM_EVENTS.put("CleanSheet", r -> r.ga == 0);
        TEAM_EVENTS.put("FailedToScore", r -> r.gf == 0);
        TEAM_EVENTS.put("HomeHTHomeFT", r -> r.hf > r.ha && r.gf > r.ga);
        TEAM_EVENTS.put("AwayHTAwayFT", r -> r.hf < r.ha && r.gf < r.ga);
        TEAM_EVENTS.put("OneOrMoreGoalsScored", r -> r.gf >= 1);
        TEAM_EVENTS.put("TwoOrMoreGoalsScored", r -> r.gf >= 2);
        TEAM_EVENTS.put("OneOrMoreGoalsConceded", r -> r.ga >= 1);
        TEAM_EVENTS.put("TwoOrMoreGoalsConceded", r -> r.ga >= 2);
    }

    /**
     * A team event code with its venue: "Over25Home" = Over25 in home matches. Also takes market
     * codes ("O25", "GG", "1") and loose spellings. Returns {base event, "Home"|"Away"|""} or null.
     */
    static String[] teamEvent(String code) {
        if (code == null) return null;
        String c = code.trim().replace(" ", "").replace("_", "");
        String venue = "";
        if (c.endsWith("Home") && !c.equals("HomeHTHomeFT")) {
            venue = "Home";
            c = c.substring(0, c.length() - 4);
        } else if (c.endsWith("Away") && !c.equals("AwayHTAwayFT")) {
            venue = "Away";
            c = c.substring(0, c.length() - 4);
        }
        for (String k : TEAM_EVENTS.keySet()) {
            if (k.equalsIgnoreCase(c)) return new String[]{k, venue};
        }
        String n = norm(c);
        Map<String, String> alias = new HashMap<>();
        alias.put("1", "Win");
        alias.put("X", "Draw");
        alias.put("2", "Defeat");
        alias.put("1X", "NoDefeat");
        alias.put("X2", "NoWin");
        alias.put("12", "NoDraw");
        alias.put("GG", "GoalGoal");
        alias.put("NG", "NoGoal");
        alias.put("CS", "CleanSheet");
        alias.put("CLEANSHEET", "CleanSheet");
        alias.put("CLEANSHEETS", "CleanSheet");
        alias.put("WINS", "Win");
        alias.put("DRAWS", "Draw");
        alias.put("DEFEATS", "Defeat");
        for (int l = 0; l <= 3; l++) {
            alias.put("O" + l + "5", "Over" + l + "5");
            alias.put("U" + l + "5", "Under" + l + "5");
        }
        alias.put("O05HT", "Over05HT");
        alias.put("U05HT", "Under05HT");
        alias.put("O15HT", "Over15HT");
        alias.put("U15HT", "Under15HT");
        String base = alias.get(n);
        return base == null ? null : new String[]{base, venue};
    }

    static boolean inVenue(TR r, String venue) {
        return venue.isEmpty() || (venue.equals("Home") == r.home);
    }

    // ---- team statistics in the Team / FixtureDetailTeam shape ----

    /** Rounded percentage of the given results matching a rule. */
    static double share(List<TR> rs, TP p) {
        if (rs.isEmpty()) return 0;
        int n = 0;
        for (TR r : rs) if (p.t(r)) n++;
        return Math.round(1000.0 * n / rs.size()) / 10.0;
    }

    static double mean(List<TR> rs, java.util.function.ToIntFunction<TR> f) {
        if (rs.isEmpty()) return 0;
        int s = 0;
        for (TR r : rs) s += f.applyAsInt(r);
        return r2((double) s / rs.size());
    }

    static int sum(List<TR> rs, java.util.function.ToIntFunction<TR> f) {
        int s = 0;
        for (TR r : rs) s += f.applyAsInt(r);
        return s;
    }
}
