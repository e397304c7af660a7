// Backend stand-in: the in-memory state of the stand-in server (not the app's real server) and its shared rules.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

final class Store {
    static final long DAY = 24L * 3600 * 1000;
    static final String INVITE_BONUS = "邀请奖励", COMMISSION = "邀请佣金", RECHARGE = "充值";

    static final class User {
        int id, admin, shezhang, inviter;
        String phone, password, name, avatar = "", autograph = "", birthday = "", area = "", payPassword = "", wx = "", code;
        double xibi, integral, gongxian;
        long created;
        boolean cancelled;
        JsonObject alipay;
        final Set<Integer> follows = new LinkedHashSet<>(), blockPosts = new HashSet<>(), blockUsers = new HashSet<>();
        final LinkedList<Integer> history = new LinkedList<>();

        double get(String field) {
            return "xibi".equals(field) ? xibi : "integral".equals(field) ? integral : gongxian;
        }
    }

    static final class Post {
        int id, userId, status, reviewer;
        long created, reviewed;
        JsonObject f;
        int views, shares, sold;
        double sharePaid;
        String labelOne = "", labelTwo = "";
        final Set<Integer> likes = new HashSet<>(), dislikes = new HashSet<>(), favs = new HashSet<>(),
                obtained = new HashSet<>(), unlocked = new LinkedHashSet<>(), sharers = new HashSet<>();
        final List<Object[]> prizes = new ArrayList<>(); // {userId, msg, time}

        String s(String k) {
            JsonElement e = f.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int i(String k) {
            return toInt(s(k));
        }

        boolean on(String k) {
            return "1".equals(s(k));
        }

        boolean activeDays(String k) {
            return i(k) > 0 && System.currentTimeMillis() < created + i(k) * DAY;
        }

        int state() {
            return status == 1 && i("show_time") > 0 && !activeDays("show_time") ? 4 : status;
        }
    }

    static final class Comment {
        int id, postId, userId, parent;
        String content;
        long time;
        final Set<Integer> likes = new HashSet<>(), dislikes = new HashSet<>();
    }

    static final class Purchase {
        int id, postId, buyer, count;
        double deposit;
        String addressee, mobile, address, express = "", expressNum = "";
        boolean received;
        long time;
    }

    static final class Order {
        String id, price;
        int initiator, receiver, status, evaluate;
        long created, started, ended;
        String comment = "";
    }

    static final class Social {
        int id, userId;
        String title, content, module, area;
        long time;
    }

    static final class Log {
        int userId;
        String field, title;
        double amount;
        long time;
    }

    static final class Event {
        final String kind;
        final int postId, userId;
        final long time = System.currentTimeMillis();

        Event(String kind, int postId, int userId) {
            this.kind = kind;
            this.postId = postId;
            this.userId = userId;
        }
    }

    final String baseUrl, uploadToken = UUID.randomUUID().toString().replace("-", "");
    final JsonObject seed;
    final Random rnd = new Random();
    int seq;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final List<Purchase> purchases = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Social> socials = new LinkedHashMap<>();
    final List<Log> logs = new ArrayList<>();
    final List<Event> events = new ArrayList<>();
    final List<Object[]> reports = new ArrayList<>(), withdrawals = new ArrayList<>(); // withdrawals: {userId, orderId, account, amount, time}
    final Set<String> usedCards = new HashSet<>();
    final Map<String, Integer> searches = new HashMap<>();
    final Map<Integer, String> guesses = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();

    Store(String baseUrl, String seedText) {
        this.baseUrl = baseUrl;
        seed = JsonParser.parseString(seedText).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("files").entrySet()) {
            files.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(o.get("phone").getAsString(), o.get("password").getAsString(), o.get("name").getAsString());
            u.admin = o.has("admin") ? o.get("admin").getAsInt() : 0;
            u.shezhang = o.has("shezhang") ? o.get("shezhang").getAsInt() : 0;
            u.area = o.has("area") ? o.get("area").getAsString() : "";
            u.xibi = o.has("xibi") ? o.get("xibi").getAsDouble() : 0;
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            Order ord = new Order();
            ord.id = "S" + (10000 + ++seq);
            ord.initiator = byPhone(o.get("initiator").getAsString()).id;
            ord.receiver = byPhone(o.get("receiver").getAsString()).id;
            ord.price = o.get("service_price").getAsString();
            ord.status = o.get("status").getAsInt();
            ord.created = now - DAY;
            ord.started = ord.status > 0 ? now - DAY / 2 : 0;
            ord.ended = ord.status > 1 ? now - DAY / 4 : 0;
            orders.put(ord.id, ord);
        }
    }

    User newUser(String phone, String password, String name) {
        User u = new User();
        u.id = ++seq;
        u.phone = phone;
        u.password = password;
        u.name = name;
        u.code = "X" + (100000 + u.id);
        u.created = System.currentTimeMillis();
        users.put(u.id, u);
        return u;
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (!u.cancelled && u.phone.equals(phone)) return u;
        return null;
    }

    User byToken(String token) {
        Integer id = token == null || token.isEmpty() ? null : tokens.get(token);
        User u = id == null ? null : users.get(id);
        return u == null || u.cancelled ? null : u;
    }

    User user(int id) {
        User u = users.get(id);
        return u == null || u.cancelled ? null : u;
    }

    User userOrFail(int id) {
        User u = user(id);
        if (u == null) throw new StubServer.Fail("用户不存在");
        return u;
    }

    Post post(int id) {
        Post p = posts.get(id);
        if (p == null || p.status == -1) throw new StubServer.Fail("贴文不存在或已删除");
        return p;
    }

    String name(int userId) {
        User u = users.get(userId);
        return u == null ? "" : u.cancelled ? "已注销用户" : u.name;
    }

    String avatar(int userId) {
        User u = users.get(userId);
        return u == null ? "" : u.avatar;
    }

    String issueSms(String phone) {
        if (!phone.matches("1\\d{10}")) throw new StubServer.Fail("手机号格式不正确");
        String code = String.format("%06d", rnd.nextInt(1000000));
        sms.put(phone, code);
        System.out.println("[stub] SMS code for " + phone + ": " + code);
        return "验证码已发送";
    }

    void checkSms(String phone, String code) {
        if (code.isEmpty() || !code.equals(sms.get(phone))) throw new StubServer.Fail("验证码错误");
        sms.remove(phone);
    }

    String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    double rule(String k) {
        return seed.getAsJsonObject("rules").get(k).getAsDouble();
    }

    /** Adds amount (may be negative) to a balance and writes the account log. */
    void add(User u, String field, double amount, String title) {
        amount = Math.round(amount * 100) / 100.0;
        if (amount == 0) return;
        if ("xibi".equals(field)) u.xibi = round(u.xibi + amount);
        else if ("integral".equals(field)) u.integral = round(u.integral + amount);
        else u.gongxian = round(u.gongxian + amount);
        Log l = new Log();
        l.userId = u.id;
        l.field = field;
        l.amount = amount;
        l.title = title;
        l.time = System.currentTimeMillis();
        logs.add(l);
    }

    /** Spends xibi or fails with 喜点不足; the inviter earns a commission in gongxian. */
    void spend(User u, double amount, String title) {
        if (amount <= 0) return;
        if (u.xibi + 1e-9 < amount) throw new StubServer.Fail("喜点不足");
        add(u, "xibi", -amount, title);
        User inviter = user(u.inviter);
        if (inviter != null) add(inviter, "gongxian", yuan(amount) * rule("invite_commission") / 100, COMMISSION);
    }

    double yuan(double xibi) {
        return xibi / rule("xibi_per_yuan");
    }

    double sum(int userId, String field, String title, long from, long to, boolean spent) {
        double total = 0;
        for (Log l : logs) {
            if (l.userId == userId && l.field.equals(field) && (title == null || title.equals(l.title))
                    && l.time >= from && l.time < to && (spent ? l.amount < 0 : l.amount > 0)) total += Math.abs(l.amount);
        }
        return round(total);
    }

    void event(String kind, int postId, int userId) {
        events.add(new Event(kind, postId, userId));
    }

    /** The seed's price row of a post type (1..6). */
    JsonObject price(int type) {
        return seed.getAsJsonArray("prices").get(Math.max(1, Math.min(6, type)) - 1).getAsJsonObject();
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String fmt(double v) {
        v = round(v);
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    static int toInt(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static double toNum(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A number as JSON shows it best: whole numbers without ".0"; 0 when unreadable. */
    static Number num(String s) {
        double v = toNum(s);
        return v == Math.rint(v) ? (Number) (long) v : (Number) v;
    }

    static String time(long t) {
        return t == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    /** Parses "y-M-d" or "y-M-d H:m[:s]"; a date alone means the end of that day; 0 when unreadable. */
    static long parseDate(String s) {
        String[] n = s.trim().split("\\D+");
        if (n.length < 3 || n[0].isEmpty()) return 0;
        try {
            LocalDateTime t = LocalDateTime.of(toInt(n[0]), toInt(n[1]), toInt(n[2]), 0, 0);
            t = n.length >= 5 ? t.withHour(toInt(n[3])).withMinute(toInt(n[4])) : t.plusDays(1).minusSeconds(1);
            return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A JSON-array string of URLs (or a comma list) as a list; never null. */
    static List<String> list(String s) {
        List<String> out = new ArrayList<>();
        s = s.trim();
        if (s.startsWith("[")) {
            try {
                for (JsonElement e : JsonParser.parseString(s).getAsJsonArray()) if (!e.isJsonNull()) out.add(e.getAsString());
                return out;
            } catch (RuntimeException ignored) {
                return out;
            }
        }
        for (String part : s.split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
        return out;
    }

    /** {from, to} of a month; from == to when the month is not 1..12. */
    static long[] month(int year, int month) {
        if (month < 1 || month > 12) return new long[]{0, 0};
        LocalDateTime t = LocalDateTime.of(year, month, 1, 0, 0);
        ZoneId z = ZoneId.systemDefault();
        return new long[]{t.atZone(z).toInstant().toEpochMilli(), t.plusMonths(1).atZone(z).toInstant().toEpochMilli()};
    }

    static long[] thisMonth() {
        LocalDateTime now = LocalDateTime.now();
        return month(now.getYear(), now.getMonthValue());
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = (page - 1) * 10;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10)));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    JsonArray seedList(String k) {
        return seed.getAsJsonArray(k);
    }
}
