/*
 * Drives a form for publishing a post in one of two modes held in service_type: "2", chosen with
 * cbServer, which shows the picture and video area, and "1", chosen with cbNeed, which hides it.
 * Form text is cached in the "config" SharedPreferences during onStop and put back during onStart,
 * using keys with a "1" suffix for mode "1". Tapping preview validates the form. In mode "2" it
 * then uploads a video cover, the video and the chosen images one after another. Only when the
 * last image succeeds does toPublishSupply pass every value to PublishServerPreviewActivity.
 * Picked media, location and award settings come back through onActivityResult.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Context;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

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
import com.zenvabex.basiclibrary.newbean.PublishPrice;
import com.zenvabex.basiclibrary.newbean.UserData;
import com.zenvabex.basiclibrary.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvelix.ximaiwu.Constants;
import com.elvelix.ximaiwu.MyApplication;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityPublishServerBinding;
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
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qiniu.android.utils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PublishServerActivity extends BasicActivity<ActivityPublishServerBinding> {
    /**
     * Holds the picked video; click uploads the path of getItem(0) when the adapter reports at
     * least one item, and request code 101 results are appended here.
     */
    VideoRecyclerAdapter filmAdapter = null;
    /**
     * Holds the picked images; isCanPublishSupply copies their paths into mLocalImages, and
     * request code 102 results are appended here.
     */
    ImageAdapter imageAdapter = null;
    /**
     * Request code for AwardsSettingActivity; its result carries the promotion expiration, the
     * award data and the activity people.
     */
    private static int AWARD_REQUEST_CODE = 10000;

    /**
     * Location defaults are copied from Constants when the instance is built. A place picked
     * through request code 111 replaces all five values, while the address picker replaces only
     * province, city and address and leaves the coordinates unchanged.
     */
    String longitude = Constants.lng + "";
    String latitude = Constants.lat + "";
    String province = Constants.province;
    String city = Constants.city;
    String address = Constants.address;


    //刚上传完成的视频地址
    private String mVideoUrl = null;
    //视频时长
    private long mVideoTime = 0;
    //视频封面地址
    private String mVideoCover = null;
    //本地图片列表
    private List<String> mLocalImages = new ArrayList<>();
    //上传的图片
    private List<String> mImageList = new ArrayList<>();
    /**
     * "2" is the service mode with media and "1" the need mode; only the cbServer and cbNeed
     * listeners change it. It selects the draft key set, whether photos are required, the upload
     * path and the media values in the bundle.
     */
    String service_type = "2";
    /**
     * Flags are sent as "1" or "0" strings; location and public start on, encourage and promotion
     * start off, and each is flipped by its own control in click.
     */
    String is_address = "1";
    String is_encourage = "0";
    String is_sales_promotion = "0";
    String is_open = "1";


    /**
     * These stay empty until the award screen returns RESULT_OK; toPublishSupply adds only the
     * non-empty ones to the bundle.
     */
    private String expirationDate = ""; //促销活动到期时间
    private String awardsSetting = ""; //奖励设置
    private String activityPeople = ""; //活动人群


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lays out the video list as a three-column grid.
        dataBinding.rvFilm.setLayoutManager(new GridLayoutManager(PublishServerActivity.this,3));
        filmAdapter = new VideoRecyclerAdapter(PublishServerActivity.this);
        imageAdapter = new ImageAdapter(PublishServerActivity.this);
        dataBinding.rvFilm.setAdapter(filmAdapter);
        // Lays out the image list as one horizontal row.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvImage.setLayoutManager(manager);
        // onActivityResult routes request code 102 picks into imageAdapter, matching the type set
        // here.
        imageAdapter.setType(102);
        dataBinding.rvImage.setAdapter(imageAdapter);

        dataBinding.etContent.setOnTouchListener(new SolveEditTextScrollClash(dataBinding.etContent));

    }

    /**
     * Runs each time the screen becomes visible again, so the text saved in onStop is put back
     * into the fields and replaces whatever they hold at that moment.
     */
    protected void onStart() {
        super.onStart();
        showCacheContent();
    }


    //本地缓存
    public void showCacheContent(){
        SharedPreferences sharedPreferences = this.getSharedPreferences("config", Context.MODE_PRIVATE);
        // Mode "2" reads the unsuffixed keys and any other mode reads the "1" set; a key that was
        // never written yields "".
        if(TextUtils.equals(service_type,String.valueOf(2))){
            dataBinding.etTitle.setText(sharedPreferences.getString("server_title",""));
            dataBinding.etContent.setText(sharedPreferences.getString("server_content",""));
            dataBinding.etPhone.setText(sharedPreferences.getString("server_phone",""));
            dataBinding.etPreDay.setText(sharedPreferences.getString("server_pre",""));
            dataBinding.etBuyNum.setText(sharedPreferences.getString("server_buy_num",""));
            dataBinding.etDay.setText(sharedPreferences.getString("server_day",""));
            dataBinding.etPutNum.setText(sharedPreferences.getString("server_put_num",""));
            dataBinding.etShareNum.setText(sharedPreferences.getString("server_share_num",""));
        }else{
            dataBinding.etTitle.setText(sharedPreferences.getString("server_title1",""));
            dataBinding.etContent.setText(sharedPreferences.getString("server_content1",""));
            dataBinding.etPhone.setText(sharedPreferences.getString("server_phone1",""));
            dataBinding.etPreDay.setText(sharedPreferences.getString("server_pre1",""));
            dataBinding.etBuyNum.setText(sharedPreferences.getString("server_buy_num1",""));
            dataBinding.etDay.setText(sharedPreferences.getString("server_day1",""));
            dataBinding.etPutNum.setText(sharedPreferences.getString("server_put_num1",""));
            dataBinding.etShareNum.setText(sharedPreferences.getString("server_share_num1",""));
        }
    }

    @Override
    protected void onStop() {
        // Both key sets are written from the same field values, so each mode's cache ends up with
        // the current text. buy_num, day, put_num and share_num get both copies in the first
        // batch, while title, content, phone and pre get their "1" copies in the second. commit()
        // writes synchronously, so the values are stored before super.onStop runs.
        SharedPreferences sharedPreferences = this.getSharedPreferences("config", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("server_title",dataBinding.etTitle.getText().toString())
                .putString("server_content", dataBinding.etContent.getText().toString())
                .putString("server_phone",dataBinding.etPhone.getText().toString())
                .putString("server_pre",dataBinding.etPreDay.getText().toString())
                .putString("server_buy_num",dataBinding.etBuyNum.getText().toString())
                .putString("server_buy_num1",dataBinding.etBuyNum.getText().toString())
                .putString("server_day",dataBinding.etDay.getText().toString())
                .putString("server_day1",dataBinding.etDay.getText().toString())
                .putString("server_put_num",dataBinding.etPutNum.getText().toString())
                .putString("server_put_num1",dataBinding.etPutNum.getText().toString())
                .putString("server_share_num",dataBinding.etShareNum.getText().toString())
                .putString("server_share_num1",dataBinding.etShareNum.getText().toString())
                .commit();
        sharedPreferences.edit().putString("server_title1",dataBinding.etTitle.getText().toString())
                .putString("server_content1", dataBinding.etContent.getText().toString())
                .putString("server_phone1",dataBinding.etPhone.getText().toString())
                .putString("server_pre1",dataBinding.etPreDay.getText().toString())
                .commit();
        super.onStop();
    }


    @Override
    public int getContentView() {
        return R.layout.activity_publish_server;
    }

    @Override
    public void init() {
        // Switches to full screen and sizes the status bar spacer view to the status bar height.
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        // Joins the three parts with no separator, so province "A", city "B" and address "C" show
        // as "ABC".
        dataBinding.tvLocationInf.setText(province + city + address);
        // Applies the starting promotion state "0", which shows the off image and "否" and hides
        // the award row.
        setSales_promotion("1".equals(is_sales_promotion));
        getXibiBalance();


    }

    /**
     * 查询喜币余额
     */
    private void getXibiBalance() {
        // Requests the user data with the header from SPUtils.getHead and writes the xibi value
        // into tvAllNum on success; a failed response does nothing.
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .userData(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<UserData>(PublishServerActivity.this, true) {
                    @Override
                    public void onSuccess(BaseBean<UserData> baseBean) {
                        dataBinding.tvAllNum.setText(baseBean.getData().getXibi());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFail(BaseBean<UserData> baseBean) {

                    }
                });
    }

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
                // The counter only reports the length and does not limit input; 12 characters show
                // as "已输入12/300".
                dataBinding.tvContentSize.setText("已输入" + s.toString().length() + "/300");
            }
        });

        // cbServer and cbNeed are kept opposite because each listener sets the other box to the
        // inverse. CompoundButton calls the listener only when the checked state really changes,
        // so the pair settles after one bounce instead of looping.
        dataBinding.cbServer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    service_type = "2";
                    dataBinding.llPictureVideo.setVisibility(View.VISIBLE);
                } else {
                    service_type = "1";
                    dataBinding.llPictureVideo.setVisibility(View.GONE);
                }
                dataBinding.cbNeed.setChecked(!b);
            }
        });

        dataBinding.cbNeed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b) {
                    service_type = "2";
                    dataBinding.llPictureVideo.setVisibility(View.VISIBLE);
                } else {
                    service_type = "1";
                    dataBinding.llPictureVideo.setVisibility(View.GONE);
                }
                // Only this listener reloads the draft for the new mode. When the boxes start out
                // opposite, a change on either box runs this listener once, so switching in either
                // direction passes here.
                showCacheContent();
                dataBinding.cbServer.setChecked(!b);
            }
        });
            // Loads the publish prices and shows the sixth entry.
            loadPublishPrice(6);

        dataBinding.cbPrizeShare.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking the prize-share box shows the share, prestore and deadline rows;
                // unchecking hides all three.
                if (b) {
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



    /**
     * index is 1-based. With 6 the list needs at least 6 entries and data.get(5) is shown. A null
     * or shorter list leaves the three price views unchanged.
     */
    private void loadPublishPrice(int index) {
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .releaseXibi(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<PublishPrice>>(PublishServerActivity.this, true) {
                    @Override
                    public void onSuccess(BaseBean<ArrayList<PublishPrice>> baseBean) {
                        ArrayList<PublishPrice> data = baseBean.getData();
                        if (data != null && data.size() >= index) {
                            PublishPrice publishPrice = data.get(index - 1);
                            UiUtils.setPublishPrice(PublishServerActivity.this,dataBinding.tvShowTime, dataBinding.tvAdPromotion, dataBinding.tvShowContact, publishPrice);
                        }
                    }
                });
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_preview:
                // In mode "2", validation runs first, then either the video chain or the
                // images-only chain starts; both end in toPublishSupply after the last image
                // upload succeeds.
                if(TextUtils.equals(service_type,String.valueOf(2))){
                    if (!isCanPublishSupply()) {
                        return;
                    }

                    String videoPath = "";
                    if (filmAdapter.getListSize() > 0) {
                        videoPath = filmAdapter.getItem(0).path;
                    }


                    showLoading("准备中...");

                    // 是否存在视频
                    if(!TextUtils.isEmpty(videoPath)) {
                        // The duration is read before uploading. mImageIndex and mImageList are
                        // reset so a retry starts from the first image. The chain then runs cover,
                        // video, images and preview.
                        mVideoTime = FileUtils.getVideoTimeFromVideo(videoPath);
                        mImageIndex = 0;
                        mImageList.clear();

                        // 先获取视频封面
                        uploadCover(videoPath);

                        return;
                    }


                    // 不存在视频，则上传图片
                    {
                        // With no video, URLs left from an earlier attempt are cleared, so the
                        // bundle gets nulls instead of stale video values.
                        mImageIndex = 0;
                        mImageList.clear();
                        mVideoUrl = null;
                        mVideoCover = null;
                        uploadImages();
                        return;
                    }
                }else{
                    // Mode "1" uploads nothing and goes straight to the preview with empty media
                    // values.
                    if (!isCanPublishSupply()) {
                        return;
                    }
                    toPublishSupply();
                }
                break;
            case R.id.m_right:
                // Clears title, content, phone and pre in both key sets, keeping the other four
                // keys, then opens a fresh instance of this screen and finishes this one.
                SharedPreferences sharedPreferences = this.getSharedPreferences("config", Context.MODE_PRIVATE);
                sharedPreferences.edit().putString("server_title","")
                        .putString("server_content", "")
                        .putString("server_phone","")
                        .putString("server_pre","")
                        .commit();
                sharedPreferences.edit().putString("server_title1","")
                        .putString("server_content1","")
                        .putString("server_phone1","")
                        .putString("server_pre1","")
                        .commit();
                startActivity(new Intent(this,PublishServerActivity.class));
                this.finish();
                break;
            case R.id.m_back:
                finish();
                break;
            case R.id.et_buy_num:
                // Calendar.MONTH counts from zero, so 1 is added for the picker; March is read as
                // 2 and preselected as 3.
                Calendar calendar = Calendar.getInstance();
                final int year = calendar.get(calendar.YEAR);
                final int month = calendar.get(calendar.MONTH) + 1;
                final int day = calendar.get(calendar.DAY_OF_MONTH);
                final DatePicker picker = new DatePicker(this);
                picker.setCanceledOnTouchOutside(true);
                picker.setUseWeight(true);
                picker.setTopPadding(ConvertUtils.toPx(this, 10));
                // The picker accepts dates from 1900-8-29 to 2111-1-11.
                picker.setRangeEnd(2111, 1, 11);
                picker.setRangeStart(1900, 8, 29);
                picker.setSelectedItem(year, month, day);
                picker.setResetWhileWheel(false);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The picked date is put into a JSON map under "birthday" and logged, and
                        // etBuyNum gets the "year-month-day" text built from the picker's strings.
                        Map<String, Object> map = new TreeMap<>();
                        map.put("birthday", year + "-" + month + "-" + day);
                        String josn = CommonUtils.createJson(map);
                        LogUtils.d("josn=" + josn);
                        CommonUtils.createBody(josn);
                        dataBinding.etBuyNum.setText(year + "-" + month + "-" + day);
                    }
                });
                // Keeps the picker title showing the date currently on the wheels while any wheel
                // turns.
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
            case R.id.tv_pay:
                Intent intent = new Intent(PublishServerActivity.this, ChargeListActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_location:
                // Flips the location flag; for example "1" becomes "0", with the off image and
                // "关".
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
            case R.id.btn_open:
                // Flips the public flag; for example "1" becomes "0", with the off image and
                // "不公开".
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
            case R.id.btn_promoto:
                // Inverts the current promotion state and updates its controls through
                // setSales_promotion.
                setSales_promotion(!"1".equals(is_sales_promotion));
                break;
            case R.id.tv_prize_share:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_SHARE_AWARD, this, this);
                break;
            case R.id.tv_sell_action:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_SELL_WELL_ACTION, this, this);
                break;
            case R.id.tv_awards_setting:
                QuestionMarkManager.INSTANCE.showDialog(this, "奖项设置", null);
                break;
            case R.id.ll_encourage:
                // Flips the encourage flag, switches the arrow image and shows or hides the
                // encourage content.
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
            case R.id.ll_location:
                Intent locationIntent = new Intent(this, ChangePlaceActivity.class);
                // The chosen place comes back as request code 111 and is handled in
                // onActivityResult.
                startActivityForResult(locationIntent, 111);
                break;
            case R.id.ll_select_city:
                try {
                    ArrayList<Province> data = new ArrayList<>();
                    // Reads assets/city.json into a Province list through a Gson TypeToken. Any
                    // exception, such as a missing asset or bad JSON, is swallowed and no picker
                    // is shown.
                    String json = ConvertUtils.toString(getAssets().open("city.json"));
                    data.addAll(new Gson().fromJson(json, new TypeToken<ArrayList<Province>>() {
                    }.getType()));
                    AddressPicker picker1 = new AddressPicker(this, data);

                    // Updates province, city and address but not the coordinates or tvLocationInf;
                    // tvArea shows "A-B-C".
                    picker1.setOnAddressPickListener((province, city, county) -> {
                        PublishServerActivity.this.province = province.getAreaName();
                        PublishServerActivity.this.city = city.getAreaName();
                        PublishServerActivity.this.address = county.getAreaName();
                        String area = PublishServerActivity.this.province + "-" + PublishServerActivity.this.city + "-" + PublishServerActivity.this.address;
                        dataBinding.tvArea.setText(area);
                    });
                    picker1.show();

                } catch (Exception e) {
                }
                break;
            case R.id.ll_jxsz:
                // The result comes back with AWARD_REQUEST_CODE and fills the three promotion
                // fields.
                AwardsSettingActivity.Companion.startThisActivity(this, AWARD_REQUEST_CODE, null);
                break;
            case R.id.tv_ad_promotion:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_BUY_AD_POSITION, this, this);
                break;
            case R.id.tv_show_time:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_SHOW_TIME, this, this);
                break;
            case R.id.tv_show_contact:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_PUBLIC_CONTACTS, this, this);
                break;

        }
    }

    /**
     * 设置促销状态
     *
     * @param isPromotion true为促销，false为无
     */
    private void setSales_promotion(boolean isPromotion) {
        // Keeps the flag, switch image, "是"/"否" text and award row visibility in step; the row is
        // shown only while promotion is on.
        if (isPromotion) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used. 101 and 102 append picks, and 111 replaces the location
        // text, coordinates and area parts. The award code is checked separately with its own if.
        if (RESULT_OK == resultCode) {
            if (requestCode == 101) {
                ArrayList<Photo> resultList = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                filmAdapter.addItems(resultList);
            } else if (requestCode == 102) {
                ArrayList<Photo> resultList = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                imageAdapter.addItems(resultList);
            } else if (requestCode == 111) {
                dataBinding.tvLocationInf.setText(data.getStringExtra("location"));
                longitude = data.getStringExtra("lng");
                latitude = data.getStringExtra("lat");
                province = data.getStringExtra("province");
                city = data.getStringExtra("city");
                address = data.getStringExtra("address");
            }
            if (AWARD_REQUEST_CODE == requestCode) {
                expirationDate = data.getStringExtra("sales_promotion_expiration");
                awardsSetting = data.getStringExtra("sales_promotion_data");
                activityPeople = data.getStringExtra("activity_people");
            }
        }
    }

    /**
     * 是否可以发布货源
     */
    private boolean isCanPublishSupply() {
        // With no login header, a toast appears and the login screen is started from the
        // application context. Starting it from a non-Activity context requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (TextUtils.isEmpty(SPUtils.getHead())) {
            ToastUtils.showShort("请登录");

            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().startActivity(intent);
            return false;
        }

        String title = dataBinding.etTitle.getText().toString();
        String detail = dataBinding.etContent.getText().toString();
        String mobile = dataBinding.etPhone.getText().toString();
        String preview_day = dataBinding.etPreDay.getText().toString();

        // mLocalImages is rebuilt from imageAdapter on every call. uploadImages reads this list,
        // so validation has to run before any upload.
        mLocalImages.clear();
        for(int i = 0; i < imageAdapter.list.size(); i++) {
            mLocalImages.add(imageAdapter.list.get(i).path);
        }



        // Title, show time, phone and content are checked in that order, and the first failing
        // check stops validation.
        if (!Vutil.hasTitle(title)) {
            return false;
        }

        if (!Vutil.hasShowTime(preview_day)) {
            return false;
        }

        if (!Vutil.isPhone(this, mobile)) {
            return false;
        }

        if (!Vutil.hasContent(detail)) {
            return false;
        }

        // Photos are required only in mode "2".
        if(TextUtils.equals(service_type,String.valueOf(2))){
            if (!Vutil.hasPhoto(mLocalImages)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 发布货源
     */
    public void toPublishSupply() {
        //标题
        String title = dataBinding.etTitle.getText().toString();
        //详情
        String content = dataBinding.etContent.getText().toString();
        // The uploaded image URLs become a JSON array in the order they were uploaded.
        Gson gson = new Gson();
        String imageUrls = gson.toJson(mImageList);
        String popularize_time = dataBinding.etDay.getText().toString();
        String mobile = dataBinding.etPhone.getText().toString();
        String show_time = dataBinding.etPreDay.getText().toString();
        String share = dataBinding.etShareNum.getText().toString();
        String consumption = dataBinding.etBuyNum.getText().toString();
        String pre_deposit_xibi = dataBinding.etPutNum.getText().toString();
        String exposure_day = dataBinding.etContactDay.getText().toString();
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, PublishServerPreviewActivity.class);
        bundle.putString("title", title);
        bundle.putString("detail", content);
        // Mode "2" forwards the upload results. Mode "1" sends empty video strings, time "0" and
        // an empty list, which Gson writes as "[]".
        if(TextUtils.equals(service_type,String.valueOf(2))){
            bundle.putString("video", mVideoUrl);
            bundle.putString("video_image", mVideoCover);
            bundle.putString("video_time", mVideoTime + "");
            bundle.putString("dynamic_image", imageUrls);
        }else{
            bundle.putString("video","");
            bundle.putString("video_image","");
            bundle.putString("video_time", "0");
            List<String> imageList = new ArrayList<>();
            Gson gsonVideo = new Gson();
            String jsonVideo = gsonVideo.toJson(imageList);
            bundle.putString("dynamic_image", jsonVideo);
        }

        bundle.putString("is_address", is_address);
        bundle.putString("province", province);
        bundle.putString("city", city);
        bundle.putString("address", address);
        bundle.putString("longitude", longitude);
        bundle.putString("latitude", latitude);
        // is_popularize is always sent as "1".
        bundle.putString("is_popularize", "1");
        bundle.putString("popularize_time", popularize_time);
        bundle.putString("exposure_day", exposure_day);
        bundle.putString("mobile", mobile);
        bundle.putString("is_open", is_open);
        bundle.putString("show_time", show_time);
        bundle.putString("is_encourage", is_encourage);
        bundle.putString("share", share);
        bundle.putString("consumption", consumption);
        bundle.putString("pre_deposit_xibi", pre_deposit_xibi);
        bundle.putString("is_sales_promotion", is_sales_promotion);
        bundle.putString("service_type",service_type);
        // The three promotion values are added only when non-empty, so without an award result the
        // keys are absent from the bundle.
        if (StringUtils.isNotEmptyString(awardsSetting)) {
            bundle.putString("sales_promotion_data", awardsSetting);
        }
        if (StringUtils.isNotEmptyString(expirationDate)) {
            bundle.putString("sales_promotion_expiration", expirationDate);
        }
        if (StringUtils.isNotEmptyString(activityPeople)) {
            bundle.putString("activity_people", activityPeople);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }


    private void uploadCover(final String video) {
        // click calls this only with a non-empty path, so this branch is reached only from other
        // callers.
        if(TextUtils.isEmpty(video)) {
            ToastUtils.showShort("视频路径为空");
            return;
        }


        // Takes the video's first frame as bytes. A null result logs, hides loading and stops the
        // chain.
        byte[] data = FileUtils.getFirstFrameFromVideo(video);
        if(data == null) {
            LogUtil.e("没有获取到视频封面");
            hideLoading();
            return;
        }


        showLoading("准备中...");

        // On success the cover URL is stored and the video upload starts; on failure a toast
        // appears and loading is hidden.
        FileUploadManager.getInstance().uploadFile2Qiniu(data, new OnUploadListener() {
            @Override
            public void onCompelete(boolean success, String url) {
                if(success) {
                    mVideoCover = url;

                    uploadVideo(video);
                }else {
                    ToastUtils.showShort("上传视频封面失败");
                    hideLoading();
                }
            }
        });
    }

    private void uploadVideo(String video) {

        // On success the video URL is stored and the image uploads start; on failure loading is
        // hidden and a toast appears.
        FileUploadManager.getInstance().uploadFile2Qiniu(video, new OnUploadListener() {
            @Override
            public void onCompelete(boolean success, String url) {
                if(success) {
                    mVideoUrl = url;


                    // 上传图片
                    uploadImages();
                }else {
                    hideLoading();

                    ToastUtils.showShort("上传视频失败");
                }
            }
        });
    }

    /**
     * Index of the next image in mLocalImages to upload; click resets it to 0 before each chain.
     */
    private int mImageIndex = 0;
    private void uploadImages() {
        // Returns when the index is past the end or the path is empty; no upload or callback is
        // started in either case.
        if(mLocalImages.size() <= mImageIndex) {
            return;
        }

        String localImageUrl = mLocalImages.get(mImageIndex);
        if(TextUtils.isEmpty(localImageUrl)) {
            return;
        }




        // Uploads run one at a time. With 3 images: image 0 uploads and the index becomes 1, then
        // image 1 and 2, then image 2 and 3. Since 3 equals the size, loading is hidden and the
        // preview opens. mImageList keeps local order, and a failure stops with the index left on
        // the failed image.
        FileUploadManager.getInstance().uploadFile2Qiniu(localImageUrl, new OnUploadListener() {
            @Override
            public void onCompelete(boolean success, String url) {
                if(success) {
                    mImageIndex++;

                    mImageList.add(url);

                    if(mImageIndex == mLocalImages.size()) {
                        hideLoading();

                        toPublishSupply();
                    }
                    else {
                        uploadImages();
                    }
                }
                else {
                    ToastUtils.showShort("上传图片失败");

                    hideLoading();
                }
            }
        });
    }





    /**
     * Position 0 is the chooser tile, and positions 1 to n show list[position - 1], so the item
     * count is size + 1. type is passed to EasyPhotos start as the request code.
     */
    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder> {
        /**
         * 101 picks one video, 103 picks covers, and any other value picks images; covers and
         * images stop at 9.
         */
        int type = 101;
        ArrayList<Photo> list = new ArrayList<>();

        public void setType(int type) {
            this.type = type;
        }

        public void addItems(ArrayList<Photo> newList) {
            list.addAll(newList);
            notifyDataSetChanged();
        }

        /**
         * Uses adapter positions, so getItem(0) returns null and getItem(1) returns the first
         * photo.
         */
        public Photo getItem(int position) {
            if(position >= 1 && list != null) {
                return list.get(position - 1);
            }

            return null;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(PublishServerActivity.this).inflate(R.layout.layout_image, parent, false);
            MyHolder holder = new MyHolder(view);
            // A tapped tile at adapter position p removes list entry p - 1 and is then announced
            // as removed at p.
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
        public void onBindViewHolder(MyHolder holder, int position) {
            // The chooser tile hides the image and delete icon and shows the pick area, whose
            // action depends on type.
            if (position == 0) {
                holder.iv_content.setVisibility(View.GONE);
                holder.ll_choose.setVisibility(View.VISIBLE);
                if (type == 101) {
                    holder.ll_choose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A new video can be picked only while the list is empty.
                            if (list.size() < 1) {
                                EasyPhotos.createAlbum(PublishServerActivity.this, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")//7.0+相机适配
                                        .filter("video")
                                        .start(type);
                            } else {
                                ToastUtils.showShort("请先删除视频");
                            }
                        }
                    });
                }else if(type == 103){
                    holder.iv_icon.setImageResource(R.mipmap.scfm);
                    holder.tv_type.setText("点击商品上传封面");
                    holder.ll_choose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Limits the pick to the remaining slots; with 4 chosen, up to 5 more
                            // can be added.
                            if (list.size() < 9) {
                                EasyPhotos.createAlbum(PublishServerActivity.this, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")//7.0+相机适配
                                        .setCount(9 - list.size())
                                        .start(type);
                            } else {
                                ToastUtils.showShort("请先删除图片");
                            }
                        }
                    });
                } else {
                    holder.iv_icon.setImageResource(R.mipmap.scfm);
                    holder.tv_type.setText("点击上传图片");
                    holder.ll_choose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Limits the pick to the remaining slots; with 4 chosen, up to 5 more
                            // can be added.
                            if (list.size() < 9) {
                                EasyPhotos.createAlbum(PublishServerActivity.this, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")//7.0+相机适配
                                        .setCount(9 - list.size())
                                        .start(type);
                            } else {
                                ToastUtils.showShort("请先删除图片");
                            }
                        }
                    });
                }
                holder.iv_delete.setVisibility(View.GONE);
            } else {
                // Photo tiles show the image and delete icon and display the path of list[position
                // - 1].
                holder.iv_content.setVisibility(View.VISIBLE);
                holder.ll_choose.setVisibility(View.GONE);
                holder.iv_delete.setVisibility(View.VISIBLE);
                ImageUtils.display(holder.iv_content, list.get(position - 1).path);
            }
        }

        @Override
        public int getItemCount() {
            // The extra 1 is the chooser tile, so an empty list still shows one tile.
            return list.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The chooser tile has view type 0 and every photo tile has view type 1.
            if (position == 0) {
                return 0;
            }
            return 1;
        }

        /**
         * Looks up the views of layout_image once per holder so binding can reuse them.
         */
        public class MyHolder extends RecyclerView.ViewHolder {
            public ImageView iv_content, iv_delete,iv_icon;
            public View ll_choose;
            public TextView tv_type;

            public MyHolder(View itemView) {
                super(itemView);
                iv_content = itemView.findViewById(R.id.iv_content);
                iv_delete = itemView.findViewById(R.id.iv_delete);
                iv_icon = itemView.findViewById(R.id.iv_icon);
                ll_choose = itemView.findViewById(R.id.ll_choose);
                tv_type = itemView.findViewById(R.id.tv_type);
            }
        }
    }
}
