/*
 * Shows a paged feed of posts, fetched from the server, under an optional header row that holds a
 * banner carousel and two tabs. loadData posts a JSON body built from type, position,
 * service_type, page and special_zone, then fills the shared list. loadBanner fills bannerList and
 * sets mHasBanner. The adapter reads list, bannerList, index and mHasBanner at bind time, so every
 * row position moves by one while the banner row is present. Pull-to-refresh, load-more, the zone
 * popup, the category view, the header tabs and bus events all set page before they call loadData.
 */
package com.elvelix.ximaiwu.fragment;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.zenvabex.basiclibrary.utils.StringUtils;
import com.elvelix.ximaiwu.Constants;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.adapter.ImageBannerAdapter;
import com.elvelix.ximaiwu.databinding.FragmentHomeShfwBinding;
import com.elvelix.ximaiwu.defined.EventTypeDefined;
import com.elvelix.ximaiwu.ui.DetailActivity;
import com.elvelix.ximaiwu.utils.ImageUtils;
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
import java.util.TreeMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSHFWFragment extends BasicFragment<FragmentHomeShfwBinding> {

    /**
     * Built on the first tap of tvType and then reused, so null means the popup has never been
     * opened.
     */
    private PopupWindow popWindow;


    @Override
    public void init() {
        // The adapter is created once and reads the fragment's fields each time it binds, so later
        // data changes only need notifyDataSetChanged.
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rvMain.setAdapter(new MyRecyclerAdapter());
        dataBinding.rgCategory.hideCategoryShopping();
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each banner callback and each feed callback calls finishRefresh, so the refresh
                // spinner stops when either of the two parallel requests returns.
                loadBanner();
                page = 1;
                loadData();
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; onFail and onError in loadData
                // step it back so the same page is asked for again.
                page++;
                loadData();
            }
        });
        // The first tap builds the popup and shows it below tvType; later taps dismiss it if it is
        // showing and show it again if it is not.
        dataBinding.tvType.setOnClickListener(view -> {
            if (popWindow == null) {
                initPopupWindow();
                popWindow.showAsDropDown(dataBinding.tvType);
            } else {
                if (popWindow.isShowing()) {
                    popWindow.dismiss();
                } else {
                    popWindow.showAsDropDown(dataBinding.tvType);
                }
            }
        });
        dataBinding.rgCategory.setOnCategoryChangedListener(new HomeCategoryView.OnCategoryChangedListener() {
            @Override
            public void onCategoryChanged(int index) {
                // The category view's index is stored as it is, whereas a popup row adds one to
                // its position, so the two sources give different numbers for the same row
                // position.
                zoneIndex = index;
                page = 1;
                loadData();
            }
        });
    }

    private void initPopupWindow() {
        // The view is inflated with no parent, so the popup gets its size from the constructor:
        // full screen width and content height. Its focusable flag is true.
        View view = View.inflate(requireContext(), R.layout.layout_recyclerview, null);
        // 创建 PopupWindow 实例
        popWindow = new PopupWindow(view, DisplayUtils.getScreenWidth(requireContext()), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setOutsideTouchable(true); // 点击外部可关闭

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setHasFixedSize(true);
        // The labels and the zone numbers come from the same positions: row i selects zone i + 1.
        // The first label selects 1 and the fifth selects 5.
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("联络公开专区");
        list.add("有奖分享专区");
        list.add("喜点购物专区");
        list.add("促销活动专区");
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_text, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.text, item);
            }
        };
        // Example: tapping the third row (i = 2) sets zoneIndex to 3, puts that row's label on
        // tvType, restarts from page 1 and closes the popup.
        adapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
            zoneIndex = i + 1;
            dataBinding.tvType.setText(list.get(i));
            page = 1;
            loadData();
            popWindow.dismiss();
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sent as special_zone. It stays 0 until the popup or the category view picks a zone.
     */
    private int zoneIndex = 0;


    @Override
    public void reload() {
        // Reload asks for the banner and the first page again, and both requests run at the same
        // time.
        super.reload();
        loadBanner();
        page = 1;
        loadData();
    }

    /**
     * Current tab, set only by HeadHolder.setTab, where 1 picks the need rows and any other value
     * the service rows. It is sent as service_type, and the adapter also uses it as the view type
     * of every non-banner row.
     */
    int index = 1;
    /**
     * Feed rows, shared by the loadData callbacks and the adapter. The adapter position minus the
     * banner offset indexes into this list.
     */
    ArrayList<FilmList.Film> list = new ArrayList<>();
    /**
     * Filled only by loadBanner. Its emptiness decides mHasBanner, and the header row shows its
     * items.
     */
    ArrayList<BannerBean> bannerList = new ArrayList<>();
    /**
     * One-based page number. Every action that starts over sets it to 1, and load-more raises it.
     */
    int page = 1;

    public void loadData() {
        // The place is sent exactly as Constants.homePlace holds it.
        String position = Constants.homePlace;
        String cityStr = "";
        if (position.endsWith("市")) {
            cityStr = position.substring(0, position.length() - 1);
        }
        // The params sit in a TreeMap, which iterates its keys in sorted order, not in insertion
        // order.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("type", "6");
        params.put("position", position);
        // The same index that chooses the row layout also chooses which kind of post the server
        // returns, so a tab switch changes both together.
        params.put("service_type", index + "");
        params.put("page", page + "");
        params.put("special_zone", String.valueOf(zoneIndex));


        String json = CommonUtils.createJson(params);
        LogUtils.d("josn=" + json);
        final RequestBody body = CommonUtils.createBody(json);

        // The head from SPUtils and the JSON body go to indexPage. The observer callbacks then
        // update list and the refresh layout.
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .indexPage(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<FilmList>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<FilmList> response) {
                        LogUtils.e("----------" + response.toString());
                        // Page 1 replaces the list, even when it is empty, and later pages append.
                        // This is why every refresh, tab or zone change resets page to 1 before
                        // calling loadData.
                        if (page == 1) {
                            list.clear();
                        }
                        // An empty or null page marks the end of paging.
                        if (response.getData().getList() == null || response.getData().getList().isEmpty()) {
                            dataBinding.refreshLayout.setNoMoreData(true);
                        } else {
                            list.addAll(response.getData().getList());
                            dataBinding.refreshLayout.finishLoadMore();
                        }
                        dataBinding.refreshLayout.finishRefresh();
                        // A full refresh, because page 1 may have replaced every row and the
                        // banner offset may have changed.
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(BaseBean<FilmList> response) {
                        // A failed later page is asked for again by the next load-more.
                        if (page > 1) page--;
                        // Both finish calls run whether the request was a refresh or a load-more,
                        // because the callback cannot tell which one started it.
                        dataBinding.refreshLayout.finishLoadMore();
                        dataBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Step back and stop both spinners, as in onFail. This runs after the base
                        // observer's own error handling.
                        if (page > 1) page--;
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.refreshLayout.finishLoadMore();
                    }
                });
    }


    /**
     * The banner request sends an empty position, so unlike the feed it does not depend on the
     * selected place.
     */
    public void loadBanner() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("type", "6");
        params.put("position", "");
        String json = CommonUtils.createJson(params);
        LogUtils.d("josn=" + json);
        final RequestBody body = CommonUtils.createBody(json);

        RetrofitUtils.getInstance().createService(NewApiService.class)
                .banner(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<BannerBean>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<ArrayList<BannerBean>> response) {
                        try {
                            // The spinner is stopped first, so it ends even if the lines after it
                            // throw.
                            dataBinding.refreshLayout.finishRefresh();
                            bannerList.clear();
                            // If getData returns null, addAll throws. The catch then leaves
                            // bannerList already cleared while mHasBanner keeps its old value.
                            bannerList.addAll(response.getData());
                            // Adding or dropping the header shifts every row by one, so only a full
                            // refresh is safe.
                            mHasBanner = !bannerList.isEmpty();
                            dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(BaseBean<ArrayList<BannerBean>> response) {
                        try {
                            dataBinding.refreshLayout.finishRefresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        try {
                            dataBinding.refreshLayout.finishRefresh();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    @Override

    public int getContentView() {
        // Layout whose binding supplies rvMain, refreshLayout, rgCategory and tvType.
        return R.layout.fragment_home_shfw;
    }

    @Override
    public void initView() {
        // The first page and the banner are requested at the same time, with no ordering between
        // the two responses.
        loadData();
        loadBanner();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Both event types restart the feed from page 1 with the current zone and tab. The banner
        // is not requested again.
        switch (messageEvent.type) {
            case EventTypeDefined.REFRESH_POST_LIST:
            case EventTypeDefined.CHANGE_CITY_REFRESH:
                page = 1;
                loadData();
                break;
        }
    }


    /**
     * True only after a successful banner response with at least one item. The adapter uses it to
     * decide whether row 0 is the header.
     */
    private boolean mHasBanner = false;


    public class MyRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Non-banner rows report the current tab index (1 or 2) as their view type, so a tab
         * switch changes every row's type. RecyclerView then won't rebind a holder built for the
         * other layout, which keeps the NeedHolder/MyHolder casts in onBindViewHolder matching.
         */
        @Override
        public int getItemViewType(int position) {
            // Example: with a banner and three posts there are four rows. Position 0 returns type
            // 0 and positions 1 to 3 return index, which is 1 or 2.
            if (position == 0 && mHasBanner) {
                return 0;
            }
            return index;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The non-banner branches test the field index, not viewType. Because getItemViewType
            // returns index for those rows, the two agree at creation time.
            RecyclerView.ViewHolder vh;
            if (viewType == 0) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_shfw_banner, parent, false);
                vh = new HeadHolder(view);
            } else if (index == 1) {//这是需求页面
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_need, parent, false);
                NeedHolder holder = new NeedHolder(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the row is clicked, not when it is created.
                        // With the banner shown, a click on adapter position 4 opens list.get(3).
                        DetailActivity.startActivity(getActivity(), list.get(holder.getAdapterPosition() - (mHasBanner ? 1 : 0)).getId() + "");
                    }
                });
                vh = holder;
            } else {//index==2是服务页面
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_film, parent, false);
                MyHolder holder = new MyHolder(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DetailActivity.startActivity(getActivity(), list.get(holder.getAdapterPosition() - (mHasBanner ? 1 : 0)).getId() + "");
                    }
                });
                vh = holder;
            }
            return vh;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Rows with type 0 get the banner data; any other row is mapped back to a list index
            // first.
            if (getItemViewType(position) == 0) {
                ((HeadHolder) holder).display(bannerList);
            } else {
                if (mHasBanner) {
                    // Example: with the banner shown, adapter position 1 binds list.get(0).
                    position = position - 1;
                }
                if (index == 1) {
                    NeedHolder viewHolder = (NeedHolder) holder;
                    // For need rows, tv_title shows the post's detail text and tv_name shows its
                    // title. Counts are turned into text with string concatenation.
                    viewHolder.tv_title.setText(StringUtils.getTextOrEmpty(list.get(position).getDetail()));
                    viewHolder.tv_name.setText(StringUtils.getTextOrEmpty(list.get(position).getTitle()));
                    viewHolder.tv_like.setText(list.get(position).getAppreciate_count() + "");
                    viewHolder.tv_comment.setText(list.get(position).getComment_count() + "");
                    viewHolder.tv_see.setText(list.get(position).getView_count() + "");
                } else {
                    MyHolder viewHolder = (MyHolder) holder;
                    viewHolder.tv_comment.setText(list.get(position).getComment_count() + "");
                    viewHolder.tv_content.setText(StringUtils.getTextOrEmpty(list.get(position).getTitle()));
                    viewHolder.tv_like.setText(list.get(position).getAppreciate_count() + "");
                    viewHolder.tv_comment.setText(list.get(position).getComment_count() + "");
                    viewHolder.tv_name.setText(StringUtils.getTextOrEmpty(list.get(position).getName()));
                    // The position label is hidden when the range is empty and shown otherwise,
                    // and its text is set in both cases.
                    if (StringUtils.isEmptyString(list.get(position).getRange())) {
                        viewHolder.tv_position.setVisibility(View.GONE);
                    } else {
                        viewHolder.tv_position.setVisibility(View.VISIBLE);
                    }
                    viewHolder.tv_position.setText(StringUtils.getTextOrEmpty(list.get(position).getRange()));
                    viewHolder.tv_see.setText(list.get(position).getView_count() + "");
                    viewHolder.tv_time.setText(StringUtils.getTextOrEmpty(list.get(position).getCreate_time()));
                    // Only an is_ranking value of exactly 1 shows iv_hot; any other value hides
                    // it.
                    if (list.get(position).getIs_ranking() == 1) {
                        viewHolder.iv_hot.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.iv_hot.setVisibility(View.GONE);
                    }
                    ImageUtils.displayRound(viewHolder.iv_head, list.get(position).getAvatar());

                    // Every image view is reset first, because a recycled holder may still show
                    // images or a video area from the row it bound before.
                    viewHolder.fxl_video.setVisibility(View.GONE);
                    viewHolder.images.setVisibility(View.VISIBLE);
                    viewHolder.iv1.setVisibility(View.GONE);
                    viewHolder.iv2.setVisibility(View.GONE);
                    viewHolder.iv3.setVisibility(View.GONE);
                    // A copy, so the film's own list does not grow on every bind; a video cover, if
                    // any, comes after the images.
                    ArrayList<String> images = new ArrayList<>();
                    if (list.get(position).getImage() != null) {
                        images.addAll(list.get(position).getImage());
                    }
                    if (StringUtils.isNotEmptyString(list.get(position).getVideo_image())) {
                        images.add(list.get(position).getVideo_image());
                    }
                    // At most three entries are shown, in order. Example: four images plus a video
                    // cover make five entries, so iv1 to iv3 show the first three images and the
                    // cover is not shown.
                    if (images.size() == 0) {
                        viewHolder.images.setVisibility(View.GONE);
                    } else {
                        for (int i = 0; i < images.size(); i++) {
                            if (i == 0) {
                                viewHolder.iv1.setVisibility(View.VISIBLE);
                                ImageUtils.display(viewHolder.iv1, images.get(i));
                            } else if (i == 1) {
                                viewHolder.iv2.setVisibility(View.VISIBLE);
                                ImageUtils.display(viewHolder.iv2, images.get(i));
                            } else if (i == 2) {
                                viewHolder.iv3.setVisibility(View.VISIBLE);
                                ImageUtils.display(viewHolder.iv3, images.get(i));
                            }
                        }
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // One row per post, plus one more while the banner header is present. With no posts
            // and no banner the count is 0.
            int size = list.size();
            if (mHasBanner) {
                size++;
            }
            return size;
        }

        /**
         * Header row that holds the banner carousel and the two tab buttons which switch between
         * the need feed and the service feed.
         */
        public class HeadHolder extends RecyclerView.ViewHolder {
            private View banner_container;
            public Banner banner;
            private View ll_need, ll_server;
            private TextView tv_need, tv_server;

            public HeadHolder(@NonNull View itemView) {
                super(itemView);
                banner_container = itemView.findViewById(R.id.banner_container);
                banner = itemView.findViewById(R.id.banner);
                ll_need = itemView.findViewById(R.id.ll_need);
                ll_server = itemView.findViewById(R.id.ll_server);
                tv_need = itemView.findViewById(R.id.tv_need);
                tv_server = itemView.findViewById(R.id.tv_server);
                // New headers start with the look of the current tab, so a header created after a
                // switch matches index.
                setTab(index);
                ll_need.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switching tabs changes index at once, but the rows only take the new
                        // layout when the next successful loadData calls notifyDataSetChanged.
                        setTab(1);
                        page = 1;
                        loadData();
                    }
                });
                ll_server.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setTab(2);
                        page = 1;
                        loadData();
                    }
                });
            }

            /**
             * The parameter hides the field of the same name. The value 1 gives the need look, and
             * any other value gives the service look.
             */
            private void setTab(int index) {
                if (index == 1) {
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
                // Writes the fragment's field, so the next request and every later getItemViewType
                // call follow the chosen tab.
                HomeSHFWFragment.this.index = index;
            }

            public void display(ArrayList<BannerBean> banner_list) {
                // The tab look is applied again on every bind, because the same holder may be
                // rebound after index has changed.
                setTab(HomeSHFWFragment.this.index);
                if (banner_list.isEmpty()) {
                    banner_container.setVisibility(View.GONE);
                } else {
                    banner_container.setVisibility(View.VISIBLE);
                    // A new banner adapter and a new indicator are built on every bind, from
                    // whatever bannerList holds at that moment.
                    banner.setAdapter(new ImageBannerAdapter(banner_list));
                    // A custom indicator draws one small view per banner item, 5dp apart. The
                    // selected view is 10dp wide and the others are 5dp wide.
                    banner.setIndicator(new Indicator() {

                        boolean first = true;
                        IndicatorConfig config = new IndicatorConfig();
                        // The same container is reused across calls, so removeAllViews keeps the
                        // dots from doubling when the view is asked for again.
                        LinearLayout ll = new LinearLayout(getContext());

                        @Override
                        public View getIndicatorView() {
                            ll.removeAllViews();
                            for (int i = 0; i < banner_list.size(); i++) {
                                TextView tv = new TextView(getContext());
                                LinearLayout.LayoutParams layoutParams;
                                if (i == 0) {
                                    // The first dot starts 10dp wide, so the opening state marks
                                    // the first page until onPageSelected resizes the dots.
                                    layoutParams = new LinearLayout.LayoutParams(ScreentUtils.dip2px(getContext(), 10), ScreentUtils.dip2px(getContext(), 5));
                                } else {
                                    layoutParams = new LinearLayout.LayoutParams(ScreentUtils.dip2px(getContext(), 5), ScreentUtils.dip2px(getContext(), 5));
                                    layoutParams.setMargins(ScreentUtils.dip2px(getContext(), 5), 0, 0, 0);
                                }
                                tv.setBackgroundResource(R.drawable.indicator);
                                ll.addView(tv, layoutParams);
                            }
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                            params.bottomMargin = ScreentUtils.dip2px(getContext(), 5);
                            ll.setLayoutParams(params);
                            return ll;
                        }

                        @Override
                        public IndicatorConfig getIndicatorConfig() {
                            return config;
                        }

                        @Override
                        public void onPageChanged(int count, int currentPosition) {

                        }

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Example: with three banners and position 2 selected, the third dot
                            // becomes 10dp wide and the first two become 5dp. This assumes the
                            // container holds at least one child per banner item.
                            for (int i = 0; i < banner_list.size(); i++) {
                                View view = ll.getChildAt(i);
                                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                                if (position == i) {
                                    layoutParams.width = ScreentUtils.dip2px(getContext(), 10);
                                } else {
                                    layoutParams.width = ScreentUtils.dip2px(getContext(), 5);
                                }
                                view.setLayoutParams(layoutParams);
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                }
            }
        }

        /**
         * Views of one row in the need tab (index 1), found once when the holder is created.
         */
        public class NeedHolder extends RecyclerView.ViewHolder {
            public View iv_hot;
            public TextView tv_title;
            public TextView tv_name;
            public TextView tv_see;
            public TextView tv_comment;
            public TextView tv_like;


            public NeedHolder(@NonNull View itemView) {
                super(itemView);
                iv_hot = itemView.findViewById(R.id.iv_hot);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_see = itemView.findViewById(R.id.tv_see);
                tv_comment = itemView.findViewById(R.id.tv_comment);
                tv_like = itemView.findViewById(R.id.tv_like);
            }
        }

        /**
         * Views of one row in the service tab: avatar, hot mark, text fields and up to three
         * images, found once when the holder is created.
         */
        public class MyHolder extends RecyclerView.ViewHolder {
            public View iv_hot;
            public ImageView iv_head;
            public View fxl_video;
            public View images;
            public ImageView iv1;
            public ImageView iv2;
            public ImageView iv3;
            public ImageView iv_content;
            public TextView tv_name;
            public TextView tv_time;
            public TextView tv_position;
            public TextView tv_content;
            public TextView tv_time1;
            public TextView tv_see;
            public TextView tv_comment;
            public TextView tv_like;

            public MyHolder(@NonNull View itemView) {
                super(itemView);
                iv_hot = itemView.findViewById(R.id.iv_hot);
                iv_head = itemView.findViewById(R.id.iv_head);
                fxl_video = itemView.findViewById(R.id.fxl_video);
                images = itemView.findViewById(R.id.ll_image);
                iv1 = itemView.findViewById(R.id.iv1);
                iv2 = itemView.findViewById(R.id.iv2);
                iv3 = itemView.findViewById(R.id.iv3);
                iv_content = itemView.findViewById(R.id.iv_content);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_position = itemView.findViewById(R.id.tv_position);
                tv_content = itemView.findViewById(R.id.tv_content);
                tv_time1 = itemView.findViewById(R.id.tv_time1);
                tv_see = itemView.findViewById(R.id.tv_see);
                tv_comment = itemView.findViewById(R.id.tv_comment);
                tv_like = itemView.findViewById(R.id.tv_like);
            }
        }
    }
}
