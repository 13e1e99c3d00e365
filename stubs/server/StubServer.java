/*
 * Stand-in for the servers the app calls (not reachable here): one HTTPS server on 127.0.0.1:443
 * for backend.example and api.example, working on its own small data set (data.json) and keeping
 * the collections and feedback it is sent in memory. The app reaches it through the JVM settings
 * -Djdk.net.hosts.file=stubs/server/hosts and -Djavax.net.ssl.trustStore=target/stub-server.p12.
 * Run: java -cp <gson jar> stubs/server/StubServer.java [port]
 */
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * All request handling goes through the synchronized handle, so one request at a time reads or
 * changes collections, feedback and nextCollectId.
 */
public class StubServer {
    static final Path DIR = Paths.get("stubs", "server");
    static final Gson GSON = new Gson();
    /**
     * Loaded once in main before the server starts. api and find read its config, user, classes,
     * terms and pronunciations members, and nothing changes it afterwards.
     */
    static JsonObject data;
    /** Collected items: id, dataId, dataType. */
    static final List<JsonObject> collections = new ArrayList<>();
    /**
     * Each entry is the whole parameter map of one accepted feedback request. Its size is the
     * count sent back.
     */
    static final List<Map<String, String>> feedback = new ArrayList<>();
    /**
     * Only ever incremented, so a row removed and collected again gets a fresh id.
     */
    static int nextCollectId = 1;

    public static void main(String[] args) throws Exception {
        data = GSON.fromJson(Files.readString(DIR.resolve("data.json")), JsonObject.class);
        // The PKCS12 store supplies the server key and certificate. The null trust managers and
        // random source passed to ssl.init make SSLContext use its defaults.
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("target/stub-server.p12")) {
            keyStore.load(in, "stubpass".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "stubpass".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        // The first argument overrides port 443, for example when binding a low port is not
        // allowed.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 443;
        // Bound to loopback only, with a backlog of 50 pending connections.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StubServer::handle);
        server.start();
        System.out.println("stub server listening on 127.0.0.1:" + port);
    }

    static synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new HashMap<>();
        // The query is parsed before the body, so a body field replaces a query field of the same
        // name: ?count=5 with body count=3 gives count 3.
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Host") + path + " " + params);
        try {
            if (path.startsWith("/pages/") || path.startsWith("/media/")) {
                Path file = DIR.resolve("www").resolve(path.substring(1)).normalize();
                if (!file.startsWith(DIR.resolve("www")) || !Files.isRegularFile(file)) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    // Only .html gets a text type. Media and everything else go out as
                    // octet-stream.
                    send(exchange, 200, path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream", Files.readAllBytes(file));
                }
                return;
            }
            JsonElement result = api(path, params);
            if (result == null) {
                reply(exchange, 404, 404, "unknown api " + path, null);
            } else {
                reply(exchange, 200, 0, "success", result);
            }
        } catch (RuntimeException e) {
            // A bad number, a missing parameter or an empty term list surfaces here. The reply
            // keeps HTTP 200 and reports code 1 in the body. IOExceptions from sending are not
            // caught.
            reply(exchange, 200, 1, "bad request: " + e.getMessage(), null);
        }
    }

    static JsonElement api(String path, Map<String, String> p) {
        switch (path) {
            case "/appManage/api/app/qryConfig":
                return data.get("config");
            case "/appManage/api/users/wxUserLogin":
                return data.get("user");
            case "/appManage/api/france/getFranceTermsClass":
                return data.get("classes");
            case "/appManage/api/france/getFranceTermsDataByClass": {
                JsonArray out = new JsonArray();
                // Without count there is no limit, and without classType every term matches.
                // count=2 with classType=3 gives the first two terms, in file order, whose type is
                // "3".
                int count = p.containsKey("count") ? Integer.parseInt(p.get("count")) : Integer.MAX_VALUE;
                for (JsonElement term : data.getAsJsonArray("terms")) {
                    if (out.size() < count && (!p.containsKey("classType") || p.get("classType").equals(term.getAsJsonObject().get("type").getAsString()))) {
                        out.add(withState(term, "terms"));
                    }
                }
                return out;
            }
            case "/appManage/api/france/getDailyFrancet": {
                JsonArray terms = data.getAsJsonArray("terms");
                // count defaults to 10 and is capped at the number of terms. The start rotates
                // with the day of the year and wraps. With 30 terms on day 25 you get indexes 25
                // to 29, then 0 to 4. An empty terms array throws on the modulo.
                int count = Math.min(Integer.parseInt(p.getOrDefault("count", "10")), terms.size());
                int start = LocalDate.now().getDayOfYear() % terms.size();
                JsonArray out = new JsonArray();
                for (int i = 0; i < count; i++) {
                    out.add(withState(terms.get((start + i) % terms.size()), "terms"));
                }
                return out;
            }
            case "/appManage/api/france/getFrancePronunciation": {
                JsonArray out = new JsonArray();
                for (JsonElement item : data.getAsJsonArray("pronunciations")) {
                    out.add(withState(item, "pronunciation"));
                }
                return out;
            }
            case "/appManage/api/france/addFranceCollect": {
                // A missing dataId makes parseInt throw, which gives code 1. Any dataType other
                // than "terms" is looked up among pronunciations.
                int dataId = Integer.parseInt(p.get("dataId"));
                String dataType = p.get("dataType");
                if (find(dataType, dataId) == null) {
                    throw new IllegalArgumentException("no " + dataType + " " + dataId);
                }
                // Removing first keeps at most one row per dataId and dataType pair. type "1" adds
                // it back under a new id. Any other or missing type leaves it uncollected.
                collections.removeIf(c -> c.get("dataId").getAsInt() == dataId && c.get("dataType").getAsString().equals(dataType));
                if ("1".equals(p.get("type"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", nextCollectId++);
                    row.addProperty("dataId", dataId);
                    row.addProperty("dataType", dataType);
                    collections.add(row);
                }
                return new JsonObject();
            }
            case "/appManage/api/france/getFranceCollect": {
                JsonArray out = new JsonArray();
                for (JsonObject c : collections) {
                    // A missing dataType never equals a stored one, so the result is empty.
                    if (c.get("dataType").getAsString().equals(p.get("dataType"))) {
                        // Rows are only added after find succeeded and data never changes, so item
                        // is found here.
                        JsonObject item = find(p.get("dataType"), c.get("dataId").getAsInt());
                        JsonObject row = c.deepCopy();
                        boolean terms = "terms".equals(p.get("dataType"));
                        // A term's title is its thirdLang. A pronunciation's title joins chartype
                        // and phonogram, so "a" and "[a]" give "a[a]".
                        row.addProperty("title", terms ? item.get("thirdLang").getAsString()
                                : item.get("chartype").getAsString() + item.get("phonogram").getAsString());
                        row.addProperty("content", item.get(terms ? "chinese" : "example").getAsString());
                        row.addProperty("map3", item.get(terms ? "url" : "charMp3").getAsString());
                        out.add(row);
                    }
                }
                return out;
            }
            case "/appManage/api/france/delFranceCollect": {
                // idList is JSON array text such as [3," 5"]. getAsString with trim accepts both
                // numbers and padded strings. Ids that match no row add nothing to removed. A
                // missing idList parses to null and throws in the loop.
                JsonArray ids = GSON.fromJson(p.get("idList"), JsonArray.class);
                int removed = 0;
                for (JsonElement id : ids) {
                    int value = Integer.parseInt(id.getAsString().trim());
                    removed += collections.removeIf(c -> c.get("id").getAsInt() == value) ? 1 : 0;
                }
                JsonObject out = new JsonObject();
                out.addProperty("removed", removed);
                return out;
            }
            case "/applanage/api/users/feedback": {
                // Both fields must be present and non-empty, otherwise the request gets code 1.
                if (p.getOrDefault("content", "").isEmpty() || p.getOrDefault("contactInfo", "").isEmpty()) {
                    throw new IllegalArgumentException("content and contactInfo are required");
                }
                // params is a fresh map per request, so storing it directly keeps this request's
                // fields only.
                feedback.add(p);
                JsonObject out = new JsonObject();
                out.addProperty("count", feedback.size());
                return out;
            }
            default:
                return null;
        }
    }

    static JsonObject find(String dataType, int id) {
        // A linear scan where the first matching id wins.
        for (JsonElement e : data.getAsJsonArray("terms".equals(dataType) ? "terms" : "pronunciations")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject withState(JsonElement item, String dataType) {
        // The copy keeps the added dataType and collectState out of the loaded data.
        JsonObject copy = item.getAsJsonObject().deepCopy();
        int id = copy.get("id").getAsInt();
        copy.addProperty("dataType", dataType);
        // True only when a row matches both the id and the dataType, since terms and
        // pronunciations may share ids.
        copy.addProperty("collectState", collections.stream().anyMatch(c -> c.get("dataId").getAsInt() == id && c.get("dataType").getAsString().equals(dataType)));
        return copy;
    }

    /**
     * Pairs without '=' or with an empty name (eq 0) are skipped, and later duplicates overwrite
     * earlier ones. "a=1&=2&b" gives just a=1. URLDecoder also turns '+' into a space.
     */
    static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * status is the HTTP status. code and msg form the envelope the client reads, and data is null
     * for errors.
     */
    static void reply(HttpExchange exchange, int status, int code, String msg, JsonElement data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", data);
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // The length is known up front, so it is sent as the content length. An empty file gives
        // 0, which this API treats as chunked.
        exchange.sendResponseHeaders(status, body.length);
        // Closing the body stream finishes the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
