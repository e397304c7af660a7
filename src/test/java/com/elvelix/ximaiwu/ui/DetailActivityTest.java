/*
 * Exercises DetailActivity and the screens it opens, one test per job. Each test seeds data
 * through the API (posts, users, comments, purchases), logs a user in and opens the post. It then
 * clicks views in list rows, the window or the latest dialog, and checks shown text, toasts, the
 * next started screen and what the API or the test server reports. Row 0 of rv_main is the post
 * itself and comments start at row 1, so count gives 1 for a post without comments. Balances come
 * from server.balance, and the assertions here expect a new user to start at 100 xibi.
 */
package com.elvelix.ximaiwu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.zenvabex.basiclibrary.newbean.DetailComment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Issue 7: a post's detail screen and its sub-screens (jobs D1-D27). */
public class DetailActivityTest extends PostTestBase {

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Reads page 1 of the post's top-level comments through the API as the logged-in user; each
     * entry carries its replies in getComment.
     */
    private static List<DetailComment> comments(String id) {
        return ok(api().detailComment(SPUtils.getHead(), body("id", id, "page", "1")));
    }

    /**
     * Returns the text of the index-th child; the group must be a ViewGroup and that child a
     * TextView, or the cast throws.
     */
    private static String childText(View group, int index) {
        return ((TextView) ((ViewGroup) group).getChildAt(index)).getText().toString();
    }

    /**
     * Counts the adapter's items rather than laid-out children, so rows scrolled out of view are
     * included.
     */
    private static int count(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void d1_viewsEachKindOfPost() {
        // Each row starts with a kind code followed by key/value pairs for that kind. views and
        // texts are indexed alongside kinds, giving the header view to read and the text it must
        // show.
        String[][] kinds = {
                {"1", "is_sale", "1", "price", "30", "stock", "5"},
                {"2", "group_price", "20", "market_price", "40", "group_members", "3"},
                {"3", "nature", "1", "house_type", "1", "house_price", "100"},
                {"4", "expect", "一台相机"},
                {"5", "job_type", "1", "job", "厨师"},
                {"6", "service_type", "2"}};
        int[] views = {R.id.tv_price, R.id.tv_price_1, R.id.tv_house_price, R.id.tv_expect_name, R.id.tv_position, R.id.tv_title};
        String[] texts = {"30元", "20元", "100万元", "一台相机", "厨师", "服务贴"};
        newUserLoggedIn();
        for (int i = 0; i < kinds.length; i++) {
            // The key array gets three extra slots: "type" before the row and a title pair after
            // it. For {"4","expect","一台相机"} the result is
            // ["type","4","expect","一台相机","title","服务贴"].
            String[] kv = new String[kinds[i].length + 3];
            kv[0] = "type";
            kv[kv.length - 2] = "title";
            kv[kv.length - 1] = "服务贴";
            System.arraycopy(kinds[i], 0, kv, 1, kinds[i].length);
            // Row 0 is the post's header row.
            View header = row(open(post(kv)), 0);
            // For example, house_price 100 must read "100万元", and kind "6" is checked by its title
            // alone.
            assertEquals(texts[i], text(header, views[i]));
        }
    }

    @Test
    public void d1_rentPostNamesTheTenantForTheBuyerFee() {
        newUserLoggedIn();
        View header = row(open(post("type", "3", "nature", "2", "house_type", "1", "house_price", "900",
                "lease_identity", "中介", "buyer_price", "100元", "seller_price", "200元")), 0);
        // On a rent post with an agency, the buyer fee is labelled as paid by the tenant and the
        // seller fee as paid by the landlord.
        assertEquals("由承租方承担中介费", text(header, R.id.tv_fee_1_lable));
        assertEquals("100元", text(header, R.id.tv_fee_1));
        assertEquals("由出租方承担中介费", text(header, R.id.tv_fee_2_lable));
    }

    @Test
    public void d2_readsCommentsWithReplies() {
        String id = post();
        String commenter = token(register("评论者"));
        ok(api().comment(commenter, body("dynamic_id", id, "content", "第一条评论内容")));
        // The first comment's id lets the reply attach to it through comment_id.
        int commentId = ok(api().detailComment(commenter, body("id", id, "page", "1"))).get(0).getId();
        ok(api().comment(commenter, body("dynamic_id", id, "comment_id", "" + commentId, "content", "这是一条回复")));
        newUserLoggedIn();
        View comment = row(open(id), 1);
        assertEquals("第一条评论内容", text(comment, R.id.tv_comment));
        // A reply is shown inside its comment row as the replier's name, a colon and the text.
        assertEquals("评论者:这是一条回复", childText(comment.findViewById(R.id.ll_comment), 0));
    }

    @Test
    public void d3_commentsAndRepliesOfFiveToFiftyCharacters() {
        String id = post();
        newUserLoggedIn();
        DetailActivity detail = open(id);
        click(row(detail, 0), R.id.ll_comment_container);
        // Four characters is one short of the five-character minimum, so the comment is refused
        // and the list keeps only the post row.
        type(detail.getWindow().getDecorView(), R.id.et_mark, "四个字的");
        click(detail.getWindow().getDecorView(), R.id.tv_mark);
        assertEquals("评论最少长度5，最长长度不超过50", toast());
        assertEquals(1, count(detail, R.id.rv_main));

        type(detail.getWindow().getDecorView(), R.id.et_mark, "这是我的第一条评论");
        click(detail.getWindow().getDecorView(), R.id.tv_mark);
        // Nine characters are accepted, and the new comment appears at row 1.
        assertEquals("这是我的第一条评论", text(row(detail, 1), R.id.tv_comment));

        // Tapping a comment's reply count targets that comment, so the next text becomes a reply.
        // The list stays at two rows, and the API shows the reply under the first comment.
        click(row(detail, 1), R.id.tv_comment_num);
        type(detail.getWindow().getDecorView(), R.id.et_mark, "这是对评论的回复");
        click(detail.getWindow().getDecorView(), R.id.tv_mark);
        assertEquals(2, count(detail, R.id.rv_main));
        assertEquals("这是对评论的回复", comments(id).get(0).getComment().get(0).getContent());
    }

    @Test
    public void d4_deletesOwnComment() {
        String id = post();
        newUserLoggedIn();
        // The comment is made by the logged-in user, so its row offers a delete button.
        ok(api().comment(SPUtils.getHead(), body("dynamic_id", id, "content", "稍后删除的评论")));
        DetailActivity detail = open(id);
        click(row(detail, 1), R.id.tv_delete);
        click(dialog(), R.id.tv_ok);
        // After confirming, only the post row remains and the API has no comments left.
        assertEquals(1, count(detail, R.id.rv_main));
        assertTrue(comments(id).isEmpty());
    }

    @Test
    public void d5_likesThenDislikesPost() {
        String id = post();
        newUserLoggedIn();
        DetailActivity detail = open(id);
        click(row(detail, 0), R.id.tv_like);
        assertEquals("1", text(row(detail, 0), R.id.tv_like_number));
        // A dislike replaces the like rather than adding to it: the like count goes from 1 to 0
        // and the dislike count becomes 1.
        click(row(detail, 0), R.id.tv_unlike);
        assertEquals("0", text(row(detail, 0), R.id.tv_like_number));
        assertEquals("1", text(row(detail, 0), R.id.tv_unlike_number));
    }

    @Test
    public void d6_likesThenDislikesComment() {
        String id = post();
        ok(api().comment(token(register("评论者")), body("dynamic_id", id, "content", "值得点赞的评论")));
        newUserLoggedIn();
        DetailActivity detail = open(id);
        click(row(detail, 1), R.id.tv_like);
        // On a comment row the like view shows the count itself, unlike the post row's separate
        // number view.
        assertEquals("1", text(row(detail, 1), R.id.tv_like));
        click(row(detail, 1), R.id.tv_unlike);
        assertEquals("0", text(row(detail, 1), R.id.tv_like));
        assertEquals("1", text(row(detail, 1), R.id.tv_unlike));
    }

    @Test
    public void d7_collectsAndUncollects() {
        String id = post();
        newUserLoggedIn();
        DetailActivity detail = open(id);
        click(row(detail, 0), R.id.tv_collect);
        assertEquals("1", text(row(detail, 0), R.id.tv_collect_num));
        // A second click on collect removes the collection, so the count returns to 0.
        click(row(detail, 0), R.id.tv_collect);
        assertEquals("0", text(row(detail, 0), R.id.tv_collect_num));
    }

    @Test
    public void d8_followsAndUnfollowsAuthor() {
        String id = post();
        newUserLoggedIn();
        DetailActivity detail = open(id);
        click(row(detail, 0), R.id.tv_focus);
        assertEquals("取消关注", text(row(detail, 0), R.id.tv_focus));
        // The follow is checked on the server too, through is_concerns on the post's detail.
        assertEquals(1, ok(api().detail(SPUtils.getHead(), body("id", id))).getIs_concerns());
        click(row(detail, 0), R.id.tv_focus);
        assertEquals("关注", text(row(detail, 0), R.id.tv_focus));
    }

    @Test
    public void d9_opensAuthorProfileWithPostsAndFollow() {
        String author = register("主页作者");
        String id = post(token(author), true, "title", "作者的贴文");
        newUserLoggedIn();
        DetailActivity detail = open(id);
        // The author's avatar opens the profile, which lists the author's posts and has its own
        // follow button.
        click(row(detail, 0), R.id.iv_head);
        FocusPersonActivity profile = next(detail, FocusPersonActivity.class);
        assertEquals("主页作者", text(profile.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("作者的贴文", text(item(profile, R.id.rv_main, 0), R.id.tv_content));
        click(profile.getWindow().getDecorView(), R.id.tv_focus);
        assertEquals("取消关注", text(profile.getWindow().getDecorView(), R.id.tv_focus));
    }

    @Test
    public void d10_showsPicturesFullScreen() {
        // Two picture URLs on the test server go into dynamic_image as a JSON array.
        String a = server.baseUrl() + "/files/banner_1.png", b = server.baseUrl() + "/files/banner_2.png";
        String id = post("dynamic_image", "[\"" + a + "\",\"" + b + "\"]");
        newUserLoggedIn();
        DetailActivity detail = open(id);
        ViewPager banner = row(detail, 0).findViewById(R.id.banner);
        // Clicking the first page opens the full-screen viewer at "1/2"; moving its pager to page
        // 1 must update that to "2/2".
        banner.getChildAt(0).performClick();
        DetailImageActivity viewer = next(detail, DetailImageActivity.class);
        assertEquals("1/2", text(viewer.getWindow().getDecorView(), R.id.tv_index));
        ((ViewPager) viewer.findViewById(R.id.vp_image)).setCurrentItem(1);
        assertEquals("2/2", text(viewer.getWindow().getDecorView(), R.id.tv_index));
    }

    @Test
    public void d11_paysToSeeAuthorsPhone() {
        String id = post("mobile", "13712345678");
        String me = newUserLoggedIn();
        DetailActivity detail = open(id);
        assertEquals("我要获取贴文作者的联络号码", text(detail.getWindow().getDecorView(), R.id.tv_submit));
        // Before paying, the loaded post holds an empty mobile, so the number is not on the
        // device.
        assertEquals("", detail.content.getMobile());
        click(detail.getWindow().getDecorView(), R.id.tv_submit);
        // The first dialog asks to go on, the next states the 5-xibi fee, and paying that leaves a
        // dialog showing the number.
        click(dialog(), R.id.tv_ok);
        assertTrue(text(dialog(), R.id.tv_content).contains("费用金额：5 喜点"));
        click(dialog(), R.id.tv_ok);
        assertEquals("13712345678", text(dialog(), R.id.tv_phone));
        // 100 - 5 = 95.
        assertEquals(95, server.balance(me, "xibi"), 0.001);
    }

    @Test
    public void d12_buysGoodsWithAddressAndQuantity() {
        String id = post("is_sale", "1", "price", "30", "stock", "2", "unit_switch", "1");
        String me = newUserLoggedIn();
        DetailActivity detail = open(id);
        assertEquals("立即购买", text(detail.getWindow().getDecorView(), R.id.tv_submit));
        click(detail.getWindow().getDecorView(), R.id.tv_submit);
        // One item is ordered at first, so the deposit reads 30. One add makes it 2 × 30 = 60, and
        // a third item would exceed the stock of 2, hence the toast.
        assertTrue(text(pay(detail), R.id.tv_price).startsWith("定金：30 喜点"));
        click(pay(detail), R.id.fl_add);
        assertTrue(text(pay(detail), R.id.tv_price).startsWith("定金：60 喜点"));
        click(pay(detail), R.id.fl_add);
        assertEquals("库存不足", toast());

        // The address picker is started for a result. The test starts AddressListActivity with
        // that intent itself, then hands RESULT_OK back to the detail screen with receiveResult.
        click(pay(detail), R.id.tv_s);
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        AddressListActivity address = start(AddressListActivity.class, request.intent);
        type(address.getWindow().getDecorView(), R.id.et_name, "王收货");
        type(address.getWindow().getDecorView(), R.id.et_address, "北京市朝阳区一号");
        click(address.getWindow().getDecorView(), R.id.tv_submit);
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, null);
        // The buy dialog shows the entered name with the buyer's own phone in brackets.
        assertEquals("王收货(" + me + ")", text(pay(detail), R.id.tv_name));

        click(pay(detail), R.id.tv_ok);
        assertEquals("确认支付60喜点吗？", text(dialog(), R.id.tv_content));
        click(dialog(), R.id.tv_ok);
        assertEquals("购买成功", toast());
        // 100 - 60 = 40 after paying for two items.
        assertEquals(40, server.balance(me, "xibi"), 0.001);
        // The purchase shows the buyer's controls on the detail screen.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_user_control).getVisibility());
    }

    @Test
    public void d12_buyingRefusedWithTooLittleXibi() {
        String id = post("is_sale", "1", "price", "300", "stock", "2", "unit_switch", "1");
        String me = newUserLoggedIn();
        // A stored address lets the test pay without going through the address picker.
        SPUtils.putAddress("北京市朝阳区一号");
        DetailActivity detail = open(id);
        click(detail.getWindow().getDecorView(), R.id.tv_submit);
        click(pay(detail), R.id.tv_ok);
        click(dialog(), R.id.tv_ok);
        assertEquals("喜点不足", toast());
        // 300 is more than the 100 a new user holds, so the payment is refused and the balance is
        // unchanged.
        assertEquals(100, server.balance(me, "xibi"), 0.001);
    }

    /** The buy dialog's content. */
    private static View pay(DetailActivity detail) {
        // The buy dialog's views are read through the activity's binding.
        return detail.binding.getRoot();
    }

    /** A purchase of one item by a new logged-in buyer, as the buy dialog makes it. */
    private static void buy(String id) {
        newUserLoggedIn();
        // The buyer stays logged in afterwards, which callers rely on when they open the post or
        // read SPUtils.getPhone.
        ok(api().payCommodity(SPUtils.getHead(), body("dynamic_id", id, "addressee", "王收货", "mobile", SPUtils.getPhone(),
                "address", "北京市朝阳区一号", "count", "1")));
    }

    @Test
    public void d13_confirmsReceiptAndRates() {
        String id = post("is_sale", "1", "price", "10", "stock", "5", "unit_switch", "1");
        buy(id);
        DetailActivity detail = open(id);
        // Confirming receipt and accepting the dialog opens the rating screen.
        click(detail.getWindow().getDecorView(), R.id.tv_arrive);
        click(dialog(), R.id.tv_ok);
        MarkActivity mark = next(detail, MarkActivity.class);
        type(mark.getWindow().getDecorView(), R.id.et_content, "东西很好，推荐购买");
        click(mark.getWindow().getDecorView(), R.id.tv_submit);
        assertEquals("评价成功", toast());
        assertTrue(mark.isFinishing());
        DetailComment rating = comments(id).get(0);
        assertEquals("东西很好，推荐购买", rating.getContent());
        // The rating is stored as a comment marked as coming from a buyer.
        assertEquals(1, rating.getIs_buy());
    }

    @Test
    public void d14_tracksLogisticsOnceShipped() {
        String seller = token(register("卖家"));
        String id = post(seller, true, "is_sale", "1", "price", "10", "stock", "5", "unit_switch", "1");
        buy(id);
        DetailActivity detail = open(id);
        click(detail.getWindow().getDecorView(), R.id.tv_router);
        // Before shipping, the logistics screen still starts, and the not-shipped toast is checked
        // once it is set up. next consumes that start, so the later click's start is the one read.
        next(detail, RouterActivity.class);
        assertEquals("卖家尚未发货", toast());

        // The order id comes from the seller's buyer list, whose first entry is the only purchase.
        int order = ok(api().seePurchaser(seller, body("dynamic_id", id))).getList().get(0).getId();
        ok(api().sendGoods(seller, body("id", "" + order, "express", "顺丰", "express_num", "SF123")));
        click(detail.getWindow().getDecorView(), R.id.tv_router);
        RouterActivity router = next(detail, RouterActivity.class);
        assertEquals("顺丰", text(router.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("SF123", text(router.getWindow().getDecorView(), R.id.tv_id));
    }

    @Test
    public void d15_authorSeesBuyersAndShips() {
        String seller = register("卖家");
        String id = post(token(seller), true, "is_sale", "1", "price", "10", "stock", "5", "unit_switch", "1");
        buy(id);
        // Read right after buy, while the buyer is still logged in and before the seller logs in.
        String buyer = SPUtils.getPhone();
        login(seller);
        DetailActivity detail = open(id);
        // For the author, the same submit button opens the buyer list instead of buying.
        click(detail.getWindow().getDecorView(), R.id.tv_submit);
        MyCustomerActivity customers = next(detail, MyCustomerActivity.class);
        assertEquals("共计 1 个购买者", text(customers.getWindow().getDecorView(), R.id.tv_person_num));
        item(customers, R.id.rv_main, 0).performClick();
        CustomerInfroActivity customer = next(customers, CustomerInfroActivity.class);
        assertEquals("联络号码：" + buyer, text(customer.getWindow().getDecorView(), R.id.tv_phone));
        type(customer.getWindow().getDecorView(), R.id.et_express, "顺丰");
        type(customer.getWindow().getDecorView(), R.id.et_express_num, "SF456");
        click(customer.getWindow().getDecorView(), R.id.tv_submit);
        assertEquals("发货成功", toast());
    }

    @Test
    public void d16_authorPaysForChosenCommentersPhones() {
        String author = register("作者");
        String id = post(token(author), true);
        String commenter = register("评论者");
        ok(api().comment(token(commenter), body("dynamic_id", id, "content", "我想要这个东西")));
        login(author);
        DetailActivity detail = open(id);
        View screen = detail.getWindow().getDecorView();
        // The more-comments button enters selection mode; paying with nothing ticked is refused.
        click(screen, R.id.tv_more_mark);
        click(screen, R.id.tv_pay);
        assertEquals("你没有选择评论", toast());

        // Selection mode is entered again before row 1's box is ticked.
        click(screen, R.id.tv_more_mark);
        ((CheckBox) row(detail, 1).findViewById(R.id.cb_get)).setChecked(true);
        click(screen, R.id.tv_pay);
        // One ticked comment at 5 each.
        assertEquals("已选择1条评论金额5金币", text(dialog(), R.id.tv_phone));
        click(dialog(), R.id.tv_ok);
        SeePhoneActivity phones = next(detail, SeePhoneActivity.class);
        assertEquals(commenter, text(item(phones, R.id.rv_main, 0), R.id.tv_phone));
        // 100 - 3 - 5 = 92, the 5 being this purchase of one commenter's phone.
        assertEquals(100 - 3 - 5, server.balance(author, "xibi"), 0.001);
    }

    @Test
    public void d17_seesBoughtCommentersPhones() {
        String author = register("作者");
        String token = token(author);
        String id = post(token, true);
        String commenter = register("评论者");
        ok(api().comment(token(commenter), body("dynamic_id", id, "content", "我想要这个东西")));
        int comment = ok(api().detailComment(token, body("id", id, "page", "1"))).get(0).getId();
        // The body is built as raw JSON because comment_id is an array.
        ok(api().payComment(token, com.zenvabex.basiclibrary.common.CommonUtils.createBody(
                "{\"dynamic_id\":\"" + id + "\",\"comment_id\":[" + comment + "]}")));
        login(author);
        DetailActivity detail = open(id);
        click(detail.getWindow().getDecorView(), R.id.tv_see_phone);
        SeePhoneActivity phones = next(detail, SeePhoneActivity.class);
        assertEquals(commenter, text(item(phones, R.id.rv_main, 0), R.id.tv_phone));
    }

    @Test
    public void d18_opensCommentThreadAndReplies() {
        String id = post();
        ok(api().comment(token(register("评论者")), body("dynamic_id", id, "content", "楼主的东西不错")));
        newUserLoggedIn();
        DetailActivity detail = open(id);
        // Clicking a comment row opens its thread, which has its own reply box and like button.
        row(detail, 1).performClick();
        MarkDetailActivity thread = next(detail, MarkDetailActivity.class);
        View screen = thread.getWindow().getDecorView();
        assertEquals("楼主的东西不错", text(screen, R.id.tv_content));
        type(screen, R.id.et_mark, "我也觉得很不错");
        click(screen, R.id.tv_mark);
        assertEquals(1, count(thread, R.id.rv_main));
        // Replies in the thread end with a full-width colon and the text.
        assertTrue(text(item(thread, R.id.rv_main, 0), R.id.text).endsWith("：我也觉得很不错"));
        click(screen, R.id.tv_like);
        assertEquals("1", text(screen, R.id.tv_like));
    }

    @Test
    public void d19_sharesToWechat() {
        String id = post();
        newUserLoggedIn();
        DetailActivity detail = open(id);
        click(detail.getWindow().getDecorView(), R.id.bt_share);
        assertEquals("分享成功", toast());
    }

    @Test
    public void d20_authorDeletesPostOthersCannot() {
        String author = register("作者");
        String id = post(token(author), true);
        newUserLoggedIn();
        // The menu hides delete for anyone but the author.
        assertEquals(View.GONE, menu(open(id)).findViewById(R.id.tv_delete).getVisibility());
        login(author);
        DetailActivity detail = open(id);
        click(menu(detail), R.id.tv_delete);
        assertEquals("删除成功", toast());
        assertTrue(detail.isFinishing());
        // After deletion the API answers the detail request with a not-found message.
        assertEquals("贴文不存在或已删除", api().detail(SPUtils.getHead(), body("id", id)).blockingFirst().getMsg());
    }

    @Test
    public void d21_promoteOpensRunAndShowsLottery() {
        String author = register("作者");
        String id = post(token(author), true);
        login(author);
        DetailActivity detail = open(id);
        click(menu(detail), R.id.tv_run);
        // Promotion is started for a result carrying the post id; a result with is_sales_promotion
        // 1 must show the lottery frame.
        ShadowActivity.IntentForResult run = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(RunActivity.class.getName(), run.intent.getComponent().getClassName());
        assertEquals(id, run.intent.getStringExtra("id"));
        shadowOf(detail).receiveResult(run.intent, Activity.RESULT_OK, new Intent().putExtra("is_sales_promotion", 1));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_promoto).getVisibility());
    }

    @Test
    public void d22_adminPinsPost() {
        String id = post();
        login(ADMIN);
        DetailActivity detail = open(id);
        click(menu(detail), R.id.tv_pub);
        PubActivity pub = next(detail, PubActivity.class);
        type(pub.getWindow().getDecorView(), R.id.et_num, "3");
        click(pub.getWindow().getDecorView(), R.id.tv_submit);
        assertEquals("置顶成功", toast());
        // Pinning for 3 is stored as popularize_time 3.
        assertEquals(3, ok(api().dynamicData(SPUtils.getHead(), body("id", id))).getPopularize_time());
    }

    @Test
    public void d23_blocksPost() {
        String id = post("title", "要屏蔽的贴文");
        newUserLoggedIn();
        DetailActivity detail = open(id);
        click(menu(detail), R.id.tv_feedback);
        ((ViewGroup) dialog().findViewById(R.id.ll_options)).getChildAt(0).performClick();
        idle();
        assertEquals("屏蔽成功", toast());
        assertTrue(detail.isFinishing());
        // A blocked post no longer appears in this user's search.
        assertTrue(ok(api().searchDynamic(SPUtils.getHead(), body("search", "要屏蔽的贴文", "page", "1"))).getList().isEmpty());
    }

    @Test
    public void d24_reportsPost() {
        String id = post();
        newUserLoggedIn();
        DetailActivity detail = open(id);
        click(menu(detail), R.id.tv_feedback);
        ((ViewGroup) dialog().findViewById(R.id.ll_options)).getChildAt(1).performClick();
        idle();
        ViewGroup reasons = dialog().findViewById(R.id.ll_options);
        assertEquals("虚假信息", childText(reasons, 0));
        reasons.getChildAt(0).performClick();
        idle();
        assertEquals("举报成功", toast());
    }

    /**
     * Opens the wheel dialog for a category field, selects position and confirms. The caller keeps
     * its own reference to the approval dialog, since dialog() now returns the wheel.
     */
    private static void pick(View choose, int field, int position) {
        click(choose, field);
        ListView wheel = dialog().findViewById(R.id.wheelview);
        // performItemClick fires the list's item-click listener for that position without any
        // scrolling.
        wheel.performItemClick(null, position, position);
        click(dialog(), R.id.ok);
    }

    @Test
    public void d25_adminApprovesWithTwoCategories() {
        String id = post(token(register("作者")), false, "title", "待审核的贴文");
        login(ADMIN);
        // Opening with the admin extra puts the screen in review mode, with an approve button.
        DetailActivity detail = start(DetailActivity.class, new Intent().putExtra("id", id).putExtra("admin", SPUtils.getAdmin()));
        click(detail.getWindow().getDecorView(), R.id.tv_agree);
        View choose = dialog();
        click(choose, R.id.tv_ok);
        // Approval is refused until the first category is chosen.
        assertEquals("请选择分类1", toast());
        pick(choose, R.id.tv_type1, 0);
        pick(choose, R.id.tv_type2, 0);
        // The second category shows the first entry of its list.
        assertEquals("美食", text(choose, R.id.tv_type2));
        click(choose, R.id.tv_ok);
        assertEquals("审核通过", toast());
        // Once approved, the post is found by search.
        assertEquals(1, ok(api().searchDynamic(SPUtils.getHead(), body("search", "待审核的贴文", "page", "1"))).getList().size());
    }

    @Test
    public void d26_opensLottery() {
        // Six comma-separated lottery entries.
        String id = post("is_sales_promotion", "1", "sales_promotion_data", "一,二,三,四,五,六");
        newUserLoggedIn();
        DetailActivity detail = open(id);
        click(detail.getWindow().getDecorView(), R.id.bt_promoto);
        // The lottery screen must receive the post id.
        assertEquals(id, next(detail, LuckAwardActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void d27_opensShopLink() {
        String url = server.baseUrl() + "/web/user_agreement";
        String id = post("is_url", "1", "url", url);
        newUserLoggedIn();
        DetailActivity detail = open(id);
        // The shop link opens the web screen with the post's url.
        click(row(detail, 0), R.id.iv_link_shop);
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("url"));
    }

    @Test
    public void d3_postBoxAfterAReplyPostsATopLevelComment() {
        String id = post();
        ok(api().comment(token(register("评论者")), body("dynamic_id", id, "content", "先有的一条评论")));
        newUserLoggedIn();
        DetailActivity detail = open(id);
        View screen = detail.getWindow().getDecorView();
        // A reply is sent first so that the next comment starts with a comment as the target.
        click(row(detail, 1), R.id.tv_comment_num);
        type(screen, R.id.et_mark, "这是对评论的回复");
        click(screen, R.id.tv_mark);
        // Tapping the header's comment area must clear that target, so the next text becomes a
        // second top-level comment rather than a reply.
        click(row(detail, 0), R.id.ll_comment_container);
        type(screen, R.id.et_mark, "这是贴文的新评论");
        click(screen, R.id.tv_mark);
        assertEquals(2, comments(id).size());
    }

    @Test
    public void d12_newBuyDialogOrdersTheOneItemItShows() {
        String id = post("is_sale", "1", "price", "30", "stock", "2", "unit_switch", "1");
        String me = newUserLoggedIn();
        SPUtils.putAddress("北京市朝阳区一号");
        DetailActivity detail = open(id);
        click(detail.getWindow().getDecorView(), R.id.tv_submit);
        // An item is added and the dialog cancelled; the reopened dialog must total 30 for one
        // item, and paying leaves 100 - 30 = 70.
        click(pay(detail), R.id.fl_add);
        click(pay(detail), R.id.tv_cancel);
        click(detail.getWindow().getDecorView(), R.id.tv_submit);
        assertEquals("总价：30元", text(pay(detail), R.id.tv_balance));
        click(pay(detail), R.id.tv_ok);
        click(dialog(), R.id.tv_ok);
        assertEquals(70, server.balance(me, "xibi"), 0.001);
    }

    @Test
    public void d16_ticksStayWithTheirCommentsWhenRowsAreReused() {
        String author = register("作者");
        String id = post(token(author), true);
        String commenter = token(register("评论者"));
        // Eight comments make the list taller than the 300-pixel viewport used below.
        for (int i = 1; i <= 8; i++) ok(api().comment(commenter, body("dynamic_id", id, "content", "第" + i + "条想要的评论")));
        login(author);
        DetailActivity detail = open(id);
        View screen = detail.getWindow().getDecorView();
        click(screen, R.id.tv_more_mark);
        ((CheckBox) row(detail, 1).findViewById(R.id.cb_get)).setChecked(true);
        RecyclerView list = detail.findViewById(R.id.rv_main);
        // Laying out at 1080 × 300 binds only a few rows. Scrolling by 100000 moves to the end, so
        // row 1's holder is recycled and rebound to a later comment.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        list.scrollBy(0, 100_000);
        click(screen, R.id.tv_pay);
        // Still exactly one tick after the rows were reused, so the price stays at 5.
        assertEquals("已选择1条评论金额5金币", text(dialog(), R.id.tv_phone));
    }

    @Test
    public void d19_shareWaitsForThePost() {
        String id = post();
        newUserLoggedIn();
        TestScheduler network = new TestScheduler();
        // Work on the io scheduler now runs only on triggerActions, so the first share click
        // happens while the post is still loading.
        RxJavaPlugins.setIoSchedulerHandler(s -> network);
        DetailActivity detail = open(id);
        click(detail.getWindow().getDecorView(), R.id.bt_share);
        network.triggerActions();
        // triggerActions completes the pending requests, and idle runs their main-thread
        // callbacks.
        idle();
        click(detail.getWindow().getDecorView(), R.id.bt_share);
        // The toast is checked on the click made after the post has loaded.
        assertEquals("分享成功", toast());
    }

    @Test
    public void d1_bannerOutlivesTouchesAndStopsWithTheScreen() {
        String id = post("video", server.baseUrl() + "/files/video.mp4");
        newUserLoggedIn();
        // The controller is kept so the screen can later be paused, stopped and destroyed.
        ActivityController<DetailActivity> screen = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("id", id)).setup();
        RecyclerView list = screen.get().findViewById(R.id.rv_main);
        PagerAdapter pages = ((ViewPager) row(screen.get(), 0).findViewById(R.id.banner)).getAdapter();
        // A move event through the list's touch listener must leave the header banner with the
        // same adapter instance.
        shadowOf(list).getOnTouchListener().onTouch(list, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 10, 0));
        assertSame(pages, ((ViewPager) row(screen.get(), 0).findViewById(R.id.banner)).getAdapter());

        // The adapter's handler holds a message with what 0 while the screen is shown; destroying
        // the screen must remove it.
        Handler loop = ((DetailActivity.MyRecyclerAdapter) list.getAdapter()).handler;
        assertTrue(loop.hasMessages(0));
        screen.pause().stop().destroy();
        assertFalse(loop.hasMessages(0));
    }
}
