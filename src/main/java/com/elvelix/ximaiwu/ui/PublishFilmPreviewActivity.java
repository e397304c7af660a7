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
import com.elvelix.ximaiwu.databinding.ActivityPublishFilmPreviewBinding;
import com.elvelix.ximaiwu.upload.FileUploadManager;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Preview of a video post (type 1) built from the form's extras. The form hands on its pictures as
 * local files: they are uploaded first. Publishing takes two requests: save 0 returns the cost to
 * confirm, save 1 publishes and clears the form's draft.
 */
public class PublishFilmPreviewActivity extends BasicActivity<ActivityPublishFilmPreviewBinding> {
    static final String[] DRAFT = {"film_title", "film_content", "film_phone", "film_pre", "film_link", "film_put_num",
            "film_buy_num", "film_day", "film_market_price", "film_share_num", "film_stock"};
    ArrayList<String> images;
    ArrayList<String> imageUrls;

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
        images = new Gson().fromJson(intent.getStringExtra("image"), new TypeToken<ArrayList<String>>() {
        }.getType());
        dataBinding.banner.setAdapter(new ImageAdapter(images));
        if (images.isEmpty()) dataBinding.banner.setVisibility(View.GONE);
        dataBinding.tvTitle.setText(intent.getStringExtra("title"));
        dataBinding.tvContent.setText(intent.getStringExtra("detail"));
        dataBinding.tvLocation.setText(intent.getStringExtra("province") + intent.getStringExtra("city") + intent.getStringExtra("address"));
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
        map.remove("image");
        map.put("dynamic_image", new Gson().toJson(imageUrls));
        map.put("type", "1");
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
                            startActivity(new Intent(PublishFilmPreviewActivity.this, MainActivity.class));
                            finish();
                        }
                    }
                });
    }

    /**
     * Uploads the pictures one after another from index i, then asks for the cost.
     */
    private void uploadImages(int i) {
        if (i == images.size()) {
            hideLoading();
            upload(0);
            return;
        }
        FileUploadManager.getInstance().uploadFile2Qiniu(images.get(i), (success, url) -> {
            if (success) {
                imageUrls.add(url);
                uploadImages(i + 1);
            } else {
                hideLoading();
                ToastUtils.showShort("上传图片失败");
            }
        });
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.tv_publish:
                if (imageUrls == null || imageUrls.size() < images.size()) {
                    imageUrls = new ArrayList<>();
                    showLoading("上传中...");
                    uploadImages(0);
                } else {
                    upload(0);
                }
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
            ImageView view = new ImageView(PublishFilmPreviewActivity.this);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setOnClickListener(v -> {
                Intent intent = new Intent(PublishFilmPreviewActivity.this, DetailImageActivity.class);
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
        return R.layout.activity_publish_film_preview;
    }
}
