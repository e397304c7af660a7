/*
 * Collects a job post in one of two modes, apply-job (stored as 2) and recruitment (stored as 1),
 * and hands it to PublishJobPreviewActivity. The radio group calls changeType, which swaps field
 * labels and hints. onStop saves the draft to the "config" SharedPreferences and onStart restores
 * it. Tapping preview runs isCanPublish, which validates the form and copies image paths into
 * mLocalImages. uploadImages then uploads those images one at a time, each callback starting the
 * next, and toPublish packs every field and the uploaded results into a Bundle. Location, award
 * settings and picked photos come back through onActivityResult, keyed by request codes 111,
 * AWARD_REQUEST_CODE and 102.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.elvelix.ximaiwu.databinding.ActivityPublishJobBinding;
import com.elvelix.ximaiwu.manager.QuestionMarkManager;
import com.elvelix.ximaiwu.upload.FileUploadManager;
import com.elvelix.ximaiwu.upload.OnUploadListener;
import com.elvelix.ximaiwu.utils.GlideEngine;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.elvelix.ximaiwu.utils.UiUtils;
import com.elvelix.ximaiwu.utils.Vutil;
import com.elvelix.ximaiwu.widget.SolveEditTextScrollClash;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PublishJobActivity extends BasicActivity<ActivityPublishJobBinding> {
    /**
     * Request code for AwardsSettingActivity; onActivityResult compares it to decide whether to
     * read the award extras.
     */
    private static int AWARD_REQUEST_CODE = 10000;
    ImageAdapter imageAdapter = null;
    /**
     * Location starts from the Constants values captured when the activity is built. A
     * ChangePlaceActivity result (request 111) replaces all five values; the address picker
     * replaces only province, city and address.
     */
    String longitude = Constants.lng + "";
    String latitude = Constants.lat + "";
    String province = Constants.province;
    String city = Constants.city;
    String address = Constants.address;
    /**
     * Filled from imageAdapter.list by isCanPublish on each preview attempt and read in order by
     * uploadImages.
     */
    private List<String> mLocalImages = new ArrayList<>();
    /**
     * Holds the info string each successful upload returns, in upload order; toPublish sends it as
     * a JSON array.
     */
    private List<String> mImageList = new ArrayList<>();
    /**
     * Switch states are kept as "1"/"0" strings because toPublish passes them straight into the
     * Bundle; location starts on, the other two start off.
     */
    String is_address = "1";
    String is_encourage = "0";
    String is_sales_promotion = "0";

    /**
     * These three are set only from the AwardsSettingActivity result; while they stay empty,
     * toPublish leaves their keys out of the Bundle.
     */
    private String expirationDate = "";
    private String awardsSetting = "";
    private String activityPeople = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding.etContent.setOnTouchListener(new SolveEditTextScrollClash(dataBinding.etContent));
        imageAdapter = new ImageAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(PublishJobActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvImage.setLayoutManager(layoutManager);
        // onActivityResult treats request code 102 as picked photos and adds them to this adapter,
        // so this value and that check must stay equal.
        imageAdapter.setType(102);
        dataBinding.rvImage.setAdapter(imageAdapter);
        // rb_apply_job selects mode 2; any other checked id selects recruitment mode 1.
        dataBinding.rgInfoType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rb_apply_job) {
                    changeType(2);
                } else {
                    changeType(1);
                }
            }
        });
        // Applies the saved mode before onStart runs. With nothing saved the default is 2, the
        // apply-job mode.
        int job_type = getSharedPreferences("config", MODE_PRIVATE).getInt("job_type", 2);
        changeType(job_type);
    }

    /**
     * Mode 2 sets the apply-job texts and any other value sets the recruitment texts. Only titles
     * and hints change; text already typed in the fields stays as it is.
     */
    private void changeType(int job_type) {
        if(job_type == 2) {
            dataBinding.etTitle.setHint(R.string.apply_job_title_hint);

            dataBinding.tvPositionTitle.setText(R.string.apply_job_name);
            dataBinding.etPosition.setHint(R.string.apply_job_name_hint);
            dataBinding.tvTimeTitle.setText(R.string.apply_job_brief);
            dataBinding.etTime.setHint(R.string.apply_job_brief_hint);
            dataBinding.tvLocationTitle.setText(R.string.apply_job_sales_form);
            dataBinding.etLocation.setHint(R.string.apply_job_sales_form_hint);
            dataBinding.tvJobPriceTitle.setText(R.string.apply_job_sale_price);
            dataBinding.etJobPrice.setHint(R.string.apply_job_sale_price_hint);

            dataBinding.etContent.setHint(R.string.apply_job_content_hint);
        } else {
            dataBinding.etTitle.setHint(R.string.recruitment_title_hint);

            dataBinding.tvPositionTitle.setText(R.string.recruitment_name);
            dataBinding.etPosition.setHint(R.string.recruitment_name_hint);
            dataBinding.tvTimeTitle.setText(R.string.recruitment_brief);
            dataBinding.etTime.setHint(R.string.recruitment_brief_hint);
            dataBinding.tvLocationTitle.setText(R.string.recruitment_opening_hours);
            dataBinding.etLocation.setHint(R.string.recruitment_opening_hours_hint);
            dataBinding.tvJobPriceTitle.setText(R.string.recruitment_consume);
            dataBinding.etJobPrice.setHint(R.string.recruitment_consume_hint);

            dataBinding.etContent.setHint(R.string.recruitment_content_hint);
            dataBinding.tvPositionTitle.requestFocus();
        }
    }

    @Override
    protected void onStart() {
        // Runs each time the activity becomes visible, so any field text is replaced by the draft
        // onStop last saved. Missing keys give empty strings.
        super.onStart();
        SharedPreferences sharedPreferences = getSharedPreferences("config", MODE_PRIVATE);
        int job_type = sharedPreferences.getInt("job_type", 2);
        // Checking a radio button fires the group listener, which then calls changeType for the
        // restored mode.
        dataBinding.rgInfoType.check(job_type==1? R.id.rb_recruit: R.id.rb_apply_job);
        dataBinding.etTitle.setText(sharedPreferences.getString("job_title", ""));
        dataBinding.etContent.setText(sharedPreferences.getString("job_content", ""));

        dataBinding.etPhone.setText(sharedPreferences.getString("job_phone", ""));
        dataBinding.etPreDay.setText(sharedPreferences.getString("job_pre", ""));
        dataBinding.etJobPrice.setText(sharedPreferences.getString("job_price", ""));
        dataBinding.etTime.setText(sharedPreferences.getString("job_time", ""));
        dataBinding.etBuyNum.setText(sharedPreferences.getString("job_buy_num", ""));
        dataBinding.etDay.setText(sharedPreferences.getString("job_day", ""));
        dataBinding.etPutNum.setText(sharedPreferences.getString("job_put_num", ""));
        dataBinding.etShareNum.setText(sharedPreferences.getString("job_share_num", ""));
        dataBinding.etPosition.setText(sharedPreferences.getString("job_postion", ""));
        dataBinding.etLocation.setText(sharedPreferences.getString("job_location", ""));
    }

    @Override
    protected void onStop() {
        // commit writes synchronously, so the draft is stored before the activity stops and can be
        // read back by the next onStart. Key names must match onStart exactly, including
        // "job_postion".
        getSharedPreferences("config", MODE_PRIVATE).edit()
                .putInt("job_type", dataBinding.rbApplyJob.isChecked()? 2: 1)
                .putString("job_title", dataBinding.etTitle.getText().toString())
                .putString("job_content", dataBinding.etContent.getText().toString())
                .putString("job_phone", dataBinding.etPhone.getText().toString())
                .putString("job_pre", dataBinding.etPreDay.getText().toString())
                .putString("job_price", dataBinding.etJobPrice.getText().toString())
                .putString("job_time", dataBinding.etTime.getText().toString())
                .putString("job_buy_num", dataBinding.etBuyNum.getText().toString())
                .putString("job_day", dataBinding.etDay.getText().toString())
                .putString("job_put_num", dataBinding.etPutNum.getText().toString())
                .putString("job_share_num", dataBinding.etShareNum.getText().toString())
                .putString("job_postion", dataBinding.etPosition.getText().toString())
                .putString("job_location", dataBinding.etLocation.getText().toString())
                .commit();
        super.onStop();
    }

    @Override
    public void init() {
        // Shows the starting location text, fetches the balance and applies the promotion state.
        // That state is off at first because is_sales_promotion starts as "0".
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        dataBinding.tvLocationInf.setText(province + city + address);

        getXibiBalance();
        setSales_promotion("1".equals(is_sales_promotion));
    }

    /**
     * Requests user data using the header from SPUtils.getHead(). On success the balance from
     * getXibi() goes into tvAllNum; onFail does nothing, so the label keeps its earlier text.
     */
    private void getXibiBalance() {
        RetrofitUtils
                .getInstance()
                .createService(NewApiService.class)
                .userData(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<UserData>(this, true) {
                    @Override
                    public void onFail(BaseBean<UserData> bean) {

                    }

                    @Override
                    public void onSuccess(BaseBean<UserData> bean) {
                        dataBinding.tvAllNum.setText(bean.getData().getXibi());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void initView() {
        dataBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current content length against 300 after every edit. For example, 42
                // characters shows 已输入42/300.
                dataBinding.tvContentSize.setText("已输入" + editable.toString().length() + "/300");
            }
        });
        UiUtils.setPublishPrice(this, 5, dataBinding.tvShowTime, dataBinding.tvAdPromotion,
                dataBinding.tvShowContact);

        // The share checkbox shows or hides three rows together: share consumption, prestore and
        // deadline.
        dataBinding.cbPrizeShare.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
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
     * Dispatches clicks by view id; every branch acts only on the view that was tapped.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.m_right:   //重新填写
                // Clears only title, content, phone and the advance-time field, then opens a new
                // instance of this screen and closes the current one.
                SharedPreferences sharedPreferences = getSharedPreferences("config", MODE_PRIVATE);
                sharedPreferences.edit()
                        .putString("job_title", "")
                        .putString("job_content", "")
                        .putString("job_phone", "")
                        .putString("job_pre", "")
                        .commit();
                startActivity(new Intent(this,PublishJobActivity.class));
                finish();
                break;
            case R.id.ll_select_city:
                // Reads city.json from assets and parses it with Gson into an AddressPicker. Any
                // exception, such as a missing asset or bad JSON, is caught, and in that case no
                // picker appears.
                try {
                    ArrayList<Province> data = new ArrayList<>();
                    String json = ConvertUtils.toString(getAssets().open("city.json"));
                    data.addAll(new Gson().fromJson(json, new TypeToken<ArrayList<Province>>() {
                    }.getType()));
                    AddressPicker picker = new AddressPicker(this, data);
                    picker.setOnAddressPickListener((province, city, county) -> {

                        PublishJobActivity.this.province = province.getAreaName();
                        PublishJobActivity.this.city = city.getAreaName();
                        PublishJobActivity.this.address = county.getAreaName();
                        // Shows the picked names joined by dashes, e.g. province A, city B and
                        // county C give "A-B-C".
                        String area = PublishJobActivity.this.province+"-"+PublishJobActivity.this.city+"-"+PublishJobActivity.this.address;
                        dataBinding.tvArea.setText(area);
                    });
                    picker.show();
                } catch (Exception e) {
                }
                break;
            case R.id.tv_pay:
                startActivity(new Intent(this, ChargeListActivity.class));
                break;
            case R.id.btn_promoto:
                // Flips the promotion switch from whatever state it is in now.
                setSales_promotion(!"1".equals(is_sales_promotion));
                break;
            case R.id.tv_prize_share:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_SHARE_AWARD, PublishJobActivity.this, this);
                break;
            case R.id.et_buy_num:
                // Opens a date picker for et_buy_num. The chosen date is written to that field as
                // year-month-day, and toPublish later sends it as "consumption".
                final DatePicker picker = new DatePicker(this);
                picker.setCanceledOnTouchOutside(true);
                picker.setUseWeight(true);
                picker.setTopPadding(ConvertUtils.toPx(this, 10));
                picker.setRangeEnd(2111, 1, 11);
                picker.setRangeStart(1900, 8, 29);
                picker.setSelectedItem(2020, 10, 14);
                picker.setResetWhileWheel(false);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // Builds a JSON map with a single "birthday" key from the picked date
                        // using CommonUtils.
                        Map<String, String> maps = new TreeMap<>();
                        maps.put("birthday", year+"-"+month+"-"+day);
                        String josn = CommonUtils.createJson(maps);
                        LogUtils.d("josn="+josn);
                        CommonUtils.createBody(josn);
                        dataBinding.etBuyNum.setText(year+"-"+month+"-"+day);
                    }
                });
                picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                    @Override
                    public void onYearWheeled(int index, String year) {
                        // Each wheel listener keeps the picker title in step with the current
                        // choice, combining the wheel just turned with the other two selected
                        // values.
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
            case R.id.ll_jxsz:
                // The settings screen reports back through onActivityResult with
                // AWARD_REQUEST_CODE.
                AwardsSettingActivity.Companion.startThisActivity(this, AWARD_REQUEST_CODE, null);
                break;
            case R.id.tv_awards_setting:
                QuestionMarkManager.INSTANCE.showDialog(this, "奖项设置", null);

                break;
            case R.id.tv_sell_action:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_SELL_WELL_ACTION, PublishJobActivity.this, this);

                break;
            case R.id.ll_location:
                // onActivityResult handles request code 111 by reading the new coordinates and
                // place names.
                startActivityForResult(new Intent(this, ChangePlaceActivity.class), 111);// 打开定位
                break;
            case R.id.btn_location:
                // Toggles whether the location is made public. toPublish sends this flag as
                // "is_address".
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
            case R.id.tv_show_time:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_SHOW_TIME, PublishJobActivity.this, this);
                break;
            case R.id.tv_ad_promotion:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_BUY_AD_POSITION, PublishJobActivity.this, this);

                break;
            case R.id.tv_show_contact:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_PUBLIC_CONTACTS, PublishJobActivity.this, this);
                break;

            case R.id.ll_encourage:
                // Toggles the encouragement section; its content row is visible only while
                // is_encourage is "1".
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
            case R.id.tv_preview:
                // isCanPublish must run first because it rebuilds mLocalImages from the adapter,
                // and uploadImages reads that list.
                if (isCanPublish()) {
                    showLoading("准备中...");
                    // Every run starts again from the first image.
                    mImageIndex = 0;
                    mImageList.clear();
                    uploadImages();
                }
                break;

        }
    }

    /**
     * Sets the promotion flag, switch image and yes/no text together; the llJxsz row is shown only
     * while promotion is on.
     */
    private void setSales_promotion(boolean b) {

        if (b) {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read, and data is used without a null check in each branch.
        if (RESULT_OK == resultCode) {
            // Appends the photos returned by EasyPhotos; earlier picks stay in the adapter.
            if (requestCode == 102) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                imageAdapter.addItems(photos);
            } else if (requestCode == 111) {
                longitude = data.getStringExtra("lng");//经度
                latitude = data.getStringExtra("lat"); //纬度
                province = data.getStringExtra("province");//省
                city = data.getStringExtra("city");//市
                address = data.getStringExtra("address");//位置
                dataBinding.tvLocationInf.setText(province + city + address);
            }
            // This is a separate check, not an else-if. The award code differs from 102 and 111,
            // so the branches never overlap.
            if (AWARD_REQUEST_CODE == requestCode) {
                expirationDate = data.getStringExtra("sales_promotion_expiration");
                awardsSetting = data.getStringExtra("sales_promotion_data");
                activityPeople = data.getStringExtra("activity_people");
            }
        }
    }

    /**
     * 判断是否可以发布
     */
    private boolean isCanPublish() {
        // An empty header counts as logged out. The login screen is started from the application
        // context, and Android requires FLAG_ACTIVITY_NEW_TASK for starts from a non-activity
        // context.
        if (TextUtils.isEmpty(SPUtils.getHead())) {
            ToastUtils.showShort("请登录");
            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().startActivity(intent);
            return false;
        }
        String title = dataBinding.etTitle.getText().toString();
        String content = dataBinding.etContent.getText().toString();
        // Rebuilt on every check, so images deleted since the last attempt are not uploaded.
        mLocalImages.clear();
        for (int i = 0; i < imageAdapter.list.size(); i++) {
            mLocalImages.add(imageAdapter.list.get(i).path);
        }
        String phone = dataBinding.etPhone.getText().toString();
        String preDay = dataBinding.etPreDay.getText().toString();
        String position = dataBinding.etPosition.getText().toString();
        String time = dataBinding.etTime.getText().toString();
        String location = dataBinding.etLocation.getText().toString();
        String jobPrice = dataBinding.etJobPrice.getText().toString();


        // Checks run in a fixed order: phone, title, show time, position, content, time, location,
        // price. The first failure stops the rest.
        if (!Vutil.isPhone(this, phone)) {
            return false;
        }

        if (!Vutil.hasTitle(title)) {
            return false;
        }
        if (!Vutil.hasShowTime(preDay)) {
            return false;
        }

        if (TextUtils.isEmpty(position)) {
            // The toast repeats the field hint, so its wording follows the mode that changeType
            // set.
            ToastUtils.showShort(dataBinding.etPosition.getHint());
            return false;
        }

        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(dataBinding.etContent.getHint());
            return false;
        }

        if (TextUtils.isEmpty(time)) {
            ToastUtils.showShort(dataBinding.etTime.getHint());
            return false;
        }

        if (TextUtils.isEmpty(location)) {
            ToastUtils.showShort(dataBinding.etLocation.getHint());
            return false;
        }

        if (TextUtils.isEmpty(jobPrice)) {
            ToastUtils.showShort(dataBinding.etJobPrice.getHint());
            return false;
        }

        return true;
    }

    /**
     * Reads the fields again rather than reusing values from isCanPublish, so the Bundle holds the
     * text as it is after the uploads finish.
     */
    private void toPublish() {
        String title = dataBinding.etTitle.getText().toString();
        String content = dataBinding.etContent.getText().toString();

        // Gson turns the upload results into a JSON string array, e.g. two results a and b give
        // ["a","b"]; with no images it is "[]".
        String dynamic_image = new Gson().toJson(mImageList);

        String contactDay = dataBinding.etContactDay.getText().toString();
        String day = dataBinding.etDay.getText().toString();
        String phone = dataBinding.etPhone.getText().toString();
        String preDay = dataBinding.etPreDay.getText().toString();
        String share = dataBinding.etShareNum.getText().toString();
        String deadline = dataBinding.etBuyNum.getText().toString();
        String prestore_num = dataBinding.etPutNum.getText().toString();
        String position = dataBinding.etPosition.getText().toString();
        String time = dataBinding.etTime.getText().toString();
        String location = dataBinding.etLocation.getText().toString();
        String jobPrice = dataBinding.etJobPrice.getText().toString();


        Intent intent = new Intent(this, PublishJobPreviewActivity.class);
        Bundle bundle = new Bundle();
        // Uses the same mode encoding as the saved draft: 2 when apply-job is checked, otherwise
        // 1.
        bundle.putInt("job_type", dataBinding.rbApplyJob.isChecked()? 2: 1);
        bundle.putString("title", title);//标题
        bundle.putString("detail", content);//介绍
        bundle.putString("dynamic_image", dynamic_image);//图片
        bundle.putString("exposure_day", contactDay);//曝光天数

        bundle.putString("is_address", is_address);//否公开所在地
        bundle.putString("province", province);
        bundle.putString("city", city);
        bundle.putString("address", address);

        bundle.putString("longitude", longitude);
        bundle.putString("latitude", latitude);

        // is_popularize and is_open are always sent as "1", whatever the form shows.
        bundle.putString("is_popularize", "1");//广告推送，固定为设置
        bundle.putString("popularize_time", day);//广告推送次数

        bundle.putString("mobile", phone);
        bundle.putString("is_open", "1");
        bundle.putString("show_time", preDay);//提前时间
        bundle.putString("is_encourage", is_encourage);//激励
        bundle.putString("share", share);//分享奖
        bundle.putString("consumption", deadline);//消耗
        bundle.putString("pre_deposit_xibi", prestore_num);//预存喜币数量

        bundle.putString("is_sales_promotion", is_sales_promotion);

        bundle.putString("job", position);
        bundle.putString("job_time", time);
        bundle.putString("job_add", location);
        bundle.putString("job_payment", jobPrice);


        // Award extras are added only when StringUtils reports them non-empty, so the preview
        // screen gets these keys only after the award screen has returned them.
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

    @Override
    public int getContentView() {
        return R.layout.activity_publish_job;
    }

    /**
     * Index of the next image in mLocalImages to upload; the preview click resets it to 0 before
     * each run.
     */
    private int mImageIndex = 0;

    /**
     * Uploads one image per call and relies on the callback to continue. With three images,
     * successes at indexes 0, 1 and 2 bring mImageIndex to 3, which equals the size, and toPublish
     * runs. With no images, 0 <= 0 goes straight to toPublish.
     */
    private void uploadImages() {
        if (mLocalImages.size() <= mImageIndex) {
            // nothing left to upload, go on to the preview
            PublishJobActivity.this.hideLoading();
            toPublish();
            return;
        }


        final String imagePath = mLocalImages.get(mImageIndex);
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }

        // The listener runs once per upload: success stores info and moves on, and failure shows a
        // toast, hides the loading view and ends the chain without opening the preview.
        FileUploadManager.getInstance().uploadFile2Qiniu(imagePath, new OnUploadListener() {
            @Override
            public void onCompelete(boolean ok, String info) {
                if (ok) {
                    mImageIndex++;
                    mImageList.add(info);
                    // Checking completion here means the last upload finishes the chain right
                    // away, without another call to uploadImages.
                    if (mImageIndex == mLocalImages.size()) {
                        PublishJobActivity.this.hideLoading();
                        toPublish();
                    } else {
                        uploadImages();
                    }
                } else {
                    ToastUtils.showShort("上传图片失败");
                    PublishJobActivity.this.hideLoading();
                }
            }
        });
    }

    /**
     * Shows a picker cell at adapter position 0, followed by one cell per photo, so photo index
     * equals position minus one. type decides what the picker cell opens and is also the request
     * code passed to EasyPhotos.
     */
    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder> {
        int type = 101;

        public void setType(int type) {
            this.type = type;
        }

        ArrayList<Photo> list = new ArrayList<>();

        public void addItems(ArrayList<Photo> photos) {
            // Appends and refreshes the whole list; a null argument makes ArrayList.addAll throw.
            list.addAll(photos);
            notifyDataSetChanged();
        }

        /**
         * Position 0 is the picker cell and returns null; position n returns photo n-1.
         */
        public Photo getItem(int position) {
            if (position < 1) {
                return null;
            }
            return list.get(position - 1);
        }

        @Override
        public MyRecyclerAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(PublishJobActivity.this).inflate(R.layout.layout_image, parent, false);

            MyHolder holder = new MyHolder(view);
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, so removals made after binding don't shift
                    // which photo is deleted. Position 3, for example, removes list index 2;
                    // position 0, the picker, is ignored.
                    int position = holder.getAdapterPosition();
                    if (position > 0) {
                        list.remove(position - 1);
                        notifyItemRemoved(position);
                    }
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyRecyclerAdapter.MyHolder holder, int position) {
            if (position == 0) {
                holder.iv_content.setVisibility(View.GONE);
                holder.ll_choose.setVisibility(View.VISIBLE);
                // Type 101 opens a video-only album and allows a pick only while the list is
                // empty.
                if (type == 101) {
                    holder.ll_choose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (list.size() < 1) {
                                EasyPhotos
                                        .createAlbum(PublishJobActivity.this, false, GlideEngine.getInstance())
                                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                        .filter("video")
                                        .start(type);
                            } else {
                                ToastUtils.showShort("请先删除视频");
                            }
                        }
                    });
                } else if (type == 103) {
                    holder.iv_icon.setImageResource(R.mipmap.scfm);
                    holder.tv_type.setText("点击商品上传封面");
                    holder.ll_choose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Limits the total to 9, e.g. with 4 photos already picked the album
                            // allows 5 more.
                            if (list.size() < 9) {
                                EasyPhotos
                                        .createAlbum(PublishJobActivity.this, false, GlideEngine.getInstance())
                                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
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
                        public void onClick(View v) {
                            if (list.size() < 9) {
                                EasyPhotos
                                        .createAlbum(PublishJobActivity.this, false, GlideEngine.getInstance())
                                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                        .setCount(9 - list.size())
                                        .start(type);
                            } else {
                                ToastUtils.showShort("请先删除图片");
                            }
                        }
                    });
                }

                // The picker cell never shows a delete button; only photo cells do.
                holder.iv_delete.setVisibility(View.GONE);
            } else {
                holder.iv_content.setVisibility(View.VISIBLE);
                holder.ll_choose.setVisibility(View.GONE);
                holder.iv_delete.setVisibility(View.VISIBLE);
                // Shifted by one because position 0 is the picker cell.
                ImageUtils.displayImage(holder.iv_content, list.get(position - 1).path);
            }
        }

        @Override
        public int getItemCount() {
            // One extra item for the picker cell, so an empty list still shows one cell.
            return list.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is the picker cell and type 1 a photo. onCreateViewHolder inflates the same
            // layout for both, and onBindViewHolder switches which views are visible.
            if (position == 0) {
                return 0;
            } else {
                return 1;
            }
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            public ImageView iv_content, iv_delete, iv_icon;
            public View ll_choose;
            public TextView tv_type;

            /**
             * Looks up each child view once, so binding doesn't repeat findViewById.
             */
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
