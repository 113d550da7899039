// Stand-in for the app's API server: every https://….example host that the code calls, plus
// http://hdmedia.api.my7v.com and vcloud.163.com, answered on this machine from seed records.
package stubserver.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.galsalor.lib_common.base.AESOperator;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The app's backend, which can't be had here, as one small server in the app's JVM: HTTPS on
 * 127.0.0.1:443 and plain HTTP on :80. The JVM reaches it through the hosts file beside this
 * class (-Djdk.net.hosts.file) and trusts it through the trust store the build makes
 * (-Djavax.net.ssl.trustStore); no URL in the app is changed.
 * <p>
 * Requests are read as the app sends them (query, form fields, requestStr decrypted with the app's
 * own AESOperator, multipart parts, JSON bodies). routes/*.json (one file per part) say what each
 * path does on the store; seed/*.json (one file per part) hold the records. A path with no route
 * answers code 404 with a message naming it, and is printed. Image paths answer a plain picture of
 * their own colour. Changes stay in memory while the JVM runs.
 */
public final class ApiServer {
    private static final Pattern IMAGE = Pattern.compile("(?i).*\\.(png|jpe?g|gif|webp|bmp)$");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static ApiServer instance;

    private final File dir;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> unknown = new ArrayList<>();

    private ApiServer(File dir) throws Exception {
        this.dir = dir;
        this.store = new Store(new File(dir, "seed"));
        loadRoutes();
    }

    /**
     * Starts the server once per JVM (a second call does nothing): the folder from the system
     * property apiserver.dir (default stubs/stubserver/api), the key store from apiserver.keystore.
     */
    public static synchronized ApiServer start() {
        if (instance != null) {
            return instance;
        }
        try {
            ApiServer server = new ApiServer(new File(System.getProperty("apiserver.dir", "stubs/stubserver/api")));
            InetAddress local = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
            HttpServer http = HttpServer.create(new InetSocketAddress(local, Integer.getInteger("apiserver.http.port", 80)), 64);
            http.createContext("/", server::handle);
            http.setExecutor(Executors.newFixedThreadPool(4, daemon("api-http")));
            HttpsServer https = HttpsServer.create(new InetSocketAddress(local, Integer.getInteger("apiserver.https.port", 443)), 64);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            https.createContext("/", server::handle);
            https.setExecutor(Executors.newFixedThreadPool(4, daemon("api-https")));
            http.start();
            https.start();
            instance = server;
            System.out.println("[api-stand-in] listening on 127.0.0.1 (https, http), " + server.routes.size() + " routes");
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("API stand-in could not start: " + e, e);
        }
    }

    /** The running server's store (tests change records through it). */
    public static Store store() {
        return start().store;
    }

    /** Paths asked for that have no route, in order. */
    public static List<String> unknownPaths() {
        return start().unknown;
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    private static SSLContext sslContext() throws Exception {
        String path = System.getProperty("apiserver.keystore", "target/apiserver/server.p12");
        char[] pass = System.getProperty("apiserver.keystore.password", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private void loadRoutes() throws Exception {
        File[] files = new File(dir, "routes").listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) {
            throw new IllegalStateException("no routes folder in " + dir.getAbsolutePath());
        }
        Arrays.sort(files);
        for (File f : files) {
            JSONArray list = JSON.parseArray(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < list.size(); i++) {
                JSONObject spec = JSON.parseObject(list.getString(i), Feature.OrderedField);
                List<String> paths = new ArrayList<>();
                if (spec.containsKey("paths")) {
                    for (Object p : spec.getJSONArray("paths")) {
                        paths.add(p.toString());
                    }
                } else {
                    paths.add(spec.getString("path"));
                }
                for (String p : paths) {
                    routes.add(new Route(spec, p, f.getName()));
                }
            }
        }
        routes.sort((a, b) -> b.rank() - a.rank());
    }

    /** "//" counts as "/"; no trailing "/" or "?". */
    static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/").replaceAll("[?/]+$", "");
        return p.isEmpty() ? "/" : p;
    }

    static byte[] placeholder() throws Exception {
        return Files.readAllBytes(new File(instance != null ? instance.dir : new File("stubs/stubserver/api"), "placeholder.png").toPath());
    }

    /**
     * The plain picture of one address: 16x16 of a single colour whose hue comes from the address,
     * so that different pictures tell apart, scaled to a mid lightness (luma 120 of 255) on which
     * white or dark text stays readable.
     */
    static byte[] picture(String address) throws Exception {
        Color hue = new Color(Color.HSBtoRGB(((address.hashCode() * 0x9E3779B1) >>> 20) / 4096f, 0.6f, 1f));
        float scale = 120f / (0.299f * hue.getRed() + 0.587f * hue.getGreen() + 0.114f * hue.getBlue());
        int rgb = new Color(Math.min(255, Math.round(hue.getRed() * scale)), Math.min(255, Math.round(hue.getGreen() * scale)),
                Math.min(255, Math.round(hue.getBlue() * scale))).getRGB();
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private void handle(HttpExchange ex) {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceAll(":\\d+$", "");
            String path = normalize(ex.getRequestURI().getRawPath());
            if (IMAGE.matcher(path).matches()) {
                send(ex, 200, "image/png", picture(host + path));
                return;
            }
            ApiRequest req = new ApiRequest(ex.getRequestMethod(), host, URLDecoder.decode(path, "UTF-8"), store);
            String token = ex.getRequestHeaders().getFirst("token");
            req.token = token == null ? "" : token;
            String cookies = ex.getRequestHeaders().getFirst("Cookie");
            req.cookies = cookies == null ? "" : cookies;
            readParams(ex, req);
            Route route = null;
            for (Route r : routes) {
                if (r.matches(req)) {
                    route = r;
                    break;
                }
            }
            if (route == null) {
                String msg = "no route: " + req.method + " " + host + req.path;
                req.params.remove("requestStr");
                System.out.println("[api-stand-in] " + msg + " " + req.params);
                synchronized (unknown) {
                    unknown.add(req.path);
                }
                sendJson(ex, envelope(null, "404", msg, null));
                return;
            }
            Object data;
            try {
                data = route.run(req);
            } catch (ApiError e) {
                sendJson(ex, envelope(route, e.code, e.getMessage(), e instanceof Users.DataError ? ((Users.DataError) e).data : null));
                return;
            }
            if (data instanceof byte[]) {
                send(ex, 200, "image/png", (byte[]) data);
            } else if (route.spec.containsKey("raw")) {
                String text = data instanceof String ? (String) data : JSON.toJSONString(data, SerializerFeature.WriteMapNullValue);
                String type = route.spec.containsKey("type") ? route.spec.getString("type") : "application/json";
                send(ex, 200, type + ";charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
            } else {
                String message = route.spec.containsKey("message") ? route.spec.getString("message") : "成功";
                sendJson(ex, envelope(route, route.ok(), message, data));
            }
        } catch (Throwable e) {
            System.out.println("[api-stand-in] error on " + ex.getRequestURI() + ": " + e);
            e.printStackTrace(System.out);
            try {
                sendJson(ex, envelope(null, "500", "stand-in error: " + e, null));
            } catch (Exception ignored) {
                // the client went away
            }
        } finally {
            ex.close();
        }
    }

    /** The answer in the form the route's caller reads (see Route). */
    private String envelope(Route route, Object code, String message, Object data) {
        Object ok = route != null && route.spec.containsKey("ok") && code.equals(route.ok()) ? route.spec.get("ok") : code;
        Object template;
        if (route != null && route.spec.containsKey("answer")) {
            template = route.spec.get("answer");
        } else if (route != null && "response".equals(route.spec.getString("envelope"))) {
            template = JSON.parseObject("{\"responseCode\":\"$ok\",\"responseMessage\":\"$message\",\"responseData\":\"$data\"}", Feature.OrderedField);
        } else {
            template = JSON.parseObject("{\"code\":\"$ok\",\"message\":\"$message\",\"data\":\"$data\"}", Feature.OrderedField);
        }
        Map<String, Object> vars = new java.util.HashMap<>();
        vars.put("ok", ok);
        vars.put("message", message);
        vars.put("data", data);
        return JSON.toJSONString(Route.template(template, vars), SerializerFeature.WriteMapNullValue);
    }

    private void readParams(HttpExchange ex, ApiRequest req) throws Exception {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, req.params);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            Matcher m = BOUNDARY.matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) {
                multipart(body, m.group(1), req);
            }
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                req.params.putAll(JSON.parseObject(text, Feature.OrderedField));
            } else if (!type.startsWith("image/") && !type.startsWith("application/octet-stream")) {
                form(text, req.params);
            } else {
                req.files.put("file", body);
            }
        }
        String encrypted = req.param("requestStr");
        if (!encrypted.isEmpty()) {
            String plain = AESOperator.getInstance().decrypt(encrypted);
            if (plain != null && plain.trim().startsWith("{")) {
                req.params.putAll(JSON.parseObject(plain, Feature.OrderedField));
            }
        }
    }

    private static void form(String text, JSONObject params) throws Exception {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(k, v);
        }
    }

    /** Splits a multipart body: text parts become parameters, file parts go to files. */
    private static void multipart(byte[] body, String boundary, ApiRequest req) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, sep, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String n = name.find() ? name.group(1) : "file";
            if (file.find()) {
                String key = req.files.containsKey(n) ? n + req.files.size() : n;
                req.files.put(key, content);
                req.fileNames.put(key, file.group(1));
            } else {
                req.params.put(n, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, String json) throws Exception {
        send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
