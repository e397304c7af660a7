/*
 * Builds a feed of at most one banner row followed by the posts. bindRecyclerView puts this
 * adapter and the posts adapter into one ConcatAdapter, so the banner row comes first.
 * setHasBanner and notifyDataSetChanged(list) control that row, while updateDatas and onPause go
 * straight to the posts adapter. With autoPlay, a scroll listener turns list positions into post
 * indexes and stores them as the posts adapter's center.
 */
package com.elvelix.ximaiwu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.ui.MyRecyclerAdapter;
import com.elvelix.ximaiwu.utils.UiUtils;
import com.youth.banner.Banner;
import com.zenvabex.basiclibrary.newbean.BannerBean;
import com.zenvabex.basiclibrary.newbean.FilmList;

import java.util.ArrayList;
import java.util.List;

/**
 * The video tab's list: an optional banner row (this adapter) followed by the posts, which
 * MyRecyclerAdapter shows with its inline video and opens in DetailActivity.
 */
public class HomePostsAdapter extends RecyclerView.Adapter<HomePostsAdapter.BannerHolder> {
    private final MyRecyclerAdapter postsAdapter = new MyRecyclerAdapter();
    private final ImageBannerAdapter bannerAdapter = new ImageBannerAdapter();
    private final List<BannerBean> banners = new ArrayList<>();
    /**
     * False by default, so no banner row is laid out until setHasBanner(true), even when banners
     * holds items.
     */
    private boolean hasBanner = false;

    static class BannerHolder extends RecyclerView.ViewHolder {
        Banner banner;

        BannerHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }
    }

    /**
     * Sets the banner row and the posts on the list. With autoPlay, the first fully visible post's
     * video plays, as in the other feeds.
     */
    public void bindRecyclerView(RecyclerView recyclerView, boolean autoPlay) {
        postsAdapter.setContext(recyclerView.getContext());
        recyclerView.setAdapter(new ConcatAdapter(this, postsAdapter));
        // Center starts at the first post when autoPlay is on; -1 matches no post position.
        postsAdapter.center = autoPlay ? 0 : -1;
        if (!autoPlay) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                RecyclerView.LayoutManager manager = rv.getLayoutManager();
                if (!(manager instanceof LinearLayoutManager)) {
                    return;
                }
                // List positions count the banner row; the posts adapter counts posts only.
                int center = ((LinearLayoutManager) manager).findFirstCompletelyVisibleItemPosition() - getItemCount();
                // Notifying only when the center moves avoids rebinding the same post on every
                // scrolled pixel.
                if (center >= 0 && center != postsAdapter.center) {
                    postsAdapter.center = center;
                    postsAdapter.notifyItemChanged(center);
                }
            }
        });
    }

    public void updateDatas(List<FilmList.Film> list) {
        postsAdapter.notifyDataSetChanged(list);
    }

    public void setHasBanner(boolean hasBanner) {
        this.hasBanner = hasBanner;
        // The row count flips between 0 and 1, so a full change notice is sent; ConcatAdapter
        // passes it on to the list.
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged(List<BannerBean> list) {
        banners.clear();
        // A null list leaves the banners empty.
        if (list != null) {
            banners.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void onPause() {
        postsAdapter.onPause();
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        // A copy is passed so that later clear and addAll calls on banners do not change the list
        // the banner already holds.
        UiUtils.setBanner(holder.banner, bannerAdapter, new ArrayList<>(banners));
    }

    @Override
    public int getItemCount() {
        // This count is also the offset the scroll listener subtracts to turn list positions into
        // post positions.
        return hasBanner ? 1 : 0;
    }
}
