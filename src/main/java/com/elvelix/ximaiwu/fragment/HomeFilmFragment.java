/*
 * Shows a paged feed of film posts with a banner on top, filtered by the current home city and a
 * chosen zone. Pull-to-refresh, load-more, the zone popup, the category strip and event-bus
 * messages all end in loadData, and some also call loadBanner. loadData builds its request from
 * the shared fields mPage and zoneIndex. Its callbacks merge each result into mFilmPostList, hand
 * it to HomePostsAdapter and stop the refresh layout's spinners. Video playback in the adapter is
 * paused whenever the fragment pauses or the host asks.
 */
package com.elvelix.ximaiwu.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.VideoView;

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
import com.elvelix.ximaiwu.databinding.FragmentHomeFilmBinding;
import com.elvelix.ximaiwu.defined.EventTypeDefined;
import com.elvelix.ximaiwu.ui.inter.IVideo;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.elvelix.ximaiwu.widget.HomeCategoryView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFilmFragment extends BasicFragment<FragmentHomeFilmBinding> implements IVideo {

    /**
     * Holds every page loaded so far: page 1 replaces its contents and later pages append, so the
     * adapter always gets the whole list.
     */
    private List<FilmList.Film> mFilmPostList = new ArrayList<>();
    private HomePostsAdapter mAdapter = new HomePostsAdapter();
    VideoView ijkplayer;

    /**
     * Sent as special_zone. The category strip stores its position unchanged, while the popup
     * stores its row plus one. Both write this field, so the latest choice from either control
     * wins.
     */
    private int zoneIndex = 0;
    private PopupWindow popWindow;

    /**
     * One-based page sent to the server; refreshFilm resets it to 1.
     */
    int mPage = 1;

    @Override
    public int getContentView() {
        return R.layout.fragment_home_film;
    }

    @Override
    public void init() {
        ijkplayer = new VideoView(requireContext());

        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.bindRecyclerView(dataBinding.rvMain, true);
        // A refresh reloads the banner and page 1 together. Each success or failure path of both
        // requests calls finishRefresh.
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadBanner();
                refreshFilm();
            }
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so loadData asks for the next page; the failure
                // paths step it back.
                mPage++;
                loadData();
            }
        });

        dataBinding.tvType.setOnClickListener(view -> {
            // The popup is built lazily on the first tap and shown at once; later taps toggle it.
            if (popWindow == null){
                initPopupWindow();
                popWindow.showAsDropDown(dataBinding.tvType);
            }else if (popWindow.isShowing()){
                popWindow.dismiss();
            }else {
                popWindow.showAsDropDown(dataBinding.tvType);
            }
        });

        dataBinding.rgCategory.setOnCategoryChangedListener(new HomeCategoryView.OnCategoryChangedListener() {
            @Override
            public void onCategoryChanged(int position) {
                zoneIndex = position;
                refreshFilm();
            }
        });
    }

    private void initPopupWindow() {
        View inflate = View.inflate(requireContext(), R.layout.layout_recyclerview, null);

        // Full screen width. Because the window is focusable and outside touches are enabled, a
        // tap outside dismisses it.
        popWindow = new PopupWindow(inflate, DisplayUtils.getScreenWidth(requireContext()), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setOutsideTouchable(true);

        RecyclerView recyclerView = inflate.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setHasFixedSize(true);

        List<String> strings = new ArrayList<>();
        strings.add("全部");
        strings.add("联络公开专区");
        strings.add("有奖分享专区");
        strings.add("喜点购物专区");
        strings.add("促销活动专区");

        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_text, strings) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.text, s);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The popup's rows map to zones 1 to 5, for example row 0 sends 1 and row 4 sends
                // 5.
                zoneIndex = position + 1;
                dataBinding.tvType.setText(strings.get(position));
                refreshFilm();
                popWindow.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void refreshFilm() {
        mPage = 1;
        loadData();
    }

    /**
     * Posts type 1, the city, the zone and the page. Constants.homePlace is written by the host
     * HomeFragment, and a trailing 市 is dropped, so "北京市" is sent as "北京".
     */
    public void loadData(){
        String filmPlace = Constants.homePlace;
        if (filmPlace.endsWith("市")) {
            filmPlace = filmPlace.substring(0, filmPlace.length() - 1);
        }
        // The TreeMap sorts the keys, so the JSON is built in a fixed key order.
        Map<String,String> map = new TreeMap<>();
        map.put("type","1");
        map.put("position", filmPlace);
        map.put("special_zone", String.valueOf(zoneIndex));
        map.put("page", String.valueOf(mPage));

        RequestBody requestBody = CommonUtils.createBody(CommonUtils.createJson(map));
        RetrofitUtils.getInstance()
                .createService(NewApiService.class)
                .indexPage(SPUtils.getHead(), requestBody)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<FilmList>(this,true) {
                    @Override
                    public void onSuccess(BaseBean<FilmList> t) {
                        // Page 1 starts a fresh list, which covers refresh, zone change and city
                        // change.
                        if (mPage == 1) {
                            mFilmPostList.clear();
                        }
                        // Expects a non-null data object and list on success.
                        mFilmPostList.addAll(t.getData().getList());
                        mAdapter.updateDatas(mFilmPostList);
                        finishLoadData();
                    }

                    @Override
                    public void onFail(BaseBean<FilmList> t) {
                        // Failures also stop the spinners so the layout does not stay stuck
                        // loading, and a failed later page is asked for again by the next
                        // load-more.
                        if (mPage > 1) mPage--;
                        finishLoadData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mPage > 1) mPage--;
                        finishLoadData();
                    }
                });
    }

    /**
     * Both spinners are finished because either a refresh or a load-more may be pending, and
     * finishing one that is idle does nothing visible.
     */
    private void finishLoadData(){
        if (dataBinding.refreshLayout != null) {
            dataBinding.refreshLayout.finishLoadMore();
            dataBinding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Requests banners with an empty position. The adapter is told whether any banner exists, so
     * an empty list turns the header off. Any exception in the callbacks is printed and swallowed.
     */
    public void loadBanner(){
        Map<String,String> map = new TreeMap<>();
        map.put("type","1");
        map.put("position", "");

        RequestBody body = CommonUtils.createBody(CommonUtils.createJson(map));
        RetrofitUtils.getInstance()
                .createService(NewApiService.class)
                .banner(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<BannerBean>>(this,true) {
                    @Override
                    public void onSuccess(BaseBean<ArrayList<BannerBean>> t) {
                        try {
                            dataBinding.refreshLayout.finishRefresh();
                            if (t.getData().isEmpty()) {
                                mAdapter.setHasBanner(false);
                            } else {
                                mAdapter.setHasBanner(true);
                            }
                            mAdapter.notifyDataSetChanged(t.getData());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(BaseBean<ArrayList<BannerBean>> t) {
                        try {
                            dataBinding.refreshLayout.finishRefresh();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        try {
                            dataBinding.refreshLayout.finishRefresh();
                        }catch (Exception exception){
                            exception.printStackTrace();
                        }
                    }
                });
    }

    /**
     * First load once the view exists: page 1 with zone 0, then the banner.
     */
    @Override
    public void initView() {
        //获取数据
        loadData();
        loadBanner();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    /**
     * Also called by HomeFragment when it is hidden, through the IVideo interface.
     */
    @Override
    public void pauseVideo() {
        if (mAdapter != null) {
            mAdapter.onPause();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // A city change or post-list refresh reloads from page 1 with the zone already chosen and
        // the current Constants.homePlace.
        if (event.type == EventTypeDefined.REFRESH_POST_LIST || event.type == EventTypeDefined.CHANGE_CITY_REFRESH) {
            refreshFilm();
        }
    }
}
