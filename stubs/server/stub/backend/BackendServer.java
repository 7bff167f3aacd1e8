/*
 * Stand-in for the app's back-end server (the ".../XHealthWebService/" service the Retrofit
 * interfaces call). A small HTTP server on 127.0.0.1 holding its data in memory (Store, seeded
 * from seed.json) and answering in the envelope the app parses
 * (com.module.data.http.response.BaseResponse): {"responseCode":"200","responseText":"",
 * "timestamp":<ms>,"data":...}; failures carry another responseCode and the message in
 * responseText; a handler answering bytes sends them as a file. Unknown paths are logged on stderr and answered
 * with the failure form.
 * The app reaches it through its own server setting: the custom environment URL getRootUrl().
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    /** The service root segment that the app appends to the environment URL. */
    public static final String SERVICE = "/XHealthWebService/";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpServer server;
    private static HttpServer httpsServer;
    private static Store store;
    private static final List<Route> ROUTES = new ArrayList<>();

    private BackendServer() {
    }

    /** Answers one call: returns the data of the envelope or throws ApiError. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** A failure answer: responseCode and responseText of the envelope. */
    public static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        public final String code;

        public ApiError(String code, String text) {
            super(text);
            this.code = code;
        }
    }

    /** A handler answer written as it is, without the envelope (for the few bare-JSON calls). */
    public static final class Raw {
        final JsonElement json;

        public Raw(JsonElement json) {
            this.json = json;
        }
    }

    /** One call as received. Path variables, query and headers are plain strings. */
    /** A web page answered as it is (text/html), not in the JSON envelope. */
    public static final class Page {
        final String html;

        public Page(String html) {
            this.html = html;
        }
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> vars = new LinkedHashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final String body;
        /** The body as sent (a multipart upload's file bytes). */
        public final byte[] bytes;
        private final HttpExchange exchange;

        Request(HttpExchange exchange, String path, byte[] bytes) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.bytes = bytes;
            this.body = new String(bytes, StandardCharsets.UTF_8);
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    query.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }

        public String var(String name) {
            return vars.get(name);
        }

        public String query(String name) {
            return query.get(name);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The JSON body, or JsonNull when there is none. */
        public JsonElement json() {
            return body == null || body.trim().isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body);
        }

        public JsonObject jsonObject() {
            JsonElement e = json();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;
        final boolean absolute;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            this.absolute = template.startsWith("/");
            this.names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{([^}]+)}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    /**
     * Adds an endpoint. template is the path after the service root as the Retrofit interface
     * writes it ("XAuthentication/X{role}Authentication/login"); a template starting with "/" is
     * matched against the whole path instead. Among matching routes the one with fewest variables
     * wins.
     */
    public static synchronized void route(String method, String template, Handler handler) {
        ROUTES.add(new Route(method, template, handler));
    }

    /** Starts on a free port; returns getBaseUrl(). */
    public static String start() {
        return start(0);
    }

    /** Starts on the given port (0 = any free port) with a fresh copy of the seed. */
    public static synchronized String start(int port) {
        if (server != null) {
            return getBaseUrl();
        }
        store = Store.loadSeed();
        if (ROUTES.isEmpty()) {
            // One register() per area; a later area adds its class here.
            StartChainRoutes.register();
            WorkbenchRoutes.register();
            VisitRoutes.register();
            AreaCRoutes.register();
            AreaDRoutes.register();
            PatientRecordRoutes.register();
            AreaIRoutes.register();
            OrderRoutes.register();
            ServiceRoutes.register();
            AreaERoutes.register();
            AreaFRoutes.register();
            AreaBRoutes.register();
            AreaNRoutes.register();
            AreaGRoutes.register();
            AreaHRoutes.register();
            AreaLRoutes.register();
            AreaMRoutes.register();
            AreaMDiagnosisRoutes.register();
            AreaORoutes.register();
            AreaARoutes.register();
            AreaJRoutes.register();
            AreaKRoutes.register();
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot open port " + port, e);
        }
        server.createContext("/", BackendServer::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return getBaseUrl();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (httpsServer != null) {
            httpsServer.stop(0);
            httpsServer = null;
        }
    }

    /**
     * Also answers over HTTPS on 127.0.0.1:port with the given TLS context, for a fixed host that the
     * app names (its environment list's host), which the test run resolves to 127.0.0.1.
     */
    public static synchronized void startHttps(int port, javax.net.ssl.SSLContext tls) {
        if (httpsServer != null) {
            return;
        }
        try {
            com.sun.net.httpserver.HttpsServer https = com.sun.net.httpserver.HttpsServer.create(
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            https.setHttpsConfigurator(new com.sun.net.httpserver.HttpsConfigurator(tls));
            https.createContext("/", BackendServer::serve);
            https.setExecutor(Executors.newFixedThreadPool(2, r -> {
                Thread t = new Thread(r, "backend-stand-in-https");
                t.setDaemon(true);
                return t;
            }));
            https.start();
            httpsServer = https;
        } catch (IOException e) {
            throw new IllegalStateException("cannot open port " + port, e);
        }
    }

    /** The environment URL to give the app (ChangeIPActivity's custom entry): http://127.0.0.1:port */
    public static synchronized String getRootUrl() {
        if (server == null) {
            throw new IllegalStateException("back-end stand-in not started");
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The Retrofit base URL the app builds from the root: root + "/XHealthWebService/". */
    public static String getBaseUrl() {
        return getRootUrl() + SERVICE;
    }

    /** The data of the running server. */
    public static synchronized Store store() {
        return store;
    }

    /**
     * The extension text the back end gives the IM service for a visit's team (the visit's chat id): the
     * visit's type and id, as the app reads them (TeamInfoExt); null when no visit has that chat.
     */
    public static String imTeamExtension(String teamId) {
        for (JsonObject visit : AreaCRoutes.visits(v -> teamId.equals(Store.text(v, "chatId")))) {
            JsonObject ext = new JsonObject();
            ext.addProperty("VisitType", Handlers.id(visit, "typeXID"));
            ext.addProperty("VisitId", Store.text(visit, "XID"));
            return ext.toString();
        }
        return null;
    }

    /** The IM server the back end passes the messages it sends into a chat to (team id, sender's account, text, card JSON). */
    public interface ImServer {
        void deliver(String teamId, String fromAccount, String content, String attach);
    }

    /** None while the stand-in runs alone; the app's process hands in its IM service. */
    static volatile ImServer imServer = (teamId, fromAccount, content, attach) -> { };

    public static void setImServer(ImServer server) {
        imServer = server;
    }

    /** Requests being answered now, and when the last one was answered (tests wait for quiet). */
    private static final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    private static volatile long lastServed;

    /** True when no request is being answered and none was answered in the last ms milliseconds. */
    public static boolean quietFor(long ms) {
        return busy.get() == 0 && System.currentTimeMillis() - lastServed >= ms;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        busy.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            lastServed = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    private static void answer(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String full = exchange.getRequestURI().getPath();
        String path = full.startsWith(SERVICE) ? full.substring(SERVICE.length()) : full;
        Request request = new Request(exchange, path, body);
        JsonObject envelope;
        Route route = match(request, full);
        if (route == null) {
            System.err.println("[backend] unknown endpoint: " + request.method + " " + full);
            envelope = envelope("500", "back-end stand-in has no endpoint " + request.method + " " + full, null);
        } else {
            try {
                Object data = route.handler.handle(request);
                if (data instanceof Raw) {
                    write(exchange, ((Raw) data).json);
                    return;
                }
                if (data instanceof Page) {
                    byte[] page = ((Page) data).html.getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                    exchange.sendResponseHeaders(200, page.length);
                    try (OutputStream os = exchange.getResponseBody()) {
                        os.write(page);
                    }
                    return;
                }
                if (data instanceof byte[]) { // a file download (an app release's APK)
                    exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                    exchange.sendResponseHeaders(200, ((byte[]) data).length);
                    try (OutputStream os = exchange.getResponseBody()) {
                        os.write((byte[]) data);
                    }
                    return;
                }
                envelope = envelope("200", "", data);
            } catch (ApiError e) {
                envelope = envelope(e.code, e.getMessage(), null);
            } catch (RuntimeException e) {
                System.err.println("[backend] " + request.method + " " + full + " failed: " + e);
                envelope = envelope("500", String.valueOf(e.getMessage()), null);
            }
        }
        write(exchange, envelope);
    }

    private static void write(HttpExchange exchange, JsonElement json) throws IOException {
        byte[] out = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static synchronized Route match(Request request, String full) {
        Route best = null;
        for (Route r : ROUTES) {
            if (!r.method.equalsIgnoreCase(request.method)) {
                continue;
            }
            Matcher m = r.pattern.matcher(r.absolute ? full : request.path);
            if (m.matches() && (best == null || r.names.size() < best.names.size())) {
                best = r;
                request.vars.clear();
                for (int i = 0; i < r.names.size(); i++) {
                    request.vars.put(r.names.get(i), decode(m.group(i + 1)));
                }
            }
        }
        return best;
    }

    static JsonObject envelope(String code, String text, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", code);
        o.addProperty("responseText", text);
        o.addProperty("timestamp", System.currentTimeMillis());
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Runs the stand-in alone: java ... stub.backend.BackendServer [port] */
    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("back-end stand-in: environment URL " + getRootUrl() + ", base URL " + getBaseUrl());
        Thread.currentThread().join();
    }
}
