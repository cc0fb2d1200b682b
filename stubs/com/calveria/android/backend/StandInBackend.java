package com.calveria.android.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the device SDK's backend server (which can't be had): HTTP on 127.0.0.1, a free port.
 * It knows its sites (id and secret), answers its settings (its own base URL, the API version) and the event
 * config, issues a session at a site's first upload and keeps it, builds a device result from each uploaded
 * payload, stores attributes per session and records pings, reports, module data and verified client ids.
 * Requests it can't take get HTTP errors: an unknown site 401 (but the report URLs it hands out take anyone), a wrong secret 403, an unknown session 404,
 * an unreadable body 400, a path it doesn't serve 404 (reports go to /report and the module's /module), another method 405.
 * The SDK's own requests whose paths are hidden reach the bare base URL: GET / is "check ready", POST / with
 * an empty body the session probe, POST / with a body the client-id verification (400 without a client id).
 * Start alone: {@code java -cp <classes and dependencies> com.calveria.android.backend.StandInBackend}.
 */
public final class StandInBackend {
    public static final int VERSION = 1;

    /** A session that the backend issued, with what it got for it. */
    public static final class Session {
        public final String siteId;
        public final Map<String, String> attributes = new ConcurrentHashMap<>();
        public final List<JSONObject> results = Collections.synchronizedList(new ArrayList<>());
        public volatile Boolean enabled;

        Session(String siteId) {
            this.siteId = siteId;
        }
    }

    private final HttpServer server;
    private final Map<String, String> sites = new ConcurrentHashMap<>();
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    public final List<JSONObject> reports = Collections.synchronizedList(new ArrayList<>());
    public final List<String> verifiedClients = Collections.synchronizedList(new ArrayList<>());
    /** The event config that /config answers; the backend's operator may change it. */
    public final JSONObject eventConfig;

    private StandInBackend(HttpServer server) throws JSONException {
        this.server = server;
        eventConfig = new JSONObject().put("enabled", true).put("default_allowed", true).put("tracking", true)
                .put("report", new JSONArray().put(url() + "/report"));
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in-backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    public static StandInBackend start() throws IOException {
        try {
            return new StandInBackend(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public StandInBackend addSite(String siteId, String secret) {
        sites.put(siteId, secret);
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        requests.add(method + " " + path);
        int status = 200;
        String answer;
        try {
            answer = route(exchange, method, path);
        } catch (HttpError e) {
            status = e.status;
            answer = "{\"error\":" + JSONObject.quote(e.getMessage()) + "}";
        } catch (JSONException e) {
            status = 400;
            answer = "{\"error\":\"unreadable body\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String route(HttpExchange exchange, String method, String path) throws IOException, JSONException, HttpError {
        String siteId = exchange.getRequestHeaders().getFirst("X-Site-Id");
        if ((siteId == null || !sites.containsKey(siteId)) && !path.equals("/report")) { // report URLs are its own
            throw new HttpError(401, "unknown site");
        }
        String sessionId = exchange.getRequestHeaders().getFirst("X-Session-Id");
        String body = read(exchange.getRequestBody());
        JSONObject json = body.isEmpty() ? new JSONObject() : new JSONObject(body);
        boolean post = method.equals("POST");
        if (!post && !method.equals("GET")) {
            throw new HttpError(405, "method not allowed");
        }
        switch (path) {
            case "/settings":
                return new JSONObject().put("endpoint", url()).put("version", VERSION).toString();
            case "/config":
                return eventConfig.toString();
            case "/upload":
                return upload(exchange, siteId, sessionId, json).toString();
            case "/attributes":
                Session session = session(sessionId, siteId, exchange);
                for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    if (!key.isEmpty()) {
                        session.attributes.put(key, json.getString(key));
                    }
                }
                return new JSONObject().put("stored", session.attributes.size()).toString();
            case "/ping":
                sessions.computeIfAbsent(sessionId, id -> new Session(siteId)).enabled = json.getBoolean("enabled");
                return "{}";
            case "/":
                if (!post) {
                    return new JSONObject().put("ready", true).toString();
                }
                if (json.length() == 0) {
                    return new JSONObject().put("session", sessionId).toString();
                }
                String clientId = ""; // the body's values other than the session id (its hidden keys may collide)
                for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String value = json.optString(keys.next());
                    clientId += value.equals(sessionId) ? "" : value;
                }
                if (clientId.isEmpty()) {
                    throw new HttpError(400, "no client id");
                }
                verifiedClients.add(json.toString());
                return new JSONObject().put("verified", true).toString();
            case "/report":
            case "/module":
                reports.add(json.put("path", path));
                return "{}";
            default:
                throw new HttpError(404, "no such path");
        }
    }

    /** Keeps the payload's result for the session (issued at its first upload): its fields, their digest, the count. */
    private JSONObject upload(HttpExchange exchange, String siteId, String sessionId, JSONObject payload)
            throws JSONException, HttpError {
        if (!sites.get(siteId).equals(exchange.getRequestHeaders().getFirst("X-Key"))) {
            throw new HttpError(403, "wrong secret");
        }
        if (sessionId == null || sessionId.isEmpty()) {
            throw new HttpError(400, "no session");
        }
        Session session = sessions.computeIfAbsent(sessionId, id -> new Session(siteId));
        TreeMap<String, String> fields = new TreeMap<>();
        for (java.util.Iterator<String> keys = payload.keys(); keys.hasNext(); ) {
            String key = keys.next();
            fields.put(key, String.valueOf(payload.opt(key)));
        }
        JSONObject result = new JSONObject().put("session_id", sessionId).put("fields", fields.size())
                .put("digest", digest(fields.toString())).put("upload", session.results.size() + 1);
        session.results.add(result);
        return result;
    }

    private Session session(String sessionId, String siteId, HttpExchange exchange) throws HttpError {
        if (!sites.get(siteId).equals(exchange.getRequestHeaders().getFirst("X-Key"))) {
            throw new HttpError(403, "wrong secret");
        }
        Session session = sessionId == null ? null : sessions.get(sessionId);
        if (session == null || session.results.isEmpty()) {
            throw new HttpError(404, "unknown session");
        }
        return session;
    }

    private static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                hex.append(String.format("%02x", hash[i]));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static final class HttpError extends Exception {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static void main(String[] args) throws Exception {
        StandInBackend backend = start().addSite(args.length > 0 ? args[0] : "site", args.length > 1 ? args[1] : "secret");
        System.out.println("stand-in backend at " + backend.url() + " (set it as the SDK's prefs \"endpoint\")");
        Thread.currentThread().join();
    }
}
