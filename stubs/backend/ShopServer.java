// Stand-in for the shop backend behind MainApis and MyApis: an in-memory HTTP server on loopback,
// run for the tests and the start script. No real shop, SMS or payment service is called.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The shop backend on a free port of 127.0.0.1. Every path answers HTTP 200 with the envelope
 * {"code":200,"message":"ok","data":...} that MainHttpResponse reads; a failure has another code
 * (400 bad request, 401 no or unknown token, 404 unknown item) and a message for the user.
 * Requests are handled one at a time against the data loaded from seed.json.
 */
public final class ShopServer {

    interface Route {
        Object handle(Req r);
    }

    /** A failure answer: its code and message go into the envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    final Db db;
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final Gson gson = new Gson();

    private ShopServer() throws IOException {
        db = Db.load();
        Account.register(this);
        Catalog.register(this);
        Carts.register(this);
        Orders.register(this);
        My.register(this);
        Recipes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        // Each release is downloaded from this server.
        db.versions.forEach(version -> version.versionUrl = url() + "/" + version.versionUrl);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "shop-server");
            thread.setDaemon(true);
            return thread;
        }));
    }

    /** Starts a server with fresh seed data on a free loopback port. */
    public static ShopServer start() {
        try {
            ShopServer server = new ShopServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base address, e.g. http://127.0.0.1:40123 (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code issued for the mobile number, or null; no SMS is sent. */
    public String lastCode(String mobile) {
        synchronized (db) {
            return db.lastCodes.get(mobile);
        }
    }

    public static void main(String[] args) {
        System.out.println("Shop backend stand-in listening at " + start().url());
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        int status = 200;
        try {
            Route route = routes.get(exchange.getRequestURI().getPath());
            if (route == null) {
                status = 404;
                throw new Fail(404, "接口不存在");
            }
            JsonElement body = parse(exchange.getRequestBody());
            JsonElement data;
            synchronized (db) {
                Object result = route.handle(new Req(db, body.isJsonObject() ? body.getAsJsonObject() : new JsonObject()));
                data = gson.toJsonTree(result == null ? new JsonObject() : result);
            }
            answer.addProperty("code", 200);
            answer.addProperty("message", "ok");
            answer.add("data", data);
        } catch (Fail f) {
            answer.addProperty("code", f.code);
            answer.addProperty("message", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.addProperty("code", 500);
            answer.addProperty("message", "服务器开小差了，请稍后再试");
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static JsonElement parse(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        try {
            return JsonParser.parseString(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw new Fail(400, "请求格式错误");
        }
    }

    /** One request: its JSON body, the data, and the readers the routes use. */
    static final class Req {
        final Db db;
        final JsonObject body;

        Req(Db db, JsonObject body) {
            this.db = db;
            this.body = body;
        }

        /** The field as text, or null when it is missing or JSON null. */
        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** The field as non-empty text, or a 400 failure with the message. */
        String need(String key, String message) {
            String value = str(key);
            if (value == null || value.trim().isEmpty()) {
                throw new Fail(400, message);
            }
            return value.trim();
        }

        double num(String key) {
            String value = str(key);
            try {
                return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数格式错误");
            }
        }

        int integer(String key, int fallback) {
            return str(key) == null || str(key).isEmpty() ? fallback : (int) num(key);
        }

        boolean bool(String key) {
            return "true".equals(str(key));
        }

        JsonArray array(String key) {
            JsonElement e = body.get(key);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        /** The user of the body's token, or a 401 failure. */
        Db.User user() {
            Db.User user = userOrNull();
            if (user == null) {
                throw new Fail(401, "请先登录");
            }
            return user;
        }

        Db.User userOrNull() {
            String token = str("token");
            return token == null ? null : db.tokens.get(token);
        }

        /** One page of the list as a PageInfo: pageIndex is 1-based, pageSize defaults to 10. */
        Map<String, Object> page(List<?> items) {
            int size = Math.max(1, integer("pageSize", 10));
            int from = Math.max(0, integer("pageIndex", 1) - 1) * size;
            return Db.map(
                    "total", items.size(),
                    "list", items.subList(Math.min(from, items.size()), Math.min(from + size, items.size())));
        }
    }
}
