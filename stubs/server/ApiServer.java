package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's own HTTP server (its backend), which can't be had here: a small HTTP server
 * on 127.0.0.1 that answers the paths the app requests, from the data files in stubs/server/data and
 * the state that requests build up. It runs only on the JVM host (tests and the start command).
 * <p>
 * Each domain's paths live in a class that has a static {@code register()} calling {@link #route};
 * those classes are listed, one per line, in stubs/server/routes.txt.
 */
public final class ApiServer {

    /** Answers one request; returns the response body (a JSON text, an object made JSON by org.json, or an HTML page). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** One request: method, path, query and form or JSON body parameters, raw body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final String body;

        Request(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }
    }

    private static final Map<String, Handler> ROUTES = new ConcurrentHashMap<>();
    private static HttpServer server;

    private ApiServer() {
    }

    /** Registers the handler of a path (exact, or a prefix when it ends with '*'). */
    public static void route(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    /** Starts the server once (on a free port unless -Dapi.port is set) and returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                loadRoutes();
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("api.port", 0)), 0);
                server.createContext("/", ApiServer::serve);
                server.start();
            } catch (Exception e) {
                throw new IllegalStateException("the stand-in server did not start", e);
            }
        }
        return baseUrl();
    }

    public static synchronized String baseUrl() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The text of a data file under stubs/server/data. */
    public static String data(String name) throws IOException {
        return new String(Files.readAllBytes(new File(root(), "stubs/server/data/" + name).toPath()), StandardCharsets.UTF_8);
    }

    private static File root() {
        File dir = new File(System.getProperty("user.dir"));
        while (dir != null && !new File(dir, "stubs/server/routes.txt").exists()) {
            dir = dir.getParentFile();
        }
        return dir == null ? new File(".") : dir;
    }

    private static void loadRoutes() throws Exception {
        for (String line : Files.readAllLines(new File(root(), "stubs/server/routes.txt").toPath())) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                Class.forName(line).getMethod("register").invoke(null);
            }
        }
    }

    private static Handler find(String path) {
        Handler handler = ROUTES.get(path);
        if (handler != null) {
            return handler;
        }
        String best = null;
        for (String key : ROUTES.keySet()) {
            if (key.endsWith("*") && path.startsWith(key.substring(0, key.length() - 1))
                    && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best == null ? null : ROUTES.get(best);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            String body = read(exchange.getRequestBody());
            Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), body);
            parse(exchange.getRequestURI().getRawQuery(), request.params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("json") && body.trim().startsWith("{")) {
                org.json.JSONObject json = new org.json.JSONObject(body);
                for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    request.params.put(key, String.valueOf(json.opt(key)));
                }
            } else if (!body.isEmpty() && !body.trim().startsWith("{")) {
                parse(body, request.params);
            }
            Handler handler = find(request.path);
            if (handler == null) {
                status = 404;
                answer = "{\"code\":404,\"msg\":\"no such path\"}";
            } else {
                Object result = handler.handle(request);
                answer = result == null ? "" : result.toString();
            }
        } catch (Exception e) {
            status = 500;
            answer = "{\"code\":500,\"msg\":\"" + e.getClass().getSimpleName() + "\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        String contentType = answer.startsWith("<") ? "text/html" : "application/json";
        exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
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
}
