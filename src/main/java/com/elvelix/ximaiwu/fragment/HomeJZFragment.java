/*
 * Shows a paged list of job posts under an optional banner-and-tabs header in one RecyclerView.
 * The triggers are pull-to-refresh, load-more, the zone dropdown, the category view, the header
 * tabs and bus events. Each one resets or advances `page`, sometimes changes `zoneIndex` or
 * `jobType`, and then calls loadData, which posts those values and replaces or extends `list`.
 * loadBanner fills `bannerList` and sets `mHasBanner` independently. The inner adapter reads both
 * lists and the flag to decide whether row 0 is the header and how far the job rows are shifted.
 */
package com.elvelix.ximaiwu.fragment;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicFragment;
import com.zenvabex.basiclibrary.basic.MessageEvent;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.BannerBean;
import com.zenvabex.basiclibrary.newbean.FilmList;
import com.zenvabex.basiclibrary.utils.DisplayUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.adapter.ImageBannerAdapter;
import com.elvelix.ximaiwu.databinding.FragmentHomeJzBinding;
import com.elvelix.ximaiwu.defined.EventTypeDefined;
import com.elvelix.ximaiwu.ui.viewholder.JobViewHolder;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.elvelix.ximaiwu.widget.HomeCategoryView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.Indicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeJZFragment extends BasicFragment<FragmentHomeJzBinding> {

    /**
     * True only after a banner reply with at least one entry. Every adapter method reads it to
     * decide whether position 0 is the header and whether job positions are offset by one.
     */
    private boolean mHasBanner = false;
    /**
     * Sent as special_zone on every loadData. The dropdown writes row i as i + 1, and the category
     * view writes its own value directly, so whichever of the two fired last decides the query.
     */
    private int zoneIndex = 0;//0全部，1-4为弹窗中的各专区
    private int index = 1;


    @Override
    public void init() {
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rvMain.setAdapter(new MyRecyclerAdapter());
        dataBinding.rgCategory.hideCategoryShopping();

        //下拉刷新
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts both requests. Both replies call finishRefresh, so the spinner
                // stops at whichever answers first.
                loadBanner();
                // Reset before loadData because the request reads `page` when it is built, and the
                // reply clears `list` only when page is 1.
                page = 1;
                loadData();
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; onFail and onError step it back so the next
                // load-more asks for the same page again.
                page++;
                loadData();
            }
        });
        dataBinding.tvType.setOnClickListener(v -> {
            // The popup is built lazily on the first tap, and later taps toggle that same
            // instance.
            if (popWindow == null) {
                initPopupWindow();
                popWindow.showAsDropDown(dataBinding.tvType);
            } else {
                if (popWindow.isShowing()) popWindow.dismiss();
                else popWindow.showAsDropDown(dataBinding.tvType);
            }
        });
        dataBinding.rgCategory.setOnCategoryChangedListener(new HomeCategoryView.OnCategoryChangedListener() {
            @Override
            public void onCategoryChanged(int category) {
                zoneIndex = category;
                page = 1;
                loadData();
            }
        });

    }

    private PopupWindow popWindow;

    private void initPopupWindow() {
        View popView = View.inflate(requireContext(), R.layout.layout_recyclerview, null);
        // Full screen width and focusable, so it takes touch input while shown.
        popWindow = new PopupWindow(popView, DisplayUtils.getScreenWidth(requireContext()), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Lets a tap outside the popup dismiss it.
        popWindow.setOutsideTouchable(true);
        RecyclerView recyclerView = popView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setHasFixedSize(true);
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("联络公开专区");
        list.add("有奖分享专区");
        list.add("喜点购物专区");
        list.add("促销活动专区");
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_text, list) {

            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.text, s);
            }
        };
        // Row i becomes zone i + 1: tapping row 2 sends special_zone 3. The label text follows the
        // chosen row, and paging restarts from page 1.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            zoneIndex = i + 1;
            dataBinding.tvType.setText(list.get(i));
            page = 1;
            loadData();
            popWindow.dismiss();
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void reload() {
        super.reload();
        // Unlike the bus events further down, reload also refetches the banner.
        loadBanner();
        page = 1;
        loadData();
    }

    /**
     * Rows shared with the adapter. A page-1 reply replaces them and any later page is appended.
     */
    ArrayList<FilmList.Film> list = new ArrayList<>();
    /**
     * 1-based page number, sent as the "page" field and adjusted by refresh, load-more and the
     * failure rollbacks.
     */
    int page = 1;


    /**
     * Written only through HeadHolder.setTab, so the header tabs decide which kind of post the
     * next request fetches.
     */
    private int jobType = 1;//类型，1=招聘，2=求职

    public void loadData() {
        // TreeMap iterates its keys in sorted order, so the body is built from the same key order
        // on every call.
        Map<String, String> map = new TreeMap<>();
        map.put("type", "5");
        map.put("position", "");
        map.put("page", String.valueOf(page));
        map.put("special_zone", String.valueOf(zoneIndex));
        map.put("job_type", jobType + "");
        String josn = CommonUtils.createJson(map);
        LogUtils.d("josn=" + josn);
        RequestBody body = CommonUtils.createBody(josn);
        RetrofitUtils.getInstance().createService(NewApiService.class).indexPage(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<FilmList>(this, true) {

                    @Override
                    public void onSuccess(BaseBean<FilmList> bean) {
                        LogUtils.e("----------"+bean.toString());
                        // Refresh, zone changes and bus events keep the old rows on screen until
                        // this reply clears them. Tab clicks clear eagerly instead.
                        if (page == 1) {
                            list.clear();
                        }
                        // An empty later page appends nothing and leaves the row count as it was.
                        list.addAll(bean.getData().getList());
                        // A full rebind is used because the header offset makes item-range
                        // notifications depend on `mHasBanner`.
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                        // Both finishers are called because this one callback serves both the
                        // refresh and the load-more path.
                        dataBinding.refreshLayout.finishLoadMore();
                        dataBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFail(BaseBean<FilmList> bean) {
                        // A failed later page is asked for again by the next load-more.
                        if (page > 1) page--;
                        dataBinding.refreshLayout.finishLoadMore();
                        dataBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same rollback as onFail, after the base observer has handled the
                        // error.
                        super.onError(e);
                        if (page > 1) page--;
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Read by HeadHolder.display and by the indicator's getIndicatorView and onPageSelected, so
     * its size fixes the number of dots.
     */
    ArrayList<BannerBean> bannerList = new ArrayList<>();

    public void loadBanner() {
        Map<String, String> map = new TreeMap<>();
        map.put("type", "5");
        map.put("position", "");
        String josn = CommonUtils.createJson(map);
        LogUtils.d("josn=" + josn);
        RequestBody body = CommonUtils.createBody(josn);
        RetrofitUtils.getInstance().createService(NewApiService.class).banner(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<BannerBean>>(this, true) {

                    @Override
                    public void onSuccess(BaseBean<ArrayList<BannerBean>> bean) {
                        try {
                            // Finished here too, so a refresh whose banner reply arrives first
                            // stops the spinner before the job list is back.
                            dataBinding.refreshLayout.finishRefresh();
                            // Replaces rather than appends, so each refresh shows only the latest
                            // banner set.
                            bannerList.clear();
                            bannerList.addAll(bean.getData());
                            // Adding or removing the header row shifts every job row, so the whole
                            // list is rebound.
                            mHasBanner = !bannerList.isEmpty();
                            dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                        } catch (Exception e) {
                            // Failures are only printed; the refresh has already been finished
                            // above.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(BaseBean<ArrayList<BannerBean>> bean) {
                        // A failed banner call keeps the previous banners and `mHasBanner` as they
                        // were.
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
        // Both requests start together. Job rows can appear before the header and shift down by
        // one when the banner arrives.
        loadData();
        loadBanner();
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Both events restart from page 1 with the current zone and job type, but leave the banner
        // alone.
        switch (event.type) {
            case EventTypeDefined.REFRESH_POST_LIST: {
                page = 1;
                loadData();
            }
            break;
            case EventTypeDefined.CHANGE_CITY_REFRESH: {
                page = 1;
                loadData();
            }
            break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_home_jz;
    }

    /**
     * Maps adapter positions onto an optional header at 0 followed by `list`. For example, with a
     * banner and 3 jobs there are 4 rows: 0 is the header and 1–3 are jobs.
     */
    public class MyRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // View type 0 is the header and 1 is a job row. Without a banner, position 0 is a job
            // row.
            return (position == 0 && mHasBanner) ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_shfw_banner, parent, false);
                return new HeadHolder(inflate);
            } else {
                return new JobViewHolder(parent);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The view type chooses the cast, so the holder class always matches the one
            // onCreateViewHolder made for that type.
            if (getItemViewType(position) == 0) {
                ((HeadHolder) holder).display(bannerList);
            } else {
                if (mHasBanner) {
                    // Removes the header offset: adapter position 2 reads list index 1.
                    position = position - 1;
                }
                ((JobViewHolder) holder).displayJob(list.get(position), jobType);
            }
        }

        @Override
        public int getItemCount() {
            int itemCount = list.size();
            // Adds one row for the header only while a banner exists.
            return mHasBanner ? itemCount + 1 : itemCount;
        }

        /**
         * Holds the banner together with the two tabs that switch `jobType` and reload the list.
         */
        public class HeadHolder extends RecyclerView.ViewHolder {
            public Banner banner;
            private View ll_need;
            private View ll_server;
            private TextView tv_need;
            private TextView tv_server;
            private View banner_container;

            public HeadHolder(@NonNull View itemView) {
                super(itemView);

                banner_container = itemView.findViewById(R.id.banner_container);
                banner = itemView.findViewById(R.id.banner);
                ll_need = itemView.findViewById(R.id.ll_need);
                ll_server = itemView.findViewById(R.id.ll_server);
                tv_need = itemView.findViewById(R.id.tv_need);
                tv_server = itemView.findViewById(R.id.tv_server);
                tv_need.setText(R.string.recruitment);
                tv_server.setText(R.string.apply_job);

                // Applies the current `jobType`, so a newly created header shows the tab already
                // chosen.
                setTab(jobType);

                ll_need.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // setTab writes `jobType` before loadData reads it. Clearing and rebinding
                        // at once removes the previous type's rows before the new ones arrive.
                        setTab(1);
                        list.clear();
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                        page = 1;
                        loadData();
                    }
                });
                ll_server.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same sequence as the first tab, but selects type 2.
                        setTab(2);
                        list.clear();
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                        page = 1;
                        loadData();
                    }
                });
            }

            /*
             * type 1=招聘，其他=求职
             * */
            private void setTab(int type) {
                // Any value other than 1 styles the second tab as selected and is stored unchanged
                // in `jobType`.
                if (type == 1) {
                    ll_need.setBackgroundResource(R.drawable.shape_right_kk);
                    ll_server.setBackgroundResource(R.color.transparent);
                    tv_need.setTextColor(getResources().getColor(R.color.white));
                    tv_server.setTextColor(getResources().getColor(R.color.tab_kk));
                    tv_need.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.tc_xq_pro, 0, 0, 0);
                    tv_server.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.tc_fw_nor, 0, 0, 0);
                } else {
                    ll_need.setBackgroundResource(R.color.transparent);
                    ll_server.setBackgroundResource(R.drawable.shape_left_kk);
                    tv_need.setTextColor(getResources().getColor(R.color.tab_kk));
                    tv_server.setTextColor(getResources().getColor(R.color.white));
                    tv_need.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.tc_xq_nor, 0, 0, 0);
                    tv_server.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.tc_fw_pro, 0, 0, 0);
                }
                // Stored after styling; display() calls setTab(jobType) on every bind, which only
                // reapplies the same look.
                jobType = type;

            }

            public void display(ArrayList<BannerBean> bannerList) {
                // Reapplied on each bind so a recycled header matches the current `jobType`.
                setTab(jobType);
                // Only the banner area is hidden when there are no banners; the tabs stay visible.
                if (bannerList.isEmpty()) {
                    banner_container.setVisibility(View.GONE);
                    return;
                }
                banner_container.setVisibility(View.VISIBLE);
                // A new banner adapter is built on each bind from the shared `bannerList`.
                banner.setAdapter(new ImageBannerAdapter(bannerList));

                // The indicator is a row of plain views in which the selected dot is drawn twice
                // as wide as the others.
                banner.setIndicator(new Indicator() {
                    boolean first = true;
                    IndicatorConfig config = new IndicatorConfig();
                    // Created once per indicator and reused; getIndicatorView empties it before
                    // adding dots.
                    LinearLayout ll = new LinearLayout(getContext());

                    @Override
                    public View getIndicatorView() {
                        ll.removeAllViews();
                        // The first dot is 10×5 dp and the rest are 5×5 dp with a 5 dp left gap.
                        // With 3 banners the widths are 10, 5, 5 and the gaps 0, 5, 5.
                        for (int i = 0; i < bannerList.size(); i++) {
                            TextView textView = new TextView(getContext());
                            LinearLayout.LayoutParams tempLp;
                            if (i == 0) {
                                tempLp = new LinearLayout.LayoutParams(ScreentUtils.dip2px(getContext(), 10), ScreentUtils.dip2px(getContext(), 5));
                            } else {
                                tempLp = new LinearLayout.LayoutParams(ScreentUtils.dip2px(getContext(), 5), ScreentUtils.dip2px(getContext(), 5));
                                tempLp.setMargins(ScreentUtils.dip2px(getContext(), 5), 0, 0, 0);
                            }
                            textView.setBackgroundResource(R.drawable.indicator);
                            ll.addView(textView, tempLp);
                        }
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The row is placed centred at the bottom, 5 dp above the edge.
                        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        lp.bottomMargin = ScreentUtils.dip2px(getContext(), 5);
                        ll.setLayoutParams(lp);
                        return ll;
                    }

                    @Override
                    public IndicatorConfig getIndicatorConfig() {
                        // Returns the same default config instance, never modified here.
                        return this.config;
                    }

                    @Override
                    public void onPageChanged(int count, int position) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        LogUtils.i("jjjjjjjj" + position);
                        // Expects `ll` to hold one child per banner, as built by getIndicatorView.
                        // Selecting position 2 of 3 gives widths 5, 5, 10 dp.
                        for (int i = 0; i < bannerList.size(); i++) {
                            View childAt = ll.getChildAt(i);
                            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                            if (position == i) {
                                layoutParams.width = ScreentUtils.dip2px(getContext(), 10);
                            } else {
                                layoutParams.width = ScreentUtils.dip2px(getContext(), 5);
                            }
                            // The layout params are set again so the changed width is applied.
                            childAt.setLayoutParams(layoutParams);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        }
    }
}
