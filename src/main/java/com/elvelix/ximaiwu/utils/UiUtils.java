/*
 * UI helpers shared across screens: publish price labels, clipboard copy, logout, duration
 * formatting and banner setup. The price helper fetches the whole price table, picks the entry for
 * the post type and formats its three per-day prices into labels. logout clears the stored
 * session, posts a LogoutEvent and restarts the app at the login screen on a cleared task.
 */
package com.elvelix.ximaiwu.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.elvelix.ximaiwu.adapter.ImageBannerAdapter;
import com.elvelix.ximaiwu.event.LogoutEvent;
import com.elvelix.ximaiwu.ui.LoginActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.BannerBean;
import com.zenvabex.basiclibrary.newbean.PublishPrice;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UiUtils {

    /**
     * Loads the price table and shows the per-day prices of post type 1..6 (the table is in type
     * order).
     */
    public static void setPublishPrice(BasicActivity<?> activity, int type, TextView tvShowTime, TextView tvAdPromotion, TextView tvShowContact) {
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .releaseXibi(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<PublishPrice>>(activity, false) {
                    @Override
                    public void onSuccess(BaseBean<ArrayList<PublishPrice>> baseBean) {
                        ArrayList<PublishPrice> data = baseBean.getData();
                        // type is 1-based and the list is 0-based, so type 3 reads data.get(2) and
                        // needs at least three entries. A null list, a type below 1 or a list that
                        // is too short leaves the labels unchanged.
                        if (data != null && type >= 1 && data.size() >= type) {
                            setPublishPrice(activity, tvShowTime, tvAdPromotion, tvShowContact, data.get(type - 1));
                        }
                    }
                });
    }

    public static void setPublishPrice(Activity activity, TextView tvShowTime, TextView tvAdPromotion, TextView tvShowContact, PublishPrice price) {
        // Up to two decimals are shown, with trailing zeros dropped: 1.50 shows as "1.5" and 2.0
        // as "2".
        DecimalFormat format = new DecimalFormat("0.##");
        tvShowTime.setText("展示时间(" + format.format(price.getRelease_xibi()) + "喜点/天)");
        tvAdPromotion.setText("广告推广(" + format.format(price.getPopularize_xibi()) + "喜点/天)");
        tvShowContact.setText("联络公开(" + format.format(price.getExposure_xibi()) + "喜点/天)");
    }

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the primary clip with a plain-text clip labelled "text", then shows a toast
        // saying the text was copied.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showShort("已复制");
    }

    /**
     * Ends the session on this device and opens the login screen on a fresh task; the caller
     * finishes itself.
     */
    public static void logout(Activity activity) {
        // The session is cleared before the event is posted, so listeners already read a
        // logged-out state.
        SPUtils.clearLogin();
        EventBus.getDefault().post(new LogoutEvent());
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK drops the activities of the existing task and makes
        // LoginActivity its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * "mm:ss", e.g. 83000 ms gives "01:23".
     */
    public static String formatDuration(int millis) {
        // Negative input clamps to 0, and leftover milliseconds are dropped. Minutes are not
        // wrapped into hours, so 3725000 ms gives "62:05".
        int seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Shows the banners with a dot indicator and starts the loop.
     */
    public static void setBanner(Banner banner, ImageBannerAdapter adapter, List<BannerBean> data) {
        // The adapter is set only when it differs, so a refresh with the same adapter keeps it and
        // only the data changes.
        if (banner.getAdapter() != adapter) {
            banner.setAdapter(adapter);
        }
        // A new dot indicator is created on each call, and then setDatas replaces the banner's
        // items.
        banner.setIndicator(new CircleIndicator(banner.getContext()));
        banner.setDatas(data);
    }
}
