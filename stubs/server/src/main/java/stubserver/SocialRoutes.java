package stubserver;

// Part of the stand-in for the app's server: follows and fans, posts with likes and comments,
// track comments, the message centre (comment and like notices, chats) and private letters.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.AccountRoutes.sorted;
import static stubserver.Store.i;
import static stubserver.Store.l;
import static stubserver.Store.o;
import static stubserver.Store.s;

final class SocialRoutes {
    private static final Comparator<JsonObject> NEW = Comparator.comparingLong((JsonObject x) -> l(x, "created"))
            .thenComparingLong(x -> l(x, "id")).reversed();

    private SocialRoutes() {
    }

    static void install(Map<String, Req.Handler> m, Store db) {
        // ---- follows ----

        m.put("index/appinterface/guanzhu", r -> {
            JsonObject me = r.me();
            JsonObject target = db.get("users", r.need("用户不存在", "gz_user_id", "user_id"));
            if (target == null) throw Req.fail("用户不存在");
            if (target == me) throw Req.fail("不能关注自己");
            boolean had = db.t("follows").removeIf(f -> s(f, "user_id").equals(s(me, "id")) && s(f, "target_id").equals(s(target, "id")));
            if (!had) db.insert("follows", o("user_id", s(me, "id"), "target_id", s(target, "id")));
            r.msg = had ? "已取消关注" : "关注成功";
            return o("code", had ? 0 : 1);
        });
        m.put("index/appinterface/guanzhulist", r -> follows(db, r, true));
        m.put("index/appinterface/fensilist", r -> follows(db, r, false));

        // ---- posts ----

        m.put("index/appinterface/getactivitylist", r -> {
            String uid = r.s("user_id");
            return r.page(sorted(db.all("posts", p -> uid.isEmpty() || s(p, "user_id").equals(uid)), NEW)
                    .stream().map(p -> postView(db, p, r.user)).collect(Collectors.toList()));
        });
        m.put("index/appinterface/getactivity", r -> postView(db, post(db, r), r.user));
        m.put("index/appinterface/releaseactivity", r -> {
            JsonObject me = r.me();
            String content = r.s("content");
            String img = r.s("img", "imgs", "pics", "images");
            if (content.isEmpty() && img.isEmpty()) throw Req.fail("请输入动态内容或选择图片");
            if (content.length() > 500) throw Req.fail("动态内容不能超过500字");
            if (img.split(",").length > 9) throw Req.fail("最多上传9张图片");
            db.insert("posts", o("user_id", s(me, "id"), "content", content, "img", img));
            r.msg = "发布成功";
            return new JsonArray();
        });
        m.put("index/appinterface/deleteactivity", r -> {
            JsonObject me = r.me();
            JsonObject p = post(db, r);
            if (!s(p, "user_id").equals(s(me, "id"))) throw Req.fail("只能删除自己的动态");
            db.t("posts").remove(p);
            db.t("postComments").removeIf(c -> s(c, "activity_id").equals(s(p, "id")));
            db.t("supports").removeIf(c -> s(c, "activity_id").equals(s(p, "id")));
            r.msg = "删除成功";
            return new JsonArray();
        });
        m.put("index/appinterface/activitysupport", r -> {
            JsonObject me = r.me();
            JsonObject p = post(db, r);
            boolean had = db.t("supports").removeIf(x -> s(x, "activity_id").equals(s(p, "id")) && s(x, "user_id").equals(s(me, "id")));
            if (!had) db.insert("supports", o("activity_id", s(p, "id"), "user_id", s(me, "id")));
            r.msg = had ? "已取消点赞" : "点赞成功";
            return o("code", had ? 0 : 1);
        });
        m.put("index/appinterface/activitycomment", r -> {
            JsonObject me = r.me();
            JsonObject p = post(db, r);
            db.insert("postComments", o("activity_id", s(p, "id"), "user_id", s(me, "id"), "content", content(r)));
            r.msg = "评论成功";
            return new JsonArray();
        });
        m.put("index/appinterface/getactivitycomment", r -> {
            JsonObject p = post(db, r);
            return r.page(comments(db, db.all("postComments", c -> s(c, "activity_id").equals(s(p, "id")))));
        });

        // ---- track comments ----

        m.put("index/appinterface/getdancecomment", r -> {
            JsonObject x = ContentRoutes.song(db, r);
            return r.page(comments(db, db.all("danceComments", c -> s(c, "dance_id").equals(s(x, "id")))));
        });
        m.put("index/appinterface/dancecomment", r -> {
            JsonObject me = r.me();
            JsonObject x = ContentRoutes.song(db, r);
            db.insert("danceComments", o("dance_id", s(x, "id"), "user_id", s(me, "id"), "content", content(r)));
            r.msg = "评论成功";
            return null;
        });

        // ---- message centre, notices, chats ----

        m.put("index/appinterface/messagecentre", r -> {
            JsonObject me = r.me();
            List<JsonObject> cs = notices(db, me, "postComments"), ss = notices(db, me, "supports");
            List<JsonObject> newC = cs.stream().filter(c -> l(c, "created") > l(me, "comment_read")).collect(Collectors.toList());
            List<JsonObject> newS = ss.stream().filter(c -> l(c, "created") > l(me, "support_read")).collect(Collectors.toList());
            Map<String, List<JsonObject>> talks = new LinkedHashMap<>();
            for (JsonObject c : sorted(db.all("chats", c -> s(c, "from").equals(s(me, "id")) || s(c, "to").equals(s(me, "id"))), NEW)) {
                talks.computeIfAbsent(s(c, "from").equals(s(me, "id")) ? s(c, "to") : s(c, "from"), k -> new ArrayList<>()).add(c);
            }
            JsonArray users = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> e : talks.entrySet()) {
                JsonObject other = db.get("users", e.getKey());
                JsonObject last = e.getValue().get(0);
                users.add(o("userInfo", o("id", s(other, "id"), "nickname", s(other, "nickname"), "avatar", s(other, "avatar")),
                        "msgCreate", l(last, "created"), "describe", s(last, "describe").isEmpty() ? "[图片]" : s(last, "describe"),
                        "msgCount", e.getValue().stream().filter(c -> s(c, "to").equals(s(me, "id")) && i(c, "read") == 0).count()));
            }
            return o("is_comment", newC.isEmpty() ? 0 : 1,
                    "comment_name", cs.isEmpty() ? "" : s(db.get("users", s(cs.get(0), "user_id")), "nickname"),
                    "comment_count", String.valueOf(newC.size()), "is_support", newS.isEmpty() ? 0 : 1,
                    "support_name", ss.isEmpty() ? "" : s(db.get("users", s(ss.get(0), "user_id")), "nickname"),
                    "support_count", String.valueOf(newS.size()), "userList", users);
        });
        m.put("index/appinterface/commentmsg", r -> {
            JsonObject me = r.me();
            return r.page(notices(db, me, "postComments").stream().map(c -> notice(db, c, me, s(c, "content"))).collect(Collectors.toList()));
        });
        m.put("index/appinterface/supportnotify", r -> {
            JsonObject me = r.me();
            return r.page(notices(db, me, "supports").stream().map(c -> notice(db, c, me, "赞了你的动态")).collect(Collectors.toList()));
        });
        m.put("index/appinterface/reportmsg", r -> {
            JsonObject me = r.me();
            String type = r.s("type");
            if ("2".equals(type)) {
                me.addProperty("comment_read", Store.now());
            } else if ("3".equals(type)) {
                me.addProperty("support_read", Store.now());
            } else {
                String other = r.need("参数错误", "user_id", "to_user_id", "uid");
                for (JsonObject c : db.all("chats", c -> s(c, "from").equals(other) && s(c, "to").equals(s(me, "id")))) c.addProperty("read", 1);
            }
            return null;
        });
        m.put("index/appinterface/privateletter", r -> {
            JsonObject me = r.me();
            String other = r.need("用户不存在", "user_id", "to_user_id", "uid");
            List<JsonObject> rows = sorted(db.all("chats", c -> s(c, "from").equals(s(me, "id")) && s(c, "to").equals(other)
                    || s(c, "from").equals(other) && s(c, "to").equals(s(me, "id"))), NEW);
            return r.page(rows.stream().map(c -> {
                JsonObject from = db.get("users", s(c, "from"));
                return o("id", s(c, "id"), "fs_user_id", s(c, "from"), "avatar", s(from, "avatar"), "nickname", s(from, "nickname"),
                        "describe", s(c, "describe"), "img", s(c, "img"), "created", l(c, "created"),
                        "itemType", s(c, "from").equals(s(me, "id")) ? 2 : 1);
            }).collect(Collectors.toList()));
        });
        m.put("index/appinterface/sendoutmsg", r -> {
            JsonObject me = r.me();
            JsonObject to = db.get("users", r.need("用户不存在", "user_id", "to_user_id", "uid"));
            if (to == null) throw Req.fail("用户不存在");
            if (to == me) throw Req.fail("不能给自己发私信");
            String text = r.s("content", "describe", "msg", "text"), img = r.s("img", "image");
            if (text.isEmpty() && img.isEmpty()) throw Req.fail("消息内容不能为空");
            if (text.length() > 500) throw Req.fail("消息不能超过500字");
            db.insert("chats", o("from", s(me, "id"), "to", s(to, "id"), "describe", text, "img", img, "read", 0));
            r.msg = "发送成功";
            return null;
        });
    }

    private static Req.Page follows(Store db, Req r, boolean following) {
        JsonObject who = r.s("user_id").isEmpty() ? r.me() : db.get("users", r.s("user_id"));
        if (who == null) throw Req.fail("用户不存在");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject f : sorted(db.all("follows", f -> s(f, following ? "user_id" : "target_id").equals(s(who, "id"))), NEW)) {
            JsonObject u = db.get("users", s(f, following ? "target_id" : "user_id"));
            if (u != null) rows.add(db.brief(u, r.user));
        }
        return r.page(rows);
    }

    private static JsonObject post(Store db, Req r) {
        JsonObject p = db.get("posts", r.need("动态不存在", "activity_id", "id"));
        if (p == null) throw Req.fail("动态不存在");
        return p;
    }

    private static String content(Req r) {
        String c = r.need("请输入评论内容", "content");
        if (c.length() > 300) throw Req.fail("评论不能超过300字");
        return c;
    }

    /** The CircleBean shape. */
    static JsonObject postView(Store db, JsonObject p, JsonObject viewer) {
        JsonObject u = db.get("users", s(p, "user_id"));
        JsonArray zan = new JsonArray();
        boolean liked = false;
        for (JsonObject x : sorted(db.all("supports", x -> s(x, "activity_id").equals(s(p, "id"))), NEW)) {
            JsonObject z = db.get("users", s(x, "user_id"));
            zan.add(o("id", s(z, "id"), "avatar", s(z, "avatar")));
            liked |= viewer != null && s(z, "id").equals(s(viewer, "id"));
        }
        String img = s(p, "img");
        int pics = img.isEmpty() ? 0 : img.split(",").length;
        return o("id", s(p, "id"), "user_id", s(u, "id"), "nickname", s(u, "nickname"), "avatar", s(u, "avatar"),
                "is_auth", s(u, "is_auth"), "is_dj", s(u, "is_dj"), "introduce", s(u, "introduce"),
                "abstract", s(u, "synopsis"), "abstractX", s(u, "synopsis"), "content", s(p, "content"), "img", img,
                "created", l(p, "created"), "isGuanzhu", db.follows(viewer, s(u, "id")) ? 1 : 0, "isDianzan", liked ? 1 : 0,
                "zanCount", zan.size(), "zanList", zan, "commentCount", db.count("postComments", c -> s(c, "activity_id").equals(s(p, "id"))),
                "itemType", pics == 0 ? 3 : pics == 1 ? 1 : 2);
    }

    /** The CommentJsonBean shape, newest first. */
    private static List<JsonElement> comments(Store db, List<JsonObject> rows) {
        return sorted(rows, NEW).stream().map(c -> {
            JsonObject u = db.get("users", s(c, "user_id"));
            return (JsonElement) o("id", s(c, "id"), "user_id", s(u, "id"), "avatar", s(u, "avatar"), "is_auth", s(u, "is_auth"),
                    "is_dj", s(u, "is_dj"), "nickname", s(u, "nickname"), "content", s(c, "content"), "created", s(c, "created"));
        }).collect(Collectors.toList());
    }

    /** Comments or likes by others on my posts, newest first. */
    private static List<JsonObject> notices(Store db, JsonObject me, String table) {
        return sorted(db.all(table, c -> !s(c, "user_id").equals(s(me, "id"))
                && s(db.get("posts", s(c, "activity_id")), "user_id").equals(s(me, "id"))), NEW);
    }

    /** The CommentsInteractBean shape. */
    private static JsonObject notice(Store db, JsonObject c, JsonObject me, String describe) {
        JsonObject u = db.get("users", s(c, "user_id"));
        JsonObject p = db.get("posts", s(c, "activity_id"));
        return o("user_id", s(u, "id"), "nickname", s(u, "nickname"), "avatar", s(u, "avatar"), "msgCreate", l(c, "created"),
                "describe", describe, "activity", postView(db, p, me), "img", s(p, "img"), "isGuanzhu", db.follows(me, s(u, "id")) ? 1 : 0);
    }
}
