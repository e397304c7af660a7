// Backend stand-in: the small web pages of the stand-in server (not the real one): agreements, invite page, post share page.
package stubserver;

import com.google.gson.JsonElement;

import java.util.Map;

final class Web {
    private Web() {
    }

    static String page(Store db, String path, Map<String, String> q) {
        synchronized (db) {
            switch (path) {
                case "/web/user_agreement":
                    return agreement(db, 1);
                case "/web/privacy_policy":
                    return agreement(db, 3);
                case "/web/invite": {
                    String code = q.getOrDefault("code", ""), who = "";
                    for (Store.User u : db.users.values()) if (!u.cancelled && u.code.equalsIgnoreCase(code)) who = u.name;
                    return html("邀新赚米", "<p>" + esc(who) + " 邀请您加入</p><p>注册时填写邀请码：<b>" + esc(code) + "</b></p>"
                            + "<p>注册即送" + Store.fmt(db.rule("register_xibi")) + "喜点</p>");
                }
                case "/web/index/dynamic":
                    return dynamic(db, Store.toInt(q.getOrDefault("id", "")), Store.toInt(q.getOrDefault("user_share", "")));
                default:
                    return html("页面不存在", "<p>页面不存在</p>");
            }
        }
    }

    private static String agreement(Store db, int id) {
        for (JsonElement e : db.seedList("agreements")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return html(e.getAsJsonObject().get("title").getAsString(), e.getAsJsonObject().get("content").getAsString());
            }
        }
        return html("页面不存在", "");
    }

    /** The shared post; each visit counts a share and pays the sharer the share reward once from the pre-deposit. */
    private static String dynamic(Store db, int id, int sharer) {
        Store.Post p = db.posts.get(id);
        if (p == null || p.state() != 1) return html("贴文不存在", "<p>贴文不存在或已下架</p>");
        p.shares++;
        db.event("share", p.id, p.userId);
        Store.User u = db.user(sharer);
        double reward = Store.toNum(p.s("share")), left = Store.toNum(p.s("pre_deposit_xibi")) - p.sharePaid;
        long end = Store.parseDate(p.s("encourage_time"));
        if (u != null && u.id != p.userId && p.on("is_encourage") && reward > 0 && reward <= left
                && (end == 0 || System.currentTimeMillis() <= end) && p.sharers.add(u.id)) {
            p.sharePaid += reward;
            db.add(u, "xibi", reward, "分享奖励");
        }
        StringBuilder body = new StringBuilder("<p>" + esc(db.name(p.userId)) + " " + Store.time(p.created) + "</p><p>" + esc(p.s("detail")) + "</p>");
        for (String image : Posts.images(p)) body.append("<img style=\"max-width:100%\" src=\"").append(esc(image)).append("\">");
        if (!p.s("video").isEmpty()) body.append("<video controls style=\"max-width:100%\" src=\"").append(esc(p.s("video"))).append("\"></video>");
        return html(p.s("title"), body.toString());
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
