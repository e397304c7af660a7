/*
 * Shows a paged, pull-to-refresh list of posts with an optional banner, filtered by the home city
 * and a zone chosen from either a category bar or a drop-down popup. Every trigger reaches
 * loadData: the first view, refresh, load-more, a zone change or an EventBus message. loadData
 * posts type, city, zone and page to indexPage, and its callbacks replace or extend mPostList and
 * stop the refresh indicators. mPage and zoneIndex are shared state that callers set before
 * calling loadData, and the failure callbacks step mPage back. loadBanner runs independently and
 * only feeds the adapter's banner.
 */
package com.elvelix.ximaiwu.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicFragment;
import com.zenvabex.basiclibrary.basic.MessageEvent;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.BannerBean;
import com.zenvabex.basiclibrary.newbean.FilmList;
import com.zenvabex.basiclibrary.utils.DisplayUtils;
import com.elvelix.ximaiwu.Constants;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.adapter.HomePostsAdapter;
import com.elvelix.ximaiwu.databinding.FragmentHomePtBinding;
import com.elvelix.ximaiwu.defined.EventTypeDefined;
import com.elvelix.ximaiwu.ui.inter.IVideo;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home tab of group buys (type 2): banner, zone filter and the paged posts of the chosen city.
 */
public class HomePTFragement extends BasicFragment<FragmentHomePtBinding> implements IVideo {

    /**
     * Holds every page loaded since the last page-1 response; after each success the adapter
     * receives this whole list.
     */
    private final List<FilmList.Film> mPostList = new ArrayList<>();
    private final HomePostsAdapter mAdapter = new HomePostsAdapter();
    /**
     * Built on the first tvType click and reused afterwards.
     */
    private PopupWindow popWindow;
    /**
     * Sent as special_zone. The category bar sets it to its position, and the popup sets it to its
     * position plus one.
     */
    private int zoneIndex = 0;
    /**
     * Page to request. Load-more raises it before the call, and failures lower it by one but never
     * below 1.
     */
    int mPage = 1;

    @Override
    public int getContentView() {
        return R.layout.fragment_home_pt;
    }

    @Override
    public void init() {
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.bindRecyclerView(dataBinding.rvMain, true);
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> reload());
        // The page advances first, so loadData asks for the next page, and onSuccess appends
        // instead of clearing because mPage is above 1.
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            loadData();
        });
        // The first click builds and shows the popup. Later clicks dismiss it when it is showing
        // and show it again otherwise.
        dataBinding.tvType.setOnClickListener(view -> {
            if (popWindow == null) {
                initPopupWindow();
                popWindow.showAsDropDown(dataBinding.tvType);
            } else if (popWindow.isShowing()) {
                popWindow.dismiss();
            } else {
                popWindow.showAsDropDown(dataBinding.tvType);
            }
        });
        // The bar's position is used directly as the zone, and the page restarts at 1, so the
        // response replaces the list.
        dataBinding.rgCategory.setOnCategoryChangedListener(position -> {
            zoneIndex = position;
            mPage = 1;
            loadData();
        });
    }

    private void initPopupWindow() {
        View inflate = View.inflate(requireContext(), R.layout.layout_recyclerview, null);
        // The window is as wide as the screen. The final true makes it focusable, and together
        // with setOutsideTouchable a touch outside the window dismisses it.
        popWindow = new PopupWindow(inflate, DisplayUtils.getScreenWidth(requireContext()), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setOutsideTouchable(true);
        RecyclerView recyclerView = inflate.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        List<String> strings = new ArrayList<>();
        strings.add("全部");
        strings.add("联络公开专区");
        strings.add("有奖分享专区");
        strings.add("喜点购物专区");
        strings.add("促销活动专区");
        // Each row shows one of the five labels in R.id.text of layout_text.
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_text, strings) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.text, s);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // Popup rows are offset by one: the first row sends zone 1 and the row at position 2
            // sends zone 3, while the category bar's position 0 sends zone 0.
            zoneIndex = position + 1;
            dataBinding.tvType.setText(strings.get(position));
            mPage = 1;
            loadData();
            popWindow.dismiss();
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        // Posts and banner are requested independently, and neither waits for the other.
        loadData();
        loadBanner();
    }

    @Override
    public void reload() {
        // The pull-to-refresh listener ends up here. mPage is reset before loadData, so the
        // response replaces the list instead of appending.
        super.reload();
        loadBanner();
        mPage = 1;
        loadData();
    }

    public void loadData() {
        String place = Constants.homePlace;
        // Drops one trailing 市 from the city name; any place that does not end with it is sent
        // unchanged.
        if (place.endsWith("市")) {
            place = place.substring(0, place.length() - 1);
        }
        // The TreeMap iterates its keys in sorted order: page, position, special_zone, type.
        Map<String, String> map = new TreeMap<>();
        map.put("type", "2");
        map.put("position", place);
        map.put("special_zone", String.valueOf(zoneIndex));
        map.put("page", String.valueOf(mPage));
        // For example, with zoneIndex 3 and mPage 2 the body carries type 2, the trimmed place,
        // special_zone 3 and page 2, all as strings.
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .indexPage(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map)))
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<FilmList>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<FilmList> t) {
                        // mPage is read when the response arrives, not when the request was sent,
                        // and its value at that moment decides between replacing and appending.
                        if (mPage == 1) {
                            mPostList.clear();
                        }
                        mPostList.addAll(t.getData().getList());
                        // The adapter is given the full accumulated list, not just the new page.
                        mAdapter.updateDatas(mPostList);
                        finishLoadData();
                    }

                    @Override
                    public void onFail(BaseBean<FilmList> t) {
                        // A failed later page is asked for again by the next load-more.
                        if (mPage > 1) mPage--;
                        // Stops both indicators, because the request may have come from either a
                        // refresh or a load-more.
                        finishLoadData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first; the page is then rolled back
                        // the same way as in onFail.
                        super.onError(e);
                        if (mPage > 1) mPage--;
                        finishLoadData();
                    }
                });
    }

    private void finishLoadData() {
        dataBinding.refreshLayout.finishLoadMore();
        dataBinding.refreshLayout.finishRefresh();
    }

    public void loadBanner() {
        Map<String, String> map = new TreeMap<>();
        // Banner requests use the same type but do not depend on the city, the zone or the page.
        map.put("type", "2");
        map.put("position", "");
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .banner(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map)))
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<BannerBean>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<ArrayList<BannerBean>> t) {
                        // The banner flag is set before the data is passed in, so an empty list
                        // switches the banner off.
                        mAdapter.setHasBanner(!t.getData().isEmpty());
                        mAdapter.notifyDataSetChanged(t.getData());
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops playback in the adapter through pauseVideo.
        pauseVideo();
    }

    @Override
    public void pauseVideo() {
        // Implements IVideo, so code outside this fragment can pause the adapter's playback too.
        mAdapter.onPause();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Either event restarts at page 1 and reloads only the posts; the banner is left
        // unchanged.
        if (event.type == EventTypeDefined.REFRESH_POST_LIST || event.type == EventTypeDefined.CHANGE_CITY_REFRESH) {
            mPage = 1;
            loadData();
        }
    }
}
