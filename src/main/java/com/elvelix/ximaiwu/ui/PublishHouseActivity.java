/*
 * Builds a property-listing screen, for sale or rent, that uploads the chosen media and then hands
 * every form value to a preview screen. Form state lives in plain fields: string flags such as
 * nature, is_open and house_type, index lists named after the request codes of the
 * HouseTypeActivity pickers, and option lists filled from the houseParameter service in load().
 * onActivityResult turns each picker's returned indices into display text and field values, and
 * picking a property type decides which form rows are visible. The preview button runs
 * isCanPublish, then the callback chain uploadCover, uploadVideo, uploadImages, which uploads one
 * file at a time and ends in toPublish. Text drafts are written to the "config" preferences in
 * onStop and read back in onStart.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.HousePar;
import com.zenvabex.basiclibrary.newbean.UserData;
import com.zenvabex.basiclibrary.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvelix.ximaiwu.Constants;
import com.elvelix.ximaiwu.MyApplication;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityPublishHouseBinding;
import com.elvelix.ximaiwu.manager.QuestionMarkManager;
import com.elvelix.ximaiwu.upload.FileUploadManager;
import com.elvelix.ximaiwu.upload.OnUploadListener;
import com.elvelix.ximaiwu.utils.FileUtils;
import com.elvelix.ximaiwu.utils.GlideEngine;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.elvelix.ximaiwu.utils.UiUtils;
import com.elvelix.ximaiwu.utils.Vutil;
import com.elvelix.ximaiwu.widget.SolveEditTextScrollClash;
import com.elvelix.ximaiwu.widget.Switch;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qiniu.android.utils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

/**
 * 发布房产
 */
public class PublishHouseActivity extends BasicActivity<ActivityPublishHouseBinding> {

    /**
     * Request code for the awards-setting screen, which evaluates to 10000. onActivityResult
     * checks it separately from the numeric picker codes, so it must not collide with 92 to 111,
     * 130 or 106.
     */
    private static int AWARD_REQUEST_CODE = 1000 * 10;

    /**
     * Adapters for the horizontal video and image strips; onActivityResult appends album results
     * to them under request codes 101 and 102, and isCanPublish reads the image paths from
     * imageAdapter.list.
     */
    VideoRecyclerAdapter filmAdapter = null;
    ImageAdapter imageAdapter = null;
    /**
     * Location state sent with the listing. Coordinates are kept as strings that start from the
     * defaults in Constants, and changeMap parses them, so each must stay a parseable decimal.
     * Province, city and area start empty and are set by the city picker or the place screen.
     */
    String longitude = Constants.lng + "", latitude = Constants.lat + "", province = "", city = "", area = "", address = Constants.address;

    /**
     * Selected indices per picker, each named after the request code it is returned under (105
     * decoration, 98 property type, 95 facilities, 92 rent type, 93 labels, 97 star rating, 99
     * identity, 100 layout). Each list is sent back to HouseTypeActivity as the current selection,
     * and entries are string positions into the matching option list.
     */
    private ArrayList<String> pos105 = new ArrayList<>();
    private ArrayList<String> pos98 = new ArrayList<>();
    private ArrayList<String> pos95 = new ArrayList<>();
    private ArrayList<String> pos92 = new ArrayList<>();
    private ArrayList<String> pos93 = new ArrayList<>();
    private ArrayList<String> pos97 = new ArrayList<>();
    private ArrayList<String> pos99 = new ArrayList<>();
    private ArrayList<String> pos100 = new ArrayList<>();
    /**
     * Filled from the certificate screen's result; house_num and houseImageList go back into that
     * screen when it is reopened, so earlier choices are shown again.
     */
    private String house_num, dynamic_house_image;
    private List<Photo> houseImageList;

    /*
    计价方式  1：喜点 2：元
     */
    int unit_switch = 2;


    /**
     * Wires both media strips, the map and the toggle switches, then asks for the point balance.
     * The map must be fetched before changeMap, which centres it on the default coordinates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both strips scroll horizontally, and each needs its own LayoutManager because a
        // RecyclerView cannot share one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.rvFilm.setLayoutManager(layoutManager);
        filmAdapter = new VideoRecyclerAdapter(this);
        imageAdapter = new ImageAdapter(this);
        dataBinding.rvFilm.setAdapter(filmAdapter);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.rvImage.setLayoutManager(layoutManager1);
        // The image adapter gets type 102, which is the request code its results come back under
        // in onActivityResult.
        imageAdapter.setType(102);
        dataBinding.rvImage.setAdapter(imageAdapter);
        map = dataBinding.bmapView.getMap();
        changeMap();
        dataBinding.tvLocationInf.setText(province + city + address);
        // Switching the pricing unit goes through toggle, which updates unit_switch and the price
        // hint; setOpen then makes the switch show the new state.
        dataBinding.switchUnit.setOnToggleListener((sw, isOn) -> {
            this.toggle(isOn);
            sw.setOpen(isOn);
        });

        // This switch also writes unit_switch (on gives 1, off gives 2), the same field the
        // pricing-unit switch and changePublishNature set, so the value last written wins.
        dataBinding.swPromotionService.setOnToggleListener((sw, isOn) -> {
            unit_switch = isOn ? 1 : 2;
            sw.setOpen(isOn);
        });
        dataBinding.swAgencyService.setOnToggleListener((sw, isOn) -> {
            sw.setOpen(isOn);
        });
        // The two agency-fee switches pick the unit text that toPublish appends to each fee: on
        // gives 元, off gives 喜点.
        dataBinding.swAgencyBuy.setOnToggleListener((sw, isOn) -> {
            mAgencyBuyUnit = isOn ? "元" : "喜点";
            sw.setOpen(isOn);
        });
        dataBinding.swAgencySale.setOnToggleListener((sw, isOn) -> {
            mAgencySaleUnit = isOn ? "元" : "喜点";
            sw.setOpen(isOn);
        });
        dataBinding.etContent.setOnTouchListener(new SolveEditTextScrollClash(dataBinding.etContent));
        // The result fills tvAllNum, the balance shown on this screen.
        getXibiBalance();
    }

    /**
     * Reads the user profile with the stored auth header and shows its xibi value; a failed
     * response does nothing here, so the balance text keeps whatever it showed before.
     */
    private void getXibiBalance() {
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .userData(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<UserData>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<UserData> bean) {
                        dataBinding.tvAllNum.setText(bean.getData().getXibi());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFail(BaseBean<UserData> bean) {

                    }
                });
    }


    /**
     * Fetches the picker option lists with an empty JSON body and appends each returned list to
     * the matching field. The lists are appended to, not cleared, so each call adds another copy
     * of the entries.
     */
    public void load() {
        Map<String, String> map = new TreeMap<>();
        String josn = CommonUtils.createJson(map);

        RequestBody body = CommonUtils.createBody(josn);
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .houseParameter(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<HousePar>(PublishHouseActivity.this, true) {
                    @Override
                    public void onSuccess(BaseBean<HousePar> bean) {
                        // Order inside each list matters: pickers return positions, and
                        // onActivityResult and toPublish look the text up by that position.
                        plist.addAll(bean.getData().getLease_identity());
                        starlist.addAll(bean.getData().getHotel_stars());
                        configlist.addAll(bean.getData().getLease_configure());
                        rentlist.addAll(bean.getData().getLease_type());
                        // Labels are shown as "title/price", so a label titled A with price 20
                        // becomes "A/20", and that whole string is what gets stored in label.
                        List<HousePar.LabelBean> label = bean.getData().getLabel();
                        for (HousePar.LabelBean labelBean : label) {
                            lablist.add(labelBean.getTitle() + "/" + labelBean.getPrice());
                        }
                        lease_shapelist.addAll(bean.getData().getLease_shape());
                        decoration_degreelist.addAll(bean.getData().getDecoration_degree());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFail(BaseBean<HousePar> bean) {

                    }
                });

    }

    /**
     * Sets the full-screen status bar spacer, loads the picker options and applies the initial
     * promotion state. With is_sales_promotion starting at "0", the awards row starts hidden.
     */
    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        load();
        setSales_promotion("1".equals(is_sales_promotion));
    }

    /**
     * Registers the listeners for the content counter, the sale/rent pair and the prize-share
     * rows.
     */
    @Override
    public void initView() {
        dataBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters of the whole text, so 12 typed characters show "已输入12/300";
                // the counter only displays the count and does not cut the text.
                dataBinding.tvContentSize.setText("已输入" + s.toString().length() + "/300");
            }
        });
        // Rent and sale act as a radio pair. Checking rent calls changePublishNature(false) and
        // unchecks sale, whose listener calls changePublishNature(false) again; that second call
        // returns at once because nature already equals "2". CompoundButton only fires on a real
        // state change, so the pair does not loop.
        dataBinding.cbRent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                changePublishNature(!isChecked);
                dataBinding.cbSale.setChecked(!isChecked);
            }
        });
        // Mirror of the rent listener: checking sale sets nature to "1" and unchecks rent, whose
        // listener then calls changePublishNature(true) again and hits the early return.
        dataBinding.cbSale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                changePublishNature(isChecked);
                dataBinding.cbRent.setChecked(!isChecked);
            }
        });
        UiUtils.setPublishPrice(this, 3, dataBinding.tvShowTime, dataBinding.tvAdPromotion, dataBinding.tvShowContact);
        // The share-consumption, pre-store and deadline rows are shown only while prize sharing is
        // checked; their fields keep their text while hidden, and toPublish reads them either way.
        dataBinding.cbPrizeShare.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dataBinding.llShareConsume.setVisibility(View.VISIBLE);
                    dataBinding.llPrestore.setVisibility(View.VISIBLE);
                    dataBinding.llDeadline.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.llShareConsume.setVisibility(View.GONE);
                    dataBinding.llPrestore.setVisibility(View.GONE);
                    dataBinding.llDeadline.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_publish_house;
    }

    /**
     * Restores the text draft each time the screen becomes visible, so returning from a picker or
     * another screen reloads these fields from the last onStop save.
     */
    @Override
    protected void onStart() {
        super.onStart();
        SharedPreferences preferences = getSharedPreferences("config", MODE_PRIVATE);
        dataBinding.etTitle.setText(preferences.getString("house_title", ""));
        dataBinding.etContent.setText(preferences.getString("house_content", ""));
        dataBinding.etPhone.setText(preferences.getString("house_phone", ""));
        dataBinding.etPreDay.setText(preferences.getString("house_pre", ""));
        dataBinding.etHouseSize.setText(preferences.getString("house_house_size", ""));
        dataBinding.etHousePrice.setText(preferences.getString("house_house_price", ""));
        dataBinding.etSeeDay.setText(preferences.getString("house_see_day", ""));
        dataBinding.etHouseType.setText(preferences.getString("house_house_type", ""));
        dataBinding.etBuyNum.setText(preferences.getString("house_buy_num", ""));
        dataBinding.etDay.setText(preferences.getString("house_day", ""));
        dataBinding.etPutNum.setText(preferences.getString("house_put_num", ""));
        dataBinding.etShareNum.setText(preferences.getString("house_share_num", ""));
    }

    /**
     * Saves the text fields into the same "config" keys that onStart reads. commit writes
     * synchronously before super.onStop, so the draft is stored before the screen goes to the
     * background.
     */
    @Override
    protected void onStop() {
        SharedPreferences preferences = getSharedPreferences("config", MODE_PRIVATE);
        preferences.edit().putString("house_title", dataBinding.etTitle.getText().toString())
                .putString("house_content", dataBinding.etContent.getText().toString())
                .putString("house_phone", dataBinding.etPhone.getText().toString())
                .putString("house_pre", dataBinding.etPreDay.getText().toString())
                .putString("house_house_size", dataBinding.etHouseSize.getText().toString())
                .putString("house_house_price", dataBinding.etHousePrice.getText().toString())
                .putString("house_see_day", dataBinding.etSeeDay.getText().toString())
                .putString("house_house_type", dataBinding.etHouseType.getText().toString())
                .putString("house_buy_num", dataBinding.etBuyNum.getText().toString())
                .putString("house_day", dataBinding.etDay.getText().toString())
                .putString("house_put_num", dataBinding.etPutNum.getText().toString())
                .putString("house_share_num", dataBinding.etShareNum.getText().toString())
                .commit();
        super.onStop();
    }


    /**
     * Single click handler for the layout; each case matches a view id and either flips a flag
     * with its switch image, opens another screen for a result, or starts the publish flow.
     */
    public void click(View v) {
        switch (v.getId()) {
            // Both pay and recharge open the same charge list screen.
            case R.id.tv_pay:
                startActivity(new Intent(this, ChargeListActivity.class));
                break;
            case R.id.tv_recharge://充值
                startActivity(new Intent(this, ChargeListActivity.class));
                break;
            // is_encourage flips between "1" and "0", and the arrow image and the content block
            // follow it; toPublish sends the flag as is.
            case R.id.ll_encourage://开启激励推广
                if ("1".equals(is_encourage)) {
                    is_encourage = "0";
                    dataBinding.btnEncourage.setImageResource(R.mipmap.next_page);
                    dataBinding.llEncourageContent.setVisibility(View.GONE);
                } else {
                    is_encourage = "1";
                    dataBinding.btnEncourage.setImageResource(R.mipmap.next_page1);
                    dataBinding.llEncourageContent.setVisibility(View.VISIBLE);
                }
                break;
            // The certificate screen returns extra_id, extra_image and extra_list under
            // REQUEST_CODE_UPLOAD_CERTIFICATE; passing the current values lets it show what was
            // picked before.
            case R.id.ll_certificate:
                //资质凭证
                UploadCertificateActivity.startActivityForResult(this, house_num, houseImageList, REQUEST_CODE_UPLOAD_CERTIFICATE);
                break;
            // Flips the promotion flag through setSales_promotion, which also shows or hides the
            // awards-setting row.
            case R.id.btn_promoto://是否促销
                setSales_promotion(!"1".equals(is_sales_promotion));

                break;
            // Results come back under AWARD_REQUEST_CODE and fill expirationDate, awardsSetting
            // and activityPeople.
            case R.id.ll_jxsz:
                //奖项设置
                AwardsSettingActivity.Companion.startThisActivity(this, AWARD_REQUEST_CODE, null);
                break;
            case R.id.btn_location://是否关联位置
                if ("1".equals(is_address)) {
                    is_address = "0";
                    dataBinding.btnLocation.setImageResource(R.mipmap.switch_nor);
                    dataBinding.tvLocationState.setText("关");

                } else {
                    is_address = "1";
                    dataBinding.btnLocation.setImageResource(R.mipmap.switch_pro);
                    dataBinding.tvLocationState.setText("开");
                }
                break;
            // Owner service. Turning it off hides its detail rows and clears both owner fee
            // fields, so toPublish reads empty strings for them instead of old values.
            case R.id.btn_owner:
                if ("1".equals(is_ower)) {
                    is_ower = "0";
                    dataBinding.btnOwner.setImageResource(R.mipmap.switch_nor);
                    dataBinding.tvOwnerState.setText("关");

                    dataBinding.llOwnerDetail.setVisibility(View.GONE);
                    dataBinding.etOwnerAgencyFee.setText("");
                    dataBinding.etOwnerPublishFee.setText("");
                } else {
                    is_ower = "1";
                    dataBinding.btnOwner.setImageResource(R.mipmap.switch_pro);
                    dataBinding.tvOwnerState.setText("开");
                    dataBinding.llOwnerDetail.setVisibility(View.VISIBLE);
                }
                break;
            // is_open flips between "1" (public) and "0", and the switch image and label follow
            // it.
            case R.id.btn_open://是否公开
                if ("1".equals(is_open)) {
                    is_open = "0";
                    dataBinding.btnOpen.setImageResource(R.mipmap.switch_nor);
                    dataBinding.tvOpenState.setText("不公开");

                } else {
                    is_open = "1";
                    dataBinding.btnOpen.setImageResource(R.mipmap.switch_pro);
                    dataBinding.tvOpenState.setText("公开");
                }
                break;
            case R.id.m_back:
                finish();
                break;
            // Publish flow: validate, then upload the optional video's cover and file, then the
            // images one by one; only after the last image succeeds does toPublish open the
            // preview.
            case R.id.tv_preview:

                if (isCanPublish()) {
                    //上传图片文件七牛云
                    String path = "";
                    // Only the first entry of the video strip is used, so a listing carries at
                    // most one video.
                    if (filmAdapter.getListSize() > 0) {
                        Photo item = filmAdapter.getItem(0);
                        path = item.path;
                    }

                    // The loading dialog stays up across the chained uploads; each failure branch
                    // and the last image success hide it.
                    showLoading("准备中...");
                    // Every run starts again from the first image, with no video uploaded yet. An
                    // empty path means no video was selected, and the flow goes straight to the
                    // images.
                    mImageIndex = 0;
                    mImageList.clear();
                    mVideoUrl = null;
                    mVideoCover = null;
                    // With a video, the duration is read from the local file first so toPublish
                    // can send it; the chain then goes cover, video, images. Without one,
                    // mVideoTime keeps its last value and the chain starts at the images.
                    if (!TextUtils.isEmpty(path)) {
                        //获取视频时长
                        mVideoTime = FileUtils.getVideoTimeFromVideo(path);
                        uploadCover(path);
                    } else {
                        uploadImages();
                    }

                }
                break;
            // Resets four draft keys in the preferences, then starts a fresh copy of this screen
            // and finishes the current one.
            case R.id.m_right:
                SharedPreferences preferences = getSharedPreferences("config", MODE_PRIVATE);
                preferences.edit().putString("house_title", "")
                        .putString("house_content", "")
                        .putString("house_phone", "")
                        .putString("house_pre", "")
                        .commit();
                startActivity(new Intent(this, PublishHouseActivity.class));
                finish();
                break;
            // The place screen returns lng, lat, province, city and address under code 111, and
            // onActivityResult re-centres the map with them.
            case R.id.ll_location:
                startActivityForResult(new Intent(this, ChangePlaceActivity.class), 111);
                break;
            // City picker: parses the bundled city.json asset into Province entries and shows a
            // province/city/county picker; the choice only updates province, city and area and
            // marks the row as chosen.
            case R.id.ll_cicy1:
                try {
                    ArrayList<Province> jsonData = new ArrayList<>();
                    Gson gson = new Gson();
                    // Reading the asset and parsing it can both throw; any exception lands in the
                    // catch below and no picker is shown.
                    String json = ConvertUtils.toString(getAssets().open("city.json"));
                    jsonData.addAll(gson.fromJson(json, new TypeToken<ArrayList<Province>>() {
                    }.getType()));
                    AddressPicker picker = new AddressPicker(this, jsonData);
                    picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                        @Override
                        public void onAddressPicked(Province province1, City city1, County county) {
                            province = province1.getAreaName();
                            city = city1.getAreaName();
                            area = county.getAreaName();
                            dataBinding.tvCity1.setText("已选择");

                        }
                    });
                    picker.show();
                } catch (Exception e) {
                    // 城市数据读取失败时不弹出选择器
                }
                break;
            // Address search needs a city first; it is sent to the search screen, whose result
            // (code 130) sets address and, when present, the coordinates.
            case R.id.ll_cicy2:
                if (TextUtils.isEmpty(city)) {
                    ToastUtils.showShort("请选择城市");
                    break;
                }
                Intent intent = new Intent(this, SeachPlaceActivity.class);
                intent.putExtra("city", city);
                startActivityForResult(intent, 130);
                break;
            // Date picker for the buy-number field: it opens on today's date within the fixed
            // range set below and writes the picked date as year-month-day into etBuyNum.
            case R.id.et_buy_num:
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); //获取当前年份
                // Calendar.MONTH counts from zero, so one is added to match the picker's one-based
                // months.
                int mMonth = c.get(Calendar.MONTH) + 1;//获取当前月份
                int mDay = c.get(Calendar.DAY_OF_MONTH);//获取当前月份的日期号码
                final DatePicker picker = new DatePicker(this);
                picker.setCanceledOnTouchOutside(true);
                picker.setUseWeight(true);
                picker.setTopPadding(ConvertUtils.toPx(this, 10));
                picker.setRangeEnd(2111, 1, 11);
                picker.setRangeStart(1900, 8, 29);
                picker.setSelectedItem(mYear, mMonth, mDay);
                picker.setResetWhileWheel(false);
                // The picked parts are joined with "-" and written into etBuyNum; the map, JSON
                // and body built here are not used for anything else.
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        Map<String, String> map = new TreeMap<>();
                        map.put("birthday", year + "-" + month + "-" + day);
                        String josn = CommonUtils.createJson(map);
                        LogUtils.d("josn=" + josn);
                        CommonUtils.createBody(josn);
                        dataBinding.etBuyNum.setText(year + "-" + month + "-" + day);
                    }
                });

                // Each wheel listener rebuilds the title from the wheel that moved plus the
                // current values of the other two, so the title tracks the selection while
                // scrolling.
                picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                    @Override
                    public void onYearWheeled(int index, String year) {
                        picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                    }

                    @Override
                    public void onMonthWheeled(int index, String month) {
                        picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
                    }

                    @Override
                    public void onDayWheeled(int index, String day) {
                        picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                    }
                });
                picker.show();
                break;
            // Single-choice pickers seed their index list with "0" when empty, so
            // HouseTypeActivity opens with the first option marked; the property-type list comes
            // from declist, not from the server.
            case R.id.ll_house_type://房源类型

                if (pos98.size() == 0) {
                    pos98.add("0");
                }
                Intent houseTypeIntent = new Intent(this, HouseTypeActivity.class);
                houseTypeIntent.putExtra("title", "房源类型");
                houseTypeIntent.putStringArrayListExtra("list", declist);
                houseTypeIntent.putStringArrayListExtra("s", pos98);
                houseTypeIntent.putExtra("only", true);
                startActivityForResult(houseTypeIntent, 98);
                break;
            case R.id.ll_star://酒店星级
                if (pos97.size() == 0) {
                    pos97.add("0");
                }
                Intent starIntent = new Intent(this, HouseTypeActivity.class);
                starIntent.putExtra("title", "酒店星级");
                starIntent.putStringArrayListExtra("list", starlist);
                starIntent.putStringArrayListExtra("s", pos97);
                starIntent.putExtra("only", true);
                startActivityForResult(starIntent, 97);
                break;
            case R.id.ll_rent_type://出租类型
                if (pos92.size() == 0) {
                    pos92.add("0");
                }
                Intent rentTypeIntent = new Intent(this, HouseTypeActivity.class);
                rentTypeIntent.putExtra("title", "出租类型");
                rentTypeIntent.putStringArrayListExtra("list", rentlist);
                rentTypeIntent.putStringArrayListExtra("s", pos92);
                rentTypeIntent.putExtra("only", true);
                startActivityForResult(rentTypeIntent, 92);
                break;
            // Labels allow several choices ("only" false) and have no default index, so the picker
            // opens with nothing marked when none was chosen before.
            case R.id.ll_house_labe://房产标签
                Intent labelIntent = new Intent(this, HouseTypeActivity.class);
                labelIntent.putExtra("title", "房产标签");
                labelIntent.putStringArrayListExtra("list", lablist);
                labelIntent.putStringArrayListExtra("s", pos93);
                labelIntent.putExtra("only", false);
                startActivityForResult(labelIntent, 93);
                break;
            case R.id.ll_decoration_degree://装修程度
                if (pos105.size() == 0) {
                    pos105.add("0");
                }
                Intent decorationIntent = new Intent(this, HouseTypeActivity.class);
                decorationIntent.putExtra("title", "选择装修程度");
                decorationIntent.putStringArrayListExtra("list", decoration_degreelist);
                decorationIntent.putStringArrayListExtra("s", pos105);
                decorationIntent.putExtra("only", true);
                startActivityForResult(decorationIntent, 105);
                break;
            // Both facility rows reload the facility options for the current property type before
            // opening the multi-choice picker, since the options depend on the type.
            case R.id.ll_config://配套显示
            case R.id.ll_house_config://配套设置
                Map<String, String> map = new TreeMap<>();
                // house_type is a one-based code into declist, so an empty type falls back to 1;
                // code "3" gives declist.get(2), "写字楼", which is sent as the type text.
                int p = 1;
                if (!TextUtils.isEmpty(house_type)) {
                    p = Integer.valueOf(house_type);
                }
                String type = declist.get(p - 1);

                map.put("type", type);
                String josn = CommonUtils.createJson(map);
                RequestBody body = CommonUtils.createBody(josn);
                LogUtils.v("josn=" + josn);
                RetrofitUtils.getInstance().createService(NewApiService.class)
                        .houseParameter(SPUtils.getHead(), body)
                        .compose(DefaultTransformer.create())
                        .subscribe(new DefaultObserver<HousePar>(PublishHouseActivity.this, true) {
                            @Override
                            public void onSuccess(BaseBean<HousePar> bean) {
                                // The list is cleared before refilling so only the current type's
                                // facilities are offered, and pos95 indices refer to this new
                                // list.
                                configlist.clear();
                                configlist.addAll(bean.getData().getLease_configure());
                                Intent configIntent = new Intent(PublishHouseActivity.this, HouseTypeActivity.class);
                                configIntent.putExtra("title", "选择配套");
                                configIntent.putStringArrayListExtra("list", configlist);
                                configIntent.putStringArrayListExtra("s", pos95);
                                configIntent.putExtra("only", false);
                                startActivityForResult(configIntent, 95);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onFail(BaseBean<HousePar> bean) {

                            }
                        });


                break;
            // Layout and identity use the same seed-then-open pattern; the identity result also
            // switches the owner/agency sections through changeIdentity.
            case R.id.ll_house_shape://户型
                if (pos100.size() == 0) {
                    pos100.add("0");
                }
                Intent shapeIntent = new Intent(this, HouseTypeActivity.class);
                shapeIntent.putExtra("title", "户型");
                shapeIntent.putStringArrayListExtra("list", lease_shapelist);
                shapeIntent.putStringArrayListExtra("s", pos100);
                shapeIntent.putExtra("only", true);
                startActivityForResult(shapeIntent, 100);
                break;
            case R.id.ll_house_person://身份
                if (pos99.size() == 0) {
                    pos99.add("0");
                }
                Intent identityIntent = new Intent(this, HouseTypeActivity.class);
                identityIntent.putExtra("title", "身份");
                identityIntent.putStringArrayListExtra("list", plist);
                identityIntent.putStringArrayListExtra("s", pos99);
                identityIntent.putExtra("only", true);
                startActivityForResult(identityIntent, 99);
                break;
            // The question-mark labels each open an explanation dialog chosen by a
            // QuestionMarkManager constant; the awards one passes its title directly.
            case R.id.tv_ad_promotion:
                //广告促销提示框
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_BUY_AD_POSITION, this, this);
                break;
            case R.id.tv_show_time:
                //露出时段
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_SHOW_TIME, this, this);
                break;
            case R.id.tv_show_contact:
                //联系人露出
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_PUBLIC_CONTACTS, this, this);
                break;
            case R.id.tv_prize_share:
                //奖励分享
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_SHARE_AWARD, this, this);
                break;
            case R.id.tv_sell_action:
                //购房活动
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_SELL_WELL_ACTION, this, this);
                break;
            case R.id.tv_awards_setting:
                //奖项设置
                QuestionMarkManager.INSTANCE.showDialog(this, "奖项设置", null);
                break;
        }
    }

    /**
     * Keeps is_sales_promotion, the switch image, the 是/否 label and the awards row in step;
     * callers must go through here rather than set the flag alone.
     */
    private void setSales_promotion(boolean on) {
        if (on) {
            is_sales_promotion = "1";
            dataBinding.btnPromoto.setImageResource(R.mipmap.switch_pro);
            dataBinding.tvPromote.setText("是");
            dataBinding.llJxsz.setVisibility(View.VISIBLE);
        } else {
            is_sales_promotion = "0";
            dataBinding.btnPromoto.setImageResource(R.mipmap.switch_nor);
            dataBinding.tvPromote.setText("否");
            dataBinding.llJxsz.setVisibility(View.GONE);
        }
    }

    /**
     * Option lists shown by HouseTypeActivity; all but declist are filled by load(), and
     * configlist is also refilled per property type before the facility picker opens.
     */
    ArrayList<String> starlist = new ArrayList<>();//星级
    ArrayList<String> configlist = new ArrayList<>();//配置
    ArrayList<String> plist = new ArrayList<>();//身份
    ArrayList<String> lablist = new ArrayList<>();//标签
    ArrayList<String> rentlist = new ArrayList<>();//出租类型
    ArrayList<String> lease_shapelist = new ArrayList<>();//户型
    ArrayList<String> decoration_degreelist = new ArrayList<>();//装修程度
    /**
     * Property types in fixed order: position i maps to house_type code i + 1, so reordering these
     * entries changes the codes sent and the row layout chosen in onActivityResult.
     */
    ArrayList<String> declist;

    public PublishHouseActivity() {
        declist = new ArrayList<>();

        //1住宅2商铺3写字楼4厂房5楼盘6民宿酒店
        declist.add("住宅");
        declist.add("商铺");
        declist.add("写字楼");
        declist.add("厂房");
        declist.add("楼盘");
        declist.add("民宿酒店");
    }

    /**
     * Form flags kept as strings: nature is "1" for sale and "2" for rent, and the is_ fields hold
     * "1" or "0"; house_type stays empty until a property type is chosen.
     */
    String house_type = "";
    String nature = "2";
    String is_address = "1";
    String is_encourage = "0";
    String is_sales_promotion = "0";
    String lease_identity = "";
    String hotel_stars = "";
    String lease_configure = "";
    String decoration_degree = "";
    String decoration_degree_text = "";
    String label = "";
    String lease_type = "";
    String is_open = "1";
    String is_ower = "0";
    /**
     * Set only when a property type is picked (code 98); isCanPublish refuses to publish while it
     * is false.
     */
    boolean cannext = false;

    /**
     * Request code for the certificate screen; its result sets house_num, dynamic_house_image and
     * houseImageList.
     */
    private final int REQUEST_CODE_UPLOAD_CERTIFICATE = 106;
    /**
     * Awards data returned from the awards screen; toPublish adds each one only when it is not
     * empty.
     */
    private String expirationDate = "", awardsSetting = "", activityPeople = "";

    /**
     * Handles all returned results, but only when the result is RESULT_OK, so a cancelled screen
     * changes nothing. Picker screens return the chosen positions as strings under "ids", and each
     * branch clears its index list before storing the new one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            // Album results: 101 goes to the video strip and 102 to the image strip, matching the
            // type each adapter passes to EasyPhotos.
            if (requestCode == 101) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                filmAdapter.addItems(photos);
            } else if (requestCode == 99) {
                // An empty "ids" list clears the saved selection but keeps the previous text
                // value.
                ArrayList<String> result = data.getStringArrayListExtra("ids");
                pos99.clear();
                if (result.size() > 0) {

                    pos99.addAll(result);
                    ToastUtils.showShort("选择身份了");
                    // Single choice takes the first id as a position, so ids ["2"] picks
                    // plist.get(2); the chosen text decides between the owner and agency sections.
                    lease_identity = plist.get(Integer.parseInt(result.get(0)));
                    dataBinding.tvPerson.setText(lease_identity);
                    changeIdentity(isSelf());
                }
            } else if (requestCode == 100) {
                ArrayList<String> result = data.getStringArrayListExtra("ids");
                pos100.clear();
                if (result.size() > 0) {
                    dataBinding.tvHouseShape.setText("已选择");
                    pos100.addAll(result);
                    ToastUtils.showShort("选择户型");
                }
            } else if (requestCode == 97) {
                ArrayList<String> result = data.getStringArrayListExtra("ids");
                pos97.clear();
                if (result.size() > 0) {
                    dataBinding.tvHotolStar.setText("已选择");
                    pos97.addAll(result);
                    ToastUtils.showShort("选择星级");
                    // Star rating, rent type and label store the option text at the first returned
                    // position, in the same way as identity.
                    hotel_stars = starlist.get(Integer.parseInt(result.get(0)));
                }
            } else if (requestCode == 92) {
                ArrayList<String> result = data.getStringArrayListExtra("ids");
                pos92.clear();
                if (result.size() > 0) {
                    dataBinding.tvRentType.setText("已选择");
                    pos92.addAll(result);
                    ToastUtils.showShort("选择出租类型");
                    lease_type = rentlist.get(Integer.parseInt(result.get(0)));
                }
            } else if (requestCode == 93) {
                ArrayList<String> result = data.getStringArrayListExtra("ids");
                pos93.clear();
                if (result.size() > 0) {
                    dataBinding.tvLable.setText("已选择");
                    pos93.addAll(result);
                    ToastUtils.showShort("选择标签");
                    label = lablist.get(Integer.parseInt(result.get(0)));
                }
            } else if (requestCode == 95) {
                // Multi-choice facilities are joined in the returned order with a trailing comma:
                // ids ["0","3"] give the first and fourth option, each followed by ",".
                ArrayList<String> result = data.getStringArrayListExtra("ids");
                pos95.clear();
                if (result.size() > 0) {
                    ToastUtils.showShort("选择配套");
                    dataBinding.tvHouseConfigure.setText("已选择");
                    pos95.addAll(result);
                    lease_configure = "";
                    for (String x : result) {
                        lease_configure += configlist.get(Integer.parseInt(x)) + ",";
                    }
                }
            } else if (requestCode == 105) {
                ArrayList<String> result = data.getStringArrayListExtra("ids");
                pos105.clear();
                if (result.size() > 0) {
                    dataBinding.tvLable.setText("已选择");
                    pos105.addAll(result);
                    ToastUtils.showShort("选择装修程度");
                    dataBinding.tvDecorationDegree.setText("已选择");
                    // Decoration keeps the position string here; toPublish turns it into the
                    // option text.
                    decoration_degree = result.get(0);
                }
            } else if (requestCode == 98) {
                // Choosing a property type enables publishing, sets house_type to the position
                // plus one and rebuilds the visible rows: every optional row is hidden first, then
                // each type turns on its own set.
                ArrayList<String> result = data.getStringArrayListExtra("ids");
                pos98.clear();
                if (result.size() > 0) {
                    dataBinding.etContent.setHint("请描述房产配套、周边环境等详情（注：此处不能填门牌号和联系方式，否则将不予发布）。");
                    ToastUtils.showShort("选择房源类型");
                    cannext = true;
                    dataBinding.tvHouseType.setText("已选择");
                    dataBinding.llContent.setVisibility(View.VISIBLE);
                    pos98.addAll(result);
                    // Example: picking "商铺" returns "1", so house_type becomes "2" and the title
                    // reads "发布商铺".
                    int state = Integer.parseInt(result.get(0));
                    house_type = "" + (state + 1);
                    dataBinding.tvTitle.setText("发布" + declist.get(state));
                    dataBinding.llConfig.setVisibility(View.GONE);
                    dataBinding.llStar.setVisibility(View.GONE);
                    dataBinding.llRentType.setVisibility(View.GONE);
                    dataBinding.etHouseType.setVisibility(View.GONE);
                    dataBinding.llHouseShape.setVisibility(View.GONE);
                    dataBinding.llHouseLabe.setVisibility(View.GONE);
                    dataBinding.llHouseConfig.setVisibility(View.GONE);
                    dataBinding.llHousePrice.setVisibility(View.GONE);
                    dataBinding.llHouseSize.setVisibility(View.GONE);
                    dataBinding.llSeeDay.setVisibility(View.GONE);
                    dataBinding.llDecorationDegree.setVisibility(View.GONE);
                    dataBinding.llNature.setVisibility(View.VISIBLE);
                    // Position 5 (民宿酒店) hides the sale/rent choice and checks rent; through the
                    // cbRent listener that moves nature to "2".
                    if (state == 5) {
                        dataBinding.llHouseConfig.setVisibility(View.VISIBLE);
                        dataBinding.llStar.setVisibility(View.VISIBLE);
                        dataBinding.llNature.setVisibility(View.GONE);
                        dataBinding.cbRent.setChecked(true);
                        dataBinding.llHousePerson.setVisibility(View.VISIBLE);
                        dataBinding.llHouseShape.setVisibility(View.VISIBLE);
                        dataBinding.llSeeDay.setVisibility(View.VISIBLE);
                        dataBinding.llHouseSize.setVisibility(View.VISIBLE);
                        dataBinding.llHousePrice.setVisibility(View.VISIBLE);
                        dataBinding.llHouseLabe.setVisibility(View.VISIBLE);
                        dataBinding.etContent.setHint("请输入信息详情（必填）");
                    } else if (state == 0) {
                        if (nature.equals("1")) {
                            dataBinding.llDecorationDegree.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.llRentType.setVisibility(View.VISIBLE);
                            dataBinding.llHouseConfig.setVisibility(View.VISIBLE);
                        }
                        dataBinding.etHouseType.setVisibility(View.VISIBLE);
                        dataBinding.llHouseShape.setVisibility(View.VISIBLE);
                        dataBinding.llHousePerson.setVisibility(View.VISIBLE);
                        dataBinding.llHouseLabe.setVisibility(View.VISIBLE);
                        dataBinding.llSeeDay.setVisibility(View.VISIBLE);
                        dataBinding.llHousePrice.setVisibility(View.VISIBLE);
                        dataBinding.llHouseSize.setVisibility(View.VISIBLE);
                        dataBinding.llHouseLabe.setVisibility(View.VISIBLE);

                    } else if (state == 1) {
                        dataBinding.llHousePerson.setVisibility(View.VISIBLE);
                        dataBinding.llSeeDay.setVisibility(View.VISIBLE);
                        dataBinding.llHousePrice.setVisibility(View.VISIBLE);
                        dataBinding.llHouseSize.setVisibility(View.VISIBLE);
                        dataBinding.llDecorationDegree.setVisibility(View.VISIBLE);
                        dataBinding.llHouseLabe.setVisibility(View.VISIBLE);
                    } else if (state == 2) {//写字楼
                        dataBinding.llHousePerson.setVisibility(View.VISIBLE);
                        dataBinding.llSeeDay.setVisibility(View.VISIBLE);
                        dataBinding.llHousePrice.setVisibility(View.VISIBLE);
                        dataBinding.llHouseSize.setVisibility(View.VISIBLE);
                        dataBinding.llDecorationDegree.setVisibility(View.VISIBLE);
                        dataBinding.llHouseLabe.setVisibility(View.VISIBLE);
                    } else if (state == 3) {//厂房
                        dataBinding.llHousePerson.setVisibility(View.VISIBLE);
                        dataBinding.llSeeDay.setVisibility(View.VISIBLE);
                        dataBinding.llHousePrice.setVisibility(View.VISIBLE);
                        dataBinding.etHousePrice.setVisibility(View.VISIBLE);
                        dataBinding.llHouseSize.setVisibility(View.VISIBLE);
                        dataBinding.llDecorationDegree.setVisibility(View.VISIBLE);
                        dataBinding.llHouseLabe.setVisibility(View.VISIBLE);
                    } else if (state == 4) {//楼盘
                        dataBinding.llSeeDay.setVisibility(View.VISIBLE);
                        dataBinding.llHousePrice.setVisibility(View.VISIBLE);
                        dataBinding.llHouseSize.setVisibility(View.VISIBLE);
                        dataBinding.llDecorationDegree.setVisibility(View.VISIBLE);
                        dataBinding.llHouseShape.setVisibility(View.VISIBLE);
                        dataBinding.llHouseLabe.setVisibility(View.VISIBLE);
                        dataBinding.llNature.setVisibility(View.GONE);
                        // Position 4 (楼盘) hides the sale/rent choice and checks sale, which moves
                        // nature to "1" through the cbSale listener.
                        dataBinding.cbSale.setChecked(true);
                    }
                    if (nature == "1") {
                        dataBinding.tvPriceLable.setText("价格：");
                        dataBinding.etHousePrice.setHint("设置价格");
                        dataBinding.etPriceUnit.setText("（万元）");
                    } else {
                        dataBinding.tvPriceLable.setText(R.string.monthly_rent_title);
                        dataBinding.etHousePrice.setHint("设置租金");
                        dataBinding.etPriceUnit.setText("（元/月）");
                    }
                }
            } else if (requestCode == 102) {
                // Photos appended to the image strip; their local paths are read in isCanPublish.
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                imageAdapter.addItems(photos);
            } else if (requestCode == 111) {
                // The place screen fills every location field and the map is re-centred, so lat
                // and lng must come back as parseable decimals.
                longitude = data.getStringExtra("lng");
                latitude = data.getStringExtra("lat");
                province = data.getStringExtra("province");
                city = data.getStringExtra("city");
                address = data.getStringExtra("address");
                dataBinding.tvLocationInf.setText(province + city + address);
                changeMap();
            }
            // The address search result replaces the address and, when the place has a point, the
            // coordinates, but leaves province and city as they were.
            if (requestCode == 130) {
                address = data.getStringExtra("address");
                dataBinding.tvCity2.setText(address);
                if (data.hasExtra("lat")) {
                    latitude = data.getStringExtra("lat");
                    longitude = data.getStringExtra("lng");
                }
            }
            // Results for the awards and certificate screens are checked after the picker chain,
            // keyed by their own request codes.
            if (AWARD_REQUEST_CODE == requestCode) {
                //奖项设置返回数据
                expirationDate = data.getStringExtra("sales_promotion_expiration");
                awardsSetting = data.getStringExtra("sales_promotion_data");
                activityPeople = data.getStringExtra("activity_people");
            } else if (requestCode == REQUEST_CODE_UPLOAD_CERTIFICATE) {
                house_num = data.getStringExtra("extra_id");
                dynamic_house_image = data.getStringExtra("extra_image");
                houseImageList = data.getParcelableArrayListExtra("extra_list");
                dataBinding.tvCertificate.setText("已选择");
            }
        }
    }


    //修改是否是售卖
    private void changePublishNature(boolean isSale) {
        // Returns early when the mode does not change, which stops the rent/sale checkbox pair
        // from applying the same layout twice.
        String newNature = isSale ? "1" : "2";
        if (newNature.equals(nature)) {
            return;
        }
        // Sale shows a price in 万元 and hides the pricing-unit switch, and unit_switch goes back to
        // 2.
        if (isSale) {//售卖
            nature = "1";
            dataBinding.tvPriceLable.setText("价格：");
            dataBinding.etHousePrice.setHint("设置价格");
            dataBinding.etPriceUnit.setText("（万元）");
            dataBinding.switchUnit.setVisibility(View.GONE);
            // Only residential (code "1") swaps rows: selling shows decoration degree and hides
            // rent type and facilities, and renting does the reverse.
            if (house_type.equals("1")) {
                dataBinding.llRentType.setVisibility(View.GONE);
                dataBinding.llDecorationDegree.setVisibility(View.VISIBLE);
                dataBinding.llHouseConfig.setVisibility(View.GONE);
            }

            unit_switch = 2;
            dataBinding.tvBuyerPayFee.setText("由买方承担中介费");
            dataBinding.tvSallerPayFee.setText("由卖方承担中介费");
        } else {
            // Rent shows the unit switch and takes its price hint from unit_switch through
            // setHousePriceHint; the agency-fee labels name tenant and landlord.
            nature = "2";
            dataBinding.tvPriceLable.setText(R.string.monthly_rent_title);
            dataBinding.switchUnit.setVisibility(View.VISIBLE);
            setHousePriceHint();
            if (house_type.equals("1")) {
                dataBinding.llDecorationDegree.setVisibility(View.GONE);
                dataBinding.llRentType.setVisibility(View.VISIBLE);
                dataBinding.llHouseConfig.setVisibility(View.VISIBLE);
            }
            dataBinding.tvBuyerPayFee.setText("由承租方承担中介费");
            dataBinding.tvSallerPayFee.setText("由出租方承担中介费");
        }
    }

    /**
     * Map from the layout's map view, set in onCreate before the first changeMap call.
     */
    BaiduMap map;

    /**
     * Centres the map on the stored coordinates at zoom 8. Both strings are parsed with
     * Double.parseDouble, which throws on null or non-numeric text, so callers must set valid
     * values first.
     */
    public void changeMap() {
        double lat = Double.parseDouble(latitude);
        double lng = Double.parseDouble(longitude);
        System.out.println("latitude=" + lat + ";longitude=" + lng);
        LatLng mlatLng = new LatLng(lat, lng);
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                .newMapStatus(new MapStatus.Builder().target(mlatLng).zoom(8)
                        .build());
        map.setMapStatus(mMapStatusUpdate);
    }

    /**
     * Validates the form in order and stops at the first failing check. It also rebuilds
     * mLocalImages from the image strip, which the upload chain reads, so it must run before
     * uploadImages.
     */
    private boolean isCanPublish() {
        // Without a stored auth header the login screen is started from the application context,
        // which needs FLAG_ACTIVITY_NEW_TASK.
        if (TextUtils.isEmpty(SPUtils.getHead())) {
            ToastUtils.showShort("请登录");
            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().startActivity(intent);
            return false;
        }

        String title = dataBinding.etTitle.getText().toString();
        String content = dataBinding.etContent.getText().toString();
        // The list is cleared first so that repeated attempts do not add duplicate paths.
        mLocalImages.clear();
        for (int i = 0; i < imageAdapter.list.size(); i++) {
            mLocalImages.add(imageAdapter.list.get(i).path);
        }

        String phone = dataBinding.etPhone.getText().toString();
        String pre = dataBinding.etPreDay.getText().toString();

        if (!Vutil.hasPhoto(imageAdapter.list)) {
            return false;
        } else if (!Vutil.hasTitle(title)) {
            return false;
        } else if (!Vutil.hasContent(content)) {
            return false;
        } else if (!Vutil.isPhone(this, phone)) {
            return false;
        } else if (!Vutil.hasShowTime(pre)) {
            return false;
        } else if (!Vutil.hasPhoto(mLocalImages)) {
            return false;
        } else if (!cannext) {
            ToastUtils.showShort("选择房源类型");
            return false;
        }
        return true;
    }

    /**
     * Packs every form value and upload result into a Bundle and opens the preview screen; nothing
     * is sent to the server here.
     */
    private void toPublish() {
        String title = dataBinding.etTitle.getText().toString();
        // Video URL and cover stay null when no video was uploaded, and video_time is the last
        // duration read.
        String video = mVideoUrl;
        String video_image = mVideoCover;
        String video_time = mVideoTime + "";

        String content = dataBinding.etContent.getText().toString();

        // Uploaded image URLs become a JSON array in upload order, for example two URLs give a
        // two-element array.
        String dynamic_image = new Gson().toJson(mImageList);

        // is_popularize is always sent as "1".
        String is_popularize = "1";
        String popularize_time = dataBinding.etDay.getText().toString();
        String mobile = dataBinding.etPhone.getText().toString();
        String show_time = dataBinding.etPreDay.getText().toString();

        String share = dataBinding.etShareNum.getText().toString();
        String consumption = dataBinding.etBuyNum.getText().toString();
        String pre_deposit_xibi = dataBinding.etPutNum.getText().toString();

        // Layout text is looked up from the first saved position; it stays empty when no layout
        // was picked.
        String lease_shape = "";
        if (pos100.size() > 0) {
            String shape = pos100.get(0);
            lease_shape = lease_shapelist.get(Integer.parseInt(shape));
        }


        String watch_time = dataBinding.etSeeDay.getText().toString();
        String house_area = dataBinding.etHouseSize.getText().toString();
        String house_price = dataBinding.etHousePrice.getText().toString();
        //中介服务
        String seller_price = dataBinding.etAgencySaleFee.getText().toString();
        String buyer_price = dataBinding.etAgencyBuyFee.getText().toString();
        //业主服务
        String extension_price = dataBinding.etOwnerPublishFee.getText().toString();
        String take_look_price = dataBinding.etOwnerAgencyFee.getText().toString();
        String exposure_day = dataBinding.etContactDay.getText().toString();


        // The decoration position saved in onActivityResult is turned into option text here, for
        // example "1" gives the second entry.
        if (!TextUtils.isEmpty(decoration_degree)) {
            decoration_degree_text = decoration_degreelist.get(Integer.parseInt(decoration_degree));
        }
        Bundle b = new Bundle();
        Intent intent = new Intent(this, PublishHousePreviewActivity.class);
        b.putString("title", title);
        b.putString("detail", content);
        b.putString("video", video);
        b.putString("video_image", video_image);
        b.putString("video_time", video_time);
        b.putString("dynamic_image", dynamic_image);
        b.putString("is_address", is_address);
        b.putString("province", province);
        b.putString("city", city);
        b.putString("address", address);
        b.putString("longitude", longitude);
        b.putString("latitude", latitude);


        b.putString("is_popularize", is_popularize);
        b.putString("popularize_time", popularize_time);
        b.putString("exposure_day", exposure_day);
        b.putString("mobile", mobile);
        b.putString("is_open", is_open);
        b.putString("show_time", show_time);
        b.putString("is_encourage", is_encourage);
        b.putString("share", share);
        b.putString("consumption", consumption);
        b.putString("pre_deposit_xibi", pre_deposit_xibi);
        b.putString("is_sales_promotion", is_sales_promotion);


        b.putString("nature", nature);
        b.putString("house_type", house_type);
        b.putString("decoration_degree", decoration_degree_text);
        b.putString("lease_shape", lease_shape);
        b.putString("lease_identity", lease_identity);
        b.putString("label", label);
        b.putString("hotel_stars", hotel_stars);
        b.putString("lease_type", lease_type);
        b.putString("lease_configure", lease_configure);

        b.putString("watch_time", watch_time);

        b.putString("area", area);
        b.putString("house_area", house_area);
        b.putString("house_price", house_price);

        // Agency fees carry their unit as text: a buyer fee of 500 with the switch on is sent as
        // "500元".
        b.putString("buyer_price", buyer_price + mAgencyBuyUnit);
        b.putString("seller_price", seller_price + mAgencySaleUnit);
        b.putString("extension_price", extension_price);
        b.putString("take_look_price", take_look_price);
        // Optional values are added only when not empty, so the preview screen sees these keys as
        // absent rather than blank.
        if (StringUtils.isNotEmptyString(awardsSetting)) {
            b.putString("sales_promotion_data", awardsSetting);
        }
        if (StringUtils.isNotEmptyString(expirationDate)) {
            b.putString("sales_promotion_expiration", expirationDate);
        }
        if (StringUtils.isNotEmptyString(activityPeople)) {
            b.putString("activity_people", activityPeople);
        }
        // unit_switch is sent as "1" for 喜点 or "2" for 元.
        b.putString("unit_switch", String.valueOf(unit_switch));
        if (StringUtils.isNotEmptyString(house_num)) {
            b.putString("house_num", house_num);
        }
        if (StringUtils.isNotEmptyString(dynamic_house_image)) {
            b.putString("dynamic_house_image", dynamic_house_image);
        }
        intent.putExtras(b);
        startActivity(intent);
    }

    /**
     * 上传文件步骤：
     * 1、上传视频封面 2、上传视频 3、上传图片
     */
    private String mVideoUrl = null;
    /**
     * Upload state shared by the chained callbacks: duration in whatever unit FileUtils returns,
     * the cover URL, the local image paths and the uploaded image URLs.
     */
    private long mVideoTime = 0;
    private String mVideoCover = null;
    private List<String> mLocalImages = new ArrayList<>();
    private List<String> mImageList = new ArrayList<>();

    /**
     * Step one: takes the first video frame as bytes and uploads it; on success it stores the
     * cover URL and starts uploadVideo, on failure it shows a toast and stops.
     */
    private void uploadCover(String video) {
        //上传视频封面
        if (TextUtils.isEmpty(video)) {
            ToastUtils.showShort("视频路径为空");
            return;
        }
        // Without a frame the chain stops here and hides the loading dialog, so neither the video
        // nor the images are uploaded.
        byte[] bytes = FileUtils.getFirstFrameFromVideo(video);
        if (bytes == null) {
            LogUtil.e("没有获取到视频封面");
            hideLoading();
            return;
        }
        showLoading("准备中...");
        // The callback runs when the upload finishes, and only the success branch moves on to the
        // next step.
        FileUploadManager.getInstance().uploadFile2Qiniu(bytes, new OnUploadListener() {
            @Override
            public void onCompelete(boolean isSuccess, String url) {
                if (isSuccess) {
                    mVideoCover = url;
                    //上传视频
                    uploadVideo(video);
                } else {
                    ToastUtils.showShort("上传视频封面失败");
                    hideLoading();
                }
            }
        });
    }

    /**
     * Step two: uploads the video file from its path; success stores its URL and moves on to the
     * images, failure stops the chain with a toast.
     */
    private void uploadVideo(String video) {
        FileUploadManager.getInstance().uploadFile2Qiniu(video, new OnUploadListener() {
            @Override
            public void onCompelete(boolean isSuccess, String url) {
                if (isSuccess) {
                    mVideoUrl = url;
                    //上传图片
                    uploadImages();
                } else {
                    hideLoading();
                    ToastUtils.showShort("上传视频失败");
                }
            }
        });
    }


    /**
     * Position of the next local image to upload; the publish click resets it to 0 before each
     * run.
     */
    private int mImageIndex = 0;

    /**
     * Uploads images one at a time, each callback starting the next, so URLs are added to
     * mImageList in the same order as mLocalImages. With three images the index goes 0, 1, 2, 3;
     * at 3, equal to the size, toPublish runs.
     */
    private void uploadImages() {

        //上传图片
        if (mLocalImages.size() <= mImageIndex) {
            return;
        }
        // An empty path stops the chain at that image; with no local images the method returns at
        // once and toPublish is never reached.
        String image = mLocalImages.get(mImageIndex);
        if (TextUtils.isEmpty(image)) {
            return;
        }
        FileUploadManager.getInstance().uploadFile2Qiniu(image, new OnUploadListener() {
            @Override
            public void onCompelete(boolean isSuccess, String url) {
                if (isSuccess) {
                    // The index moves only after a success, so a failed image ends the run, and
                    // the next publish click restarts from the first image.
                    mImageIndex++;
                    mImageList.add(url);
                    if (mImageIndex == mLocalImages.size()) {
                        hideLoading();
                        toPublish();
                    } else {
                        uploadImages();
                    }
                } else {
                    ToastUtils.showShort("上传图片失败");
                    hideLoading();
                }
            }
        });
    }

    /**
     * Units appended to the buyer and seller agency fees in toPublish; the agency switches change
     * them.
     */
    private String mAgencyBuyUnit = "元";

    private String mAgencySaleUnit = "元";

    /*
    切换计价方式
     */
    private void toggle(boolean on) {
        // Mode 1 is 喜点 and mode 2 is 元; an unchanged value returns without touching the hint.
        int newSwitch = on ? 1 : 2;
        if (unit_switch == newSwitch) {
            return;
        }
        unit_switch = newSwitch;
        setHousePriceHint();

    }

    /**
     * Both modes keep the 设置租金 hint and change only the unit label, to 元/月 for 2 and 喜点/月
     * otherwise.
     */
    private void setHousePriceHint() {
        if (unit_switch == 2) {
            dataBinding.etHousePrice.setHint("设置租金");
            dataBinding.etPriceUnit.setText("（元/月）");
        } else {
            dataBinding.etHousePrice.setHint("设置租金");
            dataBinding.etPriceUnit.setText("（喜点/月）");
        }
    }

    /**
     * Forwards a toggle to toggle(on), the same step the inline pricing-unit listener takes, but
     * without calling setOpen.
     */
    private Switch.OnToggleListener onToggleListener = new Switch.OnToggleListener() {
        @Override
        public void onToggle(Switch mSwitch, final boolean on) {
            toggle(on);
        }
    };

    /**
     * The owner section shows when the identity is 本人 and the agency section otherwise. The switch
     * is then set to match unit_switch, open when it is 1.
     */
    private void changeIdentity(boolean self) {
        if (self) {
            dataBinding.llOwner.setVisibility(View.VISIBLE);
            dataBinding.llAgency.setVisibility(View.GONE);
        } else {
            dataBinding.llOwner.setVisibility(View.GONE);
            dataBinding.llAgency.setVisibility(View.VISIBLE);
        }
        changePublishNature("1".equals(nature));
        dataBinding.switchUnit.setOpen(unit_switch == 1);
    }

    /**
     * Compares the stored identity text against 本人 exactly, so it is false while no identity has
     * been chosen.
     */
    private boolean isSelf() {
        return "本人".equals(lease_identity);
    }

    /**
     * Adapter whose position 0 is always an add tile and whose later positions show list entries
     * shifted by one; the same layout is used for both.
     */
    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder> {
        ArrayList<Photo> list = new ArrayList<>();
        /**
         * Type sets both the add-tile behaviour and the EasyPhotos request code: 101 picks a
         * single video, and other values pick up to nine images.
         */
        int type = 101;

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Appends and redraws the whole strip; the album caps below keep the total at one video or
         * nine images.
         */
        public void addItems(ArrayList<Photo> photos) {
            list.addAll(photos);
            notifyDataSetChanged();
        }

        /**
         * Maps an adapter position to a list entry: getItem(1) returns list[0], and getItem(0),
         * the add tile, returns null.
         */
        public Photo getItem(int pos) {
            if (pos < 1) {
                return null;
            }
            return list.get(pos - 1);
        }

        /**
         * Holds the tile views; ll_choose is the add control and iv_content shows a chosen item.
         */
        public class MyHolder extends RecyclerView.ViewHolder {
            public ImageView iv_content;
            public ImageView iv_delete;
            public ImageView iv_icon;
            public View ll_choose;
            public TextView tv_type;

            public MyHolder(View view) {
                super(view);
                this.iv_content = view.findViewById(R.id.iv_content);
                this.iv_delete = view.findViewById(R.id.iv_delete);
                this.iv_icon = view.findViewById(R.id.iv_icon);
                this.ll_choose = view.findViewById(R.id.ll_choose);
                this.tv_type = view.findViewById(R.id.tv_type);
            }
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(PublishHouseActivity.this).inflate(R.layout.layout_image, viewGroup, false);
            MyHolder holder = new MyHolder(view);
            // Delete removes entry position minus one, so the tile at position 3 removes list[2];
            // position 0 has no entry to remove.
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.getAdapterPosition() > 0) {
                        list.remove(holder.getAdapterPosition() - 1);
                    }
                    notifyItemRemoved(holder.getAdapterPosition());
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(final MyHolder myHolder, final int i) {
            // Position 0 gets the add control and no delete button; every other position shows
            // list[i - 1] with a delete button.
            if (i == 0) {
                myHolder.iv_content.setVisibility(View.GONE);
                myHolder.ll_choose.setVisibility(View.VISIBLE);
                if (type == 101) {
                    myHolder.ll_choose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The video strip allows one entry; the album opens with a video
                            // filter only while the list is empty.
                            if (list.size() < 1) {
                                EasyPhotos.createAlbum(PublishHouseActivity.this, false, GlideEngine.getInstance())
                                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                        .filter("video")
                                        .start(type);
                            } else {
                                ToastUtils.showShort("请先删除视频");
                            }
                        }
                    });
                } else if (type == 103) {
                    myHolder.iv_icon.setImageResource(R.mipmap.scfm);
                    myHolder.tv_type.setText("点击商品上传封面");
                    myHolder.ll_choose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // At most nine images: with four chosen the album may add five more,
                            // and at nine it only shows a toast.
                            if (list.size() < 9) {
                                EasyPhotos.createAlbum(PublishHouseActivity.this, false, GlideEngine.getInstance())
                                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                        .setCount(9 - list.size())
                                        .start(type);
                            } else {
                                ToastUtils.showShort("请先删除图片");
                            }
                        }
                    });
                } else {
                    myHolder.iv_icon.setImageResource(R.mipmap.scfm);
                    myHolder.tv_type.setText("点击上传图片");
                    myHolder.ll_choose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (list.size() < 9) {
                                EasyPhotos.createAlbum(PublishHouseActivity.this, false, GlideEngine.getInstance())
                                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                        .setCount(9 - list.size())
                                        .start(type);
                            } else {
                                ToastUtils.showShort("请先删除图片");
                            }
                        }
                    });
                }


                myHolder.iv_delete.setVisibility(View.GONE);
            } else {
                myHolder.iv_content.setVisibility(View.VISIBLE);
                myHolder.ll_choose.setVisibility(View.GONE);
                myHolder.iv_delete.setVisibility(View.VISIBLE);
                // The offset of one matches getItemCount and getItem, so position i shows list[i -
                // 1].
                ImageUtils.display(myHolder.iv_content, list.get(i - 1).path);
            }
        }


        /**
         * One more than the list size, for the add tile.
         */
        @Override
        public int getItemCount() {
            return list.size() + 1;
        }

        /**
         * Returns 0 for the add tile and 1 for items; onCreateViewHolder ignores the value and
         * inflates the same layout for both.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 0;
            }
            return 1;
        }
    }
}
