package stubserver;

// Part of the stand-in for the app's server: the in-memory store, seeded from seed.json, and the
// JSON views (the shapes of the app's beans) built from its rows.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String BUCKET = "shortvideo-bucket";

    final String base;
    final JsonObject seed;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> seq = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();   // token -> user id
    final Map<String, String> smsCodes = new HashMap<>();   // phone -> code not yet used
    final Map<String, Blob> files = new ConcurrentHashMap<>(); // uploads and OSS objects by path
    final Set<String> stsTokens = ConcurrentHashMap.newKeySet();

    static final class Blob {
        final byte[] data;
        final String type;

        Blob(byte[] data, String type) {
            this.data = data;
            this.type = type;
        }
    }

    Store(String base) {
        this.base = base;
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = fix(GSON.fromJson(in, JsonObject.class)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray() && e.getValue().getAsJsonArray().size() > 0
                    && e.getValue().getAsJsonArray().get(0).isJsonObject()) {
                List<JsonObject> rows = t(e.getKey());
                for (JsonElement r : e.getValue().getAsJsonArray()) rows.add(r.getAsJsonObject());
            }
        }
        long now = now();
        for (JsonObject s : t("songs")) s.addProperty("created", now - l(s, "days") * 86400 - l(s, "id") * 600);
        for (JsonObject u : new ArrayList<>(t("users"))) {
            u.addProperty("password", hash(s(u, "password")));
            defaultBox(u);
        }
    }

    /** Points every "@/..." string of the seed at this server. */
    private JsonElement fix(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) x.setValue(fix(x.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, fix(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("@/")) {
            // every item of a comma-separated list (a post's pictures), not only the first
            return new JsonPrimitive(e.getAsString().replaceAll("(^|,)@/", "$1" + Matcher.quoteReplacement(base) + "/"));
        }
        return e;
    }

    // ---- generic table access ----

    List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    List<JsonObject> all(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject find(String table, Predicate<JsonObject> p) {
        for (JsonObject o : t(table)) if (p.test(o)) return o;
        return null;
    }

    JsonObject get(String table, String id) {
        return id == null || id.isEmpty() ? null : find(table, o -> id.equals(s(o, "id")));
    }

    JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            long n = seq.computeIfAbsent(table, k -> t(k).stream().mapToLong(o -> l(o, "id")).max().orElse(0));
            seq.put(table, n + 1);
            row.addProperty("id", String.valueOf(n + 1));
        }
        if (!row.has("created")) row.addProperty("created", now());
        t(table).add(row);
        return row;
    }

    int count(String table, Predicate<JsonObject> p) {
        int n = 0;
        for (JsonObject o : t(table)) if (p.test(o)) n++;
        return n;
    }

    // ---- small JSON helpers ----

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String k) {
        try {
            return new BigDecimal(s(o, k)).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) l(o, k);
    }

    static JsonArray ids(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static boolean hasId(JsonArray a, String id) {
        return a.contains(new JsonPrimitive(id));
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n + 1 < kv.length; n += 2) o.add((String) kv[n], tree(kv[n + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    static JsonArray arr(Collection<? extends JsonElement> c) {
        JsonArray a = new JsonArray();
        for (JsonElement e : c) a.add(e);
        return a;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    static String hash(String pwd) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("stub:" + pwd).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- users ----

    JsonObject userByToken(String token) {
        return token == null || token.isEmpty() ? null : get("users", sessions.get(token));
    }

    JsonObject userByMobile(String mobile) {
        return mobile.isEmpty() ? null : find("users", u -> mobile.equals(s(u, "mobile")));
    }

    JsonObject newUser(String mobile, String nickname) {
        JsonObject u = insert("users", o("mobile", mobile, "password", "", "nickname", nickname,
                "avatar", base + "/img/avatar.png", "sex", "secrecy", "birthday", "", "address", "",
                "introduce", "", "background", "", "is_auth", "n", "is_dj", "n", "djIntroduce", "",
                "synopsis", "", "is_vip", 0, "limit_expire", 0, "is_listen_vip", 0, "limit_listen_expire", 0,
                "crystal", 0, "moods", 0));
        defaultBox(u);
        return u;
    }

    /** Every user owns one default song list, which holds the tracks the user has collected. */
    JsonObject defaultBox(JsonObject u) {
        JsonObject b = find("boxes", x -> s(x, "user_id").equals(s(u, "id")) && i(x, "is_default") == 1);
        if (b == null) {
            b = insert("boxes", o("name", "我喜欢的舞曲", "thumb", base + "/img/like.png", "user_id", s(u, "id"),
                    "dance_type_id", "", "is_default", 1, "is_album", 0, "dances", new JsonArray()));
        }
        return b;
    }

    String login(JsonObject u) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, s(u, "id"));
        return token;
    }

    void crystal(JsonObject u, int delta, String desc) {
        u.addProperty("crystal", i(u, "crystal") + delta);
        insert("crystalLog", o("user_id", s(u, "id"), "desc", desc, "integral", delta));
    }

    boolean follows(JsonObject me, String target) {
        return me != null && find("follows", f -> s(f, "user_id").equals(s(me, "id")) && s(f, "target_id").equals(target)) != null;
    }

    JsonObject userView(JsonObject u) {
        return o("id", s(u, "id"), "avatar", s(u, "avatar"), "nickname", s(u, "nickname"), "birthday", s(u, "birthday"),
                "sex", s(u, "sex"), "is_listen_vip", i(u, "is_listen_vip"), "limit_listen_expire", i(u, "limit_listen_expire"),
                "background", s(u, "background"), "introduce", s(u, "introduce"), "is_auth", s(u, "is_auth"),
                "is_dj", s(u, "is_dj"), "address", s(u, "address"), "djIntroduce", s(u, "djIntroduce"),
                "synopsis", s(u, "synopsis"), "is_vip", i(u, "is_vip"), "limit_expire", i(u, "limit_expire"),
                "down_integral", s(u, "crystal"), "mobile", s(u, "mobile"));
    }

    /** The UserJsonBean shape: the user plus counts, seen by viewer; token only for the user's own session. */
    JsonObject userJson(JsonObject u, JsonObject viewer, String token) {
        String id = s(u, "id");
        return o("user_id", id, "is_mobile", s(u, "mobile").isEmpty() ? 0 : 1,
                "danceCount", count("songs", x -> s(x, "user_id").equals(id)), "token", token,
                "userData", userView(u), "guanzhu", count("follows", f -> s(f, "user_id").equals(id)),
                "fensi", count("follows", f -> s(f, "target_id").equals(id)),
                "dongtai", count("posts", p -> s(p, "user_id").equals(id)),
                "renqi", String.valueOf(l(u, "moods") + t("songs").stream().filter(x -> s(x, "user_id").equals(id)).mapToLong(x -> l(x, "clicks")).sum()),
                "isGuanzhu", follows(viewer, id) ? 1 : 0,
                "isSign", viewer != null && find("signs", g -> s(g, "user_id").equals(s(viewer, "id")) && s(g, "date").equals(today())) != null ? 1 : 0,
                "msgCount", viewer == null ? 0 : count("chats", c -> s(c, "to").equals(s(viewer, "id")) && i(c, "read") == 0));
    }

    /** A user row as FocusBean / DjuserBean / DjListBean / SearchResultBean (types 3 and 4) read it. */
    JsonObject brief(JsonObject u, JsonObject viewer) {
        return o("id", s(u, "id"), "user_id", s(u, "id"), "user_dj_id", s(u, "id"), "nickname", s(u, "nickname"),
                "avatar", s(u, "avatar"), "synopsis", s(u, "synopsis"), "introduce", s(u, "introduce"),
                "djIntroduce", s(u, "djIntroduce"), "is_auth", s(u, "is_auth"), "is_dj", s(u, "is_dj"),
                "preset_moods", s(u, "moods"), "real_moods", "0", "is_guanzhu", follows(viewer, s(u, "id")) ? 1 : 0);
    }

    // ---- catalogue ----

    /** The DanceHotBean shape. */
    JsonObject songView(JsonObject x) {
        String id = s(x, "id");
        JsonObject dj = get("users", s(x, "user_id"));
        return o("id", id, "name", s(x, "name"), "nickname", s(dj, "nickname"), "user_id", s(x, "user_id"),
                "thumb", base + "/img/song" + id + ".png", "clicks", s(x, "clicks"), "clicks_default", "0",
                "commentCount", count("danceComments", c -> s(c, "dance_id").equals(id)), "created", l(x, "created"),
                "downloads", l(x, "downloads"), "type_id", s(x, "type_id"),
                "url", base + "/audio/" + id + ".wav", "mp3File", base + "/audio/" + id + ".mp3");
    }

    List<JsonElement> songViews(List<JsonObject> rows) {
        return rows.stream().map(this::songView).collect(Collectors.toList());
    }

    List<JsonObject> boxSongs(JsonObject box) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : ids(box, "dances")) {
            JsonObject x = get("songs", e.getAsString());
            if (x != null) r.add(x);
        }
        return r;
    }

    /** The SongListBean / DanceBoxBean shape. */
    JsonObject boxView(JsonObject b) {
        List<JsonObject> songs = boxSongs(b);
        String thumb = s(b, "thumb");
        if (thumb.isEmpty()) thumb = songs.isEmpty() ? base + "/img/box.png" : base + "/img/song" + s(songs.get(0), "id") + ".png";
        return o("id", s(b, "id"), "name", s(b, "name"), "thumb", thumb, "dance_type_id", s(b, "dance_type_id"),
                "nickname", s(get("users", s(b, "user_id")), "nickname"), "user_id", s(b, "user_id"),
                "is_default", i(b, "is_default"), "is_album", i(b, "is_album"), "danceCount", String.valueOf(songs.size()));
    }

    List<JsonElement> boxViews(List<JsonObject> rows) {
        return rows.stream().map(this::boxView).collect(Collectors.toList());
    }
}
