/*
 * Shows a video post preview and, on publish, uploads the form's local pictures before the base
 * class's flow goes on. images holds the local paths from the "image" extra. publish uploads them
 * one at a time into imageUrls and then calls upload(0). fill replaces the local paths in the
 * request map with the uploaded URLs under "dynamic_image". imageUrls is kept between attempts, so
 * a second publish after a full upload does not upload again.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityPublishFilmPreviewBinding;
import com.elvelix.ximaiwu.upload.FileUploadManager;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * Preview of a video post (type 1) built from the form's extras. The form hands on its pictures as
 * local files: they are uploaded first.
 */
public class PublishFilmPreviewActivity extends PublishPreviewActivity<ActivityPublishFilmPreviewBinding> {
    static final String[] DRAFT = {"film_title", "film_content", "film_phone", "film_pre", "film_link", "film_put_num",
            "film_buy_num", "film_day", "film_market_price", "film_share_num", "film_stock"};

    /**
     * Local picture paths parsed in initView; publish and uploadImages read their count and
     * entries.
     */
    ArrayList<String> images;
    /**
     * Uploaded URLs, in the same order as images. It stays null until the first publish.
     */
    ArrayList<String> imageUrls;

    public PublishFilmPreviewActivity() {
        super("1", DRAFT);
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
        images = new Gson().fromJson(intent.getStringExtra("image"), new TypeToken<ArrayList<String>>() {
        }.getType());
        dataBinding.banner.setAdapter(new ImageAdapter(images));
        // An empty picture list hides the banner.
        if (images.isEmpty()) dataBinding.banner.setVisibility(View.GONE);
        dataBinding.tvTitle.setText(intent.getStringExtra("title"));
        dataBinding.tvContent.setText(intent.getStringExtra("detail"));
        dataBinding.tvLocation.setText(intent.getStringExtra("province") + intent.getStringExtra("city") + intent.getStringExtra("address"));
    }

    @Override
    protected void fill(Map<String, String> map) {
        // The local paths under "image" are dropped, and the uploaded URLs are put in as a JSON
        // array under "dynamic_image".
        map.remove("image");
        map.put("dynamic_image", new Gson().toJson(imageUrls));
    }

    /**
     * Uploads the pictures first, once, then asks for the cost.
     */
    @Override
    protected void publish() {
        // Uploads when nothing has been uploaded yet or a previous run stopped early. For example,
        // 3 pictures with 2 URLs from a failed run start over from an empty list and upload all 3.
        // With no pictures, the chain reaches upload(0) at once.
        if (imageUrls == null || imageUrls.size() < images.size()) {
            imageUrls = new ArrayList<>();
            showLoading("上传中...");
            uploadImages(0);
        } else {
            upload(0);
        }
    }

    /**
     * Uploads the pictures one after another from index i, then asks for the cost.
     */
    private void uploadImages(int i) {
        // Reaching the end of the list is the only way on to upload(0). A failed upload stops the
        // chain with a toast and leaves imageUrls short, so the next publish starts over.
        if (i == images.size()) {
            hideLoading();
            upload(0);
            return;
        }
        // Each upload starts from the callback of the previous one, so the URLs are added in
        // picture order.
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

    @Override
    public int getContentView() {
        return R.layout.activity_publish_film_preview;
    }
}
