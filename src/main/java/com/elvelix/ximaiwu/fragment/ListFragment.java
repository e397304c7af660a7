/*
 * Shows the user's own posts of one type in a pull-to-refresh list, one server page at a time.
 * newInstance stores the type in the arguments. init wires up the list, its scroll listener and
 * the refresh and load-more handlers, and initView makes the first load. Each load reads the type
 * from the arguments and the shared page counter and posts both to myDynamic. On page 1 the reply
 * replaces the adapter's rows and on later pages it is appended; on any outcome both indicators
 * are stopped.
 */
package com.elvelix.ximaiwu.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicFragment;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.FilmList;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.FragmentKkPublishBinding;
import com.elvelix.ximaiwu.ui.MyOnScrollListener;
import com.elvelix.ximaiwu.ui.MyRecyclerAdapter;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * My posts of one type (0 = all), newest first, page by page; posts still under review show their state.
 */
public class ListFragment extends BasicFragment<FragmentKkPublishBinding> {

    MyRecyclerAdapter adapter;
    /**
     * Page counter shared by both refresh handlers and loadData: 1 means the next reply replaces
     * the rows, and any higher value means it is appended.
     */
    int page = 1;

    /**
     * loadData reads the type back from the arguments on every call, so the fragment must be built
     * here or with a "type" argument, or requireArguments throws.
     */
    public static ListFragment newInstance(int type) {
        ListFragment fragment = new ListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_kk_publish;
    }

    @Override
    public void init() {
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new MyRecyclerAdapter();
        adapter.setContext(requireContext());
        adapter.setSelf(true);
        dataBinding.rvMain.setAdapter(adapter);
        dataBinding.rvMain.addOnScrollListener(new MyOnScrollListener(requireContext(), adapter));
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull to refresh restarts from page 1, so onSuccess replaces the rows rather than
            // appending them.
            page = 1;
            loadData();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request: with pages 1 and 2 shown, the next load-more
            // asks for page 3.
            page++;
            loadData();
        });
    }

    @Override
    public void initView() {
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the pause on to the adapter, which this fragment otherwise tells nothing about
        // its lifecycle.
        adapter.onPause();
    }

    public void loadData() {
        Map<String, String> map = new TreeMap<>();
        map.put("type", String.valueOf(requireArguments().getInt("type")));
        map.put("page", String.valueOf(page));
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .myDynamic(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map)))
                .compose(DefaultTransformer.<FilmList>create())
                .subscribe(new DefaultObserver<FilmList>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<FilmList> bean) {
                        // The page is read when the reply arrives, so the choice between replacing
                        // and appending follows the counter's current value.
                        if (page == 1) {
                            adapter.notifyDataSetChanged(bean.getData().getList());
                        } else {
                            adapter.adds(bean.getData().getList());
                        }
                        // Both indicators are stopped because one callback serves both refresh and
                        // load-more and does not know which of them started the request.
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(BaseBean<FilmList> bean) {
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Lets the base observer handle the error first, then stops the indicators
                        // the same way onFail does.
                        super.onError(e);
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.refreshLayout.finishLoadMore();
                    }
                });
    }
}
