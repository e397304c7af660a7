/*
 * Lists the name, mobile number and real name of each entry that seeCommentMobile returns for the
 * id in the "id" extra. loadData runs once from initView and again on every pull-to-refresh. Each
 * success replaces list and redraws MyRecyclerAdapter, and every outcome ends the refresh.
 */
package com.elvelix.ximaiwu.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.bean.SeePhone;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivitySeePhoneBinding;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

public class SeePhoneActivity extends BasicActivity<ActivitySeePhoneBinding> {

    /**
     * Loads the rows when the screen opens; refreshes reuse the same call.
     */
    @Override
    public void initView() {

        loadData();
    }

    /**
     * Rows shown by the adapter, replaced as a whole by each successful load.
     */
    ArrayList<SeePhone.PhoneBean> list = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_see_phone;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
        }
    }

    /**
     * Pull-to-refresh calls loadData again, and load-more is off, so the list never grows by
     * paging.
     */
    @Override
    public void init() {

        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvMain.setAdapter(new MyRecyclerAdapter());
        // Draws a line between rows.
        dataBinding.rvMain.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        dataBinding.refreshLayout.setEnableLoadMore(false);

    }

    public void loadData() {
        Map<String, String> params = new TreeMap<>();
        // The extra is sent as "dynamic_id"; a missing extra puts a null value in the map, which
        // TreeMap accepts.
        params.put("dynamic_id", getIntent().getStringExtra("id"));
        String josn = CommonUtils.createJson(params);
        LogUtils.d("josn=" + josn);
        // The JSON string becomes the request body, sent together with the header from
        // SPUtils.getHead().
        RequestBody body = CommonUtils.createBody(josn);
        RetrofitUtils.getInstance().createService(NewApiService.class).seeCommentMobile(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<SeePhone>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<SeePhone> response) {
                        LogUtils.e("----------" + response.toString());
                        // Clearing first keeps a refresh from appending duplicates.
                        list.clear();
                        list.addAll(response.getData().getList());
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                        dataBinding.refreshLayout.finishRefresh();

                    }

                    @Override
                    public void onFail(BaseBean<SeePhone> response) {
                        // Failures keep the old rows and only stop the refresh indicator.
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
     * One row per entry, each filled from list at the same position.
     */
    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder> {

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(SeePhoneActivity.this).inflate(R.layout.layout_see_phone, parent, false);
            return new MyHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            holder.tv_name.setText(list.get(position).getName());
            holder.tv_phone.setText(list.get(position).getMobile());
            // The real name is wrapped in parentheses: a value X shows as (X), and a null one as
            // (null).
            holder.tv_remark.setText("(" + list.get(position).getReal_name() + ")");

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Position 0 gets its own view type; both types inflate the same layout.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0) return 0;
            return 1;
        }

        /**
         * Holds the three text views, found once per inflated row.
         */
        public class MyHolder extends RecyclerView.ViewHolder {
            public TextView tv_name;
            public TextView tv_phone;
            public TextView tv_remark;

            public MyHolder(View v) {
                super(v);
                tv_phone = v.findViewById(R.id.tv_phone);
                tv_name = v.findViewById(R.id.tv_name);
                tv_remark = v.findViewById(R.id.tv_remark);
            }
        }
    }
}
