/*
 * Lists posts that match the search term saved in SPUtils, one tab per post type, with
 * pull-to-refresh and load-more paging. The tab index comes from the arguments and is turned into
 * the server's type on each load. reload resets the page and loads; it runs on first show, on
 * refresh and when a type 3 event arrives on the main thread. A reply for page 1 replaces the
 * adapter's rows and later pages append to them, and both indicators are stopped on success or
 * failure.
 */
package com.elvelix.ximaiwu.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicFragment;
import com.zenvabex.basiclibrary.basic.MessageEvent;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.FilmList;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.FragmentSearchRecommentBinding;
import com.elvelix.ximaiwu.ui.MyOnScrollListener;
import com.elvelix.ximaiwu.ui.MyRecyclerAdapter;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Posts matching the saved search term: tab index 0 searches every type, index 2..7 the post
 * type index - 1.
 */
public class SearchRecommendFragment extends BasicFragment<FragmentSearchRecommentBinding> {
    /**
     * Created together with the fragment instance; init later gives it the context and attaches it
     * to the list.
     */
    private final MyRecyclerAdapter adapter = new MyRecyclerAdapter();
    /**
     * Current page: reload resets it to 1 and load-more raises it.
     */
    int mPage = 1;

    public static SearchRecommendFragment newInstance(int index) {
        SearchRecommendFragment fragment = new SearchRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_search_recomment;
    }

    @Override
    public void init() {
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setContext(requireContext());
        dataBinding.rvMain.setAdapter(adapter);
        dataBinding.rvMain.addOnScrollListener(new MyOnScrollListener(requireContext(), adapter));
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> reload());
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            loadData();
        });
    }

    @Override
    public void initView() {
        reload();
    }

    @Override
    public void reload() {
        mPage = 1;
        loadData();
    }

    public void loadData() {
        int index = requireArguments().getInt("index");
        Map<String, String> map = new TreeMap<>();
        // The term is read at load time, so a new search takes effect as soon as reload runs.
        map.put("search", SPUtils.getSearch());
        // Index 0 and index 1 both map to type 0; from 2 up the type is one less, so index 3 sends
        // type 2 and index 7 sends type 6.
        map.put("type", String.valueOf(index == 0 ? 0 : index - 1));
        map.put("page", String.valueOf(mPage));
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .searchDynamic(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map)))
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<FilmList>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<FilmList> t) {
                        // The page is checked when the reply arrives: 1 replaces the rows,
                        // anything higher appends.
                        if (mPage == 1) {
                            adapter.notifyDataSetChanged(t.getData().getList());
                        } else {
                            adapter.adds(t.getData().getList());
                        }
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(BaseBean<FilmList> t) {
                        // A failure keeps the rows already shown and only stops the indicators.
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the pause on to the adapter so its rows learn the fragment left the foreground.
        adapter.onPause();
    }

    /**
     * Type 3: a new term was searched.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Other event types are ignored.
        if (event.type == 3) {
            reload();
        }
    }
}
