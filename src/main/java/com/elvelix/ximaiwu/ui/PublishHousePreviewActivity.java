package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.databinding.DialogCommonBinding;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.widget.MyDialog;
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
import java.util.Map;
import java.util.TreeMap;

/**
 * Preview of a house post (type 3) built from the form's extras. Publishing takes two
 * requests: save 0 returns the cost to confirm, save 1 publishes and clears the form's draft.
 */
public class PublishHousePreviewActivity extends BasicActivity<ActivityPublishHousePreviewBinding> {
    static final String[] DRAFT = {"house_title", "house_content", "house_phone", "house_pre", "house_house_size",
            "house_house_price", "house_see_day", "house_house_type", "house_buy_num", "house_day", "house_put_num", "house_share_num"};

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
        dataBinding.bmapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(new LatLng(Double.parseDouble(intent.getStringExtra("latitude")), Double.parseDouble(intent.getStringExtra("longitude")))).zoom(8).build()));
        // a sale is priced in 万元, a rent in 元 a month; the owner's own fees or the agency's, as in the detail
        boolean sale = "1".equals(intent.getStringExtra("nature")), owner = "本人".equals(intent.getStringExtra("lease_identity"));
        dataBinding.tvHousePriceLable.setText(sale ? "售卖价格" : getString(R.string.monthly_rent));
        dataBinding.tvHousePrice.setText(intent.getStringExtra("house_price") + (sale ? "万元" : "元"));
        dataBinding.tvPenson.setText(intent.getStringExtra("lease_identity"));
        dataBinding.tvFee1Lable.setText(owner ? "推广费" : sale ? "由买方承担中介费" : "由出租方承担中介费");
        dataBinding.tvFee1.setText(intent.getStringExtra(owner ? "extension_price" : "buyer_price"));
        dataBinding.tvFee2Lable.setText(owner ? "带看费" : sale ? "由卖方承担中介费" : "由承租方承担中介费");
        dataBinding.tvFee2.setText(intent.getStringExtra(owner ? "take_look_price" : "seller_price"));
        dataBinding.tvStarType.setText(intent.getStringExtra("hotel_stars"));
        dataBinding.tvDecorationDegree.setText(intent.getStringExtra("decoration_degree"));
        dataBinding.tvHouseType.setText(intent.getStringExtra("lease_type"));
        dataBinding.tvHouseShape.setText(intent.getStringExtra("lease_shape"));
        dataBinding.tvHouseConfigure.setText(intent.getStringExtra("lease_configure"));
        dataBinding.tvHouseSize.setText(intent.getStringExtra("house_area"));
        dataBinding.tvWatchTime.setText(intent.getStringExtra("watch_time"));
        dataBinding.tvUploadCertificate.setText(TextUtils.isEmpty(intent.getStringExtra("house_num")) ? "无" : "有");
        dataBinding.tvCertificateId.setText(intent.getStringExtra("house_num"));
    }

    /**
     * Sends every extra the form gave, with the post type and the step.
     */
    private void upload(int save) {
        Map<String, String> map = new TreeMap<>();
        Bundle extras = getIntent().getExtras();
        for (String key : extras.keySet()) {
            if (extras.get(key) != null) map.put(key, String.valueOf(extras.get(key)));
        }
        map.put("type", "3");
        map.put("save", String.valueOf(save));
        String json = CommonUtils.createJson(map);
        LogUtils.d("josn=" + json);
        RetrofitUtils.getInstance().createService(NewApiService.class).release(SPUtils.getHead(), CommonUtils.createBody(json))
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<String>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<String> response) {
                        if (save == 0) {
                            showPayConfirmDialog(response.getData());
                        } else {
                            SharedPreferences.Editor editor = getSharedPreferences("config", MODE_PRIVATE).edit();
                            for (String key : DRAFT) editor.putString(key, "");
                            editor.commit();
                            ToastUtils.showShort(response.getData());
                            startActivity(new Intent(PublishHousePreviewActivity.this, MainActivity.class));
                            finish();
                        }
                    }
                });
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.tv_publish:
                upload(0);
                break;
        }
    }

    private void showPayConfirmDialog(String price) {
        new MyDialog<DialogCommonBinding>(mContext, R.layout.dialog_common) {
            @Override
            public void initDataBinding(DialogCommonBinding binding) {
                binding.tvContent.setText(String.format(getString(R.string.total_consume_xidian), price));
                binding.tvTitle.setText(getString(R.string.attention));
                binding.tvOk.setOnClickListener(v -> {
                    upload(1);
                    dismiss();
                });
                binding.tvCancel.setOnClickListener(v -> dismiss());
            }
        }.show();
    }

    /**
     * One page per image; a tap opens the images full screen at that page.
     */
    public class ImageAdapter extends PagerAdapter {
        ArrayList<String> mData;

        public ImageAdapter(ArrayList<String> data) {
            mData = data;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = new ImageView(PublishHousePreviewActivity.this);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setOnClickListener(v -> {
                Intent intent = new Intent(PublishHousePreviewActivity.this, DetailImageActivity.class);
                intent.putExtra("image", mData);
                intent.putExtra("position", position);
                intent.putExtra("has_video", false);
                startActivity(intent);
            });
            container.addView(view);
            ImageUtils.display(view, mData.get(position));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_publish_house_preview;
    }
}
