/*
 * Shows a read-only preview of a group-buy post, built from the extras the publish form put on the
 * intent, under the user's stored avatar and name. The base class receives post type "2" and this
 * screen's draft keys, and handles back and publish. init sets up the full-screen header and the
 * user row. initView fills the media, text, price and flag rows from the same extras that
 * publishing later sends.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityPublishPTPreviewBinding;
import com.elvelix.ximaiwu.utils.CalculateUtils;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.ArrayList;

/**
 * Preview of a group-buy post (type 2) built from the form's extras.
 */
public class PublishPTPreviewActivity extends PublishPreviewActivity<ActivityPublishPTPreviewBinding> {
    /**
     * Draft keys the group-buy form keeps in the "config" preferences; the base class writes each
     * of them to "" once the post is published.
     */
    static final String[] DRAFT = {"pt_title", "pt_content", "pt_phone", "pt_pre", "pt_pt_num", "pt_pt_price", "pt_buy_num",
            "pt_day", "pt_link", "pt_market_price", "pt_put_num", "pt_share_num"};

    public PublishPTPreviewActivity() {
        super("2", DRAFT);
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
        // With no video extra, the whole video frame is hidden; otherwise the player gets the URL
        // and its own back button is hidden.
        if (TextUtils.isEmpty(video)) {
            dataBinding.fslVideo.setVisibility(View.GONE);
        } else {
            dataBinding.ivContent.setUp(video, false, "");
            dataBinding.ivContent.getBackButton().setVisibility(View.GONE);
        }
        // The image list arrives in "dynamic_image" as a JSON array of strings, and each string
        // becomes one banner page.
        ArrayList<String> images = new Gson().fromJson(intent.getStringExtra("dynamic_image"), new TypeToken<ArrayList<String>>() {
        }.getType());
        dataBinding.banner.setAdapter(new ImageAdapter(images));
        dataBinding.tvTitle.setText(intent.getStringExtra("title"));
        dataBinding.tvContent.setText(intent.getStringExtra("detail"));
        dataBinding.tvLocation.setText(intent.getStringExtra("province") + intent.getStringExtra("city") + intent.getStringExtra("address"));
        String price = intent.getStringExtra("group_price"), ratio = intent.getStringExtra("advance_ratio");
        dataBinding.tvPrice.setText("拼团价：" + price + "元");
        dataBinding.tvMarketPrice.setText("市场价：" + intent.getStringExtra("market_price") + "元");
        dataBinding.tvAdvanceRatio.setText("预付比例：" + ratio + "%");
        // The balance is computed by CalculateUtils from the same price and ratio strings shown in
        // the rows above.
        dataBinding.tvGoodsBalance.setText("余款：" + CalculateUtils.getGoodsBalance(price, ratio) + "元");
        dataBinding.tvPersonNum.setText("拼团人数：" + intent.getStringExtra("group_members"));
        dataBinding.tvPtTime.setText("结束时间：" + intent.getStringExtra("group_end_time"));
        // Each flag is compared with "1"; any other value, or a missing extra, takes the off
        // branch: the sale row is hidden, the shipping label says not free, and the
        // cash-on-delivery text is empty.
        dataBinding.llSale.setVisibility("1".equals(intent.getStringExtra("is_url")) ? View.VISIBLE : View.GONE);
        dataBinding.tvFreeShop.setText("1".equals(intent.getStringExtra("is_free_shipping")) ? "包邮" : "不包邮");
        dataBinding.tvArrivePay.setText("1".equals(intent.getStringExtra("is_arrive_pay")) ? "货到付款" : "");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_publish_p_t_preview;
    }
}
