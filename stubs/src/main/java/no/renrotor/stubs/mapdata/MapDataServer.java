// Stands in for the indoor-map SDK's data, routing, key-validation and live-data hosts: one venue
// (venue.json beside this class) over HTTP on 127.0.0.1 (JDK HttpServer + Gson).
package no.renrotor.stubs.mapdata;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

/**
 * Paths (after the base URL the SDK's setting quadarix.mapdata.url names):
 * sync/{solutions,dataset,appconfig,categories,appuserroles,venues,buildings,locations,graph,
 * routelayer}?solutionId=KEY[&appUserRoleIds=a,b]; service/sync/categories?solutionId=KEY and
 * service/KEY/api/validateapikey (key checks); service/KEY/api (no gateway: 404);
 * routing/KEY/api/directions/GRAPH?origin=lat,lng,level&destination=lat,lng,level (shortest path
 * on the venue's graph); live/active, live/updates. An unknown key gets 403.
 */
public final class MapDataServer {
    private final HttpServer server;
    private final JsonObject data;
    private final String apiKey;
    private final Gson gson = new Gson();

    public MapDataServer(int port, JsonObject data) throws IOException {
        this.data = data;
        this.apiKey = data.get("apiKey").getAsString();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** The venue bundled beside this class. */
    public static JsonObject bundledData() throws IOException {
        try (InputStream in = MapDataServer.class.getResourceAsStream("venue.json");
             Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Usage: MapDataServer [port [venue.json]]; 8092 and the bundled venue by default. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8092;
        JsonObject d;
        if (args.length > 1) {
            try (Reader r = Files.newBufferedReader(Paths.get(args[1]), StandardCharsets.UTF_8)) {
                d = JsonParser.parseReader(r).getAsJsonObject();
            }
        } else {
            d = bundledData();
        }
        MapDataServer s = new MapDataServer(port, d);
        s.start();
        System.out.println("map data on http://127.0.0.1:" + s.port() + "/");
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(part.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private void send(HttpExchange ex, int code, JsonElement body) throws IOException {
        byte[] b = body == null ? new byte[0] : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        if (b.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(b);
            }
        }
        ex.close();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            List<String> path = new ArrayList<>(Arrays.asList(ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/")));
            Map<String, String> q = query(ex);
            String head = path.isEmpty() ? "" : path.get(0);
            switch (head) {
                case "sync": sync(ex, path, q); return;
                case "service": service(ex, path, q); return;
                case "routing": routing(ex, path, q); return;
                case "live": live(ex, path); return;
                default: send(ex, 404, null);
            }
        } catch (RuntimeException e) {
            send(ex, 500, null);
        }
    }

    private void sync(HttpExchange ex, List<String> path, Map<String, String> q) throws IOException {
        if (!apiKey.equals(q.get("solutionId"))) {
            send(ex, 403, null);
            return;
        }
        String what = path.size() > 1 ? path.get(1) : "";
        switch (what) {
            case "solutions": send(ex, 200, data.get("solution")); break;
            case "dataset": send(ex, 200, data.get("dataset")); break;
            case "appconfig": send(ex, 200, data.get("appConfig")); break;
            case "categories": send(ex, 200, data.get("categories")); break;
            case "appuserroles": send(ex, 200, data.get("appUserRoles")); break;
            case "venues": send(ex, 200, data.get("venues")); break;
            case "buildings": send(ex, 200, data.get("buildings")); break;
            case "graph": send(ex, 200, data.get("graph")); break;
            case "routelayer": send(ex, 200, data.get("routeLayers")); break;
            case "locations": send(ex, 200, locationsFor(q.get("appUserRoleIds"))); break;
            default: send(ex, 404, null);
        }
    }

    /** Locations restricted to roles are given only to those roles. */
    private JsonArray locationsFor(String roles) {
        List<String> held = roles == null || roles.isEmpty() ? new ArrayList<>() : Arrays.asList(roles.split(","));
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("locations")) {
            JsonObject l = e.getAsJsonObject();
            JsonArray restricted = l.has("restrictedToRoles") ? l.getAsJsonArray("restrictedToRoles") : null;
            boolean allowed = restricted == null || restricted.size() == 0;
            if (restricted != null) {
                for (JsonElement r : restricted) allowed |= held.contains(r.getAsString());
            }
            if (allowed) out.add(l);
        }
        return out;
    }

    private void service(HttpExchange ex, List<String> path, Map<String, String> q) throws IOException {
        if (path.size() > 2 && path.get(1).equals("sync") && path.get(2).equals("categories")) {
            send(ex, apiKey.equals(q.get("solutionId")) ? 200 : 403, apiKey.equals(q.get("solutionId")) ? data.get("categories") : null);
            return;
        }
        String key = path.size() > 1 ? path.get(1) : "";
        if (path.size() > 3 && path.get(3).equals("validateapikey")) {
            send(ex, apiKey.equals(key) ? 200 : 403, null);
            return;
        }
        send(ex, apiKey.equals(key) ? 404 : 403, null);
    }

    private void live(HttpExchange ex, List<String> path) throws IOException {
        JsonObject live = data.getAsJsonObject("live");
        String what = path.size() > 1 ? path.get(1) : "";
        if (what.equals("active")) {
            JsonObject o = new JsonObject();
            o.add("domainTypes", live.get("domainTypes"));
            send(ex, 200, o);
        } else if (what.equals("updates")) {
            send(ex, 200, live.get("readings"));
        } else {
            send(ex, 404, null);
        }
    }

    // Routing: Dijkstra on the graph, from the node nearest the origin (same level) to the node
    // nearest the destination; edge cost is length, level changes (steps) count double.

    private void routing(HttpExchange ex, List<String> path, Map<String, String> q) throws IOException {
        if (path.size() < 5 || !apiKey.equals(path.get(1)) || !path.get(3).equals("directions")) {
            send(ex, path.size() > 1 && !apiKey.equals(path.get(1)) ? 403 : 404, null);
            return;
        }
        JsonObject graph = null;
        for (JsonElement g : data.getAsJsonObject("graph").getAsJsonArray("graphs")) {
            if (g.getAsJsonObject().get("graphId").getAsString().equals(path.get(4))) graph = g.getAsJsonObject();
        }
        JsonObject result = new JsonObject();
        double[] from = point(q.get("origin")), to = point(q.get("destination"));
        List<Integer> route = graph == null || from == null || to == null ? null : shortestPath(graph, nearest(graph, from), nearest(graph, to));
        if (route == null) {
            result.addProperty("status", graph == null ? "NOT_FOUND" : "ZERO_RESULTS");
            result.addProperty("error_message", "no route");
            result.add("routes", new JsonArray());
        } else {
            result.addProperty("status", "OK");
            JsonArray routes = new JsonArray();
            routes.add(toRoute(graph, route));
            result.add("routes", routes);
        }
        send(ex, 200, result);
    }

    private static double[] point(String s) {
        if (s == null) return null;
        String[] p = s.split(",");
        return new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1]), p.length > 2 ? Double.parseDouble(p[2]) : 0};
    }

    private static double[] node(JsonObject graph, int i) {
        JsonArray c = graph.getAsJsonArray("nodeCoordinates").get(i).getAsJsonArray();
        return new double[]{c.get(0).getAsLong() * 1e-7, c.get(1).getAsLong() * 1e-7, c.get(2).getAsDouble()};
    }

    private static double meters(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static int nearest(JsonObject graph, double[] p) {
        int best = -1;
        double bestD = Double.MAX_VALUE;
        int n = graph.getAsJsonArray("nodeCoordinates").size();
        for (int i = 0; i < n; i++) {
            double[] c = node(graph, i);
            if (Math.round(c[2]) != Math.round(p[2])) continue;
            double d = meters(c, p);
            if (d < bestD) { bestD = d; best = i; }
        }
        return best;
    }

    private static String edgeValue(JsonObject graph, JsonArray edge, String key) {
        JsonObject table = graph.getAsJsonObject("edgeTable");
        JsonArray keys = table.getAsJsonArray("keys");
        for (int k = 0; k < keys.size(); k++) {
            if (keys.get(k).getAsString().equals(key)) {
                return table.getAsJsonArray("values").get(k).getAsJsonArray().get(edge.get(1).getAsJsonArray().get(k).getAsInt()).getAsString();
            }
        }
        return null;
    }

    private List<Integer> shortestPath(JsonObject graph, int start, int goal) {
        if (start < 0 || goal < 0) return null;
        int n = graph.getAsJsonArray("nodeCoordinates").size();
        Map<Integer, List<int[]>> adj = new HashMap<>();
        JsonArray edges = graph.getAsJsonArray("edges");
        for (int e = 0; e < edges.size(); e++) {
            JsonArray poly = edges.get(e).getAsJsonArray().get(0).getAsJsonArray();
            for (int i = 1; i < poly.size(); i++) {
                int a = poly.get(i - 1).getAsInt(), b = poly.get(i).getAsInt();
                adj.computeIfAbsent(a, k -> new ArrayList<>()).add(new int[]{b, e});
                adj.computeIfAbsent(b, k -> new ArrayList<>()).add(new int[]{a, e});
            }
        }
        double[] dist = new double[n];
        int[] prev = new int[n];
        Arrays.fill(dist, Double.MAX_VALUE);
        Arrays.fill(prev, -1);
        dist[start] = 0;
        PriorityQueue<double[]> queue = new PriorityQueue<>((x, y) -> Double.compare(x[1], y[1]));
        queue.add(new double[]{start, 0});
        while (!queue.isEmpty()) {
            double[] cur = queue.poll();
            int u = (int) cur[0];
            if (cur[1] > dist[u]) continue;
            if (u == goal) break;
            for (int[] nb : adj.getOrDefault(u, new ArrayList<>())) {
                double w = meters(node(graph, u), node(graph, nb[0]));
                if ("steps".equals(edgeValue(graph, edges.get(nb[1]).getAsJsonArray(), "highway"))) w = w * 2 + 10;
                if (dist[u] + w < dist[nb[0]]) {
                    dist[nb[0]] = dist[u] + w;
                    prev[nb[0]] = u;
                    queue.add(new double[]{nb[0], dist[nb[0]]});
                }
            }
        }
        if (dist[goal] == Double.MAX_VALUE) return null;
        List<Integer> route = new ArrayList<>();
        for (int v = goal; v != -1; v = prev[v]) route.add(0, v);
        return route;
    }

    /** One leg per level; each leg one step per stretch between nodes. */
    private JsonObject toRoute(JsonObject graph, List<Integer> route) {
        JsonArray legs = new JsonArray();
        JsonObject leg = null;
        double legDistance = 0;
        for (int i = 1; i < route.size(); i++) {
            double[] a = node(graph, route.get(i - 1)), b = node(graph, route.get(i));
            if (leg == null || a[2] != b[2] && leg.getAsJsonArray("steps").size() > 0) {
                if (leg != null) legs.add(finish(leg, legDistance));
                leg = new JsonObject();
                leg.add("steps", new JsonArray());
                leg.add("start_location", coordinate(a));
                legDistance = 0;
            }
            double d = meters(a, b);
            legDistance += d;
            JsonObject step = new JsonObject();
            step.add("distance", property(d));
            step.add("duration", property(d / 1.4));
            step.add("start_location", coordinate(a));
            step.add("end_location", coordinate(b));
            JsonArray geometry = new JsonArray();
            geometry.add(coordinate(a));
            geometry.add(coordinate(b));
            step.add("geometry", geometry);
            step.addProperty("highway", a[2] != b[2] ? "steps" : "footway");
            step.addProperty("travel_mode", "WALKING");
            leg.getAsJsonArray("steps").add(step);
            leg.add("end_location", coordinate(b));
        }
        if (leg != null) legs.add(finish(leg, legDistance));
        JsonObject r = new JsonObject();
        r.add("legs", legs);
        return r;
    }

    private static JsonObject finish(JsonObject leg, double distance) {
        leg.add("distance", property(distance));
        leg.add("duration", property(distance / 1.4));
        return leg;
    }

    private static JsonObject property(double value) {
        JsonObject p = new JsonObject();
        p.addProperty("value", (float) value);
        p.addProperty("text", Math.round(value) + "");
        return p;
    }

    private static JsonObject coordinate(double[] c) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", c[0]);
        o.addProperty("lng", c[1]);
        o.addProperty("zLevel", c[2]);
        return o;
    }
}
