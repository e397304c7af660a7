/*
 * Lists notices in a RecyclerView, loaded from noticeLists when the screen opens and again on each
 * pull-to-refresh, and opens NoticeContentActivity with a notice's id when its row is tapped. The
 * inner adapter reads the activity's list field, and loadData replaces that list's contents before
 * refreshing the view. Load-more fetches nothing and only ends its footer.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.Notice;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityNoticesBinding;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

/**
 * 公告列表
 */
public class NoticesActivity extends BasicActivity<ActivityNoticesBinding> {

    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
        }
    }

    /**
     * Shared by the inner adapter and loadData. Each successful load replaces its contents.
     */
    ArrayList<Notice> list = new ArrayList<>();

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        // The inner MyRecyclerAdapter declared below shadows the package-level class of the same
        // name, so this creates the notice adapter bound to list.
        dataBinding.rvMain.setAdapter(new MyRecyclerAdapter());
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Ends the load-more footer after 2000 ms without any request; the list changes
                // only through refresh.
                refreshLayout.finishLoadMore(2000);
            }
        });
    }

    /**
     * 获取公告列表接口
     */
    public void loadData() {

        Map<String, String> map = new TreeMap<>();
        map.put("search", "");
        String josn = CommonUtils.createJson(map);
        LogUtils.d("josn=" + josn);
        RequestBody requestBody = CommonUtils.createBody(josn);
        RetrofitUtils.getInstance()
                .createService(NewApiService.class)
                .noticeLists(SPUtils.getHead(), requestBody)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<Notice>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<ArrayList<Notice>> bean) {
                        LogUtils.e("----------" + bean.toString());
                        // Clears the list before adding, so repeated refreshes replace rows
                        // instead of duplicating them.
                        list.clear();
                        list.addAll(bean.getData());
                        // A full refresh is used because the whole list has been replaced.
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                        // finishRefresh is called on the success, failure and error paths, so the
                        // refresh spinner stops whatever the outcome.
                        dataBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFail(BaseBean<ArrayList<Notice>> bean) {
                        dataBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dataBinding.refreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void initView() {

        // The first load runs when the screen opens, separate from pull-to-refresh.
        loadData();

    }

    @Override
    public int getContentView() {
        return R.layout.activity_notices;
    }


    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder> {


        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
            View view = LayoutInflater.from(NoticesActivity.this)
                    .inflate(R.layout.layout_notice, viewGroup, false);
            MyHolder holder = new MyHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent=new Intent(NoticesActivity.this,NoticeContentActivity.class);
                    // The id is sent as a string extra under "id", which NoticeContentActivity
                    // reads back.
                    intent.putExtra("id",list.get(holder.getAdapterPosition()).getId()+"");
                    startActivity(intent);
                }
            });

            return holder;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 gets its own view type, but onCreateViewHolder inflates the same layout
            // for both types, so the split only puts the first row's holder in a separate recycle
            // pool.
            if (position==0){
            return 0;
            }else {
                return 1;
            }
        }
        @Override
        public void onBindViewHolder(MyHolder viewHolder, int i) {
            // Each bind reads title and creation time from list at the bound index.
            viewHolder.tv_title.setText(list.get(i).getTitle());
            viewHolder.tv_time.setText(list.get(i).getCreate_time());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            public TextView tv_title, tv_time;

            public MyHolder(View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_time = itemView.findViewById(R.id.tv_time);
            }
        }
    }

}
