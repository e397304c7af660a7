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
import com.elvelix.ximaiwu.databinding.ActivityPublishPTPreviewBinding;
import com.elvelix.ximaiwu.utils.CalculateUtils;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Preview of a group-buy post (type 2) built from the form's extras. Publishing takes two
 * requests: save 0 returns the cost to confirm, save 1 publishes and clears the form's draft.
 */
public class PublishPTPreviewActivity extends BasicActivity<ActivityPublishPTPreviewBinding> {
    static final String[] DRAFT = {"pt_title", "pt_content", "pt_phone", "pt_pre", "pt_pt_num", "pt_pt_price", "pt_buy_num",
            "pt_day", "pt_link", "pt_market_price", "pt_put_num", "pt_share_num"};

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
        String price = intent.getStringExtra("group_price"), ratio = intent.getStringExtra("advance_ratio");
        dataBinding.tvPrice.setText("拼团价：" + price + "元");
        dataBinding.tvMarketPrice.setText("市场价：" + intent.getStringExtra("market_price") + "元");
        dataBinding.tvAdvanceRatio.setText("预付比例：" + ratio + "%");
        dataBinding.tvGoodsBalance.setText("余款：" + CalculateUtils.getGoodsBalance(price, ratio) + "元");
        dataBinding.tvPersonNum.setText("拼团人数：" + intent.getStringExtra("group_members"));
        dataBinding.tvPtTime.setText("结束时间：" + intent.getStringExtra("group_end_time"));
        dataBinding.llSale.setVisibility("1".equals(intent.getStringExtra("is_url")) ? View.VISIBLE : View.GONE);
        dataBinding.tvFreeShop.setText("1".equals(intent.getStringExtra("is_free_shipping")) ? "包邮" : "不包邮");
        dataBinding.tvArrivePay.setText("1".equals(intent.getStringExtra("is_arrive_pay")) ? "货到付款" : "");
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
        map.put("type", "2");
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
                            startActivity(new Intent(PublishPTPreviewActivity.this, MainActivity.class));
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
            ImageView view = new ImageView(PublishPTPreviewActivity.this);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setOnClickListener(v -> {
                Intent intent = new Intent(PublishPTPreviewActivity.this, DetailImageActivity.class);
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
        return R.layout.activity_publish_p_t_preview;
    }
}
