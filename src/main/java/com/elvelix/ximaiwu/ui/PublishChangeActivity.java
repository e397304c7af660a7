/*
 * Collects an exchange post (title, text, phone, item and wanted-item descriptions, display days,
 * location and promotion settings) and hands it to PublishChangePreviewActivity once its media are
 * uploaded. Text fields are kept as a draft in the "config" preferences, written in onStop and
 * read back in onStart. Tapping preview runs isCanPublish, which also snapshots local image paths
 * into mLocalImages. Then a callback chain runs in a fixed order: the video cover, then the video,
 * then each image in turn, and finally toPublish. Every step fills the shared fields mVideoCover,
 * mVideoUrl and mImageList, and any failure stops the chain.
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
import com.zenvabex.basiclibrary.newbean.UserData;
import com.zenvabex.basiclibrary.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvelix.ximaiwu.Constants;
import com.elvelix.ximaiwu.MyApplication;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityPublishChangeBinding;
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

/**
 * Screen state lives in plain fields, not saved instance state, so flags, picked media and
 * location reset whenever a new instance is created.
 */
public class PublishChangeActivity extends BasicActivity<ActivityPublishChangeBinding> {

    /**
     * Request code for AwardsSettingActivity; onActivityResult matches it to read the expiry date,
     * award data and activity people count.
     */
    private static int AWARD_REQUEST_CODE = 10000;
    /**
     * Location defaults are copied from Constants when the activity is constructed. They are
     * replaced only by a ChangePlaceActivity result or by the area picker.
     */
    String longitude = Constants.lng + "";//经度
    String latitude = Constants.lat + "";//纬度
    String province = Constants.province;
    String city = Constants.city;
    String address = Constants.address;

    /**
     * Remote video URL and cover URL, both set only by successful upload callbacks. They are reset
     * to null before each preview run, so toPublish sends null when no video is chosen.
     */
    private String mVideoUrl = null;
    private long mVideoTime = 0L;
    private String mVideoCover = null;

    /**
     * Local file paths of the chosen images, rebuilt by isCanPublish from imageAdapter.list.
     * uploadImages walks this list by mImageIndex.
     */
    private List<String> mLocalImages = new ArrayList<>();
    ImageAdapter imageAdapter = null;
    /**
     * Remote URLs of uploaded images in upload order; toPublish serializes it as a JSON array
     * under "dynamic_image".
     */
    private List<String> mImageList = new ArrayList<>();

    /**
     * Switch flags are kept as "1" or "0" strings and copied into the bundle unchanged.
     */
    String is_address = "1";
    String is_encourage = "0";  //是否开启鼓励金
    String is_sales_promotion = "0"; //是否开启促销
    String is_open = "1";//是否公开
    /**
     * Filled only from the AwardsSettingActivity result; toPublish adds each to the bundle only
     * when it is non-empty.
     */
    private String expirationDate = "";
    private String awardsSetting = "";
    private String activityPeople = "";

    @Override
    public int getContentView() {
        return R.layout.activity_publish_change;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both lists scroll horizontally: the first holds the picked video, the second the picked
        // images.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvFilm.setLayoutManager(linearLayoutManager);
        filmAdapter = new VideoRecyclerAdapter(this);
        imageAdapter = new ImageAdapter(this);
        dataBinding.rvFilm.setAdapter(filmAdapter);


        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvImage.setLayoutManager(linearLayoutManager2);
        // Type 102 lines up with the request code that onActivityResult uses to add returned
        // photos to imageAdapter.
        imageAdapter.setType(102);
        dataBinding.rvImage.setAdapter(imageAdapter);
        // Lets the content box scroll its own text instead of losing touch events to the scrolling
        // page.
        dataBinding.etContent.setOnTouchListener(new SolveEditTextScrollClash(dataBinding.etContent));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible again, including on return from the pickers.
        // It restores text that onStop saved under the same keys; etDay and etContactDay are not
        // part of this draft.
        SharedPreferences sharedPreferences = getSharedPreferences("config", MODE_PRIVATE);
        dataBinding.etTitle.setText(sharedPreferences.getString("change_title", ""));
        dataBinding.etContent.setText(sharedPreferences.getString("change_content", ""));
        dataBinding.etPhone.setText(sharedPreferences.getString("change_phone", ""));

        dataBinding.etPreDay.setText(sharedPreferences.getString("change_pre", ""));
        dataBinding.etChangeDesc.setText(sharedPreferences.getString("change_desc", ""));
        dataBinding.etBuyNum.setText(sharedPreferences.getString("change_buy_num", ""));
        dataBinding.etPutNum.setText(sharedPreferences.getString("change_put_num", ""));
        dataBinding.etExpectDesc.setText(sharedPreferences.getString("change_expect_desc", ""));
        dataBinding.etShareNum.setText(sharedPreferences.getString("change_share_num", ""));

    }

    @Override
    protected void onStop() {
        SharedPreferences sharedPreferences = getSharedPreferences("config", MODE_PRIVATE);
        // commit() writes synchronously, so the draft is on disk before the activity stops.
        sharedPreferences.edit()
                .putString("change_title", dataBinding.etTitle.getText().toString())
                .putString("change_content", dataBinding.etContent.getText().toString())
                .putString("change_phone", dataBinding.etPhone.getText().toString())

                .putString("change_pre", dataBinding.etPreDay.getText().toString())
                .putString("change_desc", dataBinding.etChangeDesc.getText().toString())
                .putString("change_buy_num", dataBinding.etBuyNum.getText().toString())
                .putString("change_put_num", dataBinding.etPutNum.getText().toString())
                .putString("change_expect_desc", dataBinding.etExpectDesc.getText().toString())
                .putString("change_share_num", dataBinding.etShareNum.getText().toString())

                .commit();
        super.onStop();
    }

    @Override
    public void init() {

        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);

        // Shows the default location from Constants until the user picks another place.
        dataBinding.tvLocationInf.setText(province + "" + city + "" + address);


        // Fires a balance request once at init; the result only fills tvAllNum.
        getXibiBalance();
    }


    private void getXibiBalance() {
        // Sends the stored login header from SPUtils.getHead(). On success the user's xibi balance
        // is shown; onFail leaves the field unchanged.
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .userData(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<UserData>(this, true) {

                    @Override
                    public void onSuccess(BaseBean<UserData> data) {
                        dataBinding.tvAllNum.setText(data.getData().getXibi());
                    }

                    @Override
                    public void onFail(BaseBean<UserData> data) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });

    }


    @Override
    public void initView() {
        // Applies the initial "0" value so the promotion switch, its label and the awards row
        // start consistent.
        setSales_promotion("1".equals(is_sales_promotion));
        dataBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter text, e.g. 42 characters shows "已输入42/300"; it only displays the count
                // and does not cap the input.
                dataBinding.tvContentSize.setText("已输入" + s.toString().length() + "/300");
            }
        });

        // Passes 4 as the price category for this post type so the three help labels show matching
        // prices.
        UiUtils.setPublishPrice(PublishChangeActivity.this, 4, dataBinding.tvShowTime, dataBinding.tvAdPromotion, dataBinding.tvShowContact);
        dataBinding.cbPrizeShare.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The share-consume, pre-store and deadline rows are shown only while the
                // prize-share box is checked.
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

    /**
     * Single click handler for the layout, dispatching on the view id.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.m_right:
                // Opens a fresh instance of this screen and closes the current one, dropping field
                // state such as media, switches and picked location.
                startActivity(new Intent(PublishChangeActivity.this, PublishChangeActivity.class));
                finish();
                break;
            case R.id.btn_promoto:
                // Flips the promotion flag; setSales_promotion keeps the flag, icon, label and
                // awards row in step.
                setSales_promotion(!"1".equals(is_sales_promotion));
                break;

            case R.id.btn_location://定位开关
                // Each switch flips between "1" and "0" and updates its icon and text together, so
                // what is shown always matches what is sent.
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
            case R.id.btn_open: //是否公开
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

            // Expanding the encourage section sets is_encourage to "1"; collapsing it sets "0" and
            // hides the inputs.
            case R.id.ll_encourage:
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
            case R.id.tv_show_time:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_SHOW_TIME, this, this);
                break;
            case R.id.tv_show_contact:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_PUBLIC_CONTACTS, this, this);
                break;
            case R.id.tv_ad_promotion:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_BUY_AD_POSITION, this, this);
                break;
            case R.id.tv_prize_share:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_SHARE_AWARD, this, this);
                break;
            case R.id.ll_location:
                // Request code 111 is handled in onActivityResult, which replaces the location
                // text, coordinates and address parts.
                startActivityForResult(new Intent(this, ChangePlaceActivity.class), 111);
                break;
            case R.id.ll_jxsz:
                // The result comes back under AWARD_REQUEST_CODE and fills the three promotion
                // fields.
                AwardsSettingActivity.Companion.startThisActivity(this, AWARD_REQUEST_CODE, null);
                break;
            case R.id.tv_pay:
                startActivity(new Intent(this, ChargeListActivity.class));

                break;
            case R.id.ll_select_city:
                try {
                    ArrayList<Province> data = new ArrayList<>();
                    // Loads the region tree from the bundled city.json asset. If reading or
                    // parsing throws, the exception is caught and no picker appears.
                    String json = ConvertUtils.toString(getAssets().open("city.json"));
                    data.addAll(new Gson().fromJson(json, new TypeToken<ArrayList<Province>>() {}.getType()));
                    AddressPicker picker = new AddressPicker(this, data);
                    picker.setOnAddressPickListener((province, city, county) ->

                    {
                        // Overwrites province, city and address with area names, so address now
                        // holds the county name; longitude and latitude keep their earlier values.
                        // Example: picks A, B, C give tvArea "A-B-C".
                        this.province = province.getAreaName();
                        this.city = city.getAreaName();
                        this.address = county.getAreaName();
                        String aredString = this.province + "-" + this.city + "-" + this.address;
                        dataBinding.tvArea.setText(aredString);
                    }
                    );
                    picker.show();
                } catch (Exception e) {
                }
                break;
            case R.id.tv_sell_action:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_SELL_WELL_ACTION, this, this);
                break;
            case R.id.tv_awards_setting:
                QuestionMarkManager.INSTANCE.showDialog(this, "奖项设置", null);
                break;
            case R.id.et_buy_num:
                final Calendar c = Calendar.getInstance();//获取当前年月日
                int mYear = c.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based while the picker expects 1 to 12, so one is added.
                int mMonth = c.get(Calendar.MONTH) + 1;
                int mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePicker picker = new DatePicker(this);
                picker.setCanceledOnTouchOutside(true);
                picker.setUseWeight(true);
                picker.setTopPadding(ConvertUtils.toPx(this, 10));
                // The picker lets dates run from 1900-08-29 to 2111-01-11 and starts on today's
                // date.
                picker.setRangeEnd(2111, 1, 11);
                picker.setRangeStart(1900, 8, 29);
                picker.setSelectedItem(mYear, mMonth, mDay);
                picker.setResetWhileWheel(false);
                // The picked date goes into etBuyNum as "year-month-day". toPublish later sends
                // that text as "consumption".
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {

                        Map<String, String> map = new TreeMap<>();
                        map.put("birthday", year + "-" + month + "-" + day);

                        String json = CommonUtils.createJson(map);
                        LogUtils.d("josn=" + json);
                        CommonUtils.createBody(json);
                        dataBinding.etBuyNum.setText(year + "-" + month + "-" + day);
                    }
                });

                picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                    @Override
                    public void onYearWheeled(int index, String year) {
                        // Each wheel callback rebuilds the title from the changed wheel plus the
                        // two current selections, so the title tracks the live choice.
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

            case R.id.tv_preview:
                // isCanPublish must run first: it validates the inputs and also fills
                // mLocalImages, which uploadImages depends on.
                if (!isCanPublish()) return;
                String filmUrl = "";
                // Only the first item of the video list is used as the post video.
                if (filmAdapter.getListSize() > 0) {
                    Photo photo = filmAdapter.getItem(0);
                    filmUrl = photo.path;
                }

                showLoading("准备中...");

                // Every run starts again from the first image, with no video uploaded yet. With a
                // video, the chain starts at the cover and reaches uploadImages through uploadVideo.
                mImageIndex = 0;
                mImageList.clear();
                mVideoUrl = null;
                mVideoCover = null;
                if (!TextUtils.isEmpty(filmUrl)) {
                    // The video length is read before uploading and sent later as "video_time".
                    mVideoTime = FileUtils.getVideoTimeFromVideo(filmUrl);
                    uploadCover(filmUrl);
                } else {
                    //上传图片
                    uploadImages();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Central setter for the promotion switch: "1" shows the awards-setting row, "0" hides it.
     */
    private void setSales_promotion(boolean b) {
        if (b) {
            is_sales_promotion = "1";  //奖项设置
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers return early, so none of the handlers below runs without
        // data.
        if (RESULT_OK != resultCode) return;
        // 101 and 102 are the request codes the album picker was started with (the adapter type),
        // so returned photos go to the matching list.
        if (requestCode == 101) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            filmAdapter.addItems(photos);
            return;
        }
        if (requestCode == 102) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            imageAdapter.addItems(photos);
            return;
        }
        // The place-picker result replaces both the shown location text and every field that
        // toPublish sends for the location.
        if (requestCode == 111) {

            dataBinding.tvLocationInf.setText(data.getStringExtra("location"));
            longitude = data.getStringExtra("lng");
            latitude = data.getStringExtra("lat");
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            address = data.getStringExtra("address");

        }

        // Stores the promotion settings as strings; toPublish forwards only the non-empty ones.
        if (requestCode == AWARD_REQUEST_CODE) {
            expirationDate = data.getStringExtra("sales_promotion_expiration");
            awardsSetting = data.getStringExtra("sales_promotion_data");
            activityPeople = data.getStringExtra("activity_people");
        }


    }


    private boolean isCanPublish() {
        // An empty login header means no session. Login is started from the application context,
        // which needs FLAG_ACTIVITY_NEW_TASK because that context is not an activity.
        if (TextUtils.isEmpty(SPUtils.getHead())) {
            ToastUtils.showShort("请登录");
            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().startActivity(intent);
            return false;
        }

        String title = dataBinding.etTitle.getText().toString();
        String text = dataBinding.etContent.getText().toString();
        String phone = dataBinding.etPhone.getText().toString();
        // Rebuilt on every call so removed images are not uploaded. The preview path relies on
        // this snapshot taken before the upload chain starts.
        mLocalImages.clear();
        for (int i = 0; i < imageAdapter.list.size(); i++) {
            mLocalImages.add(imageAdapter.list.get(i).path);
        }

        String attPreday = dataBinding.etPreDay.getText().toString();
        String changeDesc = dataBinding.etChangeDesc.getText().toString();
        String expectDesc = dataBinding.etExpectDesc.getText().toString();

        // Checks run in this order and stop at the first failure: title, item, item description,
        // phone, content, photos, display days.
        if (!Vutil.hasTitle(title)) return false;
        if (TextUtils.isEmpty(changeDesc)) {
            ToastUtils.showShort("  请输入物品");
            return false;
        }
        if (TextUtils.isEmpty(expectDesc)) {
            ToastUtils.showShort("  请输入物品描述");
            return false;
        }

        if (!Vutil.isPhone(PublishChangeActivity.this, phone)) return false;
        if (!Vutil.hasContent(text)) return false;
        if (!Vutil.hasPhoto(mLocalImages)) return false;
        if (!Vutil.hasShowTime(attPreday)) return false;


        return true;
    }

    /**
     * Runs only after every upload in the chain has succeeded. It reads the form again and sends
     * the field values together with the uploaded URLs to the preview screen.
     */
    private void toPublish() {
        String title = dataBinding.etTitle.getText().toString();
        String text = dataBinding.etContent.getText().toString();
        String phone = dataBinding.etPhone.getText().toString();
        String attPreday = dataBinding.etPreDay.getText().toString();
        String popularizeTime = dataBinding.etDay.getText().toString();
        String share = dataBinding.etShareNum.getText().toString();
        String consumption = dataBinding.etBuyNum.getText().toString();
        String preDepositXibi = dataBinding.etPutNum.getText().toString();
        String changeDesc = dataBinding.etChangeDesc.getText().toString();
        String expectDesc = dataBinding.etExpectDesc.getText().toString();

        // Example: two uploaded images give a JSON array of their two URLs, in upload order.
        String image = new Gson().toJson(mImageList);
        String exposureDay =dataBinding.etContactDay.getText().toString();
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, PublishChangePreviewActivity.class);
        //帖子内容
        bundle.putString("title", title);
        bundle.putString("detail", text);
        // Both are null when no video was chosen, because the preview run resets them and only the
        // video chain sets them.
        bundle.putString("video", mVideoUrl);
        bundle.putString("video_image", mVideoCover);

        // Sent as a string; the value comes from FileUtils.getVideoTimeFromVideo.
        bundle.putString("video_time", String.valueOf(mVideoTime));
        bundle.putString("dynamic_image", image);


        bundle.putString("is_address", is_address);
        bundle.putString("province", province);
        bundle.putString("city", city);
        bundle.putString("address", address);
        bundle.putString("longitude", longitude);
        bundle.putString("latitude", latitude);

        // Always "1" for this screen; the number of promotion days comes from etDay.
        bundle.putString("is_popularize", "1"); //固定1
        bundle.putString("popularize_time", popularizeTime);//推广天数


        bundle.putString("mobile", phone);
        bundle.putString("is_open", is_open);//是否公开

        bundle.putString("show_time", attPreday);



        bundle.putString("exposure_day",exposureDay);
        //鼓励金
        bundle.putString("is_encourage", is_encourage);
        bundle.putString("share", share);//分享
        bundle.putString("consumption", consumption);//消费
        bundle.putString("pre_deposit_xibi", preDepositXibi);//预存
        bundle.putString("is_sales_promotion", is_sales_promotion);//0否 1是
        bundle.putString("expect", changeDesc); //我的物品
        bundle.putString("expect_describe", expectDesc); //物品描述

        // The three promotion extras are left out entirely when empty, rather than sent as empty
        // strings.
        if (StringUtils.isNotEmptyString(awardsSetting)) {
            bundle.putString("sales_promotion_data", awardsSetting);//活动内容
        }
        if (StringUtils.isNotEmptyString(expirationDate)) {
            bundle.putString("sales_promotion_expiration", expirationDate); //到期时间
        }
        if (StringUtils.isNotEmptyString(activityPeople)) {
            bundle.putString("activity_people", activityPeople);//活动人数
        }


        intent.putExtras(bundle);
        startActivity(intent);

    }


    //视频相关
    VideoRecyclerAdapter filmAdapter = null;

    /**
     * First link of the video chain: it uploads the first frame as the cover, then the video file,
     * then the images.
     */
    private void uploadCover(final String video) {
        if (TextUtils.isEmpty(video)) {
            ToastUtils.showShort("视频路径为空");
            return;
        }

        // If no frame can be taken, the loading dialog is hidden and the whole publish run stops
        // here.
        byte[] videoCover = FileUtils.getFirstFrameFromVideo(video);
        if (null == videoCover) {
            LogUtil.e("没有获取到视频封面");
            hideLoading();
            return;
        }
        // Shows the loading dialog again, since this link can be reached on its own.
        showLoading("准备中...");

        // The next upload starts only from this success callback, so the cover URL is always set
        // before the video upload begins.
        FileUploadManager.getInstance().uploadFile2Qiniu(videoCover, new OnUploadListener() {
            @Override
            public void onCompelete(boolean success, String url) {
                if (success) {
                    mVideoCover = url;
                    uploadVideo(video);
                } else {
                    ToastUtils.showShort("上传视频封面失败");
                    hideLoading();
                }
            }
        });
    }


    /**
     * Second link: on success it stores the video URL and moves on to the images. On failure the
     * run ends with a message.
     */
    private void uploadVideo(String videoUrl) {

        FileUploadManager.getInstance().uploadFile2Qiniu(videoUrl, new OnUploadListener() {
            @Override
            public void onCompelete(boolean success, String url) {
                if (success) {
                    mVideoUrl = url;
                    uploadImages();
                } else {
                    hideLoading();
                    ToastUtils.showShort("上传视频失败");

                }

            }
        });

    }

    /**
     * Position of the next image to upload in mLocalImages; it is reset to 0 before each preview
     * run.
     */
    private int mImageIndex = 0;

    /**
     * Uploads images one at a time, each success starting the next. Example with 3 paths: indexes
     * 0, 1 and 2 are uploaded, and after the third success the index is 3, which equals the size,
     * so toPublish runs.
     */
    private void uploadImages() {
        // Returns without uploading when the index is past the list or the path is empty.
        if (mLocalImages.size() <= mImageIndex) return;
        String imagePath = mLocalImages.get(mImageIndex);
        if (TextUtils.isEmpty(imagePath)) return;
        FileUploadManager.getInstance().uploadFile2Qiniu(imagePath, new OnUploadListener() {
            @Override
            public void onCompelete(boolean success, String url) {
                if (success) {
                    mImageIndex++;
                    mImageList.add(url);
                    // Publishing happens only when every image succeeded, so mImageList then has
                    // one URL per local path.
                    if (mImageIndex == mLocalImages.size()) {
                        hideLoading();
                        toPublish();
                    } else {
                        uploadImages();
                    }
                } else {
                    // A failed image stops the chain. URLs already uploaded stay in mImageList
                    // until the next preview run clears it.
                    ToastUtils.showShort("上传图片失败");
                    hideLoading();
                }
            }
        });
    }


    /**
     * List with a fixed picker tile at position 0; the photos follow, shifted by one, so adapter
     * position p shows list[p - 1].
     */
    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder> {
        /**
         * Decides what the tile opens: 101 picks one video, 103 picks cover images, any other
         * value picks images. The value is also used as the album request code.
         */
        int type = 101;

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Picked photos in display order, one behind their adapter positions.
         */
        ArrayList<Photo> list = new ArrayList<>();

        public void addItems(ArrayList<Photo> list) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * Converts an adapter position to a photo: 0 is the tile and gives null; for example
         * position 2 gives list[1].
         */
        public Photo getItem(int i) {
            if (i < 1) return null;
            return list.get(i - 1);
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(PublishChangeActivity.this)
                    .inflate(R.layout.layout_image, parent, false);
            MyHolder holder = new MyHolder(view);
            // The listener is attached once per holder and reads the current position at click
            // time, so it stays right after items move.
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position 0 is the tile and has no photo. Example: with [a, b], deleting at
                    // position 2 removes b, at list index 1.
                    if (holder.getAdapterPosition() > 0) {
                        list.remove(holder.getAdapterPosition() - 1);
                    }
                    // Notifies removal at the adapter position, which is one more than the list
                    // index just removed.
                    notifyItemRemoved(holder.getAdapterPosition());
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            // The tile hides the image and delete button and shows the chooser; the other rows do
            // the reverse.
            if (position == 0) {
                holder.iv_content.setVisibility(View.GONE);
                holder.ll_choose.setVisibility(View.VISIBLE);
                if (type == 101) {
                    holder.ll_choose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A single video is allowed: the album opens only when the list is
                            // empty and shows videos only.
                            if (list.size() < 1)
                                EasyPhotos.createAlbum(PublishChangeActivity.this, false, GlideEngine.getInstance())
                                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                        .filter("video")
                                        .start(type);
                            else ToastUtils.showShort("请先删除视频");
                        }
                    });
                } else if (type == 103) {
                    holder.iv_icon.setImageResource(R.mipmap.scfm);
                    holder.tv_type.setText("点击商品上传封面");
                    holder.ll_choose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Images are capped at 9. setCount asks only for the free slots, e.g.
                            // 4 picked allows 5 more.
                            if (list.size() < 9)
                                EasyPhotos.createAlbum(PublishChangeActivity.this, false, GlideEngine.getInstance())
                                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                        .setCount(9 - list.size())
                                        .start(type);
                            else ToastUtils.showShort("请先删除图片");
                        }
                    });
                } else {
                    holder.iv_icon.setImageResource(R.mipmap.scfm);
                    holder.tv_type.setText("点击上传图片");
                    holder.ll_choose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (list.size() < 9)
                                EasyPhotos.createAlbum(PublishChangeActivity.this, false, GlideEngine.getInstance())
                                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                        .setCount(9 - list.size())
                                        .start(type);
                            else ToastUtils.showShort("请先删除图片");
                        }
                    });
                }

                // The tile never shows a delete button, so deletes always have a photo behind
                // them.
                holder.iv_delete.setVisibility(View.GONE);
            } else {
                holder.iv_content.setVisibility(View.VISIBLE);
                holder.ll_choose.setVisibility(View.GONE);
                holder.iv_delete.setVisibility(View.VISIBLE);
                // position - 1 skips the tile to reach the matching photo.
                ImageUtils.display(holder.iv_content, list.get(position - 1).path);
            }
        }

        @Override
        public int getItemCount() {
            // One more than the photos, to make room for the tile; an empty list still shows the
            // tile.
            return list.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // View type 0 is the tile and 1 is a photo; both use the same layout_image holder.
            if (position == 0) return 0;
            return 1;
        }

        /**
         * Holds the views of layout_image; the tile and photo rows show or hide them instead of
         * using separate layouts.
         */
        public class MyHolder extends RecyclerView.ViewHolder {
            public ImageView iv_content, iv_delete;
            public View ll_choose;
            public ImageView iv_icon; public TextView tv_type;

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
