/*
 * Serves fake football-data routes on a StubServer. `register` maps HTTP methods and path patterns
 * to lambdas. Each lambda reads path groups and query values from the request, resolves fixtures,
 * leagues and seasons from the server's Store, and builds Gson JSON from Model, Football and Views
 * calculations made at the store's current time. Bad or unknown input, and missing fixtures,
 * seasons or standings, end in errors built by `err`, which carry an HTTP status and a numeric
 * code. Votes, per-user vote keys and live-score notification settings are kept in the Store, and
 * the PUT and POST handlers change them in place.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Football.Market;
import stubserver.Football.TR;
import stubserver.Model.Row;
import stubserver.Model.St;
import stubserver.StubServer.Req;
import stubserver.Store.Match;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.err;
import static stubserver.Views.o;
import static stubserver.Views.put;

/** Fixtures, odds, votes, leagues, seasons, teams, trends, advanced stats and configurations. */
final class ApiFixtures {

    private ApiFixtures() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        Views v = s.views;
        s.on("GET", "fixtures", r -> fixtures(s, r));
        s.on("GET", "fixtures/web", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (Match m : range(st, r, null)) out.add(v.fixture(m, 1));
            return Views.arr(out);
        });
        s.on("GET", "fixtures/live", r -> live(s));
        s.on("GET", "fixtures/advanced-filters", r -> advanced(s, r));
        s.on("PUT", "fixtures/votes", r -> vote(s, r));
        s.on("GET", "fixtures/(\\d+)", r -> v.fixture(match(st, r.gl(1)), 2));
        s.on("GET", "fixtures/info/(\\d+)", r -> v.fixture(match(st, r.gl(1)), 2));
        s.on("GET", "fixtures/(\\d+)/votes", r -> {
            r.user();
            match(st, r.gl(1));
            return votes(st, r.gl(1));
        });
        s.on("GET", "fixtures/(\\d+)/similars", r -> {
            JsonArray a = new JsonArray();
            for (Match m : similar(st, match(st, r.gl(1)), 10)) a.add(v.fixture(m, 0));
            return a;
        });
        s.on("GET", "fixtures/(\\d+)/betstats", r -> betStats(s, match(st, r.gl(1))));
        s.on("GET", "fixtures/odds/playables/inplay/(\\d+)", r -> inPlay(s, match(st, r.gl(1))));
        s.on("GET", "fixtures/(\\d+)/odds", r -> {
            r.user();
            Match m = match(st, r.gl(1));
            St now = Model.state(m, st.now());
            Map<String, Double> odds = now.live ? Model.liveOdds(m, now) : Model.odds(m);
            if (now.live) odds.putAll(Model.cardOdds(m, now));
            if (now.finished) odds.clear();
            return v.fixtureOdds(m, odds);
        });
        s.on("GET", "fixtures/(\\d+)/live-predictions", r -> livePredictions(st, match(st, r.gl(1))));
        s.on("POST", "livescorenotifications", r -> {
            JsonElement b = r.json();
            if (!b.isJsonArray()) throw err(400, "A list of notification settings is expected", 10001);
            for (JsonElement e : b.getAsJsonArray()) {
                JsonObject n = e.getAsJsonObject();
                JsonObject id = n.has("id") && n.get("id").isJsonObject() ? n.getAsJsonObject("id") : new JsonObject();
                if (!id.has("fixtureId")) throw err(400, "id.fixtureId is missing", 10001);
                match(st, id.get("fixtureId").getAsLong());
                st.notifications.removeIf(x -> x.getAsJsonObject("id").equals(id));
                st.notifications.add(n);
            }
            return Views.arr(st.notifications);
        });
        s.on("GET", "countries/leagues", r -> {
            JsonArray a = new JsonArray();
            for (Store.Country c : st.countries.values()) a.add(v.country(c.id, true));
            return a;
        });
        s.on("GET", "leagues", r -> {
            JsonArray a = new JsonArray();
            for (Store.League l : st.leagues.values()) a.add(v.league(l.id, true));
            return a;
        });
        s.on("GET", "leagues/topleagues", r -> {
            List<Store.League> top = new ArrayList<>();
            for (Store.League l : st.leagues.values()) if (l.top > 0) top.add(l);
            top.sort(Comparator.comparingInt(l -> l.top));
            JsonArray a = new JsonArray();
            for (Store.League l : top) {
                Store.Country c = st.countries.get(l.country);
                a.add(o("id", l.id, "countryCode", c == null ? null : c.isoCode, "priority", l.top, "league", v.league(l.id, true)));
            }
            return a;
        });
        s.on("GET", "leagues/standings", r -> standings(s, r));
        s.on("GET", "leagues/stats", r -> leagueStats(s, r));
        s.on("GET", "seasons/teams", r -> advancedTeamStats(s, r));
        s.on("GET", "seasons/(\\d+)", r -> season(s, leagueOfSeason(st, r.gl(1))));
        s.on("GET", "seasons/(\\d+)/teams", r -> seasonTeams(s, leagueOfSeason(st, r.gl(1))));
        s.on("GET", "teams", r -> {
            r.user();
            Long season = r.ql("currentSeasonId");
            JsonArray a = new JsonArray();
            for (Store.League l : st.leagues.values()) {
                if (season != null && l.season != season) continue;
                for (Long t : Model.leagueTeams(st, l.id)) a.add(v.team(t, st.now(), l.id, 0));
            }
            return a;
        });
        s.on("GET", "trends/free", r -> trends(s, r, false));
        s.on("GET", "trends/fixtures/free", r -> trends(s, r, true));
        s.on("GET", "configurations", r -> configurations(st, r));
    }

    // ---- helpers ----

    static Match match(Store st, long id) {
        Match m = st.matches.get(id);
        if (m == null) throw err(404, "Fixture " + id + " not found", 40401);
        return m;
    }

    static Store.League leagueOfSeason(Store st, long season) {
        for (Store.League l : st.leagues.values()) if (l.season == season) return l;
        throw err(404, "Season " + season + " not found", 40402);
    }

    /** A moment given as epoch seconds/millis, ISO instant, ISO date-time, or a day (yyyy-MM-dd, yyyyMMdd, dd/MM/yyyy; end = last millisecond of it); without an offset, in the JVM's time zone. */
    static Long time(String v, boolean end) {
        if (v == null || v.trim().isEmpty()) return null;
        String t = v.trim();
        try {
            if (t.matches("\\d{9,}")) {
                long n = Long.parseLong(t);
                return n < 100000000000L ? n * 1000 : n;
            }
            if (t.contains("T")) {
                try {
                    return OffsetDateTime.parse(t).toInstant().toEpochMilli();
                } catch (RuntimeException e) {
                    return LocalDateTime.parse(t).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                }
            }
            LocalDate d = t.matches("\\d{8}") ? LocalDate.parse(t, DateTimeFormatter.BASIC_ISO_DATE)
                    : t.contains("/") ? LocalDate.parse(t, DateTimeFormatter.ofPattern("dd/MM/yyyy")) : LocalDate.parse(t);
            long start = d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            return end ? start + 86400000L - 1 : start;
        } catch (RuntimeException e) {
            throw err(400, "Bad date: " + v, 10003);
        }
    }

    static Set<Long> ids(String csv) {
        Set<Long> s = new HashSet<>();
        if (csv == null) return s;
        for (String p : csv.split(",")) {
            p = p.trim();
            if (p.isEmpty()) continue;
            try {
                s.add(Long.valueOf(p));
            } catch (NumberFormatException e) {
                throw err(400, "Bad id list: " + csv, 10002);
            }
        }
        return s;
    }

    /** Fixtures kicking off in [from, to] (either may be absent) of the given leagues (null = all), by kick-off. */
    static List<Match> range(Store st, Req r, Set<Long> leagues) {
        Long from = time(r.q("from"), false), to = time(r.q("to"), true);
        List<Match> out = new ArrayList<>();
        for (Match m : st.sortedMatches()) {
            if (from != null && m.kickoff < from || to != null && m.kickoff > to) continue;
            if (leagues != null && !leagues.isEmpty() && !leagues.contains(m.d.league)) continue;
            out.add(m);
        }
        return out;
    }

    static boolean open(Store st, Match m) {
        return m.kickoff > st.now() && Model.state(m, st.now()).status.equals("NS");
    }

    // ---- GET fixtures: day lists, league lists, favourites, best odds and the machine ----

    static final Map<String, List<String>> BEST_ODD = new LinkedHashMap<>();

    static {
        BEST_ODD.put("12", List.of("1", "2"));
        BEST_ODD.put("draw", List.of("X"));
        BEST_ODD.put("uo15", List.of("O15", "U15"));
        BEST_ODD.put("uo25", List.of("O25", "U25"));
        BEST_ODD.put("uo35", List.of("O35", "U35"));
        BEST_ODD.put("uo05ht", List.of("+0.5HT", "-0.5HT"));
        BEST_ODD.put("uo15ht", List.of("+1.5HT", "-1.5HT"));
        BEST_ODD.put("ggng", List.of("GG", "NG"));
        BEST_ODD.put("double", List.of("1X", "12", "X2"));
        BEST_ODD.put("combo", List.of("1/O25", "X/O25", "2/O25", "1/U25", "X/U25", "2/U25", "1/GG", "X/GG", "2/GG", "1/NG", "X/NG", "2/NG"));
    }

    static final List<String> MAIN = List.of("1", "X", "2", "1X", "X2", "12", "O15", "U15", "O25", "U25", "O35", "U35", "GG", "NG");

    private static JsonElement fixtures(StubServer s, Req r) {
        Store st = s.store;
        Views v = s.views;
        if (r.q("bestOdd") != null) {
            String key = r.q("bestOdd").trim().toLowerCase();
            List<String> codes = BEST_ODD.get(key);
            if (codes == null) {
                Market mk = Football.market(key);
                if (mk == null) throw err(400, "Unknown bestOdd " + key, 10004);
                codes = List.of(mk.code);
            }
            List<Object[]> picks = new ArrayList<>();
            for (Match m : st.sortedMatches()) {
                if (!open(st, m) || m.kickoff > st.now() + 4 * 86400000L) continue;
                picks.add(new Object[]{m, Views.bestPick(Model.probabilities(m), Model.odds(m), codes)});
            }
            picks.sort((a, b) -> Integer.parseInt(((String[]) b[1])[2]) - Integer.parseInt(((String[]) a[1])[2]));
            JsonArray a = new JsonArray();
            for (Object[] p : picks) a.add(withPick(v.fixture((Match) p[0], 1), (String[]) p[1]));
            return a;
        }
        boolean fav = Boolean.TRUE.equals(r.qb("favourites"));
        boolean machine = !fav && (r.q("minOdd") != null || r.q("maxOdd") != null || r.q("odds") != null
                || r.q("minProbability") != null || r.q("maxProbability") != null || r.q("limit") != null);
        Set<Long> leagues = ids(r.q("leagueIds"));
        List<Match> list = range(st, r, fav ? null : leagues);
        if (fav) {
            Set<Long> fixtures = ids(r.q("fixtureIds")), teams = ids(r.q("teamIds"));
            List<Match> l = new ArrayList<>();
            for (Match m : list) {
                if (leagues.contains(m.d.league) || fixtures.contains(m.d.id) || teams.contains(m.d.home) || teams.contains(m.d.away)) l.add(m);
            }
            List<JsonElement> out = new ArrayList<>();
            for (Match m : l) out.add(v.fixture(m, 1));
            return StubServer.page(out, r.qi("page") == null ? null : r.qi("page") + (r.qi("page") == 0 ? 1 : 0), r.qi("limit"));
        }
        if (machine) return machine(s, r, list);
        List<JsonElement> out = new ArrayList<>();
        for (Match m : list) out.add(v.fixture(m, 1));
        return StubServer.page(out, r.qi("_page"), r.qi("_limit"));
    }

    private static JsonObject withPick(JsonObject f, String[] pick) {
        f.addProperty("bestOdd", pick[0]);
        f.addProperty("bestOddValue", pick[1]);
        f.addProperty("bestOddProbability", Integer.parseInt(pick[2]));
        return f;
    }

    /** The machine: per open fixture the likeliest of the asked markets inside the odd and probability bounds, the likeliest fixtures first, limit of them. */
    private static JsonElement machine(StubServer s, Req r, List<Match> list) {
        Store st = s.store;
        List<String> codes = new ArrayList<>();
        if (r.q("odds") != null) {
            for (String c : r.q("odds").split(",")) {
                if (c.trim().isEmpty()) continue;
                Market mk = Football.market(c);
                if (mk == null) throw err(400, "Unknown odd " + c, 10004);
                codes.add(mk.code);
            }
        }
        if (codes.isEmpty()) codes.addAll(MAIN);
        Double minOdd = r.qd("minOdd"), maxOdd = r.qd("maxOdd");
        Integer minP = r.qi("minProbability"), maxP = r.qi("maxProbability"), limit = r.qi("limit");
        List<Object[]> picks = new ArrayList<>();
        for (Match m : list) {
            if (!open(st, m)) continue;
            Map<String, Double> probs = Model.probabilities(m), odds = Model.odds(m);
            String best = null;
            double bp = -1;
            for (String c : codes) {
                double od = odds.get(c), p = probs.get(c) * 100;
                if (minOdd != null && od < minOdd || maxOdd != null && od > maxOdd) continue;
                if (minP != null && p < minP || maxP != null && p > maxP) continue;
                if (p > bp) {
                    bp = p;
                    best = c;
                }
            }
            if (best != null) picks.add(new Object[]{m, new String[]{best, Football.fmt(odds.get(best)), String.valueOf(Math.round(bp))}});
        }
        picks.sort((a, b) -> Integer.parseInt(((String[]) b[1])[2]) - Integer.parseInt(((String[]) a[1])[2]));
        if (limit != null && limit > 0 && picks.size() > limit) picks = picks.subList(0, limit);
        picks.sort(Comparator.comparingLong(p -> ((Match) p[0]).kickoff));
        JsonArray a = new JsonArray();
        for (Object[] p : picks) a.add(withPick(s.views.fixture((Match) p[0], 1), (String[]) p[1]));
        return a;
    }

    // ---- live ----

    private static JsonElement live(StubServer s) {
        Store st = s.store;
        Map<Long, JsonArray> byLeague = new LinkedHashMap<>();
        long now = st.now();
        for (Match m : st.sortedMatches()) {
            St x = Model.state(m, now);
            boolean justEnded = x.finished && now - m.kickoff < (112 + 20) * 60000L;
            if (!x.live && !justEnded) continue;
            byLeague.computeIfAbsent(m.d.league, k -> new JsonArray()).add(s.views.fixture(m, 0));
        }
        JsonArray a = new JsonArray();
        byLeague.forEach((l, ms) -> {
            JsonObject lj = s.views.league(l, true);
            lj.add("matches", ms);
            a.add(lj);
        });
        return a;
    }

    private static JsonElement inPlay(StubServer s, Match m) {
        Store st = s.store;
        St x = Model.state(m, st.now());
        St before = Model.state(m, st.now() - 120000L);
        JsonObject j = o("id", (int) m.d.id, "matchStarted", x.started, "matchHT", x.status.equals("HT"),
                "matchSecondHalfStarted", x.started && (x.finished || x.minute > 45 && !x.status.equals("HT")), "matchEndend", x.finished,
                "redCardEvent", x.rh + x.ra > before.rh + before.ra, "scoreCorrection", false,
                "localScoreChanged", x.hs != before.hs, "visitorScoreChanged", x.as != before.as,
                "changesToNotify", x.hs != before.hs || x.as != before.as || !x.status.equals(before.status),
                "statusToNotify", x.status);
        Map<String, Double> odds = x.finished ? new HashMap<>() : x.live ? Model.liveOdds(m, x) : Model.odds(m);
        for (Market mk : Football.MARKETS) {
            if (mk.flat && odds.containsKey(mk.code)) put(j, mk.field, Football.fmt(odds.get(mk.code)));
        }
        JsonObject h2h = new JsonObject();
        s.views.head2head(h2h, m, m.kickoff);
        for (String k : h2h.keySet()) {
            if (k.startsWith("total")) {
                double d = h2h.get(k).getAsDouble();
                j.add(k, k.contains("Mean") ? h2h.get(k) : new com.google.gson.JsonPrimitive((int) d));
            }
        }
        return j;
    }

    private static JsonElement livePredictions(Store st, Match m) {
        St x = Model.state(m, st.now());
        JsonArray a = new JsonArray();
        if (!x.started) return a;
        int last = x.finished ? 90 : x.minute;
        for (int min = 0; min <= last; min += 5) {
            int mm = Math.min(min, last);
            St at = Model.state(m, m.kickoff + (mm <= 45 ? mm : mm + 16) * 60000L - (mm == 0 ? 0 : 1));
            double played = mm / 90.0;
            double[] p = Football.probs(m.lh, m.la, m.lc, at.hh, at.ha, at.hs - at.hh, at.as - at.ha, Math.max(0.01, 1 - played), 0);
            a.add(o("minute", String.valueOf(mm), "x", String.valueOf(mm), "label", mm + "'", "minuteLabel", mm + "'",
                    "home", Math.round(p[0] * 1000) / 10.0, "draw", Math.round(p[1] * 1000) / 10.0, "away", Math.round(p[2] * 1000) / 10.0));
            if (min < last && min + 5 > last) min = last - 5;
        }
        return a;
    }

    // ---- similar matches and bet stats ----

    static List<Match> similar(Store st, Match m, int n) {
        Map<String, Double> p = Model.probabilities(m);
        List<Match> done = new ArrayList<>();
        for (Match x : st.sortedMatches()) if (x != m && Model.state(x, st.now()).finished) done.add(x);
        done.sort(Comparator.comparingDouble(x -> {
            Map<String, Double> q = Model.probabilities(x);
            return Math.abs(q.get("1") - p.get("1")) + Math.abs(q.get("X") - p.get("X")) + Math.abs(q.get("O25") - p.get("O25"));
        }));
        return done.subList(0, Math.min(n, done.size()));
    }

    /** The fixture with, per market, how often it won in the 20 most similar finished matches (field + "Count", totalOddCount). */
    private static JsonElement betStats(StubServer s, Match m) {
        JsonObject f = s.views.fixture(m, 0);
        List<Match> sim = similar(s.store, m, 20);
        for (Market mk : Football.MARKETS) {
            if (!mk.flat) continue;
            int n = 0;
            for (Match x : sim) if (Boolean.TRUE.equals(Model.pickWins(mk.code, Model.state(x, s.store.now())))) n++;
            f.addProperty(mk.field + "Count", n);
        }
        f.addProperty("totalOddCount", sim.size());
        return f;
    }

    // ---- votes ----

    static final Map<String, String> VOTE_GROUP = Map.of("1", "1X2", "X", "1X2", "2", "1X2", "GG", "GGNG", "NG", "GGNG", "O25", "UO25", "U25", "UO25");

    private static JsonElement vote(StubServer s, Req r) {
        Store st = s.store;
        Store.UserData u = r.user();
        JsonObject b = r.obj();
        if (!b.has("fixture") || !b.get("fixture").isJsonObject() || !b.getAsJsonObject("fixture").has("id")) throw err(400, "fixture.id is missing", 10001);
        long id = b.getAsJsonObject("fixture").get("id").getAsLong();
        Match m = match(st, id);
        Market mk = Football.market(b.has("betResult") ? b.get("betResult").getAsString() : null);
        String code = mk == null ? null : mk.code;
        if (code == null || !VOTE_GROUP.containsKey(code)) throw err(400, "betResult must be 1, X, 2, GG, NG, O25 or U25", 10005);
        if (Model.state(m, st.now()).finished) throw err(400, "Voting is closed for this match", 10006);
        Map<String, Integer> counts = st.votes.computeIfAbsent(id, k -> new HashMap<>());
        if (u != null) {
            String key = u.id + "/" + id + "/" + VOTE_GROUP.get(code);
            String old = st.userVotes.put(key, code);
            if (old != null) counts.merge(old, -1, Integer::sum);
        }
        counts.merge(code, 1, Integer::sum);
        return votes(st, id);
    }

    static JsonObject votes(Store st, long id) {
        Map<String, Integer> c = st.votes.getOrDefault(id, new HashMap<>());
        int v1 = c.getOrDefault("1", 0), vx = c.getOrDefault("X", 0), v2 = c.getOrDefault("2", 0), gg = c.getOrDefault("GG", 0),
                ng = c.getOrDefault("NG", 0), ov = c.getOrDefault("O25", 0), un = c.getOrDefault("U25", 0);
        int t1 = v1 + vx + v2, t2 = gg + ng, t3 = ov + un;
        return o("odd1Count", v1, "oddxCount", vx, "odd2Count", v2, "total1X2Count", t1, "odd1Percentage", Football.pct(v1, t1),
                "oddxPercentage", Football.pct(vx, t1), "odd2Percentage", t1 == 0 ? 0 : 100 - Football.pct(v1, t1) - Football.pct(vx, t1),
                "oddGoalCount", gg, "oddNoGoalCount", ng, "totalGGNGCount", t2, "oddGoalPercentage", Football.pct(gg, t2),
                "oddNoGoalPercentage", t2 == 0 ? 0 : 100 - Football.pct(gg, t2), "oddOver25Count", ov, "oddUnder25Count", un,
                "totalUO25Count", t3, "oddOver25Percentage", Football.pct(ov, t3), "oddUnder25Percentage", t3 == 0 ? 0 : 100 - Football.pct(ov, t3),
                "totalOddCount", t1 + t2 + t3);
    }

    // ---- advanced filter ----

    /** A team's result oriented so the team stands on the given side: {home goals, away goals, HT home, HT away, corners}. */
    static int[] oriented(TR r, boolean asHome) {
        return asHome ? new int[]{r.gf, r.ga, r.hf, r.ha, r.cf + r.ca} : new int[]{r.ga, r.gf, r.ha, r.hf, r.cf + r.ca};
    }

    static int eventShare(List<TR> rs, String code, boolean asHome) {
        int n = 0;
        for (TR r : rs) if (Boolean.TRUE.equals(Football.wins(code, oriented(r, asHome)))) n++;
        return Football.pct(n, rs.size());
    }

    private static boolean between(Double v, Double min, Double max) {
        return (min == null || v >= min - 1e-9) && (max == null || v <= max + 1e-9);
    }

    private static JsonElement advanced(StubServer s, Req r) {
        Store st = s.store;
        long now = st.now();
        String event = r.q("event");
        Market ev = event == null ? null : Football.market(event);
        if (event != null && ev == null) throw err(400, "Unknown event " + event, 10004);
        Set<Long> leagues = ids(r.q("leagueIds"));
        JsonArray out = new JsonArray();
        for (Match m : range(st, r, leagues)) {
            St x = Model.state(m, now);
            Map<String, Double> odds = Model.odds(m), probs = Model.probabilities(m);
            String code = ev != null ? ev.code : Views.bestPick(probs, odds, MAIN)[0];
            double odd = odds.get(code), prob = probs.get(code) * 100;
            long before = x.started ? m.kickoff : now;
            List<TR> h = Model.history(st, m.d.home, before, 0), a = Model.history(st, m.d.away, before, 0);
            List<TR> h10 = h.subList(0, Math.min(10, h.size())), a10 = a.subList(0, Math.min(10, a.size()));
            List<TR> hSeason = new ArrayList<>(), aSeason = new ArrayList<>(), hHome = new ArrayList<>(), aAway = new ArrayList<>();
            for (TR t : h) if (st.matches.get(t.fixtureId).d.league == m.d.league) {
                hSeason.add(t);
                if (t.home) hHome.add(t);
            }
            for (TR t : a) if (st.matches.get(t.fixtureId).d.league == m.d.league) {
                aSeason.add(t);
                if (!t.home) aAway.add(t);
            }
            List<TR> hHome5 = hHome.subList(0, Math.min(5, hHome.size())), aAway5 = aAway.subList(0, Math.min(5, aAway.size()));
            if (!between(odd, dbl(r.q("minOdd")), dbl(r.q("maxOdd")))) continue;
            if (!between(prob, intD(r.qi("minProbability")), intD(r.qi("maxProbability")))) continue;
            if (!atLeast(eventShare(h10, code, true), r.qi("homePercentage"))) continue;
            if (!atLeast(eventShare(a10, code, false), r.qi("visitorPercentage"))) continue;
            if (!atLeast(eventShare(hHome, code, true), r.qi("homeTeamLeaguePercentage"))) continue;
            if (!atLeast(eventShare(aAway, code, false), r.qi("visitorTeamLeaguePercentage"))) continue;
            List<Match> leagueDone = new ArrayList<>();
            for (Match o : Model.finished(st, m.d.league)) if (o.kickoff < before) leagueDone.add(o);
            int leagueHits = 0;
            for (Match o : leagueDone) if (Boolean.TRUE.equals(Model.pickWins(code, Model.state(o, now)))) leagueHits++;
            int teamsInLeague = Math.max(2, Model.leagueTeams(st, m.d.league).size());
            if (!atLeast(leagueDone.size() * 2 / teamsInLeague, r.qi("minLeagueDays"))) continue;
            if (!atLeast(Football.pct(leagueHits, leagueDone.size()), r.qi("minLeaguePercentage"))) continue;
            if (r.qi("head2head") != null) {
                List<TR> h2h = new ArrayList<>();
                for (TR t : h) if (t.opponent == m.d.away && h2h.size() < 5) h2h.add(t);
                if (h2h.isEmpty() || eventShare(h2h, code, true) < r.qi("head2head")) continue;
            }
            if (!between(Football.mean(h10, t -> t.gf), dbl(r.q("minLocalAvgScored")), dbl(r.q("maxLocalAvgScored")))) continue;
            if (!between(Football.mean(h10, t -> t.ga), dbl(r.q("minLocalAvgConceded")), dbl(r.q("maxLocalAvgConceded")))) continue;
            if (!between(Football.mean(a10, t -> t.gf), dbl(r.q("minAwayAvgScored")), dbl(r.q("maxAwayAvgScored")))) continue;
            if (!between(Football.mean(a10, t -> t.ga), dbl(r.q("minAwayAvgConceded")), dbl(r.q("maxAwayAvgConceded")))) continue;
            if (!seasonBounds(r, "LocalAvgScoredSeasonOverall", Football.mean(hSeason, t -> t.gf))
                    || !seasonBounds(r, "LocalAvgScoredSeasonHome", Football.mean(hHome, t -> t.gf))
                    || !seasonBounds(r, "LocalAvgConcededSeasonOverall", Football.mean(hSeason, t -> t.ga))
                    || !seasonBounds(r, "LocalAvgConcededSeasonHome", Football.mean(hHome, t -> t.ga))
                    || !seasonBounds(r, "AwayAvgScoredSeasonOverall", Football.mean(aSeason, t -> t.gf))
                    || !seasonBounds(r, "AwayAvgScoredSeasonAway", Football.mean(aAway, t -> t.gf))
                    || !seasonBounds(r, "AwayAvgConcededSeasonOverall", Football.mean(aSeason, t -> t.ga))
                    || !seasonBounds(r, "AwayAvgConcededSeasonAway", Football.mean(aAway, t -> t.ga))
                    || !seasonBounds(r, "LocalAvgScoredLast5Home", Football.mean(hHome5, t -> t.gf))
                    || !seasonBounds(r, "AwayAvgScoredLast5Away", Football.mean(aAway5, t -> t.gf))
                    || !seasonBounds(r, "LocalAvgConcededLast5Home", Football.mean(hHome5, t -> t.ga))
                    || !seasonBounds(r, "AwayAvgConcededLast5Away", Football.mean(aAway5, t -> t.ga))) continue;
            List<Row> table = Model.table(st, m.d.league);
            int hp = 100, ap = 100;
            for (Row row : table) {
                if (row.team == m.d.home) hp = Football.pct(row.pos, table.size());
                if (row.team == m.d.away) ap = Football.pct(row.pos, table.size());
            }
            if (r.qi("homeTeamOverallLeaguePercentage") != null && hp > r.qi("homeTeamOverallLeaguePercentage")) continue;
            if (r.qi("visitorTeamOverallLeaguePercentage") != null && ap > r.qi("visitorTeamOverallLeaguePercentage")) continue;
            if (!atLeast(h.size(), r.qi("totalMatchesHomeTeam")) || !atLeast(a.size(), r.qi("totalMatchesAwayTeam"))
                    || !atLeast(hHome.size(), r.qi("totalHomeMatchesHomeTeam")) || !atLeast(aAway.size(), r.qi("totalAwayMatchesAwayTeam"))) continue;
            out.add(o("id", m.d.id, "dateTime", Views.iso(m.kickoff), "genericOdd", Football.fmt(odd), "bestOdd", code,
                    "league", s.views.league(m.d.league, true), "localTeamStats", s.views.teamBasic(m.d.home), "visitorTeamStats", s.views.teamBasic(m.d.away),
                    "seasonId", st.leagues.get(m.d.league).season, "matchStarted", x.started, "matchHT", x.status.equals("HT"),
                    "matchSecondHalfStarted", x.started && x.minute > 45 && !x.status.equals("HT"), "matchEndend", x.finished,
                    "redCardEvent", x.rh + x.ra > 0, "scoreCorrection", false));
        }
        return out;
    }

    private static boolean seasonBounds(Req r, String name, double value) {
        return between(value, r.qd("min" + name), r.qd("max" + name));
    }

    private static boolean atLeast(int v, Integer min) {
        return min == null || v >= min;
    }

    private static Double dbl(String v) {
        try {
            return v == null ? null : Double.valueOf(v.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            throw err(400, "Bad number " + v, 10002);
        }
    }

    private static Double intD(Integer v) {
        return v == null ? null : v.doubleValue();
    }

    // ---- standings, seasons, league stats ----

    private static JsonElement standings(StubServer s, Req r) {
        Store st = s.store;
        Long season = r.ql("seasonId"), stage = r.ql("stageId");
        if (season == null) throw err(400, "seasonId is required", 10007);
        JsonArray out = new JsonArray();
        for (Store.League l : st.leagues.values()) {
            if (l.season != season || stage != null && l.stage != stage) continue;
            List<Row> table = Model.table(st, l.id);
            JsonArray rows = new JsonArray();
            for (Row row : table) {
                Store.Team t = st.teams.get(row.team);
                String color = row.pos == 1 ? "#2E7D32" : row.pos == 2 ? "#1565C0" : row.pos == table.size() ? "#C62828" : null;
                rows.add(o("position", row.pos, "positionHome", row.posHome, "positionAway", row.posAway, "teamId", row.team,
                        "teamName", t.name, "logoPath", s.views.img("teams", t.id), "recentForm", String.join(",", row.form),
                        "resultColor", color, "result", row.pos == 1 ? "Champions League" : row.pos == 2 ? "Europa League" : row.pos == table.size() ? "Relegation" : null,
                        "overall", detail(row.all), "home", detail(row.home), "away", detail(row.away),
                        "total", totals(row.all), "totalHome", totals(row.home), "totalAway", totals(row.away)));
            }
            JsonArray results = new JsonArray();
            results.add(o("result", "Champions League", "color", "#2E7D32"));
            results.add(o("result", "Europa League", "color", "#1565C0"));
            results.add(o("result", "Relegation", "color", "#C62828"));
            out.add(o("id", l.stage, "name", l.name, "seasonId", l.season, "stageId", l.stage, "standings", o("data", rows), "standingResults", results));
        }
        if (out.size() == 0) throw err(404, "No standings for season " + season, 40403);
        return out;
    }

    private static JsonObject detail(int[] t) {
        return o("gamesPlayed", (long) t[0], "won", (long) t[1], "draw", (long) t[2], "lost", (long) t[3], "goalsScored", (long) t[4],
                "goalsAgainst", (long) t[5], "pointsPerGame", t[0] == 0 ? 0.0 : Football.r2((double) Row.points(t) / t[0]));
    }

    private static JsonObject totals(int[] t) {
        int gd = t[4] - t[5];
        return o("goalDifference", (gd > 0 ? "+" : "") + gd, "points", (long) Row.points(t));
    }

    /** SeasonResponse / SeasonStats figures of a league's finished matches. */
    static JsonObject seasonStats(StubServer s, Store.League l) {
        Store st = s.store;
        List<Match> done = Model.finished(st, l.id);
        int n = done.size(), goals = 0, home = 0, away = 0, corners = 0, yellow = 0, red = 0, yr = 0, btts = 0, w1 = 0, wx = 0, w2 = 0, first = 0;
        int[] over = new int[6], buckets = new int[6];
        for (Match m : done) {
            St x = Model.state(m, st.now());
            goals += x.hs + x.as;
            home += x.hs;
            away += x.as;
            first += x.hh + x.ha;
            corners += x.ch + x.ca;
            yellow += x.yh + x.ya;
            for (Model.Ev e : x.events) {
                if (e.type.equals("redcard")) red++;
                if (e.type.equals("yellowred")) yr++;
                if (Model.isGoal(e)) buckets[Math.min(5, Math.max(0, (e.minute - 1) / 15))]++;
            }
            if (x.hs > 0 && x.as > 0) btts++;
            if (x.hs > x.as) w1++; else if (x.hs == x.as) wx++; else w2++;
            for (int k = 0; k < 6; k++) if (x.hs + x.as > k) over[k]++;
        }
        int scheduled = 0;
        for (Match m : st.matches.values()) if (m.d.league == l.id) scheduled++;
        JsonObject ov = new JsonObject(), un = new JsonObject();
        for (int k = 0; k < 6; k++) {
            ov.addProperty("_" + k + "_5", Football.fmt(n == 0 ? 0 : 100.0 * over[k] / n));
            un.addProperty("_" + k + "_5", Football.fmt(n == 0 ? 0 : 100.0 - 100.0 * over[k] / n));
        }
        String[] names = {"zero_15", "fifteen_30", "thirty_45", "fortyfive_60", "sixty_75", "secenthyfive_90"};
        JsonObject minutes = new JsonObject();
        for (int k = 0; k < 6; k++) minutes.addProperty(names[k], Football.fmt(goals == 0 ? 0 : 100.0 * buckets[k] / goals));
        double per = n == 0 ? 1 : n;
        return o("id", (int) l.season, "name", l.seasonName, "isCurrentSeason", true, "currentStageId", (int) l.stage,
                "currentRoundId", (int) (l.season * 100 + Math.max(1, n * 2 / Math.max(2, Model.leagueTeams(st, l.id).size()))),
                "number_of_clubs", Model.leagueTeams(st, l.id).size(), "number_of_matches", scheduled, "number_of_matches_played", n,
                "totalMatches", n, "number_of_goals", goals, "number_of_yellowcards", yellow, "number_of_redcards", red,
                "number_of_yellowredcards", yr, "matches_both_teams_scored", btts,
                "avg_goals_per_match", Football.fmt(goals / per), "avg_homegoals_per_match", Football.fmt(home / per),
                "avg_awaygoals_per_match", Football.fmt(away / per), "avg_corners_per_match", Football.fmt(corners / per),
                "avg_yellowcards_per_match", Football.fmt(yellow / per), "avg_redcards_per_match", Football.fmt(red / per),
                "avg_yellowredcards_per_match", Football.fmt(yr / per), "btts", Football.fmt(n == 0 ? 0 : 100.0 * btts / n),
                "goal_scored_every_minutes", goals == 0 ? "0" : String.valueOf(Math.round(90.0 * n / goals)),
                "total1", w1, "totalX", wx, "total2", w2, "percentage1", Football.pct(w1, n), "percentageX", Football.pct(wx, n),
                "percentage2", n == 0 ? 0 : 100 - Football.pct(w1, n) - Football.pct(wx, n),
                "percentage_goals_scored_first_half", goals == 0 ? 0.0 : Football.r2(100.0 * first / goals),
                "percentage_goals_scored_second_half", goals == 0 ? 0.0 : Football.r2(100.0 - 100.0 * first / goals),
                "goalLine", o("over", ov, "under", un), "goalScoredMinutes", minutes);
    }

    private static JsonElement season(StubServer s, Store.League l) {
        return seasonStats(s, l);
    }

    private static JsonElement seasonTeams(StubServer s, Store.League l) {
        Store st = s.store;
        JsonArray a = new JsonArray();
        for (Long t : Model.leagueTeams(st, l.id)) {
            List<TR> rs = new ArrayList<>();
            for (TR r : Model.history(st, t, st.now(), 0)) if (st.matches.get(r.fixtureId).d.league == l.id) rs.add(r);
            JsonObject j = Views.seasonFigures(rs);
            j.addProperty("id", (int) (l.season * 1000 + t));
            JsonObject team = s.views.teamBasic(t);
            Views.percentages(team, rs);
            List<TR> h = new ArrayList<>(), aw = new ArrayList<>();
            for (TR r : rs) (r.home ? h : aw).add(r);
            for (String[] k : new String[][]{{"Home", "h"}, {"Away", "a"}}) {
                List<TR> part = k[1].equals("h") ? h : aw;
                team.addProperty("total" + k[0] + "GGPercentage", Math.round(Football.share(part, r -> r.gf > 0 && r.ga > 0)));
                team.addProperty("total" + k[0] + "NGPercentage", Math.round(Football.share(part, r -> r.gf == 0 || r.ga == 0)));
                team.addProperty("total" + k[0] + "Over25Percentage", Math.round(Football.share(part, r -> r.gf + r.ga > 2)));
                team.addProperty("total" + k[0] + "Under25Percentage", Math.round(Football.share(part, r -> r.gf + r.ga <= 2)));
            }
            team.addProperty("totalWinPercentage", Math.round(Football.share(rs, r -> r.gf > r.ga)));
            team.addProperty("totalDrawPercentage", Math.round(Football.share(rs, r -> r.gf == r.ga)));
            team.addProperty("totalLostPercentage", Math.round(Football.share(rs, r -> r.gf < r.ga)));
            team.addProperty("totalDrawGGPercentage", Math.round(Football.share(rs, r -> r.gf == r.ga && r.gf > 0)));
            team.addProperty("totalDrawNGPercentage", Math.round(Football.share(rs, r -> r.gf == r.ga && r.gf == 0)));
            team.addProperty("totalDrawOver25Percentage", Math.round(Football.share(rs, r -> r.gf == r.ga && r.gf + r.ga > 2)));
            team.addProperty("totalDrawUnder25Percentage", Math.round(Football.share(rs, r -> r.gf == r.ga && r.gf + r.ga <= 2)));
            j.add("team", team);
            a.add(j);
        }
        return a;
    }

    /** leagues/stats: every league with its season figures, best first for the asked event (odd code) or stat (per-match average). */
    private static JsonElement leagueStats(StubServer s, Req r) {
        Store st = s.store;
        String key = r.q("event") != null ? r.q("event") : r.q("stat");
        List<JsonObject> out = new ArrayList<>();
        for (Store.League l : st.leagues.values()) {
            JsonObject season = seasonStats(s, l);
            boolean playing = false;
            for (Match m : st.matches.values()) {
                if (m.d.league == l.id && !Model.state(m, st.now()).finished && m.kickoff < st.now() + 7 * 86400000L) playing = true;
            }
            out.add(o("id", l.id, "name", l.name, "country", s.views.country(l.country, false), "season", season, "playing", playing,
                    "isPlaying", playing, "logoUrl", s.views.img("leagues", l.id)));
        }
        if (key != null) {
            out.sort(Comparator.comparingDouble((JsonObject j) -> -statValue(j.getAsJsonObject("season"), key)));
        }
        return Views.arr(out);
    }

    static double statValue(JsonObject season, String key) {
        String k = key.trim().toLowerCase();
        Map<String, String> direct = Map.of("yellowcardspermatch", "avg_yellowcards_per_match", "redcardspermatch", "avg_redcards_per_match",
                "cornerspermatch", "avg_corners_per_match", "goalpermatch", "avg_goals_per_match", "homegoalspermatch", "avg_homegoals_per_match",
                "awaygoalspermatch", "avg_awaygoals_per_match", "goalsfirsthalf", "percentage_goals_scored_first_half",
                "goalssecondhalf", "percentage_goals_scored_second_half");
        if (direct.containsKey(k)) return season.get(direct.get(k)).getAsDouble();
        String n = Football.norm(key);
        switch (n) {
            case "GG": return season.get("btts").getAsDouble();
            case "NG": return 100 - season.get("btts").getAsDouble();
            case "1": return season.get("percentage1").getAsDouble();
            case "X": return season.get("percentageX").getAsDouble();
            case "2": return season.get("percentage2").getAsDouble();
            default:
                if (n.matches("[OU][0-5]5")) {
                    JsonObject gl = season.getAsJsonObject("goalLine").getAsJsonObject(n.charAt(0) == 'O' ? "over" : "under");
                    return gl.get("_" + n.charAt(1) + "_5").getAsDouble();
                }
                throw err(400, "Unknown event or stat " + key, 10004);
        }
    }

    // ---- advanced team stats (seasons/teams) ----

    /** Per-match averages of seasons/teams (AdvancedTeamStatsEvent avg codes). */
    static final Map<String, java.util.function.ToIntFunction<TR>> AVERAGES = Map.of(
            "avggoalspermatch", t -> t.gf + t.ga, "avgscoredgoalspermatch", t -> t.gf, "avgconcededgoalspermatch", t -> t.ga,
            "avgcornerspermatch", t -> t.cf + t.ca, "avgcardspermatch", t -> t.yf + t.ya + t.rf + t.ra);

    /** seasons/teams: per team of every league, how often the event happened in its season matches (or the per-match average), best first. */
    private static JsonElement advancedTeamStats(StubServer s, Req r) {
        Store st = s.store;
        r.user();
        String event = r.q("event") == null ? "" : r.q("event").trim();
        java.util.function.ToIntFunction<TR> avg = AVERAGES.get(event.toLowerCase());
        String[] ev = avg != null ? new String[]{event, ""} : Football.teamEvent(event);
        if (ev == null) throw err(400, "Unknown event " + r.q("event"), 10004);
        Football.TP rule = avg != null ? x -> true : Football.TEAM_EVENTS.get(ev[0]);
        List<JsonObject> out = new ArrayList<>();
        long now = st.now();
        for (Store.League l : st.leagues.values()) {
            JsonObject season = seasonStats(s, l);
            for (Long t : Model.leagueTeams(st, l.id)) {
                List<TR> rs = new ArrayList<>();
                for (TR x : Model.history(st, t, now, 0)) {
                    if (st.matches.get(x.fixtureId).d.league == l.id && Football.inVenue(x, ev[1])) rs.add(x);
                }
                if (rs.isEmpty()) continue;
                int hits = 0;
                for (TR x : rs) if (rule.t(x)) hits++;
                Match next = null;
                for (Match m : st.sortedMatches()) {
                    if ((m.d.home == t || m.d.away == t) && open(st, m)) {
                        next = m;
                        break;
                    }
                }
                Store.Team team = st.teams.get(t);
                double mean = avg == null ? 0 : Football.mean(rs, avg);
                JsonObject j = o("id", l.season * 1000 + t, "team", s.views.teamBasic(t), "teamName", team.name, "league", s.views.league(l.id, true),
                        "season", season, "occurrences", hits, "nbMatches", rs.size(), "event", ev[0] + ev[1],
                        "value", avg == null ? Football.pct(hits, rs.size()) : (int) Math.round(mean * 100), "frequency", avg == null ? null : mean);
                if (next != null) {
                    String code = avg == null ? marketFor(ev[0], next.d.home == t) : null;
                    if (code != null) put(j, "genericOdd", Football.fmt(Model.odds(next).get(code)));
                    j.add("nextFixture", o("id", next.d.id, "dateTime", Views.iso(next.kickoff), "seasonId", l.season,
                            "localTeam", s.views.teamBasic(next.d.home), "visitorTeam", s.views.teamBasic(next.d.away)));
                }
                out.add(j);
            }
        }
        out.sort(Comparator.comparingInt((JsonObject j) -> -j.get("value").getAsInt()).thenComparingInt(j -> -j.get("occurrences").getAsInt()));
        return Views.arr(out);
    }

    /** The fixture market that matches a team event for a side (Win at home = "1"); null when there is none. */
    static String marketFor(String event, boolean home) {
        switch (event) {
            case "Win": return home ? "1" : "2";
            case "Defeat": return home ? "2" : "1";
            case "NoDefeat": return home ? "1X" : "X2";
            case "NoWin": return home ? "X2" : "1X";
            case "Draw": return "X";
            case "NoDraw": return "12";
            case "GoalGoal": return "GG";
            case "NoGoal": return "NG";
            case "HomeHTHomeFT": return "1/1";
            case "AwayHTAwayFT": return "2/2";
            default:
                if (event.matches("(Over|Under)[0-3]5")) {
                    String line = event.substring(event.length() - 2);
                    boolean o = event.startsWith("Over");
                    return line.equals("05") ? (o ? "+0.5" : "-0.5") : (o ? "O" : "U") + line;
                }
                if (event.matches("(Over|Under)[01]5HT")) return (event.startsWith("Over") ? "+" : "-") + event.charAt(event.length() - 4) + ".5HT";
                return null;
        }
    }

    // ---- trends ----

    /** Trends of the open fixtures in the range: per team and event, a streak or a high share of its last matches (overall and at its venue). */
    private static JsonElement trends(StubServer s, Req r, boolean byFixture) {
        Store st = s.store;
        r.user();
        long now = st.now();
        Long from = time(r.q("from"), false), to = time(r.q("to"), true);
        if (from == null || from < now) from = now;
        if (to == null) to = from + 7 * 86400000L;
        Long league = r.ql("leagueId");
        String market = r.q("market");
        boolean top = Boolean.TRUE.equals(r.qb("topTrend"));
        Store.Trends cfg = st.data.trends;
        List<String> events = cfg.events.isEmpty() ? new ArrayList<>(Football.TEAM_EVENTS.keySet()) : cfg.events;
        Map<Long, List<JsonObject>> perFixture = new LinkedHashMap<>();
        List<JsonObject> all = new ArrayList<>();
        for (Match m : st.sortedMatches()) {
            if (m.kickoff < from || m.kickoff > to || !open(st, m) || league != null && m.d.league != league) continue;
            JsonObject fx = null;
            for (int side = 0; side < 2; side++) {
                long team = side == 0 ? m.d.home : m.d.away;
                List<TR> hist = Model.history(st, team, now, 0);
                for (String e : events) {
                    Football.TP rule = Football.TEAM_EVENTS.get(e);
                    if (rule == null || !marketMatches(market, e)) continue;
                    for (String venue : new String[]{"", side == 0 ? "Home" : "Away"}) {
                        List<TR> rs = new ArrayList<>();
                        for (TR t : hist) if (Football.inVenue(t, venue) && rs.size() < cfg.lastMatches) rs.add(t);
                        if (rs.size() < cfg.minOccurrences) continue;
                        int streak = 0, hits = 0;
                        boolean going = true;
                        for (TR t : rs) {
                            boolean ok = rule.t(t);
                            if (ok) hits++;
                            if (ok && going) streak++; else going = false;
                        }
                        boolean consecutive = streak >= cfg.minOccurrences;
                        int pct = Football.pct(hits, rs.size());
                        if (!consecutive && (hits < cfg.minOccurrences || pct < 80)) continue;
                        if (top && !(streak >= cfg.minOccurrences + 1 || pct == 100)) continue;
                        if (fx == null) fx = s.views.fixture(m, -1);
                        JsonObject t = o("id", m.d.id * 1000 + all.size(), "event", e + venue, "fixture", fx,
                                "team", o("id", team, "name", st.teams.get(team).name, "logoPath", s.views.img("teams", team)),
                                "occurrences", consecutive ? streak : hits, "totalMatches", rs.size(), "percentage", consecutive ? 100 : pct,
                                "isConsecutive", consecutive, "isLeagueTrend", false, "timestamp", m.kickoff / 1000);
                        all.add(t);
                        perFixture.computeIfAbsent(m.d.id, k -> new ArrayList<>()).add(t);
                    }
                }
            }
        }
        Integer page = r.qi("page"), limit = r.qi("limit");
        if (byFixture) {
            List<JsonObject> out = new ArrayList<>();
            perFixture.forEach((id, ts) -> out.add(o("fixtureId", id, "trends", Views.arr(ts))));
            return StubServer.page(out, page, limit);
        }
        all.sort(Comparator.comparingInt((JsonObject t) -> -t.get("percentage").getAsInt()).thenComparingInt(t -> -t.get("occurrences").getAsInt()));
        return StubServer.page(all, page, limit);
    }

    static boolean marketMatches(String market, String event) {
        if (market == null || market.trim().isEmpty() || market.equalsIgnoreCase("all")) return true;
        String[] te = Football.teamEvent(market.trim());
        if (te == null) throw err(400, "Unknown market " + market, 10004);
        return te[0].equals(event);
    }

    // ---- configurations ----

    private static JsonElement configurations(Store st, Req r) {
        String k1 = r.q("key1"), k2 = r.q("key2");
        if (k1 == null) throw err(400, "key1 is required", 10007);
        List<Store.Config> hits = new ArrayList<>();
        for (String want : Arrays.asList(k2, "en", null)) {
            for (Store.Config c : st.data.configurations) {
                if (c.key1.equalsIgnoreCase(k1) && (want == null || want.equalsIgnoreCase(c.key2))) hits.add(c);
            }
            if (!hits.isEmpty()) break;
        }
        JsonArray a = new JsonArray();
        for (Store.Config c : hits) a.add(o("id", c.id, "key1", c.key1, "key2", c.key2, "key3", c.key3, "value", c.value));
        return a;
    }

    static String day(long ms) {
        return LocalDate.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).toString();
    }
}
