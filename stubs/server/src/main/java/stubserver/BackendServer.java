/*
 * Sends PUT requests to the OSS imitation. Sends other paths to a registered handler, run while
 * holding a lock on the Store, or to a stored or generated file. Handler results and failures are
 * wrapped in the JSON envelope.
 */
package stubserver;

/*
 * Stands in for the app's backend server, which can't be had: a small HTTP server on 127.0.0.1
 * (JDK com.sun.net.httpserver) that answers every UserService endpoint with real logic over an
 * in-memory store seeded from seed.json, in the envelope {"status":1,"code":200,"msg":..,"data":..}
 * (business errors: HTTP 200 with status 300, or 101 when a login is needed). It also serves the
 * tracks' audio, the images, the uploaded files, the update package, and the OSS object store the
 * short-video upload writes to (path style: PUT/GET /<bucket>/<key>). Payments are never marked
 * paid. The caller's token is read from the "token" header or the "token" field.
 */

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackendServer {
    private static final Map<String, String> LAST_SMS = new ConcurrentHashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store db;
    private final Map<String, Req.Handler> routes = new HashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        db = new Store(baseUrl());
        AccountRoutes.install(routes, db);
        ContentRoutes.install(routes, db);
        SocialRoutes.install(routes, db);
        ShopRoutes.install(routes, db);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code any running server issued for this phone number (for tests). */
    public static String lastSmsCode(String phone) {
        return LAST_SMS.get(phone);
    }

    static void smsIssued(String phone, String code) {
        LAST_SMS.put(phone, code);
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8097);
        System.out.println(s.baseUrl());
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String low = path.toLowerCase(Locale.ROOT);
            String method = ex.getRequestMethod();
            if ("PUT".equals(method)) {
                ossPut(ex, path);
                return;
            }
            Req.Handler h = routes.get(low.replaceAll("^/+|/+$", ""));
            if (h == null && ("GET".equals(method) || "HEAD".equals(method))) {
                Store.Blob b = blob(path);
                if (b != null) {
                    sendBytes(ex, b);
                    return;
                }
            }
            if (h == null) {
                send(ex, 404, "application/json;charset=UTF-8", json(Store.o("status", 300, "code", 404, "msg", "接口不存在", "data", null)));
                return;
            }
            send(ex, 200, "application/json;charset=UTF-8", json(call(h, new Req(ex, db))));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json;charset=UTF-8", json(Store.o("status", 100, "code", 500, "msg", "服务器错误: " + e, "data", null)));
        } finally {
            ex.close();
        }
    }

    private JsonObject call(Req.Handler h, Req r) {
        Object data;
        synchronized (db) {
            try {
                data = h.handle(r);
            } catch (Req.Fail f) {
                return Store.o("status", f.status, "code", f.status == 101 ? 401 : 400, "msg", f.getMessage(), "data", null);
            }
        }
        JsonObject env = Store.o("status", 1, "code", 200, "msg", r.msg);
        if (data instanceof Req.Page) {
            env.add("data", ((Req.Page) data).data);
            env.addProperty("count", ((Req.Page) data).count);
        } else {
            env.add("data", Store.tree(data));
        }
        return env;
    }

    private static byte[] json(JsonElement e) {
        return Store.GSON.toJson(e).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Serves bytes, honouring a single "Range: bytes=a-b" (players and the downloader ask for ranges). */
    private static void sendBytes(HttpExchange ex, Store.Blob b) throws IOException {
        byte[] d = b.data;
        int from = 0, to = d.length - 1, code = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] ft = range.substring(6).split("-", -1);
            try {
                if (ft[0].isEmpty()) {
                    from = Math.max(0, d.length - Integer.parseInt(ft[1]));
                } else {
                    from = Integer.parseInt(ft[0]);
                    if (!ft[1].isEmpty()) to = Math.min(to, Integer.parseInt(ft[1]));
                }
            } catch (NumberFormatException ignored) {
                from = 0;
            }
            if (from >= d.length) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + d.length);
                send(ex, 416, b.type, new byte[0]);
                return;
            }
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + d.length);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("ETag", "\"" + md5(d) + "\"");
        ex.getResponseHeaders().set("Content-Type", b.type);
        int len = to - from + 1;
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(len));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, len);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(d, from, len);
        }
    }

    /** Stored files first, then media made in code: /audio/<id>.wav|.mp3, /img/<name>.png, /download/<name>.apk. */
    private Store.Blob blob(String path) {
        Store.Blob b = db.files.get(path);
        if (b != null) return b;
        String low = path.toLowerCase(Locale.ROOT);
        if (low.matches("/audio/[a-z0-9_-]+\\.(wav|mp3)")) {
            return new Store.Blob(wav(low.substring(7, low.lastIndexOf('.'))), "audio/wav");
        }
        if (low.matches("/img/[a-z0-9_-]+\\.png")) return new Store.Blob(png(low.substring(5)), "image/png");
        if (low.matches("/download/[a-z0-9_.-]+\\.apk")) return new Store.Blob(apk(path), "application/vnd.android.package-archive");
        if (low.equals("/mall") || low.startsWith("/mall/goods/")) return mallPage(low.replaceFirst("^/mall/?(goods/)?", ""));
        return null;
    }

    /** The mall's H5 pages: the goods list, or one goods item. */
    private Store.Blob mallPage(String goodsId) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>水晶商城</title></head><body>");
        synchronized (db) {
            for (JsonObject g : db.t("goods")) {
                if (!goodsId.isEmpty() && !goodsId.equals(Store.s(g, "id"))) continue;
                b.append("<div><img src=\"").append(Store.s(g, "thumb")).append("\" width=\"64\"><h3>").append(Store.s(g, "name"))
                        .append("</h3><p>").append(Store.s(g, "price")).append(" 元</p><p>").append(Store.s(g, "desc")).append("</p></div>");
            }
        }
        return new Store.Blob(b.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
    }

    /**
     * OSS PutObject, path style (/<bucket>/<object key>) or at the bucket's bound domain (/<object key>),
     * signed with an STS token this server issued.
     */
    private void ossPut(HttpExchange ex, String path) throws IOException {
        // Unlike Alibaba Cloud OSS, which verifies each request's Authorization signature and
        // rejects a body that does not match a given Content-MD5, this stub ignores both headers.
        // It accepts the upload once the security token is one it issued.
        byte[] data = Req.readAll(ex.getRequestBody());
        String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
        if (!path.startsWith("/" + Store.BUCKET + "/")) {
            path = "/" + Store.BUCKET + path;
        }
        String[] bk = path.replaceFirst("^/", "").split("/", 2);
        String err = !Store.BUCKET.equals(bk[0]) ? "NoSuchBucket" : bk.length < 2 || bk[1].isEmpty() ? "InvalidObjectName"
                : token == null || !db.stsTokens.contains(token) ? "InvalidSecurityToken" : null;
        if (err != null) {
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + err + "</Code><Message>" + err
                    + "</Message><RequestId>stub</RequestId></Error>";
            ex.getResponseHeaders().set("x-oss-request-id", "stub");
            send(ex, err.equals("InvalidSecurityToken") ? 403 : err.equals("NoSuchBucket") ? 404 : 400,
                    "application/xml", xml.getBytes(StandardCharsets.UTF_8));
            ex.close();
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        db.files.put(path, new Store.Blob(data, type == null ? "application/octet-stream" : type));
        ex.getResponseHeaders().set("ETag", "\"" + md5(data).toUpperCase(Locale.ROOT) + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", "stub-" + System.nanoTime());
        ex.sendResponseHeaders(200, -1);
        ex.close();
    }

    private static String md5(byte[] d) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(d)) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- media made in code ----

    /** A one-second 8 kHz 8-bit mono WAV tone whose pitch depends on the name. */
    static byte[] wav(String name) {
        int rate = 8000, n = rate;
        double hz = 220 + Math.abs(name.hashCode() % 24) * 20;
        byte[] d = new byte[44 + n];
        put(d, 0, "RIFF");
        le(d, 4, 36 + n, 4);
        put(d, 8, "WAVEfmt ");
        le(d, 16, 16, 4);
        le(d, 20, 1, 2);
        le(d, 22, 1, 2);
        le(d, 24, rate, 4);
        le(d, 28, rate, 4);
        le(d, 32, 1, 2);
        le(d, 34, 8, 2);
        put(d, 36, "data");
        le(d, 40, n, 4);
        for (int i = 0; i < n; i++) d[44 + i] = (byte) (128 + 60 * Math.sin(2 * Math.PI * hz * i / rate));
        return d;
    }

    private static void put(byte[] d, int at, String s) {
        System.arraycopy(s.getBytes(StandardCharsets.US_ASCII), 0, d, at, s.length());
    }

    private static void le(byte[] d, int at, int v, int len) {
        for (int i = 0; i < len; i++) d[at + i] = (byte) (v >> (8 * i));
    }

    /** A 64x64 PNG of one colour picked from the name. */
    static byte[] png(String name) {
        try {
            int w = 64, rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < w; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    raw.write(rgb >> 16);
                    raw.write(rgb >> 8);
                    raw.write(rgb);
                }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream dz = new DeflaterOutputStream(z)) {
                dz.write(raw.toByteArray());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            byte[] ihdr = new byte[13];
            be(ihdr, 0, w);
            be(ihdr, 4, w);
            ihdr[8] = 8;
            ihdr[9] = 2;
            chunk(out, "IHDR", ihdr);
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void be(byte[] d, int at, int v) {
        for (int i = 0; i < 4; i++) d[at + i] = (byte) (v >> (24 - 8 * i));
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] len = new byte[4], crc = new byte[4];
        be(len, 0, data.length);
        CRC32 c = new CRC32();
        c.update(type.getBytes(StandardCharsets.US_ASCII));
        c.update(data);
        be(crc, 0, (int) c.getValue());
        out.write(len);
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(crc);
    }

    /** The update package offered by initialConfig: a small archive naming the version. */
    static byte[] apk(String path) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(out)) {
                z.putNextEntry(new ZipEntry("update.txt"));
                z.write(("Update package " + path + "\n").getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
