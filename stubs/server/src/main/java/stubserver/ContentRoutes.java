package stubserver;

// Part of the stand-in for the app's server: the catalogue (tracks, dance types, song lists and
// albums, DJs, charts, today's picks, search, hot tags, banners, library sections), collections,
// my song lists, downloads and purchased tracks, and short videos.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.AccountRoutes.sorted;
import static stubserver.Store.i;
import static stubserver.Store.ids;
import static stubserver.Store.l;
import static stubserver.Store.o;
import static stubserver.Store.s;

final class ContentRoutes {
    private static final Comparator<JsonObject> HOT = Comparator.comparingLong((JsonObject x) -> l(x, "clicks")).reversed();
    private static final Comparator<JsonObject> NEW = Comparator.comparingLong((JsonObject x) -> l(x, "created")).reversed();
    private static final Comparator<JsonObject> DOWN = Comparator.comparingLong((JsonObject x) -> l(x, "downloads")).reversed();

    private ContentRoutes() {
    }

    static void install(Map<String, Req.Handler> m, Store db) {
        // ---- home, banners, types, charts ----

        m.put("index/appinterface/home", r -> {
            JsonArray types = new JsonArray();
            for (JsonObject t : db.t("danceTypes")) types.add(o("id", s(t, "id"), "type_name", s(t, "name")));
            List<JsonElement> djs = djs(db).stream().map(u -> db.brief(u, r.user)).collect(Collectors.toList());
            return o("danceBox", Store.arr(db.boxViews(publicBoxes(db).stream().limit(6).collect(Collectors.toList()))),
                    "popularDanceType", types, "dj", o("list", Store.arr(djs), "horizontal", Store.arr(djs)));
        });
        m.put("index/appinterface/getbanner", r -> db.all("banners", b -> s(b, "type").equals(r.s("type").isEmpty() ? "1" : r.s("type"))));
        m.put("index/appinterface/populardance", r -> r.page(db.songViews(sorted(db.t("songs"), HOT))));
        m.put("index/appinterface/getnewdance", r -> r.page(db.songViews(sorted(db.t("songs"), NEW))));
        m.put("index/appinterface/getrenqidance", r -> r.page(db.songViews(sorted(db.t("songs"), HOT))));
        m.put("index/appinterface/getdownloaddance", r -> r.page(db.songViews(sorted(db.t("songs"), DOWN))));
        m.put("index/appinterface/dailyrecommend", r -> {
            List<JsonObject> all = db.t("songs");
            List<JsonObject> pick = new ArrayList<>();
            int start = LocalDate.now().getDayOfYear() * 7;
            for (int n = 0; n < Math.min(10, all.size()); n++) pick.add(all.get((start + n) % all.size()));
            return db.songViews(pick);
        });
        m.put("index/appinterface/dancetype", r -> db.t("dance_box".equals(r.s("type")) ? "boxTypes" : "danceTypes"));

        m.put("index/appinterface/getdance", r -> {
            String type = r.s("type"), uid = r.s("user_id");
            String status = r.s("status");
            Comparator<JsonObject> c = "1".equals(status) ? HOT : "3".equals(status)
                    ? Comparator.comparingInt((JsonObject x) -> -i(x, "rec")).thenComparing(HOT) : NEW;
            List<JsonObject> rows = sorted(db.all("songs", x -> (type.isEmpty() || s(x, "type_id").equals(type))
                    && (uid.isEmpty() || s(x, "user_id").equals(uid))), c);
            Req.Page p = r.page(db.songViews(rows));
            return o("count", String.valueOf(p.count), "list", p.data);
        });

        m.put("index/appinterface/dancedetails", r -> db.songView(song(db, r)));
        m.put("index/appinterface/playdance", r -> {
            JsonObject x = song(db, r);
            x.addProperty("clicks", l(x, "clicks") + 1);
            return o("clicks", s(x, "clicks"));
        });

        m.put("index/appinterface/qulibrary", r -> {
            JsonArray groups = new JsonArray();
            for (JsonObject t : db.t("danceTypes")) {
                List<JsonObject> songs = sorted(db.all("songs", x -> s(x, "type_id").equals(s(t, "id"))), HOT);
                groups.add(o("id", s(t, "id"), "name", s(t, "name"), "dance", Store.arr(db.songViews(songs.stream().limit(6).collect(Collectors.toList())))));
            }
            return groups;
        });

        m.put("index/appinterface/getdjlist", r -> r.page(djs(db).stream().map(u -> db.brief(u, r.user)).collect(Collectors.toList())));
        m.put("index/appinterface/getdjfengyun", r -> r.page(djs(db).stream().map(u -> db.brief(u, r.user)).collect(Collectors.toList())));
        m.put("index/appinterface/getpopularlist", r -> o(
                "djuser", Store.arr(djs(db).stream().limit(10).map(u -> db.brief(u, r.user)).collect(Collectors.toList())),
                "renqi", Store.arr(db.songViews(sorted(db.t("songs"), HOT).subList(0, Math.min(10, db.t("songs").size())))),
                "news", Store.arr(db.songViews(sorted(db.t("songs"), NEW).subList(0, Math.min(10, db.t("songs").size())))),
                "downloads", Store.arr(db.songViews(sorted(db.t("songs"), DOWN).subList(0, Math.min(10, db.t("songs").size()))))));

        // ---- search ----

        m.put("index/appinterface/heatsearchlist", r -> sorted(db.t("hotTags"), Comparator.comparingInt(t -> i(t, "sort"))));
        m.put("index/appinterface/heatsearch", r -> {
            String key = r.need("请输入搜索内容", "keyword", "key", "searchKey", "search_key", "name", "word").toLowerCase();
            String type = r.s("type", "search_type", "searchType");
            List<JsonElement> rows;
            if ("2".equals(type)) {
                rows = db.boxViews(db.all("boxes", b -> i(b, "is_default") == 0 && s(b, "name").toLowerCase().contains(key)));
            } else if ("3".equals(type) || "4".equals(type)) {
                boolean djOnly = "3".equals(type);
                rows = db.all("users", u -> (!djOnly || "y".equals(s(u, "is_dj"))) && s(u, "nickname").toLowerCase().contains(key))
                        .stream().map(u -> db.brief(u, r.user)).collect(Collectors.toList());
            } else {
                rows = db.songViews(sorted(db.all("songs", x -> s(x, "name").toLowerCase().contains(key)
                        || s(db.get("users", s(x, "user_id")), "nickname").toLowerCase().contains(key)), HOT));
            }
            return r.page(rows);
        });

        // ---- song lists and albums ----

        m.put("index/appinterface/albumlist", r -> {
            String uid = r.s("user_id");
            return r.page(db.boxViews(sorted(db.all("boxes", b -> i(b, "is_album") == 1 && (uid.isEmpty() || s(b, "user_id").equals(uid))), NEW)));
        });
        m.put("index/appinterface/albumdetails", r -> r.page(db.songViews(db.boxSongs(box(db, r.need("专辑不存在", "album_id", "box_id", "id"))))));
        m.put("index/appinterface/getdancebox", r -> {
            String type = r.s("type");
            return r.page(db.boxViews(db.all("boxes", b -> i(b, "is_default") == 0 && i(b, "is_album") == 0
                    && (type.isEmpty() || s(b, "dance_type_id").equals(type)))));
        });
        m.put("index/appinterface/getdancebybox", r -> {
            JsonObject b = box(db, r.need("歌单不存在", "box_id", "id"));
            JsonObject owner = db.get("users", s(b, "user_id"));
            return o("userInfo", o("nickname", s(owner, "nickname"), "user_id", s(owner, "id"), "avatar", s(owner, "avatar")),
                    "collect", String.valueOf(db.count("boxCollects", c -> s(c, "box_id").equals(s(b, "id")))),
                    "isCollect", boxCollected(db, r.user, s(b, "id")) ? 1 : 0,
                    "box", db.boxView(b), "danceList", r.page(db.songViews(db.boxSongs(b))).data);
        });
        m.put("index/appinterface/getboxlist", r -> {
            JsonObject owner = r.s("user_id").isEmpty() ? r.me() : db.get("users", r.s("user_id"));
            if (owner == null) throw Req.fail("用户不存在");
            return r.page(db.boxViews(sorted(db.all("boxes", b -> s(b, "user_id").equals(s(owner, "id")) && i(b, "is_album") == 0),
                    Comparator.comparingInt((JsonObject b) -> -i(b, "is_default")).thenComparing(NEW))));
        });
        m.put("index/appinterface/getcollectboxlist", r -> {
            JsonObject owner = r.s("user_id").isEmpty() ? r.me() : db.get("users", r.s("user_id"));
            if (owner == null) throw Req.fail("用户不存在");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : db.all("boxCollects", c -> s(c, "user_id").equals(s(owner, "id")))) {
                JsonObject b = db.get("boxes", s(c, "box_id"));
                if (b != null) rows.add(0, b);
            }
            return r.page(db.boxViews(rows));
        });
        m.put("index/appinterface/addbox", r -> {
            JsonObject me = r.me();
            String name = r.need("请输入歌单名称", "boxName", "name");
            if (name.length() > 20) throw Req.fail("歌单名称不能超过20个字符");
            String type = r.s("boxType", "type");
            if (!type.isEmpty() && db.get("boxTypes", type) == null) throw Req.fail("歌单分类不存在");
            String id = r.s("boxId", "box_id");
            JsonObject b;
            if (id.isEmpty()) {
                b = db.insert("boxes", o("name", name, "thumb", r.s("img"), "user_id", s(me, "id"), "dance_type_id", type,
                        "is_default", 0, "is_album", 0, "dances", new JsonArray()));
                r.msg = "歌单创建成功";
            } else {
                b = box(db, id);
                if (!s(b, "user_id").equals(s(me, "id"))) throw Req.fail("只能编辑自己的歌单");
                b.addProperty("name", name);
                if (!type.isEmpty()) b.addProperty("dance_type_id", type);
                if (!r.s("img").isEmpty()) b.addProperty("thumb", r.s("img"));
                r.msg = "歌单已保存";
            }
            return db.boxView(b);
        });
        m.put("index/appinterface/deletebox", r -> {
            JsonObject me = r.me();
            JsonObject b = box(db, r.need("歌单不存在", "box_id", "id"));
            if (!s(b, "user_id").equals(s(me, "id"))) throw Req.fail("只能删除自己的歌单");
            if (i(b, "is_default") == 1) throw Req.fail("默认歌单不能删除");
            db.t("boxes").remove(b);
            db.t("boxCollects").removeIf(c -> s(c, "box_id").equals(s(b, "id")));
            r.msg = "歌单已删除";
            return null;
        });
        m.put("index/appinterface/collectbox", r -> {
            JsonObject me = r.me();
            JsonObject b = box(db, r.need("歌单不存在", "box_id", "id"));
            if (s(b, "user_id").equals(s(me, "id"))) throw Req.fail("不能收藏自己的歌单");
            boolean had = db.t("boxCollects").removeIf(c -> s(c, "box_id").equals(s(b, "id")) && s(c, "user_id").equals(s(me, "id")));
            if (!had) db.insert("boxCollects", o("user_id", s(me, "id"), "box_id", s(b, "id")));
            r.msg = had ? "已取消收藏" : "收藏成功";
            return o("code", had ? 0 : 1);
        });
        m.put("index/appinterface/collectdancebybox", r -> {
            JsonObject me = r.me();
            JsonObject x = song(db, r);
            JsonObject b = box(db, r.need("请选择歌单", "box_id"));
            if (!s(b, "user_id").equals(s(me, "id"))) throw Req.fail("只能修改自己的歌单");
            boolean had = toggle(ids(b, "dances"), s(x, "id"));
            r.msg = had ? "已从歌单移除" : "已添加到歌单";
            return o("code", had ? 0 : 1);
        });
        m.put("index/appinterface/collectdance", r -> collectDance(db, r));
        m.put("index/appinterface/ilike", r -> collectDance(db, r));
        m.put("index/appinterface/iscollectdance", r -> {
            JsonObject me = r.me();
            return o("is_collect", Store.hasId(ids(db.defaultBox(me), "dances"), s(song(db, r), "id")) ? 1 : 0);
        });
        m.put("index/appinterface/getiscollection", r -> {
            JsonObject me = r.me();
            if (!r.s("box_id").isEmpty()) return o("is_collect", boxCollected(db, me, r.s("box_id")) ? 1 : 0);
            return o("is_collect", Store.hasId(ids(db.defaultBox(me), "dances"), s(song(db, r), "id")) ? 1 : 0);
        });

        // ---- downloads and purchased tracks ----

        m.put("index/appinterface/downloaddetail", r -> {
            JsonObject me = r.me();
            JsonObject x = song(db, r);
            return o("dance_id", s(x, "id"), "name", s(x, "name"), "price", i(db.seed, "downloadPrice"),
                    "crystal", i(me, "crystal"), "is_buy", bought(db, me, s(x, "id")) ? 1 : 0, "is_vip", i(me, "is_vip"));
        });
        m.put("index/appinterface/dancedownload", r -> {
            JsonObject me = r.me();
            JsonObject x = song(db, r);
            if (!bought(db, me, s(x, "id"))) {
                if (i(me, "is_vip") != 1) {
                    int price = i(db.seed, "downloadPrice");
                    if (i(me, "crystal") < price) throw Req.fail("水晶不足，下载需要" + price + "水晶");
                    db.crystal(me, -price, "下载舞曲：" + s(x, "name"));
                }
                db.insert("bought", o("user_id", s(me, "id"), "dance_id", s(x, "id")));
            }
            x.addProperty("downloads", l(x, "downloads") + 1);
            JsonObject v = db.songView(x);
            return o("dance_id", s(x, "id"), "name", s(x, "name"), "url", s(v, "url"), "mp3File", s(v, "mp3File"));
        });
        m.put("index/appinterface/getmp3url", r -> {
            JsonObject me = r.me();
            JsonObject x = song(db, r);
            if (i(me, "is_vip") != 1 && i(me, "is_listen_vip") != 1 && !bought(db, me, s(x, "id"))) throw Req.fail("开通VIP即可收听高品质音质");
            return o("dance_id", s(x, "id"), "url", s(db.songView(x), "mp3File"));
        });
        m.put("index/appinterface/buydance", r -> {
            JsonObject me = r.me();
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject b : sorted(db.all("bought", b -> s(b, "user_id").equals(s(me, "id"))), NEW)) {
                JsonObject x = db.get("songs", s(b, "dance_id"));
                if (x == null) continue;
                JsonObject v = db.songView(x);
                v.addProperty("created", l(b, "created"));
                rows.add(v);
            }
            return r.page(rows);
        });

        // ---- short videos ----

        m.put("index/appinterface/getshortvideotype", r -> db.t("videoTypes").stream()
                .map(t -> o("id", i(t, "id"), "name", s(t, "name"), "thumb", s(t, "thumb"))).collect(Collectors.toList()));
        m.put("index/appinterface/getshortvideo", r -> {
            String cate = r.s("cate"), type = r.s("type");
            List<JsonObject> rows = !type.isEmpty() ? sorted(db.all("videos", v -> s(v, "cate").equals(type)), NEW)
                    : "2".equals(cate) ? sorted(db.t("videos"), NEW)
                    : sorted(db.t("videos"), Comparator.comparingLong((JsonObject v) -> l(v, "views")).reversed());
            String ssid = r.s("ssid");
            for (int k = 0; k < rows.size(); k++) {
                if (s(rows.get(k), "id").equals(ssid)) {
                    List<JsonObject> rot = new ArrayList<>(rows.subList(k, rows.size()));
                    rot.addAll(rows.subList(0, k));
                    rows = rot;
                    rows.get(0).addProperty("views", l(rows.get(0), "views") + 1);
                    break;
                }
            }
            return r.page(rows.stream().map(v -> videoView(db, v, r.user)).collect(Collectors.toList()));
        });
        m.put("index/appinterface/uservideopublish", r -> {
            JsonObject me = r.me();
            String desc = r.need("请输入视频标题", "desc");
            String key = r.need("请先上传视频", "url").replaceFirst("^/+", "");
            String folder = "shortvideo/" + s(me, "id") + "/";
            if (!key.startsWith(folder) || !db.files.containsKey("/" + Store.BUCKET + "/" + key)) throw Req.fail("视频未上传成功，请重新上传");
            String thumb = r.s("thumb").replaceFirst("^/+", "");
            if (!thumb.isEmpty() && !db.files.containsKey("/" + Store.BUCKET + "/" + thumb)) throw Req.fail("封面未上传成功，请重新上传");
            String cate = r.s("cate", "type");
            if (cate.isEmpty() || db.get("videoTypes", cate) == null) cate = s(db.t("videoTypes").get(0), "id");
            String objects = db.base + "/" + Store.BUCKET + "/";
            JsonObject v = db.insert("videos", o("cate", cate, "user_id", s(me, "id"), "desc", desc, "url", objects + key,
                    "thumb", thumb.isEmpty() ? db.base + "/img/video.png" : objects + thumb, "likes", new JsonArray(), "views", 0));
            r.msg = "发布成功";
            return videoView(db, v, me);
        });
    }

    private static JsonObject videoView(Store db, JsonObject v, JsonObject viewer) {
        JsonObject u = db.get("users", s(v, "user_id"));
        JsonArray likes = ids(v, "likes");
        return o("ssid", s(v, "id"), "url", s(v, "url"), "thumb", s(v, "thumb"), "desc", s(v, "desc"),
                "is_like", viewer != null && Store.hasId(likes, s(viewer, "id")) ? "1" : "0", "like", String.valueOf(likes.size()),
                "view", s(v, "views"), "user_id", s(u, "id"), "nickname", s(u, "nickname"), "avatar", s(u, "avatar"));
    }

    private static JsonObject collectDance(Store db, Req r) {
        JsonObject me = r.me();
        boolean had = toggle(ids(db.defaultBox(me), "dances"), s(song(db, r), "id"));
        r.msg = had ? "已取消收藏" : "收藏成功";
        return o("code", had ? 0 : 1);
    }

    /** Removes id from a if present (answers true), otherwise puts it first. */
    static boolean toggle(JsonArray a, String id) {
        for (int n = 0; n < a.size(); n++) {
            if (a.get(n).getAsString().equals(id)) {
                a.remove(n);
                return true;
            }
        }
        JsonArray copy = a.deepCopy();
        while (a.size() > 0) a.remove(0);
        a.add(id);
        a.addAll(copy);
        return false;
    }

    static JsonObject song(Store db, Req r) {
        JsonObject x = db.get("songs", r.need("舞曲不存在", "dance_id", "id", "music_id"));
        if (x == null) throw Req.fail("舞曲不存在");
        return x;
    }

    private static JsonObject box(Store db, String id) {
        JsonObject b = db.get("boxes", id);
        if (b == null) throw Req.fail("歌单不存在");
        return b;
    }

    private static List<JsonObject> publicBoxes(Store db) {
        return sorted(db.all("boxes", b -> i(b, "is_default") == 0 && i(b, "is_album") == 0), NEW);
    }

    private static List<JsonObject> djs(Store db) {
        Comparator<JsonObject> pop = Comparator.comparingLong((JsonObject u) -> l(u, "moods")
                + db.t("songs").stream().filter(x -> s(x, "user_id").equals(s(u, "id"))).mapToLong(x -> l(x, "clicks")).sum());
        return sorted(db.all("users", u -> "y".equals(s(u, "is_dj"))), pop.reversed());
    }

    private static boolean boxCollected(Store db, JsonObject me, String boxId) {
        return me != null && db.find("boxCollects", c -> s(c, "box_id").equals(boxId) && s(c, "user_id").equals(s(me, "id"))) != null;
    }

    private static boolean bought(Store db, JsonObject me, String danceId) {
        return db.find("bought", b -> s(b, "user_id").equals(s(me, "id")) && s(b, "dance_id").equals(danceId)) != null;
    }
}
