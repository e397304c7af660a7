/*
 * Drives a grid of picked photos capped at nine, with a trailing "add" cell while there is room.
 * getItemCount reports one extra slot until nine photos are held, and onBindViewHolder passes null
 * for that slot. display turns a null into the add cell, which opens the EasyPhotos album for the
 * remaining count. Picked photos come back through addItems, and the delete icon removes the photo
 * at the holder's position; both refresh the whole list. The album request code is the type field,
 * so a host activity can tell several adapters apart.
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

import com.zenvabex.basiclibrary.common.ToastUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.utils.GlideEngine;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyHolder> {
    /**
     * Request code passed to the album's start call; defaults to 101.
     */
    int type=101;
    ArrayList<Photo> list = new ArrayList<>();
    /**
     * Activity that launches the album and receives its result.
     */
    Activity context;
    public ImageAdapter(Activity context){
        this.context=context;
    }
    public Context getContext(){
        return context;
    }
    public void setContext(Activity context){
        this.context=context;
    }

    public void setType(int type){
        this.type=type;
    }
    public void addItems(ArrayList<Photo> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    public Photo getItem(int position){
        // Positions are offset by one here, so position 0 returns null and position 3 returns the
        // photo at index 2.
        if (position<1)return null;
        return list.get(position-1);
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image,parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        // Any position past the last photo binds null, which display renders as the add cell.
        holder.display(position<list.size()?list.get(position):null);
    }

    @Override
    public int getItemCount() {

        // With 4 photos there are 5 cells, and the last one is the add cell. At 9 or more photos
        // the count stays at 9 and no add cell is shown.
        return list.size()>=9?9:list.size()+1;
    }


    public class MyHolder extends RecyclerView.ViewHolder {


        public ImageView iv_content;
        public ImageView iv_delete;
        public ImageView iv_icon;
        public View ll_choose;
        public TextView tv_type;

        public MyHolder(View itemView) {
            super(itemView);

            this.iv_content = itemView.findViewById(R.id.iv_content);
            this.iv_delete = itemView.findViewById(R.id.iv_delete);
            this.iv_icon = itemView.findViewById(R.id.iv_icon);
            this.ll_choose = itemView.findViewById(R.id.ll_choose);
            this.tv_type = itemView.findViewById(R.id.tv_type);
            ll_choose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.size() < 9) {
                        EasyPhotos.createAlbum(context,false, GlideEngine.getInstance())
                                .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                .setCount(9-list.size())
                                .start(type);
                    } else {
                        ToastUtils.showShort("请先删除图片");
                    }
                }
            });
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is -1 while the holder is detached or its position is
                    // pending, so no photo is removed in that case.
                    if(getAdapterPosition()>=0){
                        list.remove(getAdapterPosition());
                    }
                    notifyDataSetChanged();
                }
            });
        }
        public void display(Photo photo){
            if (photo!=null){
                iv_content.setVisibility(View.VISIBLE);
                ll_choose.setVisibility(View.GONE);
                iv_delete.setVisibility(View.VISIBLE);
                ImageUtils.displayImage(iv_content,photo.path);
            }else{
                iv_content.setVisibility(View.GONE);
                ll_choose.setVisibility(View.VISIBLE);
                iv_icon.setImageResource(R.mipmap.scfm);
                tv_type.setText("点击商品上传封面");
                iv_delete.setVisibility(View.GONE);
            }
        }
    }
}
