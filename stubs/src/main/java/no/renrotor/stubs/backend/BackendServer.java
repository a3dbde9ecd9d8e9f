/*
 * Answers every endpoint of the app's REST API from one JSON tree read out of data.json beside
 * this class when it is built. It keeps no store of its own: each change lives only in that tree
 * and in the session and file maps, so stopping the process loses them and the next start begins
 * from the seed again. A request is matched against the routes registered in the constructor. It
 * then passes its bearer token through identify and runs its handler while holding the server's
 * lock. Keys that start with "_" stay on the server and are stripped from every JSON object it
 * sends back.
 */
package no.renrotor.stubs.backend;

// Stands in for the app's REST backend (BuildConfig.BASE_URL + "api/"), which can't be had here:
// every endpoint of data/remote/service/*RestService, on 127.0.0.1, over in-memory state seeded
// from data.json beside this class.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class BackendServer {

    static final ZoneId ZONE = ZoneId.of("Europe/Oslo");
    /** Order types as the app reads them back; it posts "meeting_rooms" for a booking. */
    static final String MEETING = "meeting_room_book";
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** An HTTP error: the app reads {"status": {"code", "message", "code_text"}} from its body. */
    public static class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Session {
        final long userId;
        final String access;
        final String refresh;
        final long expires;

        /**
         * Tokens are random UUIDs held only in the byAccess and byRefresh maps, so every session
         * ends when the server stops. The lifetime is read from accessTtlMillis at login or
         * refresh, so a test has to change that field before the session it wants to expire is
         * started.
         */
        Session(long userId, long ttl) {
            this.userId = userId;
            this.access = UUID.randomUUID().toString();
            this.refresh = UUID.randomUUID().toString();
            this.expires = System.currentTimeMillis() + ttl;
        }
    }

    /** One request: path parameters, query, body and the caller. */
    class Req {
        final HttpExchange ex;
        final Map<String, String> path = new HashMap<>();
        final Map<String, List<String>> query = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw;
        JsonObject user;
        Session session;
        JsonObject building;

        Req(HttpExchange ex) {
            this.ex = ex;
        }

        String q(String key) {
            List<String> v = query.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        int qi(String key, int def) {
            String v = q(key);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        List<String> qs(String key) {
            return query.getOrDefault(key, List.of());
        }

        int id(String name) {
            return Integer.parseInt(path.get(name));
        }

        /** The first of the body's keys that is present, as a string. */
        String s(String... keys) {
            for (String k : keys) {
                if (body.has(k) && !body.get(k).isJsonNull()) return body.get(k).getAsString();
            }
            return null;
        }

        long userId() {
            return user.get("id").getAsLong();
        }

        long buildingId() {
            return building.get("id").getAsLong();
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    record Route(String method, String path, Pattern pattern, List<String> names, boolean needsUser, Handler handler) {
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final JsonObject db;
    final Map<String, Session> byAccess = new HashMap<>();
    final Map<String, Session> byRefresh = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<Route> routes = new ArrayList<>();
    static final List<String> SESSIONLESS = List.of("POST auth/authenticate", "POST auth/refresh-token",
            "POST users/register-tenant-employee", "POST auth/verify-registration", "POST token/verification",
            "POST auth/password", "POST password/reset", "PATCH password/reset");
    /** How long an access token lives; a shorter one lets a test see the 401 and the refresh. */
    public long accessTtlMillis = 30 * 60 * 1000L;
    private final HttpServer http;

    public BackendServer(int port) throws IOException {
        // The server binds only to the loopback address, so just the same machine can reach it. A
        // port of 0 lets the system choose one, and port() then reports the one actually taken.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        // The seed's links name port 8089; they follow the port actually taken.
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            // Every link in the seed that names port 8089 is rewritten to the real port. The
            // caller of port() is the HttpServer that was created just above, so this step has to
            // come after http is set.
            db = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("http://127.0.0.1:8089/", "http://127.0.0.1:" + port() + "/")).getAsJsonObject();
        }
        dated(db);
        // Seeded orders carry only their raw items, so totals, per-item VAT and the order_id on
        // each item are computed once here, exactly as they are for a new order.
        for (JsonElement o : list("orders")) total(o.getAsJsonObject(), o.getAsJsonObject().getAsJsonArray("items"));
        // A seeded booking is booked for the date of its slots.
        for (JsonObject o : where("orders", o -> MEETING.equals(str(o, "order_type")) && !o.has("booked_for"))) o.addProperty("booked_for", lastDate(o));
        authRoutes();
        buildingRoutes();
        canteenRoutes();
        conferenceMealRoutes();
        kioskRoutes();
        meetingRoutes();
        orderRoutes();
        ticketRoutes();
        newsRoutes();
        notificationRoutes();
    }

    /** Seeded slots carry "_day" (days from today) in place of a date, so the data never goes stale. */
    private static void dated(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(BackendServer::dated);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        if (o.has("_day")) o.addProperty("date", day(o));
        o.entrySet().forEach(en -> dated(en.getValue()));
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Adds a row to a table of the state under the next free id (e.g. a second kiosk). */
    public synchronized void add(String table, String json) {
        insert(table, JsonParser.parseString(json).getAsJsonObject());
    }

    /** Port from the first argument or -Dbackend.port, as the root pom's backend.port. */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8089"));
        BackendServer server = new BackendServer(port);
        server.start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.port() + "/api/");
    }

    // ---- plumbing ----

    void route(String method, String path, boolean needsUser, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, path, Pattern.compile(regex.toString()), names, needsUser, handler));
    }

    /**
     * A success answers with the model itself (nothing for a call that returns nothing); an error
     * with {"status": {...}}, which the app reads as its BaseResponse.
     */
    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement out;
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/files/")) {
                // Any path under /files/ answers 200, including one that was never uploaded, which
                // gets a generated square instead of a 404. Every file goes out as image/png
                // whatever bytes were stored under it.
                send(ex, 200, files.containsKey(path) ? files.get(path) : placeholder(path), "image/png");
                return;
            }
            String name = path.substring(path.lastIndexOf('/') + 1);
            // Legal pages and the Vipps landing page are only the text of a seeded "pages" entry
            // wrapped in a bare HTML page. A name that has no such entry falls through and ends as
            // a 404, because the path does not start with /api/.
            if ((path.startsWith("/legal/") || path.equals("/vipps/landing")) && db.getAsJsonObject("pages").has(name)) {
                String page = "<html><body><p>" + str(db.getAsJsonObject("pages"), name) + "</p></body></html>";
                send(ex, 200, page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
                return;
            }
            Matcher map = Pattern.compile("/([^/]+)/api/categories").matcher(path);
            if (map.matches() && ex.getRequestMethod().equals("GET")) {
                // QuadaRixRestService (the map integration host): a plain list, keyed by the
                // building's map API key.
                String key = URLDecoder.decode(map.group(1), StandardCharsets.UTF_8);
                boolean known = where("buildings", b -> key.equals(str(b.getAsJsonObject("_config").getAsJsonObject("info")
                        .getAsJsonObject("map_info"), "maps_indoor_api_key"))).size() > 0;
                if (!known) throw new HttpError(401, "Unknown API key");
                send(ex, 200, gson.toJson(list("location_categories")).getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            if (!path.startsWith("/api/")) throw new HttpError(404, "Not found");
            path = path.substring(5);
            Req r = new Req(ex);
            Route route = null;
            for (Route candidate : routes) {
                Matcher m = candidate.pattern.matcher(path);
                if (candidate.method.equals(ex.getRequestMethod()) && m.matches()) {
                    route = candidate;
                    for (int i = 0; i < candidate.names.size(); i++) {
                        r.path.put(candidate.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                    }
                    break;
                }
            }
            if (route == null) throw new HttpError(404, "No endpoint " + ex.getRequestMethod() + " " + path);
            parse(r);
            Object result;
            synchronized (this) {
                identify(r, route);
                result = route.handler.handle(r);
            }
            out = result instanceof JsonElement ? clean((JsonElement) result) : gson.toJsonTree(result);
        } catch (HttpError e) {
            code = e.code;
            out = status(code, e.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            // Any other runtime failure in a handler, such as a missing body key, a number that
            // will not parse or a null lookup, comes back as 400 with the exception's text as the
            // message, rather than as a field-by-field validation error.
            out = status(code, "Bad request: " + e);
        }
        send(ex, code, out.isJsonNull() ? new byte[0] : gson.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    /** Seeded pictures: a plain square in a colour of its own. */
    private static byte[] placeholder(String name) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(java.awt.Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, 64, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private JsonObject status(int code, String message) {
        JsonObject error = new JsonObject(), s = new JsonObject();
        error.add("status", s);
        s.addProperty("code", String.valueOf(code));
        s.addProperty("message", message);
        s.addProperty("code_text", code == 401 ? "UNAUTHORIZED" : code == 422 ? "UNPROCESSABLE" : "ERROR");
        return error;
    }

    private void send(HttpExchange ex, int code, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private void parse(Req r) throws IOException {
        String query = r.ex.getRequestURI().getRawQuery();
        if (query != null) formInto(query, r.query);
        r.raw = r.ex.getRequestBody().readAllBytes();
        String type = String.valueOf(r.ex.getRequestHeaders().getFirst("Content-Type"));
        if (r.raw.length == 0) return;
        if (type.startsWith("multipart/")) {
            // Keeps the first part's content: the uploaded file.
            String boundary = "\r\n--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String text = new String(r.raw, StandardCharsets.ISO_8859_1);
            int start = text.indexOf("\r\n\r\n") + 4;
            r.raw = text.substring(start, text.indexOf(boundary, start)).getBytes(StandardCharsets.ISO_8859_1);
            return;
        }
        String text = new String(r.raw, StandardCharsets.UTF_8).trim();
        if (!text.startsWith("{") && !text.startsWith("[")) {
            Map<String, List<String>> form = new HashMap<>();
            formInto(text, form);
            form.forEach((k, v) -> r.body.addProperty(k, v.get(0)));
        } else {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) r.body = e.getAsJsonObject();
        }
    }

    private static void formInto(String s, Map<String, List<String>> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /**
     * A bearer token must be live, or the answer is 401, which drives the app's refresh; routes
     * for a user also refuse a call without one. The building comes from the Building-Id header,
     * else the user's first building, else the first one.
     */
    private void identify(Req r, Route route) {
        Headers h = r.ex.getRequestHeaders();
        String auth = h.getFirst("Authorization");
        // Logging in, refreshing, signing up and the token links work whatever token is sent.
        if (auth != null && auth.startsWith("Bearer ") && !SESSIONLESS.contains(route.method + " " + route.path)) {
            Session s = byAccess.get(auth.substring(7).trim());
            // A token that has expired but was never removed still sits in byAccess, so it is the
            // expiry check here that turns it into 401. A token the server has never seen, for
            // example one issued before a restart, gives the same 401.
            if (s == null || s.expires < System.currentTimeMillis()) throw new HttpError(401, "Token expired or invalid");
            r.session = s;
            r.user = find("users", s.userId);
        }
        if (route.needsUser && r.user == null) throw new HttpError(401, "Login required");
        String bid = h.getFirst("Building-Id");
        if (bid != null && !bid.isEmpty()) {
            r.building = find("buildings", Long.parseLong(bid));
        } else if (r.user != null) {
            r.building = find("buildings", r.user.getAsJsonArray("_building_ids").get(0).getAsLong());
        }
        // With no header, no user and no buildings in the seed this fails, and the failure reaches
        // the client as a 400.
        if (r.building == null) r.building = list("buildings").get(0).getAsJsonObject();
    }

    // ---- state ----

    JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** A copy of the stored records of one kind ("orders", ...), for a test to see what the app posted. */
    public JsonArray records(String name) {
        return list(name).deepCopy();
    }

    JsonObject find(String name, long id) {
        for (JsonElement e : list(name)) {
            JsonElement v = e.getAsJsonObject().get("id");
            if (v != null && !v.isJsonNull() && v.getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject get(String name, long id) {
        JsonObject o = find(name, id);
        if (o == null) throw new HttpError(404, "No " + name + " " + id);
        return o;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (filter.test(e.getAsJsonObject())) found.add(e.getAsJsonObject());
        }
        return found;
    }

    /** Items of this building (or of none). */
    List<JsonObject> here(String name, Req r) {
        return where(name, o -> !o.has("building_id") || o.get("building_id").getAsLong() == r.buildingId());
    }

    JsonObject insert(String name, JsonObject o) {
        long max = 0;
        for (JsonElement e : list(name)) max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
        o.addProperty("id", max + 1);
        list(name).add(o);
        return o;
    }

    static long num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
    }

    static double dbl(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static boolean is(JsonObject o, String key, String value) {
        return value == null || value.isEmpty() || value.equals(str(o, key));
    }

    /** A copy without the server's own keys (those starting with "_"). */
    static JsonElement clean(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject c = new JsonObject();
            e.getAsJsonObject().entrySet().stream().filter(en -> !en.getKey().startsWith("_"))
                    .forEach(en -> c.add(en.getKey(), clean(en.getValue())));
            return c;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(clean(x)));
            return a;
        }
        return e;
    }

    /** A Pageable: page and limit as asked; without a limit, or with paginate=0, all in one page. */
    JsonObject page(List<JsonObject> items, Req r) {
        int limit = r.qi("paginate", 1) == 0 ? 0 : r.qi("limit", 15);
        int page = Math.max(1, r.qi("page", 1));
        return page(items, page, limit);
    }

    static JsonObject page(List<JsonObject> items, int page, int limit) {
        int size = limit <= 0 ? Math.max(1, items.size()) : limit;
        int from = (page - 1) * size;
        JsonArray data = new JsonArray();
        items.stream().skip(from).limit(size).forEach(data::add);
        JsonObject p = new JsonObject();
        p.addProperty("current_page", page);
        p.addProperty("from", data.size() == 0 ? 0 : from + 1);
        p.addProperty("last_page", Math.max(1, (items.size() + size - 1) / size));
        p.addProperty("per_page", size);
        p.addProperty("total", items.size());
        p.add("data", data);
        return p;
    }

    static String now() {
        return LocalDateTime.now(ZONE).format(STAMP);
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    /** Seeded dates are days from today ("_day": 0 is today), so the data never goes stale. */
    static String day(JsonObject o) {
        return today().plusDays(num(o, "_day")).toString();
    }

    // ---- auth, profile, buildings ----

    JsonObject userByEmail(String email) {
        return where("users", u -> str(u, "email").equalsIgnoreCase(String.valueOf(email))).stream().findFirst().orElse(null);
    }

    JsonObject startSession(Req r, JsonObject user) {
        Session s = new Session(num(user, "id"), accessTtlMillis);
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        r.ex.getResponseHeaders().set("Access-Token", s.access);
        r.ex.getResponseHeaders().set("Refresh-Token", s.refresh);
        return user;
    }

    void endSessions(long userId) {
        byAccess.values().removeIf(s -> s.userId == userId);
        byRefresh.values().removeIf(s -> s.userId == userId);
    }

    /** A one-time token for registration, activation or reset; "mailed" to the log. */
    String issueToken(String kind, String email) {
        JsonObject t = new JsonObject();
        t.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        t.addProperty("kind", kind);
        t.addProperty("email", email);
        insert("tokens", t);
        // No mail is sent. The token is printed to standard output and kept in the "tokens" table,
        // where records("tokens") also shows it. Tokens never expire here; they are gone only once
        // a route that consumes them removes them.
        System.out.println("Backend stand-in mail to " + email + ": " + kind + " token " + str(t, "token"));
        return str(t, "token");
    }

    JsonObject token(String token, String email, String... kinds) {
        for (JsonObject t : where("tokens", t -> str(t, "token").equals(token))) {
            if (List.of(kinds).contains(str(t, "kind")) && (email == null || email.equalsIgnoreCase(str(t, "email")))) return t;
        }
        throw new HttpError(422, "The token is invalid or has expired");
    }

    void setPassword(JsonObject user, String password, String confirmation) {
        if (password == null || password.length() < 6) throw new HttpError(422, "The password must be at least 6 characters");
        if (confirmation != null && !confirmation.equals(password)) throw new HttpError(422, "The passwords do not match");
        user.addProperty("_password", password);
    }

    List<JsonObject> buildingInfos(Predicate<JsonObject> filter) {
        return where("buildings", filter).stream().map(b -> {
            JsonObject i = new JsonObject();
            i.addProperty("id", str(b, "id"));
            i.addProperty("name", str(b, "name"));
            return i;
        }).collect(Collectors.toList());
    }

    JsonObject buildings(List<JsonObject> infos) {
        JsonObject o = new JsonObject();
        o.add("buildings", gson.toJsonTree(infos));
        return o;
    }

    void authRoutes() {
        route("POST", "auth/authenticate", false, r -> {
            JsonObject u = userByEmail(r.s("email"));
            if (u == null || !str(u, "_password").equals(r.s("password"))) throw new HttpError(422, "Wrong e-mail or password");
            if (!"active".equals(str(u, "_status"))) throw new HttpError(403, "The account is not activated");
            return startSession(r, u);
        });
        route("POST", "auth/refresh-token", false, r -> {
            Session old = byRefresh.remove(String.valueOf(r.s("refresh_token")));
            if (old == null) throw new HttpError(401, "Refresh token invalid");
            byAccess.remove(old.access);
            return startSession(r, get("users", old.userId));
        });
        route("GET", "auth/logout", true, r -> {
            byAccess.remove(r.session.access);
            byRefresh.remove(r.session.refresh);
            return null;
        });
        route("GET", "auth/me", true, r -> r.user);
        route("PUT", "auth/me", true, r -> {
            for (String k : List.of("first_name", "last_name", "middle_name", "primary_phone", "employee_number")) {
                if (r.body.has(k)) r.user.add(k, r.body.get(k));
            }
            return r.user;
        });
        route("POST", "auth/me/avatar", true, r -> {
            // Uploaded avatars and images are kept only in the in-memory files map and are served
            // back as PNG by serve.
            String name = "/files/avatar-" + r.userId() + "-" + System.currentTimeMillis() + ".jpg";
            files.put(name, r.raw);
            r.user.addProperty("image_url", "http://127.0.0.1:" + port() + name);
            return r.user;
        });
        route("PUT", "auth/password", true, r -> {
            if (!str(r.user, "_password").equals(r.s("old_password", "current_password"))) throw new HttpError(422, "The current password is wrong");
            setPassword(r.user, r.s("password", "new_password"), r.s("password_confirmation"));
            return null;
        });
        route("POST", "users/register-tenant-employee", false, r -> {
            JsonObject office = where("offices", o -> String.valueOf(r.s("tenant_code")).equals(str(o, "_tenant_code")))
                    .stream().findFirst().orElseThrow(() -> new HttpError(422, "Unknown tenant code"));
            if (userByEmail(r.s("email")) != null) throw new HttpError(422, "The e-mail has already been taken");
            JsonObject u = new JsonObject();
            u.addProperty("first_name", r.s("first_name"));
            u.addProperty("last_name", r.s("last_name"));
            u.addProperty("email", r.s("email"));
            u.addProperty("role", "tenant_employee");
            u.addProperty("first_time", true);
            setPassword(u, r.s("password"), r.s("password_confirmation", "confirm_password"));
            u.addProperty("_status", "unverified");
            u.add("_office_id", office.get("id"));
            u.add("_building_ids", office.get("_building_ids"));
            insert("users", u);
            issueToken("verify", r.s("email"));
            return null;
        });
        route("POST", "auth/verify-registration", false, r -> {
            JsonObject t = token(r.s("token"), null, "verify");
            userByEmail(str(t, "email")).addProperty("_status", "active");
            list("tokens").remove(t);
            return null;
        });
        route("POST", "token/verification", false, r -> {
            token(r.s("token"), r.s("email"), "activate", "reset");
            return null;
        });
        route("POST", "auth/password", false, r -> {
            JsonObject t = token(r.s("token"), null, "activate");
            JsonObject u = userByEmail(str(t, "email"));
            setPassword(u, r.s("password"), r.s("password_confirmation"));
            u.addProperty("_status", "active");
            list("tokens").remove(t);
            return null;
        });
        route("POST", "password/reset", false, r -> {
            if (userByEmail(r.s("email")) == null) throw new HttpError(422, "No user with that e-mail");
            issueToken("reset", r.s("email"));
            return null;
        });
        route("PATCH", "password/reset", false, r -> {
            JsonObject t = token(r.s("token"), r.s("email"), "reset");
            JsonObject u = userByEmail(str(t, "email"));
            setPassword(u, r.s("password", "new_password"), r.s("password_confirmation"));
            list("tokens").remove(t);
            endSessions(num(u, "id"));
            return null;
        });
        route("GET", "office", true, r -> get("offices", num(r.user, "_office_id")));
        route("GET", "buildings", false, r -> buildings(buildingInfos(b -> true)));
        route("GET", "user-buildings", true, r -> {
            List<String> mine = new ArrayList<>();
            r.user.getAsJsonArray("_building_ids").forEach(e -> mine.add(e.getAsString()));
            return buildings(buildingInfos(b -> mine.contains(str(b, "id"))));
        });
        route("GET", "auth/me/locale", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("locale", str(r.user, "_locale") == null ? "no" : str(r.user, "_locale"));
            return o;
        });
        route("PUT", "auth/me/locale", true, r -> {
            String locale = r.s("locale");
            if (where("locales", l -> str(l, "code").equals(locale)).isEmpty()) throw new HttpError(422, "Unknown locale");
            r.user.addProperty("_locale", locale);
            return null;
        });
        route("POST", "images", true, r -> {
            String name = "/files/image-" + UUID.randomUUID() + ".jpg";
            files.put(name, r.raw);
            JsonObject img = new JsonObject();
            img.addProperty("type", "image");
            img.addProperty("path", name);
            img.addProperty("url", "http://127.0.0.1:" + port() + name);
            return insert("images", img);
        });
    }

    void buildingRoutes() {
        route("GET", "building", false, r -> r.building);
        route("GET", "building/config", false, r -> r.building.get("_config"));
        route("GET", "building/contact/list", false, r -> {
            JsonObject o = new JsonObject();
            o.add("data", gson.toJsonTree(here("contacts", r)));
            return o;
        });
        route("GET", "building/my-keys", true, r -> {
            String now = now();
            JsonObject o = r.building.getAsJsonObject("_door_keys_contact").deepCopy();
            o.add("keys", gson.toJsonTree(here("door_keys", r).stream()
                    .filter(k -> num(k, "user_id") == r.userId() && str(k, "valid_to").compareTo(now) > 0)
                    .collect(Collectors.toList())));
            return o;
        });
        route("GET", "global-settings", false, r -> page(here("global_settings", r), 1, 0));
        route("GET", "configurations", false, r -> page(here("configurations", r).stream()
                .filter(c -> r.qs("key[]").isEmpty() || r.qs("key[]").contains(str(c, "key")))
                .filter(c -> is(c, "resource_type", r.q("resource_type")) && is(c, "resource_id", r.q("resource_id")))
                .collect(Collectors.toList()), r));
        route("GET", "payment-methods", false, r -> {
            String chosen = r.user == null ? null : str(r.user, "_payment_method_" + r.q("module"));
            return page(here("payment_methods", r).stream().map(m -> {
                JsonObject c = m.deepCopy();
                c.addProperty("is_default", chosen == null ? num(m, "_default") == 1 : chosen.equals(str(m, "name")));
                return c;
            }).collect(Collectors.toList()), 1, 0);
        });
        route("PUT", "payment-methods", true, r -> {
            r.user.addProperty("_payment_method_" + r.s("module"), r.s("payment_method"));
            return null;
        });
        route("GET", "categories", false, r -> page(here("categories", r).stream()
                .filter(c -> is(c, "resource_type", r.q("resource_type"))).collect(Collectors.toList()), r));
        route("GET", "local-services", false, r -> page(here("services", r).stream()
                .filter(s -> num(s, "kiosk_id") == 0 && (r.qi("category_id", 0) == 0 || num(s, "service_category_id") == r.qi("category_id", 0)))
                .collect(Collectors.toList()), r));
        route("GET", "opening-hours", false, r -> {
            JsonObject o = new JsonObject();
            o.add("opening_hours", gson.toJsonTree(where("opening_hours", h -> is(h, "_resource_type", r.q("resource_type"))
                    && is(h, "_resource_id", r.q("resource_id")) && is(h, "_type", r.q("type")))));
            return o;
        });
    }

    // ---- canteens ----

    void canteenRoutes() {
        route("GET", "canteens", false, r -> page(here("canteens", r), r));
        route("GET", "canteens/{id}", false, r -> {
            if ("BEACON".equals(r.q("identifier_type"))) {
                return where("canteens", c -> c.has("_beacons") && c.getAsJsonArray("_beacons").contains(new JsonPrimitive(r.path.get("id"))))
                        .stream().findFirst().orElseThrow(() -> new HttpError(404, "No canteen for this tag"));
            }
            return get("canteens", r.id("id"));
        });
        route("GET", "canteens/{id}/occupation", false, r -> get("canteens", r.id("id")).get("_occupation"));
        route("GET", "dishes", false, r -> {
            LocalDate monday = today().with(DayOfWeek.MONDAY);
            JsonObject week = new JsonObject();
            week.addProperty("week", monday.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
            for (int d = 0; d < 7; d++) {
                int weekday = d + 1;
                JsonObject daily = new JsonObject();
                daily.addProperty("date", monday.plusDays(d).toString());
                JsonArray menus = new JsonArray();
                for (JsonObject c : here("canteens", r)) {
                    if (r.q("canteen_id") != null && num(c, "id") != r.qi("canteen_id", 0)) continue;
                    List<JsonObject> dishes = where("dishes", x -> num(x, "canteen_id") == num(c, "id") && num(x, "_weekday") == weekday);
                    if (dishes.isEmpty()) continue;
                    JsonObject menu = new JsonObject();
                    menu.add("canteen_id", c.get("id"));
                    menu.add("canteen_name", c.get("name"));
                    menu.addProperty("name", str(dishes.get(0), "_menu"));
                    menu.add("dishes", gson.toJsonTree(dishes));
                    menus.add(menu);
                }
                daily.add("menus", menus);
                week.add(DayOfWeek.of(weekday).getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH), daily);
            }
            return week;
        });
        route("GET", "menu-items/featured", false, r -> page(where("menu_items", m -> num(m, "canteen_id") == r.qi("canteen_id", 0)
                && num(m, "_featured") == 1), r));
        route("GET", "menu-availability-slots/current", false, r -> {
            List<String> orderIds = r.qs("order_id[]");
            List<JsonObject> slots = where("slots", s -> num(s, "canteen_id") == r.qi("canteen_id", 0)).stream().map(s -> {
                JsonObject c = s.deepCopy();
                c.addProperty("date", today().toString());
                c.add("menu_items", gson.toJsonTree(where("menu_items", m -> num(m, "_slot_id") == num(s, "id"))));
                // Diners and vouchers: the lunches paid on this slot today by the caller (or in the orders named).
                List<JsonObject> paid = where("orders", o -> is(o, "order_type", "menu_availability_slot") && num(o, "order_type_id") == num(s, "id")
                        && o.has("_payment") && str(o, "created_at").startsWith(today().toString())
                        && (r.user != null ? num(o, "_user_id") == r.userId() && (orderIds.isEmpty() || orderIds.contains(str(o, "id")))
                        : orderIds.contains(str(o, "id"))));
                long diners = 0;
                for (JsonObject o : paid) {
                    for (JsonElement i : o.getAsJsonArray("items")) diners += num(i.getAsJsonObject(), "quantity");
                }
                c.addProperty("diner_count", diners);
                if (r.qi("with_vouchers", 0) == 1) c.add("vouchers", gson.toJsonTree(paid.stream().map(BackendServer::orderResponse).collect(Collectors.toList())));
                return c;
            }).collect(Collectors.toList());
            return page(slots, 1, 0);
        });
        route("GET", "preorders", true, r -> page(preorders(r), r));
        route("POST", "preorders", true, r -> {
            for (JsonElement e : r.body.getAsJsonArray("preorders")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject mine = r.user.has("_preorders") ? r.user.getAsJsonObject("_preorders") : new JsonObject();
                mine.add(str(p, "date"), p.get("canteen_id"));
                r.user.add("_preorders", mine);
            }
            return page(preorders(r), 1, 0);
        });
        route("POST", "v1/canteens/orders", true, r -> createOrder(r, r.body, "menu_availability_slot"));
    }

    /** The coming week's canteens and dishes, with the canteen the user chose for each day. */
    List<JsonObject> preorders(Req r) {
        List<JsonObject> days = new ArrayList<>();
        JsonObject mine = r.user.has("_preorders") ? r.user.getAsJsonObject("_preorders") : new JsonObject();
        for (int d = 1; d <= 7; d++) {
            LocalDate date = today().plusDays(d);
            JsonObject day = new JsonObject();
            day.addProperty("date", date.toString());
            day.addProperty("preorder_id", date.getDayOfYear());
            day.add("preorder_canteen_id", mine.has(date.toString()) ? mine.get(date.toString()) : JsonNull.INSTANCE);
            JsonArray canteens = new JsonArray();
            for (JsonObject c : here("canteens", r)) {
                JsonObject pc = new JsonObject();
                pc.add("id", c.get("id"));
                pc.add("name", c.get("name"));
                pc.addProperty("preorder_deadline", date.minusDays(1) + " 14:00:00");
                pc.addProperty("is_closed", false);
                pc.add("dishes", gson.toJsonTree(where("dishes", x -> num(x, "canteen_id") == num(c, "id")
                        && num(x, "_weekday") == date.getDayOfWeek().getValue())));
                canteens.add(pc);
            }
            day.add("canteens", canteens);
            days.add(day);
        }
        return days;
    }

    // ---- conference meals ----

    void conferenceMealRoutes() {
        route("GET", "kitchens", false, r -> page(here("kitchens", r), r));
        route("GET", "kitchens/{kitchen_id}", false, r -> get("kitchens", r.id("kitchen_id")));
        route("GET", "delivery-types", false, r -> page(where("delivery_types", d -> is(d, "_resource_type", r.q("resource_type"))
                && is(d, "_resource_id", r.q("resource_id"))), 1, 0));
        route("GET", "orderable-types", false, r -> page(here("orderable_types", r).stream()
                .filter(t -> is(t, "resource_type", r.q("resource_type"))).collect(Collectors.toList()), r));
        route("GET", "menu-items", false, r -> page(where("menu_items", m -> is(m, "_resource_type", r.q("resource_type"))
                && is(m, "_resource_id", r.q("resource_id"))
                && (r.qi("filter[category_id][]", 0) == 0 || hasId(m.getAsJsonArray("categories"), r.qi("filter[category_id][]", 0)))
                && (r.q("orderable_type_id[]") == null || r.q("orderable_type_id[]").isEmpty()
                || List.of(r.q("orderable_type_id[]").split(",")).contains(String.valueOf(num(m, "_orderable_type_id"))))), r));
    }

    static boolean hasId(JsonArray a, long id) {
        if (a == null) return false;
        for (JsonElement e : a) if (num(e.getAsJsonObject(), "id") == id) return true;
        return false;
    }

    // ---- kiosks and services ----

    JsonObject withFavourite(JsonObject service, Req r) {
        JsonObject c = service.deepCopy();
        c.addProperty("is_favourite", r.user != null && r.user.has("_favourites")
                && r.user.getAsJsonArray("_favourites").contains(service.get("id")));
        return c;
    }

    void kioskRoutes() {
        route("GET", "kiosks", false, r -> page(here("kiosks", r), r));
        route("GET", "kiosks/{kiosk_id}", false, r -> get("kiosks", r.id("kiosk_id")));
        route("GET", "kiosks/{kiosk_id}/categories", false, r -> page(where("categories", c -> num(c, "_kiosk_id") == r.id("kiosk_id")), r));
        route("GET", "kiosks/{kiosk_id}/services", false, r -> page(where("services", s -> num(s, "kiosk_id") == r.id("kiosk_id"))
                .stream().map(s -> withFavourite(s, r))
                .filter(s -> r.q("category_id") == null || num(s, "service_category_id") == r.qi("category_id", 0))
                .filter(s -> r.qi("favourites", 0) == 0 || s.get("is_favourite").getAsBoolean())
                .collect(Collectors.toList()), r));
        route("GET", "services/{id}", false, r -> withFavourite(get("services", r.id("id")), r));
        route("PUT", "services/{service_id}/favourite", true, r -> {
            JsonElement id = get("services", r.id("service_id")).get("id");
            JsonArray favs = r.user.has("_favourites") ? r.user.getAsJsonArray("_favourites") : new JsonArray();
            favs.remove(id);
            if (r.body.get("is_favourite").getAsBoolean()) favs.add(id);
            r.user.add("_favourites", favs);
            return null;
        });
        Handler checkout = r -> {
            JsonObject body = new JsonObject();
            body.add("personal_detail", r.body.get("personal_detail"));
            JsonArray items = new JsonArray();
            for (JsonElement e : r.body.getAsJsonObject("items").getAsJsonArray("services")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject i = new JsonObject();
                i.add("id", s.has("id") ? s.get("id") : s.get("serviceId"));
                i.add("quantity", s.has("quantity") ? s.get("quantity") : s.get("count"));
                items.add(i);
            }
            body.add("items", items);
            JsonObject order = createOrder(r, body, "services");
            order.add("address", r.body.get("address"));
            return order;
        };
        route("POST", "cart-items/confirm", true, checkout);
        route("POST", "cart-items/guest-confirm", false, checkout);
        route("POST", "v1/kiosks/{kiosk_id}/orders", false, r -> {
            get("kiosks", r.id("kiosk_id"));
            r.body.addProperty("order_type_id", r.id("kiosk_id"));
            return createOrder(r, r.body, "services");
        });
    }

    // ---- meeting rooms ----

    /** Booked slots of a room on a date, from the seed and from live bookings. */
    List<JsonObject> bookedSlots(long roomId, String date, long exceptOrder) {
        List<JsonObject> slots = new ArrayList<>();
        for (JsonObject o : where("orders", o -> MEETING.equals(str(o, "order_type")) && num(o, "order_type_id") == roomId
                && !"cancelled".equals(str(o, "status")) && num(o, "id") != exceptOrder && o.has("meeting_room_booked_slots"))) {
            for (JsonElement e : o.getAsJsonArray("meeting_room_booked_slots")) {
                if (date.equals(str(e.getAsJsonObject(), "date"))) slots.add(e.getAsJsonObject());
            }
        }
        return slots;
    }

    boolean free(long roomId, String date, String start, String end, long exceptOrder) {
        if (start == null || end == null || start.isEmpty() || end.isEmpty()) return true;
        String s = hm(start), e = hm(end);
        return bookedSlots(roomId, date, exceptOrder).stream()
                .noneMatch(b -> hm(str(b, "start_time")).compareTo(e) < 0 && s.compareTo(hm(str(b, "end_time"))) < 0);
    }

    static String hm(String time) {
        return time.length() >= 5 ? time.substring(0, 5) : time;
    }

    /** Minutes from a start time to an end time of one day ("15:00" to "16:30" gives 90). */
    static int minutesBetween(String start, String end) {
        return (int) Duration.between(LocalTime.parse(hm(start)), LocalTime.parse(hm(end))).toMinutes();
    }

    JsonObject room(JsonObject room, Req r) {
        JsonObject c = room.deepCopy();
        int length = r.qi("booking_length", 60);
        if (r.q("start_time") != null && !r.q("start_time").isEmpty() && r.q("end_time") != null && !r.q("end_time").isEmpty()) {
            // A search prices the time that it asks for, from its start to its end (past midnight too)
            length = minutesBetween(r.q("start_time"), r.q("end_time"));
            if (length < 0) length += 24 * 60;
        }
        double perHour = dbl(room, "price_per_hour");
        c.addProperty("price_by_booking_length_excl_vat", perHour * length / 60);
        c.addProperty("price_by_booking_length", perHour * length / 60 * (1 + dbl(room, "_vat") / 100));
        c.addProperty("date", r.q("date"));
        JsonObject hour = new JsonObject();
        JsonArray prices = new JsonArray();
        hour.add("id", room.get("id"));
        hour.addProperty("type", "hour");
        hour.addProperty("price", perHour);
        hour.add("vat", room.get("_vat"));
        hour.addProperty("vat_amount", perHour * dbl(room, "_vat") / 100);
        hour.addProperty("total_price", perHour * (1 + dbl(room, "_vat") / 100));
        prices.add(hour);
        c.add("prices", prices);
        return c;
    }

    void meetingRoutes() {
        route("GET", "meetingrooms", false, r -> {
            String date = r.q("date") == null ? today().toString() : r.q("date");
            long except = r.qi("except_order_id", 0);
            return page(here("meeting_rooms", r).stream()
                    .filter(m -> num(m, "capacity") >= r.qi("attendees", 0))
                    .filter(m -> r.q("category_id") == null || r.q("category_id").isEmpty() || hasId(m.getAsJsonArray("categories"), r.qi("category_id", 0)))
                    .filter(m -> free(num(m, "id"), date, r.q("start_time"), r.q("end_time"), except))
                    .map(m -> room(m, r)).collect(Collectors.toList()), r);
        });
        route("GET", "meetingrooms/{id}", false, r -> room(get("meeting_rooms", r.id("id")), r));
        route("GET", "meetingrooms/{id}/is_available", false, r -> {
            JsonObject m = get("meeting_rooms", r.id("id"));
            return num(m, "capacity") >= r.qi("attendees", 0) && free(r.id("id"), r.q("date"), r.q("start_time"), r.q("end_time"), r.qi("except_order_id", 0));
        });
        route("GET", "meetingrooms/{id}/price", false, r -> {
            JsonObject m = get("meeting_rooms", r.id("id"));
            double price = dbl(m, "price_per_hour") * r.qi("booking_length", 60) / 60, vat = dbl(m, "_vat");
            JsonObject p = new JsonObject();
            p.addProperty("type", "booking_length");
            p.addProperty("id", str(m, "id"));
            p.addProperty("price", price);
            p.addProperty("vat", vat);
            p.addProperty("vat_amount", price * vat / 100);
            p.addProperty("total_price", price * (1 + vat / 100));
            return p;
        });
        route("GET", "meetingrooms/{id}/available_slots", false, r -> {
            String start = r.q("start_time") == null ? "00:00" : hm(r.q("start_time"));
            List<JsonObject> slots = new ArrayList<>();
            // Hourly slots within the room's opening hours that day (day_of_week counts from
            // Sunday = 0, as the app's OpeningHour reads it).
            int day = LocalDate.parse(r.q("date")).getDayOfWeek().getValue() % 7;
            JsonObject open = null;
            for (JsonElement e : get("meeting_rooms", r.id("id")).getAsJsonArray("opening_hours")) {
                if (num(e.getAsJsonObject(), "day_of_week") == day) open = e.getAsJsonObject();
            }
            int from = open == null ? 0 : LocalTime.parse(str(open, "opening_time")).getHour();
            int to = open == null ? 0 : LocalTime.parse(str(open, "closing_time")).getHour();
            for (int h = from; h < to; h++) {
                JsonObject s = new JsonObject();
                s.addProperty("start_time", String.format("%02d:00:00", h));
                s.addProperty("end_time", String.format("%02d:00:00", h + 1));
                if (hm(str(s, "start_time")).compareTo(start) >= 0 && free(r.id("id"), r.q("date"), str(s, "start_time"), str(s, "end_time"), 0)) slots.add(s);
            }
            return page(slots, 1, 0);
        });
        route("POST", "maps_rooms", false, r -> {
            List<String> ids = new ArrayList<>();
            if (r.body.has("maps_indoor_ids") && r.body.get("maps_indoor_ids").isJsonArray()) r.body.getAsJsonArray("maps_indoor_ids").forEach(e -> ids.add(e.getAsString()));
            String date = r.s("date") == null ? today().toString() : r.s("date");
            String start = r.s("start_time") == null ? LocalTime.now(ZONE).withNano(0).toString() : r.s("start_time");
            String end = r.s("end_time") == null ? LocalTime.parse(hm(start)).plusMinutes(1) + ":00" : r.s("end_time");
            String search = r.s("search") == null ? "" : r.s("search").toLowerCase();
            return page(here("meeting_rooms", r).stream()
                    .filter(m -> ids.isEmpty() || ids.contains(str(m, "maps_indoor_id")))
                    .filter(m -> str(m, "title").toLowerCase().contains(search))
                    .map(m -> {
                        JsonObject o = new JsonObject();
                        for (String k : List.of("id", "title", "capacity", "description", "can_be_booked_in_app", "maps_indoor_id", "images")) o.add(k, m.get(k));
                        o.addProperty("current_status", free(num(m, "id"), date, start, end, 0) ? "available" : "booked");
                        return o;
                    }).collect(Collectors.toList()), r.body.has("page") ? r.body.get("page").getAsInt() : 1,
                    r.body.has("limit") ? r.body.get("limit").getAsInt() : 0);
        });
        route("GET", "v1/rent-spaces/{id}/booked-slots", false, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("date", r.q("date"));
            o.add("booked_slots", gson.toJsonTree(bookedSlots(r.id("id"), r.q("date"), 0)));
            return o;
        });
        route("POST", "v1/rent-spaces/orders", false, r -> createOrder(r, r.body, MEETING));
        route("GET", "v1/rent-spaces/orders", true, r -> {
            List<String> statuses = r.qs("status[]");
            String today = today().toString();
            List<JsonObject> mine = myOrders(r).stream().filter(o -> MEETING.equals(str(o, "order_type")))
                    .filter(o -> statuses.isEmpty() || statuses.stream().anyMatch(x -> x.equalsIgnoreCase(str(o, "status"))))
                    .filter(o -> !"true".equals(r.q("filter_past_booking")) || lastDate(o).compareTo(today) >= 0)
                    .map(this::history).collect(Collectors.toList());
            // sort names a column ("booked_for"); a leading "-" sorts it descending.
            String sort = r.q("sort") == null ? "" : r.q("sort");
            String column = sort.replaceFirst("^-", "");
            if (!column.isEmpty()) mine.sort((a, b) -> (sort.startsWith("-") ? -1 : 1)
                    * String.valueOf(str(a, column)).compareTo(String.valueOf(str(b, column))));
            return page(mine, r);
        });
        route("GET", "v1/rent-spaces/orders/{id}", true, r -> history(myOrder(r, r.id("id"))));
        route("PUT", "v1/rent-spaces/orders/{id}/cancel", true, r -> {
            JsonObject o = myOrder(r, r.id("id"));
            if ("cancelled".equals(str(o, "status"))) throw new HttpError(422, "The booking is already cancelled");
            cancel(o, "Cancelled by the user");
            return null;
        });
        route("PUT", "v1/rent-spaces/orders/{id}", true, r -> {
            JsonObject o = myOrder(r, r.id("id"));
            JsonObject details = r.body.getAsJsonObject("booking_details");
            long roomId = r.body.has("order_type_id") ? r.body.get("order_type_id").getAsLong() : num(o, "order_type_id");
            book(o, roomId, details);
            if (r.body.has("references")) o.add("references", r.body.get("references"));
            o.addProperty("updated_at", now());
            return history(o);
        });
    }

    String lastDate(JsonObject order) {
        String last = "";
        for (JsonElement e : order.getAsJsonArray("meeting_room_booked_slots")) last = str(e.getAsJsonObject(), "date");
        return last;
    }

    /** Checks and writes a room booking into an order: its slots, attendees and price. */
    void book(JsonObject order, long roomId, JsonObject details) {
        long exceptOrder = num(order, "id");
        JsonObject room = get("meeting_rooms", roomId);
        String date = str(details, "date");
        int attendees = (int) num(details, "attendees");
        if (attendees > num(room, "capacity")) throw new HttpError(422, "Too many attendees for this room");
        JsonArray slots = new JsonArray();
        int minutes = 0;
        for (JsonElement e : details.getAsJsonArray("slots")) {
            JsonObject s = e.getAsJsonObject();
            if (!free(roomId, date, str(s, "start_time"), str(s, "end_time"), exceptOrder)) throw new HttpError(422, "The room is already booked at that time");
            JsonObject b = new JsonObject();
            b.addProperty("date", date);
            b.addProperty("start_time", str(s, "start_time"));
            b.addProperty("end_time", str(s, "end_time"));
            slots.add(b);
            minutes += minutesBetween(str(s, "start_time"), str(s, "end_time"));
        }
        order.addProperty("order_type_id", roomId);
        order.add("meeting_room_booked_slots", slots);
        order.addProperty("attendees_count", attendees);
        order.addProperty("booked_for", date);
        JsonObject item = new JsonObject();
        item.addProperty("id", 1);
        item.addProperty("item_id", roomId);
        item.addProperty("item_type", "meetingroom");
        item.addProperty("title", str(room, "title"));
        item.addProperty("quantity", minutes / 30);
        item.addProperty("rate", dbl(room, "price_per_hour") / 2);
        item.addProperty("tax_rate", dbl(room, "_vat"));
        item.add("meeting_room", clean(room));
        item.add("bookedSlots", slots);
        JsonArray items = new JsonArray();
        items.add(item);
        total(order, items);
    }

    // ---- orders and payments ----

    List<JsonObject> myOrders(Req r) {
        return where("orders", o -> num(o, "_user_id") == r.userId());
    }

    JsonObject myOrder(Req r, long id) {
        JsonObject o = get("orders", id);
        if (num(o, "_user_id") != r.userId()) throw new HttpError(403, "Not your order");
        return o;
    }

    JsonObject orderByNumber(String number) {
        return where("orders", o -> str(o, "order_number").equals(number)).stream().findFirst()
                .orElseThrow(() -> new HttpError(404, "No order " + number));
    }

    /** The priced thing behind an order item, by the order's type. */
    JsonObject priced(String orderType, long id) {
        switch (orderType) {
            case "services":
                return get("services", id);
            case "kitchens":
            case "menu_availability_slot":
                JsonObject m = find("menu_items", id);
                return m != null ? m : get("orderable_types", id);
            default:
                throw new HttpError(422, "Unknown order type " + orderType);
        }
    }

    /** The VAT rate: a number ("vat"), or the first entry's value of a Vat list ("vats" or "vat"). */
    static double vatOf(JsonObject priced) {
        for (String k : List.of("vats", "vat")) {
            JsonElement v = priced.get(k);
            if (v != null && v.isJsonPrimitive()) return v.getAsDouble();
            if (v != null && v.isJsonArray() && v.getAsJsonArray().size() > 0) return dbl(v.getAsJsonArray().get(0).getAsJsonObject(), "value");
        }
        return 0;
    }

    /** Prices the items (rate is excl. VAT) and writes the order's totals. */
    static void total(JsonObject order, JsonArray items) {
        double sub = 0, vat = 0;
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            double q = dbl(i, "quantity"), rate = dbl(i, "rate"), v = rate * dbl(i, "tax_rate") / 100;
            i.add("order_id", order.get("id"));
            i.addProperty("per_item_vat_amount", v);
            i.addProperty("per_item_total_price", rate + v);
            i.addProperty("total_price", (rate + v) * q);
            sub += rate * q;
            vat += v * q;
        }
        order.add("items", items);
        order.addProperty("sub_total", sub);
        order.addProperty("total_vat_amount", vat);
        order.addProperty("grand_total", sub + vat);
        order.addProperty("amount", sub + vat);
    }

    JsonObject createOrder(Req r, JsonObject body, String defaultType) {
        String type = str(body, "order_type") != null ? str(body, "order_type") : defaultType;
        if (type.equals("meeting_rooms")) type = MEETING;
        JsonObject o = new JsonObject();
        insert("orders", o);
        // Order numbers follow the id, so with the seed's largest order id at 41 the next order is
        // RT-000042. Because insert reuses the largest id plus one, removing the last order lets
        // its number be handed out again.
        o.addProperty("order_number", String.format("RT-%06d", num(o, "id")));
        o.addProperty("order_type", type);
        o.add("order_type_id", body.has("order_type_id") ? body.get("order_type_id") : new JsonPrimitive(0));
        o.addProperty("status", "new");
        o.addProperty("building_id", r.buildingId());
        o.addProperty("_user_id", r.user == null ? 0 : r.userId());
        o.addProperty("created_at", now());
        o.addProperty("created_id", now());
        o.addProperty("updated_at", now());
        for (String k : List.of("personal_detail", "delivery_option", "references", "parent_order_id", "preorder_id", "comment")) {
            if (body.has(k)) o.add(k, body.get(k));
        }
        deliveryDetail(o);
        if (r.user != null) o.add("user", clean(r.user));
        try {
            if (MEETING.equals(type)) {
                book(o, num(o, "order_type_id"), body.getAsJsonObject("booking_details"));
            } else {
                o.add("meeting_room_booked_slots", new JsonArray());
                total(o, priceItems(type, body.getAsJsonArray("items")));
            }
        } catch (RuntimeException e) {
            // A failed booking or pricing removes the half-built order again before the error goes
            // out, so a 422 leaves no order behind.
            list("orders").remove(o);
            throw e;
        }
        // A kitchen's order is paid with the user's payment method for conference meals: by
        // invoice it stays "new" (it can still be changed) and comes back with its payment.
        String chosen = r.user == null ? null : str(r.user, "_payment_method_conference meals");
        // Apart from pay-through-invoice, this is the only place where an order gets "_payment".
        // Because no Vipps or Stripe payment is ever confirmed, receipts, refunds and the paid
        // states can only be reached through invoice payment.
        if ("kitchens".equals(type) && r.user != null && ("invoice".equals(chosen) || (chosen == null && body.has("references")))) {
            JsonObject payment = new JsonObject();
            payment.add("id", o.get("id"));
            payment.addProperty("payment_method", "invoice");
            payment.add("references", o.has("references") ? o.get("references") : new JsonArray());
            o.addProperty("payment_method", "invoice");
            o.add("_payment", payment);
        }
        JsonObject c = orderResponse(o);
        if (o.has("_payment")) c.add("payment", o.get("_payment"));
        return c;
    }

    /** A delivery option names its delivery type; the order carries the type (and its kitchen) as its detail. */
    void deliveryDetail(JsonObject o) {
        if (!o.has("delivery_option") || !o.get("delivery_option").isJsonObject()) return;
        JsonObject option = o.getAsJsonObject("delivery_option");
        JsonObject type = find("delivery_types", num(option, "delivery_type_id"));
        if (type == null) return;
        JsonObject detail = clean(type).getAsJsonObject();
        detail.add("resource_type", type.get("_resource_type"));
        detail.add("resource_id", type.get("_resource_id"));
        detail.add("order_id", o.get("id"));
        option.add("detail", detail);
    }

    JsonArray priceItems(String type, JsonArray wanted) {
        JsonArray items = new JsonArray();
        if (wanted == null || wanted.size() == 0) throw new HttpError(422, "The order has no items");
        int n = 0;
        for (JsonElement e : wanted) {
            JsonObject w = e.getAsJsonObject();
            JsonObject p = priced(type, num(w, "id"));
            JsonObject i = new JsonObject();
            i.addProperty("id", ++n);
            i.add("item_id", p.get("id"));
            i.addProperty("item_type", type.equals("services") ? "services" : "menu_items");
            i.add("title", p.has("name") ? p.get("name") : p.get("title"));
            i.addProperty("quantity", Math.max(1, num(w, "quantity")));
            // A canteen lunch for the user (extra.type USER_SPECIFIC) has its own price and VAT.
            boolean own = w.has("extra") && w.get("extra").isJsonObject() && "USER_SPECIFIC".equals(str(w.getAsJsonObject("extra"), "type"))
                    && p.has("user_specific_price");
            i.addProperty("rate", dbl(p, own ? "user_specific_price" : "price"));
            i.addProperty("tax_rate", own ? dbl(p, "user_specific_vat") : vatOf(p));
            if (w.has("extra")) i.add("extra", w.get("extra"));
            i.add("unit", p.get("unit"));
            items.add(i);
        }
        return items;
    }

    static JsonObject orderResponse(JsonObject o) {
        JsonObject c = clean(o).getAsJsonObject();
        c.remove("user");
        return c;
    }

    /** The order as a PaymentHistory: the order's fields, with the order itself nested too. */
    JsonObject history(JsonObject o) {
        JsonObject h = clean(o).getAsJsonObject();
        h.addProperty("order_id", num(o, "id"));
        h.add("order", clean(o));
        h.addProperty("payment_date", str(o, "updated_at"));
        if (o.has("_payment")) h.add("payment", o.get("_payment"));
        if (MEETING.equals(str(o, "order_type"))) booking(h, o);
        return h;
    }

    /**
     * A booking as the app reads it back: each slot carries the booking's id (the app cancels by
     * it), each item the room's detail with the door key issued for this booking.
     */
    void booking(JsonObject h, JsonObject o) {
        for (JsonElement e : h.getAsJsonArray("meeting_room_booked_slots")) e.getAsJsonObject().add("id", o.get("id"));
        JsonObject room = find("meeting_rooms", num(o, "order_type_id"));
        if (room == null) return;
        JsonObject d = new JsonObject();
        for (String k : List.of("not_available_for_booking", "charge_percent", "time_threshold", "kitchen", "capacity", "categories",
                "door_assistance_message", "contact_message", "contact_phone")) {
            if (room.has(k)) d.add(k, room.get(k));
        }
        where("door_keys", k -> String.valueOf(num(o, "id")).equals(str(k, "order_id"))).stream().findFirst().ifPresent(k -> d.add("door_key", clean(k)));
        for (JsonElement i : h.getAsJsonArray("items")) {
            i.getAsJsonObject().add("detail", d);
            i.getAsJsonObject().add("meeting_room", clean(room));
        }
    }

    void cancel(JsonObject o, String reason) {
        boolean paid = o.has("_payment");
        o.addProperty("status", "cancelled");
        o.addProperty("updated_at", now());
        if (paid) {
            JsonObject refund = new JsonObject();
            refund.add("order_id", o.get("id"));
            refund.add("order_number", o.get("order_number"));
            refund.addProperty("refund_date", now());
            refund.addProperty("refunded_count", o.getAsJsonArray("items").size());
            refund.addProperty("reason", reason);
            refund.add("amount", o.get("grand_total"));
            insert("refunds", refund);
            o.addProperty("refund_status", "refunded");
        }
    }

    JsonObject receipt(JsonObject o, String type, JsonObject refund) {
        JsonObject b = where("buildings", x -> num(x, "id") == num(o, "building_id")).get(0);
        JsonObject rec = new JsonObject();
        rec.add("vendor", b.get("_vendor"));
        rec.addProperty("issued_at", refund == null ? str(o, "updated_at") : str(refund, "refund_date"));
        rec.addProperty("receipt_number", (refund == null ? "S-" : "R-") + str(o, "order_number"));
        JsonArray items = new JsonArray();
        Map<String, double[]> byRate = new LinkedHashMap<>();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject(), ri = new JsonObject();
            ri.add("title", i.get("title"));
            ri.add("quantity", i.get("quantity"));
            ri.addProperty("tax_rate", (int) dbl(i, "tax_rate"));
            ri.add("total_price", i.get("total_price"));
            ri.addProperty("total_price_without_vat", dbl(i, "rate") * dbl(i, "quantity"));
            ri.add("per_item_total_price", i.get("per_item_total_price"));
            ri.addProperty("vat_amount", dbl(i, "per_item_vat_amount") * dbl(i, "quantity"));
            ri.add("per_item_vat_amount", i.get("per_item_vat_amount"));
            items.add(ri);
            double[] t = byRate.computeIfAbsent(String.valueOf((int) dbl(i, "tax_rate")), k -> new double[3]);
            t[0] += dbl(ri, "total_price_without_vat");
            t[1] += dbl(ri, "vat_amount");
            t[2] += dbl(ri, "total_price");
        }
        rec.add("items", items);
        JsonObject vats = new JsonObject();
        double[] all = new double[3];
        byRate.forEach((rate, t) -> {
            JsonObject v = new JsonObject();
            v.add("sum", priceItem(t));
            vats.add(rate, v);
            for (int k = 0; k < 3; k++) all[k] += t[k];
        });
        vats.add("sum", priceItem(all));
        rec.add("vats", vats);
        JsonObject pm = new JsonObject(), items2 = new JsonObject(), one = new JsonObject();
        one.addProperty("title", str(o, "payment_method"));
        one.add("amount", o.get("grand_total"));
        items2.add(String.valueOf(str(o, "payment_method")), one);
        pm.add("items", items2);
        pm.add("sum", o.get("grand_total"));
        rec.add("payment_methods", pm);
        rec.addProperty("transaction_id", "T" + str(o, "order_number"));
        JsonObject m = new JsonObject();
        m.addProperty("type", refund == null ? "sales_receipt" : "return_receipt");
        m.add("order_id", o.get("id"));
        m.add("order_number", o.get("order_number"));
        m.addProperty("pos_id", "POS-" + num(o, "building_id"));
        m.add("payload", rec);
        return m;
    }

    static JsonObject priceItem(double[] t) {
        JsonObject p = new JsonObject();
        p.addProperty("total_price_without_vat", t[0]);
        p.addProperty("total_vat_amount", t[1]);
        p.addProperty("total_price", t[2]);
        return p;
    }

    void orderRoutes() {
        route("POST", "orders", false, r -> createOrder(r, r.body, "kitchens"));
        route("POST", "v1/orders", false, r -> createOrder(r, r.body, "kitchens"));
        route("GET", "orders/{id}", true, r -> history(myOrder(r, r.id("id"))));
        route("PUT", "orders/{order_id}", true, r -> {
            JsonObject o = myOrder(r, r.id("order_id"));
            if (!"new".equals(str(o, "status"))) throw new HttpError(422, "Only a new order can be changed");
            String type = str(o, "order_type");
            for (String k : List.of("delivery_option", "references", "comment", "personal_detail")) {
                if (r.body.has(k)) o.add(k, r.body.get(k));
            }
            deliveryDetail(o);
            if (r.body.has("items")) total(o, priceItems(type, r.body.getAsJsonArray("items")));
            o.addProperty("updated_at", now());
            JsonObject c = orderResponse(o);
            if (o.has("_payment")) c.add("payment", o.get("_payment"));
            return c;
        });
        route("POST", "orders/{id}/delivery-options", false, r -> {
            JsonObject o = get("orders", r.id("id"));
            o.add("delivery_option", r.body);
            JsonObject type = find("delivery_types", num(r.body, "delivery_type_id"));
            if (type != null && dbl(type, "price") > 0) {
                JsonArray items = o.getAsJsonArray("items");
                JsonObject i = new JsonObject();
                i.addProperty("id", items.size() + 1);
                i.add("item_id", type.get("id"));
                i.addProperty("item_type", "delivery_types");
                i.add("title", type.get("title"));
                i.addProperty("quantity", 1);
                i.add("rate", type.get("price"));
                i.add("tax_rate", type.get("vat"));
                items.add(i);
                total(o, items);
            }
            return orderResponse(o);
        });
        route("PUT", "orders/{id}/status", true, r -> {
            JsonObject o = myOrder(r, r.id("id"));
            String status = String.valueOf(r.s("status")).toLowerCase();
            if ("cancelled".equals(status)) cancel(o, r.s("reason", "comment"));
            else o.addProperty("status", status);
            return orderResponse(o);
        });
        route("GET", "orders/{id}/cancellation_details", true, r -> {
            JsonObject o = myOrder(r, r.id("id"));
            JsonObject c = new JsonObject();
            int percent = o.has("_charge_percent") ? (int) num(o, "_charge_percent") : 0;
            String deadline = str(o, "booked_for") == null ? null : str(o, "booked_for") + " 00:00:00";
            JsonObject option = o.has("delivery_option") && o.get("delivery_option").isJsonObject() ? o.getAsJsonObject("delivery_option") : null;
            if (option != null && option.has("detail") && str(option, "delivery_date") != null && str(option, "delivery_time") != null) {
                // A kitchen's order: free to change until its time threshold (minutes) before the delivery
                JsonObject kitchen = find("kitchens", num(option.getAsJsonObject("detail"), "resource_id"));
                LocalDateTime at = LocalDateTime.parse(str(option, "delivery_date") + "T" + str(option, "delivery_time"));
                deadline = STAMP.format(at.minusMinutes(kitchen == null ? 0 : num(kitchen, "time_threshold")));
                percent = kitchen == null ? percent : (int) num(kitchen, "charge_percent");
            }
            JsonObject room = MEETING.equals(str(o, "order_type")) ? find("meeting_rooms", num(o, "order_type_id")) : null;
            if (room != null) {
                // A room booking: the room's charge, free until its time threshold (minutes) before the first slot
                percent = (int) num(room, "charge_percent");
                JsonArray slots = o.getAsJsonArray("meeting_room_booked_slots");
                if (slots.size() > 0 && room.has("time_threshold")) {
                    JsonObject first = slots.get(0).getAsJsonObject();
                    deadline = STAMP.format(LocalDateTime.parse(str(first, "date") + "T" + str(first, "start_time")).minusMinutes(num(room, "time_threshold")));
                }
            }
            c.addProperty("charge_percent", percent);
            c.addProperty("cancellation_fee", dbl(o, "grand_total") * percent / 100);
            c.addProperty("cancellation_deadline", deadline);
            c.add("child_orders", new JsonArray());
            return c;
        });
        route("GET", "orders/{id}/refunds", true, r -> page(where("refunds", f -> num(f, "order_id") == num(myOrder(r, r.id("id")), "id")), r));
        route("GET", "orders/{id}/sales-receipt", true, r -> {
            JsonObject o = myOrder(r, r.id("id"));
            if (!o.has("_payment")) throw new HttpError(404, "The order is not paid");
            return receipt(o, "sales", null);
        });
        route("GET", "orders/refunds/{id}/return-receipt", true, r -> {
            JsonObject refund = get("refunds", r.id("id"));
            return receipt(myOrder(r, num(refund, "order_id")), "return", refund);
        });
        route("GET", "payments", true, r -> page(myOrders(r).stream().filter(o -> o.has("_payment"))
                .map(this::history).collect(Collectors.toList()), r));
        route("GET", "v1/payments/{id}", true, r -> {
            JsonObject o = myOrder(r, r.id("id"));
            if (!o.has("_payment")) throw new HttpError(404, "No payment for this order");
            JsonObject d = new JsonObject();
            d.add("id", o.get("id"));
            d.add("payment_method", o.get("payment_method"));
            d.add("created_at", o.get("updated_at"));
            d.add("order", clean(o));
            d.addProperty("refund_status", str(o, "refund_status"));
            d.addProperty("refunded_amount", where("refunds", f -> num(f, "order_id") == num(o, "id")).stream().mapToDouble(f -> dbl(f, "amount")).sum());
            d.addProperty("has_receipt", true);
            d.add("references", o.has("references") ? o.get("references") : new JsonArray());
            return d;
        });
        route("POST", "payment/pay-through-invoice", true, r -> {
            JsonObject o = orderByNumber(r.s("order_number"));
            if (num(o, "_user_id") != r.userId()) throw new HttpError(403, "Not your order");
            JsonObject office = get("offices", num(r.user, "_office_id"));
            if (!office.get("isset_visma_customer").getAsBoolean()) throw new HttpError(422, "Invoice payment is not allowed for this office");
            if (o.has("_payment")) throw new HttpError(422, "The order is already paid");
            if (r.body.has("references")) o.add("references", r.body.get("references"));
            // Paid: a booking is booked, any other order completed.
            o.addProperty("status", MEETING.equals(str(o, "order_type")) ? "booked" : "completed");
            o.addProperty("payment_method", "invoice");
            o.addProperty("updated_at", now());
            JsonObject payment = new JsonObject();
            payment.add("id", o.get("id"));
            payment.addProperty("payment_method", "invoice");
            payment.add("references", o.has("references") ? o.get("references") : new JsonArray());
            o.add("_payment", payment);
            return orderResponse(o);
        });
        // Billing (Vipps, Stripe) is a stand-in: payments are created and never confirmed.
        route("POST", "vipps/initiate", false, r -> {
            JsonObject o = orderByNumber(r.s("order_number", "orderNumber"));
            o.addProperty("payment_method", "vipps");
            JsonObject c = orderResponse(o);
            JsonObject vipps = new JsonObject();
            // The link leads back to this server's /vipps/landing page, not to Vipps. That page
            // shows the seeded "landing" text when there is one, and the token in the link is
            // never checked.
            vipps.addProperty("url", "http://127.0.0.1:" + port() + "/vipps/landing?token=" + UUID.randomUUID());
            c.add("vipps", vipps);
            return c;
        });
        route("POST", "vipps-payment/capture", false, r -> {
            orderByNumber(r.s("order_number"));
            // Capture always ends in 402 once the order number is found, and it never marks the
            // order as paid. An order number that is not known gives 404 instead.
            throw new HttpError(402, "The Vipps payment is not confirmed");
        });
        route("POST", "stripe/payment-intent", false, r -> {
            JsonObject o = orderByNumber(r.s("order_number"));
            o.addProperty("payment_method", "stripe");
            if (!o.has("_intent")) {
                JsonObject intent = new JsonObject();
                intent.addProperty("id", "pi_" + num(o, "id"));
                // The intent is made here and stored on the order once, so later calls for the
                // same order return the same id and secret. Its status stays at requires_action
                // because nothing ever confirms it.
                intent.addProperty("client_secret", "pi_" + num(o, "id") + "_secret_" + UUID.randomUUID());
                intent.addProperty("status", "requires_action");
                intent.addProperty("requires_action", true);
                o.add("_intent", intent);
            }
            JsonObject h = history(o);
            h.add("intent", o.get("_intent"));
            return h;
        });
        route("GET", "stripe/publishable-key", false, r -> {
            JsonObject k = new JsonObject();
            // The publishable key is a fixed text and not a key from a Stripe account, and the
            // merchant name is just the current building's name.
            k.addProperty("publishable_key", "pk_test_standin");
            k.addProperty("merchant_name", str(r.building, "name"));
            return k;
        });
        route("GET", "stripe/ephemeral-key", true, r -> {
            JsonObject k = new JsonObject();
            k.addProperty("id", "ephkey_" + r.userId());
            k.addProperty("object", "ephemeral_key");
            // The ephemeral key and the customer id are built from the user id and random text,
            // not issued by Stripe. The key expires an hour after it is created.
            k.addProperty("secret", "ek_test_" + UUID.randomUUID());
            long created = System.currentTimeMillis() / 1000;
            k.addProperty("created", created);
            k.addProperty("expires", created + 3600);
            k.addProperty("livemode", false);
            JsonObject customer = new JsonObject();
            customer.addProperty("id", "cus_" + r.userId());
            customer.addProperty("type", "customer");
            JsonArray associated = new JsonArray();
            associated.add(customer);
            k.add("associated_objects", associated);
            return k;
        });
        route("GET", "offices/{office_id}/reference-settings", true, r -> {
            Map<String, String> values = new HashMap<>();
            if (r.q("order_id") != null) {
                JsonObject o = myOrder(r, r.qi("order_id", 0));
                if (o.has("references")) o.getAsJsonArray("references").forEach(e -> values.put(str(e.getAsJsonObject(), "id"), str(e.getAsJsonObject(), "value")));
            }
            JsonObject res = new JsonObject();
            res.add("data", gson.toJsonTree(where("reference_settings", s -> str(s, "office_id").equals(r.path.get("office_id"))).stream().map(s -> {
                JsonObject c = s.deepCopy();
                c.addProperty("order_value", values.get(str(s, "id")));
                return c;
            }).collect(Collectors.toList())));
            return res;
        });
    }

    // ---- tickets ----

    void ticketRoutes() {
        route("GET", "ticket-statuses", false, r -> page(list("ticket_statuses").asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList()), r));
        route("GET", "tickets", true, r -> page(here("tickets", r).stream()
                .filter(t -> num(t, "_user_id") == r.userId() && (r.q("status_id[]") == null || num(t, "status_id") == r.qi("status_id[]", 0)))
                .sorted((a, b) -> str(b, "created_at").compareTo(str(a, "created_at")))
                .map(this::ticket).collect(Collectors.toList()), r));
        route("GET", "tickets/{id}", true, r -> ticket(myTicket(r, r.id("id"))));
        route("POST", "tickets", true, r -> {
            if (r.s("title") == null || r.s("title").isBlank()) throw new HttpError(422, "The title is required");
            JsonObject t = new JsonObject();
            t.addProperty("title", r.s("title"));
            t.addProperty("description", r.s("description"));
            JsonArray cats = r.body.has("categories") ? r.body.getAsJsonArray("categories") : new JsonArray();
            t.addProperty("category_id", cats.size() > 0 ? num(cats.get(0).getAsJsonObject(), "id") : 0);
            t.addProperty("status_id", 1);
            t.addProperty("created_at", now());
            t.addProperty("building_id", r.buildingId());
            t.addProperty("_user_id", r.userId());
            insert("tickets", t);
            t.addProperty("ticket_number", String.format("T-%05d", num(t, "id")));
            JsonArray images = new JsonArray();
            if (r.body.has("images")) for (JsonElement e : r.body.getAsJsonArray("images")) {
                JsonObject i = new JsonObject();
                i.add("id", e.getAsJsonObject().get("id"));
                i.addProperty("building_id", r.buildingId());
                i.add("ticket_id", t.get("id"));
                i.add("image_url", e.getAsJsonObject().get("url"));
                images.add(i);
            }
            t.add("images", images);
            return ticket(t);
        });
        route("GET", "tickets/{id}/comments", true, r -> {
            myTicket(r, r.id("id"));
            return page(comments("ticket", r.id("id")), r);
        });
        route("POST", "tickets/{id}/comments", true, r -> addComment(r, "ticket", myTicket(r, r.id("id"))));
    }

    JsonObject myTicket(Req r, long id) {
        JsonObject t = get("tickets", id);
        if (num(t, "_user_id") != r.userId()) throw new HttpError(403, "Not your ticket");
        return t;
    }

    JsonObject ticket(JsonObject t) {
        JsonObject c = clean(t).getAsJsonObject();
        c.add("status", clean(get("ticket_statuses", num(t, "status_id"))));
        JsonArray cats = new JsonArray();
        JsonObject cat = find("categories", num(t, "category_id"));
        if (cat != null) cats.add(clean(cat));
        c.add("categories", cats);
        return c;
    }

    /** Comments of a ticket or a news post, newest first. */
    List<JsonObject> comments(String on, long id) {
        List<JsonObject> found = where("comments", c -> on.equals(str(c, "_on")) && num(c, "_on_id") == id);
        java.util.Collections.reverse(found);
        return found;
    }

    JsonObject addComment(Req r, String on, JsonObject target) {
        String text = r.s("comment", "content");
        if (text == null || text.isBlank()) throw new HttpError(422, "The comment is empty");
        JsonObject c = new JsonObject();
        c.addProperty("_on", on);
        c.add("_on_id", target.get("id"));
        if ("news".equals(on)) c.add("news_id", target.get("id"));
        c.addProperty("comment", text);
        c.addProperty("created_at", LocalDateTime.now(java.time.ZoneOffset.UTC).format(STAMP));
        c.add("user", clean(r.user));
        return insert("comments", c);
    }

    // ---- news ----

    JsonObject news(JsonObject n, Req r) {
        JsonObject c = n.deepCopy();
        JsonArray likers = n.has("_liked_by") ? n.getAsJsonArray("_liked_by") : new JsonArray();
        JsonObject like = new JsonObject();
        like.addProperty("like", r.user != null && likers.contains(r.user.get("id")));
        like.addProperty("count", likers.size());
        c.add("like", like);
        c.addProperty("comments_count", comments("news", num(n, "id")).size());
        return c;
    }

    void newsRoutes() {
        route("GET", "news", false, r -> {
            List<JsonObject> items = here("news", r).stream()
                    .filter(n -> r.qi("category_id", 0) == 0 || num(n, "category_id") == r.qi("category_id", 0))
                    .sorted((a, b) -> str(b, "created_at").compareTo(str(a, "created_at")))
                    .map(n -> news(n, r)).collect(Collectors.toList());
            return page(items, r);
        });
        route("GET", "news/{id}", false, r -> news(get("news", r.id("id")), r));
        route("POST", "news/{id}/like", true, r -> {
            JsonObject n = get("news", r.id("id"));
            JsonArray likers = n.has("_liked_by") ? n.getAsJsonArray("_liked_by") : new JsonArray();
            likers.remove(r.user.get("id"));
            if (r.qi("like", 0) == 1) likers.add(r.user.get("id"));
            n.add("_liked_by", likers);
            return null;
        });
        route("GET", "news/{id}/comments", false, r -> page(comments("news", get("news", r.id("id")).get("id").getAsLong()), r));
        route("POST", "news/{id}/comments", true, r -> addComment(r, "news", get("news", r.id("id"))));
    }

    // ---- notifications ----

    void notificationRoutes() {
        route("GET", "notifications", true, r -> page(where("notifications", n -> num(n, "_user_id") == r.userId()), r));
        route("GET", "notifications/count", true, r -> {
            JsonObject c = new JsonObject();
            c.addProperty("count", where("notifications", n -> num(n, "_user_id") == r.userId() && num(n, "seen") == 0).size());
            return c;
        });
        route("PUT", "notifications/{id}", true, r -> {
            JsonObject n = get("notifications", r.id("id"));
            if (num(n, "_user_id") != r.userId()) throw new HttpError(403, "Not your notification");
            boolean already = num(n, "seen") == 1;
            n.addProperty("seen", num(r.body, "seen"));
            JsonObject c = n.deepCopy();
            c.addProperty("already_seen", already);
            return c;
        });
        route("POST", "notifications/device-token", true, r -> {
            r.user.addProperty("_device_token", r.s("device_token"));
            return null;
        });
        route("GET", "notification-settings", true, r -> page(where("notification_settings", s -> num(s, "_user_id") == r.userId()), 1, 0));
        route("PUT", "notification-settings/{id}", true, r -> {
            JsonObject s = get("notification_settings", r.id("id"));
            if (num(s, "_user_id") != r.userId()) throw new HttpError(403, "Not your setting");
            s.add("value", r.body.get("value"));
            return s;
        });
    }
}
