package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that answers every call of
 * BrarevanServices under the Retrofit base path "/app/v1/", computed from a data file
 * (default stubs/data/backend.json, or the system property stubserver.data) and from what the
 * app writes at run time (kept in memory). Run alone with: java stubserver.StubServer [port] [data file].
 */
public final class StubServer {

    static final String BASE_PATH = "/app/v1/";

    private final HttpServer http;
    private final ExecutorService pool;
    final Store store;
    final Views views;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.views = new Views(store, baseUrlOf(http.getAddress().getPort()));
        this.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext(BASE_PATH, this::handle);
        ApiFixtures.register(this);
        ApiUsers.register(this);
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port); dataFile null = stubserver.data or stubs/data/backend.json. */
    public static StubServer start(int port, String dataFile) throws IOException {
        Path data = resolveData(dataFile);
        Store store = new Store(data);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer s = new StubServer(http, store);
        http.start();
        return s;
    }

    private static Path resolveData(String dataFile) throws IOException {
        String f = dataFile != null ? dataFile : System.getProperty("stubserver.data");
        if (f != null) return Paths.get(f);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs/data/backend.json");
            if (Files.isRegularFile(p)) return p;
        }
        throw new IOException("stubs/data/backend.json not found from " + Paths.get("").toAbsolutePath());
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** e.g. "http://127.0.0.1:PORT/app/v1/" */
    public String baseUrl() {
        return baseUrlOf(getPort());
    }

    private static String baseUrlOf(int port) {
        return "http://127.0.0.1:" + port + BASE_PATH;
    }

    /** Back to the data file: forgets every write (users, tokens, bets, follows, favourites, votes, entries) and places the fixtures around now again. */
    public void reset() throws IOException {
        synchronized (store) {
            store.load();
            ApiUsers.settle(this, false);
        }
        synchronized (images) {
            images.clear();
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s = start(port, args.length > 1 ? args[1] : null);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler h;

        Route(String method, Pattern path, Handler h) {
            this.method = method;
            this.path = path;
            this.h = h;
        }
    }

    /** Registers a handler; path is a regular expression relative to the base path, groups become r.g(1..). */
    void on(String method, String path, Handler h) {
        routes.add(new Route(method, Pattern.compile(path), h));
    }

    /** A reply with its own status. */
    static final class Resp {
        final int status;
        final JsonElement body;

        Resp(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    /** An error reply: status plus a body in the ErrorResponse shape (or any JSON). */
    static final class ApiError extends RuntimeException {
        final int status;
        final JsonElement body;

        ApiError(int status, JsonElement body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    static ApiError err(int status, String message, Integer code) {
        return new ApiError(status, Views.o("message", message, "error", message, "specificCode", code, "code", code, "status", status));
    }

    /** The request as the handlers see it. */
    final class Req {
        final String method, path, rawBody;
        final byte[] bytes;
        final Map<String, String> q;
        final HttpExchange ex;
        Matcher m;
        private Map<String, String> form;

        Req(HttpExchange ex, String path, String body, byte[] bytes) {
            this.ex = ex;
            this.bytes = bytes;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.rawBody = body;
            this.q = parse(ex.getRequestURI().getRawQuery());
        }

        String g(int i) {
            return m.group(i);
        }

        long gl(int i) {
            return Long.parseLong(m.group(i));
        }

        String q(String k) {
            String v = q.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        Long ql(String k) {
            String v = q(k);
            try {
                return v == null ? null : Long.valueOf(v.trim());
            } catch (NumberFormatException e) {
                throw err(400, "Bad number for " + k, 10002);
            }
        }

        Integer qi(String k) {
            Long v = ql(k);
            return v == null ? null : v.intValue();
        }

        Double qd(String k) {
            String v = q(k);
            try {
                return v == null ? null : Double.valueOf(v.trim().replace(',', '.'));
            } catch (NumberFormatException e) {
                throw err(400, "Bad number for " + k, 10002);
            }
        }

        Boolean qb(String k) {
            String v = q(k);
            return v == null ? null : Boolean.valueOf(v.trim());
        }

        Map<String, String> form() {
            if (form == null) form = parse(rawBody);
            return form;
        }

        JsonElement json() {
            try {
                return JsonParser.parseString(rawBody == null || rawBody.isEmpty() ? "{}" : rawBody);
            } catch (RuntimeException e) {
                throw err(400, "The body is not JSON", 10001);
            }
        }

        JsonObject obj() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw err(400, "A JSON object is expected", 10001);
            return e.getAsJsonObject();
        }

        String auth() {
            return ex.getRequestHeaders().getFirst("Authorization");
        }

        /** The signed-in user, or null without a token; a token that is not known gives 401. */
        Store.UserData user() {
            String a = auth();
            if (a == null || a.trim().isEmpty() || a.trim().equalsIgnoreCase("Bearer")) return null;
            Store.UserData u = store.userByToken(a);
            if (u == null) throw err(401, "Session expired, please sign in again", 40101);
            return u;
        }

        /** The signed-in user; 401 without one. */
        Store.UserData needUser() {
            Store.UserData u = user();
            if (u == null) throw err(401, "Authentication required", 40100);
            return u;
        }
    }

    static Map<String, String> parse(String query) {
        Map<String, String> m = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return m;
        for (String p : query.split("&")) {
            int i = p.indexOf('=');
            String k = dec(i < 0 ? p : p.substring(0, i)), v = i < 0 ? "" : dec(p.substring(i + 1));
            m.put(k, v);
        }
        return m;
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            String path = ex.getRequestURI().getPath().substring(BASE_PATH.length());
            if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            if (path.startsWith("images/") && ex.getRequestMethod().equals("GET")) {
                out = image(path);
                type = "image/png";
            } else {
                Object res = dispatch(ex, path, body);
                if (res instanceof Resp) {
                    status = ((Resp) res).status;
                    res = ((Resp) res).body;
                }
                out = res == null ? new byte[0] : (res instanceof JsonElement ? gson.toJson((JsonElement) res) : res.toString())
                        .getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = gson.toJson(e.body).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = gson.toJson(Views.o("message", "Server error: " + e, "specificCode", 50000, "status", 500)).getBytes(StandardCharsets.UTF_8);
            e.printStackTrace();
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private Object dispatch(HttpExchange ex, String path, byte[] body) {
        boolean known = false;
        for (Route rt : routes) {
            Matcher m = rt.path.matcher(path);
            if (!m.matches()) continue;
            known = true;
            if (!rt.method.equals(ex.getRequestMethod())) continue;
            String ctype = ex.getRequestHeaders().getFirst("Content-Type");
            String text = ctype != null && ctype.startsWith("multipart/") ? "" : new String(body, StandardCharsets.UTF_8);
            Req r = new Req(ex, path, text, body);
            r.m = m;
            synchronized (store) {
                ApiUsers.settle(this);
                return rt.h.handle(r);
            }
        }
        throw err(known ? 405 : 404, (known ? "Method not allowed: " : "Not found: ") + ex.getRequestMethod() + " " + path, known ? 40500 : 40400);
    }

    // ---- images: team/league logos, flags and avatars drawn as coloured badges; uploaded avatars as sent ----

    private byte[] image(String path) {
        synchronized (images) {
            byte[] b = images.get(path);
            if (b != null) return b;
            Matcher m = Pattern.compile("images/(\\w+)/(\\d+)\\.png").matcher(path);
            if (!m.matches()) throw err(404, "No image " + path, 40400);
            b = badge(m.group(1).hashCode() * 31 + Long.parseLong(m.group(2)));
            images.put(path, b);
            return b;
        }
    }

    void putImage(String path, byte[] png) {
        synchronized (images) {
            images.put(path, png);
        }
    }

    private static byte[] badge(long seed) {
        BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = im.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        float hue = (Math.abs(seed * 2654435761L) % 360) / 360f;
        g.setColor(Color.getHSBColor(hue, 0.65f, 0.85f));
        g.fillOval(2, 2, 60, 60);
        g.setColor(Color.getHSBColor(hue, 0.3f, 1f));
        g.fillRect(14, 28, 36, 8);
        g.dispose();
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(im, "png", bo);
            return bo.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonArray page(List<? extends JsonElement> all, Integer page, Integer limit) {
        int p = page == null || page < 1 ? 1 : page, l = limit == null || limit < 1 ? all.size() : limit;
        JsonArray a = new JsonArray();
        for (int i = (p - 1) * l; i < Math.min(all.size(), p * l); i++) a.add(all.get(i));
        return a;
    }
}
