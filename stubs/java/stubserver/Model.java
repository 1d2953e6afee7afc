package stubserver;

import stubserver.Football.Market;
import stubserver.Football.TR;
import stubserver.Store.FixtureData;
import stubserver.Store.Match;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** What a fixture is at a given moment (status, minute, score, events) and the figures computed from many fixtures. */
final class Model {

    private Model() {
    }

    /** One event of the data file: "h23 Name" goal, "a55p Name" penalty, "h70o Name" own goal, "a35y Name" card (y, r, yr). */
    static final class Ev {
        final boolean home;
        final int minute, extra;
        final String type, player;

        Ev(boolean home, int minute, int extra, String type, String player) {
            this.home = home;
            this.minute = minute;
            this.extra = extra;
            this.type = type;
            this.player = player;
        }
    }

    /** The state of a fixture at one moment. */
    static final class St {
        String status;
        int minute, injury, hs, as, hh, ha, ch, ca, yh, ya, rh, ra;
        boolean started, finished, live;
        double played;
        final List<Ev> events = new ArrayList<>();

        int[] result() {
            return new int[]{hs, as, hh, ha, ch + ca};
        }
    }

    static List<Ev> events(FixtureData d) {
        List<Ev> l = new ArrayList<>();
        for (String g : d.goals) l.add(ev(g, true));
        for (String c : d.cards) l.add(ev(c, false));
        l.sort(Comparator.comparingInt((Ev e) -> e.minute).thenComparingInt(e -> e.extra));
        return l;
    }

    private static Ev ev(String s, boolean goal) {
        String head = s.trim().split("\\s+", 2)[0], player = s.trim().contains(" ") ? s.trim().split("\\s+", 2)[1] : "";
        boolean home = head.charAt(0) == 'h';
        String rest = head.substring(1);
        int i = 0;
        while (i < rest.length() && (Character.isDigit(rest.charAt(i)) || rest.charAt(i) == '+')) i++;
        String num = rest.substring(0, i), flag = rest.substring(i);
        int minute = Integer.parseInt(num.split("\\+")[0]), extra = num.contains("+") ? Integer.parseInt(num.split("\\+")[1]) : 0;
        String type;
        if (goal) type = flag.equals("p") ? "penalty" : flag.equals("o") ? "own-goal" : "goal";
        else type = flag.equals("r") ? "redcard" : flag.equals("yr") ? "yellowred" : "yellowcard";
        return new Ev(home, minute, extra, type, player);
    }

    static boolean isGoal(Ev e) {
        return e.type.equals("goal") || e.type.equals("penalty") || e.type.equals("own-goal");
    }

    /** Status from the time since kick-off: NS, LIVE (1-45), HT (15 min), LIVE (46-90 + added time), FT. */
    static St state(Match m, long now) {
        St s = new St();
        FixtureData d = m.d;
        long e = Math.floorDiv(now - m.kickoff, 60000L);
        if (d.status != null && !d.status.isEmpty()) {
            s.status = d.status.toUpperCase();
        } else if (e < 0) {
            s.status = "NS";
        } else if (e < 47) {
            s.status = "LIVE";
            s.minute = (int) Math.min(45, e + 1);
            s.injury = (int) Math.max(0, e + 1 - 45);
        } else if (e < 62) {
            s.status = "HT";
            s.minute = 45;
        } else if (e < 112) {
            s.status = "LIVE";
            s.minute = (int) Math.min(90, e - 16);
            s.injury = (int) Math.max(0, e - 16 - 90);
        } else {
            s.status = "FT";
            s.minute = 90;
        }
        s.finished = s.status.equals("FT") || s.status.equals("AET") || s.status.equals("FT_PEN");
        s.live = s.status.equals("LIVE") || s.status.equals("HT");
        s.started = s.finished || s.live;
        s.played = s.finished ? 1.0 : s.status.equals("HT") ? 0.5 : s.live ? Math.min(1.0, s.minute / 90.0) : 0;
        if (!s.started) return s;
        for (Ev ev : events(d)) {
            boolean seen = s.finished || ev.minute < s.minute || (ev.minute == s.minute && ev.extra <= s.injury)
                    || (s.status.equals("HT") && ev.minute <= 45);
            if (!seen) continue;
            s.events.add(ev);
            if (isGoal(ev)) {
                if (ev.home) s.hs++; else s.as++;
                if (ev.minute <= 45) {
                    if (ev.home) s.hh++; else s.ha++;
                }
            } else if (ev.type.equals("yellowcard")) {
                if (ev.home) s.yh++; else s.ya++;
            } else {
                if (ev.home) s.rh++; else s.ra++;
            }
        }
        int[] c = pair(d.corners);
        s.ch = (int) Math.floor(c[0] * s.played);
        s.ca = (int) Math.floor(c[1] * s.played);
        return s;
    }

    /** "6-3" as {6, 3}; {0, 0} when absent. */
    static int[] pair(String v) {
        if (v == null || !v.contains("-")) return new int[]{0, 0};
        String[] p = v.split("-");
        return new int[]{Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim())};
    }

    // ---- the score model of every fixture ----

    /** Goal means from the data odds, else from the teams' earlier results; corner means from the teams' matches. */
    static void fitAll(Store st) {
        for (Match m : st.matches.values()) {
            double[] l = Football.fit(normOdds(m.d.odds));
            if (l == null) l = strength(st, m);
            m.lh = l[0];
            m.la = l[1];
            List<TR> h = history(st, m.d.home, m.kickoff, 10), a = history(st, m.d.away, m.kickoff, 10);
            double c = 0;
            int n = 0;
            for (TR r : h) {
                c += r.cf + r.ca;
                n++;
            }
            for (TR r : a) {
                c += r.cf + r.ca;
                n++;
            }
            m.lc = n == 0 ? 10 : c / n;
        }
    }

    static Map<String, Double> normOdds(Map<String, Double> odds) {
        Map<String, Double> o = new HashMap<>();
        odds.forEach((k, v) -> {
            Market mk = Football.market(k);
            o.put(mk == null ? k : mk.code.equals("+0.5") ? "O05" : Football.norm(mk.code), v);
        });
        return o;
    }

    private static double[] strength(Store st, Match m) {
        double hg = 0, ag = 0;
        int n = 0;
        for (Match o : st.matches.values()) {
            if (o.d.league != m.d.league || o.kickoff >= m.kickoff) continue;
            St s = state(o, st.start);
            if (!s.finished) continue;
            hg += s.hs;
            ag += s.as;
            n++;
        }
        double avgH = n == 0 ? 1.5 : (hg + 1.5 * 3) / (n + 3), avgA = n == 0 ? 1.15 : (ag + 1.15 * 3) / (n + 3);
        List<TR> h = history(st, m.d.home, m.kickoff, 10), a = history(st, m.d.away, m.kickoff, 10);
        double avg = (avgH + avgA) / 2;
        double attH = (Football.sum(h, r -> r.gf) + avg * 3) / (h.size() + 3) / avg;
        double defH = (Football.sum(h, r -> r.ga) + avg * 3) / (h.size() + 3) / avg;
        double attA = (Football.sum(a, r -> r.gf) + avg * 3) / (a.size() + 3) / avg;
        double defA = (Football.sum(a, r -> r.ga) + avg * 3) / (a.size() + 3) / avg;
        return new double[]{Math.max(0.2, avgH * attH * defA), Math.max(0.2, avgA * attA * defH)};
    }

    /** Pre-match odds of every market: the data odd where given, else the model's. */
    static Map<String, Double> odds(Match m) {
        if (m.odds != null) return new LinkedHashMap<>(m.odds);
        Map<String, Double> given = normOdds(m.d.odds);
        double[] p = Football.probs(m.lh, m.la, m.lc);
        Map<String, Double> out = new LinkedHashMap<>();
        for (int i = 0; i < p.length; i++) {
            Market mk = Football.MARKETS.get(i);
            String key = mk.code.equals("+0.5") ? "O05" : Football.norm(mk.code);
            out.put(mk.code, given.containsKey(key) ? given.get(key) : Football.odd(p[i]));
        }
        cardOdds(m, null).forEach(out::put);
        m.odds = out;
        return new LinkedHashMap<>(out);
    }

    /** Pre-match probability (0..1) of every market. */
    static Map<String, Double> probabilities(Match m) {
        if (m.probs == null) {
            double[] p = Football.probs(m.lh, m.la, m.lc);
            Map<String, Double> out = new LinkedHashMap<>();
            for (int i = 0; i < p.length; i++) out.put(Football.MARKETS.get(i).code, p[i]);
            m.probs = out;
        }
        return m.probs;
    }

    /** In-play odds for the current score and the time left; null once the match is over. */
    static Map<String, Double> liveOdds(Match m, St s) {
        double left = Math.max(0.02, 1 - s.played);
        double[] p = Football.probs(m.lh, m.la, m.lc, s.hh, s.ha, s.hs - s.hh, s.as - s.ha, left, s.ch + s.ca);
        Map<String, Double> out = new LinkedHashMap<>();
        for (int i = 0; i < p.length; i++) {
            if (p[i] < 0.995 && p[i] > 0.005) out.put(Football.MARKETS.get(i).code, Football.odd(p[i]));
        }
        return out;
    }

    // ---- cards markets (FixtureOdds outcomeOdds) ----

    static final String[] CARD_CODES = {"CARDS_U15", "CARDS_O15", "CARDS_U25", "CARDS_O25", "CARDS_U35", "CARDS_O35",
            "CARDS_U45", "CARDS_O45", "CARDS_BTC_YES", "CARDS_BTC_NO", "CARDS_BT2_YES", "CARDS_BT2_NO", "CARDS_RC_YES",
            "CARDS_RC_NO", "CARDS_H_U05", "CARDS_H_O05", "CARDS_H_U15", "CARDS_H_O15", "CARDS_H_U25", "CARDS_H_O25",
            "CARDS_A_U05", "CARDS_A_O05", "CARDS_A_U15", "CARDS_A_O15", "CARDS_A_U25", "CARDS_A_O25"};

    /** Outcome of a cards code on cards per team (yellow + red) and red cards; null if not a cards code. */
    static Boolean cardWins(String code, int h, int a, int reds) {
        String c = code.toUpperCase();
        if (!c.startsWith("CARDS_")) return null;
        String[] p = c.split("_");
        switch (p[1]) {
            case "BTC": return (h > 0 && a > 0) == p[2].equals("YES");
            case "BT2": return (h > 1 && a > 1) == p[2].equals("YES");
            case "RC": return (reds > 0) == p[2].equals("YES");
            case "H": case "A": {
                int n = p[1].equals("H") ? h : a, line = p[2].charAt(1) - '0';
                return p[2].charAt(0) == 'O' ? n > line : n <= line;
            }
            default: {
                int line = p[1].charAt(1) - '0';
                return p[1].charAt(0) == 'O' ? h + a > line : h + a <= line;
            }
        }
    }

    /** Cards odds from Poisson card counts (2.1 a team, reds 12%), or the data odd where given. */
    static Map<String, Double> cardOdds(Match m, St s) {
        Map<String, Double> out = new LinkedHashMap<>();
        double left = s == null ? 1 : Math.max(0.02, 1 - s.played);
        int h0 = s == null ? 0 : s.yh + s.rh, a0 = s == null ? 0 : s.ya + s.ra, r0 = s == null ? 0 : s.rh + s.ra;
        for (String code : CARD_CODES) {
            Double given = m.d.odds.get(code);
            if (given != null && s == null) {
                out.put(code, given);
                continue;
            }
            double p = 0;
            for (int h = 0; h < 12; h++) {
                for (int a = 0; a < 12; a++) {
                    double w = Football.pois(2.1 * left, h) * Football.pois(2.1 * left, a);
                    double pr = 1 - Math.pow(0.88, left);
                    if (cardWins(code, h0 + h, a0 + a, r0 + 1)) p += w * (r0 > 0 ? 1 : pr);
                    if (r0 == 0 && cardWins(code, h0 + h, a0 + a, 0)) p += w * (1 - pr);
                }
            }
            if (p > 0.005 && p < 0.995) out.put(code, Football.odd(p));
        }
        return out;
    }

    /** Whether a pick won: null while undecided, or for an unknown code. */
    static Boolean pickWins(String code, St s) {
        if (!s.finished) return null;
        Boolean c = cardWins(code, s.yh + s.rh, s.ya + s.ra, s.rh + s.ra);
        return c != null ? c : Football.wins(code, s.result());
    }

    // ---- results of teams ----

    /** A team's finished matches before a moment, newest first, at most max (0 = all). */
    static List<TR> history(Store st, long team, long before, int max) {
        List<TR> out = new ArrayList<>();
        for (Match m : st.matches.values()) {
            if (m.kickoff >= before || (m.d.home != team && m.d.away != team)) continue;
            St s = state(m, Math.min(before, st.now()));
            if (!s.finished) continue;
            out.add(tr(m, s, team));
        }
        out.sort((x, y) -> Long.compare(y.kickoff, x.kickoff));
        return max > 0 && out.size() > max ? out.subList(0, max) : out;
    }

    static TR tr(Match m, St s, long team) {
        boolean home = m.d.home == team;
        TR r = home ? new TR(m.d.id, m.d.away, true, s.hs, s.as, s.hh, s.ha, s.ch, s.ca, m.kickoff)
                : new TR(m.d.id, m.d.home, false, s.as, s.hs, s.ha, s.hh, s.ca, s.ch, m.kickoff);
        int[] sh = stat(m.d.shots, s), on = stat(m.d.onTarget, s), fo = stat(m.d.fouls, s);
        int i = home ? 0 : 1;
        r.sf = sh[i];
        r.sa = sh[1 - i];
        r.of = on[i];
        r.oa = on[1 - i];
        r.ff = fo[i];
        r.fa = fo[1 - i];
        r.yf = home ? s.yh : s.ya;
        r.ya = home ? s.ya : s.yh;
        r.rf = home ? s.rh : s.ra;
        r.ra = home ? s.ra : s.rh;
        if (m.d.possession != null) r.pf = home ? m.d.possession : 100 - m.d.possession;
        for (Ev e : s.events) {
            if (isGoal(e)) (e.home == home ? r.minutesFor : r.minutesAgainst).add(e.minute);
        }
        return r;
    }

    /** A "14-8" match statistic scaled to the part of the match played. */
    static int[] stat(String v, St s) {
        int[] p = pair(v);
        return new int[]{(int) Math.floor(p[0] * s.played), (int) Math.floor(p[1] * s.played)};
    }

    /** Finished matches of a league up to now. */
    static List<Match> finished(Store st, long league) {
        List<Match> out = new ArrayList<>();
        long now = st.now();
        for (Match m : st.sortedMatches()) if (m.d.league == league && state(m, now).finished) out.add(m);
        return out;
    }

    /** Team ids of a league. */
    static List<Long> leagueTeams(Store st, long league) {
        List<Long> out = new ArrayList<>();
        for (Match m : st.sortedMatches()) {
            if (m.d.league != league) continue;
            if (!out.contains(m.d.home)) out.add(m.d.home);
            if (!out.contains(m.d.away)) out.add(m.d.away);
        }
        return out;
    }

    /** A table row: played, won, draw, lost, scored, conceded, points, form (newest first). */
    static final class Row {
        final long team;
        final int[] all = new int[6], home = new int[6], away = new int[6];
        final List<String> form = new ArrayList<>();
        int pos, posHome, posAway;

        Row(long team) {
            this.team = team;
        }

        static int points(int[] r) {
            return r[1] * 3 + r[2];
        }
    }

    /** League table from finished results: 3/1/0 points, then goal difference, then goals scored. */
    static List<Row> table(Store st, long league) {
        Map<Long, Row> rows = new LinkedHashMap<>();
        for (Long t : leagueTeams(st, league)) rows.put(t, new Row(t));
        long now = st.now();
        List<Match> done = finished(st, league);
        for (int i = done.size() - 1; i >= 0; i--) {
            Match m = done.get(i);
            St s = state(m, now);
            add(rows.get(m.d.home), true, s.hs, s.as);
            add(rows.get(m.d.away), false, s.as, s.hs);
        }
        List<Row> l = new ArrayList<>(rows.values());
        rank(l, r -> r.all, (r, p) -> r.pos = p);
        rank(l, r -> r.home, (r, p) -> r.posHome = p);
        rank(l, r -> r.away, (r, p) -> r.posAway = p);
        l.sort(Comparator.comparingInt(r -> r.pos));
        return l;
    }

    private static void add(Row r, boolean home, int gf, int ga) {
        for (int[] t : new int[][]{r.all, home ? r.home : r.away}) {
            t[0]++;
            t[gf > ga ? 1 : gf == ga ? 2 : 3]++;
            t[4] += gf;
            t[5] += ga;
        }
        if (r.form.size() < 5) r.form.add(gf > ga ? "W" : gf == ga ? "D" : "L");
    }

    private static void rank(List<Row> l, java.util.function.Function<Row, int[]> f, java.util.function.ObjIntConsumer<Row> set) {
        List<Row> c = new ArrayList<>(l);
        c.sort((x, y) -> {
            int[] a = f.apply(x), b = f.apply(y);
            if (Row.points(a) != Row.points(b)) return Row.points(b) - Row.points(a);
            if (a[4] - a[5] != b[4] - b[5]) return (b[4] - b[5]) - (a[4] - a[5]);
            if (a[4] != b[4]) return b[4] - a[4];
            return Long.compare(x.team, y.team);
        });
        for (int i = 0; i < c.size(); i++) set.accept(c.get(i), i + 1);
    }
}
