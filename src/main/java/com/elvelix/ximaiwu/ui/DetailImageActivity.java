/*
 * Shows a swipeable pager over the URLs passed in the intent. Each page is built on demand as
 * either a video player or a fit-center image, and it is removed when the pager drops it. The page
 * counter is set once for the starting page and then rewritten on every page change. Leaving the
 * screen releases any players the video library still holds.
 */
package com.elvelix.ximaiwu.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityDetailImageBinding;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;

/**
 * Full-screen pictures of a post: "image" is the list, "position" the page to open, "has_video"
 * says that page 0 is the video. A tap on a picture closes the viewer.
 */
public class DetailImageActivity extends BasicActivity<ActivityDetailImageBinding> {
    private ArrayList<String> mData;
    private boolean hasVideo;

    @Override
    public int getContentView() {
        return R.layout.activity_detail_image;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        mData = getIntent().getStringArrayListExtra("image");
        // A missing extra becomes an empty list, so getCount and the counter never read null. In
        // that case the pager has no pages.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        hasVideo = getIntent().getBooleanExtra("has_video", false);
    }

    @Override
    public void initView() {
        dataBinding.vpImage.setAdapter(new PagerAdapter() {
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view;
                // Only page 0 can be a video, and only when has_video is true. Its URL is
                // mData.get(0), so callers must put the video first in the list.
                if (position == 0 && hasVideo) {
                    StandardGSYVideoPlayer player = new StandardGSYVideoPlayer(DetailImageActivity.this);
                    player.setUp(mData.get(position), false, "");
                    // The player's back button finishes the activity.
                    player.getBackButton().setOnClickListener(v -> finish());
                    view = player;
                } else {
                    ImageView imageView = new ImageView(DetailImageActivity.this);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    ImageUtils.displayFitCenter(imageView, mData.get(position));
                    imageView.setOnClickListener(v -> finish());
                    view = imageView;
                }
                // The view fills the pager and is also returned as the page key. isViewFromObject
                // compares that key by identity, and destroyItem removes it.
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        dataBinding.vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based and the label is one-based: position 2 of 5 URLs shows
                // "3/5".
                dataBinding.tvIndex.setText((position + 1) + "/" + mData.size());
            }
        });
        // The label is also written here because, at position 0, the pager is already on that page
        // and no selection event fires. Passing false jumps to the page without a smooth scroll.
        int position = getIntent().getIntExtra("position", 0);
        dataBinding.tvIndex.setText((position + 1) + "/" + mData.size());
        dataBinding.vpImage.setCurrentItem(position, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees any video the library still holds once the player pages are gone.
        GSYVideoManager.releaseAllVideos();
    }
}
