/*
 * Shows a paged list fetched with the lookfollow request, with pull-to-refresh and load-more. The
 * page field holds the number of the next page to request. loadData() sends that number and then
 * increments it, a successful response appends the rows, and a failure or error steps the counter
 * back so the same page is requested again. Refresh resets the counter to 1 and empties the list
 * before its request is sent.
 */
package com.elvelix.ximaiwu.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicFragment;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.FilmList;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.FragmentKkFocusBinding;
import com.elvelix.ximaiwu.ui.MyOnScrollListener;
import com.elvelix.ximaiwu.ui.MyRecyclerAdapter;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

public class KanKanFocusFragement extends BasicFragment<FragmentKkFocusBinding> {

    @Override
    public int getContentView() {
        return R.layout.fragment_kk_focus;
    }

    MyRecyclerAdapter adapter;
    /**
     * Next page to request, 1-based; after page 1 has been requested it holds 2.
     */
    int page = 1;

    @Override
    public void init() {
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new MyRecyclerAdapter();
        adapter.setContext(requireContext());
        dataBinding.rvMain.setAdapter(adapter);
        MyOnScrollListener myOnScrollListener = new MyOnScrollListener(requireContext(), adapter);
        dataBinding.rvMain.addOnScrollListener(myOnScrollListener);
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // The list is emptied before the request is sent rather than when it succeeds, so
                // a failed refresh leaves the list empty until a later load succeeds.
                adapter.clear();
                loadData();
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends the current page value, which the previous request has already advanced.
                loadData();
            }
        });
    }

    @Override
    public void initView() {
        // First display sends page 1.
        loadData();
    }

    public void loadData() {

        Map<String, String> infoMap = new TreeMap<>();
        // Post-increment: the request carries the current value, for example 1, and page becomes 2
        // at once, before any response arrives.
        infoMap.put("page", "" + page++);
        String josn = CommonUtils.createJson(infoMap);
        LogUtils.d("josn=" + josn);
        RequestBody body = CommonUtils.createBody(josn);
        RetrofitUtils
                .getInstance()
                .createService(NewApiService.class)
                .lookfollow(SPUtils.getHead(), body)
                .compose(DefaultTransformer.<FilmList>create())
                .subscribe(new DefaultObserver<FilmList>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<FilmList> bean) {
                        LogUtils.e("----------" + bean.toString());
                        // Rows are always appended, because clearing for a refresh already
                        // happened in onRefresh.
                        adapter.adds(bean.getData().getList());
                        // Exceptions from stopping the spinners are swallowed so they cannot
                        // escape the callback.
                        try {
                            dataBinding.refreshLayout.finishRefresh();
                            dataBinding.refreshLayout.finishLoadMore();
                        } catch (Exception e) {
                        }
                    }

                    // Stops the spinners. page has already advanced, so it is stepped back and the
                    // next load-more requests the page that failed again.
                    @Override
                    public void onFail(BaseBean<FilmList> bean) {
                        page--;
                        try {
                            dataBinding.refreshLayout.finishRefresh();
                            dataBinding.refreshLayout.finishLoadMore();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Runs the base observer's error handling first, then performs the same
                        // rollback and spinner stop as onFail.
                        super.onError(throwable);
                        page--;
                        try {
                            dataBinding.refreshLayout.finishRefresh();
                            dataBinding.refreshLayout.finishLoadMore();
                        } catch (Exception e) {

                        }
                    }
                });
    }

}
