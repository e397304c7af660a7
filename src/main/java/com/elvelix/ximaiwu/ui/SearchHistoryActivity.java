/*
 * Lets the user start a search from typed text, a saved term or a server hot term, and each of
 * these opens SearchRecommendActivity with the term in the "content" extra. historyList is rebuilt
 * from SPUtils on every resume. list is filled by loadData on first view and on each
 * pull-to-refresh. MyRecyclerAdapter reads both lists as one sequence, history rows first, and
 * puts a section header on the first row of each part. Each change to either list is followed by
 * notifyDataSetChanged, so onResume relies on init having already set the adapter; otherwise
 * getAdapter() returns null.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.text.TextUtils;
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
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.HotSearch;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivitySearchHistoryBinding;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Shows the saved search history rows followed by the server's hot searches in one list.
 * historyList holds the history rows and list holds the hot searches.
 */
public class SearchHistoryActivity extends BasicActivity<ActivitySearchHistoryBinding> {

    @Override
    protected void onResume() {
        // historyList is rebuilt on every resume, so terms saved by SearchRecommendActivity appear
        // on return. Clearing first keeps rows from doubling.
        historyList.clear();
        ArrayList<String> list=SPUtils.getHistory();
        // newest history entry first
        for (String s:list){
            // Inserting at index 0 reverses the stored order: stored [a, b, c] becomes [c, b, a].
            historyList.add(0,new HotSearch(0,s));
        }
        // placeholder row so the history header is still shown
        if (list.size()==0){
            // The placeholder's empty title hides the title text in onBindViewHolder and makes its
            // click do nothing.
            historyList.add(new HotSearch(0,""));
        }
        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
        super.onResume();
    }


    @Override
    public void initView() {
        loadData();

    }
    /**
     * Hot searches from the server; loadData replaces its contents on each successful response.
     */
    ArrayList<HotSearch> list = new ArrayList<>();
   /**
    * History rows shown ahead of list; once onResume has run it is never empty.
    */
   ArrayList<HotSearch> historyList = new ArrayList<>();
    @Override
    public int getContentView() {
        return R.layout.activity_search_history;
    }

    /**
     * The search button and the back arrow share this handler, matched by view id.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // TextUtils.isEmpty only rejects zero length, so text made only of spaces still
                // starts a search.
                if (TextUtils.isEmpty(dataBinding.etSearch.getText().toString())) {

                    ToastUtils.showShort("请输入内容");
                    return;
                }

                Intent intent = new Intent(SearchHistoryActivity.this, SearchRecommendActivity.class);
                intent.putExtra("content",dataBinding.etSearch.getText().toString());
                startActivity(intent);
                break;
            case R.id.m_back:
                finish();
                break;
        }
    }

    @Override
    public void init() {

        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvMain.setAdapter(new MyRecyclerAdapter());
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
        params.put("search", "");
        String josn = CommonUtils.createJson(params);
        LogUtils.d("josn=" + josn);
        CommonUtils.createBody(josn);
        // The hot-search call sends only the header value from SPUtils.getHead().
        RetrofitUtils.getInstance().createService(NewApiService.class).hotSearch(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<HotSearch>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<ArrayList<HotSearch>> response) {
                        LogUtils.e("----------" + response.toString());
                        // Clearing before addAll replaces the old hot terms instead of appending a
                        // second copy on refresh.
                        list.clear();
                        list.addAll(response.getData());
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                        dataBinding.refreshLayout.finishRefresh();

                    }

                    @Override
                    public void onFail(BaseBean<ArrayList<HotSearch>> response) {
                        // Failure and error also end the refresh, so the pull-down indicator stops
                        // on every outcome while list keeps its previous contents.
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
     * Both sections use one row layout; the position decides whether a row shows a section header
     * and which list it reads.
     */
    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder> {

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(SearchHistoryActivity.this).inflate(R.layout.layout_search_history, parent, false);
            return new MyHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            // Holders are recycled, so visibility is reset on every bind before the header checks
            // below turn it back on.
            holder.tv_type.setVisibility(View.GONE);
            holder.tv_title.setVisibility(View.VISIBLE);
            if (position==0) {
                holder.tv_type.setVisibility(View.VISIBLE);
                holder.tv_type.setText("搜索历史");
                // With only the placeholder row, the history header shows without a title line.
                if (historyList.size()==1&&TextUtils.isEmpty(historyList.get(0).getTitle())){
                    holder.tv_title.setVisibility(View.GONE);
                    }else if (historyList.size()>1){
                        if (!TextUtils.isEmpty(historyList.get(0).getTitle())){
                        }
                }
            }
            // The first hot row carries the second header; with two history rows that is position
            // 2.
            if (position==historyList.size()) {
                holder.tv_type.setVisibility(View.VISIBLE);
                holder.tv_type.setText("热门搜索");
            }
            // history rows come first, hot searches after them
            HotSearch tem;
            if (position<historyList.size()) {
                tem = historyList.get(position);

            }else {
                // Example: with 3 history rows, position 5 reads list index 2.
                int temPosition = position - historyList.size();
                tem = list.get(temPosition);
                }
            // The listener is set again on every bind, capturing tem, so a recycled row opens the
            // term it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(tem.getTitle()))return;
                    Intent intent = new Intent(SearchHistoryActivity.this, SearchRecommendActivity.class);
                    intent.putExtra("content",tem.getTitle());
                    startActivity(intent);
                }
            });
            holder.tv_title.setText(tem.getTitle());

        }

        /**
         * Example: 3 history rows and 10 hot terms give 13 rows.
         */
        @Override
        public int getItemCount() {
            // After onResume, historyList always has at least one row, so the history header is
            // always shown.
            return list.size()+historyList.size();
        }

        /**
         * Position 0 has its own view type although both types inflate the same layout, so the
         * holder that carries the history header is not reused for other rows.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0) return 0;
            return 1;
        }

        /**
         * Looks up the two text views once per inflated row.
         */
        public class MyHolder extends RecyclerView.ViewHolder {
            public TextView tv_title;
            public TextView tv_type;

            public MyHolder(View v) {
                super(v);
                tv_title = v.findViewById(R.id.tv_title);
                tv_type = v.findViewById(R.id.tv_type);
            }
        }
    }
}
