/*
 * Shows a paged list of films fetched from the myHistory endpoint, with pull-to-refresh and
 * load-more. Both gestures change the shared page counter and then call loadData, which posts that
 * page as a JSON body with the stored head value. The success callback either replaces the list
 * (page 1) or appends to it, pushes the list into the adapter and switches between the list and
 * the empty view. The failure callbacks stop both indicators and roll the counter back, so a
 * failed later page is requested again.
 */
package com.elvelix.ximaiwu.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.FilmList;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityBrownLogBinding;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

public class BrownLogActivity extends BasicActivity<ActivityBrownLogBinding> {

    /**
     * Holds every film from all pages loaded so far, in page order; it is cleared only when a
     * page-1 response arrives.
     */
    ArrayList<FilmList.Film> list=new ArrayList<>();
    MyRecyclerAdapter adapter;
    /**
     * Page number that loadData sends. Refresh sets it to 1, load-more raises it before the
     * request, and the failure paths lower it again.
     */
    int page =1;

    /**
     * Only the back button is handled here; any other view id does nothing.
     */
    public void click(View view) {
        switch (view.getId()){
            case R.id.m_back:
                finish();
                break;
        }
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this,true);
        ScreentUtils.setStatueHeight(this,dataBinding.tvStatueBar);

        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is given the context before it is attached to the list and handed to the
        // scroll listener.
        adapter=new MyRecyclerAdapter();
        adapter.setContext(this);
        dataBinding.rvMain.setAdapter(adapter);

        MyOnScrollListener onScrollListener = new MyOnScrollListener(this,adapter);
        dataBinding.rvMain.addOnScrollListener(onScrollListener);

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear the list, so a refresh replaces the items
                // rather than appending a second copy of page 1.
                page=1;
                loadData();
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request so loadData asks for the next page; for
                // example, after pages 1 and 2 it becomes 3.
                page++;
                loadData();
            }
        });
    }

    @Override
    public void initView() {
        loadData();
    }
    public void loadData(){
        // Only the "page" key is sent, as a decimal string.
        Map<String,String> map = new TreeMap<>();
        map.put("page",String.valueOf(page));

        String josn = CommonUtils.createJson(map);
        LogUtils.d("josn="+josn);
        RequestBody requestBody = CommonUtils.createBody(josn);
        RetrofitUtils.getInstance().createService(NewApiService.class).myHistory(SPUtils.getHead(),requestBody)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<FilmList>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<FilmList> t) {
                        // The page is read when the response arrives, so a response for page 1
                        // wipes the items and one for page 3 is added after pages 1 and 2.
                        if (page==1){
                            list.clear();
                        }
                        list.addAll(t.getData().getList());
                        adapter.notifyDataSetChanged(list);
                        // Both indicators are stopped because either gesture, or the first load
                        // from initView, may have started this request.
                        dataBinding.refreshLayout.finishLoadMore();
                        dataBinding.refreshLayout.finishRefresh();

                        // The empty view is shown only when no page has returned any film,
                        // including after a refresh that comes back empty.
                        if (list.size()>0){
                            dataBinding.refreshLayout.setVisibility(View.VISIBLE);
                            dataBinding.llEmptyView.setVisibility(View.GONE);
                        }else {
                            dataBinding.refreshLayout.setVisibility(View.GONE);
                            dataBinding.llEmptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    // The indicators are stopped and a failed later page is given back, so the next
                    // load-more asks for it again; the list is left as it is.
                    @Override
                    public void onFail(BaseBean<FilmList> t) {
                        if (page > 1) page--;
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.refreshLayout.finishLoadMore();
                    }

                    // The base observer handles the error first, then the page is given back as on
                    // failure and the indicators are stopped.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (page > 1) page--;
                        dataBinding.refreshLayout.finishLoadMore();
                        dataBinding.refreshLayout.finishRefresh();
                    }
                });

    }

    @Override
    public int getContentView() {
        return R.layout.activity_brown_log;
    }
}
