// Backend stand-in: account, profile, follow, invite, VIP and account-log endpoints of the stand-in server (not the real one).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Store.fmt;
import static stubserver.Store.map;

final class Users {
    private Users() {
    }

    static void register(StubServer s) {
        s.on("SendVerifySMSBinding", r -> r.db.issueSms(r.s("mobile")));
        s.on("sendValidCode", r -> r.db.issueSms(r.s("mobile")));
        s.on("registerAjax", r -> {
            Store db = r.db;
            String phone = r.s("mobile");
            if (!phone.matches("1\\d{10}")) throw new StubServer.Fail("手机号格式不正确");
            if (db.byPhone(phone) != null) throw new StubServer.Fail("该手机号已注册");
            if (r.s("psd").length() < 6) throw new StubServer.Fail("密码至少6位");
            if (r.s("name").isEmpty()) throw new StubServer.Fail("请输入昵称");
            Store.User inviter = null;
            if (!r.s("invitation_code").isEmpty()) {
                for (Store.User u : db.users.values()) if (!u.cancelled && u.code.equalsIgnoreCase(r.s("invitation_code"))) inviter = u;
                if (inviter == null) throw new StubServer.Fail("邀请码不存在");
            }
            db.checkSms(phone, r.s("code"));
            Store.User u = db.newUser(phone, r.s("psd"), r.s("name"));
            u.avatar = r.s("avatar");
            db.add(u, "xibi", db.rule("register_xibi"), "注册赠送");
            if (inviter != null) {
                u.inviter = inviter.id;
                db.add(inviter, "xibi", db.rule("invite_xibi"), Store.INVITE_BONUS);
            }
            return "注册成功，赠送" + fmt(db.rule("register_xibi")) + "喜点";
        });
        s.on("login", r -> {
            Store.User u = r.db.byPhone(r.s("phone"));
            if (u == null || !u.password.equals(r.s("password"))) throw new StubServer.Fail("账号或密码错误");
            return map("token", r.db.login(u), "id", u.id, "name", u.name, "avatar", u.avatar, "phone", u.phone,
                    "admin", u.admin, "shezhang", u.shezhang, "qiniu_token", r.db.uploadToken, "xibi", fmt(u.xibi));
        });
        s.on("forgetPassword", r -> {
            Store.User u = r.db.byPhone(r.s("phone"));
            if (u == null) throw new StubServer.Fail("该手机号未注册");
            if (r.s("password").length() < 6) throw new StubServer.Fail("密码至少6位");
            r.db.checkSms(u.phone, r.s("code"));
            u.password = r.s("password");
            return "密码已重置";
        });
        s.on("bindThird", r -> {
            r.me().wx = r.s("value");
            return "绑定成功";
        });
        s.on("setPassword", r -> {
            Store.User u = r.me();
            if (!r.s("password").matches("\\d{6}")) throw new StubServer.Fail("支付密码为6位数字");
            r.db.checkSms(u.phone, r.s("code"));
            u.payPassword = r.s("password");
            return "支付密码设置成功";
        });
        s.on("userCancellation", r -> {
            Store.User u = r.me();
            u.cancelled = true;
            r.db.tokens.values().removeIf(id -> id == u.id);
            return "账号已注销";
        });
        s.on("editInfo", r -> {
            Store.User u = r.me();
            if (!r.s("name").isEmpty()) u.name = r.s("name");
            if (r.b.has("avatar")) u.avatar = r.s("avatar");
            if (r.b.has("autograph")) u.autograph = r.s("autograph");
            if (r.b.has("birthday")) u.birthday = r.s("birthday");
            return "修改成功";
        });
        s.on("userData", r -> {
            Store.User u = r.me();
            return map("id", u.id, "name", u.name, "avatar", u.avatar, "mobile", u.phone, "autograph", u.autograph,
                    "birthday", u.birthday, "admin", u.admin, "shezhang", u.shezhang, "invitation_code", u.code,
                    "qiniu_token", r.db.uploadToken, "xibi", fmt(u.xibi), "gongxian", u.gongxian, "integral", u.integral,
                    "vip_general", vip(r.db, u), "fans_count", fans(r.db, u.id), "concerns_count", u.follows.size());
        });
        s.on("concernsUser", r -> {
            Store.User me = r.me();
            Store.User other = r.db.userOrFail(r.i("user_id"));
            if (other == me) throw new StubServer.Fail("不能关注自己");
            if (me.follows.remove(other.id)) return "已取消关注";
            me.follows.add(other.id);
            r.db.event("follow", 0, other.id);
            return "关注成功";
        });
        s.on("userConcerns", r -> {
            List<Object> out = new ArrayList<>();
            for (int id : r.me().follows) {
                Store.User u = r.db.user(id);
                if (u != null && u.name.contains(r.s("search"))) out.add(map("user_id", u.id, "name", u.name, "avatar", u.avatar, "autograph", u.autograph));
            }
            return out;
        });
        s.on("userRecommendConcerns", r -> {
            Store.User me = r.me();
            List<Store.User> all = new ArrayList<>();
            for (Store.User u : r.db.users.values()) if (!u.cancelled && u != me && !me.follows.contains(u.id)) all.add(u);
            all.sort((a, b) -> fans(r.db, b.id) - fans(r.db, a.id));
            List<Object> out = new ArrayList<>();
            for (Store.User u : all.subList(0, Math.min(20, all.size()))) out.add(userRow(r.db, u, me));
            return out;
        });
        s.on("phoneFriends", r -> {
            Store.User me = r.me();
            Set<String> phones = new HashSet<>();
            for (String m : r.s("mobiles").split(",")) {
                String d = m.replaceAll("\\D", "");
                phones.add(d.substring(Math.max(0, d.length() - 11)));
            }
            List<Object> out = new ArrayList<>();
            for (Store.User u : r.db.users.values()) if (!u.cancelled && u != me && phones.contains(u.phone)) out.add(userRow(r.db, u, me));
            return out;
        });
        s.on("searchUser", r -> {
            List<Object> out = new ArrayList<>();
            String q = r.s("search");
            for (Store.User u : r.db.users.values()) {
                if (!u.cancelled && !q.isEmpty() && (u.name.contains(q) || u.phone.equals(q))) out.add(userRow(r.db, u, r.who));
            }
            return Store.page(out, r.page());
        });
        s.on("userInfo", r -> {
            Store.User u = r.db.userOrFail(r.i("user_id"));
            int count = 0;
            for (Store.Post p : r.db.posts.values()) if (p.userId == u.id && p.state() == 1) count++;
            return map("user_id", u.id, "name", u.name, "avatar", u.avatar, "autograph", u.autograph, "fans_count", fans(r.db, u.id),
                    "concerns_count", u.follows.size(), "dynamic_count", count, "is_self", r.who == u ? 1 : 0,
                    "is_concerns", r.who != null && r.who.follows.contains(u.id) ? 1 : 0);
        });
        s.on("myInvitation", r -> {
            Store.User me = r.me();
            List<Object> out = new ArrayList<>();
            for (Store.User u : r.db.users.values()) {
                if (u.inviter != me.id || u.cancelled || !(u.name.contains(r.s("search")) || u.phone.contains(r.s("search")))) continue;
                out.add(map("name", u.name, "mobile", u.phone, "create_time", Store.time(u.created),
                        "recharge", fmt(r.db.sum(u.id, "xibi", Store.RECHARGE, 0, Long.MAX_VALUE, false)),
                        "consume", fmt(r.db.yuan(r.db.sum(u.id, "xibi", null, 0, Long.MAX_VALUE, true)))));
            }
            return out;
        });
        s.on("getMyInvitationProfit", r -> {
            Store.User me = r.me();
            return map("invitation", fmt(r.db.sum(me.id, "xibi", Store.INVITE_BONUS, 0, Long.MAX_VALUE, false)),
                    "commission", fmt(r.db.sum(me.id, "gongxian", Store.COMMISSION, 0, Long.MAX_VALUE, false)));
        });
        s.on("vipRanks", r -> r.db.seedList("vip_ranks"));
        s.on("vipRule", r -> map("rule", r.db.seed.get("vip_rule").getAsString()));
        s.on("integralExchangeXibi", r -> {
            Store.User u = r.me();
            double points = Math.floor(r.d("integral"));
            if (points <= 0) throw new StubServer.Fail("请输入兑换积分");
            if (points > u.integral) throw new StubServer.Fail("积分不足");
            double xibi = Math.floor(points / r.db.rule("integral_rate") * 100) / 100;
            if (xibi <= 0) throw new StubServer.Fail("至少兑换" + fmt(r.db.rule("integral_rate") / 100) + "积分");
            r.db.add(u, "integral", -points, "积分兑换喜点");
            r.db.add(u, "xibi", xibi, "积分兑换喜点");
            return "兑换成功，获得" + fmt(xibi) + "喜点";
        });
        s.on("accountLog", r -> {
            Store.User u = r.me();
            String field = r.i("type") == 0 ? "integral" : r.i("type") == 1 ? "xibi" : "gongxian";
            List<Object> out = new ArrayList<>();
            for (int i = r.db.logs.size() - 1; i >= 0; i--) {
                Store.Log l = r.db.logs.get(i);
                if (l.userId == u.id && l.field.equals(field)) {
                    out.add(map("id", i + 1, "title", l.title, "amount", (l.amount > 0 ? "+" : "") + fmt(l.amount), "create_time", Store.time(l.time)));
                }
            }
            return Store.page(out, r.page());
        });
    }

    static int fans(Store db, int userId) {
        int n = 0;
        for (Store.User u : db.users.values()) if (!u.cancelled && u.follows.contains(userId)) n++;
        return n;
    }

    static Map<String, Object> userRow(Store db, Store.User u, Store.User viewer) {
        return map("user_id", String.valueOf(u.id), "name", u.name, "avatar", u.avatar, "autograph", u.autograph,
                "ab_name", "粉丝 " + fans(db, u.id), "is_concerns", viewer != null && viewer.follows.contains(u.id) ? 1 : 0);
    }

    /** The highest VIP rank whose points threshold the user's earned points reach. */
    static String vip(Store db, Store.User u) {
        double earned = db.sum(u.id, "integral", null, 0, Long.MAX_VALUE, false);
        String title = "";
        for (JsonElement e : db.seedList("vip_ranks")) {
            JsonObject o = e.getAsJsonObject();
            if (earned >= o.get("integral").getAsDouble()) title = o.get("title").getAsString();
        }
        return title;
    }
}
