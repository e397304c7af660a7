// Backend stand-in: post, feed, comment, review and lottery endpoints of the stand-in server (not the real one).
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static stubserver.Store.fmt;
import static stubserver.Store.list;
import static stubserver.Store.map;
import static stubserver.Store.time;

final class Posts {
    static final String[] TEXT = {"title", "detail", "province", "city", "area", "address", "video", "video_image", "url",
            "group_end_time", "house_price", "lease_shape", "lease_type", "lease_configure", "lease_identity",
            "decoration_degree", "hotel_stars", "watch_time", "buyer_price", "seller_price", "intermediary_price",
            "extension_price", "take_look_price", "house_num", "expect", "expect_describe", "job", "job_add", "job_time",
            "job_payment", "unit_switch", "video_time"};
    static final String[] INTS = {"type", "service_type", "is_address", "is_open", "is_popularize", "is_sale", "stock",
            "is_free_shipping", "is_arrive_pay", "is_url", "house_type", "nature", "job_type", "is_encourage",
            "is_sales_promotion", "exposure_day", "popularize_time", "show_time", "xibi_deduction"};
    static final String[] NUMS = {"group_price", "market_price", "house_area", "group_members"};
    static final String[] LEVELS = {"一等奖", "二等奖", "三等奖", "四等奖", "五等奖", "六等奖"};

    private Posts() {
    }

    static void register(StubServer s) {
        s.on("indexPage", r -> {
            int type = r.i("type"), zone = r.i("special_zone"), jobType = r.i("job_type");
            String pos = r.s("position").replace("市", "");
            boolean byCity = !pos.isEmpty() && !"全国".equals(pos) && !pos.matches("\\d+");
            return feed(r, p -> p.i("type") == type
                    && (!byCity || (p.s("province") + p.s("city") + p.s("area")).contains(pos))
                    && (zone != 2 || p.activeDays("exposure_day")) && (zone != 3 || p.on("is_encourage"))
                    && (zone != 4 || p.on("is_sale")) && (zone != 5 || p.on("is_sales_promotion"))
                    && (type != 5 || jobType == 0 || p.i("job_type") == jobType)
                    && (type != 3 || r.i("house_type") == 0 || p.i("house_type") == r.i("house_type"))
                    && (type != 6 || r.i("service_type") == 0 || p.i("service_type") == r.i("service_type")));
        });
        s.on("searchDynamic", r -> {
            String q = r.s("search");
            int type = r.i("type");
            if (!q.isEmpty() && type == 0 && r.page() == 1) r.db.searches.merge(q, 1, Integer::sum);
            return feed(r, p -> !q.isEmpty() && (type == 0 || p.i("type") == type)
                    && (p.s("title").contains(q) || p.s("detail").contains(q) || r.db.name(p.userId).contains(q)));
        });
        s.on("lookfollow", r -> {
            Set<Integer> follows = r.me().follows;
            return feed(r, p -> follows.contains(p.userId));
        });
        s.on("userDynamic", r -> feed(r, p -> p.userId == r.i("user_id")));
        s.on("myDynamic", r -> {
            Store.User me = r.me();
            List<Store.Post> mine = new ArrayList<>();
            for (Store.Post p : r.db.posts.values()) {
                if (p.userId == me.id && p.status != -1 && (r.i("type") == 0 || p.i("type") == r.i("type"))) mine.add(0, p);
            }
            return films(r.db, Store.page(mine, r.page()));
        });
        s.on("myHistory", r -> {
            List<Store.Post> seen = new ArrayList<>();
            for (int id : r.me().history) {
                Store.Post p = r.db.posts.get(id);
                if (p != null && p.status != -1) seen.add(p);
            }
            return films(r.db, Store.page(seen, r.page()));
        });
        s.on("detail", r -> {
            Store.Post p = readable(r);
            p.views++;
            r.db.event("view", p.id, p.userId);
            if (r.who != null) {
                r.who.history.remove((Integer) p.id);
                r.who.history.addFirst(p.id);
            }
            return bean(r.db, p, r.who);
        });
        s.on("dynamicData", r -> bean(r.db, own(r, r.i("id")), r.me()));
        s.on("release", r -> {
            Store.User me = r.me();
            int type = r.i("type");
            if (type < 1 || type > 6) throw new StubServer.Fail("发布类型错误");
            if (r.s("title").isEmpty()) throw new StubServer.Fail("请输入标题");
            if (r.i("show_time") <= 0) throw new StubServer.Fail("请输入展示天数");
            double cost = cost(r, type, null);
            if (r.i("save") != 1) return fmt(cost);
            r.db.spend(me, cost, "发布贴文");
            Store.Post p = new Store.Post();
            p.id = ++r.db.seq;
            p.userId = me.id;
            p.created = System.currentTimeMillis();
            p.f = r.b.deepCopy();
            p.f.remove("save");
            p.f.addProperty("encourage_time", r.s("consumption")); // release sends the share deadline as consumption
            r.db.posts.put(p.id, p);
            r.db.add(me, "integral", r.db.rule("integral_publish"), "发布奖励");
            return "发布成功，请等待审核";
        });
        s.on("deleteDynamic", r -> {
            Store.Post p = own(r, r.i("dynamic_id"));
            p.status = -1;
            return "删除成功";
        });
        s.on("toBlack", r -> {
            Store.User me = r.me();
            if (r.i("type") == 1) me.blockPosts.add(r.db.post(r.i("black_id")).id);
            else if (r.db.userOrFail(r.i("black_id")) == me) throw new StubServer.Fail("不能屏蔽自己");
            else me.blockUsers.add(r.i("black_id"));
            return "屏蔽成功";
        });
        s.on("report", r -> {
            if (r.s("report_id").isEmpty()) throw new StubServer.Fail("请选择举报原因");
            r.db.reports.add(new Object[]{r.me().id, r.s("report_id"), r.s("content"), r.s("type"), r.s("dynamic_id")});
            return "举报成功";
        });
        s.on("detailComment", r -> {
            Store.Post p = readable(r);
            List<Object> out = new ArrayList<>();
            List<Store.Comment> all = new ArrayList<>(r.db.comments.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Store.Comment c = all.get(i);
                if (c.postId != p.id || c.parent != 0) continue;
                List<Object> replies = new ArrayList<>();
                for (Store.Comment reply : all) {
                    if (reply.parent == c.id) replies.add(map("id", reply.id, "user_id", reply.userId, "name", r.db.name(reply.userId), "content", reply.content, "create_time", time(reply.time)));
                }
                boolean bought = false;
                for (Store.Purchase b : r.db.purchases) bought |= b.postId == p.id && b.buyer == c.userId;
                int viewer = r.who == null ? 0 : r.who.id;
                out.add(map("id", c.id, "user_id", c.userId, "name", r.db.name(c.userId), "avatar", r.db.avatar(c.userId),
                        "content", c.content, "create_time", time(c.time), "comment_count", replies.size(),
                        "appreciate_count", c.likes.size(), "diancai_count", c.dislikes.size(), "is_dianzan", c.likes.contains(viewer) ? 1 : 0,
                        "is_diancai", c.dislikes.contains(viewer) ? 1 : 0, "is_buy", bought ? 1 : 0, "comment", replies));
            }
            return Store.page(out, r.page());
        });
        s.on("comment", r -> {
            Store.User me = r.me();
            Store.Post p = r.db.post(r.i("dynamic_id"));
            String text = r.s("content");
            if (text.length() < 5 || text.length() > 50) throw new StubServer.Fail("评论最少长度5，最长长度不超过50");
            Store.Comment c = new Store.Comment();
            Store.Comment parent = r.db.comments.get(r.i("comment_id"));
            if (r.i("comment_id") != 0 && (parent == null || parent.postId != p.id)) throw new StubServer.Fail("评论不存在");
            c.parent = parent == null ? 0 : parent.parent != 0 ? parent.parent : parent.id;
            c.id = ++r.db.seq;
            c.postId = p.id;
            c.userId = me.id;
            c.content = text;
            c.time = System.currentTimeMillis();
            r.db.comments.put(c.id, c);
            r.db.event("comment", p.id, p.userId);
            r.db.add(me, "integral", r.db.rule("integral_comment"), "评论奖励");
            return map("comment_count", commentCount(r.db, p));
        });
        s.on("commentDel", r -> {
            Store.User me = r.me();
            Store.Comment c = r.db.comments.get(r.i("id"));
            if (c == null) throw new StubServer.Fail("评论不存在");
            if (c.userId != me.id && me.admin <= 0) throw new StubServer.Fail("只能删除自己的评论");
            r.db.comments.values().removeIf(x -> x == c || x.parent == c.id);
            return "删除成功";
        });
        s.on("dynamciDianzan", r -> toggle(r, true));
        s.on("dynamciDiancai", r -> toggle(r, false));
        s.on("dynamicCollection", r -> {
            Store.User me = r.me();
            Store.Post p = r.db.post(r.i("id"));
            if (p.favs.remove(me.id)) return "已取消收藏";
            p.favs.add(me.id);
            r.db.event("collect", p.id, p.userId);
            return "收藏成功";
        });
        s.on("examine", r -> {
            admin(r);
            List<Object> groups = new ArrayList<>();
            for (int type = 1; type <= 6; type++) {
                List<Store.Post> group = new ArrayList<>();
                for (Store.Post p : r.db.posts.values()) if (p.status == 0 && p.i("type") == type) group.add(p);
                if (!group.isEmpty()) groups.add(films(r.db, group).get("list"));
            }
            return map("list", groups);
        });
        s.on("reviewed", r -> {
            Store.User me = admin(r);
            List<Store.Post> done = new ArrayList<>();
            for (Store.Post p : r.db.posts.values()) if (p.reviewer == me.id) done.add(p);
            done.sort(Comparator.comparingLong((Store.Post p) -> p.reviewed).reversed());
            return films(r.db, Store.page(done, r.page()));
        });
        s.on("adopt", r -> {
            Store.User me = admin(r);
            Store.Post p = r.db.post(r.i("dynamic_id"));
            if (p.status != 0) throw new StubServer.Fail("该贴文已审核");
            if (r.i("type") != 1 && r.i("type") != 2) throw new StubServer.Fail("审核类型错误");
            p.status = r.i("type");
            p.reviewer = me.id;
            p.reviewed = System.currentTimeMillis();
            p.labelOne = r.s("label_one");
            p.labelTwo = r.s("label_two");
            r.db.add(me, "gongxian", r.db.rule("review_salary"), "审核收入");
            return p.status == 1 ? "审核通过" : "已驳回";
        });
        s.on("popularizeDynamic", r -> {
            admin(r);
            Store.Post p = r.db.post(r.i("dynamic_id"));
            if (r.i("popularize_time") <= 0) throw new StubServer.Fail("请输入置顶天数");
            int passed = (int) ((System.currentTimeMillis() - p.created) / Store.DAY);
            p.f.addProperty("popularize_time", String.valueOf(Math.max(p.i("popularize_time"), passed) + r.i("popularize_time")));
            p.f.addProperty("is_popularize", "1");
            return "置顶成功";
        });
        s.on("getExamineProfit", r -> {
            Store.User me = admin(r);
            long[] m = Store.thisMonth();
            int count = 0;
            for (Store.Post p : r.db.posts.values()) if (p.reviewer == me.id && p.reviewed >= m[0]) count++;
            return map("count", count, "cms_percentage", r.db.rule("review_percentage"), "cms_salary", r.db.rule("review_salary"));
        });
        s.on("examineProfitTotal", r -> {
            Store.User me = admin(r);
            long[] m = Store.thisMonth();
            return map("total_percentage", r.db.sum(me.id, "gongxian", "审核收入", 0, Long.MAX_VALUE, false),
                    "month_percentage", r.db.sum(me.id, "gongxian", "审核收入", m[0], m[1], false));
        });
        s.on("getOperateDynamicList", r -> {
            Store.User me = r.me();
            boolean all = r.s("status").isEmpty();
            List<Object> out = new ArrayList<>();
            for (Store.Post p : r.db.posts.values()) {
                if (p.userId != me.id || !all && p.state() != r.i("status")) continue;
                String cover = cover(p);
                out.add(0, map("id", p.id, "avatar", cover.isEmpty() ? me.avatar : cover, "title", p.s("title"),
                        "create_time", time(p.created), "view_count", String.valueOf(p.views),
                        "comment_count", String.valueOf(commentCount(r.db, p)), "appreciate_count", String.valueOf(p.likes.size()), "status", p.state()));
            }
            return map("list", Store.page(out, r.page()));
        });
        s.on("getLotteryDraw", r -> {
            Store.User me = r.me();
            Store.Post p = r.db.post(r.i("id"));
            List<String> awards = list(p.s("sales_promotion_data"));
            if (!p.on("is_sales_promotion") || awards.isEmpty()) throw new StubServer.Fail("该贴文未开启抽奖活动");
            long end = Store.parseDate(p.s("sales_promotion_expiration"));
            if (end > 0 && System.currentTimeMillis() > end) throw new StubServer.Fail("活动已结束");
            for (Object[] prize : p.prizes) if ((int) prize[0] == me.id) throw new StubServer.Fail("您已参与过抽奖");
            if (p.i("activity_people") > 0 && p.prizes.size() >= p.i("activity_people")) throw new StubServer.Fail("抽奖名额已满");
            int level = r.db.rnd.nextInt(Math.min(6, awards.size()));
            String prize = LEVELS[level] + ":" + awards.get(level);
            p.prizes.add(new Object[]{me.id, me.name + "抽中" + prize, System.currentTimeMillis()});
            return prize;
        });
        s.on("getActivityRecord", r -> prizes(r, 20));
        s.on("getPrizeRecord", r -> prizes(r, Integer.MAX_VALUE));
    }

    static List<Object> prizes(StubServer.Req r, int max) {
        List<Object> out = new ArrayList<>();
        List<Object[]> all = r.db.post(r.i("id")).prizes;
        for (int i = all.size() - 1; i >= 0 && out.size() < max; i--) out.add(map("msg", all.get(i)[1], "create_time", time((long) all.get(i)[2])));
        return out;
    }

    static Store.User admin(StubServer.Req r) {
        Store.User me = r.me();
        if (me.admin <= 0) throw new StubServer.Fail("无审核权限");
        return me;
    }

    /** The post named by "id" as the caller may read it: pending or rejected posts only for the author or an admin. */
    static Store.Post readable(StubServer.Req r) {
        Store.Post p = r.db.post(r.i("id"));
        if (p.status != 1 && (r.who == null || r.who.id != p.userId && r.who.admin <= 0)) throw new StubServer.Fail("贴文审核中");
        return p;
    }

    /** A post the caller wrote, or any post for an admin. */
    static Store.Post own(StubServer.Req r, int id) {
        Store.User me = r.me();
        Store.Post p = r.db.post(id);
        if (p.userId != me.id && me.admin <= 0) throw new StubServer.Fail("只有作者或管理员可以操作");
        return p;
    }

    static String toggle(StubServer.Req r, boolean like) {
        Store.User me = r.me();
        Store.Post p = r.db.post(r.i("id"));
        Set<Integer> on, off;
        if (r.i("comment_id") != 0) {
            Store.Comment c = r.db.comments.get(r.i("comment_id"));
            if (c == null || c.postId != p.id) throw new StubServer.Fail("评论不存在");
            on = like ? c.likes : c.dislikes;
            off = like ? c.dislikes : c.likes;
        } else {
            on = like ? p.likes : p.dislikes;
            off = like ? p.dislikes : p.likes;
        }
        if (on.remove(me.id)) return like ? "已取消点赞" : "已取消点踩";
        on.add(me.id);
        off.remove(me.id);
        if (like) r.db.event("like", p.id, p.userId);
        return like ? "点赞成功" : "点踩成功";
    }

    /** The xibi a release (old == null) or a promotion change costs. */
    static double cost(StubServer.Req r, int type, Store.Post old) {
        JsonObject price = r.db.price(type);
        double c = price.get("release_xibi").getAsDouble() * more(r, old, "show_time")
                + ("0".equals(r.s("is_popularize")) ? 0 : price.get("popularize_xibi").getAsDouble() * more(r, old, "popularize_time"))
                + price.get("exposure_xibi").getAsDouble() * more(r, old, "exposure_day");
        if ("1".equals(r.s("is_encourage"))) {
            c += Math.max(0, r.d("pre_deposit_xibi") - (old != null && old.on("is_encourage") ? Store.toNum(old.s("pre_deposit_xibi")) : 0));
        }
        String label = r.s("label");
        if (old == null && type == 3 && label.contains("/")) c += Store.toNum(label.substring(label.lastIndexOf('/') + 1));
        return Store.round(c);
    }

    private static int more(StubServer.Req r, Store.Post old, String k) {
        int now = Math.max(0, r.i(k)), before = old == null ? 0 : old.i(k);
        if (now < before) throw new StubServer.Fail("天数不能小于原来天数");
        return now - before;
    }

    /** A page of the public feed: approved, not expired, not blocked by the caller; promoted first, newest first. */
    static Map<String, Object> feed(StubServer.Req r, Predicate<Store.Post> filter) {
        List<Store.Post> hits = new ArrayList<>();
        for (Store.Post p : r.db.posts.values()) {
            if (p.state() == 1 && r.db.user(p.userId) != null && filter.test(p) && (r.who == null
                    || !r.who.blockPosts.contains(p.id) && !r.who.blockUsers.contains(p.userId))) hits.add(0, p);
        }
        hits.sort(Comparator.comparing((Store.Post p) -> !p.activeDays("popularize_time")));
        return films(r.db, Store.page(hits, r.page()));
    }

    /** FilmList {list:[Film]}. */
    static Map<String, Object> films(Store db, List<Store.Post> posts) {
        Set<Integer> hot = Misc.hotPosts(db);
        List<Object> out = new ArrayList<>();
        for (Store.Post p : posts) {
            Map<String, Object> m = map("id", p.id, "type", p.i("type"), "service_type", p.i("service_type"), "status", p.state(),
                    "name", db.name(p.userId), "avatar", db.avatar(p.userId), "range", range(p), "create_time", time(p.created),
                    "view_count", p.views, "comment_count", commentCount(db, p), "appreciate_count", p.likes.size(),
                    "image", images(p), "job_type", p.i("job_type"), "house_type", p.i("house_type"), "is_address", p.i("is_address"),
                    "is_ranking", hot.contains(p.id) ? 1 : 0);
            for (String k : new String[]{"title", "detail", "video", "video_image", "house_price", "lease_shape", "decoration_degree",
                    "hotel_stars", "job", "job_add", "job_time", "job_payment"}) m.put(k, p.s(k));
            out.add(m);
        }
        return map("list", out);
    }

    /** FilmBean: the whole post with the viewer's flags; the phone only for the author or after payment. */
    static Map<String, Object> bean(Store db, Store.Post p, Store.User v) {
        int viewer = v == null ? 0 : v.id;
        boolean self = viewer == p.userId, obtained = p.obtained.contains(viewer);
        Store.User author = db.users.get(p.userId);
        Map<String, Object> m = map("id", p.id, "user_id", p.userId, "user_name", db.name(p.userId), "user_avatar", db.avatar(p.userId));
        for (String k : TEXT) m.put(k, p.s(k));
        for (String k : INTS) m.put(k, p.i(k));
        for (String k : NUMS) m.put(k, Store.num(p.s(k)));
        String price = p.s("price").isEmpty() ? "0" : p.s("price");
        double ratio = p.s("advance_ratio").isEmpty() ? 100 : Store.toNum(p.s("advance_ratio"));
        List<String> houseImages = list(p.s("dynamic_house_image")), awards = list(p.s("sales_promotion_data"));
        List<Object> levels = new ArrayList<>();
        for (int i = 0; i < awards.size() && i < 6; i++) levels.add(map("content", awards.get(i), "level", i + 1));
        m.putAll(map("certification", author != null && author.alipay != null ? 1 : 0, "ranking", Misc.hotPosts(db).contains(p.id),
                "create_time", time(p.created), "status", p.state(), "dynamic_image", images(p),
                "comment_count", commentCount(db, p), "appreciate_count", p.likes.size(), "diancai_count", p.dislikes.size(),
                "favorites_count", p.favs.size(), "share_count", p.shares, "view_count", p.views, "is_self", self ? 1 : 0,
                "is_concerns", v != null && v.follows.contains(p.userId) ? 1 : 0, "is_favorites", p.favs.contains(viewer) ? 1 : 0,
                "is_dianzan", p.likes.contains(viewer) ? 1 : 0, "is_diancai", p.dislikes.contains(viewer) ? 1 : 0,
                "is_obtain", obtained ? 1 : 0, "mobile", self || obtained ? mobile(db, p) : "",
                "xibi_deposit", fmt(db.rule("see_mobile_xibi")), "dynamic_status", finished(db, p) ? 1 : 0, "stock", Math.max(0, p.i("stock") - p.sold), "price", price,
                "advance_ratio", Store.num(fmt(ratio)), "balance_good", fmt(Store.toNum(price) * (100 - ratio) / 100), "join_member", buyers(db, p),
                "label", list(p.s("label")), "dynamic_have_house_image", !houseImages.isEmpty(), "dynamic_house_image", houseImages,
                "consumption", Store.num(p.s("share")), "pre_deposit_xibi", Store.num(p.s("pre_deposit_xibi")),
                "encourageTime", p.s("encourage_time"), "expiration", p.s("sales_promotion_expiration"),
                "activityPeople", p.s("activity_people"), "awardLevel", levels, "label_one", p.labelOne, "label_two", p.labelTwo));
        return m;
    }

    static String mobile(Store db, Store.Post p) {
        return p.s("mobile").isEmpty() && db.users.containsKey(p.userId) ? db.users.get(p.userId).phone : p.s("mobile");
    }

    /** Sold out, or a group-buy whose members are complete. */
    static boolean finished(Store db, Store.Post p) {
        return p.on("is_sale") && p.i("stock") > 0 && p.sold >= p.i("stock") || p.i("type") == 2 && p.i("group_members") > 0 && buyers(db, p) >= p.i("group_members");
    }

    static int buyers(Store db, Store.Post p) {
        Set<Integer> ids = new HashSet<>();
        for (Store.Purchase b : db.purchases) if (b.postId == p.id) ids.add(b.buyer);
        return ids.size();
    }

    static int commentCount(Store db, Store.Post p) {
        int n = 0;
        for (Store.Comment c : db.comments.values()) if (c.postId == p.id) n++;
        return n;
    }

    static List<String> images(Store.Post p) {
        List<String> images = list(p.s("dynamic_image"));
        return images.isEmpty() ? list(p.s("image")) : images;
    }

    static String cover(Store.Post p) {
        List<String> images = images(p);
        return !p.s("video_image").isEmpty() ? p.s("video_image") : images.isEmpty() ? "" : images.get(0);
    }

    static String range(Store.Post p) {
        return p.i("is_address") == 0 ? "" : p.s("city") + p.s("area");
    }
}
