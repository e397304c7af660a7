/*
 * Shows a searchable list of users, loaded from the userConcerns request and filtered on the
 * server by the text typed into the search box. Pull-to-refresh, the first showing and every edit
 * of the search text all call loadData, which posts the current text and replaces the shared list
 * with the reply. The adapter reads that same list and gives the first and last rows their own
 * backgrounds, and tapping a row opens FocusPersonActivity with that user's id.
 */
package com.elvelix.ximaiwu.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicFragment;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.MIneFocus;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.FragmentFocusMyBinding;
import com.elvelix.ximaiwu.ui.FocusPersonActivity;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

public class FocusMyFragement extends BasicFragment<FragmentFocusMyBinding> {
    /**
     * Rows shown by the adapter; loadData clears and refills it on each accepted reply, so it
     * holds only the latest result.
     */
    ArrayList<MIneFocus> list = new ArrayList<>();
    /**
     * Current search text, empty until the user types; the first load sends the empty value as it
     * is.
     */
    String key = "";

    @Override
    public void init() {
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rvMain.setAdapter(new MyRecyclerAdapter());
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // Load-more is off because each request returns the whole result in one reply, with no
        // paging.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        // Every edit fires a new request, so fast typing sends several in a row; the key check in
        // onSuccess keeps only the reply that matches the latest text.
        dataBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stored before loadData so that both the request and the later staleness check
                // see the new text.
                key = editable.toString();
                loadData();
            }
        });
    }

    @Override
    public void initView() {
        loadData();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_focus_my;
    }

    /**
     * Builds a request body from a map holding only the search key, posts it with the header from
     * SPUtils.getHead(), and on reply updates the list and ends any pull-to-refresh.
     */
    public void loadData() {
        Map<String, String> map = new TreeMap<>();
        map.put("search", key);
        String json = CommonUtils.createJson(map);
        LogUtils.d("josn=" + json);
        RequestBody body = CommonUtils.createBody(json);
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .userConcerns(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<MIneFocus>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<ArrayList<MIneFocus>> bean) {
                        LogUtils.e("----------" + bean.toString());
                        // A reply for an older search text is dropped; the newer one follows.
                        if (!key.equals(map.get("search"))) return;
                        // Replaces rather than appends, so the list mirrors the newest reply;
                        // notifyDataSetChanged then redraws every row.
                        list.clear();
                        list.addAll(bean.getData());
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                        dataBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFail(BaseBean<ArrayList<MIneFocus>> bean) {
                        // The spinner is stopped on failure and on error too, so a failed pull
                        // does not leave it running.
                        dataBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dataBinding.refreshLayout.finishRefresh();
                    }
                });

    }

    /**
     * Reads the fragment's list directly, so any change to that list must be followed by a notify
     * call on this adapter.
     */
    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder> {

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row layout is shared with the recommend list; views this screen does not use are
            // hidden below.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_fan, parent, false);
            MyHolder holder = new MyHolder(view);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(requireContext(), FocusPersonActivity.class);
                    // The position is read at click time, not bind time, so the id follows the row
                    // after the list changes; a row being laid out anew has none yet.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The user id is sent as a string extra under "id"; the empty-string prefix
                    // turns it into text whatever its type.
                    intent.putExtra("id", "" + list.get(holder.getAdapterPosition()).getUser_id());
                    startActivity(intent);
                }
            });
            // The follow button is hidden once per holder, and no bind step shows it again, so it
            // stays hidden in every row.
            holder.tv_focus.setVisibility(View.GONE);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            // The first row gets top_white, the last row bottom_white and the middle rows plain
            // white; with a single row, position 0 matches first and takes only the top
            // background.
            if (position == 0) {
                holder.itemView.setBackgroundResource(R.drawable.top_white);
            } else if (position == getItemCount() - 1) {
                holder.itemView.setBackgroundResource(R.drawable.bottom_white);
            } else {
                holder.itemView.setBackgroundResource(R.color.white);
            }
            holder.tv_name.setText(list.get(position).getName());
            holder.tv_remark.setText(list.get(position).getAutograph());
            ImageUtils.displayRound(holder.iv_head, list.get(position).getAvatar());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * viewType is not read in onCreateViewHolder, so its only effect is that the first row's
         * holder is kept in a separate recycle pool from the rest.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 0;
            }
            return 1;
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            public TextView tv_focus;
            public TextView tv_name;
            public TextView tv_remark;
            public ImageView iv_head;

            public MyHolder(@NonNull View itemView) {
                super(itemView);
                tv_focus = itemView.findViewById(R.id.tv_focus);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_remark = itemView.findViewById(R.id.tv_remark);
                iv_head = itemView.findViewById(R.id.iv_head);
            }

        }
    }
}
