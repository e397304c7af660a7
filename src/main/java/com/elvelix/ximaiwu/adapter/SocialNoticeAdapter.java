/*
 * Lists community notices, one row per SocialNoticeBean with its title and creation time. The list
 * is the caller's own object, so the caller must call a notify method after changing it. A row tap
 * hands that row's bean to the listener set with setOnItemClickListener.
 */
package com.elvelix.ximaiwu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.R;
import com.zenvabex.basiclibrary.bean.SocialNoticeBean;
import com.zenvabex.basiclibrary.utils.StringUtils;

import java.util.List;

/**
 * Rows of community notices (title and time). Shows the caller's list, which the caller refills.
 */
public class SocialNoticeAdapter extends RecyclerView.Adapter<SocialNoticeAdapter.NoticeHolder> {
    private final Context context;
    private final List<SocialNoticeBean> list;
    /**
     * May stay null, and taps are then ignored; it is read at tap time, so it can be set after
     * rows exist.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(SocialNoticeBean bean);
    }

    public SocialNoticeAdapter(Context context, List<SocialNoticeBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class NoticeHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_time;

        NoticeHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    @NonNull
    @Override
    public NoticeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NoticeHolder holder = new NoticeHolder(LayoutInflater.from(context).inflate(R.layout.layout_notice, parent, false));
        // One listener per holder: the position is looked up at tap time because a recycled holder
        // shows different rows.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // getAdapterPosition returns -1 while an update is pending, and the caller's list may
            // have shrunk since the last bind; both cases are skipped.
            if (onItemClickListener != null && position >= 0 && position < list.size()) {
                onItemClickListener.onItemClick(list.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeHolder holder, int position) {
        SocialNoticeBean bean = list.get(position);
        holder.tv_title.setText(StringUtils.getTextOrEmpty(bean.getTitle()));
        holder.tv_time.setText(StringUtils.getTextOrEmpty(bean.getCreate_time()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
