/*
 * Shows and edits a listing's promotion options as a form: a promotion switch, an encouragement
 * checkbox with share and prestore fields, three counters with plus and minus buttons, help
 * dialogs, and links to charging and award settings. initView inflates the bound layout and routes
 * the clickable controls to onClick. The host then calls init to supply the activity used for
 * dialogs and launches, and may call setData to load saved values. Getters return field text and
 * flags as strings, and award settings arrive only when the host forwards its onActivityResult
 * here.
 */
package com.elvelix.ximaiwu.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.http.AwardLevel;
import com.zenvabex.basiclibrary.newbean.FilmBean;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.LayoutOperationBinding;
import com.elvelix.ximaiwu.manager.QuestionMarkManager;
import com.elvelix.ximaiwu.ui.AwardsSettingActivity;
import com.elvelix.ximaiwu.ui.ChargeListActivity;
import com.elvelix.ximaiwu.utils.PickTimeUtils;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.elvelix.ximaiwu.utils.UiUtils;

import java.util.List;

public class OperationView extends LinearLayout implements View.OnClickListener {
    /**
     * Tags the award settings launch; onActivityResult ignores results carrying any other request
     * code.
     */
    private static int AWARD_REQUEST_CODE = 10000;
    private LayoutOperationBinding dataBinding;
    private BasicActivity activity;

    private boolean is_sales_promotion = false;
    private boolean is_encourage = false;
    private String salesPromotionExpiration = "";
    private String salesPromotionData = "";
    private String activityPeople = "";
    /**
     * The three baselines act as floors for the minus buttons; they are set only by setData and
     * stay 0 otherwise, so a counter cannot be lowered below 0.
     */
    private int mContactDay = 0;
    private int mDay = 0;
    private int mShowTime = 0;

    public OperationView(Context context) {
        super(context);
        initView(context);
    }

    public OperationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public OperationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_operation, this, true);
        // Keeps is_encourage in step with the checkbox and shows the share and prestore rows only
        // while it is checked; the deadline row stays hidden in both states.
        dataBinding.cbPrizeShare.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                is_encourage = isChecked;
                if (isChecked) {
                    dataBinding.llShareConsume.setVisibility(VISIBLE);
                    dataBinding.llPrestore.setVisibility(VISIBLE);
                    dataBinding.llDeadline.setVisibility(GONE);
                } else {
                    dataBinding.llShareConsume.setVisibility(GONE);
                    dataBinding.llPrestore.setVisibility(GONE);
                    dataBinding.llDeadline.setVisibility(GONE);
                }
            }
        });
        dataBinding.etDeadline.setOnClickListener(this);
        dataBinding.tvSellAction.setOnClickListener(this);
        dataBinding.llJxsz.setOnClickListener(this);
        dataBinding.tvAwardsSetting.setOnClickListener(this);
        dataBinding.tvPrizeShare.setOnClickListener(this);
        dataBinding.tvAdPromotion.setOnClickListener(this);
        dataBinding.tvShowContact.setOnClickListener(this);
        dataBinding.btnPromoto.setOnClickListener(this);
        dataBinding.tvPay.setOnClickListener(this);
        // The balance text is read once, at inflation; nothing here refreshes it later.
        dataBinding.tvAllNum.setText(SPUtils.getXiBI());
        dataBinding.ivContactdayMinus.setOnClickListener(this);
        dataBinding.ivContactdayPlus.setOnClickListener(this);
        dataBinding.ivDayMinus.setOnClickListener(this);
        dataBinding.ivDayPlus.setOnClickListener(this);
        dataBinding.ivShowtimeMinus.setOnClickListener(this);
        dataBinding.ivShowtimePlus.setOnClickListener(this);
    }

    /**
     * Starts in the non-promotion state.
     */
    public void init(BasicActivity activity) {
        this.init(activity, false);
    }

    /**
     * The same flag sets both the encouragement section's visibility and the promotion switch, so
     * they start out consistent.
     */
    public void init(BasicActivity activity, boolean isPromotion) {
        this.activity = activity;
        dataBinding.llEncourageContent.setVisibility(isPromotion ? VISIBLE : GONE);
        setSales_promotion(isPromotion);
    }

    /**
     * setData passes the listing's type as publishPrice; the label texts are filled in by UiUtils.
     */
    public void setPublishPrice(BasicActivity activity, int publishPrice) {
        UiUtils.setPublishPrice(activity, publishPrice, dataBinding.tvShowTime, dataBinding.tvAdPromotion, dataBinding.tvShowContact);
    }

    /**
     * Returns the raw text, which can be empty; callers must parse it.
     */
    public String getConsumption() {
        return dataBinding.etShareNum.getText().toString();
    }

    public void setConsumption(String num) {
        dataBinding.etShareNum.setText(num);
    }

    public String getPrestore() {
        return dataBinding.etPrestore.getText().toString();
    }

    public String getDeadline() {
        return dataBinding.etDeadline.getText().toString();
    }


    public String getContact_day() {
        return dataBinding.etContactDay.getText().toString();
    }


    public String getAd_promotion_day() {
        return dataBinding.etDay.getText().toString();
    }


    public String getShowTime_day() {
        return dataBinding.etShowTime.getText().toString();
    }

    public EditText getEtShareNum() {
        return dataBinding.etShareNum;
    }

    public TextView getEtBuyNum() {
        return dataBinding.etDeadline;
    }


    public EditText getEtPutNum() {
        return dataBinding.etPrestore;
    }

    public EditText getEtDay() {
        return dataBinding.etDay;
    }

    public EditText getEtContactDay() {
        return dataBinding.etContactDay;
    }

    /**
     * Changes the flag, the switch image, the yes/no label and the visibility of the award
     * settings row together, so none of them drift apart.
     */
    public void setSales_promotion(boolean is_sales_promotion) {
        this.is_sales_promotion = is_sales_promotion;
        if (is_sales_promotion) {
            dataBinding.btnPromoto.setImageResource(R.mipmap.switch_pro);
            dataBinding.tvPromote.setText("是");
            dataBinding.llJxsz.setVisibility(VISIBLE);
        } else {
            dataBinding.btnPromoto.setImageResource(R.mipmap.switch_nor);
            dataBinding.tvPromote.setText("否");
            dataBinding.llJxsz.setVisibility(GONE);
        }
    }

    public boolean isSalesPromotion() {
        return is_sales_promotion;
    }

    /**
     * Encodes the flag as "1" or "0".
     */
    public String getIs_sales_promotion() {
        return is_sales_promotion ? "1" : "0";
    }

    public String getIs_encourage() {
        return is_encourage ? "1" : "0";
    }

    public String getSalesPromotionData() {
        return salesPromotionData;
    }

    public void setSalesPromotionData(String salesPromotionData) {
        this.salesPromotionData = salesPromotionData;
    }

    public String getSalesPromotionExpiration() {
        return salesPromotionExpiration;
    }

    public void setSalesPromotionExpiration(String salesPromotionExpiration) {
        this.salesPromotionExpiration = salesPromotionExpiration;
    }

    public String getActivityPeople() {
        return activityPeople;
    }

    public void setActivityPeople(String activityPeople) {
        this.activityPeople = activityPeople;
    }

    public void setData(BasicActivity activity, FilmBean data) {
        // A null bean leaves every field unchanged.
        if (data == null) {
            return;
        }
        setSales_promotion(data.getIs_sales_promotion() == 1);
        // setChecked fires the checkbox listener only when the state actually changes, so
        // is_encourage is assigned directly as well, in case the box already holds that state.
        is_encourage = data.getIs_encourage() == 1;
        dataBinding.cbPrizeShare.setChecked(data.getIs_encourage() == 1);

        // Recording the loaded values as baselines stops the minus buttons from going below what
        // the listing already has.
        mContactDay = data.getExposure_day();
        mDay = data.getPopularize_time();
        mShowTime = data.getShow_time();
        dataBinding.etShareNum.setText(String.valueOf(data.getConsumption()));
        dataBinding.etPrestore.setText(String.valueOf(data.getPre_deposit_xibi()));
        dataBinding.etDeadline.setText(data.getEncourageTime());
        dataBinding.etContactDay.setText(String.valueOf(data.getExposure_day()));
        dataBinding.etDay.setText(String.valueOf(data.getPopularize_time()));
        dataBinding.etShowTime.setText(String.valueOf(data.getShow_time()));

        // Joins the award contents with commas, e.g. contents A, B, C give "A,B,C"; a null or
        // empty list keeps the previous salesPromotionData.
        List<AwardLevel> awardLevelList = data.getAwardLevel();
        if (awardLevelList != null && awardLevelList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            int size = awardLevelList.size();
            for (int i = 0; i < size; i++) {
                sb.append(awardLevelList.get(i).getContent());
                if (i != size - 1) {
                    sb.append(",");
                }
            }
            salesPromotionData = sb.toString();
        }
        // These two are overwritten even when the bean returns null for them.
        salesPromotionExpiration = data.getExpiration();
        activityPeople = data.getActivityPeople();
        // Runs last, after the field values are loaded.
        setPublishPrice(activity, data.getType());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_deadline:
                // The picked time is written straight into the deadline field; this needs init to
                // have set activity.
                PickTimeUtils.show(activity, time -> dataBinding.etDeadline.setText(time));
                break;
            case R.id.btn_promoto:
                setSales_promotion(!is_sales_promotion);
                break;
            //联系量加1
            case R.id.iv_contactday_plus:
                // Empty text counts as 0 before adding one, e.g. "" becomes "1" and "7" becomes
                // "8"; non-numeric text makes Integer.parseInt throw.
                String contact_day = getContact_day();
                int num = 0;
                if (!TextUtils.isEmpty(contact_day)) {
                    num = Integer.parseInt(contact_day);
                }
                ++num;
                dataBinding.etContactDay.setText(String.valueOf(num));
                break;
            //联系量减1
            case R.id.iv_contactday_minus:
                // Refuses when the value is already at or below the baseline, e.g. with baseline
                // 3, "4" becomes "3" and the next press shows the toast instead.
                String contact_day2 = getContact_day();
                int num2 = 0;
                if (!TextUtils.isEmpty(contact_day2)) {
                    num2 = Integer.parseInt(contact_day2);
                }
                if (num2 <= mContactDay) {
                    ToastUtils.showShort("不能再少了");
                    return;
                }
                --num2;
                dataBinding.etContactDay.setText(String.valueOf(num2));
                break;
            //广告天数加1
            case R.id.iv_day_plus:
                // Same increment rule as the contact counter.
                String day = getAd_promotion_day();
                int num3 = 0;
                if (!TextUtils.isEmpty(day)) {
                    num3 = Integer.parseInt(day);
                }
                ++num3;
                dataBinding.etDay.setText(String.valueOf(num3));
                break;
            //广告天数减1
            case R.id.iv_day_minus:
                // Floored by mDay, as the contact counter is by mContactDay.
                String day2 = getAd_promotion_day();
                int num4 = 0;
                if (!TextUtils.isEmpty(day2)) {
                    num4 = Integer.parseInt(day2);
                }
                if (num4 <= mDay) {
                    ToastUtils.showShort("不能再少了");
                    return;
                }
                --num4;
                dataBinding.etDay.setText(String.valueOf(num4));
                break;
            //曝光量加1
            case R.id.iv_showtime_plus:
                // Same increment rule as the other counters.
                String showTime = getShowTime_day();
                int num5 = 0;
                if (!TextUtils.isEmpty(showTime)) {
                    num5 = Integer.parseInt(showTime);
                }
                ++num5;
                dataBinding.etShowTime.setText(String.valueOf(num5));
                break;
            //曝光量减1
            case R.id.iv_showtime_minus:
                // Floored by mShowTime, as the other counters are by their baselines.
                String showTime2 = getShowTime_day();
                int num6 = 0;
                if (!TextUtils.isEmpty(showTime2)) {
                    num6 = Integer.parseInt(showTime2);
                }
                if (num6 <= mShowTime) {
                    ToastUtils.showShort("不能再少了");
                    return;
                }
                --num6;
                dataBinding.etShowTime.setText(String.valueOf(num6));
                break;
            case R.id.tv_prize_share:
                // Each help label opens the explanation dialog for its own topic key.
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_SHARE_AWARD, activity, getContext());
                break;
            case R.id.tv_show_contact:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_PUBLIC_CONTACTS, activity, getContext());
                break;
            case R.id.tv_ad_promotion:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_BUY_AD_POSITION, activity, getContext());
                break;
            case R.id.tv_sell_action:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_SELL_WELL_ACTION, activity, getContext());
                break;
            case R.id.tv_pay:
                // Opens the charging list from the host activity.
                activity.startActivity(new Intent(activity, ChargeListActivity.class));
                break;
            // The row and the label both open award settings for a result tagged with
            // AWARD_REQUEST_CODE.
            case R.id.ll_jxsz:
            case R.id.tv_awards_setting:
                AwardsSettingActivity.Companion.startThisActivity(activity, AWARD_REQUEST_CODE, null);
                break;
            default:
        }
    }

    /**
     * The host activity must call this from its own onActivityResult. Intent.getStringExtra
     * returns null for a missing extra, so any absent key clears the matching field.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && AWARD_REQUEST_CODE == requestCode) {
            salesPromotionExpiration = data.getStringExtra("sales_promotion_expiration");
            salesPromotionData = data.getStringExtra("sales_promotion_data");
            activityPeople = data.getStringExtra("activity_people");
        }
    }
}
