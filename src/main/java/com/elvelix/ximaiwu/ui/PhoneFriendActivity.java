/*
 * Reads every phone number from the device contacts, sends them as one comma-separated string, and
 * lists the users the server returns, each with a follow button. The contacts are read only after
 * the READ_CONTACTS runtime permission is granted; a refusal shows a toast and leaves the list
 * empty. The inner adapter reads straight from the activity's list field, which loadData refills
 * in place on each answer. A follow tap flips that row's local flag once the server reports
 * success.
 */
package com.elvelix.ximaiwu.ui;

import android.Manifest;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.RecommendFocus;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityPhoneFriendBinding;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Friends from the phone's contacts, opened from the recommended accounts: the users registered with
 * one of the contacts' numbers, each followed or unfollowed from its row.
 */
public class PhoneFriendActivity extends BasicActivity<ActivityPhoneFriendBinding> {
    /**
     * Shared between loadData, which clears and refills it, and the adapter, which reads it. Being
     * final, it stays the same instance for both.
     */
    private final ArrayList<RecommendFocus> list = new ArrayList<>();

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set before any data arrives; with the empty list it shows no rows.
        dataBinding.rvMain.setAdapter(new MyRecyclerAdapter());
    }

    @Override
    public void initView() {
        // loadData runs only from the granted callback, so the contacts query is made only once
        // the permission is granted.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.READ_CONTACTS)
                .onGranted(permissions -> loadData())
                .onDenied(permissions -> ToastUtils.showShort("请允许读取通讯录"))
                .start();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_phone_friend;
    }

    /**
     * Sends every number of the phone's contacts and lists the users the server finds for them.
     */
    private void loadData() {
        // The separator is put before every number except the first, so three numbers give
        // "n1,n2,n3". With no rows or a null cursor, an empty string is sent.
        StringBuilder mobiles = new StringBuilder();
        // Only the NUMBER column is requested, so getString(0) reads it. Each phone row is one
        // number, so a contact with two numbers adds both.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                mobiles.append(mobiles.length() == 0 ? "" : ",").append(cursor.getString(0));
            }
            cursor.close();
        }
        Map<String, String> map = new TreeMap<>();
        map.put("mobiles", mobiles.toString());
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .phoneFriends(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map)))
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<RecommendFocus>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<ArrayList<RecommendFocus>> bean) {
                        list.clear();
                        list.addAll(bean.getData());
                        // The whole list was replaced, so every row is redrawn.
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    public void click(View view) {
        if (view.getId() == R.id.m_back) {
            finish();
        }
    }

    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder> {

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(PhoneFriendActivity.this).inflate(R.layout.layout_fan, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            RecommendFocus focus = list.get(position);
            holder.tv_name.setText(focus.getName());
            holder.tv_remark.setText(focus.getAb_name());
            ImageUtils.displayRound(holder.iv_head, focus.getAvatar());
            // is_concerns 1 means the user is already followed, so the button offers to unfollow.
            holder.tv_focus.setText(focus.getIs_concerns() == 1 ? "取消关注" : "关注");
            // The same endpoint serves follow and unfollow; the tap sends only the user id.
            holder.tv_focus.setOnClickListener(view -> {
                Map<String, String> map = new TreeMap<>();
                map.put("user_id", focus.getUser_id());
                RetrofitUtils.getInstance().createService(NewApiService.class)
                        .concernsUser(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map)))
                        .compose(DefaultTransformer.create())
                        .subscribe(new DefaultObserver<String>(PhoneFriendActivity.this, true) {
                            @Override
                            public void onSuccess(BaseBean<String> bean) {
                                // 1 - value swaps 0 and 1: a followed row (1) becomes 0 and its
                                // label turns back to follow. focus is the list's own item, so the
                                // new value stays until the list is refilled.
                                focus.setIs_concerns(1 - focus.getIs_concerns());
                                notifyDataSetChanged();
                            }
                        });
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds the four views of a row, looked up once when the holder is created.
         */
        public class MyHolder extends RecyclerView.ViewHolder {
            public ImageView iv_head;
            public TextView tv_name;
            public TextView tv_remark;
            public TextView tv_focus;

            public MyHolder(@NonNull View itemView) {
                super(itemView);
                iv_head = itemView.findViewById(R.id.iv_head);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_remark = itemView.findViewById(R.id.tv_remark);
                tv_focus = itemView.findViewById(R.id.tv_focus);
            }
        }
    }
}
