/*
 * Shows a home screen list: a header row with an image banner, a scrolling notice line and ten
 * category shortcuts, followed by a paged list of listings loaded from the server.
 * Pull-to-refresh, load-more, the category bar, the zone popup and incoming events all change the
 * shared page and zoneIndex fields and then call loadData. loadData reads those fields when the
 * request is sent, and its callbacks read page again when the response arrives. loadBanner and
 * loadNotices fill their own lists and then ask the adapter to rebind the header. The adapter puts
 * the header at position 0, so every listing sits one position later than its index in list.
 */
package com.elvelix.ximaiwu.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.zenvabex.basiclibrary.newbean.Notice;
import com.zenvabex.basiclibrary.utils.DisplayUtils;
import com.elvelix.ximaiwu.Constants;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.adapter.ImageBannerAdapter;
import com.elvelix.ximaiwu.databinding.FragmentHomeHouseBinding;
import com.elvelix.ximaiwu.defined.EventTypeDefined;
import com.elvelix.ximaiwu.defined.HouseTypeDefined;
import com.elvelix.ximaiwu.ui.DemandListActivity;
import com.elvelix.ximaiwu.ui.DetailActivity;
import com.elvelix.ximaiwu.ui.HouseListActivity;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.elvelix.ximaiwu.widget.HomeCategoryView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.wlf456.fix.library.FixedScaleLayout;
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

public class HomeHouseFragement extends BasicFragment<FragmentHomeHouseBinding> {

    /**
     * Built on the first tap of tvType and reused afterwards, so the popup's adapter and click
     * handler are created only once.
     */
    private PopupWindow popWindow;
    /**
     * Sent as special_zone. The category bar stores its position unchanged and the popup stores
     * its position plus one.
     */
    private int zoneIndex = 0;
    /**
     * Holds the listings shown after the header. Adapter position p shows list.get(p - 1), and the
     * list is cleared only when a first-page response arrives.
     */
    ArrayList<FilmList.Film> list = new ArrayList<>();
    /**
     * Kept as one instance that is cleared and refilled in place, because the banner adapter and
     * the indicator built in onBindViewHolder both read this same list.
     */
    ArrayList<BannerBean> bannerList = new ArrayList<>();

    public interface VoiceCallback{
        void voice(boolean voice);
    }
    VoiceCallback callback;

    @Override
    public int getContentView() {
        return R.layout.fragment_home_house;
    }

    @Override
    public void init() {
        dataBinding.rgCategory.hideCategoryShopping();
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rvMain.setAdapter(new MyRecyclerAdapter());
        // Pull-to-refresh fetches the banner and the first page together. Page is set to 1 before
        // loadData because loadData reads it when the request is built.
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadBanner();
                page = 1;
                loadData();
            }
        });
        // Page is advanced before the request is sent. If the request fails or errors, the
        // callbacks step it back, so the next load-more asks for the same page again.
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadData();
            }
        });
        // On the first tap the popup is built and shown below tvType. Later taps toggle it between
        // shown and dismissed.
        dataBinding.tvType.setOnClickListener(
                view -> {
                    if (popWindow == null){
                        initPopupWindow();
                        popWindow.showAsDropDown(dataBinding.tvType);
                    }else {
                        if (popWindow.isShowing())
                            popWindow.dismiss();
                        else
                            popWindow.showAsDropDown(dataBinding.tvType);
                    }
                }
        );
        dataBinding.rgCategory.setVisibility(View.VISIBLE);
        // A category change resets page to 1, so the success callback clears the list instead of
        // appending the new zone's items to the old zone's items.
        dataBinding.rgCategory.setOnCategoryChangedListener(new HomeCategoryView.OnCategoryChangedListener() {
            @Override
            public void onCategoryChanged(int position) {
                zoneIndex = position;
                page = 1;
                loadData();
            }
        });
    }

    /**
     * The popup is as wide as the screen and only as tall as its content. Because it is created
     * focusable and outside-touchable, a touch outside it dismisses it.
     */
    private void initPopupWindow() {
        View contentView = View.inflate(requireContext(), R.layout.layout_recyclerview, null);
        popWindow = new PopupWindow(contentView, DisplayUtils.getScreenWidth(requireContext()), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setOutsideTouchable(true);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setHasFixedSize(true);
        List<String> list = new ArrayList<>();
        // Five zone labels. The label at position i sends special_zone i + 1, so the third label
        // (position 2) sends 3.
        list.add("全部");list.add("联络公开专区");list.add("有奖分享专区");list.add("喜点购物专区");list.add("促销活动专区");
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_text, list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.text, s);
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Zone 0 is reserved for the category bar, so popup entries start at 1
            zoneIndex = position+1;
            // The chosen label replaces tvType's text, so the button shows the active zone.
            dataBinding.tvType.setText(list.get(position));
            page = 1;
            loadData();
            popWindow.dismiss();
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Does the same as pull-to-refresh after the base class reload: the banner plus the first page
     * with the current zone.
     */
    @Override
    public void reload() {
        super.reload();
        loadBanner();
        page = 1;
        loadData();
    }

    /**
     * One-based page number shared by every loader. The success callback uses it to decide between
     * replacing and appending, and the fail and error callbacks use it to roll back a failed later
     * page.
     */
    int page = 1;
    public void loadData(){
        // A trailing 市 character is removed from the city name before sending. For example, a
        // place ending in 市 is sent without that last character, and any other name is sent
        // unchanged.
        String place = Constants.homePlace;
        if (place.endsWith("市")){
            place = place.substring(0,place.length()-1);
        }
        // A TreeMap iterates its keys in sorted order: page, position, special_zone, type.
        Map<String, String> map = new TreeMap<>();
        // loadBanner sends the same type value.
        map.put("type","3");
        map.put("position",""+place);
        map.put("page",""+page);
        map.put("special_zone",String.valueOf(zoneIndex));
        String josn = CommonUtils.createJson(map);
        LogUtils.d("josn="+josn);
        RequestBody requestBody = CommonUtils.createBody(josn);

        RetrofitUtils.getInstance()
                .createService(NewApiService.class)
                .indexPage(SPUtils.getHead(), requestBody)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<FilmList>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<FilmList> baseBean) {
                        LogUtils.e("----------"+baseBean.toString());
                        // Page 1 replaces the list and later pages append to it. For example, a
                        // first page of 10 items gives 11 rows including the header, and a second
                        // page of 10 more gives 21.
                        if (page == 1){
                            list.clear();
                        }
                        list.addAll(baseBean.getData().getList());
                        // A full refresh also rebinds the header, which rebuilds the banner
                        // adapter and restarts the marquee.
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                        // Both finish calls are made because this one callback serves refresh,
                        // load-more, category change and events alike. Ending an indicator that is
                        // not running does nothing visible.
                        dataBinding.refreshLayout.finishLoadMore();
                        dataBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFail(BaseBean<FilmList> baseBean) {
                        // A failed later page is asked for again by the next load-more.
                        if (page > 1) page--;
                        dataBinding.refreshLayout.finishLoadMore();
                        dataBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same rollback as onFail, after the base observer has handled the error.
                        if (page > 1) page--;
                        dataBinding.refreshLayout.finishLoadMore();
                        dataBinding.refreshLayout.finishRefresh();
                    }
                });
    }
    /**
     * Fetches the header images. It uses the same type value as loadData, but the position is left
     * blank and no page or zone is sent.
     */
    public void loadBanner(){
        Map<String, String> map = new TreeMap<>();
        map.put("type","3");
        map.put("position","");
        String josn = CommonUtils.createJson(map);
        LogUtils.d("josn="+josn);
        RequestBody requestBody = CommonUtils.createBody(josn);
        RetrofitUtils.getInstance()
                .createService(NewApiService.class)
                .banner(SPUtils.getHead(), requestBody)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<BannerBean>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<ArrayList<BannerBean>> baseBean) {
                        try {
                            // Refresh runs this call and loadData in parallel, so whichever
                            // finishes first stops the refresh indicator. Any exception here,
                            // including one from null data in addAll, is caught and printed.
                            dataBinding.refreshLayout.finishRefresh();
                            bannerList.clear();
                            bannerList.addAll(baseBean.getData());
                            // Only the header row is rebound, so the listing rows keep their
                            // state.
                            dataBinding.rvMain.getAdapter().notifyItemChanged(0);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }


                    @Override
                    public void onFail(BaseBean<ArrayList<BannerBean>> baseBean) {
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
                        }catch (Exception ee){
                            ee.printStackTrace();
                        }
                    }
                });

    }
    /**
     * Starts three independent requests. Each one updates the adapter when it returns, and none
     * waits for another, so they can finish in any order.
     */
    @Override
    public void initView() {
        loadData();
        loadBanner();
        loadNotices();
    }
    /**
     * Shows a single header at position 0 and one row per entry of list. It reads the fragment's
     * list, bannerList and messages directly.
     */
    public class MyRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // View type 0 is the header. Its click listeners are attached here at creation, so
            // they are not added again on each bind.
            if (viewType == 0){
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_house_banner, viewGroup, false);
                HeadHolder holder = new HeadHolder(contentView);
                // The notice strip opens DemandListActivity.
                holder.ll_notice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(requireContext(), DemandListActivity.class);
                        startActivity(intent);
                    }
                });
                // Each of the ten shortcuts passes its own text and a zero-based index to
                // HouseListActivity. tv_type_n passes n - 1, so tv_type_1 passes 0 and tv_type_10
                // passes 9.
                holder.tv_type_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HouseListActivity.startActivity(getActivity(),((TextView)v).getText().toString(),0);
                    }
                });
                holder.tv_type_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HouseListActivity.startActivity(getActivity(),((TextView)v).getText().toString(),1);
                    }
                });
                holder.tv_type_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HouseListActivity.startActivity(getActivity(),((TextView)v).getText().toString(),2);
                    }
                });
                holder.tv_type_4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HouseListActivity.startActivity(getActivity(),((TextView)v).getText().toString(),3);
                    }
                });
                holder.tv_type_5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HouseListActivity.startActivity(getActivity(),((TextView)v).getText().toString(),4);
                    }
                });
                holder.tv_type_6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HouseListActivity.startActivity(getActivity(),((TextView)v).getText().toString(),5);
                    }
                });
                holder.tv_type_7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HouseListActivity.startActivity(getActivity(),((TextView)v).getText().toString(),6);
                    }
                });
                holder.tv_type_8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HouseListActivity.startActivity(getActivity(),((TextView)v).getText().toString(),7);
                    }
                });
                holder.tv_type_9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HouseListActivity.startActivity(getActivity(),((TextView)v).getText().toString(),8);
                    }
                });
                holder.tv_type_10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HouseListActivity.startActivity(getActivity(),((TextView)v).getText().toString(),9);
                    }
                });
                return holder;
            }else{
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_house, viewGroup, false);
                MyHolder holder = new MyHolder(contentView);
                // The position is looked up when the row is tapped, not when it is created, so
                // recycled rows open the listing they currently show. Adapter position 3 opens
                // list.get(2).
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DetailActivity.startActivity(getActivity(),""+list.get(holder.getAdapterPosition()-1).getId());
                    }
                });
                return holder;
            }

        }

        boolean voice = true;
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // Rows of type 1 are listings, offset by one for the header.
            if (getItemViewType(position) == 1){
                MyHolder holder = (MyHolder) viewHolder;
                FilmList.Film film = list.get(position - 1);
                // The empty-string concatenation turns the price and title into text, whatever
                // their types.
                holder.tv_price.setText(film.getHouse_price()+"");
                holder.tv_content.setText(film.getTitle()+"");

                String content = null;
                // The third line depends on the house type. Residence and office houses show the
                // room layout. Shop, office building and factory show the decoration level.
                // Homestay shows the hotel star rating. Any other type leaves content null, and
                // that null is what gets set on tv_shape.
                switch (film.getHouse_type()){
                    case HouseTypeDefined.TYPE_RESIDENCE:
                    case HouseTypeDefined.TYPE_OFFICE_HOUSES:
                        content = "房型："+film.getLease_shape();
                        break;
                    case HouseTypeDefined.TYPE_SHOP:
                    case HouseTypeDefined.TYPE_OFFICE_BUILDING:
                    case HouseTypeDefined.TYPE_OFFICE_FACTORY:
                        content = "装修程度："+film.getDecoration_degree();
                        break;
                    case HouseTypeDefined.TYPE_HOMESTAY: //酒店
                        content = "酒店星级："+film.getHotel_stars();
                }
                holder.tv_shape.setText(content);
                // Only the first image is loaded, with rounded corners. When the image list is
                // empty, no load is made for the row.
                if (list.get(position-1).getImage().size() > 0){
                    ImageUtils.displayRound10(holder.iv_content,list.get(position-1).getImage().get(0));
                }
            }else{
                HeadHolder holder = (HeadHolder) viewHolder;
                // The marquee is restarted from messages on every header bind, so new notice
                // titles appear after the next rebind.
                holder.marqueeView.startWithList(messages);
                holder.marqueeView.startFlipping();
                // The banner container is hidden when there are no banners and shown again once
                // bannerList has entries.
                if (bannerList == null || bannerList.isEmpty()){
                    holder.mFslBannerContainer.setVisibility(View.GONE);
                }else {
                    holder.mFslBannerContainer.setVisibility(View.VISIBLE);
                }
                // Each header bind makes a new banner adapter and a new indicator over the shared
                // bannerList.
                holder.banner.setAdapter(new ImageBannerAdapter(bannerList));
                // The indicator draws one bar per banner. The first bar is 10dp wide and the
                // others are 5dp wide with a 5dp left margin, all 5dp tall. For example, three
                // banners give bars of 10, 5 and 5dp plus two 5dp gaps, so the row is 30dp wide,
                // centred 5dp above the bottom edge.
                holder.banner.setIndicator(new Indicator() {
                    boolean first = true;
                    IndicatorConfig config = new IndicatorConfig();
                    LinearLayout ll = new LinearLayout(getContext());
                    @Override
                    public View getIndicatorView() {
                        // Old bars are removed first, so calling this more than once rebuilds the
                        // row instead of adding duplicates.
                        ll.removeAllViews();
                        for (int i = 0; i < bannerList.size(); i++) {
                            LinearLayout.LayoutParams layoutParams;
                            TextView tv = new TextView(getContext());
                            if (i == 0){
                                layoutParams = new LinearLayout.LayoutParams(ScreentUtils.dip2px(getContext(), 10),ScreentUtils.dip2px(getContext(), 5));
                            }else {
                                layoutParams = new LinearLayout.LayoutParams(ScreentUtils.dip2px(getContext(), 5),ScreentUtils.dip2px(getContext(), 5));
                                layoutParams.setMargins(ScreentUtils.dip2px(getContext(), 5),0,0,0);
                            }
                            tv.setBackgroundResource(R.drawable.indicator);
                            ll.addView(tv,layoutParams);
                        }
                        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        params1.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        params1.bottomMargin = ScreentUtils.dip2px(getContext(), 5);
                        ll.setLayoutParams(params1);
                        return ll;
                    }

                    @Override
                    public IndicatorConfig getIndicatorConfig() {
                        return config;
                    }

                    // Page counts and scroll offsets are not used; only the selected page changes
                    // the bars.
                    @Override
                    public void onPageChanged(int count, int position) {
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    // The selected bar widens to 10dp and all other bars shrink to 5dp. For
                    // example, selecting page 2 of 3 gives widths of 5, 10 and 5dp. This assumes
                    // the row has one child for each banner.
                    @Override
                    public void onPageSelected(int position) {
                        for (int i = 0; i < bannerList.size(); i++) {
                            View indicator = ll.getChildAt(i);
                            ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
                            if (position == i) {
                                layoutParams.width = ScreentUtils.dip2px(getContext(), 10);
                            }else {
                                layoutParams.width = ScreentUtils.dip2px(getContext(), 5);
                            }
                            indicator.setLayoutParams(layoutParams);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

            }
        }

        // Position 0 is the banner header, the rest are house items
        @Override
        public int getItemViewType(int position) {
            if (position == 0)
                return 0;
            return 1;
        }

        @Override
        public int getItemCount() {
            // The extra row is the header, so the header still shows when list is empty.
            return list.size()+1;
        }

        /**
         * Looks up the header's views once per created header, so binds and click listeners reuse
         * the same references.
         */
        public class HeadHolder extends RecyclerView.ViewHolder{
            public FixedScaleLayout mFslBannerContainer;
            MarqueeView marqueeView;
            public Banner banner;
            public LinearLayout ll_notice;
            public TextView tv_type_1;
            public TextView tv_type_2;
            public TextView tv_type_3;
            public TextView tv_type_4;
            public TextView tv_type_5;
            public TextView tv_type_6;
            public TextView tv_type_7;
            public TextView tv_type_8;
            public TextView tv_type_9;
            public TextView tv_type_10;

            public HeadHolder(@NonNull View itemView) {
                super(itemView);
                mFslBannerContainer = itemView.findViewById(R.id.fsl_banner_container);
                marqueeView = itemView.findViewById(R.id.marqueeView);
                banner = itemView.findViewById(R.id.banner);
                ll_notice = itemView.findViewById(R.id.ll_notice);
                tv_type_1 = itemView.findViewById(R.id.tv_type_1);
                tv_type_2 = itemView.findViewById(R.id.tv_type_2);
                tv_type_3 = itemView.findViewById(R.id.tv_type_3);
                tv_type_4 = itemView.findViewById(R.id.tv_type_4);
                tv_type_5 = itemView.findViewById(R.id.tv_type_5);
                tv_type_6 = itemView.findViewById(R.id.tv_type_6);
                tv_type_7 = itemView.findViewById(R.id.tv_type_7);
                tv_type_8 = itemView.findViewById(R.id.tv_type_8);
                tv_type_9 = itemView.findViewById(R.id.tv_type_9);
                tv_type_10 = itemView.findViewById(R.id.tv_type_10);

            }
        }

        /**
         * Looks up a listing row's views once per created row, for onBindViewHolder to fill.
         */
        public class MyHolder extends RecyclerView.ViewHolder{
            public TextView tv_state;
            public TextView tv_price;
            public ImageView iv_content;
            public TextView tv_shape;
            public TextView tv_content;

            public MyHolder(@NonNull View itemView) {
                super(itemView);
                tv_state = itemView.findViewById(R.id.tv_state);
                tv_price = itemView.findViewById(R.id.tv_price);
                iv_content = itemView.findViewById(R.id.iv_content);
                tv_shape = itemView.findViewById(R.id.tv_shape);
                tv_content = itemView.findViewById(R.id.tv_content);

            }
        }
    }
    /**
     * Holds the notice titles fed to the header marquee. Titles are added on each successful
     * loadNotices, and the list is not cleared in the code here.
     */
    List<String> messages = new ArrayList<>();
    public void loadNotices(){
        RetrofitUtils.getInstance()
                .createService(NewApiService.class)
                .houseNotice(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<Notice>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<ArrayList<Notice>> baseBean) {
                        LogUtils.e("----------"+baseBean.toString());
                        // Titles are appended in the order the server returns them.
                        for (int i = 0; i < baseBean.getData().size(); i++) {

                            messages.add(baseBean.getData().get(i).getTitle());
                        }
                        // Rebinding everything makes the header restart the marquee with the new
                        // titles.
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(BaseBean<ArrayList<Notice>> baseBean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Runs on the main thread, so it may touch the views. Both listed event types reload the first
     * page with the current zone and city and leave the banner and notices as they are. Any other
     * event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        switch (event.type){
            case EventTypeDefined.REFRESH_POST_LIST:
            case EventTypeDefined.CHANGE_CITY_REFRESH:
                page = 1;
                loadData();
                break;
        }
    }

}
