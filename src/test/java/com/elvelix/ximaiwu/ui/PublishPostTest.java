/*
 * Takes each kind of post through its whole life: form fields and their validation toasts, then
 * pictures and videos answered as EasyPhotos results. Next comes the preview screen the form
 * starts once uploads end, payment from the balance through a confirm dialog, and the admin's
 * approval through the API. Finally the post is found in the feed and in its detail. The static
 * helpers fill, text, pick, pickImage, confirmPicker, preview, pay and approveAndFind carry these
 * steps, and PublishFormTest imports several of them. pick and preview drain the start queue
 * before tapping, so the next intent they read is the one their own tap started. approveAndFind
 * logs in as the admin and leaves the looked-up post in the static lastDetail, which a test reads
 * right after the call.
 */
package com.elvelix.ximaiwu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.AppTestBase;
import com.elvelix.ximaiwu.MyApplication;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.newbean.FilmBean;
import com.zenvabex.basiclibrary.newbean.FilmList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Each kind of post as a new user makes it: the form, its uploads, the preview, the payment from
 * the balance, then the admin's approval and the post in its home feed and detail.
 */
public class PublishPostTest extends AppTestBase {

    /** The user has accepted the privacy terms, which starts the upload SDK. */
    @Before
    public void consent() {
        MyApplication.getInstance().initConfig();
    }

    @Test
    public void exchangePostIsPreviewedPaidAndListed() throws Exception {
        // The returned phone is the account key that server.balance is queried with.
        String phone = newUserLoggedIn();
        PublishChangeActivity form = Robolectric.buildActivity(PublishChangeActivity.class).setup().get();
        fill(form, R.id.et_title, "换一台旧相机");
        fill(form, R.id.et_change_desc, "胶片相机");
        fill(form, R.id.et_expect_desc, "九成新");
        // Ten digits fail the phone check, so the preview stops with this toast.
        fill(form, R.id.et_phone, "1380013800");
        fill(form, R.id.et_content, "想换一辆自行车");
        fill(form, R.id.et_pre_day, "3");
        pickImage(form, R.id.rv_image);
        form.findViewById(R.id.tv_preview).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        fill(form, R.id.et_phone, "13800138000");
        Activity preview = preview(form, PublishChangePreviewActivity.class);
        assertEquals("胶片相机", text(preview, R.id.tv_expect_name));
        // pay returns the cost parsed from the confirm dialog, so the balance check follows
        // whatever price was quoted.
        double cost = pay(preview);
        assertEquals(100 - cost, server.balance(phone, "xibi"), 0.001);
        // Publishing clears the saved draft, so the config preferences hold an empty title instead
        // of the typed one.
        assertEquals("", preview.getSharedPreferences("config", 0).getString("change_title", null));
        // The first argument is this kind's feed type: 4 here, and 5, 6, 2, 1 and 3 in the tests
        // below.
        approveAndFind(4, "换一台旧相机");
    }

    @Test
    public void jobPostIsPreviewedPaidAndListed() throws Exception {
        newUserLoggedIn();
        PublishJobActivity form = Robolectric.buildActivity(PublishJobActivity.class).setup().get();
        fill(form, R.id.et_phone, "13800138000");
        // Only the phone and day count are filled, so the first check to fail is the title.
        fill(form, R.id.et_pre_day, "2");
        form.findViewById(R.id.tv_preview).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        fill(form, R.id.et_title, "招聘店员");
        fill(form, R.id.et_position, "店员");
        fill(form, R.id.et_time, "9:00-18:00");
        fill(form, R.id.et_location, "朝阳区");
        fill(form, R.id.et_job_price, "5000");
        fill(form, R.id.et_content, "周末双休");
        pay(preview(form, PublishJobPreviewActivity.class));
        approveAndFind(5, "招聘店员");
    }

    @Test
    public void shortBalanceIsRefused() throws Exception {
        String phone = newUserLoggedIn();
        PublishJobActivity form = Robolectric.buildActivity(PublishJobActivity.class).setup().get();
        for (int id : new int[]{R.id.et_title, R.id.et_position, R.id.et_time, R.id.et_location, R.id.et_job_price, R.id.et_content}) {
            fill(form, id, "兼职");
        }
        fill(form, R.id.et_phone, "13800138000");
        // 200 display days cost more than the 100 a new user holds, so confirming payment ends
        // with 喜点不足.
        fill(form, R.id.et_pre_day, "200");
        PublishJobPreviewActivity preview = preview(form, PublishJobPreviewActivity.class);
        preview.findViewById(R.id.tv_publish).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        idle();
        assertEquals("喜点不足", ShadowToast.getTextOfLatestToast());
        // The balance is untouched and the preview stays open for another try.
        assertEquals(100, server.balance(phone, "xibi"), 0.001);
        assertFalse(preview.isFinishing());
    }

    @Test
    public void businessPostIsPreviewedPaidAndListed() throws Exception {
        newUserLoggedIn();
        PublishServerActivity form = Robolectric.buildActivity(PublishServerActivity.class).setup().get();
        fill(form, R.id.et_title, "上门维修家电");
        fill(form, R.id.et_pre_day, "1");
        fill(form, R.id.et_phone, "13800138000");
        fill(form, R.id.et_content, "当天上门");
        form.findViewById(R.id.tv_preview).performClick();
        // All text fields are valid, so the first missing item reported is a picture.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        pickImage(form, R.id.rv_image);
        pay(preview(form, PublishServerPreviewActivity.class));
        approveAndFind(6, "上门维修家电");
    }

    @Test
    public void groupBuyIsPreviewedPaidAndListed() throws Exception {
        newUserLoggedIn();
        PublishPTActivity form = Robolectric.buildActivity(PublishPTActivity.class).setup().get();
        pickImage(form, R.id.rv_image);
        fill(form, R.id.et_title, "三人拼水果");
        fill(form, R.id.et_content, "新鲜橙子");
        fill(form, R.id.et_phone, "13800138000");
        fill(form, R.id.et_pre_day, "1");
        fill(form, R.id.et_pt_num, "3");
        fill(form, R.id.et_pt_price, "30");
        form.findViewById(R.id.tv_preview).performClick();
        // Every other field is set, so the group-buy end time is the one the form reports.
        assertEquals("请选择拼团结束时间", ShadowToast.getTextOfLatestToast());

        // Confirming the date picker as it opens sets that end time.
        form.findViewById(R.id.tv_pt_time1).performClick();
        confirmPicker();
        PublishPTPreviewActivity preview = preview(form, PublishPTPreviewActivity.class);
        assertEquals("拼团人数：3", text(preview, R.id.tv_person_num));
        pay(preview);
        approveAndFind(2, "三人拼水果");
    }

    @Test
    public void videoPostIsPreviewedPaidAndListed() throws Exception {
        newUserLoggedIn();
        PublishFilmActivity form = Robolectric.buildActivity(PublishFilmActivity.class).setup().get();
        fill(form, R.id.et_title, "街头小吃");
        fill(form, R.id.et_phone, "13800138000");
        fill(form, R.id.et_content, "夜市一条街");
        fill(form, R.id.et_pre_day, "1");
        form.findViewById(R.id.tv_preview).performClick();
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());

        // pick returns the temp file's path, which is the key the media shadow uses for frames.
        String video = pick(form, R.id.rv_film, ".mp4");
        // a file with no frame to grab opens no preview
        form.findViewById(R.id.tv_preview).performClick();
        assertNull(shadowOf(form).getNextStartedActivity());
        // Registering a frame at time 1 for that path lets the next preview grab a first frame and
        // go on.
        ShadowMediaMetadataRetriever.addFrame(video, 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // Opening the shop section reveals the market price field. idle lets the form settle
        // before the picture is picked.
        form.findViewById(R.id.ll_shop).performClick();
        fill(form, R.id.et_market_price, "20");
        idle();
        pickImage(form, R.id.rv_image);
        pay(preview(form, PublishFilmPreviewActivity.class));
        approveAndFind(1, "街头小吃");
        // the picture went up with the post, not the device's path
        assertTrue(lastDetail.getDynamic_image().get(0).startsWith(server.baseUrl() + "/files/"));
    }

    @Test
    public void housePostWithCertificateIsPreviewedPaidAndListed() throws Exception {
        newUserLoggedIn();
        PublishHouseActivity form = Robolectric.buildActivity(PublishHouseActivity.class).setup().get();
        pickImage(form, R.id.rv_image);
        fill(form, R.id.et_title, "两室一厅出租");
        fill(form, R.id.et_content, "近地铁");
        fill(form, R.id.et_phone, "13800138000");
        fill(form, R.id.et_pre_day, "1");
        form.findViewById(R.id.tv_preview).performClick();
        // Without a house type, the form asks for one before anything else.
        assertEquals("选择房源类型", ShadowToast.getTextOfLatestToast());

        // the option picker: 住宅, single choice
        form.findViewById(R.id.ll_house_type).performClick();
        // The option screen is built from the form's request, and its result is handed back
        // against that same request.
        Intent request = shadowOf(form).getNextStartedActivity();
        HouseTypeActivity options = Robolectric.buildActivity(HouseTypeActivity.class, request).setup().get();
        ((RecyclerView) options.findViewById(R.id.rv_main)).getChildAt(0).performClick();
        options.findViewById(R.id.m_right).performClick();
        // The first row's id is "0", which the form turns into the 发布住宅 title.
        assertEquals("0", shadowOf(options).getResultIntent().getStringArrayListExtra("ids").get(0));
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(options).getResultIntent());
        assertEquals("发布住宅", text(form, R.id.tv_title));

        // the certificate: its number and two pictures, uploaded together
        form.findViewById(R.id.ll_certificate).performClick();
        // The certificate screen is built from the form's request so that its result answers it.
        request = shadowOf(form).getNextStartedActivity();
        UploadCertificateActivity certificate = Robolectric.buildActivity(UploadCertificateActivity.class, request).setup().get();
        certificate.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入证件编号", ShadowToast.getTextOfLatestToast());
        fill(certificate, R.id.et_id, "京房权2024001");
        pick(certificate, R.id.recycler_view, ".jpg");
        pick(certificate, R.id.recycler_view, ".jpg");
        // The upload key is saved and replaced with a bad value to force a failure, then restored
        // before the second submit.
        String uploadToken = SPUtils.getQiNiuKey();
        SPUtils.setQiNiuKey("expired");
        certificate.findViewById(R.id.tv_submit).performClick();
        // Uploads finish asynchronously, so the wait ends at the failure toast. The screen stays
        // open with its inputs.
        waitFor(() -> "上传图片失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(certificate.isFinishing());
        SPUtils.setQiNiuKey(uploadToken);
        certificate.findViewById(R.id.tv_submit).performClick();
        // The screen finishes only once both pictures are uploaded, so the wait ends there.
        waitFor(certificate::isFinishing);
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(certificate).getResultIntent());

        PublishHousePreviewActivity preview = preview(form, PublishHousePreviewActivity.class);
        // 有 shows that the certificate result reached the preview.
        assertEquals("有", text(preview, R.id.tv_upload_certificate));
        pay(preview);
        approveAndFind(3, "两室一厅出租");
        assertEquals("京房权2024001", lastDetail.getHouse_num());
        // A set of the stored image addresses has two members, so each picture was kept under its
        // own address.
        assertEquals(2, new java.util.HashSet<>(lastDetail.getDynamic_house_image()).size());
    }

    /**
     * setText stands in for typing, so any TextWatcher on the field runs as it would for input.
     */
    static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        // Works for any TextView by id, on forms and previews alike.
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** A small file that stands for a picture or a video on the device. */
    static String deviceFile(String suffix) throws Exception {
        // Pictures and videos differ only by suffix; both hold the same four bytes.
        File file = File.createTempFile("pick", suffix);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        return file.getPath();
    }

    static void pickImage(Activity form, int listId) throws Exception {
        // Adds one .jpg through the list's add tile.
        pick(form, listId, ".jpg");
    }

    /** Taps the list's add tile and answers the picker with one new file; returns its path. */
    static String pick(Activity form, int listId, String suffix) throws Exception {
        while (shadowOf(form).getNextStartedActivity() != null) ;
        // The start queue was drained above, so the intent read next is the picker this tap opens.
        // The add tile is the list's last child, which holds ll_choose.
        RecyclerView list = form.findViewById(listId);
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.ll_choose).performClick();
        Intent request = shadowOf(form).getNextStartedActivity();
        ArrayList<Photo> photos = new ArrayList<>();
        String path = deviceFile(suffix);
        photos.add(new Photo(path));
        // The reply has the EasyPhotos result shape: a list of one Photo under RESULT_PHOTOS.
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        // idle lets the adapter add the file before the caller reads the list.
        idle();
        return path;
    }

    /** Confirms the open date or address picker as it stands. */
    static void confirmPicker() {
        Dialog picker = ShadowDialog.getLatestDialog();
        ArrayList<View> buttons = new ArrayList<>();
        // Searches the latest dialog's view tree for the text 确定 and taps the first match.
        picker.getWindow().getDecorView().findViewsWithText(buttons, "确定", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        idle();
    }

    /** Taps preview, waits for the uploads and opens the preview screen the form starts. */
    static <T extends Activity> T preview(Activity form, Class<T> screen) throws Exception {
        while (shadowOf(form).getNextStartedActivity() != null) ;
        form.findViewById(R.id.tv_preview).performClick();
        Intent[] started = new Intent[1];
        // Uploads run before the preview starts, so the start queue is polled. The one-element
        // array carries the intent out of the lambda.
        waitFor(() -> (started[0] = shadowOf(form).getNextStartedActivity()) != null);
        // Asserting the class catches a form that opened some other screen.
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        // The preview is built from the form's own intent, so it sees the extras the form passed.
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /** Publishes from the preview: the quoted cost is confirmed, the post paid; returns the cost. */
    static double pay(Activity preview) throws InterruptedException {
        preview.findViewById(R.id.tv_publish).performClick();
        // The confirm dialog may not exist right after the tap, so the wait ends once the latest
        // dialog holds tv_ok.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String quote = ((android.widget.TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        dialog.findViewById(R.id.tv_ok).performClick();
        idle();
        assertEquals("发布成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        // Strips every character except digits and the point, so a quote reading 共 3.5 喜点 gives
        // 3.5.
        return Double.parseDouble(quote.replaceAll("[^0-9.]", ""));
    }

    /**
     * Holds the detail from the latest approveAndFind call, which tests read right after that
     * call.
     */
    static FilmBean lastDetail;

    /** The seeded admin approves the user's latest post; it then shows in its home feed and detail. */
    static int approveAndFind(int type, String title) {
        // One map serves all four calls; keys are cleared or overwritten between them.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("type", String.valueOf(type));
        // The first of the user's posts of this type is taken as the one just published, and its
        // title must match.
        FilmList.Film mine = api().myDynamic(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map))).blockingFirst().getData().getList().get(0);
        assertEquals(title, mine.getTitle());
        // From here on, SPUtils.getHead() gives the admin's header.
        login(ADMIN);
        map.put("dynamic_id", String.valueOf(mine.getId()));
        // type is overwritten with 1 for the adopt call, which also carries dynamic_id. The test
        // expects code 0.
        map.put("type", "1");
        assertEquals(0, api().adopt(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map))).blockingFirst().getCode());
        map.clear();
        map.put("type", String.valueOf(type));
        map.put("page", "1");
        boolean listed = false;
        // Scans page 1 of the feed for this type. listed turns true if any entry has the post's
        // id.
        for (FilmList.Film film : api().indexPage("", CommonUtils.createBody(CommonUtils.createJson(map))).blockingFirst().getData().getList()) {
            listed |= film.getId() == mine.getId();
        }
        assertTrue(listed);
        map.clear();
        map.put("id", String.valueOf(mine.getId()));
        // The detail is fetched by id and kept in lastDetail for the caller's checks.
        lastDetail = api().detail("", CommonUtils.createBody(CommonUtils.createJson(map))).blockingFirst().getData();
        assertEquals(title, lastDetail.getTitle());
        return mine.getId();
    }

    /** Chooses 住宅 as the house type, as the option picker returns it. */
    static void chooseResidence(Activity house) {
        // Answers the option picker without building it, returning ids ["0"], as the picker did in
        // the house test.
        house.findViewById(R.id.ll_house_type).performClick();
        Intent ids = new Intent().putStringArrayListExtra("ids", new ArrayList<>(java.util.List.of("0")));
        shadowOf(house).receiveResult(shadowOf(house).getNextStartedActivity(), Activity.RESULT_OK, ids);
    }

    /** Deletes the form's video, as its tile's delete button does. */
    static void deleteVideo(Activity form) {
        ((RecyclerView) form.findViewById(R.id.rv_film)).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // The video is the first tile, and idle applies the removal.
        idle();
    }

    @Test
    public void formsWithAVideoPreviewAgainAndLeaveOutADeletedVideo() throws Exception {
        newUserLoggedIn();
        PublishChangeActivity change = Robolectric.buildActivity(PublishChangeActivity.class).setup().get();
        // Each form gets the fields its own checks need, so its preview reaches the video step.
        // The house form also gets its type.
        for (int id : new int[]{R.id.et_title, R.id.et_change_desc, R.id.et_expect_desc, R.id.et_content}) fill(change, id, "旧相机");
        PublishPTActivity pt = Robolectric.buildActivity(PublishPTActivity.class).setup().get();
        for (int id : new int[]{R.id.et_title, R.id.et_content, R.id.et_pt_num, R.id.et_pt_price}) fill(pt, id, "3");
        pt.findViewById(R.id.tv_pt_time1).performClick();
        confirmPicker();
        PublishHouseActivity house = Robolectric.buildActivity(PublishHouseActivity.class).setup().get();
        for (int id : new int[]{R.id.et_title, R.id.et_content}) fill(house, id, "两室一厅");
        chooseResidence(house);

        Activity[] forms = {change, pt, house};
        java.util.List<Class<? extends Activity>> previews = java.util.List.of(PublishChangePreviewActivity.class, PublishPTPreviewActivity.class, PublishHousePreviewActivity.class);
        for (int i = 0; i < forms.length; i++) {
            Activity form = forms[i];
            fill(form, R.id.et_phone, "13800138000");
            fill(form, R.id.et_pre_day, "1");
            pickImage(form, R.id.rv_image);
            // a video whose first frame cannot be read stops the uploads and closes the loading dialog
            String broken = pick(form, R.id.rv_film, ".mp4");
            // The retriever shadow throws for this path, so reading the video's first frame fails.
            ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(broken), new IllegalArgumentException());
            form.findViewById(R.id.tv_preview).performClick();
            idle();
            // The failure closes the loading dialog instead of leaving it up.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            deleteVideo(form);

            String video = pick(form, R.id.rv_film, ".mp4");
            ShadowMediaMetadataRetriever.addFrame(video, 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
            preview(form, previews.get(i));
            // Previewing twice checks that the second preview sends one picture, not the first
            // upload added again.
            Intent again = preview(form, previews.get(i)).getIntent();
            assertEquals(1, new com.google.gson.Gson().fromJson(again.getStringExtra("dynamic_image"), ArrayList.class).size());
            deleteVideo(form);
            // Once the video is deleted, the next preview carries no "video" extra.
            assertNull(preview(form, previews.get(i)).getIntent().getStringExtra("video"));
        }
    }

    @Test
    public void jobPreviewAgainSendsTheCurrentPictures() throws Exception {
        newUserLoggedIn();
        PublishJobActivity form = Robolectric.buildActivity(PublishJobActivity.class).setup().get();
        for (int id : new int[]{R.id.et_title, R.id.et_position, R.id.et_time, R.id.et_location, R.id.et_job_price, R.id.et_content}) {
            fill(form, id, "兼职");
        }
        fill(form, R.id.et_phone, "13800138000");
        fill(form, R.id.et_pre_day, "1");
        pickImage(form, R.id.rv_image);
        assertTrue(preview(form, PublishJobPreviewActivity.class).getIntent().getStringExtra("dynamic_image").contains("/files/"));
        ((RecyclerView) form.findViewById(R.id.rv_image)).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        idle();
        assertEquals("[]", preview(form, PublishJobPreviewActivity.class).getIntent().getStringExtra("dynamic_image"));
    }

    /** The banner's video player, on the page that shows it. */
    static StandardGSYVideoPlayer videoPage(ViewGroup banner) {
        // Walks the banner's pages from index 0 and returns the first page whose first child is
        // visible, as a player.
        for (int i = 0; ; i++) {
            View player = ((ViewGroup) banner.getChildAt(i)).getChildAt(0);
            if (player.getVisibility() == View.VISIBLE) return (StandardGSYVideoPlayer) player;
        }
    }

    @Test
    public void previewVideoGoesFullscreenAndStopsWithItsPageOrScreen() throws Exception {
        newUserLoggedIn();
        // Two device pictures plus the video extra give the banner a video page and two picture
        // pages.
        String images = new com.google.gson.Gson().toJson(java.util.List.of(deviceFile(".jpg"), deviceFile(".jpg")));
        for (Class<? extends Activity> screen : java.util.List.of(PublishJobPreviewActivity.class, PublishServerPreviewActivity.class)) {
            Intent intent = new Intent(MyApplication.getInstance(), screen).putExtra("video", server.baseUrl() + "/files/v.mp4").putExtra("dynamic_image", images);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            idle();
            androidx.viewpager.widget.ViewPager banner = controller.get().findViewById(R.id.banner);
            // Fullscreen is checked on whichever page holds the visible player.
            videoPage(banner).getFullscreenButton().performClick();
            assertTrue(videoPage(banner).isIfCurrentIsFullscreen());
            // the start button plays; the page swiped out of reach, or the screen closed, stops it
            videoPage(banner).getChildAt(0).performClick();
            assertTrue(GSYVideoManager.instance().isPlaying());
            // Item 2 is two pages from item 0. Moving there stops playback, and idle lets the
            // page-change callbacks run.
            banner.setCurrentItem(2, false);
            idle();
            assertFalse(GSYVideoManager.instance().isPlaying());
            banner.setCurrentItem(0, false);
            idle();
            videoPage(banner).getChildAt(0).performClick();
            assertTrue(GSYVideoManager.instance().isPlaying());
            // Destroying the screen also stops playback, so each loop leaves the player stopped
            // for the next screen.
            controller.pause().stop().destroy();
            assertFalse(GSYVideoManager.instance().isPlaying());
        }
    }

    @Test
    public void houseFormTakesTheCountyAndNamesTheRentParties() throws Exception {
        newUserLoggedIn();
        PublishHouseActivity form = Robolectric.buildActivity(PublishHouseActivity.class).setup().get();
        for (int id : new int[]{R.id.et_title, R.id.et_content}) fill(form, id, "两室一厅");
        fill(form, R.id.et_phone, "13800138000");
        fill(form, R.id.et_pre_day, "1");
        pickImage(form, R.id.rv_image);
        chooseResidence(form);
        form.findViewById(R.id.ll_cicy1).performClick();
        // Confirming the city picker as it opens takes the first county, 东城区.
        confirmPicker();
        form.findViewById(R.id.cb_sale).performClick();
        // Switching from sale to rent relabels the two fee payers as renter and landlord.
        form.findViewById(R.id.cb_rent).performClick();
        assertEquals("由承租方承担中介费", text(form, R.id.tv_buyer_pay_fee));
        assertEquals("由出租方承担中介费", text(form, R.id.tv_saller_pay_fee));
        PublishHousePreviewActivity shown = preview(form, PublishHousePreviewActivity.class);
        // Only the county goes to the preview as "area", not the full 北京市-北京市-东城区 string.
        assertEquals("东城区", shown.getIntent().getStringExtra("area"));
        assertEquals("由承租方承担中介费", text(shown, R.id.tv_fee_1_lable));
        assertEquals("由出租方承担中介费", text(shown, R.id.tv_fee_2_lable));
    }
}
