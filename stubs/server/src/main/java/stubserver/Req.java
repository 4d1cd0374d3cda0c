package stubserver;

// Part of the stand-in for the app's server: one parsed request (query, form and multipart
// fields, the caller's token and user) and the helpers handlers use to read it and to fail.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final String method;
    final String path;
    final Map<String, String> p = new HashMap<>();
    final Map<String, Part> parts = new HashMap<>();
    final byte[] body;
    final String token;
    final JsonObject user;
    final Store db;
    String msg = "操作成功";

    interface Handler {
        Object handle(Req r);
    }

    static final class Part {
        String filename = "";
        String type = "";
        byte[] data = new byte[0];
    }

    /** A business error: answered with HTTP 200 and this status and message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One page of a list; the envelope also carries the total as "count". */
    static final class Page {
        final JsonArray data;
        final int count;

        Page(JsonArray data, int count) {
            this.data = data;
            this.count = count;
        }
    }

    Req(HttpExchange ex, Store db) throws IOException {
        this.db = db;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        body = readAll(ex.getRequestBody());
        parseQuery(ex.getRequestURI().getRawQuery());
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.contains("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8));
        } else if (ct.contains("multipart/form-data") && ct.contains("boundary=")) {
            String b = ct.substring(ct.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
            parseMultipart(("--" + b).getBytes(StandardCharsets.ISO_8859_1));
        }
        String t = ex.getRequestHeaders().getFirst("token");
        token = t != null && !t.isEmpty() ? t : p.get("token");
        user = db.userByToken(token);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void parseQuery(String q) throws UnsupportedEncodingException {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
            if (!k.isEmpty()) p.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
    }

    private void parseMultipart(byte[] boundary) {
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int start = at + boundary.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, start);
            if (headEnd < 0 || next < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            int end = next - 2;
            part.data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            String name = null;
            for (String line : head.split("\r\n")) {
                String low = line.toLowerCase();
                if (low.startsWith("content-type:")) part.type = line.substring(13).trim();
                if (low.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    String fn = attr(line, "filename");
                    if (fn != null) part.filename = fn;
                }
            }
            if (name != null) {
                if (head.contains("filename=")) parts.put(name, part);
                else p.put(name, new String(part.data, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attr(String line, String key) {
        int i = line.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 4;
        return line.substring(s, line.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- reading parameters ----

    /** The first non-empty value among the given keys, or "". */
    String s(String... keys) {
        for (String k : keys) {
            String v = p.get(k);
            if (v != null && !v.trim().isEmpty()) return v.trim();
        }
        return "";
    }

    /** Like s, but fails with msg when none is given. */
    String need(String msg, String... keys) {
        String v = s(keys);
        if (v.isEmpty()) throw fail(msg);
        return v;
    }

    int num(String dflt, String... keys) {
        String v = s(keys);
        try {
            return Integer.parseInt(v.isEmpty() ? dflt : v.replace(".0", ""));
        } catch (NumberFormatException e) {
            throw fail("参数错误");
        }
    }

    /** The caller, or a 101 "please log in" answer. */
    JsonObject me() {
        if (user == null) throw new Fail(101, "请先登录");
        return user;
    }

    static Fail fail(String msg) {
        return new Fail(300, msg);
    }

    /** Pages a list by "page" (from 1) and "pageNum" (page size); no "page" means the whole list. */
    Page page(List<? extends JsonElement> all) {
        int size = num("10", "pageNum", "limit", "pageSize");
        int page = num("0", "page");
        JsonArray a = new JsonArray();
        int from = page <= 0 ? 0 : (page - 1) * Math.max(1, size);
        int to = page <= 0 ? all.size() : Math.min(all.size(), from + Math.max(1, size));
        for (int i = from; i < to; i++) a.add(all.get(i));
        return new Page(a, all.size());
    }
}
