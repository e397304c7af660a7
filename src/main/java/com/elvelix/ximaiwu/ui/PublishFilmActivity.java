/*
 * Collects a video post form and hands it to a preview screen once the cover and the video are
 * uploaded. Draft text fields are restored from the "config" preferences in onStart and written
 * back in onStop. The click handler flips a set of "0"/"1" string flags, and onActivityResult
 * collects the results of the pickers and child screens. The preview click runs a chain:
 * isCanPublish, then uploadCover uploads the video's first frame, its success starts uploadVideo,
 * and that success calls toPreviewActivity. toPreviewActivity packs the form text, flags, location
 * and both upload results into a Bundle, so all that shared state must be set before the preview
 * click.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import com.zenvabex.basiclibrary.newbean.UserData;
import com.zenvabex.basiclibrary.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvelix.ximaiwu.Constants;
import com.elvelix.ximaiwu.MyApplication;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityPubishFilmBinding;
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
import java.util.Map;
import java.util.TreeMap;

/**
 * Views are reached through dataBinding, which BasicActivity supplies for the generic binding type
 * and the layout returned by getContentView.
 */
public class PublishFilmActivity extends BasicActivity<ActivityPubishFilmBinding> {

    /**
     * Video picks returned under request code 101 are added to filmAdapter, and photo picks under
     * 102 are added to imageAdapter; toPreviewActivity reads imageAdapter.list to build the image
     * list.
     */
    VideoRecyclerAdapter filmAdapter = null;
    ImageAdapter imageAdapter = null;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground, so the saved draft refills the eleven fields
        // each time; a key that was never saved yields "".
        SharedPreferences preferences = getSharedPreferences("config", MODE_PRIVATE);
        dataBinding.etTitle.setText(preferences.getString("film_title", ""));
        dataBinding.etContent.setText(preferences.getString("film_content", ""));
        dataBinding.etPhone.setText(preferences.getString("film_phone", ""));
        dataBinding.etPreDay.setText(preferences.getString("film_pre", ""));
        dataBinding.etLink.setText(preferences.getString("film_link", ""));
        dataBinding.etPutNum.setText(preferences.getString("film_put_num", ""));
        dataBinding.etBuyNum.setText(preferences.getString("film_buy_num", ""));
        dataBinding.etDay.setText(preferences.getString("film_day", ""));
        dataBinding.etMarketPrice.setText(preferences.getString("film_market_price", ""));
        dataBinding.etShareNum.setText(preferences.getString("film_share_num", ""));
        dataBinding.etStock.setText(preferences.getString("film_stock", ""));
    }

    @Override
    protected void onStop() {
        // Saves the same eleven keys that onStart reads, one for one, so a new draft field needs
        // an entry in both methods; commit writes synchronously, so the draft is stored before the
        // next onStart reads it.
        SharedPreferences preferences = getSharedPreferences("config", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit()
                .putString("film_title", dataBinding.etTitle.getText().toString())
                .putString("film_content", dataBinding.etContent.getText().toString())
                .putString("film_phone", dataBinding.etPhone.getText().toString())
                .putString("film_pre", dataBinding.etPreDay.getText().toString())
                .putString("film_link", dataBinding.etLink.getText().toString())
                .putString("film_put_num", dataBinding.etPutNum.getText().toString())
                .putString("film_buy_num", dataBinding.etBuyNum.getText().toString())
                .putString("film_day", dataBinding.etDay.getText().toString())
                .putString("film_market_price", dataBinding.etMarketPrice.getText().toString())
                .putString("film_share_num", dataBinding.etShareNum.getText().toString())
                .putString("film_stock", dataBinding.etStock.getText().toString());
        editor.commit();
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The video list uses a three-column grid, while the photo list below scrolls
        // horizontally.
        dataBinding.rvFilm.setLayoutManager(new GridLayoutManager(this, 3));
        filmAdapter = new VideoRecyclerAdapter(this);
        imageAdapter = new ImageAdapter(this);
        dataBinding.rvFilm.setAdapter(filmAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvImage.setLayoutManager(linearLayoutManager);
        // 102 is the request code under which onActivityResult routes photo results into
        // imageAdapter.
        imageAdapter.setType(102);
        dataBinding.rvImage.setAdapter(imageAdapter);
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        // Joins the three location defaults with no separator; with province "A", city "B" and
        // address "C" it shows "ABC", while the city picker later writes "A-B-C" into tvArea.
        dataBinding.tvLocationInf.setText(province + city + address);
        getXibiBalance();

        //滑动冲突
        dataBinding.etContent.setOnTouchListener(new SolveEditTextScrollClash(dataBinding.etContent));

        // Applies the starting is_sales_promotion of "0", so the promotion switch reads off and
        // the award settings row ll_jxsz starts hidden.
        setSales_promotion("1".equals(is_sales_promotion));

        if ("0".equals(is_address)) {
            dataBinding.btnLocation.setImageResource(R.mipmap.switch_nor);
            dataBinding.tvLocationState.setText("关");
        } else {
            dataBinding.btnLocation.setImageResource(R.mipmap.switch_pro);
            dataBinding.tvLocationState.setText("开");

        }

        // "0" is detail mode (link field hidden, shop info shown) and "1" is link mode, the same
        // mapping the ll_shop_link branch of click applies.
        if ("0".equals(is_url)) {
            dataBinding.btnLink.setImageResource(R.mipmap.switch_nor);
            dataBinding.etLink.setVisibility(View.GONE);
            dataBinding.llShopInfo.setVisibility(View.VISIBLE);
        } else {
            dataBinding.btnLink.setImageResource(R.mipmap.switch_pro);
            dataBinding.etLink.setVisibility(View.VISIBLE);
            dataBinding.llShopInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the user's data with the stored header from SPUtils.getHead and shows its xibi
     * value in tvAllNum; a failed response leaves the field unchanged.
     */
    private void getXibiBalance() {
        RetrofitUtils.getInstance().createService(NewApiService.class).userData(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<UserData>(this, true) {

                    @Override
                    public void onSuccess(BaseBean<UserData> bean) {
                        dataBinding.tvAllNum.setText(bean.getData().getXibi());
                    }

                    @Override
                    public void onFail(BaseBean<UserData> bean) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void initView() {
        //监听输入框输入内容长度
        dataBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is the character length of the whole text after each edit, so 12
                // characters shows as 已输入12/300; the 300 appears only in the label text.
                dataBinding.tvContentSize.setText("已输入" + s.toString().length() + "/300");
            }
        });
        UiUtils.setPublishPrice(this, 1, dataBinding.tvShowTime, dataBinding.tvAdPromotion,
                dataBinding.tvShowContact);
        // The share consume, prestore and deadline rows are shown or hidden together with the
        // check state.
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
        return R.layout.activity_pubish_film;
    }

    /**
     * Five option labels handed to HouseTypeActivity as "list"; the chooser's "ids" result is
     * parsed as integers, and the first id becomes xibi_deduction and pos.
     */
    ArrayList<String> declist = new ArrayList<>();

    /**
     * Filling declist in the constructor means it is complete before any click can open the
     * chooser; the add order sets each label's position.
     */
    public PublishFilmActivity() {
        declist.add("无折扣");
        declist.add("定金抵扣5%");
        declist.add("定金抵扣10%");
        declist.add("定金抵扣20%");
        declist.add("定金抵扣50%");

    }

    /**
     * Each flag is a string "0" or "1" that is sent to the preview unchanged, and every toggle in
     * click flips it and updates its image and label together; init only sets up the address, url
     * and promotion switches, so the other switches must start in the layout matching these
     * initial values.
     */
    String
            is_address = "0",
            is_open = "1",
            is_sale = "0",
            is_encourage = "0",
            is_free_shipping = "1",
            is_url = "0",
            is_arrive_pay = "1",
            xibi_deduction = "0",
            is_sales_promotion = "0",
            video = "";

    /**
     * 0表示关闭，1表示开启
     */
    public void click(View view) {
        // Dispatches on the clicked view's id, and each branch either toggles a flag, opens a
        // picker or dialog, or starts another screen for a result.
        switch (view.getId()) {
            case R.id.ll_choose_pay_size:
                // Request code 1110 returns "size", which onActivityResult stores in mPaySize and
                // toPreviewActivity sends as advance_ratio.
                ChoosePaySizeActivity.Companion.startThisActivity(this, 1110);
                break;
            case R.id.et_buy_num:
                Calendar calendar2 = Calendar.getInstance();
                int selectedYear = calendar2.get(Calendar.YEAR);
                // Calendar.MONTH counts from zero, so adding 1 gives the 1-12 month that
                // setSelectedItem takes; in March this gives 2 + 1 = 3.
                int selectedMonth = calendar2.get(Calendar.MONTH) + 1;
                int selectedDay = calendar2.get(Calendar.DAY_OF_MONTH);

                final DatePicker picker = new DatePicker(this);
                picker.setCanceledOnTouchOutside(true);
                picker.setUseWeight(true);
                picker.setTopPadding(ConvertUtils.toPx(this, 10));
                // The pick range runs from 1900-8-29 to 2111-1-11, and today's date is
                // preselected.
                picker.setRangeEnd(2111, 1, 11);
                picker.setRangeStart(1900, 8, 29);
                picker.setSelectedItem(selectedYear, selectedMonth, selectedDay);
                picker.setResetWhileWheel(false);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        Map<String, Object> map = new TreeMap<>();
                        map.put("birthday", year + "-" + month + "-" + day);
                        final String json = CommonUtils.createJson(map);
                        LogUtils.d("josn=" + json);
                        CommonUtils.createBody(json);
                        // The picked date goes into etBuyNum as year-month-day, and
                        // toPreviewActivity later sends that text as "consumption".
                        dataBinding.etBuyNum.setText(year + "-" + month + "-" + day);
                    }
                });
                // While a wheel moves, the title shows the pending date by combining the moved
                // wheel's value with the other two current selections.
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
            case R.id.ll_location://选择位置

                Intent intent = new Intent(this, ChangePlaceActivity.class);
                // Request code 111 returns the location text, lng, lat, province, city and
                // address.
                startActivityForResult(intent, 111);
                break;
            case R.id.ll_xibi_deduction://选择营销方案
                // When nothing is selected yet, poslist is seeded with "0" so the chooser opens
                // with a default selection; result 98 clears and refills poslist, so the seed is
                // not re-added after a pick.
                if (poslist.size() == 0) {
                    poslist.add("0");
                }
                Intent intent2 = new Intent(this, HouseTypeActivity.class);
                intent2.putExtra("title", "选择营销方案");
                intent2.putStringArrayListExtra("s", poslist);
                intent2.putExtra("only", true);
                intent2.putStringArrayListExtra("list", declist);
                startActivityForResult(intent2, 98);
                break;

            case R.id.btn_promoto://是否开启促销
                // Passes the inverse of the current flag so that setSales_promotion updates the
                // flag, switch image, label and award row in one step.
                setSales_promotion(!"1".equals(is_sales_promotion));
                break;
            case R.id.ll_encourage://是否开启鼓励转发
                // This toggle uses the next_page arrow images instead of the switch images, and
                // shows or hides the encourage content block.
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
            case R.id.ll_shop://是否开启卖商品
                if ("1".equals(is_sale)) {
                    is_sale = "0";
                    dataBinding.btnShop.setImageResource(R.mipmap.switch_nor);
                    dataBinding.llShopContent.setVisibility(View.GONE);
                } else {
                    is_sale = "1";
                    dataBinding.btnShop.setImageResource(R.mipmap.switch_pro);
                    dataBinding.llShopContent.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.btn_arrive_pay://是否到付
                if ("1".equals(is_arrive_pay)) {
                    is_arrive_pay = "0";
                    dataBinding.btnArrivePay.setImageResource(R.mipmap.switch_nor);
                    dataBinding.tvArrivePay.setText("否");
                } else {
                    is_arrive_pay = "1";
                    dataBinding.btnArrivePay.setImageResource(R.mipmap.switch_pro);
                    dataBinding.tvArrivePay.setText("是");
                }
                break;
            case R.id.btn_free_shop://是否包邮
                if ("1".equals(is_free_shipping)) {
                    is_free_shipping = "0";
                    dataBinding.btnFreeShop.setImageResource(R.mipmap.switch_nor);
                    dataBinding.tvFreeShop.setText("不包邮");
                } else {
                    is_free_shipping = "1";
                    dataBinding.btnFreeShop.setImageResource(R.mipmap.switch_pro);
                    dataBinding.tvFreeShop.setText("包邮");
                }
                break;

            case R.id.ll_shop_link://商品详情
                // Switches between detail mode and link mode; besides the flag, the switch and the
                // panel visibility, it swaps the highlight between tvUrl and tvDetail, which init
                // does not set, so their starting look comes from the layout.
                if ("1".equals(is_url)) {
                    is_url = "0";
                    dataBinding.tvDetail.setBackgroundResource(R.drawable.shape_right_kk);
                    dataBinding.tvDetail.setTextColor(Color.WHITE);
                    dataBinding.tvUrl.setBackground(null);
                    dataBinding.tvUrl.setTextColor(Color.parseColor("#cccccc"));
                    dataBinding.btnLink.setImageResource(R.mipmap.switch_nor);
                    dataBinding.etLink.setVisibility(View.GONE);
                    dataBinding.llShopInfo.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.tvUrl.setBackgroundResource(R.drawable.shape_left_kk);
                    dataBinding.tvUrl.setTextColor(Color.WHITE);
                    dataBinding.tvDetail.setBackground(null);
                    dataBinding.tvDetail.setTextColor(Color.parseColor("#cccccc"));

                    is_url = "1";
                    dataBinding.btnLink.setImageResource(R.mipmap.switch_pro);
                    dataBinding.etLink.setVisibility(View.VISIBLE);
                    dataBinding.llShopInfo.setVisibility(View.GONE);

                }
                break;
            case R.id.tv_prize_share:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_SHARE_AWARD, this, this);
                break;
            case R.id.tv_sell:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_SELL_TYPE, this, this);
                break;
            case R.id.tv_sell_action:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_SELL_WELL_ACTION, this, this);
                break;
            case R.id.tv_ad_promotion:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_BUY_AD_POSITION, this, this);
                break;
            case R.id.tv_show_contact:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_PUBLIC_CONTACTS, this, this);
                break;
            case R.id.tv_pay://充值
                startActivity(new Intent(this, ChargeListActivity.class));
                break;
            case R.id.m_right:
                // Blanks the title, content, phone and pre draft keys, then opens a fresh instance
                // of this activity and finishes this one.
                getSharedPreferences("config", MODE_PRIVATE).edit()
                        .putString("film_title", "").putString("film_content", "")
                        .putString("film_phone", "").putString("film_pre", "").commit();
                startActivity(new Intent(this, PublishFilmActivity.class));
                finish();

                break;
            case R.id.ll_jxsz:
                // The result comes back under AWARD_REQUEST_CODE and carries the expiration, award
                // data and activity group strings.
                AwardsSettingActivity.Companion.startThisActivity(this, AWARD_REQUEST_CODE, null);
                break;
            case R.id.tv_awards_setting:

                QuestionMarkManager.INSTANCE.showDialog(this, "奖项设置", null);
                break;
            case R.id.m_back:
                finish();
                break;
            case R.id.ll_select_city:
                // Reads city.json from the assets and parses it with Gson into Province objects
                // for the address picker; any exception during loading or parsing leaves the
                // picker unshown.
                ArrayList<Province> data = new ArrayList<Province>();
                try {
                    String json = ConvertUtils.toString(getAssets().open("city.json"));
                    data.addAll(new Gson().fromJson(json, new TypeToken<ArrayList<Province>>() {
                    }.getType()));
                    AddressPicker picker2 = new AddressPicker(this, data);
                    picker2.setOnAddressPickListener((province, city, county) -> {
                        // The lambda parameters province and city shadow the fields of the same
                        // names, so the fields are written through this; the longitude and
                        // latitude are not changed here.
                        this.province = province.getAreaName();
                        this.city = city.getAreaName();
                        this.address = county.getAreaName();
                        String str = this.province + "-" + this.city + "-" + this.address;
                        dataBinding.tvArea.setText(str);
                    });
                    picker2.show();
                } catch (Exception e) {
                }
                break;
            case R.id.tv_preview:
                // Validation runs first, and only then does the cover, video and preview chain
                // start.
                if (isCanPublish()) {
                    uploadCover();
                }
                break;
        }
    }

    /**
     * Keeps the flag, switch image, label and award row visibility in step; it is called from init
     * and from the btn_promoto branch.
     */
    private void setSales_promotion(boolean isSales_promotion) {
        if (isSales_promotion) {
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
     * Request code for AwardsSettingActivity, kept distinct from 98, 101, 102, 111 and 1110 so
     * that each result reaches only its own branch.
     */
    private static int AWARD_REQUEST_CODE = 10000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code.
        if (RESULT_OK == resultCode) {
            // The first four codes form an else-if chain, while 1110 and the award code are
            // checked separately; since all the codes differ, at most one branch handles a given
            // result.
            if (requestCode == 101) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                // The first picked path becomes the local video file that uploadCover and
                // toPreviewActivity read.
                video = resultPhotos.get(0).path;
                filmAdapter.addItems(resultPhotos);
            } else if (requestCode == 98) {
                ArrayList<String> ids = data.getStringArrayListExtra("ids");
                // Clearing poslist first means an empty result leaves no selection, while
                // xibi_deduction and pos keep their previous values.
                poslist.clear();
                if (ids.size() > 0) {
                    ToastUtils.showShort("选择营销方案");
                    poslist.addAll(ids);
                    xibi_deduction = ids.get(0);
                    // The chooser ids are parsed as integers, so an id of "0" gives pos 0.
                    pos = Integer.parseInt(ids.get(0));
                }
            } else if (requestCode == 102) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                imageAdapter.addItems(resultPhotos);
            } else if (requestCode == 111) {
                dataBinding.tvLocationInf.setText(data.getStringExtra("location"));
                // The coordinates stay "0" until this result arrives; the province, city and
                // address fields take the values of the returned extras.
                longitude = data.getStringExtra("lng");
                latitude = data.getStringExtra("lat");
                province = data.getStringExtra("province");
                city = data.getStringExtra("city");
                address = data.getStringExtra("address");
            }
            if (requestCode == 1110) {
                // Falls back to 0 when "size" is missing, replacing the field's default of 100.
                mPaySize = data.getIntExtra("size", 0);
            }
            if (AWARD_REQUEST_CODE == requestCode) {
                expirationDate = data.getStringExtra("sales_promotion_expiration");
                awardsSetting = data.getStringExtra("sales_promotion_data");
                activityPeople = data.getStringExtra("activity_people");
            }
        }
    }

    /**
     * Position 0 is always the "add" tile and stored items are shifted by one, so list index =
     * position - 1; with two photos the count is 3 and position 2 shows list[1]. A type of 101
     * means video mode with at most one item; any other type means photo mode with up to nine.
     */
    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder> {
        int type = 101;

        public void setType(int type) {
            this.type = type;
        }

        ArrayList<Photo> list = new ArrayList<>();

        /**
         * Appends the items and then refreshes the whole list.
         */
        public void addItems(ArrayList<Photo> data) {
            list.addAll(data);
            notifyDataSetChanged();
        }

        /**
         * Position 0 is the add tile, which has no Photo, so it returns null.
         */
        public Photo getItem(int position) {
            if (position < 1) return null;
            return list.get(position - 1);
        }


        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(PublishFilmActivity.this).inflate(R.layout.layout_image, parent, false);
            MyHolder holder = new MyHolder(view);
            // The listener is set once per holder, so it reads the holder's adapter position at
            // click time rather than the position at bind time.
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The guard keeps the add tile at position 0 from being mapped to a list
                    // index.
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
            if (position == 0) {
                holder.iv_content.setVisibility(View.GONE);
                holder.ll_choose.setVisibility(View.VISIBLE);
                if (type == 101) {//视频
                    holder.ll_choose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // In video mode the album opens only when the list is empty and is
                            // filtered to videos; start(type) makes the request code 101, which
                            // onActivityResult routes as a video.
                            if (list.size() < 1) {
                                EasyPhotos.createAlbum(PublishFilmActivity.this, false, GlideEngine.getInstance())
                                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                        .filter("video").start(type);
                            } else {
                                ToastUtils.showShort("请先删除视频");
                            }
                        }
                    });
                } else {
                    // Only photo mode changes the tile's icon and caption; video mode keeps the
                    // layout defaults.
                    holder.iv_icon.setImageResource(R.mipmap.scfm);
                    holder.tv_type.setText("点击商品上传封面");
                    holder.ll_choose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Limits each pick to the remaining room out of nine; with six photos
                            // at most three more can be chosen, delivered under request code type.
                            if (list.size() < 9) {
                                EasyPhotos.createAlbum(PublishFilmActivity.this, false, GlideEngine.getInstance())
                                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                        .setCount(9 - list.size())
                                        .start(type);
                            } else {
                                ToastUtils.showShort("请先删除图片");
                            }
                        }
                    });
                }
                // The add tile never shows a delete button.
                holder.iv_delete.setVisibility(View.GONE);

            } else {
                holder.iv_content.setVisibility(View.VISIBLE);
                holder.ll_choose.setVisibility(View.GONE);
                holder.iv_delete.setVisibility(View.VISIBLE);
                // Each item tile loads the stored path at list index position - 1.
                ImageUtils.display(holder.iv_content, list.get(position - 1).path);
            }
        }

        @Override
        public int getItemCount() {
            // The extra 1 is the add tile, so an empty list still shows one tile.
            return list.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Both view types inflate the same layout in onCreateViewHolder, and onBindViewHolder
            // sets the differences.
            if (position == 0) return 0;
            return 1;
        }

        /**
         * Caches the child views of layout_image once per holder so binding does not look them up
         * again.
         */
        public class MyHolder extends RecyclerView.ViewHolder {
            public ImageView iv_content, iv_delete, iv_icon;
            public View ll_choose;
            public TextView tv_type;

            public MyHolder(View view) {
                super(view);
                iv_content = view.findViewById(R.id.iv_content);
                iv_delete = view.findViewById(R.id.iv_delete);
                iv_icon = view.findViewById(R.id.iv_icon);
                ll_choose = view.findViewById(R.id.ll_choose);
                tv_type = view.findViewById(R.id.tv_type);
            }

        }
    }

    /**
     * Set from the marketing choice returned under request code 98.
     */
    int pos;

    /**
     * 上传文件
     */
    private void uploadCover() {
        // Requires the local video path set by result 101; the first frame is uploaded as the
        // cover, and its success stores the path and continues with uploadVideo. The loading
        // dialog stays open across both uploads and is hidden when the cover fails or when the
        // video upload ends.
        if (TextUtils.isEmpty(video)) {
            ToastUtils.showShort("视频路径为空");
            return;
        }

        byte[] bytes = FileUtils.getFirstFrameFromVideo(video);
        // Returns before showLoading, so a missing frame leaves no dialog open.
        if (bytes == null) {
            LogUtil.e("没有获取到视频封面");
            return;
        }
        showLoading("准备中...");
        FileUploadManager.getInstance().uploadFile2Qiniu(bytes, new OnUploadListener() {
            @Override
            public void onCompelete(boolean isSuccess, String path) {
                if (isSuccess) {
                    mVideoCover = path;
                    uploadVideo();
                } else {
                    hideLoading();
                }
            }
        });

    }

    /**
     * Hides the loading dialog before checking the outcome, so it closes on both success and
     * failure; on success it stores the remote path as mVideoUrl and opens the preview.
     */
    private void uploadVideo() {
        FileUploadManager.getInstance().uploadFile2Qiniu(video, new OnUploadListener() {
            @Override
            public void onCompelete(boolean isSuccess, String path) {
                hideLoading();
                if (isSuccess) {
                    mVideoUrl = path;
                    toPreviewActivity();
                } else {
                    ToastUtils.showShort("上传失败");
                }
            }
        });

    }


    private boolean isCanPublish() {
        // An empty header means the user is not logged in. LoginActivity is started from the
        // application context, which is not an Activity, so FLAG_ACTIVITY_NEW_TASK is required.
        if (TextUtils.isEmpty(SPUtils.getHead())) {
            ToastUtils.showShort("请登录");
            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().startActivity(intent);
            return false;
        }
        String title = dataBinding.etTitle.getText().toString();
        String content = dataBinding.etContent.getText().toString();
        String phone = dataBinding.etPhone.getText().toString();
        String show_time = dataBinding.etPreDay.getText().toString();

        // The checks short-circuit in this order (video, title, phone, content, show time), so
        // only the first one that fails decides the result.
        if (Vutil.hasVideo(video)
                && Vutil.hasTitle(title)
                && Vutil.isPhone(this, phone)
                && Vutil.hasContent(content)
                && Vutil.hasShowTime(show_time)) {

        } else {
            return false;
        }

        return true;
    }

    /**
     * Reads the form fields when the video upload finishes, not when the preview was clicked, so
     * edits made during the upload are included.
     */
    private void toPreviewActivity() {
        String title = dataBinding.etTitle.getText().toString();
        String content = dataBinding.etContent.getText().toString();
        String phone = dataBinding.etPhone.getText().toString();
        String show_time = dataBinding.etPreDay.getText().toString();
        String day = dataBinding.etDay.getText().toString();
        String contactDay = dataBinding.etContactDay.getText().toString();
        String price = dataBinding.etMarketPrice.getText().toString();
        String link = dataBinding.etLink.getText().toString();
        String stock = dataBinding.etStock.getText().toString();

        // Serializes the local Photo paths from imageAdapter as a JSON array; two photos give
        // ["/a.jpg","/b.jpg"].
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < imageAdapter.list.size(); i++) {
            list.add(imageAdapter.list.get(i).path);
        }
        String image = new Gson().toJson(list);
        String share = dataBinding.etShareNum.getText().toString();
        String consumption = dataBinding.etBuyNum.getText().toString();
        String pre_deposit_xibi = dataBinding.etPutNum.getText().toString();
        // The duration is read from the local video file, not from the uploaded copy.
        mVideoTime = FileUtils.getVideoTimeFromVideo(video);

        Intent intent = new Intent(this, PublishFilmPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("video_image", mVideoCover);
        bundle.putLong("video_time", mVideoTime);
        bundle.putString("detail", content);
        bundle.putString("video", mVideoUrl);
        bundle.putString("is_address", is_address);
        bundle.putString("province", province);
        bundle.putString("city", city);
        bundle.putString("address", address);
        bundle.putString("longitude", longitude);
        bundle.putString("latitude", latitude);
        // is_popularize is always sent as "1", and the promotion length comes from etDay.
        bundle.putString("is_popularize", "1");
        bundle.putString("popularize_time", day);
        bundle.putString("exposure_day", contactDay);
        bundle.putString("mobile", phone);
        bundle.putString("is_open", is_open);
        bundle.putString("show_time", show_time);

        bundle.putString("is_sale", is_sale);
        bundle.putString("price", price);
        bundle.putString("is_url", is_url);
        bundle.putString("url", link);
        bundle.putString("is_free_shipping", is_free_shipping);
        bundle.putString("is_arrive_pay", is_arrive_pay);

        bundle.putString("stock", stock);
        bundle.putString("image", image);

        bundle.putString("is_encourage", is_encourage);
        bundle.putString("share", share);
        bundle.putString("consumption", consumption);

        bundle.putString("pre_deposit_xibi", pre_deposit_xibi);
        bundle.putString("is_sales_promotion", is_sales_promotion);
        bundle.putString("xibi_deduction", xibi_deduction);
        // Both numbers are sent as strings; unit_switch is 2 and advance_ratio is "100" unless
        // result 1110 changed it.
        bundle.putString("unit_switch", String.valueOf(unit_switch));
        bundle.putString("advance_ratio", String.valueOf(mPaySize));
        // These award extras are added only when set, so the preview sees them absent rather than
        // empty when promotion was never configured.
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

    /**
     * The coordinates stay "0" until result 111 arrives; province, city and address start from the
     * Constants defaults and change through result 111 or the city picker.
     */
    String longitude = "0", latitude = "0", province = Constants.province, city = Constants.city, address = Constants.address;
    int unit_switch = 2;
    /**
     * Holds the current marketing selection sent to the chooser as "s"; result 98 replaces it.
     */
    ArrayList<String> poslist = new ArrayList<>();

    /**
     * Both remain null until the upload callbacks fill them, and toPreviewActivity runs only after
     * both uploads succeed.
     */
    private String mVideoCover = null;
    private String mVideoUrl = null;
    private long mVideoTime = 0;
    private String expirationDate = "";//截止日期
    private String awardsSetting = "";//奖项设置
    private String activityPeople = "";//活动群体
    /**
     * Sent as advance_ratio; it stays 100 unless result 1110 replaces it.
     */
    private int mPaySize = 100;

}
