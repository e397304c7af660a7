// Backend stand-in: seeded texts, banners, notices, social notices, contacts, hot search and hot rank of the stand-in server (not the real one).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Store.map;
import static stubserver.Store.time;

final class Misc {
    private Misc() {
    }

    static void register(StubServer s) {
        s.on("launchPage", r -> r.db.seed.get("launch").getAsString());
        s.on("banner", r -> byField(r.db.seedList("banners"), "type", r.s("type")));
        s.on("getHotBanner", r -> byField(r.db.seedList("banners"), "type", "0"));
        s.on("houseNotice", r -> byField(r.db.seedList("notices"), "module", "3"));
        s.on("noticeLists", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : r.db.seedList("notices")) {
                if (e.getAsJsonObject().get("title").getAsString().contains(r.s("search"))) out.add(e.getAsJsonObject());
            }
            out.sort((a, b) -> b.get("create_time").getAsString().compareTo(a.get("create_time").getAsString()));
            return out;
        });
        s.on("notice_detail", r -> {
            for (JsonElement e : r.db.seedList("notices")) if (e.getAsJsonObject().get("id").getAsString().equals(r.s("id"))) return e;
            throw new StubServer.Fail("公告不存在");
        });
        s.on("explainQuestion", r -> r.db.seedList("helps"));
        s.on("getAgreement", r -> r.db.seedList("agreements"));
        s.on("releaseXibi", r -> r.db.seedList("prices"));
        s.on("reportConfig", r -> r.db.seedList("report_reasons"));
        s.on("interest", r -> byField(r.db.seedList("interests"), "pid", String.valueOf(r.i("pid"))));
        s.on("houseParameter", r -> {
            JsonObject par = r.db.seed.getAsJsonObject("house_params").deepCopy();
            JsonObject configs = par.remove("lease_configure").getAsJsonObject();
            par.add("lease_configure", configs.has(r.s("type")) ? configs.get(r.s("type")) : configs.get("住宅"));
            return par;
        });
        s.on("getServiceContacts", r -> {
            String area = r.s("area_id").replace("市", "");
            List<Object> out = new ArrayList<>();
            for (JsonElement e : r.db.seedList("contacts")) out.add(e);
            for (Store.User u : r.db.users.values()) {
                if (!u.cancelled && u.shezhang == 1 && (area.isEmpty() || u.area.isEmpty() || u.area.equals(area))) {
                    out.add(map("name", u.name, "mobile", u.phone, "wechat", u.wx, "avatar", u.avatar, "role", "社长"));
                }
            }
            return out;
        });
        s.on("getNoticeList", r -> {
            Set<String> modules = new HashSet<>(Arrays.asList(r.s("module_id").split(",")));
            String area = r.s("area_name").replace("市", "");
            List<Object> out = new ArrayList<>();
            for (Store.Social n : r.db.socials.values()) {
                boolean inModule = r.s("module_id").isEmpty();
                for (String m : n.module.split(",")) inModule |= modules.contains(m);
                if (inModule && (area.isEmpty() || n.area.isEmpty() || n.area.equals(area))) out.add(0, social(r.db, n, r.who));
            }
            return out;
        });
        s.on("socialNoticeDetail", r -> {
            Store.Social n = r.db.socials.get(r.i("id"));
            if (n == null) throw new StubServer.Fail("公告不存在");
            return social(r.db, n, r.who);
        });
        s.on("addSocialNotice", r -> {
            Store.User me = r.me();
            if (me.shezhang != 1 && me.admin <= 0) throw new StubServer.Fail("只有社长可以发布公告");
            Store.Social n = new Store.Social();
            n.id = ++r.db.seq;
            n.userId = me.id;
            n.module = r.s("module_id");
            n.area = r.s("area_name").replace("市", "");
            write(r, n);
            r.db.socials.put(n.id, n);
            return "发布成功";
        });
        s.on("editSocialNotice", r -> {
            Store.User me = r.me();
            Store.Social n = r.db.socials.get(r.i("id"));
            if (n == null) throw new StubServer.Fail("公告不存在");
            if (n.userId != me.id && me.admin <= 0) throw new StubServer.Fail("只能修改自己发布的公告");
            write(r, n);
            return "修改成功";
        });
        s.on("hotSearch", r -> {
            List<Map.Entry<String, Integer>> all = new ArrayList<>(r.db.searches.entrySet());
            all.sort((a, b) -> b.getValue() - a.getValue());
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : all.subList(0, Math.min(10, all.size()))) out.add(map("id", out.size() + 1, "title", e.getKey()));
            return out;
        });
        s.on("ranking", r -> {
            long[] m = Store.thisMonth();
            List<Object> out = new ArrayList<>();
            String[] titles = {"热门贴文", "人气用户", "充值榜", "消费榜", "积分榜"};
            int[] ids = {1, 2, 10, 11, 12};
            for (int i = 0; i < ids.length; i++) {
                out.add(map("title", titles[i], "type", ids[i] == 1 ? 1 : 2, "type_id", ids[i], "list", rank(r.db, ids[i], m[0], m[1])));
            }
            return out;
        });
        s.on("rankingMore", r -> {
            long[] m = Store.month(r.i("year"), r.i("month"));
            return rank(r.db, r.i("type_id"), m[0], m[1]);
        });
    }

    private static void write(StubServer.Req r, Store.Social n) {
        if (r.s("title").isEmpty() || r.s("content").isEmpty()) throw new StubServer.Fail("请填写标题和内容");
        n.title = r.s("title");
        n.content = r.s("content");
        n.time = System.currentTimeMillis();
    }

    private static Map<String, Object> social(Store db, Store.Social n, Store.User viewer) {
        return map("id", n.id, "title", n.title, "content", n.content, "create_time", time(n.time), "name", db.name(n.userId),
                "module_id", n.module, "area_name", n.area, "is_self", viewer != null && viewer.id == n.userId ? 1 : 0);
    }

    private static List<JsonElement> byField(JsonArray all, String field, String value) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : all) if (e.getAsJsonObject().get(field).getAsString().equals(value)) out.add(e);
        return out;
    }

    /** The posts in this month's top ten (the hot icon). */
    static Set<Integer> hotPosts(Store db) {
        long[] m = Store.thisMonth();
        Set<Integer> ids = new HashSet<>();
        for (Map<String, Object> row : rank(db, 1, m[0], m[1])) if (ids.size() < 10) ids.add((Integer) row.get("dynamic_id"));
        return ids;
    }

    /** Rows of one ranking in [from, to): 1 posts by activity, 2 authors by activity and follows, 10/11/12 users by recharge/spending/points. */
    static List<Map<String, Object>> rank(Store db, int typeId, long from, long to) {
        Map<Integer, Double> score = new HashMap<>();
        if (typeId == 1 || typeId == 2) {
            for (Store.Event e : db.events) {
                if (e.time >= from && e.time < to && (typeId == 2 || e.postId > 0)) score.merge(typeId == 1 ? e.postId : e.userId, 1.0, Double::sum);
            }
        } else {
            for (Store.User u : db.users.values()) {
                score.put(u.id, typeId == 10 ? db.sum(u.id, "xibi", Store.RECHARGE, from, to, false)
                        : typeId == 11 ? db.sum(u.id, "xibi", null, from, to, true) : db.sum(u.id, "integral", null, from, to, false));
            }
        }
        List<Map.Entry<Integer, Double>> sorted = new ArrayList<>(score.entrySet());
        sorted.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Double> e : sorted) {
            if (e.getValue() <= 0 || out.size() >= 50) continue;
            if (typeId == 1) {
                Store.Post p = db.posts.get(e.getKey());
                if (p == null || p.state() != 1 || db.user(p.userId) == null) continue;
                out.add(map("dynamic_id", p.id, "user_id", p.userId, "avatar", db.avatar(p.userId), "name", db.name(p.userId), "title", p.s("title"), "count", Store.fmt(e.getValue())));
            } else {
                Store.User u = db.user(e.getKey());
                if (u != null) out.add(map("dynamic_id", 0, "user_id", u.id, "avatar", u.avatar, "name", u.name, "title", u.autograph, "count", Store.fmt(e.getValue())));
            }
        }
        return out;
    }
}
