/*
 * Hosts the home screen's tabs in a ViewPager and manages the current city that every tab reads
 * through Constants.homePlace and SPUtils. The city comes from storage at start and can be changed
 * through a city picker or a location fix. A picked city is saved and broadcast as
 * CHANGE_CITY_REFRESH, which relabels this screen and reloads the visible tab. Admin users get two
 * review tabs in front, and the search button is hidden while one of them is selected. The service
 * button fetches contacts for the current tab's module, shows them in a dialog, then fills that
 * dialog with notices.
 */
package com.elvelix.ximaiwu.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicFragment;
import com.zenvabex.basiclibrary.basic.EventHandlers;
import com.zenvabex.basiclibrary.basic.MessageEvent;
import com.zenvabex.basiclibrary.bean.ContactBean;
import com.zenvabex.basiclibrary.bean.SocialNoticeBean;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.elvelix.ximaiwu.Constants;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.adapter.HomeFragmentPagerAdapter;
import com.elvelix.ximaiwu.databinding.FragmentIndexBinding;
import com.elvelix.ximaiwu.defined.EventTypeDefined;
import com.elvelix.ximaiwu.event.LocationEvent;
import com.elvelix.ximaiwu.event.LoginEvent;
import com.elvelix.ximaiwu.ui.SearchHistoryActivity;
import com.elvelix.ximaiwu.ui.inter.IVideo;
import com.elvelix.ximaiwu.utils.LocationTool;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.elvelix.ximaiwu.widget.CommonDialog;
import com.elvelix.ximaiwu.widget.CustomerDialog;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.CityPickerDialogFragment;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BasicFragment<FragmentIndexBinding> implements EventHandlers {

    private HomeFragmentPagerAdapter mAdapter;
    /**
     * Created once and reused across taps, so getNoticeList can find it after showServerDialog.
     */
    private CustomerDialog mCustomerDialog = null;

    private CommonDialog mLocationDialog;

    @Override
    public int getContentView() {
        return R.layout.fragment_index;
    }

    /**
     * Set by toLocationPage. A later LocationEvent or the delayed update thread pushes
     * Constants.city into it.
     */
    private CityPickerDialogFragment mCityFragment = null;

    @Override
    public void init() {
        ScreentUtils.setStatueHeight(getActivity(), dataBinding.tvStatueBar);
        // An admin's first tab is a review tab, so search starts hidden, matching the rule in
        // onPageSelected.
        if (isAdmin()) {
            dataBinding.tvSearch.setVisibility(View.INVISIBLE);
        }
        // Without a saved city, the home place falls back to "全国" and the label keeps its layout
        // text.
        String currentCity = SPUtils.getCurrentCity();
        if (!TextUtils.isEmpty(currentCity)){
            Constants.homePlace = currentCity;
            dataBinding.tvLocation.setText(currentCity);
        }else {
            Constants.homePlace = "全国";
        }
        // A location fix is requested at start only when permission is already granted; otherwise
        // it waits for the user to tap the location label.
        if (isLocationPermissionGranted()){
            // getLocation
            LocationTool.getInstance().requestSingleUpdate(getContext());
        }
    }

    /**
     * Built once. Both buttons store the rejection flag as true and open the city picker; only the
     * positive one first requests a location update.
     */
    private void showLocationDialog() {
        if (mLocationDialog == null) {
            mLocationDialog = new CommonDialog(getActivity());
            mLocationDialog.setDialogTitle("温馨提示");
            mLocationDialog.setDialogContent("你是否需要获取当前所在位置？确定则需要您授权开启定位权限");
            mLocationDialog.setNegativeButton("取消", (dialog, which) ->{
                mLocationDialog.dismiss();
                SPUtils.setIsRejectLocation(true);
                toLocationPage();
            });
            mLocationDialog.setPositiveButton("确定", (dialog, which) -> {
                mLocationDialog.dismiss();
                SPUtils.setIsRejectLocation(true);
                LocationTool.getInstance().requestSingleUpdate(getContext());
                toLocationPage();
            });

        }

        // Dismissing first means repeated calls show the dialog once instead of stacking.
        if (mLocationDialog.isShowing()) {
            mLocationDialog.dismiss();
        }
        mLocationDialog.show();
    }

    private  boolean isLocationPermissionGranted() {
        // Checks fine-location permission for this process's own pid and uid.
        int status =
                PermissionChecker.checkPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid(), getActivity().getPackageName());
        return status == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isAdmin (){
        // Any stored admin value above zero counts as admin.
        return SPUtils.getAdmin() > 0;
    }

    @Override
    public void initView() {
        dataBinding.setHandler(this);
        mAdapter = new HomeFragmentPagerAdapter(getChildFragmentManager());
        dataBinding.vpHome.setAdapter(mAdapter);
        dataBinding.tlHome.setupWithViewPager(dataBinding.vpHome);
        dataBinding.vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With admin tabs present, pages 0 and 1 are the review tabs, so for example page
                // 1 hides search and page 2 shows it.
                if (isAdmin() && (position == 0 || position == 1)) {
                    dataBinding.tvSearch.setVisibility(View.INVISIBLE);
                } else {
                    dataBinding.tvSearch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initPager();
    }

    /**
     * The first argument is the module type that getType returns for the service and notice
     * requests, and it differs from the tab's position. For a non-admin, tab 2 is type 6 and tab 5
     * is type 3. Admins get 8 tabs and others 6.
     */
    private void initPager() {
        if (isAdmin()) {
            mAdapter.addFragment(7, "待审", new HomeAdminFragement());
            mAdapter.addFragment(8, "已审", new HomeReviewedFragment());
        }
        mAdapter.addFragment(1, getString(R.string.video), new HomeFilmFragment());
        mAdapter.addFragment(2, getString(R.string.group_booking), new HomePTFragement());
        mAdapter.addFragment(6, getString(R.string.business_opportunity), new HomeSHFWFragment());
        mAdapter.addFragment(4, getString(R.string.exchange), new HomeChangeFragement());
        mAdapter.addFragment(5, getString(R.string.talents), new HomeJZFragment());
        mAdapter.addFragment(3, getString(R.string.house_property), new HomeHouseFragement());
        mAdapter.notifyDataSetChanged();
        // The offscreen limit equals the tab count, so the ViewPager keeps every tab's fragment
        // alive instead of recreating it on swipe.
        dataBinding.vpHome.setOffscreenPageLimit(mAdapter.getCount());
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Updates the label and Constants.homePlace, then reloads only the visible tab.
        // HomeFilmFragment also receives this event and refreshes itself.
        if (event.type == EventTypeDefined.CHANGE_CITY_REFRESH) {
            dataBinding.tvLocation.setText(SPUtils.getCurrentCity());
            int currentItem = dataBinding.vpHome.getCurrentItem();
            Constants.homePlace = SPUtils.getCurrentCity();
            if (mAdapter != null) {
                // Guards against a current item outside the adapter's range, for instance after
                // the tabs were rebuilt.
                if (currentItem < mAdapter.getCount()) {
                    ((BasicFragment)mAdapter.getItem(currentItem)).reload();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        // Admin status may change on login, so the tabs are rebuilt from scratch. Search
        // visibility then uses the same rule as onPageSelected, hidden for admins on pages 0 and
        // 1.
        mAdapter.clear();
        initPager();
        dataBinding.tvSearch.setVisibility(isAdmin() && dataBinding.vpHome.getCurrentItem() < 2 ? View.INVISIBLE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationEvent event) {
        // The label shows the city as reported, while storage keeps it without a trailing 市.
        // Constants.homePlace is left unchanged and no refresh event is posted.
        dataBinding.tvLocation.setText(event.getCity());
        String city = event.getCity();
        if (city.endsWith("市")) {
            city = city.substring(0, city.length() - 1);
        }
        SPUtils.putCurrentCity(city);
        if (mCityFragment != null) {
            mCityFragment.setCity(Constants.city);
        }

    }

    private void showServerDialog(List<ContactBean> data) {
        if (mCustomerDialog == null) {
            mCustomerDialog = new CustomerDialog(getActivity());
        }
        // The title uses the selected tab's name, so contacts are labelled with the module they
        // were fetched for.
        String pageTitle = mAdapter.getPageTitle(dataBinding.vpHome.getCurrentItem()).toString();
        mCustomerDialog.setCustomerInfo("（" + pageTitle + "）社区/社长信息",data);
        if (mCustomerDialog.isShowing()) {
            mCustomerDialog.dismiss();
        }
        mCustomerDialog.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_location) {
            // Without permission, the explanation dialog comes first; it opens the picker itself
            // after either button.
            if (!isLocationPermissionGranted()){
                showLocationDialog();
            } else {
                toLocationPage();
            }
        } else if (id == R.id.tv_search) {
            startActivity(new Intent(getContext(), SearchHistoryActivity.class));
        } else if (id == R.id.tv_server) {
            Map<String ,String > map = new TreeMap<>();
            // module_id is the current tab's type, not its position. area_id removes every 市
            // character from the saved city, for example "苏州市" becomes "苏州".
            map.put("module_id", "" +mAdapter.getType(dataBinding.vpHome.getCurrentItem()));
            map.put("area_id", SPUtils.getCurrentCity().replace("市",""));
            String json  = CommonUtils.createJson(map);
            LogUtils.d("josn=" + json);
            RequestBody body = CommonUtils.createBody(json);
            RetrofitUtils.getInstance().createService(NewApiService.class)
                    .getServiceContacts(SPUtils.getHead(), body)
                    .compose(DefaultTransformer.create())
                    .subscribe(new DefaultObserver<ArrayList<ContactBean>>(null,false) {
                        @Override
                        public void onSuccess(BaseBean<ArrayList<ContactBean>> t) {
                            showServerDialog(t.getData());
                            // Notices are requested after the dialog exists, so their callback can
                            // add them to it.
                            getNoticeList();
                        }

                        @Override
                        public void onFail(BaseBean<ArrayList<ContactBean>> t) {
                            // On a failed reply, the dialog still opens with an empty contact list
                            // and notices are still fetched, followed by the server message as a
                            // toast.
                            showServerDialog(new ArrayList<ContactBean>());
                            getNoticeList();
                            ToastUtils.showShort(t.getMsg());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    private void toLocationPage() {
        // The picker theme is set on the activity before the picker is built from it.
        requireActivity().setTheme(R.style.DefaultCityPickerTheme);

        List<HotCity> hotCities = new ArrayList<>();
        hotCities.add(new HotCity("全国", "全国", "000000000"));
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));

        mCityFragment = CityPicker.from(requireActivity())
                .enableAnimation(true)
                .setAnimationStyle(R.style.DefaultCityPickerAnimation)
                .setLocatedCity(null)
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        // The picked name loses a trailing 市, is saved and is then broadcast. The
                        // broadcast's receivers update the label, Constants.homePlace and the tab
                        // contents.
                        String city = data.getName();
                        if (city.endsWith("市")) {
                            city = city.substring(0, city.length() - 1);
                        }
                        SPUtils.putCurrentCity(city);
                        MessageEvent event = new MessageEvent();
                        event.type = EventTypeDefined.CHANGE_CITY_REFRESH;
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(requireActivity(), "取消选择", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLocate() {
                        // 开始定位
                        LocationTool.getInstance().requestSingleUpdate(getContext());
                    }
                })
                .show(Constants.city);
        // 数据没拿到，稍微等一会儿数据就拿的到了
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The screen may have been left meanwhile; then there is no picker to update.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mCityFragment.setCity(Constants.city);
                    }
                });
            }
        }).start();
    }

    /**
     * When the whole home screen is hidden, the visible tab's video is paused if that tab
     * implements IVideo; other tabs are left alone.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (mAdapter != null && mAdapter.getCount() > 0) {
                int count = mAdapter.getCount();
                int currentItem = dataBinding.vpHome.getCurrentItem();
                if (currentItem < count) {
                    Fragment item = mAdapter.getItem(currentItem);
                    if (item instanceof IVideo) {
                        ((IVideo) item).pauseVideo();
                    }
                }
            }
        }
    }

    /**
     * 获取公告列表
     */
    private void getNoticeList(){
        // The module type is read when the request is built and reused in the callback, so the
        // notices are tagged with the module that was asked for even if the tab changes meanwhile.
        int moduleId = mAdapter.getType(dataBinding.vpHome.getCurrentItem());
        Map<String ,String > map = new TreeMap<>();
        // Unlike the contacts request, the saved city is sent here as stored, without removing 市.
        map.put("area_name", SPUtils.getCurrentCity());
        map.put("module_id", String.valueOf(moduleId));

        RequestBody body = CommonUtils.createBody(CommonUtils.createJson(map));
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .getNoticeList(SPUtils.getHead(),body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<List<SocialNoticeBean>>(this, false) {

                    @Override
                    public void onSuccess(BaseBean<List<SocialNoticeBean>> t) {
                        // A null list leaves the dialog's notices untouched. Notices are also
                        // skipped when no dialog has been created.
                        if (t.getData() == null) {
                            return;
                        }else{
                            if (mCustomerDialog != null){
                                List<String> collect = new ArrayList<>();
                                for (SocialNoticeBean socialNoticeBean : t.getData()) {
                                    collect.add(socialNoticeBean.getTitle());
                                }
                                mCustomerDialog.setNotices(collect,String.valueOf(moduleId));
                            }
                        }
                    }
                });
    }
}
