/*
 * Robolectric tests of the parts every publish form shares, driven as a user would drive them:
 * screens are built and set up, views are clicked, and each child screen's result is fed back
 * through receiveResult. Each child screen (place, search, ratio or option picker) is built from
 * the intent the form started, so the result it sets answers that same request. Most tests begin
 * with newUserLoggedIn, and fill, text, pickImage and confirmPicker come from PublishPostTest. The
 * static Constants coordinates and the stored current city are set before the screens that read
 * them.
 */
package com.elvelix.ximaiwu.ui;

import static com.elvelix.ximaiwu.ui.PublishPostTest.confirmPicker;
import static com.elvelix.ximaiwu.ui.PublishPostTest.fill;
import static com.elvelix.ximaiwu.ui.PublishPostTest.pickImage;
import static com.elvelix.ximaiwu.ui.PublishPostTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.AppTestBase;
import com.elvelix.ximaiwu.Constants;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * What every publish form shares: the entry, the pickers, media, toggles and help, prices and the
 * balance, and the draft.
 */
public class PublishFormTest extends AppTestBase {

    /**
     * Pops the next queued activity start and returns its class name, or null when nothing is
     * queued. Each call consumes one entry, so calling it in a loop until null drains the queue.
     */
    static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void publishTabOpensTheChosenFormOnlyWhenLoggedIn() {
        // setup() runs create, start and resume, so the tab's click handlers are in place before
        // the clicks below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_publish).performClick();
        idle();
        // A logged-out user picking a form gets this toast, not a new screen.
        main.findViewById(R.id.ll_publish_change).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        newUserLoggedIn();
        while (started(main) != null) ;
        // The loop above has emptied the start queue, so the one intent read next is the one this
        // click sends.
        main.findViewById(R.id.ll_publish_house).performClick();
        assertEquals(PublishHouseActivity.class.getName(), started(main));
    }

    @Test
    public void nearbyPlaceFillsTheLocation() throws Exception {
        newUserLoggedIn();
        // These fixed coordinates are set before the place screen that reads them is opened.
        Constants.lat = 30.28;
        Constants.lng = 120.13;
        PublishJobActivity form = Robolectric.buildActivity(PublishJobActivity.class).setup().get();
        form.findViewById(R.id.ll_location).performClick();
        // The form's own request intent builds the place screen, so the result that screen sets is
        // the answer to this request.
        Intent request = shadowOf(form).getNextStartedActivity();
        ChangePlaceActivity places = Robolectric.buildActivity(ChangePlaceActivity.class, request).setup().get();
        RecyclerView list = places.findViewById(R.id.rv_main);
        // Places arrive asynchronously, so the first row can only be clicked once the list has
        // children.
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(places).getResultIntent());
        assertEquals("浙江省杭州市西湖区文三路388号", text(form, R.id.tv_location_inf));
    }

    @Test
    public void addressPickerFillsProvinceCityCounty() {
        newUserLoggedIn();
        PublishChangeActivity form = Robolectric.buildActivity(PublishChangeActivity.class).setup().get();
        form.findViewById(R.id.ll_select_city).performClick();
        // Confirming the wheels untouched keeps the first province, city and county, joined with
        // hyphens.
        confirmPicker();
        assertEquals("北京市-北京市-东城区", text(form, R.id.tv_area));
    }

    @Test
    public void datePickerFillsTheDeadline() {
        newUserLoggedIn();
        PublishChangeActivity form = Robolectric.buildActivity(PublishChangeActivity.class).setup().get();
        form.findViewById(R.id.et_buy_num).performClick();
        confirmPicker();
        // Calendar months count from zero, so one is added: a date in March has month 2 and is
        // printed as "03".
        Calendar today = Calendar.getInstance();
        assertEquals(String.format("%d-%02d-%02d", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)),
                text(form, R.id.et_buy_num));
    }

    @Test
    public void picturesAreAddedAndDeleted() throws Exception {
        newUserLoggedIn();
        PublishChangeActivity form = Robolectric.buildActivity(PublishChangeActivity.class).setup().get();
        pickImage(form, R.id.rv_image);
        pickImage(form, R.id.rv_image);
        RecyclerView list = form.findViewById(R.id.rv_image);
        // Two pictures plus the add tile, which pick taps at the end of the list, make three
        // items. Deleting the first picture leaves one picture and the tile.
        assertEquals(3, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // idle runs the posted removal before the count is read.
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void togglesSwitchAndHelpExplains() {
        newUserLoggedIn();
        PublishChangeActivity form = Robolectric.buildActivity(PublishChangeActivity.class).setup().get();
        // The location switch starts on, so a single tap shows 关.
        form.findViewById(R.id.btn_location).performClick();
        assertEquals("关", text(form, R.id.tv_location_state));
        form.findViewById(R.id.ll_encourage).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_encourage_content).getVisibility());
        form.findViewById(R.id.tv_show_time).performClick();
        // idle lets the help dialog show before ShadowDialog reads the latest one.
        idle();
        assertEquals("贴文在展示天数内可被浏览，到期后自动下架。",
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void balanceAndPricesShowAndRechargeOpens() {
        newUserLoggedIn();
        PublishChangeActivity form = Robolectric.buildActivity(PublishChangeActivity.class).setup().get();
        // idle lets the balance and prices load into their labels. A new user holds 100, the same
        // figure PublishPostTest subtracts costs from.
        idle();
        assertEquals("100", text(form, R.id.tv_all_num));
        assertEquals("展示时间(1喜点/天)", text(form, R.id.tv_show_time));
        assertEquals("广告推广(3喜点/天)", text(form, R.id.tv_ad_promotion));
        form.findViewById(R.id.tv_pay).performClick();
        assertEquals(ChargeListActivity.class.getName(), started(form));
    }

    @Test
    public void draftSurvivesLeavingAndResetsOnRequest() {
        newUserLoggedIn();
        ActivityController<PublishJobActivity> first = Robolectric.buildActivity(PublishJobActivity.class).setup();
        fill(first.get(), R.id.et_title, "草稿标题");
        // Destroying the screen keeps the typed title as a draft, and the next instance restores
        // it on setup.
        first.pause().stop().destroy();

        ActivityController<PublishJobActivity> again = Robolectric.buildActivity(PublishJobActivity.class).setup();
        assertEquals("草稿标题", text(again.get(), R.id.et_title));
        // The reset button closes this screen and starts a new one of the same form.
        again.get().findViewById(R.id.m_right).performClick();
        assertTrue(again.get().isFinishing());
        assertEquals(PublishJobActivity.class.getName(), started(again.get()));
        // fresh is set up before again is destroyed, so it reads the draft exactly as the reset
        // left it. Its empty title shows the draft was cleared.
        PublishJobActivity fresh = Robolectric.buildActivity(PublishJobActivity.class).setup().get();
        again.pause().stop().destroy();
        assertEquals("", text(fresh, R.id.et_title));
    }

    @Test
    public void prePayRatioMustBeChosen() {
        newUserLoggedIn();
        PublishPTActivity form = Robolectric.buildActivity(PublishPTActivity.class).setup().get();
        form.findViewById(R.id.ll_choose_pay_size).performClick();
        // The ratio screen is built from the form's started intent, so its result targets that
        // request.
        ChoosePaySizeActivity sizes = Robolectric.buildActivity(ChoosePaySizeActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        sizes.findViewById(R.id.sure).performClick();
        assertEquals("您还没有选择预付比例", ShadowToast.getTextOfLatestToast());
        ((RecyclerView) sizes.findViewById(R.id.recycler_view)).getChildAt(5).performClick();
        // After the sixth row is tapped, sure no longer warns and returns 50 in the "size" extra.
        sizes.findViewById(R.id.sure).performClick();
        assertEquals(50, shadowOf(sizes).getResultIntent().getIntExtra("size", 0));
    }

    @Test
    public void nearbyPlacesAreListedOnceAfterReturning() throws Exception {
        Constants.lat = 30.28;
        Constants.lng = 120.13;
        ActivityController<ChangePlaceActivity> places = Robolectric.buildActivity(ChangePlaceActivity.class).setup();
        RecyclerView.Adapter<?> list = ((RecyclerView) places.get().findViewById(R.id.rv_main)).getAdapter();
        waitFor(() -> list.getItemCount() > 0);
        int count = list.getItemCount();
        // A one-element array lets the anonymous observer count refreshes in a variable the
        // waitFor lambda can also read.
        int[] searches = {0};
        list.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                searches[0]++;
            }
        });
        // Leaving and returning makes the screen search again. onChanged signals that the
        // refreshed list has arrived.
        places.pause().stop().restart().start().resume();
        waitFor(() -> searches[0] > 0);
        // The count after the new search equals the first count, so the places replace the old
        // ones instead of being appended.
        assertEquals(count, list.getItemCount());
    }

    @Test
    public void addressSearchReturnsADistrictWithoutPoint() {
        newUserLoggedIn();
        // The stored current city is set before the search screen opens, and the expected text
        // begins with that city.
        SPUtils.putCurrentCity("杭州");
        PublishHouseActivity form = Robolectric.buildActivity(PublishHouseActivity.class).setup().get();
        form.findViewById(R.id.ll_cicy1).performClick();
        confirmPicker();
        form.findViewById(R.id.ll_cicy2).performClick();
        Intent request = shadowOf(form).getNextStartedActivity();
        SeachPlaceActivity search = Robolectric.buildActivity(SeachPlaceActivity.class, request).setup().get();
        ((EditText) search.findViewById(R.id.et_content)).setText("西湖区");
        idle();
        RecyclerView list = search.findViewById(R.id.rv_main);
        // The list has no size under Robolectric, so it is measured and laid out by hand at 1080
        // by 2000. Without this it has no child rows and getChildAt(0) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        list.getChildAt(0).performClick();
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // A district result with no point is still accepted and shown as city plus district.
        assertEquals("杭州市西湖区", text(form, R.id.tv_city2));
    }

    @Test
    public void optionWithoutADescriptionShowsItsTitle() {
        // Options are written as title/description. With nothing after the slash, the row shows
        // the title alone. The "s" extra is passed as an empty list.
        ArrayList<String> options = new ArrayList<>(java.util.List.of("满五唯一/"));
        HouseTypeActivity picker = start(HouseTypeActivity.class, new Intent().putStringArrayListExtra("list", options).putStringArrayListExtra("s", new ArrayList<>()));
        View row = ((RecyclerView) picker.findViewById(R.id.rv_main)).getChildAt(0);
        assertEquals("满五唯一", ((android.widget.TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }
}
