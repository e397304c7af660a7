/*
 * Banner pages that load each BannerBean's image and, when it has a link, open it in WebActivity
 * with its title on tap.
 */
package com.elvelix.ximaiwu.adapter;

import android.text.TextUtils;

import com.elvelix.ximaiwu.ui.WebActivity;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.zenvabex.basiclibrary.newbean.BannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pages showing each banner's image; a banner with a link opens it on tap.
 */
public class ImageBannerAdapter extends BannerImageAdapter<BannerBean> {

    public ImageBannerAdapter() {
        this(new ArrayList<>());
    }

    public ImageBannerAdapter(List<BannerBean> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
        ImageUtils.display(holder.imageView, data.getImage());
        // A holder is reused for other banners, so an empty link sets null and drops the listener
        // an earlier banner left.
        holder.imageView.setOnClickListener(TextUtils.isEmpty(data.getUrl()) ? null
                : v -> WebActivity.startActivity(v.getContext(), data.getTitle(), data.getUrl()));
    }
}
