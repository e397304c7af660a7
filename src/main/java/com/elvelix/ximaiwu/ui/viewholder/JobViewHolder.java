/*
 * Binds one post from a FilmList.Film into a RecyclerView row and opens its detail screen on tap.
 * The constructor looks up the views once. display(film, isAdmin, isSelf) calls displayJob, which
 * fills the labels and texts through the private display(film, jobType) and loads the round
 * avatar, and then sets the review-state label. The bound film and admin flag are kept in fields,
 * so the one click listener per row uses whatever was bound last.
 */
package com.elvelix.ximaiwu.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.basiclibrary.newbean.FilmList;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.ui.DetailActivity;
import com.elvelix.ximaiwu.utils.ImageUtils;

public class JobViewHolder extends RecyclerView.ViewHolder {


    private ImageView iv_hot;

    private TextView tv_state; // 审核状态

    private ImageView iv_head; // 头像

    private TextView tv_name; // 昵称

    private TextView tv_time; // 发布时间

    private TextView tv_job_title; // 标题

    private TextView tv_job; // 招聘（转让）

    private TextView tv_position_title; // 暂定为开工时间，销售形式等

    private TextView tv_position; // 招聘（转让）职位

    private TextView tv_pay_title; // 暂定为消费

    private TextView tv_pay; // 招聘（转让）薪金

    private TextView tv_job_time_title; // 暂定为上班时间，简介

    private TextView tv_job_time; // 招聘（转让）上班时间

    /**
     * The film last bound by display(film, jobType); the click listener reads it at tap time.
     */
    private FilmList.Film film;

    /**
     * Admin flag from the last display(film, isAdmin, isSelf) call, passed on to DetailActivity;
     * displayJob alone leaves it unchanged.
     */
    private boolean isAdmin = false;

    public JobViewHolder(ViewGroup parent) {
        // Inflates layout_job with the parent for layout params but does not attach it, since
        // RecyclerView attaches rows itself.
        this(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_job, parent, false));
    }

    public JobViewHolder(final View itemView) {
        super(itemView);
        iv_hot = itemView.findViewById(R.id.iv_hot);
        tv_state = itemView.findViewById(R.id.tv_state);
        iv_head = itemView.findViewById(R.id.iv_head);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_job_title = itemView.findViewById(R.id.tv_job_title);
        tv_job = itemView.findViewById(R.id.tv_job);
        tv_position_title = itemView.findViewById(R.id.tv_position_title);
        tv_position = itemView.findViewById(R.id.tv_position);
        tv_pay_title = itemView.findViewById(R.id.tv_pay_title);
        tv_pay = itemView.findViewById(R.id.tv_pay);
        tv_job_time_title = itemView.findViewById(R.id.tv_job_time_title);
        tv_job_time = itemView.findViewById(R.id.tv_job_time);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id becomes a string by concatenation; film and isAdmin are read when the row
                // is tapped, not when the listener was made.
                DetailActivity.startActivity(v.getContext(), film.getId() + "", isAdmin);
            }
        });
    }

    public void display(FilmList.Film film, boolean isAdmin, boolean isSelf) {
        // A null film leaves every view as the previous binding left it.
        if (film == null) {
            return;
        }
        this.isAdmin = isAdmin;
        displayJob(film, film.getJob_type());
        // The state label shows only when status is 0 and isSelf is true; GONE otherwise so a
        // reused row drops an old label.
        if (0 == film.getStatus() && isSelf) {
            tv_state.setVisibility(View.VISIBLE);
        } else {
            tv_state.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the texts and avatar but does not touch isAdmin or the state label, so those keep what
     * a reused row last held.
     */
    public void displayJob(FilmList.Film film, int jobType) {
        if (film == null) {
            return;
        }
        display(film, jobType);
        ImageUtils.displayRound(iv_head, film.getAvatar());
    }

    private void display(FilmList.Film film, int jobType) {
        this.film = film;
        // Type 2 shows the sale titles; any other value, 0 included, falls to the recruitment
        // titles.
        if (2 == jobType) {
            tv_job_title.setText(R.string.apply_job_preview_name);
            tv_job_time_title.setText(R.string.apply_job_preview_brief);
            tv_position_title.setText(R.string.apply_job_preview_sales_form);
            tv_pay_title.setText(R.string.apply_job_preview_sale_price);
        } else {
            tv_job_title.setText(R.string.recruitment_preview_name);
            tv_job_time_title.setText(R.string.recruitment_preview_brief);
            tv_position_title.setText(R.string.recruitment_preview_opening_hours);
            tv_pay_title.setText(R.string.recruitment_preview_consume);
        }
        // Concatenating "" turns each value into text, so a null field appears as "null".
        tv_job.setText(film.getJob() + "");
        tv_name.setText(film.getName() + "");
        tv_position.setText(film.getJob_add() + "");
        tv_job_time.setText(film.getJob_time() + "");
        tv_time.setText(film.getCreate_time() + "");
        tv_pay.setText(film.getJob_payment() + "");
    }

}
