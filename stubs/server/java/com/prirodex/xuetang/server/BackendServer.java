package com.prirodex.xuetang.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend, not the real service: a small local HTTP server on the JDK's
 * com.sun.net.httpserver. It keeps the app's data in memory (seeded from stubs/server/data) and
 * answers the app's API paths in its {status, message, data} wrapper (see {@link Api}).
 * start() binds 127.0.0.1 on a free port and points GlobalUrl at it through the system properties
 * xuetang.baseUrl and xuetang.h5BaseUrl, and the upload client at it through qiniu.upHost; main() runs it
 * for the start command until killed.
 */
public final class BackendServer {
    public static final String BASE_URL_PROPERTY = "xuetang.baseUrl";
    public static final String H5_BASE_URL_PROPERTY = "xuetang.h5BaseUrl";
    /** Where the upload client (stubs' com.qiniu UploadManager) posts files: this server. */
    public static final String UPLOAD_HOST_PROPERTY = "qiniu.upHost";
    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static Api api;
    /** The port of the first start: later starts keep it, as the app keeps the addresses it read once. */
    private static int port;

    private BackendServer() {
    }

    /** Starts the server with fresh seed data (on the port of the first start), sets the URL properties, returns the base URL. */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl();
        }
        try {
            api = new Api(dataDir());
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            port = server.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
        server.createContext("/", BackendServer::handle);
        server.start();
        System.setProperty(BASE_URL_PROPERTY, baseUrl());
        System.setProperty(H5_BASE_URL_PROPERTY, baseUrl() + "/h5/#");
        System.setProperty(UPLOAD_HOST_PROPERTY, baseUrl() + "/qiniu/upload");
        return baseUrl();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            api = null;
            System.clearProperty(BASE_URL_PROPERTY);
            System.clearProperty(H5_BASE_URL_PROPERTY);
            System.clearProperty(UPLOAD_HOST_PROPERTY);
        }
    }

    public static synchronized String baseUrl() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The last SMS code this server issued for a phone number (what a real phone would receive). */
    public static synchronized String smsCode(String phone) {
        return api == null ? null : api.smsCode(phone);
    }

    /** The in-memory store, for tests that check what a post changed. */
    public static synchronized Api api() {
        return api;
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("backend stand-in at " + start());
        Thread.currentThread().join();
    }

    /** stubs/server/data, looked up from the working directory upwards (or -Dxuetang.serverData). */
    static File dataDir() {
        String set = System.getProperty("xuetang.serverData");
        if (set != null) {
            return new File(set);
        }
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File data = new File(dir, "stubs/server/data");
            if (data.isDirectory()) {
                return data;
            }
        }
        throw new IllegalStateException("stubs/server/data not found");
    }

    private static void handle(HttpExchange ex) throws IOException {
        JsonObject out;
        int http = 200;
        try {
            Map<String, String> params = new LinkedHashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && !body.isEmpty()) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else if (type.contains("multipart")) {
                params.putAll(Api.multipartFields(body));
            } else {
                parseQuery(body, params);
            }
            String token = ex.getRequestHeaders().getFirst("authorization");
            synchronized (BackendServer.class) {
                out = api.call(ex.getRequestURI().getPath().trim(), params, token);
            }
            if (out.get("status").getAsInt() == Api.UNKNOWN || out.get("status").getAsInt() == Api.UNAUTHORIZED) {
                http = out.get("status").getAsInt();
            }
        } catch (RuntimeException e) {
            out = Api.wrap(500, "server error: " + e, null);
            http = 500;
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(http, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    /** A bad escape is kept as it came. */
    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return s;
        }
    }
}
