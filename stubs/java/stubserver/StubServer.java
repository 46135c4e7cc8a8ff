// Stub API server: a small stand-in for the app's own API server, which does not exist here. It
// serves, over com.sun.net.httpserver, the endpoints that the app's Retrofit services call, answers
// in the envelope that app/di/ApiResponseConverterFactory reads ({status, code, message, subCode,
// subMessage, data}) and keeps its state (users, SMS codes, login tokens) in memory.
// Run: java -cp <classpath> stubserver.StubServer [port]   (port 8089 when none is given), then
// start the app with -Dvaldevel.api=http://127.0.0.1:<port>. Tests: new StubServer().start(0).
// Each area of the app adds its endpoints in its own class, listed in AREAS.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {
    /** One area of the app: registers its endpoints with route(). */
    public interface Area {
        void register(StubServer server);
    }

    /** Answers one call: the value returned becomes the envelope's data. */
    public interface Handler {
        Object handle(Call call);
    }

    /** The areas served; each area's issue adds its class here. */
    static final List<Area> AREAS = List.of(new StartArea(), new LoginArea(), new HomeArea(), new MallOrderArea(), new MallShopArea(), new RecycleOrdersArea(), new MineArea(), new WalletArea(), new AccountArea(), new OneTapArea());

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixes = new HashMap<>();
    private HttpServer http;

    public StubServer() {
        for (Area area : AREAS) {
            area.register(this);
        }
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** A handler for every path that begins with prefix (for ids in the path); exact routes win. */
    public void routePrefix(String prefix, Handler handler) {
        prefixes.put(prefix, handler);
    }

    /** A handler's value that is sent as it is, without the envelope (the static JSON files). */

    /** Starts listening on 127.0.0.1 (port 0 picks a free one) and returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object envelope;
        String path = exchange.getRequestURI().getPath();
        Handler handler = routes.get(path);
        if (handler == null) {
            for (Map.Entry<String, Handler> prefix : prefixes.entrySet()) {
                if (path.startsWith(prefix.getKey())) {
                    handler = prefix.getValue();
                }
            }
        }
        if (handler == null) {
            envelope = envelope(404, 404, "fail", "no such endpoint", null);
        } else {
            try {
                Object data = handler.handle(new Call(this, exchange));
                if (data instanceof Raw) {
                    send(exchange, ((Raw) data).type, ((Raw) data).bytes);
                    return;
                }
                envelope = envelope(0, 200, "success", "", data);
            } catch (Reply reply) {
                envelope = envelope(reply.status, reply.status == 0 ? 200 : reply.status, reply.subCode, reply.getMessage(), reply.data);
            }
        }
        send(exchange, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> envelope(int status, int code, String subCode, String subMessage, Object data) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("code", code);
        map.put("message", subMessage);
        map.put("subCode", subCode);
        map.put("subMessage", subMessage);
        map.put("result", status == 0 && "success".equals(subCode));
        map.put("data", data);
        return map;
    }

    public static void main(String[] args) throws IOException {
        int port = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub API server on http://127.0.0.1:" + port);
    }

    /** A handler's answer sent as it is (not in the envelope): JSON of a value, or bytes of a content type. */
    public static final class Raw {
        final String type;
        final byte[] bytes;

        public Raw(Object body) {
            this("application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** An error answer: status 0 with a failing subCode for refused requests, non-zero for auth. */
    public static final class Reply extends RuntimeException {
        final int status;
        final String subCode;
        Object data;

        public Reply(int status, String subCode, String subMessage) {
            super(subMessage);
            this.status = status;
            this.subCode = subCode;
        }

        public Reply(String subCode, String subMessage) {
            this(0, subCode, subMessage);
        }

        /** The envelope's data that goes with the refusal. */
        public Reply withData(Object data) {
            this.data = data;
            return this;
        }
    }

    /** One request: its query and form parameters, JSON body and the caller's login. */
    public static final class Call {
        public final Map<String, String> params = new HashMap<>();
        public final JsonObject body;
        private final StubServer server;
        private final HttpExchange exchange;

        Call(StubServer server, HttpExchange exchange) throws IOException {
            this.server = server;
            this.exchange = exchange;
            parse(exchange.getRequestURI().getRawQuery());
            String text;
            try (InputStream in = exchange.getRequestBody()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && !text.isBlank()) {
                body = JsonParser.parseString(text).getAsJsonObject();
            } else {
                // A multipart upload (the avatar) carries a file, not parameters.
                if (!type.contains("multipart")) {
                    parse(text);
                }
                body = new JsonObject();
            }
        }

        private void parse(String query) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        /** The last segment of the path: the id of a prefix route. */
        public String pathId() {
            String path = exchange.getRequestURI().getPath();
            return path.substring(path.lastIndexOf('/') + 1);
        }

        /** A parameter from the query, the form or the JSON body. */
        public String param(String name) {
            if (params.containsKey(name)) {
                return params.get(name);
            }
            return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
        }

        /** The request path, e.g. to read an id at its end. */
        public String path() {
            return exchange.getRequestURI().getPath();
        }

        /** The logged-in user, or null when the call carries no valid token. */
        public Store.User userOrNull() {
            return server.store.sessions.get(String.valueOf(token()));
        }

        public String token() {
            return exchange.getRequestHeaders().getFirst("X-AUTH-TOKEN");
        }

        /** The logged-in user that the X-AUTH-TOKEN header names; refuses the call without one. */
        public Store.User user() {
            Store.User user = server.store.sessions.get(String.valueOf(token()));
            if (user == null) {
                throw new Reply(401, "auth_err", "login required");
            }
            return user;
        }

        public Store store() {
            return server.store;
        }
    }
}
