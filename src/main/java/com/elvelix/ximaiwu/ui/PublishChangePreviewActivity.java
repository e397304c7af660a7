/*
 * Shows how an exchange post will look, using the fields the publish form passed as extras; the
 * base class handles publishing. The constructor hands the base its post type "4" and its draft
 * keys. init shows the current user's avatar and name from stored preferences. initView fills the
 * video player, the picture banner, the text and the expectation fields.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityPublishChangePreviewBinding;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.ArrayList;

/**
 * Preview of an exchange post (type 4) built from the form's extras.
 */
public class PublishChangePreviewActivity extends PublishPreviewActivity<ActivityPublishChangePreviewBinding> {
    /**
     * Passed to the base constructor along with type "4". Each key has the "change_" prefix, which
     * keeps it apart from the film and house forms' keys.
     */
    static final String[] DRAFT = {"change_title", "change_content", "change_phone", "change_pre", "change_desc",
            "change_buy_num", "change_put_num", "change_expect_desc", "change_share_num"};

    public PublishChangePreviewActivity() {
        super("4", DRAFT);
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        ImageUtils.displayRound(dataBinding.ivHead, SPUtils.getAvatar());
        dataBinding.tvName.setText(SPUtils.getName());
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String video = intent.getStringExtra("video");
        // With no video the whole video frame is hidden; otherwise the player gets the URL and its
        // back button is hidden.
        if (TextUtils.isEmpty(video)) {
            dataBinding.fslVideo.setVisibility(View.GONE);
        } else {
            dataBinding.ivContent.setUp(video, false, "");
            dataBinding.ivContent.getBackButton().setVisibility(View.GONE);
        }
        // Pictures arrive as a JSON array string under "dynamic_image". Unlike the film preview,
        // the banner stays visible even when the array is empty.
        ArrayList<String> images = new Gson().fromJson(intent.getStringExtra("dynamic_image"), new TypeToken<ArrayList<String>>() {
        }.getType());
        dataBinding.banner.setAdapter(new ImageAdapter(images));
        dataBinding.tvTitle.setText(intent.getStringExtra("title"));
        dataBinding.tvContent.setText(intent.getStringExtra("detail"));
        dataBinding.tvLocation.setText(intent.getStringExtra("province") + intent.getStringExtra("city") + intent.getStringExtra("address"));
        dataBinding.tvExpectName.setText(intent.getStringExtra("expect"));
        dataBinding.tvExpectDesc.setText(intent.getStringExtra("expect_describe"));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_publish_change_preview;
    }
}
