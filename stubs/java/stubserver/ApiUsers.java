/*
 * Imitates the app's backend for accounts and betting on top of the in-memory Store: register
 * binds handlers by HTTP method and path pattern, the handlers read or change the Store's users,
 * tokens, bets and competitions, and they answer with JSON built by the view helpers further down.
 * Bet quotes, statuses, statistics, rankings and standings are not stored but recomputed on every
 * call from the picks and from the state of their matches at the Store's current time. Before any
 * handler is bound, settle runs once without paying, which marks bets and competitions that are
 * already over, so a later paying settle skips them.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Model.St;
import stubserver.StubServer.Req;
import stubserver.Store.BetData;
import stubserver.Store.CompetitionData;
import stubserver.Store.Entry;
import stubserver.Store.Group;
import stubserver.Store.Match;
import stubserver.Store.Pick;
import stubserver.Store.Player;
import stubserver.Store.UserData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import static stubserver.StubServer.err;
import static stubserver.Views.o;
import static stubserver.Views.put;

/** Users, sign-in, follows, rankings, bets, competitions and favourites. */
final class ApiUsers {

    private ApiUsers() {
    }

    static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    static void register(StubServer s) {
        Store st = s.store;
        synchronized (st) {
            settle(s, false);
        }
        // ---- sign-in and account ----
        s.on("POST", "login", r -> {
            Map<String, String> f = r.form();
            String name = f.getOrDefault("username", r.q("username")), pass = f.getOrDefault("password", r.q("password"));
            if (name == null || pass == null || name.trim().isEmpty()) throw err(400, "Username and password are required", 60002);
            UserData u = st.userByName(name);
            if (u == null || !u.password.equals(pass)) throw err(400, "Wrong username or password", 60001);
            if (!u.active) throw err(403, "This account is not activated yet", 60003);
            String token = UUID.randomUUID().toString().replace("-", "");
            st.tokens.put(token, u.id);
            JsonObject j = user(s, u, true);
            j.addProperty("access_token", token);
            return j;
        });
        s.on("POST", "login/(facebook|google)", r -> {
            throw err(400, "Sign-in with " + r.g(1) + " is not available, please use your email and password", 60010);
        });
        s.on("PUT", "users/clients", r -> {
            JsonObject b = r.obj();
            String email = str(b, "email"), pass = str(b, "password");
            if (email == null || !EMAIL.matcher(email.trim()).matches()) throw err(400, "The email address is not valid", 12016);
            if (st.userByName(email) != null) throw err(400, "An account with this email already exists", 12017);
            if (pass == null || pass.length() < 6) throw err(400, "The password must have at least 6 characters", 12018);
            UserData u = new UserData();
            u.id = st.id();
            u.email = email.trim();
            String name = str(b, "username");
            u.username = name != null && st.userByName(name) == null ? name : email.trim().split("@")[0] + (st.userByName(email.split("@")[0]) == null ? "" : u.id);
            u.password = pass;
            u.coins = st.data.startCoins;
            u.active = st.data.newUsersActive;
            u.created = st.now();
            u.newsletter = Boolean.TRUE.equals(bool(b, "receiveNewsletter"));
            u.birthDate = str(b, "birthDate") != null ? str(b, "birthDate") : str(b, "birthdate");
            st.users.put(u.id, u);
            if (!u.active) mail(s, u, "activation");
            return user(s, u, true);
        });
        s.on("GET", "users/sendActivationLink", r -> {
            UserData u = st.userByName(r.q("email"));
            if (u == null) throw err(404, "No account with this email", 60004);
            if (u.active) throw err(400, "This account is already active", 60005);
            return mail(s, u, "activation");
        });
        s.on("GET", "users/activate", r -> {
            for (JsonObject m : st.outbox) {
                if (m.get("key").getAsString().equals(r.q("key"))) {
                    UserData u = st.users.get(m.get("userId").getAsLong());
                    if (u != null) u.active = true;
                    return o("activated", true);
                }
            }
            throw err(404, "Unknown activation key", 60007);
        });
        s.on("GET", "users/password", r -> {
            UserData u = st.userByName(r.q("username"));
            if (u == null) throw err(404, "No account with this email", 60004);
            return mail(s, u, "password");
        });
        s.on("GET", "users/me", r -> user(s, r.needUser(), true));
        s.on("POST", "users/me", r -> {
            UserData u = r.needUser();
            JsonObject b = r.obj();
            String name = str(b, "username");
            if (name != null) {
                UserData other = st.userByName(name);
                if (name.trim().isEmpty()) throw err(400, "The username cannot be empty", 12019);
                if (other != null && other != u) throw err(400, "This username is already taken", 12020);
                u.username = name.trim();
            }
            String birth = str(b, "birthDate") != null ? str(b, "birthDate") : str(b, "birthdate");
            if (birth != null) u.birthDate = birth;
            if (bool(b, "receiveNewsletter") != null) u.newsletter = bool(b, "receiveNewsletter");
            if (str(b, "firstName") != null) u.firstName = str(b, "firstName");
            if (str(b, "lastName") != null) u.lastName = str(b, "lastName");
            return user(s, u, true);
        });
        s.on("POST", "users/me/avatar", r -> {
            UserData u = r.needUser();
            byte[] png = pngIn(r.bytes);
            if (png == null) throw err(400, "The avatar must be a PNG or JPEG image", 12021);
            s.putImage("images/users/" + u.id + ".png", png);
            u.avatar = "users/" + u.id + ".png";
            return user(s, u, true);
        });
        s.on("POST", "users/me/coins", r -> {
            UserData u = r.needUser();
            u.coins += st.data.rewardCoins;
            u.nextFreeCoin = st.now() + 3600000L;
            return user(s, u, true);
        });
        s.on("POST", "userconfigurations/me", r -> {
            UserData u = r.needUser();
            u.push = r.obj();
            return u.push;
        });
        s.on("POST", "users/(\\d+)/changepassword", r -> {
            UserData u = r.needUser();
            if (u.id != r.gl(1)) throw err(403, "You can only change your own password", 40300);
            String old = r.form().get("oldPassword"), neu = r.form().get("newPassword");
            if (old == null || !old.equals(u.password)) throw err(400, "The current password is wrong", 60006);
            if (neu == null || neu.length() < 6) throw err(400, "The password must have at least 6 characters", 12018);
            u.password = neu;
            return o("changed", true);
        });
        s.on("GET", "users", r -> {
            if (r.q("username") != null) {
                String q = r.q("username").trim().toLowerCase();
                List<JsonElement> out = new ArrayList<>();
                for (UserData u : st.users.values()) if (u.username.toLowerCase().contains(q)) out.add(user(s, u, false));
                return Views.arr(out);
            }
            for (UserData u : st.users.values()) {
                if (r.q("lastName") != null && !r.q("lastName").equalsIgnoreCase(u.lastName)) continue;
                if (r.q("role") != null && !r.q("role").equalsIgnoreCase(u.role)) continue;
                return user(s, u, false);
            }
            throw err(404, "No such user", 40404);
        });
        s.on("GET", "users/(\\d+)", r -> user(s, user(st, r.gl(1)), false));
        s.on("POST", "users/(\\d+)", r -> {
            UserData u = user(st, r.gl(1));
            JsonObject b = r.obj();
            if (str(b, "firstName") != null) u.firstName = str(b, "firstName");
            if (str(b, "lastName") != null) u.lastName = str(b, "lastName");
            if (str(b, "birthDay") != null) u.birthDate = str(b, "birthDay");
            if (bool(b, "isActive") != null) u.active = bool(b, "isActive");
            return user(s, u, false);
        });
        s.on("DELETE", "ahusers/(\\d+)", r -> {
            UserData u = user(st, r.gl(1));
            st.users.remove(u.id);
            st.tokens.values().removeIf(id -> id == u.id);
            for (UserData o : st.users.values()) o.follows.remove(u.id);
            return null;
        });
        // ---- follows and rankings ----
        s.on("PUT", "users/(\\d+)/followed/(\\d+)", r -> {
            UserData u = own(r);
            UserData f = user(st, r.gl(2));
            if (f == u) throw err(400, "You cannot follow yourself", 12022);
            if (!u.follows.contains(f.id)) u.follows.add(f.id);
            return followed(s, u);
        });
        s.on("DELETE", "users/(\\d+)/followed/(\\d+)", r -> {
            UserData u = own(r);
            if (!u.follows.remove(r.gl(2))) throw err(404, "You do not follow this user", 40405);
            return followed(s, u);
        });
        s.on("GET", "users/(\\d+)/followed", r -> {
            r.user();
            return followed(s, user(st, r.gl(1)));
        });
        s.on("GET", "users/(\\d+)/stats", r -> {
            UserData u = user(st, r.gl(1));
            Long since = ApiFixtures.time(r.q("from"), false), until = ApiFixtures.time(r.q("to"), true);
            if (since == null) since = since(st, r.q("period"));
            Integer lastN = Boolean.TRUE.equals(r.qb("last10")) || isLast10(r.q("period")) ? 10 : null;
            JsonObject j = user(s, u, false);
            merge(j, stats(s, u, since, until, lastN, r.qb("singleBets")));
            return j;
        });
        s.on("GET", "users/ranking", r -> {
            r.user();
            UserData u = user(st, r.ql("user") != null ? r.ql("user") : r.needUser().id);
            Long since = since(st, r.q("period"));
            JsonObject j = user(s, u, false);
            merge(j, stats(s, u, since, null, null, r.qb("rankForSingleBets")));
            List<JsonObject> rank = ranking(s, since, r.qb("rankForSingleBets"), r.q("rankBy"));
            for (int i = 0; i < rank.size(); i++) if (rank.get(i).get("id").getAsLong() == u.id) j.addProperty("rank", i + 1);
            return j;
        });
        s.on("GET", "users/rankingbestusers", r -> Views.arr(ranking(s, since(st, r.q("period")), r.qb("rankForSingleBets"), r.q("rankBy"))));
        s.on("GET", "users/bestusers", r -> {
            Long from = ApiFixtures.time(r.q("from"), false);
            return Views.arr(ranking(s, from, null, null));
        });
        // ---- bets ----
        s.on("GET", "bets", r -> bets(s, r));
        s.on("GET", "bets/doublings", r -> {
            List<BetData> l = new ArrayList<>();
            for (BetData b : st.bets.values()) {
                double q = quote(st, b);
                if (q >= 1.7 && q <= 2.6 && betStatus(st, b) == 0) l.add(b);
            }
            l.sort(Comparator.comparingDouble(b -> Math.abs(quote(st, b) - 2.0)));
            List<JsonElement> out = new ArrayList<>();
            for (BetData b : l) out.add(bet(s, b, null, true));
            return Views.arr(out);
        });
        s.on("PUT", "bets", r -> placeBet(s, r));
        s.on("GET", "bets/(\\d+)", r -> bet(s, bet(st, r.gl(1)), null, !Boolean.FALSE.equals(r.qb("users"))));
        s.on("GET", "bets/(\\d+)/users", r -> {
            BetData b = bet(st, r.gl(1));
            List<JsonElement> out = new ArrayList<>();
            for (Player p : b.players) out.add(betUser(s, b, p));
            return StubServer.page(out, r.qi("_page"), r.qi("_limit"));
        });
        // ---- competitions ----
        s.on("GET", "competitions", r -> {
            Boolean active = r.qb("isActive");
            List<JsonElement> out = new ArrayList<>();
            List<CompetitionData> cs = new ArrayList<>(st.competitions.values());
            cs.sort(Comparator.comparingLong(c -> first(st, c)));
            for (CompetitionData c : cs) if (active == null || active == !ended(st, c)) out.add(competition(s, c, false));
            return StubServer.page(out, r.qi("page"), r.qi("limit"));
        });
        s.on("GET", "competitions/(\\d+)", r -> competition(s, comp(st, r.gl(1)), true));
        s.on("GET", "competitions/(\\d+)/competitionusers/(\\d+)", r -> {
            r.needUser();
            CompetitionData c = comp(st, r.gl(1));
            for (Entry e : c.entries) if (e.user == r.gl(2)) return participation(s, c, e, true);
            throw err(404, "No entry in this competition", 40406);
        });
        s.on("PUT", "competitions/(\\d+)/competitionusers", r -> {
            UserData u = r.needUser();
            CompetitionData c = comp(st, r.gl(1));
            for (Entry e : c.entries) if (e.user == u.id) throw err(400, "You already take part in this competition", 30002);
            if (first(st, c) <= st.now()) throw err(400, "The competition has already started", 30003);
            JsonObject b = r.obj();
            Entry e = new Entry();
            e.id = st.id();
            e.user = u.id;
            e.video = Boolean.TRUE.equals(bool(b, "videoWatched"));
            picks(st, c, e, b);
            if (!e.video && c.fee > 0) {
                if (u.coins < c.fee) throw err(400, "Not enough diamonds to pay the entry fee", 30001);
                u.coins -= c.fee;
            }
            c.entries.add(e);
            return participation(s, c, e, true);
        });
        s.on("POST", "competitions/competitionusers/(\\d+)", r -> {
            UserData u = r.needUser();
            for (CompetitionData c : st.competitions.values()) {
                for (Entry e : c.entries) {
                    if (e.id != r.gl(1)) continue;
                    if (e.user != u.id) throw err(403, "This entry belongs to another user", 40301);
                    if (first(st, c) <= st.now()) throw err(400, "The competition has already started", 30003);
                    picks(st, c, e, r.obj());
                    return participation(s, c, e, true);
                }
            }
            throw err(404, "No such entry", 40407);
        });
        s.on("GET", "competitions/(\\d+)/standings", r -> {
            CompetitionData c = comp(st, r.gl(1));
            List<JsonElement> out = new ArrayList<>();
            for (Entry e : standings(st, c)) out.add(participation(s, c, e, false));
            return StubServer.page(out, r.qi("_page"), r.qi("_limit"));
        });
        // ---- favourites ----
        s.on("GET", "favourites/leagues", r -> favLeagues(s, r.needUser()));
        s.on("PUT", "favourites/leagues", r -> {
            UserData u = r.needUser();
            JsonObject b = r.obj();
            long id = b.has("league") && b.get("league").isJsonObject() && b.getAsJsonObject("league").has("id")
                    ? b.getAsJsonObject("league").get("id").getAsLong() : -1;
            if (!st.leagues.containsKey(id)) throw err(400, "league.id is not a known league", 40408);
            if (!u.favouriteLeagues.contains(id)) u.favouriteLeagues.add(id);
            return favLeagues(s, u);
        });
        s.on("DELETE", "favourites/leagues/(\\d+)", r -> {
            UserData u = r.needUser();
            if (!u.favouriteLeagues.remove(r.gl(1))) throw err(404, "This league is not a favourite", 40409);
            return favLeagues(s, u);
        });
        s.on("GET", "favourites/teamgroups", r -> groups(s, r.needUser()));
        s.on("PUT", "favourites/teamgroups", r -> {
            UserData u = r.needUser();
            JsonObject b = r.obj();
            String name = str(b, "name");
            if (name == null || name.trim().isEmpty()) throw err(400, "The group needs a name", 12023);
            Group g = new Group();
            g.id = st.id();
            g.name = name.trim();
            g.description = str(b, "description");
            u.teamGroups.add(g);
            return group(s, g);
        });
        s.on("POST", "favourites/teamgroups", r -> {
            UserData u = r.needUser();
            JsonObject b = r.obj();
            Group g = group(u, b.has("id") && !b.get("id").isJsonNull() ? b.get("id").getAsLong() : -1);
            if (str(b, "name") != null) {
                if (str(b, "name").trim().isEmpty()) throw err(400, "The group needs a name", 12023);
                g.name = str(b, "name").trim();
            }
            if (str(b, "description") != null) g.description = str(b, "description");
            return group(s, g);
        });
        s.on("DELETE", "favourites/teamgroups/(\\d+)", r -> {
            UserData u = r.needUser();
            Group g = group(u, r.gl(1));
            if (g.generic) throw err(400, "The default group cannot be deleted", 12024);
            u.teamGroups.remove(g);
            return groups(s, u);
        });
        s.on("PUT", "favourites/teamgroups/teams", r -> {
            UserData u = r.needUser();
            JsonObject b = r.obj();
            long team = b.has("team") && b.get("team").isJsonObject() && b.getAsJsonObject("team").has("id") ? b.getAsJsonObject("team").get("id").getAsLong() : -1;
            if (!st.teams.containsKey(team)) throw err(400, "team.id is not a known team", 40410);
            JsonObject tg = b.has("teamGroup") && b.get("teamGroup").isJsonObject() ? b.getAsJsonObject("teamGroup") : null;
            Group g;
            if (tg != null && tg.has("id") && !tg.get("id").isJsonNull()) {
                g = group(u, tg.get("id").getAsLong());
            } else {
                g = null;
                for (Group x : u.teamGroups) if (x.generic) g = x;
                if (g == null) {
                    g = new Group();
                    g.id = st.id();
                    g.name = "Favourites";
                    g.generic = true;
                    u.teamGroups.add(0, g);
                }
            }
            if (!g.teams.contains(team)) g.teams.add(team);
            return group(s, g);
        });
        s.on("DELETE", "favourites/teamgroups/(\\d+)/teams/(\\d+)", r -> {
            Group g = group(r.needUser(), r.gl(1));
            if (!g.teams.remove(r.gl(2))) throw err(404, "This team is not in the group", 40411);
            return group(s, g);
        });
    }

    // ---- users ----

    static UserData user(Store st, long id) {
        UserData u = st.users.get(id);
        if (u == null) throw err(404, "User " + id + " not found", 40404);
        return u;
    }

    /** The signed-in user, who must be the {uid} of the path. */
    private static UserData own(Req r) {
        UserData u = r.needUser();
        if (u.id != r.gl(1)) throw err(403, "You can only change your own follows", 40302);
        return u;
    }

    static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
    }

    static String str(JsonObject b, String k) {
        return b.has(k) && b.get(k).isJsonPrimitive() ? b.get(k).getAsString() : null;
    }

    static Boolean bool(JsonObject b, String k) {
        return b.has(k) && b.get(k).isJsonPrimitive() ? b.get(k).getAsBoolean() : null;
    }

    private static JsonObject mail(StubServer s, UserData u, String kind) {
        String key = UUID.randomUUID().toString();
        JsonObject m = o("to", u.email, "kind", kind, "userId", u.id, "key", key,
                "link", kind.equals("activation") ? s.baseUrl() + "users/activate?key=" + key : null, "sent", Views.iso(s.store.now()));
        s.store.outbox.add(m);
        return o("sent", true, "to", u.email);
    }

    /** The image of a multipart upload (the bytes from the PNG or JPEG signature on). */
    private static byte[] pngIn(byte[] body) {
        for (int i = 0; i + 4 < body.length; i++) {
            boolean png = body[i] == (byte) 0x89 && body[i + 1] == 'P' && body[i + 2] == 'N' && body[i + 3] == 'G';
            boolean jpg = body[i] == (byte) 0xFF && body[i + 1] == (byte) 0xD8 && body[i + 2] == (byte) 0xFF;
            if (png || jpg) return java.util.Arrays.copyOfRange(body, i, body.length);
        }
        return null;
    }

    /** User in the app's shape; email, coins details and favourites only for the user themself. */
    static JsonObject user(StubServer s, UserData u, boolean self) {
        Store st = s.store;
        int followers = 0;
        for (UserData o : st.users.values()) if (o.follows.contains(u.id)) followers++;
        JsonObject j = o("id", u.id, "username", u.username, "firstName", u.firstName, "lastName", u.lastName,
                "birthDate", u.birthDate, "createdDateTime", Views.iso(u.created), "updateDateTime", Views.iso(st.now()),
                "userKey", "u" + u.id, "role", o("id", u.role.equals("admin") ? 1 : 2, "name", u.role, "code", u.role),
                "coins", u.coins, "followers", (long) followers, "avatar", u.avatar,
                "cloudAvatar", u.avatar == null ? null : s.views.img("users", u.id));
        merge(j, stats(s, u, null, null, null, null));
        if (self) {
            put(j, "email", u.email);
            put(j, "receiveNewsletter", u.newsletter);
            put(j, "nextFreeCoinDate", u.nextFreeCoin > 0 ? Views.iso(u.nextFreeCoin) : null);
            if (u.push != null && u.push.has("oneSignalId")) j.add("oneSignalId", u.push.get("oneSignalId"));
            if (u.push != null && u.push.has("receivePushNotification")) j.add("receivePushNotification", u.push.get("receivePushNotification"));
            j.add("favouriteLeagues", favLeagues(s, u));
            j.add("favouriteTeamGroups", groups(s, u));
        }
        return j;
    }

    static JsonArray followed(StubServer s, UserData u) {
        JsonArray a = new JsonArray();
        for (Long id : u.follows) if (s.store.users.containsKey(id)) a.add(user(s, s.store.users.get(id), false));
        return a;
    }

    // ---- bets: state, money and statistics ----

    static double quote(Store st, BetData b) {
        double q = 1;
        for (Pick p : b.picks) q *= odd(st, p);
        return Football.r2(q);
    }

    static double odd(Store st, Pick p) {
        if (p.odd == null) {
            Match m = st.matches.get(p.fixture);
            Football.Market mk = Football.market(p.pick);
            p.odd = m == null ? 1.0 : mk != null ? Model.odds(m).get(mk.code) : Model.odds(m).getOrDefault(p.pick, 1.0);
        }
        return p.odd;
    }

    /** 0 = no match started, 1 = running, 2 = every match over. */
    static int betStatus(Store st, BetData b) {
        int started = 0, done = 0;
        for (Pick p : b.picks) {
            St x = Model.state(st.matches.get(p.fixture), st.now());
            if (x.started) started++;
            if (x.finished) done++;
        }
        return done == b.picks.size() ? 2 : started > 0 ? 1 : 0;
    }

    /** Per pick: 0 undecided, 1 won, 2 lost. */
    static int pickStatus(Store st, Pick p) {
        Boolean w = Model.pickWins(p.pick, Model.state(st.matches.get(p.fixture), st.now()));
        return w == null ? 0 : w ? 1 : 2;
    }

    static boolean won(Store st, BetData b) {
        for (Pick p : b.picks) if (pickStatus(st, p) != 1) return false;
        return true;
    }

    static long firstKickoff(Store st, BetData b) {
        long k = Long.MAX_VALUE;
        for (Pick p : b.picks) k = Math.min(k, st.matches.get(p.fixture).kickoff);
        return k;
    }

    static long lastKickoff(Store st, BetData b) {
        long k = 0;
        for (Pick p : b.picks) k = Math.max(k, st.matches.get(p.fixture).kickoff);
        return k;
    }

    /** Pays won bets and competition prizes once they are over (pay = false: only marks what is over already at start). */
    static void settle(StubServer s) {
        settle(s, true);
    }

    static void settle(StubServer s, boolean pay) {
        Store st = s.store;
        for (BetData b : st.bets.values()) {
            if (betStatus(st, b) != 2) continue;
            boolean w = won(st, b);
            for (Player p : b.players) {
                if (!st.settled.add(p)) continue;
                UserData u = st.users.get(p.user);
                if (pay && w && u != null) u.coins += Math.round(p.stake * quote(st, b));
            }
        }
        for (CompetitionData c : st.competitions.values()) {
            if (!ended(st, c) || !st.settled.add(c)) continue;
            List<Entry> rank = standings(st, c);
            for (int i = 0; i < Math.min(rank.size(), c.prizes.size()); i++) {
                UserData u = st.users.get(rank.get(i).user);
                if (pay && u != null) u.coins += c.prizes.get(i);
            }
        }
    }

    /** Start of a period: day, week, month, year, lastNdays, lastMonth, lastNMonths; null = all time (and last10). */
    static Long since(Store st, String period) {
        if (period == null) return null;
        String p = period.toLowerCase().replace("_", "");
        long day = 86400000L;
        java.util.regex.Matcher m = Pattern.compile("(?:last)?(\\d+)(day|days|month|months|week|weeks)").matcher(p);
        if (m.find()) {
            long n = Long.parseLong(m.group(1));
            return st.now() - n * day * (m.group(2).startsWith("month") ? 30 : m.group(2).startsWith("week") ? 7 : 1);
        }
        if (p.contains("day") || p.contains("today")) return st.now() - day;
        if (p.contains("week")) return st.now() - 7 * day;
        if (p.contains("month")) return st.now() - 30 * day;
        if (p.contains("year")) return st.now() - 365 * day;
        return null;
    }

    static boolean isLast10(String period) {
        return period != null && (period.toLowerCase().contains("ten") || period.matches("(?i)last_?10"));
    }

    static final class Play {
        final BetData bet;
        final Player p;

        Play(BetData bet, Player p) {
            this.bet = bet;
            this.p = p;
        }
    }

    static List<Play> plays(Store st, long user, Long since, Long until, Boolean single) {
        List<Play> out = new ArrayList<>();
        for (BetData b : st.bets.values()) {
            if (single != null && single != (b.picks.size() == 1)) continue;
            long k = firstKickoff(st, b);
            if (since != null && k < since || until != null && k > until) continue;
            for (Player p : b.players) if (p.user == user) out.add(new Play(b, p));
        }
        out.sort((a, b) -> Long.compare(lastKickoff(st, b.bet), lastKickoff(st, a.bet)));
        return out;
    }

    /** A user's figures over the finished bets they played (in a period, the last n, single or multiple bets). */
    static JsonObject stats(StubServer s, UserData u, Long since, Long until, Integer lastN, Boolean single) {
        Store st = s.store;
        List<Play> ended = new ArrayList<>();
        for (Play p : plays(st, u.id, since, until, single)) if (betStatus(st, p.bet) == 2) ended.add(p);
        if (lastN != null && ended.size() > lastN) ended = ended.subList(0, lastN);
        long win = 0, almost = 0, bad = 0, staked = 0, back = 0;
        double qAll = 0, qWin = 0, qAlmost = 0, qBad = 0;
        StringBuilder last = new StringBuilder();
        for (Play p : ended) {
            double q = quote(st, p.bet);
            boolean w = won(st, p.bet);
            int lost = 0;
            for (Pick k : p.bet.picks) if (pickStatus(st, k) == 2) lost++;
            staked += p.p.stake;
            qAll += q;
            if (w) {
                win++;
                qWin += q;
                back += Math.round(p.p.stake * q);
            } else if (lost == 1 && p.bet.picks.size() > 1) {
                almost++;
                qAlmost += q;
            } else {
                bad++;
                qBad += q;
            }
            if (last.length() < 10) last.append(w ? "1" : "0");
        }
        long net = back - staked, yield = staked == 0 ? 0 : Math.round(100.0 * net / staked);
        JsonObject j = o("totalBets", (long) ended.size(), "winningBets", win, "almostWinningBets", almost, "badBets", bad + almost,
                "totalBetsOddMean", mean(qAll, ended.size()), "winningBetsOddMean", mean(qWin, win), "almostWinningBetsOddMean", mean(qAlmost, almost),
                "badBetsOddMean", mean(qBad + qAlmost, bad + almost), "yield", yield,
                "score", (int) yield, "selectedPeriodCoins", (double) net, "last10Results", last.toString());
        if (single == null && lastN == null) {
            List<JsonObject> all = ranking(s, since, null, null), singles = ranking(s, since, true, null);
            for (int i = 0; i < all.size(); i++) if (all.get(i).get("id").getAsLong() == u.id) j.addProperty("rank", i + 1);
            for (int i = 0; i < singles.size(); i++) {
                if (singles.get(i).get("id").getAsLong() == u.id) {
                    j.addProperty("rankSingle", i + 1);
                    j.addProperty("roiSingleBets", singles.get(i).get("yield").getAsLong());
                }
            }
        }
        return j;
    }

    /** Net gain over stakes of a user's finished bets, in percent. */
    static long yieldOf(Store st, UserData u) {
        long staked = 0, back = 0;
        for (Play p : plays(st, u.id, null, null, null)) {
            if (betStatus(st, p.bet) != 2) continue;
            staked += p.p.stake;
            if (won(st, p.bet)) back += Math.round(p.p.stake * quote(st, p.bet));
        }
        return staked == 0 ? 0 : Math.round(100.0 * (back - staked) / staked);
    }

    private static double mean(double sum, long n) {
        return n == 0 ? 0 : Football.r2(sum / n);
    }

    /** BestPlayer rows of the users with finished bets, best first by roi (default) or successPercentage. */
    static List<JsonObject> ranking(StubServer s, Long since, Boolean single, String rankBy) {
        Store st = s.store;
        List<JsonObject> out = new ArrayList<>();
        for (UserData u : st.users.values()) {
            int n = 0, w = 0;
            long staked = 0, back = 0;
            double q = 0;
            for (Play p : plays(st, u.id, since, null, single)) {
                if (betStatus(st, p.bet) != 2) continue;
                n++;
                staked += p.p.stake;
                q += quote(st, p.bet);
                if (won(st, p.bet)) {
                    w++;
                    back += Math.round(p.p.stake * quote(st, p.bet));
                }
            }
            if (n == 0) continue;
            double percent = 100.0 * (back - staked) / Math.max(1, staked), roi = Football.r2(percent);
            long yield = Math.round(percent); // as stats() rounds it
            out.add(o("id", u.id, "pseudo", u.username, "username", u.username, "firstName", u.firstName, "lastName", u.lastName,
                    "cloudAvatar", u.avatar == null ? null : s.views.img("users", u.id), "score", (int) yield, "quote", Football.r2(q / n),
                    "roi", roi, "yield", yield, "stake", (double) staked, "totalBets", n, "successPercentage", Football.r2(100.0 * w / n)));
        }
        String key = rankBy != null && rankBy.toLowerCase().startsWith("successpercentage") ? "successPercentage" : "roi"; // also the list's successPercentageSingleBets/BetsOverall
        out.sort(Comparator.comparingDouble((JsonObject j) -> -j.get(key).getAsDouble()).thenComparingLong(j -> j.get("id").getAsLong()));
        for (int i = 0; i < out.size(); i++) out.get(i).addProperty("connectedUserRank", i + 1);
        return out;
    }

    // ---- bets: views and queries ----

    static BetData bet(Store st, long id) {
        BetData b = st.bets.get(id);
        if (b == null) throw err(404, "Bet " + id + " not found", 40412);
        return b;
    }

    static JsonObject betUser(StubServer s, BetData b, Player p) {
        UserData u = s.store.users.get(p.user);
        double q = quote(s.store, b);
        int status = betStatus(s.store, b);
        double gain = status == 2 ? (won(s.store, b) ? Math.round(p.stake * q) - p.stake : -p.stake) : Math.round(p.stake * q) - p.stake;
        return o("id", b.id * 1000 + p.user, "user", u == null ? null : user(s, u, false), "stake", p.stake, "gain", gain,
                "date", Views.iso(p.at), "createdDateTime", Views.iso(p.at));
    }

    /** Bet in the app's shape; stake and gains are those of the given player, else of its first player. */
    static JsonObject bet(StubServer s, BetData b, Player viewer, boolean withUsers) {
        Store st = s.store;
        double q = quote(st, b);
        int status = betStatus(st, b), wonN = 0, lostN = 0;
        boolean w = status == 2 && won(st, b);
        JsonArray fixtures = new JsonArray();
        int i = 0;
        for (Pick p : b.picks) {
            int ps = pickStatus(st, p);
            if (ps == 1) wonN++;
            if (ps == 2) lostN++;
            JsonObject f = s.views.fixture(st.matches.get(p.fixture), 0);
            put(f, "bestOdd", p.pick); // the app's doublings fill the slip from these: the bet's own pick and odd
            put(f, "bestOddValue", Football.fmt(odd(st, p)));
            fixtures.add(o("id", b.id * 100 + (++i), "betResult", p.pick, "betResultQuote", odd(st, p), "betResultStatus", ps,
                    "liveBet", false, "fixture", f));
        }
        Player pl = viewer != null ? viewer : b.players.isEmpty() ? null : b.players.get(0);
        int stake = pl == null ? 0 : pl.stake;
        int net = status == 2 ? (w ? (int) Math.round(stake * q) - stake : -stake) : 0;
        long first = firstKickoff(st, b), last = lastKickoff(st, b);
        JsonObject j = o("id", b.id, "createdDateTime", Views.iso(b.created), "updatedDateTime", Views.iso(st.now()), "quote", q,
                "status", status, "nbLikes", 0, "nbMatches", b.picks.size(), "betCount", b.players.size(), "winning", w,
                "winningNbMatches", wonN, "lostNbMatches", lostN, "stake", stake, "netGain", net, "roi", stake == 0 ? 0 : 100 * net / stake,
                "timestampFirstMatch", (int) (first / 1000), "timestampLastMatch", (int) (last / 1000),
                "dateFirstMatch", Views.iso(first), "dateLastMatch", Views.iso(last), "fixtures", fixtures,
                "betResult", b.picks.size() == 1 ? b.picks.get(0).pick : null);
        if (!b.players.isEmpty()) {
            UserData creator = st.users.get(b.players.get(0).user);
            if (creator != null) j.addProperty("bestYield", (int) yieldOf(st, creator));
        }
        for (int k = 0; k < Math.min(3, b.players.size()); k++) {
            UserData u = st.users.get(b.players.get(k).user);
            if (u != null && u.avatar != null) j.addProperty("userAvatar" + (k + 1), s.views.img("users", u.id));
        }
        if (withUsers) {
            JsonArray users = new JsonArray();
            if (viewer != null) users.add(betUser(s, b, viewer)); // the app shows users[0]'s stake and gain
            for (Player p : b.players) if (p != viewer && users.size() < 3) users.add(betUser(s, b, p));
            j.add("users", users);
        }
        return j;
    }

    private static JsonElement bets(StubServer s, Req r) {
        Store st = s.store;
        Long user = r.ql("user"), from = ApiFixtures.time(r.q("from"), false), to = ApiFixtures.time(r.q("to"), true);
        if (from != null && (to == null || to.equals(from))) { // one instant (the app's bet of the day) means its day
            to = ApiFixtures.time(ApiFixtures.day(from), true);
            from = ApiFixtures.time(ApiFixtures.day(from), false);
        }
        Boolean valid = r.qb("valid"), win = r.qb("win"), following = r.qb("following"), single = r.qb("singleBets"),
                ended = r.qb("ended"), live = r.qb("live");
        Set<Long> players = new HashSet<>();
        if (user != null) {
            UserData u = user(st, user);
            if (Boolean.TRUE.equals(following)) players.addAll(u.follows); else players.add(user);
        }
        List<Object[]> rows = new ArrayList<>();
        for (BetData b : st.bets.values()) {
            int status = betStatus(st, b);
            if (Boolean.TRUE.equals(r.qb("isDailyBet")) && !b.daily || Boolean.TRUE.equals(r.qb("isRiskyBet")) && !b.risky
                    || Boolean.TRUE.equals(r.qb("isExtraBet")) && !b.extra) continue;
            if (Boolean.TRUE.equals(valid) && status != 0 || Boolean.FALSE.equals(valid) && status == 0) continue;
            if (win != null && (status == 2 && won(st, b)) != win) continue;
            if (ended != null && (status == 2) != ended || live != null && (status != 2) != live) continue;
            if (single != null && single != (b.picks.size() == 1)) continue;
            long k = firstKickoff(st, b);
            if (from != null && k < from || to != null && k > to) continue;
            Player viewer = null;
            if (user != null) {
                for (Player p : b.players) if (players.contains(p.user) && viewer == null) viewer = p;
                if (viewer == null) continue;
            }
            rows.add(new Object[]{b, viewer});
        }
        String sort = r.q("sort") == null ? "" : r.q("sort");
        Comparator<Object[]> c;
        switch (sort) {
            case "betCount": c = Comparator.comparingInt(x -> -((BetData) x[0]).players.size()); break;
            case "quote": c = Comparator.comparingDouble(x -> -quote(st, (BetData) x[0])); break;
            case "bestYield": c = Comparator.comparingLong(x -> {
                BetData b = (BetData) x[0];
                UserData cr = b.players.isEmpty() ? null : st.users.get(b.players.get(0).user);
                return cr == null ? 0 : -yieldOf(st, cr);
            }); break;
            default: c = Comparator.comparingLong(x -> -firstKickoff(st, (BetData) x[0]));
        }
        rows.sort(c.thenComparingLong(x -> -((BetData) x[0]).id));
        List<JsonElement> out = new ArrayList<>();
        for (Object[] x : rows) out.add(bet(s, (BetData) x[0], (Player) x[1], true));
        return StubServer.page(out, r.qi("_page"), r.qi("_limit"));
    }

    /** PUT bets: every pick must still be open at the odd the app shows (else 409 with SetBetFixtureError[]); the stake comes from the coins. */
    private static JsonElement placeBet(StubServer s, Req r) {
        Store st = s.store;
        UserData u = r.needUser();
        JsonObject b = r.obj();
        JsonArray ms = b.has("bet_matches") && b.get("bet_matches").isJsonArray() ? b.getAsJsonArray("bet_matches") : new JsonArray();
        if (ms.size() == 0) throw err(400, "The bet has no matches", 20001);
        JsonArray errors = new JsonArray();
        List<Pick> picks = new ArrayList<>();
        Set<Long> seen = new HashSet<>();
        for (JsonElement e : ms) {
            JsonObject bm = e.getAsJsonObject();
            JsonObject fx = bm.has("fixture") && bm.get("fixture").isJsonObject() ? bm.getAsJsonObject("fixture") : new JsonObject();
            if (!fx.has("id")) throw err(400, "A match without fixture.id", 20002);
            long id = fx.get("id").getAsLong();
            String code = str(bm, "betResult");
            Double sent = bm.has("betResultQuote") && !bm.get("betResultQuote").isJsonNull() ? bm.get("betResultQuote").getAsDouble() : null;
            boolean liveBet = Boolean.TRUE.equals(bool(bm, "liveBet"));
            if (!seen.add(id)) throw err(400, "A fixture appears twice in the bet", 20003);
            Match m = st.matches.get(id);
            if (m == null) {
                errors.add(o("fixtureId", id, "oddChanged", false, "available", false));
                continue;
            }
            St x = Model.state(m, st.now());
            Map<String, Double> odds = liveBet && x.live ? Model.liveOdds(m, x) : Model.odds(m);
            Football.Market mk = Football.market(code);
            String key = mk != null ? mk.code : code != null && code.toUpperCase().startsWith("CARDS_") ? code.toUpperCase() : null;
            if (key == null) throw err(400, "Unknown bet result " + code, 20004);
            if (liveBet && x.live) odds.putAll(Model.cardOdds(m, x));
            Double now = odds.get(key);
            boolean open = liveBet ? x.live && now != null : x.status.equals("NS") && m.kickoff > st.now() && now != null;
            if (!open) {
                errors.add(o("fixtureId", id, "oddChanged", false, "available", false));
            } else if (sent == null || Math.abs(sent - now) > 0.005) {
                errors.add(o("fixtureId", id, "oddChanged", true, "available", true, "newOddValue", Football.fmt(now)));
            } else {
                Pick p = new Pick();
                p.fixture = id;
                p.pick = mk != null ? mk.code : key;
                p.odd = now;
                picks.add(p);
            }
        }
        if (errors.size() > 0) throw new StubServer.ApiError(409, errors);
        int stake = b.has("stake") && !b.get("stake").isJsonNull() ? b.get("stake").getAsInt() : 0;
        if (stake <= 0) throw err(400, "The stake must be positive", 20005);
        if (stake > u.coins) throw err(400, "Not enough diamonds for this stake", 20006);
        BetData same = null;
        for (BetData o : st.bets.values()) {
            if (o.picks.size() != picks.size() || betStatus(st, o) != 0) continue;
            boolean eq = true;
            for (Pick p : picks) {
                boolean found = false;
                for (Pick q : o.picks) found |= q.fixture == p.fixture && q.pick.equals(p.pick) && Math.abs(odd(st, q) - p.odd) < 0.005;
                eq &= found;
            }
            if (eq) same = o;
        }
        BetData bet = same;
        if (bet == null) {
            bet = new BetData();
            bet.id = st.id();
            bet.picks = picks;
            bet.created = st.now();
            st.bets.put(bet.id, bet);
        }
        Player p = new Player();
        p.user = u.id;
        p.stake = stake;
        p.at = st.now();
        bet.players.add(p);
        u.coins -= stake;
        return bet(s, bet, p, true);
    }

    // ---- competitions ----

    static CompetitionData comp(Store st, long id) {
        CompetitionData c = st.competitions.get(id);
        if (c == null) throw err(404, "Competition " + id + " not found", 40413);
        return c;
    }

    static long first(Store st, CompetitionData c) {
        long k = Long.MAX_VALUE;
        for (Long f : c.fixtures) k = Math.min(k, st.matches.get(f).kickoff);
        return k;
    }

    static boolean ended(Store st, CompetitionData c) {
        for (Long f : c.fixtures) if (!Model.state(st.matches.get(f), st.now()).finished) return false;
        return true;
    }

    static int correct(Store st, Entry e) {
        int n = 0;
        for (Map.Entry<String, String> p : e.picks.entrySet()) {
            if (Boolean.TRUE.equals(Model.pickWins(p.getValue(), Model.state(st.matches.get(Long.valueOf(p.getKey())), st.now())))) n++;
        }
        return n;
    }

    static List<Entry> standings(Store st, CompetitionData c) {
        List<Entry> l = new ArrayList<>(c.entries);
        l.sort(Comparator.comparingInt((Entry e) -> -correct(st, e)).thenComparingLong(e -> e.id));
        return l;
    }

    /** Picks of an entry from competitionusers_fixtures [{fixture: {id}, betResult}]: one per competition fixture, in its market. */
    private static void picks(Store st, CompetitionData c, Entry e, JsonObject b) {
        JsonArray a = b.has("competitionusers_fixtures") && b.get("competitionusers_fixtures").isJsonArray()
                ? b.getAsJsonArray("competitionusers_fixtures") : new JsonArray();
        List<String> allowed = marketCodes(c.market);
        java.util.Map<String, String> picks = new java.util.LinkedHashMap<>();
        for (JsonElement x : a) {
            JsonObject cf = x.getAsJsonObject();
            long id = cf.has("fixture") && cf.get("fixture").isJsonObject() && cf.getAsJsonObject("fixture").has("id")
                    ? cf.getAsJsonObject("fixture").get("id").getAsLong() : -1;
            if (!c.fixtures.contains(id)) throw err(400, "Fixture " + id + " is not part of this competition", 30004);
            Football.Market mk = Football.market(str(cf, "betResult"));
            if (mk == null || !allowed.contains(mk.code)) throw err(400, "Pick " + str(cf, "betResult") + " does not belong to market " + c.market, 30005);
            picks.put(String.valueOf(id), str(cf, "betResult"));
        }
        if (picks.size() != c.fixtures.size()) throw err(400, "Pick an outcome for every match", 30006);
        e.picks = picks;
    }

    static List<String> marketCodes(String market) {
        switch (market == null ? "" : market) {
            case "UnderOver25": return List.of("O25", "U25");
            case "GoalNoGoal": return List.of("GG", "NG");
            case "ThreeWayResultHT": return List.of("1 HT", "X HT", "2 HT");
            case "UnderOver15HT": return List.of("+1.5HT", "-1.5HT");
            case "DoubleChance": return List.of("1X", "12", "X2");
            default: return List.of("1", "X", "2");
        }
    }

    static JsonObject competition(StubServer s, CompetitionData c, boolean full) {
        Store st = s.store;
        long first = first(st, c), last = 0;
        JsonArray fx = new JsonArray();
        for (Long f : c.fixtures) {
            Match m = st.matches.get(f);
            last = Math.max(last, m.kickoff);
            JsonObject fj = s.views.fixture(m, full ? 0 : -1);
            fj.remove("bestOddValue"); // the app reads it as the user's pick: none until an entry's own are copied in
            fx.add(o("fixtureChecked", false, "fixture", fj));
        }
        boolean ended = ended(st, c);
        JsonObject j = o("id", c.id, "name", c.name, "market", c.market, "playFee", c.fee, "nbOfMatches", c.fixtures.size(),
                "nbOfParticipants", c.entries.size(), "timestampFirstMatch", first / 1000, "timestampLastMatch", last / 1000,
                "dateFirstMatch", Views.iso(first), "dateLastMatch", Views.iso(last), "ended", ended, "isActive", !ended,
                "rankingCalculated", ended, "firstPlacePrize", c.prizes.size() > 0 ? c.prizes.get(0) : 0,
                "secondPlacePrize", c.prizes.size() > 1 ? c.prizes.get(1) : 0, "thirdPlacePrize", c.prizes.size() > 2 ? c.prizes.get(2) : 0);
        if (full) {
            j.add("competition_fixtures", fx);
            JsonArray ps = new JsonArray();
            for (Entry e : c.entries) if (st.users.containsKey(e.user)) ps.add(user(s, st.users.get(e.user), false));
            j.add("participants", ps);
        } else {
            j.add("competition_fixtures", fx);
        }
        return j;
    }

    static JsonObject participation(StubServer s, CompetitionData c, Entry e, boolean withFixtures) {
        Store st = s.store;
        UserData u = st.users.get(e.user);
        List<Entry> rank = standings(st, c);
        JsonArray fx = new JsonArray();
        for (Map.Entry<String, String> p : e.picks.entrySet()) {
            Match m = st.matches.get(Long.valueOf(p.getKey()));
            Boolean w = Model.pickWins(p.getValue(), Model.state(m, st.now()));
            fx.add(o("fixture", withFixtures ? s.views.fixture(m, 0) : o("id", m.d.id), "betResult", p.getValue(),
                    "betResultStatus", w == null ? 0 : w ? 1 : 2));
        }
        return o("id", e.id, "competitionusers_fixtures", fx, "competition", o("id", c.id, "name", c.name, "market", c.market),
                "user", u == null ? null : user(s, u, false), "username", u == null ? null : u.username,
                "cloudAvatar", u == null || u.avatar == null ? null : s.views.img("users", u.id),
                "position", rank.indexOf(e) + 1, "correctPredictions", correct(st, e), "videoWatched", e.video);
    }

    // ---- favourites ----

    static JsonArray favLeagues(StubServer s, UserData u) {
        JsonArray a = new JsonArray();
        for (Long l : u.favouriteLeagues) {
            JsonObject lg = s.views.league(l, true);
            if (lg != null) a.add(o("id", l, "league", lg));
        }
        return a;
    }

    static Group group(UserData u, long id) {
        for (Group g : u.teamGroups) if (g.id == id) return g;
        throw err(404, "Team group " + id + " not found", 40414);
    }

    static JsonObject group(StubServer s, Group g) {
        JsonArray teams = new JsonArray();
        for (Long t : g.teams) {
            JsonObject tj = s.views.teamBasic(t);
            if (tj != null) teams.add(tj);
        }
        return o("id", g.id, "name", g.name, "description", g.description, "generic", g.generic, "teams", teams);
    }

    static JsonArray groups(StubServer s, UserData u) {
        JsonArray a = new JsonArray();
        for (Group g : u.teamGroups) a.add(group(s, g));
        return a;
    }
}
