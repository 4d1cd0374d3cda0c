/*
 * Fills the route map with handlers that read fields through Req, change tables in the shared
 * Store, and return plain data for BackendServer to wrap.
 */
package stubserver;

// Part of the stand-in for the app's server: config, accounts (SMS codes, sign-in, QQ, phone
// binding, passwords, profile), uploads, feedback, tasks, sign-in days, crystals, VIP plans and
// payment orders (created unpaid, never marked paid).

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;

import static stubserver.Store.i;
import static stubserver.Store.l;
import static stubserver.Store.o;
import static stubserver.Store.s;

final class AccountRoutes {
    private static final Random RANDOM = new SecureRandom();
    private static final String[] PHONE = {"mobile", "phone", "account", "tel"};
    private static final String[] CODE = {"code", "sms_code", "smsCode", "verify_code", "verifyCode", "captcha"};
    private static final String[] PWD = {"password", "pwd", "new_password", "newPwd", "newPassword"};

    private AccountRoutes() {
    }

    static void install(Map<String, Req.Handler> m, Store db) {
        m.put("index/index/initialconfig", r -> db.seed.get("config"));

        m.put("index/appinterface/sendsms", r -> {
            String phone = phone(r);
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            db.smsCodes.put(phone, code + "|" + (Store.now() + 600));
            BackendServer.smsIssued(phone, code);
            r.msg = "验证码已发送";
            return "验证码已发送";
        });

        m.put("index/appinterface/register", r -> {
            String phone = phone(r);
            String pwd = password(r);
            checkCode(db, phone, r);
            if (db.userByMobile(phone) != null) throw Req.fail("该手机号已注册，请直接登录");
            JsonObject u = db.newUser(phone, "用户" + phone.substring(7));
            u.addProperty("password", Store.hash(pwd));
            r.msg = "注册成功";
            return db.userJson(u, u, db.login(u));
        });

        m.put("index/appinterface/login", r -> {
            String phone = phone(r);
            checkCode(db, phone, r);
            JsonObject u = db.userByMobile(phone);
            if (u == null) u = db.newUser(phone, "用户" + phone.substring(7));
            r.msg = "登录成功";
            return db.userJson(u, u, db.login(u));
        });

        m.put("index/appinterface/loginpassword", r -> {
            String account = r.need("请输入账号", "account", "mobile", "phone");
            String pwd = r.need("请输入密码", PWD);
            JsonObject u = db.userByMobile(account);
            if (u == null || s(u, "password").isEmpty() || !s(u, "password").equals(Store.hash(pwd))) {
                throw Req.fail("账号或密码错误");
            }
            r.msg = "登录成功";
            return db.userJson(u, u, db.login(u));
        });

        m.put("index/appinterface/qqlogin", r -> {
            String openid = r.need("QQ授权失败", "openid", "open_id", "uid", "qq_id", "qqUserId", "unionid", "user_id");
            JsonObject u = db.find("users", x -> openid.equals(s(x, "qq_openid")));
            if (u == null) {
                u = db.newUser("", r.s("nickname", "name", "nick").isEmpty() ? "QQ用户" : r.s("nickname", "name", "nick"));
                u.addProperty("qq_openid", openid);
                String avatar = r.s("avatar", "icon", "headimgurl", "head", "figureurl");
                if (!avatar.isEmpty()) u.addProperty("avatar", avatar);
                String sex = r.s("sex", "gender");
                if (!sex.isEmpty()) u.addProperty("sex", sex);
            }
            r.msg = "登录成功";
            // Without a phone the account must bind one first (editMobile); no session yet.
            return db.userJson(u, u, s(u, "mobile").isEmpty() ? "" : db.login(u));
        });

        m.put("index/appinterface/editmobile", r -> {
            JsonObject u = r.user != null && r.s("user_id").isEmpty() ? r.user : db.get("users", r.need("用户不存在", "user_id", "uid"));
            if (u == null) throw Req.fail("用户不存在");
            String phone = phone(r);
            checkCode(db, phone, r);
            JsonObject other = db.userByMobile(phone);
            if (other != null && other != u) throw Req.fail("该手机号已绑定其他账号");
            u.addProperty("mobile", phone);
            r.msg = "绑定成功";
            return db.userJson(u, u, db.login(u));
        });

        m.put("index/appinterface/changepassword", r -> {
            String phone = phone(r);
            String pwd = password(r);
            String again = r.s("repassword", "again_password", "againPwd", "confirm_password", "password2", "rePassword");
            if (!again.isEmpty() && !again.equals(pwd)) throw Req.fail("两次输入的密码不一致");
            JsonObject u = db.userByMobile(phone);
            if (u == null) throw Req.fail("该手机号未注册");
            checkCode(db, phone, r);
            u.addProperty("password", Store.hash(pwd));
            r.msg = "密码修改成功";
            return null;
        });

        m.put("index/appinterface/getuserinfo", r -> {
            String id = r.s("user_id", "uid");
            JsonObject u = id.isEmpty() ? r.me() : db.get("users", id);
            if (u == null) throw Req.fail("用户不存在");
            return db.userJson(u, r.user, u == r.user ? r.token : "");
        });

        m.put("index/appinterface/edituserinfo", r -> {
            JsonObject u = r.me();
            boolean any = false;
            for (String k : new String[]{"nickname", "sex", "birthday", "address", "introduce", "avatar", "background"}) {
                if (!r.p.containsKey(k)) continue;
                String v = r.p.get(k).trim();
                if (k.equals("nickname") && (v.isEmpty() || v.length() > 20)) throw Req.fail("昵称长度为1-20个字符");
                if (k.equals("sex") && !v.matches("male|female|secrecy")) throw Req.fail("性别参数错误");
                if (k.equals("introduce") && v.length() > 120) throw Req.fail("简介不能超过120个字符");
                u.addProperty(k, v);
                any = true;
            }
            if (!any) throw Req.fail("没有要修改的内容");
            r.msg = "修改成功";
            return db.userView(u);
        });

        m.put("index/appinterface/outlogin", r -> {
            if (r.token != null) db.sessions.remove(r.token);
            r.msg = "已退出登录";
            return null;
        });

        m.put("index/appinterface/uploadimg", r -> {
            Req.Part f = r.parts.get("file");
            if (f == null && !r.parts.isEmpty()) f = r.parts.values().iterator().next();
            if (f == null || f.data.length == 0) throw Req.fail("请选择要上传的图片");
            String name = f.filename.replaceAll("[^A-Za-z0-9._-]", "");
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".jpg";
            String path = "/files/" + UUID.randomUUID().toString().replace("-", "") + ext;
            String type = f.type.startsWith("image/") && !f.type.contains("form-data") ? f.type : "image/" + (ext.equals(".png") ? "png" : "jpeg");
            db.files.put(path, new Store.Blob(f.data, type));
            r.msg = "上传成功";
            return o("fileUrl", db.base + path);
        });

        m.put("index/appinterface/feedback", r -> {
            String text = r.need("请填写反馈内容", "feedback", "content");
            JsonObject row = o("user_id", r.user == null ? "" : s(r.user, "id"), "feedback", text);
            for (String k : new String[]{"problem_type", "contact", "pics", "phone_models", "phone_system", "phone_mac"}) row.addProperty(k, r.s(k));
            db.insert("feedback", row);
            r.msg = "感谢您的反馈";
            return null;
        });

        // ---- tasks, sign-in, crystals ----

        m.put("index/appinterface/gettask", r -> {
            JsonObject u = r.me();
            JsonArray list = new JsonArray();
            for (JsonObject t : db.t("tasks")) {
                JsonObject v = t.deepCopy();
                v.addProperty("is_complete", taskDone(db, u, t) ? 1 : 0);
                v.addProperty("status", 1);
                v.addProperty("is_task", 1);
                v.addProperty("display", 1);
                list.add(v);
            }
            return o("integral", s(u, "crystal"), "list", list);
        });

        m.put("index/appinterface/completetask", r -> {
            JsonObject u = r.me();
            JsonObject t = db.get("tasks", r.need("任务不存在", "rule_id", "id"));
            if (t == null) throw Req.fail("任务不存在");
            if (taskDone(db, u, t)) throw Req.fail("今日任务已完成");
            db.insert("taskDone", o("user_id", s(u, "id"), "rule_id", s(t, "id"), "date", Store.today()));
            db.crystal(u, i(t, "rule_value"), "完成任务：" + s(t, "rule_name"));
            r.msg = "任务完成，获得" + i(t, "rule_value") + "水晶";
            return o("crystal", i(t, "rule_value"));
        });

        m.put("index/appinterface/signlist", r -> {
            JsonObject u = r.me();
            LocalDate today = LocalDate.now();
            LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
            JsonArray items = new JsonArray();
            for (int d = 0; d < 7; d++) {
                LocalDate day = monday.plusDays(d);
                items.add(o("date", day.equals(today) ? "今天" : day.getMonthValue() + "." + day.getDayOfMonth(),
                        "is_sign", signed(db, u, day.toString()) ? 1 : 0, "amount", signAmount(db, day)));
            }
            List<JsonObject> mine = db.all("signs", g -> s(g, "user_id").equals(s(u, "id")));
            return o("user_id", s(u, "id"), "sign_count", String.valueOf(mine.size()),
                    "sign_history", mine.stream().map(g -> s(g, "date")).collect(Collectors.joining(",")),
                    "last_sign", mine.isEmpty() ? "" : s(mine.get(mine.size() - 1), "date"), "item", items);
        });

        m.put("index/appinterface/sign", r -> {
            JsonObject u = r.me();
            if (signed(db, u, Store.today())) throw Req.fail("今天已经签到过了");
            int amount = signAmount(db, LocalDate.now());
            db.insert("signs", o("user_id", s(u, "id"), "date", Store.today()));
            db.crystal(u, amount, "每日签到");
            r.msg = "签到成功，获得" + amount + "水晶";
            return o("crystal", amount);
        });

        m.put("index/appinterface/rewardcrystal", r -> {
            JsonObject u = r.me();
            int amount = 5, perDay = 5;
            int got = db.count("crystalLog", c -> s(c, "user_id").equals(s(u, "id")) && s(c, "desc").equals("观看视频奖励")
                    && LocalDate.now().toString().equals(java.time.Instant.ofEpochSecond(l(c, "created")).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString()));
            if (got >= perDay) throw Req.fail("今日奖励次数已用完");
            db.crystal(u, amount, "观看视频奖励");
            r.msg = "获得" + amount + "水晶";
            return o("crystal", amount);
        });

        m.put("index/appinterface/amountdetail", r -> {
            JsonObject u = r.me();
            List<JsonElement> rows = new ArrayList<>();
            List<JsonObject> log = db.all("crystalLog", c -> s(c, "user_id").equals(s(u, "id")));
            for (int n = log.size() - 1; n >= 0; n--) {
                rows.add(o("created", l(log.get(n), "created"), "desc", s(log.get(n), "desc"), "integral", i(log.get(n), "integral")));
            }
            return r.page(rows);
        });

        // ---- VIP, recharge, payment orders (never paid) ----

        m.put("index/appinterface/vipscheme", r -> db.t("vipPlans"));
        m.put("index/account/rechargelist", r -> db.t("rechargePlans"));
        m.put("index/account/getlistenlist", r -> o("special_offers", s(db.seed, "listenOffer"), "data", Store.arr(db.t("listenPlans"))));

        m.put("index/appinterface/userpay", r -> {
            JsonObject u = r.me();
            String type = r.s("type").isEmpty() ? "1" : r.s("type");
            String table = type.equals("2") ? "rechargePlans" : "vipPlans";
            JsonObject plan = db.get(table, r.need("请选择套餐", "id", "recharge_id"));
            if (plan == null) throw Req.fail("套餐不存在");
            JsonObject order = payOrder(db, u, type.equals("2") ? "crystal" : "vip", plan, r.s("payType", "pay_way"));
            return o("order_no", s(order, "order_no"), "result", s(order, "pay_info"));
        });

        m.put("index/account/createforlisten", r -> {
            JsonObject u = r.me();
            JsonObject plan = db.get("listenPlans", r.need("请选择套餐", "recharge_id", "id"));
            if (plan == null) throw Req.fail("套餐不存在");
            JsonObject order = payOrder(db, u, "listen", plan, r.s("pay_way", "payType"));
            return o("order_no", s(order, "order_no"), "pay_info", s(order, "pay_info"));
        });

        m.put("index/appinterface/confirmorder", r -> {
            JsonObject u = r.me();
            String no = r.need("订单号不能为空", "order_no");
            JsonObject order = db.find("payOrders", x -> s(x, "order_no").equals(no) && s(x, "user_id").equals(s(u, "id")));
            if (order == null) throw Req.fail("订单不存在");
            r.msg = i(order, "status") == 7 ? "支付成功" : "订单未支付";
            return o("order_no", no, "status", i(order, "status"));
        });

        m.put("index/appinterface/convertvip", r -> {
            JsonObject u = r.me();
            int left = i(u, "limit_listen_expire");
            if (i(u, "is_listen_vip") == 1 && left > 0) {
                u.addProperty("is_vip", 1);
                u.addProperty("limit_expire", i(u, "limit_expire") + left);
                u.addProperty("is_listen_vip", 0);
                u.addProperty("limit_listen_expire", 0);
                r.msg = "会员已转换";
            } else {
                r.msg = "没有需要转换的会员";
            }
            return db.userView(u);
        });

        m.put("index/appinterface/upload", r -> {
            JsonObject u = r.me();
            // Unlike Alibaba Cloud STS, which issues a fresh AccessKeyId and secret on each call
            // and stops honouring them when they expire, this stub hands out fixed key strings.
            // The token it records in stsTokens is only checked for membership in ossPut, so the
            // expiration it reports is never enforced.
            String sts = "STS." + UUID.randomUUID().toString().replace("-", "");
            db.stsTokens.add(sts);
            // By host name: the OSS client sends requests for an IP endpoint with an empty Host header;
            // to another host it sends them as to the bucket's own bound domain (BackendServer.ossPut).
            return o("endpoint", db.base.replace("//127.0.0.1:", "//localhost:"), "bucketName", Store.BUCKET, "accessKeyId", "STS.local-key",
                    "accessKeySecret", "local-secret", "securityToken", sts, "user_id", s(u, "id"),
                    "expiration", String.valueOf(Store.now() + 3600));
        });
    }

    static JsonObject payOrder(Store db, JsonObject u, String kind, JsonObject plan, String payWay) {
        String way = payWay.trim().isEmpty() ? "alipay" : payWay.trim();
        String no = kind.toUpperCase() + System.currentTimeMillis() + (100 + RANDOM.nextInt(900));
        BigDecimal amount = new BigDecimal(s(plan, "price").isEmpty() ? "0" : s(plan, "price"));
        String info = "stub-pay:" + way + ":" + no + ":" + Store.money(amount);
        return db.insert("payOrders", o("order_no", no, "user_id", s(u, "id"), "kind", kind, "plan_id", s(plan, "id"),
                "pay_way", way, "amount", Store.money(amount), "status", 0, "pay_info", info));
    }

    private static String phone(Req r) {
        String phone = r.need("请输入手机号", PHONE);
        if (!phone.matches("1\\d{10}")) throw Req.fail("手机号格式不正确");
        return phone;
    }

    private static String password(Req r) {
        String pwd = r.need("请输入密码", PWD);
        if (pwd.length() < 6 || pwd.length() > 20) throw Req.fail("密码长度为6-20位");
        return pwd;
    }

    /** Checks the SMS code issued for phone and uses it up. */
    private static void checkCode(Store db, String phone, Req r) {
        String code = r.need("请输入验证码", CODE);
        String issued = db.smsCodes.get(phone);
        if (issued == null || Long.parseLong(issued.split("\\|")[1]) < Store.now()) throw Req.fail("验证码已失效，请重新获取");
        if (!issued.split("\\|")[0].equals(code)) throw Req.fail("验证码错误");
        db.smsCodes.remove(phone);
    }

    private static boolean taskDone(Store db, JsonObject u, JsonObject t) {
        boolean once = "once".equals(s(t, "rule_cycle"));
        return db.find("taskDone", d -> s(d, "user_id").equals(s(u, "id")) && s(d, "rule_id").equals(s(t, "id"))
                && (once || s(d, "date").equals(Store.today()))) != null;
    }

    private static boolean signed(Store db, JsonObject u, String date) {
        return db.find("signs", g -> s(g, "user_id").equals(s(u, "id")) && s(g, "date").equals(date)) != null;
    }

    private static int signAmount(Store db, LocalDate day) {
        JsonArray a = db.seed.getAsJsonArray("signAmounts");
        return a.get((day.getDayOfWeek().getValue() - 1) % a.size()).getAsInt();
    }

    static <T> List<T> sorted(List<T> l, Comparator<T> c) {
        List<T> r = new ArrayList<>(l);
        r.sort(c);
        return r;
    }
}
