/*
 * Adapter that always shows exactly one cell for picking a single video. While its list is empty,
 * the cell shows a chooser that opens the EasyPhotos album filtered to videos, using type as the
 * request code. Once an item exists, the cell shows the first item's thumbnail and a delete button
 * that removes it. The host activity must receive the album result under that request code and
 * pass the photos to addItems.
 */
package com.elvelix.ximaiwu.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.utils.GlideEngine;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class VideoRecyclerAdapter extends RecyclerView.Adapter<VideoRecyclerAdapter.MyHolder> {

    /**
     * Request code for the album launch; defaults to 101, and the host must check the same value.
     */
    int type = 101;
    ArrayList<Photo> list = new ArrayList<>();
    Activity context;

    public VideoRecyclerAdapter(Activity context) {
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Items are appended, but only position 0 is ever shown because the count is fixed at 1.
     */
    public void addItems(ArrayList<Photo> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns null when the list is empty. When it is not empty, a position past the end throws
     * IndexOutOfBoundsException.
     */
    public Photo getItem(int position) {
        if (list.size() > 0)
            return list.get(position);
        else
            return null;
    }

    public int getListSize() {
        return list.size();
    }


    public Context getContext() {
        return context;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 when empty and 1 otherwise; onCreateViewHolder inflates the same layout for both
        // types.
        if (list.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_image, parent, false);
        MyHolder holder = new MyHolder(view);
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the first element, the only one shown. Rebinding the cell then shows the
                // chooser once the list is empty.
                list.remove(0);
                notifyItemChanged(holder.getAdapterPosition());
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        if (list.size() == 0) {
            holder.iv_content.setVisibility(View.GONE);
            holder.ll_choose.setVisibility(View.VISIBLE);
            holder.ll_choose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows videos only; start(type) delivers the pick to the host activity's
                    // onActivityResult under that request code.
                    EasyPhotos.createAlbum(context, false, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider").filter("video")
                            .start(type);
                }
            });
        } else {
            holder.iv_content.setVisibility(View.VISIBLE);
            holder.ll_choose.setVisibility(View.GONE);
            holder.iv_delete.setVisibility(View.VISIBLE);
            // The position here is always 0, because getItemCount returns 1.
            ImageUtils.display(holder.iv_content, list.get(position).path);
        }
    }

    @Override
    public int getItemCount() {
        // The single cell is the chooser or the chosen video, so this does not track the list
        // size.
        return 1;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public ImageView iv_content, iv_delete, iv_icon;
        public View ll_choose;
        public TextView tv_type;

        public MyHolder(View itemView) {
            super(itemView);
            iv_content = itemView.findViewById(R.id.iv_content);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            ll_choose = itemView.findViewById(R.id.ll_choose);
            tv_type = itemView.findViewById(R.id.tv_type);
        }

    }
}
