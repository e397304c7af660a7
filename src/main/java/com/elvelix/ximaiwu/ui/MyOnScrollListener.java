/*
 * Tracks which row of a linear RecyclerView is the first fully visible one and passes it to the
 * given adapter's center field. On each scroll event it compares the new position with
 * adapter.center and, when they differ, stores it and redraws only that row.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;
import com.zenvabex.basiclibrary.common.LogUtils;

public class MyOnScrollListener extends RecyclerView.OnScrollListener {
    MyRecyclerAdapter adapter;
    VideoView ijkplayer;
    public MyOnScrollListener(Context context,MyRecyclerAdapter adapter) {
        this.adapter = adapter;
        ijkplayer = new VideoView<>(context);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    int center = -1 ;
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully visible, and that
        // value is stored in adapter.center like any other.
        int center = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        // Acting only on a change keeps scroll events that do not move the top row from rebinding
        // it, for example after scrolling a few pixels inside one tall row.
        if (center != adapter.center){
            LogUtils.i("kkkk:"+center);
            adapter.center = center;
            adapter.notifyItemChanged(center);
        }
    }
}
