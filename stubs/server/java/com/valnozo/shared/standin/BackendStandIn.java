// Stand-in for the app's backend servers (mobile, cms, api, gql and maps hosts) on port 443 of the
// loopback address that target/stand-in/hosts gives them (127.0.0.1 unless the build was told otherwise).
package com.valnozo.shared.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start()}: reads target/stand-in/keys.properties and server.p12 (made by
 * scripts/stand-ins.sh) and stubs/server/data.json, relative to the project directory (the
 * working directory, or the system property standin.base).
 */
public final class BackendStandIn {
    static final String RUNNING = "valnozo.standin.running";
    static final String TFA_CODE = "valnozo.standin.tfa.";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpsServer server;
    private static String aesKey;
    private static String aesIv;
    private static String googleKey;
    static Store store;

    private BackendStandIn() {
    }

    /**
     * Starts the stand-in once per JVM: Robolectric may load this class again in another sandbox
     * class loader, so "running" is kept in a system property, which all loaders share.
     */
    public static void start() {
        synchronized (System.class) {
            if (server != null || System.getProperty(RUNNING) != null) return;
            startServer();
            System.setProperty(RUNNING, server.getAddress().getHostString() + ":" + server.getAddress().getPort());
        }
    }

    private static void startServer() {
        try {
            File base = new File(System.getProperty("standin.base", System.getProperty("user.dir")));
            File dir = new File(base, "target/stand-in");
            Properties props = new Properties();
            try (InputStream in = new FileInputStream(new File(dir, "keys.properties"))) {
                props.load(in);
            }
            aesKey = props.getProperty("key");
            aesIv = props.getProperty("iv");
            googleKey = props.getProperty("googleKey1") + props.getProperty("googleKey2");
            char[] password = props.getProperty("storePassword").toCharArray();

            store = new Store(new File(base, "stubs/server/data.json"));

            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(new File(dir, "server.p12"))) {
                keyStore.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            // JSSE fills its tables on its first engine: now, before Robolectric puts Conscrypt first among
            // the providers (JSSE cannot take Conscrypt's EC parameters, and the first connection would fail).
            ssl.createSSLEngine();

            String address;
            try (BufferedReader hosts = new BufferedReader(new FileReader(new File(dir, "hosts")))) {
                address = hosts.readLine().split(" ")[0];
            }
            HttpsServer s = HttpsServer.create(new InetSocketAddress(address, Integer.getInteger("standin.port", 443)), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            s.createContext("/", BackendStandIn::handle);
            s.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            // The dispatcher thread takes its daemon flag from the thread that starts it, so the
            // stand-in never keeps the JVM alive on its own.
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /**
     * The last two-factor code "sent" to this member (no mail goes out), or null. It is kept in
     * a system property, so any class loader of the JVM that runs the stand-in can read it.
     */
    public static String lastTfaCode(String email) {
        return email == null ? null : System.getProperty(TFA_CODE + email.trim().toLowerCase(Locale.ROOT));
    }

    //region requests
    static final class Request {
        final HttpExchange exchange;
        final String host;
        final String path;
        final Map<String, String> query;
        final Map<String, String> form;
        final String body;
        final JsonObject json;

        Request(HttpExchange exchange, String host, String path, Map<String, String> query, String body) {
            this.exchange = exchange;
            this.host = host;
            this.path = path;
            this.query = query;
            this.body = body;
            String type = header(exchange, "Content-Type");
            JsonObject parsedJson = null;
            Map<String, String> parsedForm = new LinkedHashMap<>();
            if (type != null && type.contains("json")) {
                try {
                    JsonElement e = JsonParser.parseString(body);
                    if (e.isJsonObject()) parsedJson = e.getAsJsonObject();
                } catch (RuntimeException ignored) {
                }
            } else {
                parsedForm = parseForm(body);
            }
            this.form = parsedForm;
            this.json = parsedJson;
        }

        String f(String name) {
            return form.get(name);
        }

        String authorization() {
            return header(exchange, "Authorization");
        }
    }

    static String header(HttpExchange exchange, String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> map = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            k = URLDecoder.decode(k, StandardCharsets.UTF_8);
            v = URLDecoder.decode(v, StandardCharsets.UTF_8);
            map.putIfAbsent(k, v);
        }
        return map;
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(Object o) {
            String s = o instanceof JsonElement ? GSON.toJson((JsonElement) o) : GSON.toJson(o);
            return new Reply(200, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(String s) {
            return new Reply(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        static Reply notFound() {
            return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String host = header(exchange, "Host");
            host = host == null ? "" : host.replaceAll(":\\d+$", "").toLowerCase();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            Map<String, String> query = parseForm(rawQuery == null ? "" : rawQuery);
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toString(StandardCharsets.UTF_8);
            }
            Request request = new Request(exchange, host, exchange.getRequestURI().getPath(), query, body);
            reply = route(request);
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Reply route(Request request) {
        synchronized (store) {
            // Requests for maps.googleapis.com are answered here on the same loopback address as
            // the app's hosts, picked by the Host header alone, while the public Maps service runs
            // on Google's own servers.
            switch (request.host) {
                case "mobile.travel-api.example":
                    return MobileHost.handle(store, request);
                case "cms.travel-api.example":
                    return OtherHosts.cms(store, request);
                case "api.travel-api.example":
                    return OtherHosts.sureware(store, request);
                case "gql.travel-api.example":
                    return OtherHosts.rail(store, request);
                case "maps.googleapis.com":
                    return OtherHosts.google(store, request, googleKey);
                default:
                    return Reply.notFound();
            }
        }
    }
    //endregion

    //region encryption, as SecurityRepository does it
    static String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(aesIv.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text, or null when the value is blank or not encrypted with our key. */
    static String decrypt(String cipherText) {
        if (cipherText == null || cipherText.isBlank()) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(aesIv.getBytes(StandardCharsets.UTF_8)));
            byte[] bytes = Base64.getMimeDecoder().decode(cipherText.trim());
            return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
    //endregion
}
