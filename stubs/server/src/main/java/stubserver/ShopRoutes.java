package stubserver;

// Part of the stand-in for the app's server: the crystal mall (goods with specs, the cart with
// goods and CDs of chosen tracks, orders, which stay unpaid, and delivery addresses with
// provinces, cities and areas).

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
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

final class ShopRoutes {
    private static final Comparator<JsonObject> NEW = Comparator.comparingLong((JsonObject x) -> l(x, "created"))
            .thenComparingLong(x -> l(x, "id")).reversed();

    private ShopRoutes() {
    }

    static void install(Map<String, Req.Handler> m, Store db) {
        // ---- goods ----

        m.put("shop/goods/getgoods", r -> {
            List<JsonElement> goods = db.t("goods").stream().map(g -> goodsView(db, g, false)).collect(Collectors.toList());
            JsonObject me = r.user;
            return o("goods", r.page(goods).data,
                    "cart_cnt", me == null ? "0" : String.valueOf(db.count("carts", c -> s(c, "user_id").equals(s(me, "id")))),
                    "order_cnt", me == null ? "0" : String.valueOf(db.count("orders", x -> s(x, "user_id").equals(s(me, "id")) && s(x, "status").equals("unpay"))));
        });
        m.put("shop/goods/detail", r -> goodsView(db, goods(db, r.need("商品不存在", "goods_id", "id")), true));

        // ---- cart ----

        m.put("shop/cart/getlist", r -> {
            JsonObject me = r.me();
            List<JsonObject> rows = sorted(mine(db, "carts", me), NEW);
            BigDecimal total = BigDecimal.ZERO;
            int goods = 0, cds = 0;
            boolean canSale = true;
            List<JsonElement> views = new ArrayList<>();
            for (JsonObject c : rows) {
                JsonObject v = cartView(db, c);
                views.add(v);
                total = total.add(new BigDecimal(s(v, "price")).multiply(BigDecimal.valueOf(i(c, "number"))));
                if (isCd(db, c)) {
                    cds++;
                    canSale &= ids(c, "dances").size() > 0;
                } else {
                    goods += i(c, "number");
                }
                canSale &= i(v, "goods_stock") >= i(c, "number");
            }
            return o("total_cd_number", cds, "total_goods_number", goods, "can_sale", canSale,
                    "free_express", total.compareTo(new BigDecimal(s(db.seed, "freeExpressFrom"))) >= 0,
                    "total_price", Store.money(total), "count_check", String.valueOf(rows.size()), "is_only_recharge", false,
                    "datas", r.page(views).data);
        });
        m.put("shop/cart/getcount", r -> o("count", r.user == null ? 0 : mine(db, "carts", r.user).size()));
        m.put("shop/cart/goodsaddcart", r -> {
            JsonObject me = r.me();
            JsonObject g = goods(db, r.need("商品不存在", "goods_id"));
            if ("cd".equals(s(g, "type"))) throw Req.fail("请在舞曲列表中选择要刻录的舞曲");
            int number = r.num("1", "number");
            JsonObject attr;
            try {
                attr = r.s("attr").isEmpty() ? new JsonObject() : Store.GSON.fromJson(r.s("attr"), JsonObject.class);
            } catch (RuntimeException e) {
                throw Req.fail("规格参数错误");
            }
            JsonObject chosen = new JsonObject();
            for (JsonElement te : ids(g, "price_items")) {
                JsonObject type = te.getAsJsonObject();
                String itemId = s(attr, s(type, "type_id"));
                if (item(type, itemId) == null) throw Req.fail("请选择" + s(type, "type_name"));
                chosen.addProperty(s(type, "type_id"), itemId);
            }
            JsonObject c = db.find("carts", x -> s(x, "user_id").equals(s(me, "id")) && s(x, "goods_id").equals(s(g, "id"))
                    && x.get("attr").equals(chosen));
            int total = number + (c == null ? 0 : i(c, "number"));
            if (number < 1) throw Req.fail("购买数量不能小于1");
            if (total > stock(g, chosen)) throw Req.fail("库存不足");
            if (c == null) c = db.insert("carts", o("user_id", s(me, "id"), "goods_id", s(g, "id"), "attr", chosen, "number", total, "dances", new JsonArray()));
            else c.addProperty("number", total);
            r.msg = "已加入购物车";
            return o("cart_id", s(c, "id"));
        });
        m.put("shop/cart/danceaddcart", r -> {
            JsonObject me = r.me();
            JsonObject x = ContentRoutes.song(db, r);
            JsonObject cd = db.find("goods", g -> "cd".equals(s(g, "type")));
            int max = i(cd, "max_dances");
            List<JsonObject> cds = db.all("carts", c -> s(c, "user_id").equals(s(me, "id")) && s(c, "goods_id").equals(s(cd, "id")));
            for (JsonObject c : cds) if (Store.hasId(ids(c, "dances"), s(x, "id"))) throw Req.fail("该舞曲已在刻录清单中");
            JsonObject c = cds.stream().filter(k -> ids(k, "dances").size() < max).findFirst().orElse(null);
            if (c == null) c = db.insert("carts", o("user_id", s(me, "id"), "goods_id", s(cd, "id"), "attr", new JsonObject(), "number", 1, "dances", new JsonArray()));
            ids(c, "dances").add(s(x, "id"));
            r.msg = "已加入刻录清单";
            return o("cart_id", s(c, "id"), "count", ids(c, "dances").size());
        });
        m.put("shop/cart/delonedance", r -> {
            JsonObject me = r.me();
            JsonObject c = cart(db, me, r.need("参数错误", "cart_id"));
            String dance = r.need("参数错误", "dance_id");
            if (!ContentRoutes.toggle(ids(c, "dances"), dance)) throw Req.fail("该舞曲不在刻录清单中");
            if (ids(c, "dances").size() == 0) db.t("carts").remove(c);
            r.msg = "已删除";
            return null;
        });
        m.put("shop/cart/chargenumber", r -> {
            JsonObject me = r.me();
            JsonObject nums;
            try {
                nums = Store.GSON.fromJson(r.need("参数错误", "cart_number"), JsonObject.class);
            } catch (RuntimeException e) {
                throw Req.fail("参数错误");
            }
            for (Map.Entry<String, JsonElement> e : nums.entrySet()) {
                JsonObject c = cart(db, me, e.getKey());
                int n;
                try {
                    n = new BigDecimal(e.getValue().getAsString()).intValue();
                } catch (RuntimeException ex) {
                    throw Req.fail("数量错误");
                }
                if (n < 1) throw Req.fail("购买数量不能小于1");
                if (n > stock(db.get("goods", s(c, "goods_id")), c.getAsJsonObject("attr"))) throw Req.fail("库存不足");
                c.addProperty("number", n);
            }
            return null;
        });
        m.put("shop/cart/del", r -> {
            JsonObject me = r.me();
            for (JsonObject c : carts(db, me, r)) db.t("carts").remove(c);
            r.msg = "已删除";
            return null;
        });
        m.put("shop/cart/choiceaddress", r -> {
            JsonObject me = r.me();
            List<JsonObject> cs = carts(db, me, r);
            boolean free = sum(db, cs).compareTo(new BigDecimal(s(db.seed, "freeExpressFrom"))) >= 0;
            JsonArray express = new JsonArray();
            for (JsonObject e : db.t("express")) {
                JsonObject v = expressView(e);
                if (free) v.addProperty("express_fee", "0.00");
                express.add(v);
            }
            JsonObject addr = sorted(mine(db, "addresses", me), Comparator.comparingInt(a -> -i(a, "is_default"))).stream().findFirst().orElse(null);
            return o("address", addr == null ? null : addressView(db, addr), "express", express,
                    "default_express", express.size() == 0 ? null : express.get(0),
                    "goods", Store.arr(cs.stream().map(c -> cartView(db, c)).collect(Collectors.toList())), "total_price", Store.money(sum(db, cs)));
        });
        m.put("shop/cart/submitorder", r -> {
            JsonObject me = r.me();
            List<JsonObject> cs = carts(db, me, r);
            JsonObject addr = db.get("addresses", r.need("请选择收货地址", "address_id"));
            if (addr == null || !s(addr, "user_id").equals(s(me, "id"))) throw Req.fail("收货地址不存在");
            JsonObject e = db.get("express", r.need("请选择配送方式", "express_id"));
            if (e == null) throw Req.fail("配送方式不存在");
            JsonArray items = new JsonArray();
            int count = 0;
            for (JsonObject c : cs) {
                JsonObject v = cartView(db, c);
                if (isCd(db, c) && ids(c, "dances").size() == 0) throw Req.fail("CD中还没有舞曲");
                if (i(v, "goods_stock") < i(c, "number")) throw Req.fail(s(v, "goods_name") + " 库存不足");
                items.add(v);
                count += i(c, "number");
            }
            BigDecimal goods = sum(db, cs);
            BigDecimal fee = goods.compareTo(new BigDecimal(s(db.seed, "freeExpressFrom"))) >= 0 ? BigDecimal.ZERO : new BigDecimal(s(e, "express_fee"));
            JsonObject order = db.insert("orders", o("user_id", s(me, "id"), "status", "unpay", "goods_list", items,
                    "goods_count", String.valueOf(count), "amount", Store.money(goods.add(fee)), "express_fee", Store.money(fee),
                    "user_remark", r.s("remark"), "address", addressView(db, addr),
                    "express", o("express_id", s(e, "id"), "express_name", s(e, "express_name"), "express_fee", Store.money(fee), "express_number", "")));
            db.t("carts").removeAll(cs);
            r.msg = "订单已提交";
            return o("order_id", s(order, "id"));
        });

        // ---- orders (never paid) ----

        m.put("shop/order/getmylist", r -> {
            JsonObject me = r.me();
            String status = r.s("status", "type");
            return r.page(sorted(db.all("orders", x -> s(x, "user_id").equals(s(me, "id"))
                    && (status.isEmpty() ? !s(x, "status").equals("cancel") : s(x, "status").equals(status))), NEW)
                    .stream().map(ShopRoutes::orderView).collect(Collectors.toList()));
        });
        m.put("shop/order/getdetail", r -> {
            JsonObject x = order(db, r);
            return o("address", x.get("address"), "order", orderView(x), "express", x.get("express"));
        });
        m.put("shop/order/cancelone", r -> {
            JsonObject x = order(db, r);
            if (!"unpay".equals(s(x, "status"))) throw Req.fail("该订单不能取消");
            x.addProperty("status", "cancel");
            r.msg = "订单已取消";
            return null;
        });
        m.put("shop/pay/getpayinfo", r -> {
            JsonObject x = order(db, r);
            String way = r.s("pay_way").trim();
            if (!way.equals("alipay") && !way.equals("wechat")) throw Req.fail("请选择支付方式");
            if (!"unpay".equals(s(x, "status"))) throw Req.fail("该订单不能支付");
            return o("pay_info", "stub-pay:" + way + ":SHOP" + s(x, "id") + ":" + s(x, "amount"));
        });

        // ---- addresses ----

        m.put("shop/address/getprovinces", r -> regions(db, ""));
        m.put("shop/address/getcities", r -> regions(db, r.need("请选择省份", "city_code", "province_code")));
        m.put("shop/address/getareas", r -> regions(db, r.need("请选择城市", "city_code")));
        m.put("shop/address/getmyaddress", r -> sorted(mine(db, "addresses", r.me()), Comparator.comparingInt((JsonObject a) -> -i(a, "is_default")).thenComparing(NEW))
                .stream().map(a -> addressView(db, a)).collect(Collectors.toList()));
        m.put("shop/address/createaddress", r -> {
            JsonObject me = r.me();
            JsonObject a = o("user_id", s(me, "id"), "is_default", mine(db, "addresses", me).isEmpty() ? 1 : 0);
            fillAddress(db, r, a);
            db.insert("addresses", a);
            r.msg = "地址已添加";
            return addressView(db, a);
        });
        m.put("shop/address/editaddress", r -> {
            JsonObject a = address(db, r);
            fillAddress(db, r, a);
            r.msg = "地址已保存";
            return addressView(db, a);
        });
        m.put("shop/address/deladdress", r -> {
            JsonObject a = address(db, r);
            db.t("addresses").remove(a);
            List<JsonObject> rest = mine(db, "addresses", r.user);
            if (i(a, "is_default") == 1 && !rest.isEmpty()) rest.get(0).addProperty("is_default", 1);
            r.msg = "地址已删除";
            return null;
        });
        m.put("shop/address/setdefault", r -> {
            JsonObject a = address(db, r);
            for (JsonObject x : mine(db, "addresses", r.user)) x.addProperty("is_default", x == a ? 1 : 0);
            r.msg = "已设为默认地址";
            return null;
        });
    }

    private static List<JsonObject> mine(Store db, String table, JsonObject me) {
        return db.all(table, x -> s(x, "user_id").equals(s(me, "id")));
    }

    private static JsonObject goods(Store db, String id) {
        JsonObject g = db.get("goods", id);
        if (g == null) throw Req.fail("商品不存在");
        return g;
    }

    private static JsonObject goodsView(Store db, JsonObject g, boolean detail) {
        JsonObject v = o("goods_id", s(g, "id"), "goods_name", s(g, "name"), "goods_thumb", s(g, "thumb"),
                "goods_price", s(g, "price"), "goods_sales", s(g, "sales"), "goods_url", db.base + "/mall/goods/" + s(g, "id"));
        if (detail) {
            v.addProperty("goods_stock", i(g, "stock"));
            v.addProperty("goods_type", s(g, "type"));
            v.addProperty("goods_desc", s(g, "desc"));
            v.add("price_items", ids(g, "price_items"));
        }
        return v;
    }

    private static JsonObject item(JsonObject type, String itemId) {
        for (JsonElement d : ids(type, "datas")) if (s(d.getAsJsonObject(), "price_item_id").equals(itemId)) return d.getAsJsonObject();
        return null;
    }

    private static int stock(JsonObject g, JsonObject attr) {
        int stock = i(g, "stock");
        for (JsonElement te : ids(g, "price_items")) {
            JsonObject it = item(te.getAsJsonObject(), s(attr, s(te.getAsJsonObject(), "type_id")));
            if (it != null) stock = Math.min(stock, i(it, "price_item_stock"));
        }
        return stock;
    }

    private static boolean isCd(Store db, JsonObject c) {
        return "cd".equals(s(db.get("goods", s(c, "goods_id")), "type"));
    }

    /** A cart row in the CarListDataBean.DatasBean shape (also the order and pre-order goods). */
    private static JsonObject cartView(Store db, JsonObject c) {
        JsonObject g = db.get("goods", s(c, "goods_id"));
        JsonObject attr = c.getAsJsonObject("attr");
        BigDecimal price = new BigDecimal(s(g, "price"));
        List<String> names = new ArrayList<>(), itemIds = new ArrayList<>();
        for (JsonElement te : ids(g, "price_items")) {
            JsonObject type = te.getAsJsonObject();
            JsonObject it = item(type, s(attr, s(type, "type_id")));
            if (it == null) continue;
            price = price.add(new BigDecimal(s(it, "price_item_plus_price")));
            names.add(s(type, "type_name") + ":" + s(it, "price_item_name"));
            itemIds.add(s(it, "price_item_id"));
        }
        JsonArray dances = new JsonArray();
        for (JsonElement d : ids(c, "dances")) {
            JsonObject x = db.get("songs", d.getAsString());
            if (x != null) dances.add(o("dance_id", s(x, "id"), "dance_name", s(x, "name"), "type_id", s(x, "type_id")));
        }
        return o("cart_id", s(c, "id"), "goods_id", s(g, "id"), "goods_type_id", s(g, "type_id"), "goods_thumb", s(g, "thumb"),
                "goods_name", s(g, "name"), "price_item_name_str", String.join(" ", names), "price_item_ids_str", String.join(",", itemIds),
                "goods_type", s(g, "type"), "sale_status", "1", "price", Store.money(price), "original_price", s(g, "original_price"),
                "goods_number", i(c, "number"), "goods_stock", stock(g, attr), "count_dances", dances.size(),
                "is_today_added", Store.now() - l(c, "created") < 86400, "dances_list", dances);
    }

    private static BigDecimal sum(Store db, List<JsonObject> cs) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonObject c : cs) t = t.add(new BigDecimal(s(cartView(db, c), "price")).multiply(BigDecimal.valueOf(i(c, "number"))));
        return t;
    }

    private static JsonObject cart(Store db, JsonObject me, String id) {
        JsonObject c = db.get("carts", id.replace(".0", ""));
        if (c == null || !s(c, "user_id").equals(s(me, "id"))) throw Req.fail("购物车中没有该商品");
        return c;
    }

    private static List<JsonObject> carts(Store db, JsonObject me, Req r) {
        List<JsonObject> cs = new ArrayList<>();
        for (String id : r.need("请选择商品", "cart_ids", "cart_id").split(",")) {
            if (!id.trim().isEmpty()) cs.add(cart(db, me, id.trim()));
        }
        if (cs.isEmpty()) throw Req.fail("请选择商品");
        return cs;
    }

    private static JsonObject expressView(JsonObject e) {
        return o("express_id", s(e, "id"), "express_name", s(e, "express_name"), "express_fee", s(e, "express_fee"));
    }

    private static JsonObject orderView(JsonObject x) {
        return o("order_id", s(x, "id"), "created", s(x, "created"), "status", s(x, "status"), "goods_count", s(x, "goods_count"),
                "amount", s(x, "amount"), "express_fee", s(x, "express_fee"), "user_remark", s(x, "user_remark"), "goods_list", x.get("goods_list"));
    }

    private static JsonObject order(Store db, Req r) {
        JsonObject me = r.me();
        JsonObject x = db.get("orders", r.need("订单不存在", "order_id").replace(".0", ""));
        if (x == null || !s(x, "user_id").equals(s(me, "id"))) throw Req.fail("订单不存在");
        return x;
    }

    private static List<JsonObject> regions(Store db, String parent) {
        return db.all("regions", g -> s(g, "parent").equals(parent)).stream()
                .map(g -> o("city_code", s(g, "id"), "city_name", s(g, "name"), "status", false)).collect(Collectors.toList());
    }

    private static JsonObject address(Store db, Req r) {
        JsonObject me = r.me();
        JsonObject a = db.get("addresses", r.need("地址不存在", "address_id", "id").replace(".0", ""));
        if (a == null || !s(a, "user_id").equals(s(me, "id"))) throw Req.fail("地址不存在");
        return a;
    }

    private static void fillAddress(Store db, Req r, JsonObject a) {
        for (String k : new String[]{"name", "mobile", "address", "qq", "province_code", "city_code", "area_code"}) {
            if (r.p.containsKey(k)) a.addProperty(k, r.p.get(k).trim());
        }
        if (s(a, "name").isEmpty()) throw Req.fail("请填写收货人");
        if (!s(a, "mobile").matches("1\\d{10}")) throw Req.fail("请填写正确的手机号");
        if (s(a, "address").isEmpty()) throw Req.fail("请填写详细地址");
        String p = s(a, "province_code"), c = s(a, "city_code"), ar = s(a, "area_code");
        if (!p.isEmpty() && (db.get("regions", p) == null || !s(db.get("regions", p), "parent").isEmpty())) throw Req.fail("省份不存在");
        if (!c.isEmpty() && !s(db.get("regions", c), "parent").equals(p)) throw Req.fail("城市不存在");
        if (!ar.isEmpty() && !s(db.get("regions", ar), "parent").equals(c)) throw Req.fail("地区不存在");
    }

    /** The AllAddressBean shape (also the address of pre-orders and orders). */
    private static JsonObject addressView(Store db, JsonObject a) {
        return o("id", s(a, "id"), "province_code", s(a, "province_code"), "city_code", s(a, "city_code"), "area_code", s(a, "area_code"),
                "street_code", "", "address", s(a, "address"), "name", s(a, "name"), "mobile", s(a, "mobile"), "qq", s(a, "qq"),
                "email", "", "is_default", i(a, "is_default") == 1 ? "y" : "n", "province_name", s(db.get("regions", s(a, "province_code")), "name"),
                "city_name", s(db.get("regions", s(a, "city_code")), "name"), "area_name", s(db.get("regions", s(a, "area_code")), "name"));
    }
}
