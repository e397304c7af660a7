// Backend stand-in: wallet, payment, withdraw, promotion, service-order and guess endpoints of the stand-in server (not the real one).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.fmt;
import static stubserver.Store.map;
import static stubserver.Store.time;

final class Money {
    private Money() {
    }

    static void register(StubServer s) {
        s.on("userWallet", r -> fmt(r.me().xibi));
        s.on("xibiExchange", r -> r.db.seed.get("exchange_text").getAsString());
        s.on("userExchangeXibi", r -> {
            Store.User me = r.me(), to = r.s("mobile").isEmpty() ? me : r.db.byPhone(r.s("mobile"));
            if (to == null) throw new StubServer.Fail("该手机号未注册");
            for (JsonElement e : r.db.seedList("cards")) {
                JsonObject card = e.getAsJsonObject();
                if (!card.get("cardnumber").getAsString().equals(r.s("cardnumber")) || !card.get("password").getAsString().equals(r.s("password"))) continue;
                if (!r.db.usedCards.add(r.s("cardnumber"))) throw new StubServer.Fail("该卡已使用");
                r.db.add(to, "xibi", card.get("xibi").getAsDouble(), Store.RECHARGE);
                return "兑换成功，已充值" + fmt(card.get("xibi").getAsDouble()) + "喜点";
            }
            throw new StubServer.Fail("卡号或密码错误");
        });
        s.on("rechargeList", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : r.db.seedList("recharges")) {
                out.add(map("id", out.size() + 1, "money", fmt(e.getAsDouble()), "xibi", fmt(e.getAsDouble() * r.db.rule("xibi_per_yuan"))));
            }
            return out;
        });
        s.on("recharge", r -> {
            Store.User me = r.me();
            int id = r.i("id");
            if (id < 1 || id > r.db.seedList("recharges").size()) throw new StubServer.Fail("充值金额不存在");
            double xibi = r.db.seedList("recharges").get(id - 1).getAsDouble() * r.db.rule("xibi_per_yuan");
            r.db.add(me, "xibi", xibi, Store.RECHARGE);
            return "充值成功，获得" + fmt(xibi) + "喜点";
        });
        s.on("withdrawRule", r -> r.db.seed.get("withdraw_rule"));
        s.on("withdrawAuthInfo", r -> {
            if (r.me().alipay == null) throw new StubServer.Fail("未绑定支付宝");
            return r.me().alipay;
        });
        s.on("withdrawAuth", r -> {
            JsonObject bind = new JsonObject();
            for (String k : new String[]{"real_name", "id_card", "mobile", "alipay_accout", "portrait", "emblem"}) {
                if (r.s(k).isEmpty()) throw new StubServer.Fail("请填写完整的认证信息");
                bind.addProperty(k, r.s(k));
            }
            r.me().alipay = bind;
            return "绑定成功";
        });
        s.on("unbind", r -> {
            Store.User me = r.me();
            if (me.alipay == null) throw new StubServer.Fail("未绑定支付宝");
            payPassword(me, r.s("alipay_psd"));
            me.alipay = null;
            return "解绑成功";
        });
        s.on("withdraw", r -> {
            Store.User me = r.me();
            if (me.alipay == null) throw new StubServer.Fail("请先绑定支付宝");
            payPassword(me, r.s("alipay_psd"));
            double amount = Store.round(r.d("gongxian"));
            JsonObject rule = r.db.seed.getAsJsonObject("withdraw_rule");
            if (amount <= 0 || amount < rule.get("value").getAsDouble()) throw new StubServer.Fail(rule.get("rule").getAsString());
            if (amount > me.gongxian) throw new StubServer.Fail("可提现余额不足");
            r.db.add(me, "gongxian", -amount, "提现");
            long now = System.currentTimeMillis();
            r.db.withdrawals.add(new Object[]{me.id, now * 10 + r.db.withdrawals.size() % 10, me.alipay.get("alipay_accout").getAsString(), amount, now});
            return "提现成功";
        });
        s.on("withdrawRecords", r -> {
            int me = r.me().id;
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < r.db.withdrawals.size(); i++) {
                Object[] w = r.db.withdrawals.get(i);
                if ((int) w[0] == me) out.add(0, map("id", i + 1, "order_id", w[1], "ali_account", w[2], "expenditure", fmt((double) w[3]), "status", 1, "create_time", time((long) w[4])));
            }
            return out;
        });
        s.on("payMobile", r -> {
            Store.User me = r.me();
            Store.Post p = Posts.readable(sub(r));
            if (p.userId == me.id || p.obtained.contains(me.id)) return "已可查看联络号码";
            double price = r.db.rule("see_mobile_xibi");
            r.db.spend(me, price, "查看联络号码");
            p.obtained.add(me.id);
            pay(r.db, p.userId, price, "查看号码收入");
            return "支付成功";
        });
        s.on("payConfirm", r -> {
            Store.User me = r.me();
            Store.Post p = goods(r, me);
            return map("name", me.name, "mobile", me.phone, "province", "", "city", "", "area", "", "address", "",
                    "xibi_deposit_deduction", fmt(deposit(r.db, p, r.i("count"))));
        });
        s.on("payCommodity", r -> {
            Store.User me = r.me();
            Store.Post p = goods(r, me);
            if (r.s("mobile").isEmpty() || r.s("address").isEmpty()) throw new StubServer.Fail("请填写收货信息");
            Store.Purchase b = new Store.Purchase();
            b.deposit = deposit(r.db, p, r.i("count"));
            r.db.spend(me, b.deposit, "购买商品定金");
            b.id = ++r.db.seq;
            b.postId = p.id;
            b.buyer = me.id;
            b.count = r.i("count");
            b.addressee = r.s("addressee");
            b.mobile = r.s("mobile");
            b.address = r.s("address");
            b.time = System.currentTimeMillis();
            r.db.purchases.add(b);
            p.sold += b.count;
            p.obtained.add(me.id);
            pay(r.db, p.userId, b.deposit, "商品销售收入");
            return "购买成功";
        });
        s.on("receivingGoods", r -> {
            Store.Purchase b = purchase(r, true);
            b.received = true;
            return "已确认收货";
        });
        s.on("seeLogistics", r -> {
            Store.Purchase b = purchase(r, false);
            if (b.express.isEmpty()) throw new StubServer.Fail("卖家尚未发货");
            return map("express", b.express, "express_num", b.expressNum);
        });
        s.on("sendGoods", r -> {
            Store.User me = r.me();
            for (Store.Purchase b : r.db.purchases) {
                if (b.id != r.i("id")) continue;
                if (r.db.posts.get(b.postId).userId != me.id) throw new StubServer.Fail("只有卖家可以发货");
                if (r.s("express").isEmpty() || r.s("express_num").isEmpty()) throw new StubServer.Fail("请填写快递公司和单号");
                b.express = r.s("express");
                b.expressNum = r.s("express_num");
                return "发货成功";
            }
            throw new StubServer.Fail("订单不存在");
        });
        s.on("seePurchaser", r -> {
            Store.Post p = author(r);
            List<Object> out = new ArrayList<>();
            for (Store.Purchase b : r.db.purchases) {
                if (b.postId != p.id) continue;
                Store.User u = r.db.users.get(b.buyer);
                out.add(map("id", b.id, "name", r.db.name(b.buyer), "real_name", realName(u), "phone", b.mobile, "addressee", b.addressee,
                        "address", b.address, "count", b.count, "create_time", time(b.time), "express", b.express, "express_num", b.expressNum));
            }
            return map("count", out.size(), "list", out);
        });
        s.on("payComment", r -> {
            Store.Post p = author(r);
            List<Integer> fresh = new ArrayList<>();
            if (r.b.has("comment_id") && r.b.get("comment_id").isJsonArray()) {
                for (JsonElement e : r.b.getAsJsonArray("comment_id")) {
                    Store.Comment c = r.db.comments.get(e.getAsInt());
                    if (c == null || c.postId != p.id) throw new StubServer.Fail("评论不存在");
                    if (!p.unlocked.contains(c.id)) fresh.add(c.id);
                }
            }
            if (fresh.isEmpty()) throw new StubServer.Fail("你没有选择评论");
            r.db.spend(r.me(), r.db.rule("see_mobile_xibi"), "购买评论联络号码");
            p.unlocked.addAll(fresh);
            return "购买成功";
        });
        s.on("seeCommentMobile", r -> {
            Store.Post p = author(r);
            List<Object> out = new ArrayList<>();
            List<Integer> seen = new ArrayList<>();
            for (int id : p.unlocked) {
                Store.Comment c = r.db.comments.get(id);
                Store.User u = c == null ? null : r.db.users.get(c.userId);
                if (u == null || seen.contains(u.id)) continue;
                seen.add(u.id);
                out.add(map("name", u.name, "mobile", u.phone, "real_name", realName(u)));
            }
            return map("list", out);
        });
        s.on("operateDynamic", r -> {
            Store.User me = r.me();
            Store.Post p = r.db.post(r.i("dynamic_id"));
            if (p.userId != me.id) throw new StubServer.Fail("只能推广自己的贴文");
            double cost = Posts.cost(r, p.i("type"), p);
            if (r.i("save") != 1) return fmt(cost);
            r.db.spend(me, cost, "推广贴文");
            for (String k : new String[]{"popularize_time", "exposure_day", "show_time", "is_encourage", "is_sales_promotion",
                    "encourage_time", "pre_deposit_xibi", "sales_promotion_data", "sales_promotion_expiration", "activity_people"}) {
                if (r.b.has(k)) p.f.addProperty(k, r.s(k));
            }
            if (r.b.has("consumption")) p.f.addProperty("share", r.s("consumption")); // the share reward here
            return "保存成功";
        });
        s.on("userServiceOrder", r -> {
            Store.User me = r.me();
            List<Object> out = new ArrayList<>();
            for (Store.Order o : r.db.orders.values()) {
                if (o.initiator != me.id && o.receiver != me.id) continue;
                long days = (System.currentTimeMillis() - o.created) / Store.DAY;
                out.add(0, map("id", o.id, "status", o.status, "promoter", o.receiver == me.id ? 0 : 1,
                        "countdown", Math.max(0, (long) r.db.rule("order_days") - days), "user_mobile", phone(r.db, o.initiator),
                        "service_mobile", phone(r.db, o.receiver), "service_price", o.price, "create_time", time(o.created),
                        "start_time", time(o.started), "end_time", time(o.ended), "is_evaluate", o.evaluate));
            }
            return out;
        });
        s.on("userServiceAccept", r -> {
            Store.Order o = order(r, true, 0);
            if (r.i("type") == 1) {
                o.status = 1;
                o.started = System.currentTimeMillis();
                return "已接受订单";
            }
            refund(r.db, o);
            return "已拒绝订单";
        });
        s.on("userServiceConfirm", r -> {
            Store.Order o = r.db.orders.get(r.s("id"));
            if (o != null && o.receiver == r.me().id) {
                order(r, true, 1).status = 2;
                o.ended = System.currentTimeMillis();
                return "服务已完成，等待对方确认";
            }
            order(r, false, 2).status = 3;
            pay(r.db, o.receiver, Store.toNum(o.price), "服务订单收入");
            return "已确认完成";
        });
        s.on("userServiceChargeback", r -> {
            refund(r.db, order(r, true, 1));
            return "已退单";
        });
        s.on("userServiceEid", r -> {
            Store.Order o = order(r, false, -1);
            if (o.status != 1 && o.status != 2) throw new StubServer.Fail("当前订单不能申诉");
            o.status = 4;
            return "已提交申诉";
        });
        s.on("userServiceEvaluate", r -> {
            Store.Order o = order(r, false, 3);
            if (o.evaluate == 1) throw new StubServer.Fail("订单已评价");
            o.evaluate = 1;
            o.comment = r.s("score") + " " + r.s("content");
            return "评价成功";
        });
        s.on("getGuess", r -> {
            JsonObject g = r.db.seed.getAsJsonObject("guess");
            String answer = r.who == null ? null : r.db.guesses.get(r.who.id);
            int count = r.db.guesses.size();
            return map("status", g.get("status").getAsInt(), "title", g.get("title").getAsString(), "content", g.get("content").getAsString(),
                    "rule", g.get("rule").getAsString(), "pay_xibi", g.get("pay_xibi").getAsString(),
                    "have", fmt(count * Store.toNum(g.get("pay_xibi").getAsString())), "answer", answer == null ? "" : answer, "count", String.valueOf(count));
        });
        s.on("joinGuess", r -> {
            Store.User me = r.me();
            JsonObject g = r.db.seed.getAsJsonObject("guess");
            if (g.get("status").getAsInt() != 1) throw new StubServer.Fail("竞猜已结束");
            if (r.s("content").isEmpty()) throw new StubServer.Fail("请选择城市");
            if (r.db.guesses.containsKey(me.id)) throw new StubServer.Fail("您已参与竞猜");
            r.db.spend(me, Store.toNum(g.get("pay_xibi").getAsString()), "参与竞猜");
            r.db.guesses.put(me.id, r.s("content"));
            return "参与成功";
        });
    }

    static void payPassword(Store.User me, String password) {
        if (me.payPassword.isEmpty()) throw new StubServer.Fail("请先设置支付密码");
        if (!me.payPassword.equals(password)) throw new StubServer.Fail("支付密码错误");
    }

    /** Credits earnings (given in xibi) to a user as gongxian in 元. */
    static void pay(Store db, int userId, double xibi, String title) {
        Store.User u = db.user(userId);
        if (u != null) db.add(u, "gongxian", db.yuan(xibi), title);
    }

    static String phone(Store db, int userId) {
        Store.User u = db.users.get(userId);
        return u == null ? "" : u.phone;
    }

    static String realName(Store.User u) {
        return u == null || u.alipay == null ? "" : u.alipay.get("real_name").getAsString();
    }

    /** The request with "dynamic_id" also under "id", for helpers that read "id". */
    static StubServer.Req sub(StubServer.Req r) {
        JsonObject b = r.b.deepCopy();
        b.addProperty("id", r.s("dynamic_id"));
        return new StubServer.Req(r.db, r.who, b);
    }

    static Store.Post author(StubServer.Req r) {
        Store.Post p = r.db.post(r.i("dynamic_id"));
        if (p.userId != r.me().id) throw new StubServer.Fail("只有作者可以操作");
        return p;
    }

    /** A for-sale post the caller may buy "count" of. */
    static Store.Post goods(StubServer.Req r, Store.User me) {
        Store.Post p = Posts.readable(sub(r));
        if (!p.on("is_sale")) throw new StubServer.Fail("该贴文不销售商品");
        if (p.userId == me.id) throw new StubServer.Fail("不能购买自己的商品");
        if (r.i("count") < 1) throw new StubServer.Fail("购买数量至少为1");
        if (p.i("stock") > 0 && p.sold + r.i("count") > p.i("stock")) throw new StubServer.Fail("库存不足");
        if (Posts.finished(r.db, p)) throw new StubServer.Fail("商品已售罄");
        return p;
    }

    /** Deposit in xibi: price * count * advance_ratio%, the price being 元 unless unit_switch is 1 (喜点). */
    static double deposit(Store db, Store.Post p, int count) {
        double ratio = p.s("advance_ratio").isEmpty() ? 100 : Store.toNum(p.s("advance_ratio"));
        double unit = p.i("unit_switch") == 1 ? 1 : db.rule("xibi_per_yuan");
        return Store.round(Store.toNum(p.s("price")) * count * ratio / 100 * unit);
    }

    /** The caller's latest purchase on "dynamic_id" (not yet received when open). */
    static Store.Purchase purchase(StubServer.Req r, boolean open) {
        Store.User me = r.me();
        for (int i = r.db.purchases.size() - 1; i >= 0; i--) {
            Store.Purchase b = r.db.purchases.get(i);
            if (b.buyer == me.id && b.postId == r.i("dynamic_id") && !(open && b.received)) return b;
        }
        throw new StubServer.Fail(open ? "没有待收货的订单" : "没有购买记录");
    }

    /** The order "id" where the caller is the receiver (or the initiator) and the status is as given (-1 = any). */
    static Store.Order order(StubServer.Req r, boolean receiver, int status) {
        Store.User me = r.me();
        Store.Order o = r.db.orders.get(r.s("id"));
        if (o == null) throw new StubServer.Fail("订单不存在");
        if ((receiver ? o.receiver : o.initiator) != me.id) throw new StubServer.Fail(receiver ? "只有接单人可以操作" : "只有下单人可以操作");
        if (status >= 0 && o.status != status) throw new StubServer.Fail("订单状态已变化");
        return o;
    }

    static void refund(Store db, Store.Order o) {
        o.status = 5;
        o.ended = System.currentTimeMillis();
        Store.User u = db.user(o.initiator);
        if (u != null) db.add(u, "xibi", Store.toNum(o.price), "服务订单退款");
    }
}
