package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stubserver.Football.Market;
import stubserver.Football.TP;
import stubserver.Football.TR;
import stubserver.Model.Ev;
import stubserver.Model.Row;
import stubserver.Model.St;
import stubserver.Store.Match;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** JSON in the shapes of the app's models (names = their @SerializedName), built from the store. */
final class Views {

    final Store st;
    final String base;

    Views(Store st, String base) {
        this.st = st;
        this.base = base;
    }

    // ---- small helpers ----

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC);

    static String iso(long ms) {
        return ISO.format(Instant.ofEpochMilli(ms));
    }

    /** Object from key/value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(j, (String) kv[i], kv[i + 1]);
        return j;
    }

    static void put(JsonObject j, String k, Object v) {
        if (v == null) return;
        if (v instanceof JsonElement) j.add(k, (JsonElement) v);
        else if (v instanceof Number) j.addProperty(k, (Number) v);
        else if (v instanceof Boolean) j.addProperty(k, (Boolean) v);
        else j.addProperty(k, v.toString());
    }

    static JsonArray arr(Collection<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    String img(String kind, long id) {
        return base + "images/" + kind + "/" + id + ".png";
    }

    // ---- countries, leagues, teams ----

    JsonObject country(long id, boolean withLeagues) {
        Store.Country c = st.countries.get(id);
        if (c == null) return null;
        JsonObject j = o("id", c.id, "name", c.name, "continent", c.continent, "fifaCode", c.fifaCode, "isoCode", c.isoCode,
                "cloudFlagUrl", img("flags", c.id), "flag", img("flags", c.id));
        if (withLeagues) {
            List<JsonElement> l = new ArrayList<>();
            for (Store.League lg : st.leagues.values()) if (lg.country == id) l.add(league(lg.id, false));
            j.add("leagues", arr(l));
        }
        return j;
    }

    JsonObject league(long id, boolean withCountry) {
        Store.League l = st.leagues.get(id);
        if (l == null) return null;
        return o("id", l.id, "name", l.name, "currentSeasonId", l.season, "currentSeasonName", l.seasonName, "currentStageId", l.stage,
                "isCup", l.cup, "isImportant", l.top > 0, "legacyId", (int) l.id, "logoUrl", img("leagues", l.id),
                "country", withCountry ? country(l.country, false) : null);
    }

    JsonObject teamBasic(long id) {
        Store.Team t = st.teams.get(id);
        if (t == null) return null;
        return o("id", t.id, "name", t.name, "shortCode", t.shortCode, "short_code", t.shortCode, "logoPath", img("teams", t.id),
                "logo", img("teams", t.id), "founded", t.founded, "nationalTeam", false, "countryId", t.country);
    }

    /** Team with its recent form and percentages over its last ten matches before a moment (the Team / FixtureDetailTeam shape). */
    JsonObject team(long id, long before, long league, int detail) {
        JsonObject j = teamBasic(id);
        if (j == null) return null;
        List<TR> all = Model.history(st, id, before, 0);
        List<TR> last = all.subList(0, Math.min(10, all.size())), five = all.subList(0, Math.min(5, all.size()));
        List<TR> home = new ArrayList<>(), away = new ArrayList<>();
        for (TR r : all) {
            if (r.home && home.size() < 10) home.add(r);
            if (!r.home && away.size() < 10) away.add(r);
        }
        StringBuilder f = new StringBuilder();
        for (TR r : five) f.append(r.letter());
        put(j, "lastFiveMatches", f.toString());
        put(j, "totalLastFiveScored", Football.sum(five, r -> r.gf));
        put(j, "totalLastFiveConceded", Football.sum(five, r -> r.ga));
        put(j, "avgLastFiveSCored", Football.mean(five, r -> r.gf));
        put(j, "avgLastFiveConceded", Football.mean(five, r -> r.ga));
        put(j, "latest", letters(last));
        put(j, "localResults", letters(home));
        put(j, "visitorResults", letters(away));
        String[][] sets = {{"LatestMatches", "0"}, {"LatestLocalMatches", "1"}, {"LatestVisitorMatches", "2"}};
        for (String[] s : sets) {
            List<TR> rs = s[1].equals("0") ? last : s[1].equals("1") ? home : away;
            put(j, "totalGols" + s[0], Football.sum(rs, r -> r.gf));
            put(j, "totalGolsMean" + s[0], Football.mean(rs, r -> r.gf));
            put(j, "totalConcededGols" + s[0], Football.sum(rs, r -> r.ga));
            put(j, "totalConcededGolsMean" + s[0], Football.mean(rs, r -> r.ga));
            put(j, "totalGols" + s[0] + "HT", Football.sum(rs, r -> r.hf));
            put(j, "totalGolsMean" + s[0] + "HT", Football.mean(rs, r -> r.hf));
            put(j, "totalConcededGols" + s[0] + "HT", Football.sum(rs, r -> r.ha));
            put(j, "totalConcededGolsMean" + s[0] + "HT", Football.mean(rs, r -> r.ha));
        }
        percentages(j, last);
        put(j, "avgTotalCornerLast10Matches", Football.mean(last, r -> r.cf + r.ca));
        put(j, "avgCornerLast10Matches", Football.mean(last, r -> r.cf));
        put(j, "avgCornerLast10MatchesConceded", Football.mean(last, r -> r.ca));
        if (detail >= 2) {
            int n = 10;
            j.add("latest_detaill_list", latestList(last.subList(0, Math.min(n, last.size()))));
            j.add("localResults_detail_list", latestList(home.subList(0, Math.min(n, home.size()))));
            j.add("visitorResults__list", latestList(away.subList(0, Math.min(n, away.size()))));
            List<TR> season = new ArrayList<>();
            for (TR r : all) if (st.matches.get(r.fixtureId).d.league == league) season.add(r);
            j.add("seasonStats", teamStats(id, league, season));
        }
        return j;
    }

    static String letters(List<TR> rs) {
        StringBuilder b = new StringBuilder();
        for (TR r : rs) b.append(r.letter());
        return b.toString();
    }

    /** The "...Percentage" figures of Team, FixtureDetailTeam and SeasonTeam over some results (whole percents). */
    static void percentages(JsonObject j, List<TR> rs) {
        for (int l = 0; l <= 4; l++) {
            final int line = l;
            j.addProperty("over" + l + "5Percentage", Math.round(Football.share(rs, r -> r.gf + r.ga > line)));
            j.addProperty("under" + l + "5Percentage", Math.round(Football.share(rs, r -> r.gf + r.ga <= line)));
        }
        for (int l = 0; l <= 2; l++) {
            final int line = l;
            j.addProperty("over" + l + "5HTPercentage", Math.round(Football.share(rs, r -> r.hf + r.ha > line)));
            j.addProperty("under" + l + "5HTPercentage", Math.round(Football.share(rs, r -> r.hf + r.ha <= line)));
            j.addProperty("over" + l + "5_2ndHalfPercentage", Math.round(Football.share(rs, r -> r.gf - r.hf + r.ga - r.ha > line)));
            j.addProperty("under" + l + "5_2ndHalfPercentage", Math.round(Football.share(rs, r -> r.gf - r.hf + r.ga - r.ha <= line)));
        }
        for (int l = 7; l <= 10; l++) {
            final int line = l;
            j.addProperty("over" + l + "5CornerPercentage", Math.round(Football.share(rs, r -> r.cf + r.ca > line)));
            j.addProperty("under" + l + "5CornerPercentage", Math.round(Football.share(rs, r -> r.cf + r.ca <= line)));
        }
        TP[] res = {r -> r.res() == 1, r -> r.res() == 0, r -> r.res() == 2};
        TP[] resHT = {r -> r.resHT() == 1, r -> r.resHT() == 0, r -> r.resHT() == 2};
        String[] k = {"Win", "Draw", "Lost"}, kl = {"1", "x", "2"};
        for (int i = 0; i < 3; i++) {
            j.addProperty("total" + k[i] + "Percentage", Math.round(Football.share(rs, res[i])));
            j.addProperty("total" + k[i] + "HTPercentage", Math.round(Football.share(rs, resHT[i])));
            for (int f = 0; f < 3; f++) {
                TP a = resHT[i], b = res[f];
                j.addProperty("totalHT" + kl[i] + "FT" + kl[f] + "Percentage", Math.round(Football.share(rs, r -> a.t(r) && b.t(r))));
            }
        }
        j.addProperty("total12Percentage", Math.round(Football.share(rs, r -> r.res() != 0)));
        j.addProperty("total1xPercentage", Math.round(Football.share(rs, r -> r.res() != 2)));
        j.addProperty("totalx2Percentage", Math.round(Football.share(rs, r -> r.res() != 1)));
        j.addProperty("totalGGPercentage", Math.round(Football.share(rs, r -> r.gf > 0 && r.ga > 0)));
        j.addProperty("totalNGPercentage", Math.round(Football.share(rs, r -> r.gf == 0 || r.ga == 0)));
        j.addProperty("totalGG_1stHalfPercentage", Math.round(Football.share(rs, r -> r.hf > 0 && r.ha > 0)));
        j.addProperty("totalNG_1stHalfPercentage", Math.round(Football.share(rs, r -> r.hf == 0 || r.ha == 0)));
        j.addProperty("totalGG_2ndHalfPercentage", Math.round(Football.share(rs, r -> r.gf > r.hf && r.ga > r.ha)));
        j.addProperty("totalNG_2ndHalfPercentage", Math.round(Football.share(rs, r -> r.gf == r.hf || r.ga == r.ha)));
        j.addProperty("cleanSheetPercentage", Math.round(Football.share(rs, r -> r.ga == 0)));
        j.addProperty("totalGols01Percentage", Math.round(Football.share(rs, r -> r.gf + r.ga <= 1)));
        j.addProperty("totalGols23Percentage", Math.round(Football.share(rs, r -> r.gf + r.ga == 2 || r.gf + r.ga == 3)));
        j.addProperty("totalGols4PlusPercentage", Math.round(Football.share(rs, r -> r.gf + r.ga >= 4)));
    }

    /** Matches in the FixtureDetailLatest / Head2Head shape. */
    JsonArray latestList(List<TR> rs) {
        JsonArray a = new JsonArray();
        for (TR r : rs) a.add(latest(st.matches.get(r.fixtureId), false));
        return a;
    }

    JsonObject latest(Match m, boolean withLeague) {
        St s = Model.state(m, st.now());
        JsonObject t = teamBasic(m.d.home), v = teamBasic(m.d.away);
        Store.League l = st.leagues.get(m.d.league);
        return o("id", m.d.id, "leagueId", m.d.league, "seasonId", l.season, "stageId", l.stage, "roundId", (long) m.d.round,
                "localteamId", m.d.home, "visitorteamId", m.d.away, "deleted", false, "commentaries", false, "winningOddsCalculated", true,
                "localTeam", o("data", t), "visitorTeam", o("data", v), "league", withLeague ? league(m.d.league, true) : null,
                "scores", o("localTeamScore", s.hs, "visitorTeamScore", s.as, "localTeamScoreHT", s.hh, "visitorTeamScoreHT", s.ha,
                        "localTeamScoreFT", s.hs, "visitorTeamScoreFT", s.as, "ftScore", s.hs + "-" + s.as, "htScore", s.hh + "-" + s.ha),
                "time", o("status", s.status, "minute", s.minute, "startingAt", o("date", DAY.format(Instant.ofEpochMilli(m.kickoff)),
                        "dateTime", iso(m.kickoff), "time", iso(m.kickoff).substring(11, 19), "timestamp", m.kickoff / 1000, "timezone", "UTC")));
    }

    /** TeamStats over a team's season: TeamStatsDetail = {home, away, total}. */
    JsonObject teamStats(long team, long league, List<TR> rs) {
        List<TR> h = new ArrayList<>(), a = new ArrayList<>();
        for (TR r : rs) (r.home ? h : a).add(r);
        Store.League l = st.leagues.get(league);
        JsonObject j = o("teamId", (int) team, "seasonId", l == null ? null : (int) l.season, "totalMatches", rs.size());
        j.add("win", hat(h, a, rs, r -> r.gf > r.ga ? 1 : 0, false));
        j.add("draw", hat(h, a, rs, r -> r.gf == r.ga ? 1 : 0, false));
        j.add("lost", hat(h, a, rs, r -> r.gf < r.ga ? 1 : 0, false));
        j.add("goalsFor", hat(h, a, rs, r -> r.gf, false));
        j.add("goalsAgainst", hat(h, a, rs, r -> r.ga, false));
        j.add("cleanSheet", hat(h, a, rs, r -> r.ga == 0 ? 1 : 0, false));
        j.add("avgGoalsPerGameScored", hat(h, a, rs, r -> r.gf, true));
        j.add("avgGoalsPerGameConceded", hat(h, a, rs, r -> r.ga, true));
        j.add("avgFirstGoalScored", firstGoal(h, a, rs, true));
        j.add("avgFirstGoalConceded", firstGoal(h, a, rs, false));
        put(j, "avg_ball_possession_percentage", Football.fmt(Football.mean(rs, r -> r.pf)));
        put(j, "avg_fouls_per_game", Football.fmt(Football.mean(rs, r -> r.ff)));
        put(j, "avg_shots_on_target_per_game", Football.fmt(Football.mean(rs, r -> r.of)));
        put(j, "avg_shots_off_target_per_game", Football.fmt(Football.mean(rs, r -> r.sf - r.of)));
        put(j, "shots_on_target", Football.sum(rs, r -> r.of));
        put(j, "shots_off_target", Football.sum(rs, r -> r.sf - r.of));
        put(j, "shots_blocked", Football.sum(rs, r -> (r.sf - r.of) / 3));
        put(j, "fouls", Football.sum(rs, r -> r.ff));
        put(j, "yellowcards", Football.sum(rs, r -> r.yf));
        put(j, "redcards", Football.sum(rs, r -> r.rf));
        put(j, "attacks", Football.sum(rs, r -> r.sf * 7));
        put(j, "dangerous_attacks", Football.sum(rs, r -> r.sf * 4));
        put(j, "offsides", Football.sum(rs, r -> r.sf / 6));
        int goals = Football.sum(rs, r -> r.minutesFor.size());
        JsonArray periods = new JsonArray();
        for (int p = 0; p < 6; p++) {
            final int lo = p * 15;
            int n = 0;
            for (TR r : rs) for (int mi : r.minutesFor) if (mi > lo && (mi <= lo + 15 || p == 5)) n++;
            periods.add(o("minute", lo + "-" + (lo + 15), "count", String.valueOf(n), "percentage", Football.pct(n, goals) + "%"));
        }
        JsonArray sm = new JsonArray();
        sm.add(o("period", periods));
        j.add("scoringMinutes", sm);
        return j;
    }

    private static JsonObject hat(List<TR> h, List<TR> a, List<TR> t, java.util.function.ToIntFunction<TR> f, boolean avg) {
        return avg ? o("home", Football.mean(h, f), "away", Football.mean(a, f), "total", Football.mean(t, f))
                : o("home", Football.sum(h, f), "away", Football.sum(a, f), "total", Football.sum(t, f));
    }

    private static JsonObject firstGoal(List<TR> h, List<TR> a, List<TR> t, boolean scored) {
        String[] v = new String[3];
        List<List<TR>> sets = List.of(h, a, t);
        for (int i = 0; i < 3; i++) {
            int n = 0, s = 0;
            for (TR r : sets.get(i)) {
                List<Integer> mins = scored ? r.minutesFor : r.minutesAgainst;
                if (!mins.isEmpty()) {
                    n++;
                    s += mins.get(0);
                }
            }
            v[i] = n == 0 ? "0" : String.valueOf(s / n);
        }
        return o("home", v[0], "away", v[1], "total", v[2]);
    }

    /** Season figures of one team in the FixtureDetailSeasonStats / SeasonTeamsResponse shape (counts and whole percents). */
    static JsonObject seasonFigures(List<TR> rs) {
        JsonObject j = new JsonObject();
        List<TR> h = new ArrayList<>(), a = new ArrayList<>();
        for (TR r : rs) (r.home ? h : a).add(r);
        String[] pre = {"home", "away", "total"};
        List<List<TR>> sets = List.of(h, a, rs);
        for (int i = 0; i < 3; i++) {
            String p = pre[i];
            List<TR> s = sets.get(i);
            for (int l = 0; l <= 3; l++) {
                final int line = l;
                count(j, p + "Over" + l + "5", s, r -> r.gf + r.ga > line);
                count(j, p + "Under" + l + "5", s, r -> r.gf + r.ga <= line);
            }
            for (int l = 0; l <= 2; l++) {
                final int line = l;
                count(j, p + "Over" + l + "5HT", s, r -> r.hf + r.ha > line);
                count(j, p + "Under" + l + "5HT", s, r -> r.hf + r.ha <= line);
            }
            count(j, p + "GG", s, r -> r.gf > 0 && r.ga > 0);
            count(j, p + "NG", s, r -> r.gf == 0 || r.ga == 0);
            count(j, p + "GG1stHalf", s, r -> r.hf > 0 && r.ha > 0);
            count(j, p + "NG1stHalf", s, r -> r.hf == 0 || r.ha == 0);
            count(j, p + "GG2ndtHalf", s, r -> r.gf > r.hf && r.ga > r.ha);
            count(j, p + "NG2ndtHalf", s, r -> r.gf == r.hf || r.ga == r.ha);
            for (int c = 7; c <= 10; c++) {
                final int line = c;
                count(j, p + "OverCorner" + c + "5", s, r -> r.cf + r.ca > line);
                count(j, p + "UnderCorner" + c + "5", s, r -> r.cf + r.ca <= line);
            }
            String t = i == 2 ? "total" : "total" + (i == 0 ? "Home" : "Away");
            for (int l = 0; l <= 2; l++) {
                final int line = l;
                count(j, t + "Over" + l + "5_2ndHalf", s, r -> r.gf - r.hf + r.ga - r.ha > line);
                count(j, t + "Under" + l + "5_2ndHalf", s, r -> r.gf - r.hf + r.ga - r.ha <= line);
            }
            String v = i == 2 ? "" : i == 0 ? "Home" : "Away";
            j.addProperty("total" + v + "Goals", Football.sum(s, r -> r.gf));
            j.addProperty("total" + v + "ConcededGoals", Football.sum(s, r -> r.ga));
            j.addProperty("avgTotal" + v + "Goals", Football.mean(s, r -> r.gf));
            j.addProperty("avgTotal" + v + "ConcededGoals", Football.mean(s, r -> r.ga));
            j.addProperty("total" + v + "1stHalfGoals", Football.sum(s, r -> r.hf));
            j.addProperty("total" + v + "1stHalfConcededGoals", Football.sum(s, r -> r.ha));
            j.addProperty("total" + v + "2ndHalfGoals", Football.sum(s, r -> r.gf - r.hf));
            j.addProperty("total" + v + "2ndHalfConcededGoals", Football.sum(s, r -> r.ga - r.ha));
            j.addProperty("total" + v + "Corners", Football.sum(s, r -> r.cf));
            j.addProperty("totalConceded" + v + "Corners", Football.sum(s, r -> r.ca));
            j.addProperty("total" + v + "Shots", Football.sum(s, r -> r.sf));
            j.addProperty("total" + v + "OnGoalShots", Football.sum(s, r -> r.of));
            j.addProperty("total" + v + "OffGoalShots", Football.sum(s, r -> r.sf - r.of));
            j.addProperty("total" + v + "ShotsInsideBox", Football.sum(s, r -> r.sf * 3 / 5));
            j.addProperty("total" + v + "ShotsOutsideBox", Football.sum(s, r -> r.sf - r.sf * 3 / 5));
            j.addProperty("totalConceded" + v + "Shots", Football.sum(s, r -> r.sa));
            j.addProperty("totalConceded" + v + "OnGoalShots", Football.sum(s, r -> r.oa));
            j.addProperty("totalConceded" + v + "OffGoalShots", Football.sum(s, r -> r.sa - r.oa));
            j.addProperty("totalConceded" + v + "ShotsInsideBox", Football.sum(s, r -> r.sa * 3 / 5));
            j.addProperty("totalConceded" + v + "ShotsOutsideBox", Football.sum(s, r -> r.sa - r.sa * 3 / 5));
            j.addProperty("total" + v + "YellowCards", Football.sum(s, r -> r.yf));
            j.addProperty("total" + v + "RedCards", Football.sum(s, r -> r.rf));
            count(j, "totalWinning" + v, s, r -> r.gf > r.ga);
            count(j, "totalDraw" + v, s, r -> r.gf == r.ga);
            count(j, "totalLost" + v, s, r -> r.gf < r.ga);
        }
        count(j, "totalWinningHT", rs, r -> r.hf > r.ha);
        count(j, "totalDrawHT", rs, r -> r.hf == r.ha);
        count(j, "totalLostHT", rs, r -> r.hf < r.ha);
        j.addProperty("totalLosPercentage", Math.round(Football.share(rs, r -> r.gf < r.ga)));
        j.addProperty("nbMatches", rs.size());
        j.addProperty("nbHomeMatches", h.size());
        j.addProperty("nbAwayMatches", a.size());
        return j;
    }

    private static void count(JsonObject j, String key, List<TR> rs, TP p) {
        int n = 0;
        for (TR r : rs) if (p.t(r)) n++;
        j.addProperty(key, n);
        j.addProperty(key + "Percentage", Football.pct(n, rs.size()));
    }

    // ---- fixtures ----

    /** Detail levels: -1 names, score and odds only, 0 list row, 1 list row with recent matches, 2 full detail (events, stats, momentum, season stats, head to head). */
    JsonObject fixture(Match m, int detail) {
        long now = st.now();
        St s = Model.state(m, now);
        Store.League l = st.leagues.get(m.d.league);
        long before = s.started ? m.kickoff : now;
        List<Row> table = Model.table(st, m.d.league);
        JsonObject j = o("id", m.d.id, "dateTime", iso(m.kickoff), "timestamp", m.kickoff / 1000, "createdDateTime", iso(st.start - 30L * 86400000L),
                "updatedDateTime", iso(now), "timeStatus", s.status, "timeZone", "UTC", "league", league(m.d.league, true),
                "seasonId", l.season, "stageId", l.stage, "roundId", (long) m.d.round, "stageName", "Regular Season", "refereeId", 1000L + m.d.id % 17,
                "localTeam", detail < 0 ? teamBasic(m.d.home) : team(m.d.home, before, m.d.league, detail),
                "visitorTeam", detail < 0 ? teamBasic(m.d.away) : team(m.d.away, before, m.d.league, detail));
        for (Row r : table) {
            if (r.team == m.d.home) put(j, "localTeamPosition", r.pos);
            if (r.team == m.d.away) put(j, "visitorTeamPosition", r.pos);
        }
        if (s.started) {
            put(j, "localTeamScore", s.hs);
            put(j, "visitorTeamScore", s.as);
            put(j, "minute", s.minute);
            put(j, "second", 0);
            put(j, "injuryTime", s.injury);
            put(j, "addedTime", s.injury);
            put(j, "extraTime", 0);
        }
        Map<String, Double> odds = Model.odds(m), probs = Model.probabilities(m);
        for (Market mk : Football.MARKETS) if (mk.flat && odds.containsKey(mk.code)) put(j, mk.field, Football.fmt(odds.get(mk.code)));
        if (detail >= 0) j.add("probability", probability(m, detail >= 1));
        String[] pick = bestPick(probs, odds, List.of("1", "X", "2", "1X", "X2", "12", "O15", "U35", "O25", "U25", "GG", "NG"));
        put(j, "bestOdd", pick[0]);
        put(j, "bestOddValue", pick[1]);
        put(j, "bestOddProbability", Integer.valueOf(pick[2]));
        String[] pred = bestPick(probs, odds, List.of("1", "X", "2", "O25", "U25", "GG", "NG"));
        put(j, "prediction", pred[0]);
        put(j, "predictionOddValue", pred[1]);
        if (s.finished) {
            Boolean w = Model.pickWins(pred[0], s);
            put(j, "suggestionResult", w == null ? 0 : w ? 1 : 2);
            j.add("fixtureOddResult", oddResult(s));
        }
        put(j, "forecats", pred[0]);
        if (detail >= 2) {
            j.add("fixtureOdd", fixtureOdds(m, odds));
            copyDtos(j, m, odds);
        }
        if (detail >= 0) j.add("events_list", events(m, s));
        if (s.started && detail >= 0) {
            j.add("stats_list", stats(m, s, 0));
            put(j, "hasStatsByPeriod", detail >= 2);
            if (detail >= 2) {
                j.add("first_half_stats_list", stats(m, s, 1));
                j.add("second_half_stats_list", stats(m, s, 2));
            }
            j.add("additionalData", o("homeXg", Football.r2((m.d.xgHome != null ? m.d.xgHome : m.lh) * s.played),
                    "awayXg", Football.r2((m.d.xgAway != null ? m.d.xgAway : m.la) * s.played)));
        }
        if (detail >= 2) {
            if (s.started) j.add("momentum", momentum(m, s));
            head2head(j, m, before);
            List<TR> hs = new ArrayList<>(), as = new ArrayList<>();
            for (TR r : Model.history(st, m.d.home, before, 0)) if (st.matches.get(r.fixtureId).d.league == m.d.league) hs.add(r);
            for (TR r : Model.history(st, m.d.away, before, 0)) if (st.matches.get(r.fixtureId).d.league == m.d.league) as.add(r);
            JsonObject hsj = seasonFigures(hs), asj = seasonFigures(as);
            hsj.addProperty("id", (int) m.d.home);
            asj.addProperty("id", (int) m.d.away);
            j.add("localTeamSeasonStats", hsj);
            j.add("visitorTeamSeasonStats", asj);
        }
        return j;
    }

    /** The most likely pick among some markets: {code, odd, probability %}. */
    static String[] bestPick(Map<String, Double> probs, Map<String, Double> odds, List<String> codes) {
        String best = codes.get(0);
        double bp = -1;
        for (String c : codes) {
            Double p = probs.get(c), od = odds.get(c);
            if (p == null || od == null || od < 1.2 && codes.size() > 2) continue;
            if (p > bp) {
                bp = p;
                best = c;
            }
        }
        return new String[]{best, Football.fmt(odds.get(best)), String.valueOf(Math.round(100 * Math.max(0, bp)))};
    }

    JsonObject probability(Match m, boolean scores) {
        Map<String, Double> p = Model.probabilities(m);
        double lh = m.lh, la = m.la;
        JsonObject j = o("fixutreId", (int) m.d.id, "home", pc(p.get("1")), "draw", pc(p.get("X")), "away", pc(p.get("2")),
                "home_draw", pc(p.get("1X")), "home_away", pc(p.get("12")), "draw_away", pc(p.get("X2")),
                "btts", pc(p.get("GG")), "btts_no", pc(p.get("NG")), "home_ht", pc(p.get("1 HT")), "draw_ht", pc(p.get("X HT")),
                "away_ht", pc(p.get("2 HT")));
        for (int l = 0; l <= 4; l++) {
            put(j, "over_" + l + "_5", pc(p.get(l == 0 ? "+0.5" : "O" + l + "5")));
            put(j, "under_" + l + "_5", pc(p.get(l == 0 ? "-0.5" : "U" + l + "5")));
        }
        for (int l = 0; l <= 2; l++) {
            put(j, "HT_over_" + l + "_5", pc(over(lh, l)));
            put(j, "HT_under_" + l + "_5", pc(1 - over(lh, l)));
            put(j, "AT_over_" + l + "_5", pc(over(la, l)));
            put(j, "AT_under_" + l + "_5", pc(1 - over(la, l)));
        }
        for (int l = 0; l <= 1; l++) {
            put(j, "over_" + l + "_5_ht", pc(over((lh + la) * 0.45, l)));
            put(j, "under_" + l + "_5_ht", pc(1 - over((lh + la) * 0.45, l)));
            put(j, "over_" + l + "_5_2nd_half", pc(over((lh + la) * 0.55, l)));
            put(j, "under_" + l + "_5_2nd_half", pc(1 - over((lh + la) * 0.55, l)));
        }
        double gg1 = (1 - Math.exp(-lh * 0.45)) * (1 - Math.exp(-la * 0.45)), gg2 = (1 - Math.exp(-lh * 0.55)) * (1 - Math.exp(-la * 0.55));
        put(j, "gg_ht", pc(gg1));
        put(j, "ng_ht", pc(1 - gg1));
        put(j, "gg_2nd_half", pc(gg2));
        put(j, "ng_2nd_half", pc(1 - gg2));
        for (int c = 7; c <= 10; c++) {
            put(j, "over" + c + "5Corner", pc(over(m.lc, c)));
            put(j, "under" + c + "5Corner", pc(1 - over(m.lc, c)));
        }
        if (!scores) return j;
        JsonArray entries = new JsonArray();
        for (int h = 0; h <= 5; h++) {
            for (int a = 0; a <= 5; a++) {
                double w = Football.pois(lh, h) * Football.pois(la, a);
                entries.add(o("key", h + "-" + a, "value", Math.round(w * 1000) / 10.0));
            }
        }
        j.add("scores", o("entry", entries));
        return j;
    }

    static double over(double l, int line) {
        double s = 0;
        for (int k = 0; k <= line; k++) s += Football.pois(l, k);
        return 1 - s;
    }

    static int pc(Double p) {
        return p == null ? 0 : (int) Math.round(p * 100);
    }

    JsonObject oddResult(St s) {
        JsonObject j = new JsonObject();
        for (Market mk : Football.MARKETS) {
            if (!mk.flat) continue;
            Boolean w = Football.wins(mk.code, s.result());
            if (w != null) j.addProperty(mk.field + "Winning", w);
        }
        j.addProperty("goalGoalHTWinning", s.hh > 0 && s.ha > 0);
        j.addProperty("noGoalHTWinning", s.hh == 0 || s.ha == 0);
        j.addProperty("goalGoal_2ndHalfWinning", s.hs > s.hh && s.as > s.ha);
        j.addProperty("noGoal_2ndHalfWinning", s.hs == s.hh || s.as == s.ha);
        int g2 = s.hs - s.hh + s.as - s.ha, c = s.ch + s.ca;
        j.addProperty("over05_2ndHalfWinning", g2 > 0);
        j.addProperty("under05_2ndHalfWinning", g2 == 0);
        j.addProperty("over15_2ndHalfWinning", g2 > 1);
        j.addProperty("under15_2ndHalfWinning", g2 <= 1);
        for (int l = 7; l <= 10; l++) {
            j.addProperty("cornerOver" + l + "5Winning", c > l);
            j.addProperty("cornerUnder" + l + "5Winning", c <= l);
        }
        return j;
    }

    /** FixtureOdds: every market under its field name (DTO markets in their DTO), corner 1X2 and the cards outcomes. */
    JsonObject fixtureOdds(Match m, Map<String, Double> odds) {
        JsonObject j = o("id", m.d.id, "dateTime", iso(m.kickoff), "timestamp", m.kickoff / 1000, "updatedDateTime", iso(st.now()));
        copyDtos(j, m, odds);
        for (Market mk : Football.MARKETS) {
            if (!mk.field.contains(".") && odds.containsKey(mk.code)) put(j, mk.field, Football.fmt(odds.get(mk.code)));
        }
        double lh = m.lh, la = m.la, ch = m.lc * lh / (lh + la), ca = m.lc - ch, c1 = 0, cx = 0;
        for (int h = 0; h < 25; h++) {
            for (int a = 0; a < 25; a++) {
                double w = Football.pois(ch, h) * Football.pois(ca, a);
                if (h > a) c1 += w; else if (h == a) cx += w;
            }
        }
        put(j, "corner1", Football.fmt(Football.odd(c1)));
        put(j, "cornerx", Football.fmt(Football.odd(cx)));
        put(j, "corner2", Football.fmt(Football.odd(1 - c1 - cx)));
        JsonArray outcomes = new JsonArray();
        for (Map.Entry<String, Double> e : odds.entrySet()) {
            if (e.getKey().startsWith("CARDS_")) {
                outcomes.add(o("outcomeCode", e.getKey(), "oddValue", Football.fmt(e.getValue()), "label", e.getKey(),
                        "name", e.getKey(), "marketDescription", "Cards", "stopped", false));
            }
        }
        j.add("outcomeOdds", outcomes);
        return j;
    }

    /** The DTO odds (correct score, exact goals, odd/even, clean sheets, half-time 1X2) as nested objects. */
    void copyDtos(JsonObject j, Match m, Map<String, Double> odds) {
        for (Market mk : Football.MARKETS) {
            int dot = mk.field.indexOf('.');
            if (dot < 0 || !odds.containsKey(mk.code)) continue;
            String dto = mk.field.substring(0, dot);
            if (!j.has(dto)) j.add(dto, new JsonObject());
            j.getAsJsonObject(dto).addProperty(mk.field.substring(dot + 1), Football.fmt(odds.get(mk.code)));
        }
        if (odds.containsKey("1 HT") && odds.containsKey("X HT") && odds.containsKey("2 HT")) {
            j.add("odd1X2HTDTO", o("oddHT1", Football.fmt(odds.get("1 HT")), "oddHTx", Football.fmt(odds.get("X HT")),
                    "oddHT2", Football.fmt(odds.get("2 HT"))));
        }
    }

    JsonArray events(Match m, St s) {
        JsonArray a = new JsonArray();
        int hs = 0, as = 0, i = 0;
        for (Ev e : s.events) {
            i++;
            if (Model.isGoal(e)) {
                if (e.home) hs++; else as++;
            }
            JsonObject j = o("id", m.d.id * 100 + i, "fixtureId", m.d.id, "teamId", String.valueOf(e.home ? m.d.home : m.d.away),
                    "type", e.type, "minute", (long) e.minute, "extraMinute", e.extra > 0 ? (long) e.extra : null,
                    "playerId", (long) Math.abs(e.player.hashCode() % 100000), "playerName", e.player);
            if (Model.isGoal(e)) {
                put(j, "result", hs + "-" + as);
                put(j, "score_local", (long) hs);
                put(j, "score_visitor", (long) as);
            }
            a.add(j);
        }
        return a;
    }

    /** Per-team match statistics (FixtureDetailStats); half 0 = whole match, 1 / 2 = first / second half share. */
    JsonArray stats(Match m, St s, int half) {
        JsonArray a = new JsonArray();
        for (int side = 0; side < 2; side++) {
            boolean home = side == 0;
            int[] sh = Model.stat(m.d.shots, s), on = Model.stat(m.d.onTarget, s), fo = Model.stat(m.d.fouls, s),
                    off = Model.stat(m.d.offsides, s), sv = Model.stat(m.d.saves, s), ps = Model.stat(m.d.passes, s);
            int k = side;
            double first = Math.min(1.0, 0.5 / Math.max(0.01, s.played)), f = half == 0 ? 1 : half == 1 ? first : 1 - first;
            int goals = 0, yc = 0, rc = 0;
            for (Ev e : s.events) {
                if (e.home != home || (half == 1 && e.minute > 45) || (half == 2 && e.minute <= 45)) continue;
                if (Model.isGoal(e)) goals++;
                else if (e.type.equals("yellowcard")) yc++;
                else rc++;
            }
            int shots = (int) Math.round(sh[k] * f), ong = (int) Math.round(on[k] * f), pass = (int) Math.round(ps[k] * f);
            int possession = m.d.possession == null ? 50 : home ? m.d.possession : 100 - m.d.possession;
            int corners = (int) Math.round((home ? s.ch : s.ca) * f);
            a.add(o("fixtureId", (int) m.d.id, "teamId", (int) (home ? m.d.home : m.d.away), "goals", goals, "corners", corners,
                    "fouls", (int) Math.round(fo[k] * f), "offsides", (int) Math.round(off[k] * f), "saves", (int) Math.round(sv[k] * f),
                    "possessiontime", possession, "yellowcards", yc, "redcards", rc, "substitutions", s.finished ? 5 : s.played > 0.6 ? 3 : 0,
                    "penalties", 0, "injuries", 0, "ballSafe", possession * 2, "goalAttempts", shots, "goalKick", (int) Math.round((sh[1 - k] - on[1 - k]) * f),
                    "bigChancesCreated", ong / 2, "bigChancesMissed", Math.max(0, ong / 2 - goals), "hitWoodwork", shots / 9,
                    "tackles", (int) Math.round(15 * f * s.played), "duelsWon", (int) Math.round(45 * f * s.played * possession / 50),
                    "dribblesAttempts", shots, "successfulDribbles", shots / 2, "successfulDribblesPercentage", 50,
                    "shots", o("total", shots, "ongoal", ong, "offgoal", shots - ong, "blocked", (shots - ong) / 3,
                            "insidebox", shots * 3 / 5, "outsidebox", shots - shots * 3 / 5),
                    "passes", o("total", pass, "accurate", pass * 4 / 5, "percentage", 80, "successfulLongPasses", pass / 12,
                            "successfulLongPassesPercentage", 55, "accurateCrosses", pass / 40, "interceptions", pass / 45,
                            "totalCrosses", o("value", pass / 25, "total", pass / 25)),
                    "attacks", o("attacks", shots * 7, "dangerousAttacks", shots * 4, "dangerous_attacks", shots * 4)));
        }
        return a;
    }

    /** Pressure per minute and team: higher around a team's shots and goals (FixtureDetailMomentum). */
    JsonArray momentum(Match m, St s) {
        JsonArray a = new JsonArray();
        int last = s.finished ? 90 : s.minute;
        int[] sh = Model.stat(m.d.shots, s);
        for (int min = 1; min <= last; min++) {
            for (int side = 0; side < 2; side++) {
                boolean home = side == 0;
                double base = (sh[side] + 1.0) / (sh[0] + sh[1] + 2.0);
                double wave = Math.sin((min + m.d.id % 7) / 6.0 + side * 2.1);
                double p = 30 + 40 * base + 15 * wave;
                for (Ev e : s.events) if (Model.isGoal(e) && e.home == home && Math.abs(e.minute - min) <= 2) p += 25;
                a.add(o("id", o("fixtureId", m.d.id, "minute", min, "periodTypeId", min <= 45 ? 1 : 2, "teamId", home ? m.d.home : m.d.away),
                        "pressure", Football.r2(Math.max(0, Math.min(100, p)))));
            }
        }
        return a;
    }

    void head2head(JsonObject j, Match m, long before) {
        List<Match> meet = new ArrayList<>();
        for (Match x : st.sortedMatches()) {
            if (x.kickoff >= before || x == m) continue;
            boolean same = x.d.home == m.d.home && x.d.away == m.d.away || x.d.home == m.d.away && x.d.away == m.d.home;
            if (same && Model.state(x, st.now()).finished) meet.add(0, x);
        }
        JsonArray a = new JsonArray();
        int gh = 0, ga = 0, ghh = 0, gah = 0;
        StringBuilder sb = new StringBuilder();
        for (Match x : meet) {
            a.add(latest(x, true));
            St s = Model.state(x, st.now());
            boolean same = x.d.home == m.d.home;
            gh += same ? s.hs : s.as;
            ga += same ? s.as : s.hs;
            ghh += same ? s.hh : s.ha;
            gah += same ? s.ha : s.hh;
            sb.append(sb.length() == 0 ? "" : ",").append(s.hs).append("-").append(s.as);
        }
        int n = Math.max(1, meet.size());
        j.add("head2head_detail_list", a);
        put(j, "head2head", sb.toString());
        put(j, "totalGolsLocalTeamH2H", (long) gh);
        put(j, "totalGolsVisitorTeamH2H", (long) ga);
        put(j, "totalConcededGolsLocalTeamH2H", (long) ga);
        put(j, "totalConcededGolsVisitorTeamH2H", (long) gh);
        put(j, "totalGolsMeanLocalTeamH2H", Football.r2((double) gh / n));
        put(j, "totalGolsMeanVisitorTeamH2H", Football.r2((double) ga / n));
        put(j, "totalConcededGolsMeanLocalTeamH2H", Football.r2((double) ga / n));
        put(j, "totalConcededGolsMeanVisitorTeamH2H", Football.r2((double) gh / n));
        put(j, "totalGolsLocalTeamHTH2H", (long) ghh);
        put(j, "totalGolsVisitorTeamHTH2H", (long) gah);
        put(j, "totalConcededGolsLocalTeamHTH2H", (long) gah);
        put(j, "totalConcededGolsVisitorTeamHTH2H", (long) ghh);
        put(j, "totalGolsMeanLocalTeamHTH2H", Football.r2((double) ghh / n));
        put(j, "totalGolsMeanVisitorTeamHTH2H", Football.r2((double) gah / n));
        put(j, "totalConcededGolsMeanLocalTeamHTH2H", Football.r2((double) gah / n));
        put(j, "totalConcededGolsMeanVisitorTeamHTH2H", Football.r2((double) ghh / n));
    }

    static JsonElement nul() {
        return JsonNull.INSTANCE;
    }

    static JsonPrimitive str(String s) {
        return new JsonPrimitive(s);
    }
}
