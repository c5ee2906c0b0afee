// Stand-in for the company's backend server: serves the app's API (envelope, login tokens, routes) on 127.0.0.1.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Backend {
    /** The base URL's path prefix (VehicleHttpConfig: http://host:32568/gcyhpt/api/). */
    static final String PREFIX = "/gcyhpt/api/";
    /** A login token lives 12 hours, as the app's own TokenInterceptor counts it. */
    static final long TOKEN_TTL_MS = 12L * 3600 * 1000;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final Store store = new Store();
    final JsonObject seed;
    final Map<String, Session> tokens = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final List<HttpServer> servers = new ArrayList<>();
    final Stomp stomp = new Stomp();
    private ServerSocket terminalFront;
    String fileBaseUrl;

    static final class Session {
        final JsonObject user;
        final long issued;
        Session(JsonObject user, long issued) { this.user = user; this.issued = issued; }
    }

    /** A failure answered inside the envelope (code, msg) or, for a rejected token, as HTTP status 401. */
    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    static final class Req {
        String method, path, token;
        Map<String, String> vars = new HashMap<>(), query = new HashMap<>();
        byte[] raw;
        String contentType;
        JsonObject user;

        JsonObject body() {
            if (raw == null || raw.length == 0 || contentType != null && contentType.startsWith("multipart")) return new JsonObject();
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** A body field, else a query parameter, else a path variable. */
        String arg(String name) {
            String v = Store.str(body(), name);
            if (v == null) v = query.get(name);
            return v != null ? v : vars.get(name);
        }
    }

    private record Route(String method, String[] parts, boolean open, Handler h) {}

    Backend(JsonObject seed) {
        this.seed = seed;
        store.load(seed);
        Auth.register(this);
        Dispatch.register(this);
        Areas.register(this);
        Work.register(this);
        Extra.register(this);
        Lease.register(this);
    }

    void route(String method, String path, Handler h) { routes.add(new Route(method, path.split("/"), false, h)); }

    void open(String method, String path, Handler h) { routes.add(new Route(method, path.split("/"), true, h)); }

    /** Starts the API on apiPort and the terminal/GIS side on terminalPort, both bound to 127.0.0.1. */
    public static Backend start(int apiPort, int terminalPort) throws IOException {
        JsonObject seed;
        try (InputStream in = Backend.class.getResourceAsStream("/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        Backend b = new Backend(seed);
        HttpServer api = HttpServer.create(new InetSocketAddress("127.0.0.1", apiPort), 0);
        api.createContext(PREFIX, ex -> b.serve(ex, PREFIX));
        b.fileBaseUrl = "http://127.0.0.1:" + api.getAddress().getPort() + PREFIX + "file/get/";
        HttpServer terminal = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        terminal.createContext("/", ex -> b.serve(ex, "/"));
        for (HttpServer s : List.of(api, terminal)) { s.start(); b.servers.add(s); }
        b.stomp.start();
        try {
            for (int i = 0; i < 100 && b.stomp.getPort() == 0; i++) Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        b.terminalFront = Stomp.front(terminalPort, terminal.getAddress().getPort(), b.stomp.getPort());
        return b;
    }

    public int apiPort() { return servers.get(0).getAddress().getPort(); }

    public int terminalPort() { return terminalFront.getLocalPort(); }

    public void stop() {
        for (HttpServer s : servers) s.stop(0);
        try {
            terminalFront.close();
            stomp.stop();
        } catch (IOException | InterruptedException ignored) {
            // stopping anyway
        }
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(Integer.getInteger("backend.port", 32568), Integer.getInteger("backend.terminalPort", 6388));
        System.out.println("backend: http://127.0.0.1:" + b.apiPort() + PREFIX + " and terminal http://127.0.0.1:" + b.terminalPort() + "/ (STOMP at ws://127.0.0.1:" + b.terminalPort() + "/websocket)");
    }

    private void serve(HttpExchange ex, String prefix) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath().substring(prefix.length());
            r.raw = ex.getRequestBody().readAllBytes();
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null) r.token = auth.replaceFirst("(?i)^bearer\\s+", "").trim();
            Object data = dispatch(r);
            if (data instanceof byte[] bytes) { out = bytes; type = "application/octet-stream"; }
            else out = GSON.toJson(envelope(200, "success", data)).getBytes(StandardCharsets.UTF_8);
        } catch (ApiError e) {
            if (e.code == 401) status = 401;
            out = GSON.toJson(envelope(e.code, e.getMessage(), null)).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            out = GSON.toJson(envelope(500, String.valueOf(e.getMessage()), null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        env.add("data", GSON.toJsonTree(data));
        env.addProperty("success", code == 200);
        return env;
    }

    private Object dispatch(Req r) throws Exception {
        String[] parts = r.path.replaceAll("/+$", "").split("/");
        Route best = null;
        int bestFixed = -1;
        for (Route rt : routes) {
            if (!rt.method.equals(r.method) || rt.parts.length != parts.length) continue;
            int fixed = 0;
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                if (rt.parts[i].startsWith("{")) continue;
                if (rt.parts[i].equals(parts[i])) fixed++; else ok = false;
            }
            if (ok && fixed > bestFixed) { best = rt; bestFixed = fixed; }
        }
        if (best == null) throw new ApiError(404, "not found: " + r.method + " " + r.path);
        for (int i = 0; i < parts.length; i++)
            if (best.parts[i].startsWith("{")) r.vars.put(best.parts[i].replaceAll("[{}]", ""), dec(parts[i]));
        if (!best.open) {
            Session s = r.token == null ? null : tokens.get(r.token);
            if (s == null) throw new ApiError(401, "unauthorized");
            if (System.currentTimeMillis() - s.issued > TOKEN_TTL_MS) {
                tokens.remove(r.token);
                throw new ApiError(4001, "token expired");
            }
            r.user = s.user;
        }
        return best.h.handle(r);
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
}
