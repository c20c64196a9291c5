package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stands in for the app's backend at https://www.office-app.example/eims-app-web/... : an HttpsServer on port 443 of
 * the address that host resolves to (the tests' hosts file; else 127.0.0.1), TLS from ${test.tls.dir}/server.p12.
 * Every answer is the envelope {code "1"|"0", msg, data}, computed from an in-memory store loaded from seed.json
 * (stubs/server) plus what the app posts. Paths containing "private/" need the header {@code token} of a login.
 * Each area registers its handlers in its own class, one line in the static block below. Uploaded pictures are
 * served at /upload/N.jpeg, also under the app's picture hosts https://files.example/ and https://www.app-host.example/.
 */
public final class StubServer {

    /** Answers the envelope's data; throws {@link Refused} for code "0". */
    public interface Handler {
        Object handle(Req r);
    }

    /** A refusal: code "0" with this message. */
    public static final class Refused extends RuntimeException {
        public Refused(String msg) {
            super(msg);
        }
    }

    static final Gson GSON = new Gson();
    private static final String HOST = "www.office-app.example";
    /** The running server, kept JVM-wide: each Robolectric sandbox loads its own copy of this class. */
    private static final String RUNNING = "stub.server.running";
    /** Where uploads are served, on every host name mapped to the stand-in (the picture hosts too). */
    static final String UPLOADS = "/upload/";
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    /** Module counts of moduleCnt: menu code -> count for the signed-in user. */
    static final Map<String, Function<JsonObject, Integer>> COUNTS = new LinkedHashMap<>();
    private static final Map<String, String> TOKENS = Collections.synchronizedMap(new HashMap<>());
    static final Map<String, byte[]> FILES = new HashMap<>();
    private static HttpServer server;
    private static JsonObject db;
    private static volatile Headers lastHeaders;

    static {
        UserArea.register();
        AttendanceArea.register();
        CustomerArea.register();
        LogsArea.register();
        AssetsArea.register();
        ApprovalArea.register();
        VacationArea.register();
        FormsArea.register();
    }

    private StubServer() {
    }

    /** Starts the stand-in with a fresh store from the seed; does nothing when this copy already runs. */
    public static synchronized void start() throws Exception {
        Object other = System.getProperties().get(RUNNING);
        if (server != null && other == server) return;
        if (other instanceof HttpServer) ((HttpServer) other).stop(0);
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
        TOKENS.clear();
        FILES.clear();
        InetAddress address;
        try {
            address = InetAddress.getByName(HOST);
        } catch (UnknownHostException e) {
            address = InetAddress.getByName("127.0.0.1");
        }
        HttpsServer s = HttpsServer.create(new InetSocketAddress(address, 443), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        s.createContext("/", StubServer::serve);
        s.start();
        server = s;
        System.getProperties().put(RUNNING, s);
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        System.getProperties().remove(RUNNING, server);
        server = null;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in for https://" + HOST + " on " + server.getAddress());
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        char[] pass = "changeit".toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("test.tls.dir", "target/test-tls") + "/server.p12")) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /** Registers the handler of an ApiConst URL (only its path counts). */
    public static void on(String url, Handler h) {
        ROUTES.put(URI.create(url).getPath(), h);
    }

    /** The store: the seed's sections, changed by what the app posts. */
    public static JsonObject db() {
        return db;
    }

    /** A list section of the store, created empty when the seed has none. */
    public static JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The first object of a list section whose field equals the value, or null. */
    public static JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The request headers of the last request the stand-in received. */
    public static Headers lastHeaders() {
        return lastHeaders;
    }

    /** Opens a session for a user (what LOGIN does); the token goes in the header {@code token}. */
    public static String signIn(String userNo) {
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, userNo);
        return token;
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Handler h = ROUTES.get(path);
        if (path.startsWith(UPLOADS) && FILES.containsKey(path)) {
            send(ex, 200, FILES.get(path), "image/jpeg");
            return;
        }
        if (h == null) {
            send(ex, 404, new byte[0], "text/plain");
            return;
        }
        lastHeaders = ex.getRequestHeaders();
        JsonObject out = new JsonObject();
        try {
            Req r = new Req(ex);
            if (path.contains("private/") && r.user == null) throw new Refused("登录已失效，请重新登录");
            JsonElement data = GSON.toJsonTree(h.handle(r));
            out.addProperty("code", "1");
            out.addProperty("msg", "操作成功");
            out.add("data", data);
        } catch (Refused e) {
            out.addProperty("code", "0");
            out.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(UTF_8), "text/plain");
            return;
        }
        send(ex, 200, GSON.toJson(out).getBytes(UTF_8), "application/json;charset=UTF-8");
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** One request: its parameters from the query, a form, a JSON body or multipart text parts; its files; its user. */
    public static final class Req {
        public final JsonObject p = new JsonObject();
        public final Map<String, byte[]> files = new HashMap<>();
        /** The signed-in user (a store object), or null. */
        public final JsonObject user;

        Req(HttpExchange ex) throws IOException {
            params(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = ex.getRequestBody().readAllBytes();
            if (type.startsWith("application/json") && body.length > 0) {
                JsonElement json = JsonParser.parseString(new String(body, UTF_8));
                if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(m -> p.add(m.getKey(), m.getValue()));
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                params(new String(body, ISO_8859_1));
            } else if (type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9));
            }
            String userNo = TOKENS.get(ex.getRequestHeaders().getFirst("token"));
            user = userNo == null ? null : find("users", "userNo", userNo);
        }

        private void params(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String key = URLDecoder.decode(k, UTF_8);
                JsonPrimitive v = new JsonPrimitive(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
                // a repeated field (a list) collects its values in an array
                JsonElement old = p.get(key);
                if (old == null) p.add(key, v);
                else if (old.isJsonArray()) old.getAsJsonArray().add(v);
                else {
                    JsonArray a = new JsonArray();
                    a.add(old);
                    a.add(v);
                    p.add(key, a);
                }
            }
        }

        private void multipart(byte[] body, String boundary) {
            byte[] sep = ("--" + boundary).getBytes(ISO_8859_1);
            Pattern name = Pattern.compile("name=\"([^\"]*)\"");
            int i = indexOf(body, sep, 0);
            while (i >= 0) {
                int next = indexOf(body, sep, i + sep.length);
                int head = indexOf(body, "\r\n\r\n".getBytes(ISO_8859_1), i);
                if (next < 0 || head < 0 || head > next) break;
                String headers = new String(body, i, head - i, UTF_8);
                byte[] content = Arrays.copyOfRange(body, head + 4, next - 2);
                Matcher m = name.matcher(headers);
                if (m.find()) {
                    if (headers.contains("filename=")) files.put(m.group(1), content);
                    else p.addProperty(m.group(1), new String(content, UTF_8));
                }
                i = next;
            }
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = from; i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }

        /** A parameter as a string, or null when absent. */
        public String str(String k) {
            JsonElement e = p.get(k);
            if (e == null || e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** A parameter that must be given: absent or empty is refused. */
        public String need(String k) {
            String v = str(k);
            if (v == null || v.isEmpty()) throw new Refused("缺少参数" + k);
            return v;
        }

        public int num(String k, int otherwise) {
            String v = str(k);
            try {
                return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new Refused("参数错误" + k);
            }
        }
    }
}
