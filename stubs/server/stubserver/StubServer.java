// Backend stand-in: a small in-memory stand-in for the app's server, not the real one.
package stubserver;

/*
 * Routes: every API call is POST /api/<methodName> with header "token" (empty or absent = guest) and a JSON body of
 * string values (payComment carries an int array). The reply is always HTTP 200 with {"code","msg","data"}: code 0 =
 * success, any other code = failure with a Chinese msg; 401 + 请登录 when a token is needed and missing or unknown.
 * Lists are never null; paging key "page", 1-based, 10 per page, page <= 0 means 1.
 *
 * Uploads: POST /upload?key=<key>&token=<token> with the raw file bytes as the body; reply {"key","hash"}.
 * The token must be this run's upload token (login's qiniu_token, also in userData) or empty: RegistActivity
 * uploads its avatar before the first login, when the app holds no token. Any other token gets HTTP 401.
 * GET /files/<key> serves the stored bytes (seed.json's "files" are preloaded).
 * Web pages: GET /web/user_agreement, /web/privacy_policy, /web/invite?code=<invite code>,
 * /web/index/dynamic?id=<post id>&user_share=<user id> (counts a share; pays the sharer the share reward once).
 *
 * SMS codes: 6 random digits per phone, printed to System.out, a new one replaces the old, used up by a match; no rate limit.
 * Choices where the app's callers do not decide:
 * - release save 1 stores the post as status 0 (审核中): detail and myDynamic show it at once, indexPage, search and
 *   the other public lists after an admin's adopt type 1. Cost = release_xibi*show_time + popularize_xibi*
 *   popularize_time (when is_popularize is not "0") + exposure_xibi*exposure_day + pre_deposit_xibi (when
 *   is_encourage) + the price of a house label ("title/price"). operateDynamic charges only the increase.
 * - xibi is the spent coin; earnings are gongxian in 元 (xibi / rules.xibi_per_yuan): the author earns from payMobile
 *   and payCommodity, the receiver from a confirmed service order, the admin per review, the inviter a commission.
 * - xibi_deposit is rules.see_mobile_xibi: the price of payMobile and of one payComment call (any number of comments).
 * - A post expires show_time days after it is made (status 4); popularized posts come first in feeds;
 *   special_zone 2 = contact exposure days left, 3 = is_encourage, 4 = is_sale, 5 = is_sales_promotion.
 * - Buying: deposit = price * count * advance_ratio% (price in xibi when unit_switch is 1, else 元 * xibi_per_yuan).
 * - Lottery: every eligible caller wins one of the six levels at random, once per user, up to activity_people.
 * - Hot rank: views, likes, comments, collects and shares of a month per post (type_id 1) and per author plus
 *   follows (type_id 2); 10/11/12 = recharge / xibi spent / points earned in that month. A month outside 1..12 is empty.
 * - getNoticeList ignores is_admin (social notices have no drafts); module_id may be a comma list.
 * - userCancellation removes the account: login then fails and the phone may register again.
 * - Withdrawals succeed at once (status 1). Service orders are seeded (no endpoint creates one); rejecting or
 *   charging back refunds the initiator, who paid the price in xibi.
 * Added endpoints (beyond api.md): login, forgetPassword, searchDynamic {search, type, page},
 * searchUser {search, page}, myDynamic {type, page}, userInfo {user_id}, userDynamic {user_id, page},
 * accountLog {type: 0 points | 1 xibi | 2 gongxian, page}, addSocialNotice {title, content, module_id, area_name},
 * editSocialNotice {id, title, content}, socialNoticeDetail {id}, userServiceEvaluate {id, content, score},
 * sendGoods {id: buyer record id, express, express_num}, rechargeList (the choices: seed.json's "recharges" in 元),
 * recharge {id} (called by the app once the payment is made; credits the xibi and logs it as 充值).
 * popularizeDynamic {dynamic_id, popularize_time} (admin: the post
 * leads the feeds for that many more days). indexPage also filters type 3 by house_type when given.
 * phoneFriends {mobiles: the phone's contact numbers, comma-separated; each matched by its last 11 digits}: the
 * other users registered with one of them, as userRecommendConcerns' rows.
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StubServer {
    /** One endpoint: returns the reply's data or throws Fail. */
    public interface Api {
        Object call(Req r);
    }

    /** A failed call: code and Chinese msg go back in the envelope. */
    public static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(1, msg);
        }
    }

    /** One call: the caller (null = guest) and the body. */
    public static final class Req {
        final Store db;
        final Store.User who;
        final JsonObject b;

        Req(Store db, Store.User who, JsonObject b) {
            this.db = db;
            this.who = who;
            this.b = b;
        }

        Store.User me() {
            if (who == null) throw new Fail(401, "请登录");
            return who;
        }

        String s(String k) {
            JsonElement e = b.get(k);
            if (e == null || e.isJsonNull()) return "";
            String v = e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
            return "null".equals(v) ? "" : v;
        }

        int i(String k) {
            return Store.toInt(s(k));
        }

        double d(String k) {
            return Store.toNum(s(k));
        }

        int page() {
            return Math.max(1, i("page"));
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    final Map<String, Api> routes = new HashMap<>();
    private HttpServer http;
    private String baseUrl;
    Store db;

    void on(String name, Api api) {
        routes.put(name, api);
    }

    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        s.baseUrl = "http://localhost:" + s.http.getAddress().getPort();
        s.db = new Store(s.baseUrl, readSeed().replace("{base}", s.baseUrl));
        Users.register(s);
        Posts.register(s);
        Money.register(s);
        Misc.register(s);
        s.http.createContext("/api/", s::api);
        s.http.createContext("/upload", s::upload);
        s.http.createContext("/files/", s::file);
        s.http.createContext("/web/", ex -> s.send(ex, 200, "text/html; charset=utf-8", Web.page(s.db, ex.getRequestURI().getPath(), query(ex))));
        s.http.setExecutor(null);
        s.http.start();
        System.out.println("[stub] backend stand-in at " + s.baseUrl);
        return s;
    }

    public static void main(String[] a) {
        start(Integer.parseInt(System.getProperty("stub.port", "8080")));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to this phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (db) {
            return db.sms.get(phone);
        }
    }

    /** A balance of the user with this phone: field "xibi", "integral" or "gongxian"; -1 when no such user. */
    public double balance(String phone, String field) {
        synchronized (db) {
            Store.User u = db.byPhone(phone);
            return u == null ? -1 : u.get(field);
        }
    }

    /** Adds to a balance of the user with this phone (field as for balance), logged as 收入: earnings a test does not make through the app. */
    public void credit(String phone, String field, double amount) {
        synchronized (db) {
            db.add(db.byPhone(phone), field, amount, "收入");
        }
    }

    /** Makes the user with this phone an admin (level > 0) or takes the role away (0). */
    public void setAdmin(String phone, int level) {
        synchronized (db) {
            Store.User u = db.byPhone(phone);
            if (u == null) throw new IllegalArgumentException("no user " + phone);
            u.admin = level;
        }
    }

    private static String readSeed() {
        String prop = System.getProperty("stub.seed");
        for (String p : prop != null ? new String[]{prop} : new String[]{"stubs/server/seed.json", "../stubs/server/seed.json"}) {
            Path path = Paths.get(p);
            if (Files.isRegularFile(path)) {
                try {
                    return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("seed.json not found: run from the project root or set -Dstub.seed");
    }

    private void api(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            Api api = routes.get(name);
            if (api == null) throw new Fail(404, "接口不存在");
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            Object data;
            synchronized (db) {
                data = api.call(new Req(db, db.byToken(ex.getRequestHeaders().getFirst("token")), body));
            }
            env.put("code", 0);
            env.put("msg", data instanceof String ? data : "成功");
            env.put("data", data);
        } catch (Fail f) {
            env.put("code", f.code);
            env.put("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.put("code", 500);
            env.put("msg", "服务器错误");
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env));
    }

    private void upload(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        String key = q.getOrDefault("key", ""), token = q.getOrDefault("token", "");
        byte[] bytes = ex.getRequestBody().readAllBytes();
        if (!token.isEmpty() && !token.equals(db.uploadToken)) {
            send(ex, 401, "application/json", "{\"error\":\"invalid token\"}");
        } else if (key.isEmpty() || !"POST".equals(ex.getRequestMethod())) {
            send(ex, 400, "application/json", "{\"error\":\"key required\"}");
        } else {
            synchronized (db) {
                db.files.put(key, bytes);
            }
            send(ex, 200, "application/json", GSON.toJson(Store.map("key", key, "hash", Integer.toHexString(java.util.Arrays.hashCode(bytes)))));
        }
    }

    private void file(HttpExchange ex) throws IOException {
        String key = URLDecoder.decode(ex.getRequestURI().getRawPath().substring("/files/".length()), StandardCharsets.UTF_8);
        byte[] bytes;
        synchronized (db) {
            bytes = db.files.get(key);
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        String type = bytes.length > 8 && bytes[1] == 'P' && bytes[2] == 'N' ? "image/png"
                : bytes.length > 2 && (bytes[0] & 0xff) == 0xFF && (bytes[1] & 0xff) == 0xD8 ? "image/jpeg"
                : bytes.length > 8 && bytes[4] == 'f' && bytes[5] == 't' ? "video/mp4" : "application/octet-stream";
        send(ex, 200, type, bytes);
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0) q.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private void send(HttpExchange ex, int status, String type, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
