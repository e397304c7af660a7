/*
 * Shows a house post preview from the form's extras: video, pictures, text, a map centred on the
 * given coordinates, and the price and fee fields. Two extras choose the labels. "nature" "1"
 * marks a sale, and the lease identity decides between the owner's own fees and agency fees split
 * between the two sides. The constructor hands type "3" and its draft keys to the base class,
 * which handles publishing.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityPublishHousePreviewBinding;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

/**
 * Preview of a house post (type 3) built from the form's extras.
 */
public class PublishHousePreviewActivity extends PublishPreviewActivity<ActivityPublishHousePreviewBinding> {
    /**
     * Each key has the "house_" prefix, which keeps it apart from the other forms' keys.
     */
    static final String[] DRAFT = {"house_title", "house_content", "house_phone", "house_pre", "house_house_size",
            "house_house_price", "house_see_day", "house_house_type", "house_buy_num", "house_day", "house_put_num", "house_share_num"};

    public PublishHousePreviewActivity() {
        super("3", DRAFT);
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
        if (TextUtils.isEmpty(video)) {
            dataBinding.fslVideo.setVisibility(View.GONE);
        } else {
            dataBinding.ivContent.setUp(video, false, "");
            dataBinding.ivContent.getBackButton().setVisibility(View.GONE);
        }
        ArrayList<String> images = new Gson().fromJson(intent.getStringExtra("dynamic_image"), new TypeToken<ArrayList<String>>() {
        }.getType());
        dataBinding.banner.setAdapter(new ImageAdapter(images));
        dataBinding.tvTitle.setText(intent.getStringExtra("title"));
        dataBinding.tvContent.setText(intent.getStringExtra("detail"));
        dataBinding.tvLocation.setText(intent.getStringExtra("province") + intent.getStringExtra("city") + intent.getStringExtra("address"));
        // Both coordinate extras must be numeric strings, since parseDouble throws on null or bad
        // text. The map opens at zoom 8 on that point.
        dataBinding.bmapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(new LatLng(Double.parseDouble(intent.getStringExtra("latitude")), Double.parseDouble(intent.getStringExtra("longitude")))).zoom(8).build()));
        // a sale is priced in 万元, a rent in 元 a month; the owner's own fees or the agency's, as in the detail
        boolean sale = "1".equals(intent.getStringExtra("nature")), owner = "本人".equals(intent.getStringExtra("lease_identity"));
        dataBinding.tvHousePriceLable.setText(sale ? "售卖价格" : getString(R.string.monthly_rent));
        // The unit is appended to the raw price text: house_price "120" shows as "120万元" on a sale
        // and "120元" on a rent.
        dataBinding.tvHousePrice.setText(intent.getStringExtra("house_price") + (sale ? "万元" : "元"));
        dataBinding.tvPenson.setText(intent.getStringExtra("lease_identity"));
        // Each fee label has three cases: owner, agency sale and agency rent. For an owner, fee 1
        // reads extension_price and fee 2 take_look_price. For an agency, whether sale or rent,
        // they read buyer_price and seller_price.
        dataBinding.tvFee1Lable.setText(owner ? "推广费" : sale ? "由买方承担中介费" : "由承租方承担中介费");
        dataBinding.tvFee1.setText(intent.getStringExtra(owner ? "extension_price" : "buyer_price"));
        dataBinding.tvFee2Lable.setText(owner ? "带看费" : sale ? "由卖方承担中介费" : "由出租方承担中介费");
        dataBinding.tvFee2.setText(intent.getStringExtra(owner ? "take_look_price" : "seller_price"));
        dataBinding.tvStarType.setText(intent.getStringExtra("hotel_stars"));
        dataBinding.tvDecorationDegree.setText(intent.getStringExtra("decoration_degree"));
        dataBinding.tvHouseType.setText(intent.getStringExtra("lease_type"));
        dataBinding.tvHouseShape.setText(intent.getStringExtra("lease_shape"));
        dataBinding.tvHouseConfigure.setText(intent.getStringExtra("lease_configure"));
        dataBinding.tvHouseSize.setText(intent.getStringExtra("house_area"));
        dataBinding.tvWatchTime.setText(intent.getStringExtra("watch_time"));
        // The certificate line depends only on whether house_num is empty, and a missing extra
        // counts as empty. The number itself is shown on the next line.
        dataBinding.tvUploadCertificate.setText(TextUtils.isEmpty(intent.getStringExtra("house_num")) ? "无" : "有");
        dataBinding.tvCertificateId.setText(intent.getStringExtra("house_num"));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_publish_house_preview;
    }
}
