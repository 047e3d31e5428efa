// Stand-in for the API server's endpoints: every HomeApi path, each reply computed from the Store in the JSON shape of the app's Model classes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

import stubserver.StubServer.Req;

/**
 * Replies carry code 1 with msg and data on success, 0 with msg for a wrong or missing parameter, 2 for a
 * third-party login whose openid has no account yet, and 401 when a user endpoint gets no valid token
 * (with HTTP status 401 too for the token of a closed account).
 * Lists page with limit and page (1-based). Strings starting with /files/ are answered as full URLs.
 */
class Api {

    interface Handler {
        JsonObject handle(Req r, JsonObject user);
    }

    /** A wrong or missing parameter: answered as code 0 with this message. */
    static class Bad extends RuntimeException {
        Bad(String msg) {
            super(msg);
        }
    }

    private static final Map<String, Handler> OPEN = new HashMap<>();
    private static final Map<String, Handler> USER = new HashMap<>();
    private static final Random RANDOM = new Random();
    /** What the tokens of a closed account stand for. */
    private static final int CLOSED = -1;
    private static final String[] TYPES = {"chapter", "course", "school", "teacher", "article"};

    static JsonObject call(Req r) {
        JsonObject user = null;
        Integer uid = r.token == null ? null : Store.sTokens.get(r.token);
        if (uid != null) {
            user = Store.find("user", "user_id", uid);
        }
        Handler h = OPEN.get(r.path);
        if (h == null && USER.containsKey(r.path)) {
            if (user == null) {
                if (uid != null) {
                    r.status = 401; // the token of a closed account is refused by HTTP status too
                }
                return err(401, "请登录后操作");
            }
            h = USER.get(r.path);
        }
        if (h == null) {
            return err(0, "接口不存在: " + r.path);
        }
        try {
            return (JsonObject) full(h.handle(r, user));
        } catch (Bad e) {
            return err(0, e.getMessage());
        }
    }

    // ---- login, SMS, account

    static {
        OPEN.put("sms/send", (r, u) -> {
            String mobile = mobile(r);
            String event = need(r, "event");
            if (event.equals("changepwd") && Store.find("user", "mobile", mobile) == null) {
                throw new Bad("该手机号未注册");
            }
            String code = String.valueOf(1000 + RANDOM.nextInt(9000));
            Store.sSms.put(mobile + "|" + event, code);
            // The code is only logged here, not texted to the phone as the real server does.
            StubServer.log("SMS to " + mobile + " (" + event + "): 验证码 " + code);
            return ok("发送成功", JsonNull.INSTANCE);
        });
        OPEN.put("user/mobilelogin", (r, u) -> {
            String mobile = mobile(r);
            checkSms(mobile, "mobilelogin", need(r, "captcha"));
            JsonObject user = userByMobile(mobile);
            if (r.get("openid") != null && !r.get("openid").isEmpty()) {
                user.getAsJsonObject("openid").addProperty(need(r, "type"), r.get("openid"));
            }
            return userinfo(user, "登录成功");
        });
        OPEN.put("user/login", (r, u) -> {
            JsonObject user = Store.find("user", "mobile", need(r, "account"));
            if (user == null || !user.get("password").getAsString().equals(need(r, "password"))) {
                throw new Bad("账号或密码不正确");
            }
            return userinfo(user, "登录成功");
        });
        OPEN.put("user/thirdlogin", (r, u) -> {
            String type = oneOf(r, "type", "qq", "wechat");
            String openid = need(r, "openid");
            for (JsonObject user : Store.all("user")) {
                JsonElement id = user.getAsJsonObject("openid").get(type);
                if (id != null && id.getAsString().equals(openid)) {
                    return userinfo(user, "登录成功");
                }
            }
            return reply(2, "请先绑定手机号", JsonNull.INSTANCE);
        });
        OPEN.put("user/savephone", (r, u) -> {
            String mobile = mobile(r);
            checkSms(mobile, "bindmobile", need(r, "captcha"));
            if (r.get("openid") != null && !r.get("openid").isEmpty()) {
                userByMobile(mobile).getAsJsonObject("openid").addProperty(oneOf(r, "type", "qq", "wechat"), r.get("openid"));
            } else if (u != null && Store.find("user", "mobile", mobile) == null) {
                u.addProperty("mobile", mobile);
            } else {
                throw new Bad(u == null ? "缺少参数 openid" : "该手机号已被使用");
            }
            return ok("绑定成功", JsonNull.INSTANCE);
        });
        OPEN.put("user/changepwd", (r, u) -> {
            String mobile = mobile(r);
            String password = need(r, "newpassword");
            checkSms(mobile, "changepwd", need(r, "captcha"));
            JsonObject user = Store.find("user", "mobile", mobile);
            if (user == null) {
                throw new Bad("该手机号未注册");
            }
            user.addProperty("password", password);
            return ok("修改成功", JsonNull.INSTANCE);
        });
        OPEN.put("index/visible", (r, u) -> ok("", Store.config().get("pwd_login")));
        USER.put("user/logout", (r, u) -> {
            String mobile = r.get("mobile");
            if (mobile != null && !mobile.isEmpty() && !mobile.equals(u.get("mobile").getAsString())) {
                throw new Bad("手机号与当前账号不一致");
            }
            int uid = u.get("user_id").getAsInt();
            Store.sTokens.replaceAll((token, id) -> id == uid ? CLOSED : id);
            Store.remove("user", u);
            return ok("注销成功", JsonNull.INSTANCE);
        });
        USER.put("user/index", (r, u) -> ok("", pick(u, "user_id", "mobile", "nickname", "truename", "avatar", "email", "gender")));
        USER.put("user/profile", (r, u) -> {
            String email = r.get("email");
            if (email != null && !email.isEmpty() && !email.contains("@")) {
                throw new Bad("邮箱格式不正确");
            }
            for (String key : new String[]{"avatar", "nickname", "truename", "email", "gender"}) {
                String v = r.get(key);
                if (v != null) {
                    u.addProperty(key, v.startsWith(StubServer.sHost + "/files/") ? v.substring(StubServer.sHost.length()) : v);
                }
            }
            return ok("修改成功", JsonNull.INSTANCE);
        });
        USER.put("common/upload", (r, u) -> {
            byte[] bytes = r.files.get("file");
            if (bytes == null || bytes.length == 0) {
                throw new Bad("没有上传文件");
            }
            String path = "/files/uploads/" + UUID.randomUUID().toString().substring(0, 8) + "_" + r.fileNames.get("file");
            Store.sFiles.put(path, bytes);
            JsonObject data = new JsonObject();
            data.addProperty("url", path);
            return ok("上传成功", data);
        });
    }

    // ---- home, schools, headlines

    static {
        OPEN.put("index/banner", (r, u) -> ok("", pickAll(Store.where("banner", "index", need(r, "index")),
                "id", "title", "image", "skip_type", "skip_to")));
        OPEN.put("index/category", (r, u) -> ok("", pickAll(Store.where("category", "type", need(r, "type")), "id", "name", "title")));
        OPEN.put("index/text", (r, u) -> ok("", pick(one("text", "type", need(r, "type")), "title", "content")));
        OPEN.put("index/phone", (r, u) -> {
            JsonObject data = new JsonObject();
            data.add("phone", Store.config().get("phone"));
            return ok("", data);
        });
        OPEN.put("index/article", (r, u) -> list(page(keyword(Store.where("article", "category_id", need(r, "category_id")), r.get("key"), "title"), r),
                "id", "title", "author", "hits", "image", "createtime"));
        OPEN.put("index/articleinfo", (r, u) -> {
            JsonObject a = one("article", "id", need(r, "id"));
            a.addProperty("hits", a.get("hits").getAsInt() + 1);
            JsonObject data = pick(a, "title", "content");
            data.addProperty("is_collect", collected(u, "article", a));
            return ok("", data);
        });
        OPEN.put("index/school", (r, u) -> {
            String category = need(r, "category_id");
            List<JsonObject> all = category.equals("0") ? Store.all("school") : Store.where("school", "category_id", category);
            if (category.equals("-1")) {
                all = new ArrayList<>();
                for (JsonObject c : u == null ? Collections.<JsonObject>emptyList() : mine("collect", u)) {
                    if (c.get("type").getAsString().equals("school")) {
                        all.add(Store.find("school", "id", c.get("item_id")));
                    }
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : keyword(all, r.get("key"), "name")) {
                JsonObject row = pick(s, "id", "name", "icon_image");
                row.addProperty("is_collect", collected(u, "school", s));
                rows.add(row);
            }
            return list(page(rows, r));
        });
        OPEN.put("index/schoolinfo", (r, u) -> {
            JsonObject s = one("school", "id", need(r, "id"));
            JsonObject data = pick(s, "name", "icon_image");
            data.addProperty("is_collect", collected(u, "school", s));
            data.add("article", pickAll(Store.where("article", "school_id", s.get("id")), "id", "image", "title", "hits", "category_id"));
            return ok("", data);
        });
        OPEN.put("index/province", (r, u) -> list(page(Store.where("chapter", "category_id", need(r, "category_id")), r),
                "id", "title", "class_id"));
    }

    // ---- repertoire, courses, teachers

    static {
        OPEN.put("chapter/major", (r, u) -> ok("", pickAll(Store.all("major"), "id", "name", "class")));
        OPEN.put("chapter/list", (r, u) -> {
            List<JsonObject> rows = filter(filter(Store.all("chapter"), "major_id", r.get("major_id")), "class_id", r.get("class_id"));
            return list(page(keyword(rows, r.get("key"), "title"), r),
                    "id", "title", "image", "lyricist", "composer", "tone_mark", "duration", "price", "learning", "letter");
        });
        OPEN.put("chapter/info", (r, u) -> {
            JsonObject c = one("chapter", "id", need(r, "id"));
            JsonObject data = pick(c, "id", "title", "lyricist", "composer", "tone_mark", "price", "class_id", "yuepufile",
                    "videofile", "duration", "learning", "image", "content");
            data.addProperty("is_collect", collected(u, "chapter", c));
            data.addProperty("buy_status", buyStatus(u, "chapter", c));
            data.add("teacher", teacher(c));
            return ok("", data);
        });
        OPEN.put("chapter/search", (r, u) -> {
            JsonArray groups = new JsonArray();
            TreeMap<Integer, List<JsonObject>> byClass = new TreeMap<>();
            for (JsonObject c : keyword(Store.all("chapter"), need(r, "key"), "title", "lyricist", "composer")) {
                byClass.computeIfAbsent(c.get("class_id").getAsInt(), k -> new ArrayList<>()).add(c);
            }
            for (Map.Entry<Integer, List<JsonObject>> e : byClass.entrySet()) {
                JsonObject g = new JsonObject();
                g.addProperty("id", e.getKey());
                g.add("list", pickAll(e.getValue(), "id", "title", "image", "lyricist", "composer", "tone_mark"));
                groups.add(g);
            }
            return ok("", groups);
        });
        OPEN.put("chapter/course", (r, u) -> {
            List<JsonObject> rows = new ArrayList<>();
            // type_id 13 asks for the recommended courses (home page, course search), not a class
            List<JsonObject> courses = "13".equals(r.get("type_id")) ? filter(Store.all("course"), "recommend", "1")
                    : filter(Store.all("course"), "type_id", r.get("type_id"));
            for (JsonObject c : keyword(courses, r.get("key"), "title", "sub_title")) {
                rows.add(course(c));
            }
            return list(page(rows, r), "id", "title", "sub_title", "price", "item_number", "learning", "image");
        });
        OPEN.put("chapter/courseinfo", (r, u) -> {
            JsonObject c = course(one("course", "id", need(r, "id")));
            JsonObject data = pick(c, "title", "price", "image", "item_number", "learning", "content", "images", "duration", "shijuanfile", "item");
            data.addProperty("buy_status", buyStatus(u, "course", c));
            data.addProperty("is_collect", collected(u, "course", c));
            data.add("teacher", teacher(c));
            return ok("", data);
        });
        OPEN.put("chapter/courseitem", (r, u) -> {
            JsonObject data = new JsonObject();
            data.add("list", course(one("course", "id", need(r, "id"))).get("item"));
            return ok("", data);
        });
        OPEN.put("chapter/package", (r, u) -> {
            JsonArray data = new JsonArray();
            for (JsonObject p : Store.all("package")) {
                JsonObject row = pick(p, "id", "name", "list");
                row.addProperty("surplus", surplus(u, p.get("id").getAsString()));
                data.add(row);
            }
            return ok("", data);
        });
        OPEN.put("chapter/teacher", (r, u) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : keyword(Store.all("teacher"), r.get("key"), "name", "title")) {
                JsonObject row = pick(t, "id", "name", "learning", "image", "title");
                row.addProperty("course", Store.where("course", "teacher_id", t.get("id")).size());
                rows.add(row);
            }
            return list(page(rows, r), "id", "name", "course", "learning", "image");
        });
        OPEN.put("chapter/teacherinfo", (r, u) -> {
            JsonObject t = one("teacher", "id", need(r, "id"));
            JsonObject data = pick(t, "name", "title", "content", "images");
            data.addProperty("is_collect", collected(u, "teacher", t));
            data.add("tuijian", pickAll(Store.where("chapter", "teacher_id", t.get("id")), "id", "title", "image", "lyricist", "learning"));
            return ok("", data);
        });
    }

    // ---- favourites, messages

    static {
        USER.put("user/collect", (r, u) -> {
            String type = oneOf(r, "type", TYPES);
            JsonObject item = item(type, need(r, "id"));
            if (collected(u, type, item)) {
                throw new Bad("已经收藏过了");
            }
            JsonObject c = new JsonObject();
            c.add("user_id", u.get("user_id"));
            c.addProperty("type", type);
            c.add("item_id", item.get("id"));
            c.addProperty("createtime", now());
            Store.add("collect", "id", c);
            return ok("收藏成功", JsonNull.INSTANCE);
        });
        USER.put("user/uncollect", (r, u) -> {
            String type = oneOf(r, "type", TYPES);
            String id = need(r, "id");
            for (JsonObject c : mine("collect", u)) {
                if (c.get("type").getAsString().equals(type) && c.get("item_id").getAsString().equals(id)) {
                    Store.remove("collect", c);
                    return ok("已取消收藏", JsonNull.INSTANCE);
                }
            }
            throw new Bad("没有收藏过");
        });
        USER.put("user/collectlist", (r, u) -> {
            String type = oneOf(r, "type", TYPES);
            String classId = r.get("class_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mine("collect", u)) {
                if (!c.get("type").getAsString().equals(type)) {
                    continue;
                }
                JsonObject item = item(type, c.get("item_id").getAsString());
                JsonElement cls = item.has("class_id") ? item.get("class_id") : item.get("type_id");
                if (classId == null || classId.isEmpty() || (cls != null && cls.getAsString().equals(classId))) {
                    JsonObject row = item.has("item") || item.has("type_id") ? course(item) : item.deepCopy();
                    if (type.equals("teacher")) {
                        row.addProperty("course", Store.where("course", "teacher_id", item.get("id")).size());
                    }
                    if (!row.has("createtime")) {
                        row.add("createtime", c.get("createtime"));
                    }
                    rows.add(row);
                }
            }
            Collections.reverse(rows);
            return list(page(rows, r), "id", "title", "image", "createtime", "hits", "lyricist", "composer", "tone_mark",
                    "learning", "name", "course", "sub_title", "price", "item_number");
        });
        USER.put("user/msg", (r, u) -> {
            JsonObject m = new JsonObject();
            m.add("user_id", u.get("user_id"));
            m.addProperty("source", r.get("source") == null ? "" : r.get("source"));
            m.addProperty("msg", need(r, "msg"));
            m.addProperty("phone", r.get("phone") == null ? "" : r.get("phone"));
            m.addProperty("qq", r.get("qq") == null ? "" : r.get("qq"));
            m.addProperty("createtime", now());
            Store.add("msg", "id", m);
            return ok("留言提交成功", JsonNull.INSTANCE);
        });
        USER.put("user/msglist", (r, u) -> {
            List<JsonObject> replies = mine("reply", u);
            Collections.reverse(replies);
            List<JsonObject> rows = page(replies, r);
            for (JsonObject x : rows) {
                x.addProperty("read", true);
            }
            return list(rows, "source", "msg", "updatetime");
        });
        USER.put("user/msgcount", (r, u) -> ok("", new JsonPrimitive(filter(mine("reply", u), "read", "false").size())));
    }

    // ---- orders, wallet, earnings

    static {
        USER.put("order/submit", (r, u) -> {
            String type = oneOf(r, "type", "chapter", "course", "package");
            String payType = oneOf(r, "pay_type", "wechat", "alipay");
            String id = need(r, "item_id");
            JsonObject o = new JsonObject();
            if (type.equals("package")) {
                JsonObject[] found = packageItem(id);
                o.add("title", found[1].get("title"));
                o.add("price", found[1].get("price"));
                o.add("type_id", found[0].get("id"));
            } else {
                JsonObject item = one(type, "id", id);
                if (buyStatus(u, type, item) == 1) {
                    throw new Bad("已购买，无需重复购买");
                }
                o.add("title", item.get("title"));
                o.add("price", item.get("price"));
                o.addProperty("type_id", orderTab(item));
            }
            o.addProperty("type", type);
            o.addProperty("item_id", Integer.parseInt(id));
            return ok("下单成功", payData(u, o, payType));
        });
        USER.put("order/index", (r, u) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : filter(filter(mine("order", u), "status", "1"), "type_id", r.get("type_id"))) {
                if (o.get("type").getAsString().equals("chapter") || o.get("type").getAsString().equals("course")) {
                    JsonObject row = pick(item(o.get("type").getAsString(), o.get("item_id").getAsString()),
                            "id", "title", "lyricist", "composer", "tone_mark", "image", "learning");
                    row.add("oi_id", o.get("oi_id"));
                    rows.add(row);
                }
            }
            Collections.reverse(rows);
            return list(page(rows, r));
        });
        USER.put("order/info", (r, u) -> ok("", pick(myOrder(u, need(r, "oi_id")), "title", "price", "order_sn", "createtime")));
        USER.put("order/delete", (r, u) -> {
            Store.remove("order", myOrder(u, need(r, "oi_id")));
            return ok("删除成功", JsonNull.INSTANCE);
        });
        USER.put("order/used", (r, u) -> {
            JsonObject c = one("chapter", "id", need(r, "item_id"));
            String typeId = need(r, "type_id");
            if (buyStatus(u, "chapter", c) == 1) {
                throw new Bad("已购买，无需使用套餐");
            }
            int left = surplus(u, typeId);
            if (left <= 0) {
                throw new Bad("套餐剩余次数不足");
            }
            u.getAsJsonObject("surplus").addProperty(typeId, left - 1);
            JsonObject o = new JsonObject();
            o.add("user_id", u.get("user_id"));
            o.addProperty("type", "chapter");
            o.add("item_id", c.get("id"));
            o.addProperty("type_id", orderTab(c));
            o.add("title", c.get("title"));
            o.addProperty("price", "0.00");
            o.addProperty("pay_type", "package");
            o.addProperty("status", 1);
            o.addProperty("createtime", now());
            Store.add("order", "oi_id", o).addProperty("order_sn", "P" + System.currentTimeMillis() + o.get("oi_id"));
            JsonObject reply = ok("使用成功", JsonNull.INSTANCE);
            reply.addProperty("data", "");
            return reply;
        });
        USER.put("user/getMoney", (r, u) -> ok("", pick(u, "money")));
        USER.put("user/wallinconfig", (r, u) -> ok("", Store.config().get("wallinconfig")));
        USER.put("user/walletin", (r, u) -> {
            String money = need(r, "money");
            boolean offered = false;
            for (JsonElement e : Store.config().getAsJsonArray("wallinconfig")) {
                offered |= Double.parseDouble(e.getAsString()) == number(money);
            }
            if (!offered) {
                throw new Bad("充值金额不正确");
            }
            JsonObject o = new JsonObject();
            o.addProperty("type", "recharge");
            o.addProperty("title", "乐币充值");
            o.addProperty("price", String.format("%.2f", number(money)));
            return ok("下单成功", payData(u, o, oneOf(r, "pay_type", "wechat", "alipay")));
        });
        USER.put("user/moneylog", (r, u) -> {
            List<JsonObject> rows = mine("moneylog", u);
            Collections.reverse(rows);
            return list(page(rows, r), "money", "createtime");
        });
        USER.put("shouyilist", (r, u) -> {
            JsonObject data = new JsonObject();
            data.addProperty("money", String.format("%.2f", sum(mine("shouyi", u), 0).values().stream().mapToDouble(d -> d).sum()));
            return ok("", data);
        });
        USER.put("shouyimonth", (r, u) -> ok("", sums(sum(mine("shouyi", u), 7))));
        USER.put("user/shouyiyear", (r, u) -> ok("", sums(sum(mine("shouyi", u), 4))));
    }

    /** Called for the payment provider: the unpaid order becomes paid; a top-up credits the wallet, a package its downloads. */
    static boolean markPaid(String orderSn) {
        JsonObject o = Store.find("order", "order_sn", orderSn);
        if (o == null || o.get("status").getAsInt() != 0) {
            return false;
        }
        o.addProperty("status", 1);
        JsonObject u = Store.find("user", "user_id", o.get("user_id"));
        if (u != null && o.get("type").getAsString().equals("recharge")) {
            u.addProperty("money", String.format("%.2f", number(u.get("money").getAsString()) + number(o.get("price").getAsString())));
            JsonObject log = new JsonObject();
            log.add("user_id", u.get("user_id"));
            log.addProperty("money", "+" + o.get("price").getAsString());
            log.addProperty("createtime", now());
            Store.add("moneylog", "id", log);
        } else if (u != null && o.get("type").getAsString().equals("package")) {
            String category = o.get("type_id").getAsString();
            int number = packageItem(o.get("item_id").getAsString())[1].get("number").getAsInt();
            u.getAsJsonObject("surplus").addProperty(category, surplus(u, category) + number);
        }
        return true;
    }

    /** The staff answers a message: the user sees it in user/msglist and counts it unread. */
    static boolean reply(int msgId, String text) {
        JsonObject m = Store.find("msg", "id", msgId);
        if (m == null) {
            return false;
        }
        JsonObject x = new JsonObject();
        x.add("user_id", m.get("user_id"));
        x.addProperty("msg_id", msgId);
        x.addProperty("source", "官方回复");
        x.addProperty("msg", text);
        x.addProperty("updatetime", now());
        x.addProperty("read", false);
        Store.add("reply", "id", x);
        return true;
    }

    // ---- helpers

    static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
        o.add("data", data);
        return o;
    }

    static JsonObject ok(String msg, JsonElement data) {
        return reply(1, msg, data);
    }

    static JsonObject err(int code, String msg) {
        return reply(code, msg, JsonNull.INSTANCE);
    }

    /** data: {list: [rows, each cut to keys (all keys when none given)]}. */
    static JsonObject list(List<JsonObject> rows, String... keys) {
        JsonObject data = new JsonObject();
        data.add("list", keys.length == 0 ? pickAll(rows) : pickAll(rows, keys));
        return ok("", data);
    }

    static String need(Req r, String key) {
        String v = r.get(key);
        if (v == null || v.isEmpty()) {
            throw new Bad("缺少参数 " + key);
        }
        return v;
    }

    static String oneOf(Req r, String key, String... allowed) {
        String v = need(r, key);
        if (!Arrays.asList(allowed).contains(v)) {
            throw new Bad("参数 " + key + " 不正确");
        }
        return v;
    }

    static String mobile(Req r) {
        String m = need(r, "mobile");
        if (!m.matches("1\\d{10}")) {
            throw new Bad("手机号格式不正确");
        }
        return m;
    }

    static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Bad("数字格式不正确: " + s);
        }
    }

    static void checkSms(String mobile, String event, String captcha) {
        if (!captcha.equals(Store.sSms.get(mobile + "|" + event))) {
            throw new Bad("验证码不正确");
        }
        Store.sSms.remove(mobile + "|" + event);
    }

    /** The account of this mobile, opened on first login. */
    static JsonObject userByMobile(String mobile) {
        JsonObject user = Store.find("user", "mobile", mobile);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("mobile", mobile);
            user.addProperty("nickname", mobile.substring(0, 3) + "****" + mobile.substring(7));
            for (String key : new String[]{"truename", "avatar", "email", "gender", "password"}) {
                user.addProperty(key, "");
            }
            user.addProperty("money", "0.00");
            user.add("surplus", new JsonObject());
            user.add("openid", new JsonObject());
            Store.add("user", "user_id", user);
        }
        return user;
    }

    /** Issues a token and answers data.userinfo. */
    static JsonObject userinfo(JsonObject user, String msg) {
        String token = UUID.randomUUID().toString().replace("-", "");
        Store.sTokens.put(token, user.get("user_id").getAsInt());
        JsonObject info = new JsonObject();
        info.addProperty("token", token);
        JsonObject data = new JsonObject();
        data.add("userinfo", info);
        return ok(msg, data);
    }

    static JsonObject one(String kind, String key, String value) {
        JsonObject o = Store.find(kind, key, value);
        if (o == null) {
            throw new Bad("内容不存在");
        }
        return o;
    }

    /** A favourite's or order's item: type course also names the video pieces (chapters) that screen collects as courses. */
    static JsonObject item(String type, String id) {
        JsonObject o = Store.find(type, "id", id);
        if (o == null && type.equals("course")) {
            o = Store.find("chapter", "id", id);
        }
        if (o == null) {
            throw new Bad("内容不存在");
        }
        return o;
    }

    static List<JsonObject> mine(String kind, JsonObject u) {
        return Store.where(kind, "user_id", u.get("user_id"));
    }

    static JsonObject myOrder(JsonObject u, String oiId) {
        for (JsonObject o : mine("order", u)) {
            if (o.get("oi_id").getAsString().equals(oiId)) {
                return o;
            }
        }
        throw new Bad("订单不存在");
    }

    /** Stores an unpaid order and answers data.pay, the order string the payment SDK receives. */
    static JsonObject payData(JsonObject u, JsonObject o, String payType) {
        o.add("user_id", u.get("user_id"));
        o.addProperty("pay_type", payType);
        o.addProperty("status", 0);
        o.addProperty("createtime", now());
        Store.add("order", "oi_id", o);
        String sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.get("oi_id").getAsString();
        o.addProperty("order_sn", sn);
        JsonObject data = new JsonObject();
        data.addProperty("pay", "pay_type=" + payType + "&out_trade_no=" + sn + "&total_amount=" + o.get("price").getAsString()
                + "&subject=" + o.get("title").getAsString());
        return data;
    }

    static JsonObject[] packageItem(String id) {
        for (JsonObject p : Store.all("package")) {
            for (JsonElement e : p.getAsJsonArray("list")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return new JsonObject[]{p, e.getAsJsonObject()};
                }
            }
        }
        throw new Bad("套餐不存在");
    }

    static int surplus(JsonObject u, String category) {
        JsonElement n = u == null ? null : u.getAsJsonObject("surplus").get(category);
        return n == null ? 0 : n.getAsInt();
    }

    /** 1 bought (or free), 2 not bought but the user's package still covers its class, 0 otherwise. */
    static int buyStatus(JsonObject u, String type, JsonObject item) {
        if (number(item.get("price").getAsString()) == 0) {
            return 1;
        }
        if (u == null) {
            return 0;
        }
        for (JsonObject o : filter(mine("order", u), "status", "1")) {
            if (o.get("type").getAsString().equals(type) && o.get("item_id").getAsString().equals(item.get("id").getAsString())) {
                return 1;
            }
        }
        return type.equals("chapter") && surplus(u, item.get("class_id").getAsString()) > 0 ? 2 : 0;
    }

    /** The 我的订单 tab an item's order is listed under: a score 1, an accompaniment 2, a 范读 3, any other course 4. */
    static int orderTab(JsonObject item) {
        int cls = item.has("class_id") ? item.get("class_id").getAsInt() : 4;
        return cls <= 3 ? cls : 4;
    }

    static boolean collected(JsonObject u, String type, JsonObject item) {
        if (u == null) {
            return false;
        }
        for (JsonObject c : mine("collect", u)) {
            String t = c.get("type").getAsString();
            boolean sameType = t.equals(type) || (type.equals("chapter") && t.equals("course"));
            if (sameType && c.get("item_id").getAsString().equals(item.get("id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** A course with its items and item_number. */
    static JsonObject course(JsonObject c) {
        JsonObject row = c.deepCopy();
        row.add("item", pickAll(Store.where("courseitem", "course_id", c.get("id")), "title", "duration"));
        row.addProperty("item_number", row.getAsJsonArray("item").size());
        return row;
    }

    static JsonElement teacher(JsonObject item) {
        JsonObject t = item.has("teacher_id") ? Store.find("teacher", "id", item.get("teacher_id")) : null;
        return t == null ? JsonNull.INSTANCE : pick(t, "id", "name", "title", "image");
    }

    /** Sums of money by the first n characters of createtime (0: one total). */
    static Map<String, Double> sum(List<JsonObject> rows, int n) {
        Map<String, Double> sums = new TreeMap<>(Collections.reverseOrder());
        for (JsonObject o : rows) {
            String t = o.get("createtime").getAsString();
            sums.merge(n == 0 ? "" : t.substring(0, n), number(o.get("money").getAsString()), Double::sum);
        }
        return sums;
    }

    static JsonArray sums(Map<String, Double> sums) {
        JsonArray arr = new JsonArray();
        for (Map.Entry<String, Double> e : sums.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("time", e.getKey());
            o.addProperty("money", String.format("%.2f", e.getValue()));
            arr.add(o);
        }
        return arr;
    }

    /** Rows whose key equals value; no filtering when the value is absent or empty. */
    static List<JsonObject> filter(List<JsonObject> rows, String key, String value) {
        if (value == null || value.isEmpty()) {
            return rows;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    static List<JsonObject> keyword(List<JsonObject> rows, String key, String... fields) {
        if (key == null || key.isEmpty()) {
            return rows;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            for (String f : fields) {
                if (o.has(f) && o.get(f).getAsString().contains(key)) {
                    out.add(o);
                    break;
                }
            }
        }
        return out;
    }

    static List<JsonObject> page(List<JsonObject> rows, Req r) {
        int limit = (int) number(r.get("limit") == null || r.get("limit").isEmpty() ? "10" : r.get("limit"));
        int page = (int) number(r.get("page") == null || r.get("page").isEmpty() ? "1" : r.get("page"));
        if (limit < 1 || page < 1) {
            throw new Bad("分页参数不正确");
        }
        int from = Math.min(rows.size(), (page - 1) * limit);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit)));
    }

    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                out.add(k, o.get(k).deepCopy());
            }
        }
        return out;
    }

    static JsonArray pickAll(List<JsonObject> rows, String... keys) {
        JsonArray arr = new JsonArray();
        for (JsonObject o : rows) {
            arr.add(keys.length == 0 ? o.deepCopy() : pick(o, keys));
        }
        return arr;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** Stored paths (/files/...) become URLs on this server. */
    static JsonElement full(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                m.setValue(full(m.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, full(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(StubServer.sHost + e.getAsString());
        }
        return e;
    }
}
