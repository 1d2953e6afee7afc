package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * State of the backend stand-in: the data file (fixtures placed around today's date) plus
 * everything written at run time (tokens, users, bets, follows, favourites, votes, entries).
 * Callers hold the lock of this object.
 * <p>
 * Data file (JSON, names as the fields below): countries; leagues {id, name, country, season,
 * seasonName, stage, top (priority in top leagues, 0 = not)}; teams {id, name, shortCode, country};
 * fixtures {id, league, round, home, away, day (offset from today), time ("HH:mm", or "-55m" /
 * "+2h" from the moment the data is loaded), goals ["h23 Name", "a67p Name" (p penalty, o own
 * goal)], cards ["a35y Name" (y, r, yr)], corners/shots/onTarget/fouls/offsides/saves/passes
 * "home-away", possession (home %), odds {code: odd} (1, X, 2, O25, U25 fit the score model; any
 * other code overrides its computed odd)}; users {id, username, email, password, coins, active,
 * avatar, follows, favouriteLeagues, teamGroups}; bets {id, picks [{fixture, pick, odd?}], players
 * [{user, stake}], daily, risky, extra}; competitions {id, name, market, fee, prizes, fixtures,
 * entries [{user, picks {fixtureId: pick}, video}]}; configurations {key1, key2, key3, value};
 * votes {fixtureId: {pick: count}}; trends {events, lastMatches, minOccurrences}; startCoins,
 * rewardCoins, newUsersActive. Status and score of a fixture follow from its kick-off and the clock.
 * Days and "HH:mm" times are in the JVM's time zone (the tests' host gives one where now is mid-day).
 */
final class Store {

    // ---- data file shapes (plain Gson, field names = JSON keys) ----
    static final class Country { long id; String name, isoCode, fifaCode, continent; }

    static final class League { long id, country, season, stage; String name, seasonName; boolean cup; int top; }

    static final class Team { long id, country; String name, shortCode; int founded; }

    static final class FixtureData {
        long id, league, home, away;
        int day, round;
        String time, status, corners, shots, onTarget, fouls, offsides, saves, passes;
        Integer possession;
        Double xgHome, xgAway;
        List<String> goals = new ArrayList<>(), cards = new ArrayList<>();
        Map<String, Double> odds = new HashMap<>();
    }

    static final class Group { long id; String name, description; boolean generic; List<Long> teams = new ArrayList<>(); }

    static final class UserData {
        long id;
        String username, email, password, birthDate, firstName, lastName, role = "client", avatar;
        double coins;
        boolean active = true, newsletter;
        List<Long> follows = new ArrayList<>(), favouriteLeagues = new ArrayList<>();
        List<Group> teamGroups = new ArrayList<>();
        JsonObject push;
        long created, nextFreeCoin;
    }

    static final class Pick { long fixture; String pick; Double odd; }

    static final class Player { long user; int stake; long at; }

    static final class BetData {
        long id;
        boolean daily, risky, extra;
        List<Pick> picks = new ArrayList<>();
        List<Player> players = new ArrayList<>();
        long created;
    }

    static final class Entry { long id, user; boolean video; Map<String, String> picks = new LinkedHashMap<>(); }

    static final class CompetitionData {
        long id;
        String name, market;
        int fee;
        List<Integer> prizes = new ArrayList<>();
        List<Long> fixtures = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();
    }

    static final class Config { long id; String key1, key2, key3, value; }

    static final class Trends { List<String> events = new ArrayList<>(); int lastMatches = 6, minOccurrences = 4; }

    static final class Data {
        List<Country> countries = new ArrayList<>();
        List<League> leagues = new ArrayList<>();
        List<Team> teams = new ArrayList<>();
        List<FixtureData> fixtures = new ArrayList<>();
        List<UserData> users = new ArrayList<>();
        List<BetData> bets = new ArrayList<>();
        List<CompetitionData> competitions = new ArrayList<>();
        List<Config> configurations = new ArrayList<>();
        Map<String, Map<String, Integer>> votes = new HashMap<>();
        Trends trends = new Trends();
        double startCoins = 500, rewardCoins = 50;
        boolean newUsersActive = true;
    }

    /** A fixture placed in time, with its score model. */
    static final class Match {
        final FixtureData d;
        final long kickoff;
        double lh, la, lc;
        /** pre-match odds and probabilities by code, computed once */
        java.util.Map<String, Double> odds, probs;

        Match(FixtureData d, long kickoff) {
            this.d = d;
            this.kickoff = kickoff;
        }
    }

    final Path file;
    Data data;
    final Map<Long, Country> countries = new LinkedHashMap<>();
    final Map<Long, League> leagues = new LinkedHashMap<>();
    final Map<Long, Team> teams = new LinkedHashMap<>();
    final Map<Long, Match> matches = new LinkedHashMap<>();
    final Map<Long, UserData> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<Long, BetData> bets = new LinkedHashMap<>();
    final Map<Long, CompetitionData> competitions = new LinkedHashMap<>();
    final Map<Long, Map<String, Integer>> votes = new HashMap<>();
    final List<JsonObject> notifications = new ArrayList<>();
    /** players paid and competitions settled; sent mails; each user's vote per fixture and market */
    final java.util.Set<Object> settled = new java.util.HashSet<>();
    final List<JsonObject> outbox = new ArrayList<>();
    final Map<String, String> userVotes = new HashMap<>();
    long start;
    private long nextId;

    Store(Path file) throws IOException {
        this.file = file;
        load();
    }

    /** (Re)reads the data file and forgets everything written at run time. */
    void load() throws IOException {
        Data d;
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            d = new Gson().fromJson(r, Data.class);
        }
        data = d;
        start = System.currentTimeMillis();
        nextId = 100000;
        for (Map<?, ?> m : List.of(countries, leagues, teams, matches, users, tokens, bets, competitions, votes, userVotes)) m.clear();
        notifications.clear();
        settled.clear();
        outbox.clear();
        LocalDate today = LocalDate.now();
        for (Country c : data.countries) countries.put(c.id, c);
        for (League l : data.leagues) leagues.put(l.id, l);
        for (Team t : data.teams) teams.put(t.id, t);
        for (FixtureData f : data.fixtures) matches.put(f.id, new Match(f, kickoff(today, f)));
        for (UserData u : data.users) {
            u.created = start - 90L * 86400000L;
            users.put(u.id, u);
        }
        for (BetData b : data.bets) {
            long first = b.picks.stream().mapToLong(p -> matches.get(p.fixture).kickoff).min().orElse(start);
            b.created = Math.min(first - 3600000L, start);
            for (Player p : b.players) p.at = b.created;
            bets.put(b.id, b);
        }
        for (CompetitionData c : data.competitions) {
            for (Entry e : c.entries) if (e.id == 0) e.id = id();
            competitions.put(c.id, c);
        }
        data.votes.forEach((k, v) -> votes.put(Long.valueOf(k), new HashMap<>(v)));
        Model.fitAll(this);
    }

    /** Kick-off: "HH:mm" on today + day (the JVM's time zone), or "+2h" / "-50m" from the moment the data is loaded. */
    private long kickoff(LocalDate today, FixtureData f) {
        String t = f.time == null ? "15:00" : f.time.trim();
        if (t.startsWith("+") || t.startsWith("-")) {
            long n = Long.parseLong(t.substring(1, t.length() - 1));
            long unit = t.endsWith("h") ? 3600000L : 60000L;
            return start + f.day * 86400000L + (t.startsWith("-") ? -n : n) * unit;
        }
        return today.plusDays(f.day).atTime(LocalTime.parse(t)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    long now() {
        return System.currentTimeMillis();
    }

    long id() {
        return ++nextId;
    }

    List<Match> sortedMatches() {
        List<Match> l = new ArrayList<>(matches.values());
        l.sort(Comparator.comparingLong((Match m) -> m.kickoff).thenComparingLong(m -> m.d.id));
        return l;
    }

    UserData userByToken(String header) {
        if (header == null) return null;
        String t = header.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        Long id = tokens.get(t);
        return id == null ? null : users.get(id);
    }

    UserData userByName(String name) {
        if (name == null) return null;
        for (UserData u : users.values()) {
            if (name.trim().equalsIgnoreCase(u.username) || name.trim().equalsIgnoreCase(u.email)) return u;
        }
        return null;
    }
}
