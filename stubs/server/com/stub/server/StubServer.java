// Part of the stand-in for the app's server (used by the tests and the start command):
// HTTP/HTTPS listeners on 127.0.0.1:80/443, request routing, form and multipart parsing, file serving.
package com.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StubServer {
    private static final String JSON = "application/json; charset=utf-8";
    private static final Pattern BOUNDARY = Pattern.compile("boundary=(\"?)([^\";]+)\\1", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    private final MarketData data;
    private final File dataDir;

    private StubServer(File seedFile) throws Exception {
        data = new MarketData(seedFile);
        dataDir = seedFile.getAbsoluteFile().getParentFile();
    }

    /** Loads the seed and listens on 127.0.0.1:80 (HTTP) and, when keystorePath is given, 127.0.0.1:443 (HTTPS). */
    public static StubServer start(String seedPath, String keystorePath) throws Exception {
        StubServer server = new StubServer(new File(seedPath));
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        // The servers' dispatcher threads inherit the daemon flag of the thread that starts them.
        Exception[] failure = new Exception[1];
        Thread starter = new Thread(() -> {
            try {
                server.listen(pool, keystorePath);
            } catch (Exception e) {
                failure[0] = e;
            }
        }, "stub-server-start");
        starter.setDaemon(true);
        starter.start();
        starter.join();
        if (failure[0] != null) throw failure[0];
        return server;
    }

    private void listen(ExecutorService pool, String keystorePath) throws Exception {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        List<HttpServer> servers = new ArrayList<>();
        servers.add(HttpServer.create(new InetSocketAddress(local, 80), 50));
        if (keystorePath != null) {
            HttpsServer https = HttpsServer.create(new InetSocketAddress(local, 443), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext(keystorePath)));
            servers.add(https);
        }
        for (HttpServer s : servers) {
            s.createContext("/", this::handle);
            s.setExecutor(pool);
            s.start();
        }
    }

    private static SSLContext sslContext(String keystorePath) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystorePath)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        // Sets up the JDK's TLS classes now, before a test's Robolectric sandbox installs its own
        // security provider, which they cannot work with.
        ctx.createSSLEngine();
        return ctx;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            // a form's fields count as the query's
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) q.putAll(query(new String(body, StandardCharsets.UTF_8)));
            switch (path) {
                case "/getgoodslist": json(ex, data.goodsList(q)); break;
                case "/getreviews": json(ex, data.reviews(q)); break;
                case "/getschoollist": json(ex, data.schools()); break;
                case "/appregister": json(ex, data.register(q)); break;
                case "/getuserinfo": json(ex, data.userInfo(q)); break;
                case "/appreleaseerhuo": json(ex, data.release(q)); break;
                case "/appreleaseimg": json(ex, upload(type, body)); break;
                case "/a_app": file(ex, new File(dataDir, data.app()), "application/vnd.android.package-archive"); break;
                default:
                    if (path.startsWith("/images/goods/")) {
                        String name = path.substring("/images/goods/".length());
                        File f = MarketData.safeName(name) ? data.uploadedFile(name) : null;
                        if (f == null && MarketData.safeName(name)) f = new File(dataDir, "images/goods/" + name);
                        file(ex, f, "image/jpeg");
                    } else if (path.startsWith("/images/userhead/")) {
                        String name = path.substring("/images/userhead/".length());
                        File f = new File(dataDir, "images/userhead/" + name);
                        if (!MarketData.safeName(name) || !f.isFile()) f = new File(dataDir, "images/userhead/default.jpg");
                        file(ex, f, "image/jpeg");
                    } else {
                        send(ex, 404, null, new byte[0]);
                    }
            }
        } catch (RuntimeException | JSONException e) {
            send(ex, 500, null, new byte[0]);
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                q.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException badEscape) {
                // skip a malformed parameter
            }
        }
        return q;
    }

    /** Saves every multipart part that carries a file name into the uploads directory. */
    private JSONObject upload(String contentType, byte[] body) throws IOException, JSONException {
        JSONArray saved = new JSONArray();
        Matcher m = BOUNDARY.matcher(contentType == null ? "" : contentType);
        if (m.find()) {
            byte[] first = ("--" + m.group(2)).getBytes(StandardCharsets.ISO_8859_1);
            byte[] delim = ("\r\n--" + m.group(2)).getBytes(StandardCharsets.ISO_8859_1);
            byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, first, 0);
            if (start >= 0) start += first.length;
            while (start >= 0 && start + 2 <= body.length && !(body[start] == '-' && body[start + 1] == '-')) {
                int next = indexOf(body, delim, start);
                int head = indexOf(body, headEnd, start);
                if (next < 0 || head < 0 || head > next) break;
                Matcher fn = FILENAME.matcher(new String(body, start, head - start, StandardCharsets.UTF_8));
                if (fn.find() && MarketData.safeName(fn.group(1))) {
                    data.saveUpload(fn.group(1), Arrays.copyOfRange(body, head + 4, next));
                    saved.put(fn.group(1));
                }
                start = next + delim.length;
            }
        }
        if (saved.length() == 0) return MarketData.fail(3);
        return new JSONObject().put("Success", true).put("Files", saved);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void json(HttpExchange ex, Object value) throws IOException {
        send(ex, 200, JSON, value.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void file(HttpExchange ex, File f, String type) throws IOException {
        if (f == null || !f.isFile()) send(ex, 404, null, new byte[0]);
        else send(ex, 200, type, Files.readAllBytes(f.toPath()));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }
}
