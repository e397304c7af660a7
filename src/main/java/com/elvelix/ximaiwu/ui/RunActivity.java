/*
 * Lets the user change the terms of a dynamic that is already running. On start it loads a
 * FilmBean for the "id" extra through dynamicData and hands it to operationView, which holds the
 * editable fields. Preview validates three day counts against the loaded values, then posts
 * operateDynamic with save=0 and shows the returned cost in a dialog; confirming resubmits with
 * save=1, which returns RESULT_OK with is_sales_promotion and closes the screen. mFilmBean is
 * shared state: until the load succeeds it is null and preview does nothing.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.databinding.DialogCommonBinding;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.FilmBean;
import com.zenvabex.basiclibrary.utils.StringUtils;
import com.zenvabex.basiclibrary.widget.MyDialog;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityRunBinding;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

/**
 * 运营中
 */
public class RunActivity extends BasicActivity<ActivityRunBinding> {

    /**
     * Sent as "id" when loading and as "dynamic_id" when submitting.
     */
    private String dynamic_id;
    /**
     * Holds the current values that the new day counts may not go below; set only by a successful
     * load.
     */
    private FilmBean mFilmBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getContentView() {
        return R.layout.activity_run;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        // Prepares the operation view before data arrives; setData later fills it.
        dataBinding.operationView.init(this, true);

    }

    @Override
    public void initView() {
        dynamic_id = getIntent().getStringExtra("id");
        getData();
    }

    /**
     * Loads the dynamic's current settings; on success they are kept in mFilmBean and shown in
     * operationView.
     */
    private void getData() {
        Map<String, String> map = new TreeMap<>();
        map.put("id", dynamic_id);
        RetrofitUtils.getInstance().createService(NewApiService.class).dynamicData(SPUtils.getHead(), CommonUtils.createBody(map)).compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<FilmBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<FilmBean> bean) {
                        mFilmBean = bean.getData();
                        dataBinding.operationView.setData(RunActivity.this, mFilmBean);
                    }
                });
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;

            // Preview always sends save 0; the save 1 request comes only from the dialog's OK
            // button.
            case R.id.tv_preview:
                upData(0);
                break;
        }
    }

    /**
     * Runs for both preview (save 0) and commit (save 1), so confirming re-reads the fields and
     * repeats every check before the final request.
     */
    private void upData(int save) {
        if (mFilmBean == null) {
            return;
        }
        String consumption = dataBinding.operationView.getConsumption();
        String deadline = dataBinding.operationView.getDeadline();
        String prestore = dataBinding.operationView.getPrestore();
        String is_sales_promotion = dataBinding.operationView.getIs_sales_promotion();
        String sales_promotion_data = dataBinding.operationView.getSalesPromotionData();
        String sales_promotion_expiration = dataBinding.operationView.getSalesPromotionExpiration();
        String activity_people = dataBinding.operationView.getActivityPeople();
        String is_encourage = dataBinding.operationView.getIs_encourage();
        String ad_promotion_day = dataBinding.operationView.getAd_promotion_day();
        String contact_day = dataBinding.operationView.getContact_day();
        String showTime_day = dataBinding.operationView.getShowTime_day();

        // Each of the three day fields must be filled, above zero and at least the value already
        // on the dynamic. For example, with exposure_day 7, an entry of 5 stops here with a toast,
        // while 7 or 10 passes.
        if(!TextUtils.isEmpty(contact_day)){
            int day=Integer.parseInt(contact_day);
            if(day<=0){
                ToastUtils.showShort("通讯公开天数不能为0");
                return ;
            }
            if(day<mFilmBean.getExposure_day()){
                ToastUtils.showShort("通讯公开天数不能小于原来天数");
                return ;
            }
        }else{
            ToastUtils.showShort("通讯公开天数不能为空");
            return ;
        }

        // Same rule for the smart-promotion days, compared with the current popularize_time.
        if(!TextUtils.isEmpty(ad_promotion_day)){
            int day=Integer.parseInt(ad_promotion_day);
            if(day<=0){
                ToastUtils.showShort("智能推广天数不能为0");
                return ;
            }
            if(day<mFilmBean.getPopularize_time()){
                ToastUtils.showShort("智能推广天数不能小于原来天数");
                return ;
            }
        }else{
            ToastUtils.showShort("智能推广天数不能为空");
            return ;
        }

        // Same rule for the display days, compared with the current show_time.
        if(!TextUtils.isEmpty(showTime_day)){
            int day=Integer.parseInt(showTime_day);
            if(day<=0){
                ToastUtils.showShort("展示天数不能为0");
                return ;
            }
            if(day<mFilmBean.getShow_time()){
                ToastUtils.showShort("展示天数不能小于原来天数");
                return ;
            }
        }else{
            ToastUtils.showShort("展示天数不能为空");
            return ;
        }


        // Required fields go in even when empty; the three sales-promotion fields go in only when
        // StringUtils.isNotEmptyString accepts them.
        Map<String, String> map = new TreeMap<>();
        map.put("dynamic_id", dynamic_id);              //动态id
        map.put("popularize_time", ad_promotion_day);   //推广天数
        // The deadline field is sent under the key encourage_time.
        map.put("encourage_time", deadline);
        map.put("consumption", consumption);
        if (StringUtils.isNotEmptyString(sales_promotion_data)) {       //不能为空
            map.put("sales_promotion_data", sales_promotion_data);
        }
        if (StringUtils.isNotEmptyString(sales_promotion_expiration)) { //不能为空
            map.put("sales_promotion_expiration", sales_promotion_expiration);
        }
        if (StringUtils.isNotEmptyString(activity_people)) {            //不能为空
            map.put("activity_people", activity_people);                //活动需要人数
        }
        map.put("pre_deposit_xibi", prestore);
        map.put("is_sales_promotion", is_sales_promotion);
        map.put("is_encourage", is_encourage);
        map.put("exposure_day", contact_day);                               //通讯公开天数
        map.put("show_time", showTime_day);                                 //展示天数
        map.put("save", String.valueOf(save));                              //预览为0 保存为1
        RequestBody body = CommonUtils.createBody(map);

        RetrofitUtils.getInstance().createService(NewApiService.class).operateDynamic(SPUtils.getHead(), body).compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<String>(this, true) {
                    @Override
                    public void onSuccess(final BaseBean<String> response) {
                        // On commit, the caller gets is_sales_promotion as an int with RESULT_OK,
                        // then the screen closes.
                        if (save == 1) {
                            Intent intent=new Intent();
                            intent.putExtra("is_sales_promotion",Integer.parseInt(is_sales_promotion));
                            setResult(RESULT_OK,intent);
                            ToastUtils.showShort("保存成功");
                            finish();
                        }
                        else if (save == 0) {
                            // On preview, the reply data is shown as the total number of points
                            // the change will cost, and nothing is saved yet.
                            new MyDialog<DialogCommonBinding>(RunActivity.this.mContext, R.layout.dialog_common) {

                                @Override
                                public void initDataBinding(DialogCommonBinding binding) {
                                    binding.tvContent.setText("共消费" + response.getData() + "喜点");
                                    binding.tvTitle.setText("提示");

                                    binding.tvOk.setOnClickListener(view -> {
                                        dismiss();
                                        // Confirming calls upData again with save 1, which
                                        // re-validates and sends the same fields as the commit.
                                        RunActivity.this.upData(1);
                                    });

                                    binding.tvCancel.setOnClickListener(view -> {
                                        dismiss();
                                    });

                                }
                            }.show();
                        }
                    }

                    @Override
                    public void onFail(BaseBean<String> bean) {
                        // The server message for a rejected request is shown as a toast.
                        ToastUtils.showShort(bean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result this screen receives is forwarded so the operation view can update its own
        // fields.
        dataBinding.operationView.onActivityResult(requestCode, resultCode, data);
    }


}
