/*
 * Shows a home feed in a RecyclerView: a paged list of films fetched from indexPage, filtered by a
 * special-zone index and the stored home place, with an optional banner row on top fetched from
 * banner. Pull-to-refresh, reload and initView start both requests, while load-more, zone changes
 * and matching events only restart or continue the list request. The shared counter mPage drives
 * paging: it is reset to 1 before a fresh load, page 1 replaces list, and each successful response
 * advances it by one. mHasBanner shifts every film row down by one in the adapter, so the item
 * count, binding and clicks all subtract it back out.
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
import com.elvelix.ximaiwu.databinding.FragmentHomeChangeBinding;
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
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeChangeFragement extends BasicFragment<FragmentHomeChangeBinding> {

    /**
     * Created lazily on the first tap of tvType and then reused, so later taps only toggle it
     * between shown and dismissed.
     */
    private PopupWindow popWindow;
    /**
     * True when row 0 of rvMain is the banner header. It changes only after a successful banner
     * response, so until then every row is a film row.
     */
    private boolean mHasBanner = false;
    /**
     * Sent as special_zone. Starts at 0; the category view stores its position as is, while the
     * popup stores item index plus one.
     */
    private int zoneIndex = 0;

    @Override
    public void init() {
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads list, bannerList and mHasBanner directly, so each data change below
        // has to be followed by notifyDataSetChanged.
        dataBinding.rvMain.setAdapter(new MyRecyclerAdapter());
        dataBinding.rgCategory.hideCategoryShopping();
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh needs both requests: the banner callbacks are the ones that end the
                // refresh animation, while loadData only ends load-more.
                loadBanner();
                mPage=1;
                loadData();
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No reset here: mPage already points at the next page after the last successful
                // load, e.g. 3 once pages 1 and 2 have arrived.
                loadData();
            }
        });
        // First tap builds and shows the popup; later taps dismiss it if it is showing, otherwise
        // show it again under tvType.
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

        dataBinding.rgCategory.setOnCategoryChangedListener(new HomeCategoryView.OnCategoryChangedListener() {
            @Override
            public void onCategoryChanged(int position) {
                // The category position goes out unchanged as special_zone, and the list restarts
                // from page 1 so results from the previous zone are cleared.
                zoneIndex = position;
                mPage = 1;
                loadData();
            }
        });
    }


    // 初始化 PopupWindow
    private void initPopupWindow() {
        View view = View.inflate(requireContext(), R.layout.layout_recyclerview, null);
        // Full screen width, content height and focusable; with outside touches enabled, a tap
        // elsewhere dismisses it.
        popWindow = new PopupWindow(view, DisplayUtils.getScreenWidth(requireContext()),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setOutsideTouchable(true);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setHasFixedSize(true);
        // Labels shown in the popup, in the order that fixes their zone numbers below.
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("联络公开专区");
        list.add("有奖分享专区");
        list.add("喜点购物专区");
        list.add("促销活动专区");
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_text, list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.text, s);
            }
        };
        baseQuickAdapter.setOnItemClickListener((adapter, itemView, i) -> {
            // Item i maps to zone i + 1, so the five entries send special_zone 1 to 5. The label
            // is copied into tvType and the list restarts from page 1.
            zoneIndex = i + 1;
            dataBinding.tvType.setText(list.get(i));
            mPage = 1;
            loadData();
            popWindow.dismiss();
        });
        recyclerView.setAdapter(baseQuickAdapter);
    }

    /**
     * Films currently shown, in response order. Page 1 replaces its contents and later pages
     * append; adapter rows index into it after subtracting the banner row.
     */
    ArrayList<FilmList.Film> list = new ArrayList<>();

    @Override
    public void reload() {
        // Reloads everything from the start: the banner and page 1 of the list.
        super.reload();
        loadBanner();
        mPage = 1;
        loadData();
    }

    /**
     * Filled only by loadBanner. Its emptiness decides mHasBanner.
     */
    ArrayList<BannerBean> bannerList = new ArrayList<>();

    public void loadData() {
        // The stored place loses one trailing 市 before being sent as position; any other value
        // passes through unchanged.
        String address = Constants.homePlace;
        if (address.endsWith("市")) {
            address = address.substring(0, address.length() - 1);
        }
        // A TreeMap iterates its keys in sorted order: page, position, special_zone, type.
        Map<String, String> map = new TreeMap<>();
        map.put("type", "4");
        map.put("position", address);
        map.put("page", "" + mPage);
        map.put("special_zone", String.valueOf(zoneIndex));
        RequestBody requestBody = CommonUtils.createBody(CommonUtils.createJson(map));
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .indexPage(
                        SPUtils.getHead(),
                        requestBody
                ).compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<FilmList>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<FilmList> bean) {
                        // A first-page result replaces the feed; any later page is appended after
                        // the rows already shown.
                        if (mPage == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getData().getList());
                        // next load-more request fetches the following page
                        mPage++;
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                        // Ends only the load-more animation; the refresh animation is ended by the
                        // banner callbacks.
                        dataBinding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(BaseBean<FilmList> bean) {
                        // On failure mPage is left as it was, so the next load-more asks for the
                        // same page again.
                        dataBinding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dataBinding.refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void initView() {
        // First display requests the list before the banner. If the list arrives first, films
        // start at row 0 and move down one row when a non-empty banner arrives.
        loadData();
        loadBanner();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Both event types restart the list from page 1 without fetching the banner again.
        if (messageEvent.type == EventTypeDefined.REFRESH_POST_LIST || messageEvent.type == EventTypeDefined.CHANGE_CITY_REFRESH) {
            mPage = 1;
            loadData();
        }
    }

    public void loadBanner() {
        Map<String, String> params = new TreeMap<>();
        params.put("type", "4");
        // Unlike loadData, banners are requested with an empty position.
        params.put("position", "");
        String json = CommonUtils.createJson(params);
        LogUtils.d("josn=" + json);
        RequestBody requestBody = CommonUtils.createBody(json);
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .banner(
                        SPUtils.getHead(),
                        requestBody
                ).compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<BannerBean>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<ArrayList<BannerBean>> bean) {
                        try {
                            // The banner request ends pull-to-refresh on success, failure and
                            // error alike; each try block keeps an exception from the view calls
                            // inside the callback.
                            dataBinding.refreshLayout.finishRefresh();
                            // Replaced rather than appended, so repeated refreshes don't duplicate
                            // slides.
                            bannerList.clear();
                            bannerList.addAll(bean.getData());
                            // Adding or removing the header row changes both the row count and
                            // which row is the header, so the whole list is refreshed.
                            mHasBanner = !bannerList.isEmpty();
                            dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(BaseBean<ArrayList<BannerBean>> bean) {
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
        return R.layout.fragment_home_change;
    }

    /**
     * Rows are an optional banner header followed by one row per film. With 3 films and a banner,
     * getItemCount is 4, row 0 is the header and row 2 shows list.get(1).
     */
    public class MyRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public class HeadHolder extends RecyclerView.ViewHolder {

            public Banner banner;

            /**
             * Holds only the banner view of layout_banner.
             */
            public HeadHolder(View itemView) {
                super(itemView);
                banner = itemView.findViewById(R.id.banner);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // View type 0 is the banner header and appears only at position 0 while mHasBanner is
            // set; every other row is type 1.
            return position == 0 && mHasBanner ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_banner, parent, false);
                return new HeadHolder(inflate);
            } else {
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_film, parent, false);
                MyHolder holder = new MyHolder(inflate);
                // The listener is attached once per created holder and reads the position at click
                // time, so it follows the holder when it is rebound to another film.
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        // the banner row takes position 0 only when present
                        if (mHasBanner) {
                            position--;
                        }
                        // The film id is passed to the detail screen as a string.
                        DetailActivity.startActivity(getActivity(), "" + list.get(position).getId());
                    }
                });
                return holder;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == 0) {
                HeadHolder headHolder = (HeadHolder) holder;
                // Each bind of the header gives the banner a new adapter and indicator over the
                // current bannerList.
                headHolder.banner.setAdapter(new ImageBannerAdapter(bannerList));
                // One dot per banner, the selected one twice as wide. The indicator owns a single
                // LinearLayout that getIndicatorView rebuilds and onPageSelected resizes, both
                // looping over bannerList.size() children.
                headHolder.banner.setIndicator(new Indicator() {
                    boolean first = true;
                    IndicatorConfig config = new IndicatorConfig();
                    LinearLayout ll = new LinearLayout(getContext());

                    @Override
                    public View getIndicatorView() {
                        ll.removeAllViews();
                        for (int i = 0; i < bannerList.size(); i++) {
                            LinearLayout.LayoutParams layoutParams;
                            TextView textView = new TextView(getContext());
                            // The first dot starts wide (10dp by 5dp) to mark the initial page;
                            // the others are 5dp by 5dp with a 5dp left gap.
                            if (i == 0) {
                                layoutParams = new LinearLayout.LayoutParams(ScreentUtils.dip2px(getContext(), 10), ScreentUtils.dip2px(getContext(), 5));
                            } else {
                                layoutParams = new LinearLayout.LayoutParams(ScreentUtils.dip2px(getContext(), 5), ScreentUtils.dip2px(getContext(), 5));
                                layoutParams.setMargins(ScreentUtils.dip2px(getContext(), 5), 0, 0, 0);
                            }
                            textView.setBackgroundResource(R.drawable.indicator);
                            ll.addView(textView, layoutParams);
                        }
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // The dot row sits centred at the bottom of the banner, 5dp above its
                        // edge.
                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                        layoutParams.bottomMargin = ScreentUtils.dip2px(getContext(), 5);
                        ll.setLayoutParams(layoutParams);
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
                        // Example with 3 banners and the third selected: the dot widths become 5,
                        // 5 and 10 dp.
                        for (int i = 0; i < bannerList.size(); i++) {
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
            } else {
                // Converts the row position to a list index by dropping the banner row.
                if (mHasBanner) {
                    position--;
                }
                MyHolder myHolder = (MyHolder) holder;
                // String concatenation turns the numeric fields into text; a null field would
                // print as null.
                myHolder.tv_comment.setText("" + list.get(position).getComment_count());
                myHolder.tv_content.setText("" + list.get(position).getTitle());
                myHolder.tv_like.setText("" + list.get(position).getAppreciate_count());
                myHolder.tv_comment.setText("" + list.get(position).getComment_count());
                myHolder.tv_name.setText("" + list.get(position).getName());
                myHolder.tv_position.setText("" + list.get(position).getRange());
                myHolder.tv_see.setText("" + list.get(position).getView_count());
                myHolder.tv_time.setText("" + list.get(position).getCreate_time());
                // voice is one flag on the adapter, not per film: a tap flips it and updates this
                // row's icon at once, while other visible rows show the new state only when they
                // are next bound.
                myHolder.iv_voice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        voice = !voice;
                        if (voice) {
                            myHolder.iv_voice.setImageResource(R.mipmap.voice_off_on);
                        } else {
                            myHolder.iv_voice.setImageResource(R.mipmap.voice_off);
                        }
                    }
                });
                // Holders are reused, so the icon is set from the shared flag on every bind.
                if (voice) {
                    myHolder.iv_voice.setImageResource(R.mipmap.voice_off_on);
                } else {
                    myHolder.iv_voice.setImageResource(R.mipmap.voice_off);
                }
                ImageUtils.displayRound(myHolder.iv_head, list.get(position).getAvatar());
                // The video area is hidden on every bind; a video only contributes its cover image
                // below.
                myHolder.fxl_video.setVisibility(View.GONE);
                // A copy, so the film's own list does not grow on every bind.
                ArrayList<String> images = new ArrayList<>();
                if (list.get(position).getImage() != null) {
                    images.addAll(list.get(position).getImage());
                }
                // The video cover, if any, is appended after the images, so the big picture shows
                // the first image, or the video cover when there are no images.
                if (StringUtils.isNotEmptyString(list.get(position).getVideo_image())) {
                    images.add(list.get(position).getVideo_image());
                }
                // With no images and no cover the picture area is hidden. Otherwise only the big
                // picture shows, e.g. two images plus a cover give a list of 3 and the first image
                // is drawn; the three-image strip stays hidden either way.
                if (images.size() == 0) {
                    myHolder.fxl_big_image.setVisibility(View.GONE);
                    myHolder.images.setVisibility(View.GONE);
                } else {
                    myHolder.fxl_big_image.setVisibility(View.VISIBLE);
                    myHolder.images.setVisibility(View.GONE);
                    ImageUtils.displayRound10(myHolder.iv_big, images.get(0));
                }
            }
        }

        /**
         * Shared by every film row and false until the first tap.
         */
        boolean voice;

        @Override
        public int getItemCount() {
            int size = list.size();
            // One extra row for the banner header when it is present.
            return mHasBanner ? size + 1 : size;
        }

        /**
         * Looks up the views of layout_film once per holder, so binding only sets values.
         */
        public class MyHolder extends RecyclerView.ViewHolder {

            public View iv_hot;
            public View fxl_big_image;
            public ImageView iv_big;
            public ImageView iv_voice;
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
                fxl_big_image = itemView.findViewById(R.id.fxl_big_image);
                iv_big = itemView.findViewById(R.id.iv_big);
                iv_voice = itemView.findViewById(R.id.iv_voice);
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

    /**
     * Next page to request. Reset to 1 before each fresh load and incremented only in the success
     * callback of loadData.
     */
    int mPage = 1;
}
