package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/*
 * Stand-in for the app's backend: an HTTP server for every endpoint of app.network.ApiService
 * (https://api.cafe.example/v1/gen/...) and for the static hosts the app reads the store list,
 * the menus and files from (https://vue.cafe-app.example/app/assets/...). CafeBackend does the
 * work on the data of stubs/server/seed.json.
 * Every /v1/gen/ request must carry the x-auth header as jp.co.zentevex.util.ApiRequestEncoder
 * builds it: URL-safe Base64 of {"i","t","v","s"} where s is the lowercase hex of
 * AES/CBC/PKCS5Padding(key = this machine's setting cafe.pass.encryptPass, iv = i) over t + v
 * (v alone without a token). A bad signature or a token the data does not know gets 401 with
 * {"message"}. A well-signed request whose app version (v's last part, "1-35-1.1.2" is 1.1.2) is
 * below the lowest the data accepts (setting cafe.app.minVersion, else seed min_app_version; none
 * when both are unset) gets 400 with {"code":"app_version_error","message"}.
 *
 * Start on this machine (port of cafe.api.base in stubs/stub.properties, 8089):
 *   mvn -q compile org.codehaus.mojo:exec-maven-plugin:3.6.4:java -Dexec.mainClass=stubs.server.ApiStubServer
 * In tests: ApiStubServer.startLocal() starts it on a free port and points the app at it.
 */
public final class ApiStubServer {

    public static final String SETTINGS_FILE = "stubs/stub.properties";
    public static final String SEED_FILE = "stubs/server/seed.json";

    private final HttpServer http;
    private final CafeBackend backend;
    private final String encryptPass;

    public ApiStubServer(int port, CafeBackend backend, String encryptPass) throws IOException {
        this.backend = backend;
        this.encryptPass = encryptPass;
        this.http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        this.http.createContext("/", this::exchange);
        this.http.start();
    }

    /** Starts on the port with the seed file's data and the setting cafe.pass.encryptPass. */
    public static ApiStubServer start(int port) throws IOException {
        String encryptPass = System.getProperty("cafe.pass.encryptPass");
        if (encryptPass == null) {
            throw new IllegalStateException("setting cafe.pass.encryptPass is not set (" + SETTINGS_FILE + ")");
        }
        String seed = new String(Files.readAllBytes(Paths.get(SEED_FILE)), StandardCharsets.UTF_8);
        return new ApiStubServer(port, new CafeBackend(seed), encryptPass);
    }

    /**
     * Starts on a free port and sets this JVM's settings cafe.api.base and cafe.api.hosts to it, so
     * that ApiClient's requests to the API and to the static hosts come here.
     */
    public static ApiStubServer startLocal() throws IOException {
        ApiStubServer server = start(0);
        System.setProperty("cafe.api.base", server.origin() + "/v1/gen/");
        System.setProperty("cafe.api.hosts", "https://vue.cafe-app.example=" + server.origin()
                + ",https://eu.cafe-app.example=" + server.origin());
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String origin() {
        return "http://localhost:" + port();
    }

    public CafeBackend backend() {
        return backend;
    }

    public void stop() {
        http.stop(0);
    }

    private void exchange(HttpExchange exchange) throws IOException {
        CafeBackend.Answer answer;
        try {
            URI uri = exchange.getRequestURI();
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String token = null;
            boolean api = uri.getPath().startsWith("/v1/gen/");
            JsonObject header = api ? signedHeader(exchange.getRequestHeaders().getFirst("x-auth")) : null;
            if (header != null) {
                token = knownToken(header);
            }
            if (header != null && !backend.acceptsAppVersion(text(header, "v"))) {
                // ApiClient reads "code" and "message" of a 4xx: the forced-update alert shows the message.
                JsonObject error = new JsonObject();
                error.addProperty("code", "app_version_error");
                error.addProperty("message", "新しいバージョンのアプリが公開されています。アップデートしてください");
                answer = CafeBackend.json(400, error);
            } else if (api && token == null) {
                JsonObject error = new JsonObject();
                error.addProperty("message", "認証に失敗しました。再度ログインしてください");
                answer = CafeBackend.json(401, error);
            } else {
                answer = backend.handle(exchange.getRequestMethod(), uri.getPath(), query(uri.getRawQuery()),
                        uri.getRawQuery(), body, token);
            }
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("message", String.valueOf(e));
            answer = CafeBackend.json(500, error);
        }
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    /** The token of a well-signed x-auth header, if the data knows it, else null. */
    private String knownToken(JsonObject header) {
        String token = text(header, "t");
        return backend.knowsToken(token) ? token : null;
    }

    /** The decoded x-auth header if it is well signed, else null. */
    private JsonObject signedHeader(String xAuth) {
        if (xAuth == null) {
            return null;
        }
        JsonObject header;
        try {
            header = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(xAuth),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
        String requestId = text(header, "i");
        String token = text(header, "t");
        String version = text(header, "v");
        String signature = text(header, "s");
        if (requestId == null || token == null || version == null || signature == null
                || requestId.getBytes(StandardCharsets.UTF_8).length != 16) {
            return null;
        }
        String signed = token.isEmpty() ? version : token + version;
        if (!signature.equals(aesHex(encryptPass, requestId, signed))) {
            return null;
        }
        return header;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }

    static String aesHex(String key, String iv, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            StringBuilder hex = new StringBuilder();
            for (byte b : cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, List<String>> query(String rawQuery) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }
        return query;
    }

    /**
     * Loads this machine's settings (args[0], else stubs/stub.properties) into the system properties
     * not already set, and serves on the port of cafe.api.base until stopped.
     */
    public static void main(String[] args) throws IOException {
        Path settings = Paths.get(args.length > 0 ? args[0] : SETTINGS_FILE);
        if (Files.exists(settings)) {
            Properties properties = new Properties();
            try (Reader reader = Files.newBufferedReader(settings, StandardCharsets.UTF_8)) {
                properties.load(reader);
            }
            for (String name : properties.stringPropertyNames()) {
                if (System.getProperty(name) == null) {
                    System.setProperty(name, properties.getProperty(name));
                }
            }
        }
        int port = URI.create(System.getProperty("cafe.api.base", "http://localhost:8089/v1/gen/")).getPort();
        ApiStubServer server = start(port < 0 ? 8089 : port);
        System.out.println("API stand-in serving on " + server.origin() + " (seed " + SEED_FILE + ")");
    }
}
