/*
 * Lists houses of one category in the current home city, page by page. The category index and
 * title arrive as extras through startActivity. Every load builds its request from
 * Constants.homePlace, that index and the current page. A refresh sets page to 1 and its result
 * replaces the adapter's rows; a load-more increments page and its result is appended.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.FilmList;
import com.elvelix.ximaiwu.Constants;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityHouseListBinding;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Houses of one category of the house tab's shortcuts in the home city: category index i lists
 * house_type i + 1 (HouseTypeDefined).
 */
public class HouseListActivity extends BasicActivity<ActivityHouseListBinding> {
    MyRecyclerAdapter adapter;
    /**
     * One-based page of results to request next. The refresh and load-more listeners set it.
     */
    int page = 1;

    /**
     * Writes the title and index extras that init and loadData read.
     */
    public static void startActivity(Context context, String title, int index) {
        Intent intent = new Intent(context, HouseListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_house_list;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        dataBinding.tvTitle.setText(getIntent().getStringExtra("title"));
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyRecyclerAdapter();
        adapter.setContext(this);
        dataBinding.rvMain.setAdapter(adapter);
        dataBinding.rvMain.addOnScrollListener(new MyOnScrollListener(this, adapter));
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadData();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadData();
        });
    }

    @Override
    public void initView() {
        loadData();
    }

    public void loadData() {
        // Read on every load, so a change to the home place takes effect at the next refresh or
        // page.
        String place = Constants.homePlace;
        // A name ending in 市 (city) is sent without that last character. Other names are sent
        // unchanged.
        if (place.endsWith("市")) {
            place = place.substring(0, place.length() - 1);
        }
        Map<String, String> map = new TreeMap<>();
        map.put("type", "3");
        map.put("position", place);
        // index is zero-based and house_type is one-based, so index 0 requests type 1 and index 2
        // requests type 3. A missing extra falls back to index 0.
        map.put("house_type", String.valueOf(getIntent().getIntExtra("index", 0) + 1));
        map.put("page", String.valueOf(page));
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .indexPage(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map)))
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<FilmList>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<FilmList> t) {
                        // Page 1 replaces the rows, so a refresh drops earlier pages. Later pages
                        // go through adds and are appended.
                        if (page == 1) {
                            adapter.notifyDataSetChanged(t.getData().getList());
                        } else {
                            adapter.adds(t.getData().getList());
                        }
                        // Both indicators stop on either outcome, whichever gesture started the
                        // load.
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(BaseBean<FilmList> t) {
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes the pause on to the adapter, which also receives scroll events through
        // MyOnScrollListener.
        adapter.onPause();
    }

    public void click(View view) {
        if (view.getId() == R.id.m_back) {
            finish();
        }
    }
}
