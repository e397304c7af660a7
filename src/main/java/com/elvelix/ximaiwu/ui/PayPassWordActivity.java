/*
 * Lets the user set or change a payment password: the mobile number is checked, a verification
 * code is requested, and then the code and new password are submitted. A boolean intent extra,
 * read in initView, picks the title and button text, and later decides whether a successful submit
 * posts a WithdrawAuthEvent. The send-code button stays disabled while its request runs and
 * through a 60-second countdown driven by a Handler that reposts a Runnable. A failed or erroring
 * request re-enables the button.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.InputType;
import android.view.View;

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
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityPayPasswordBinding;
import com.elvelix.ximaiwu.event.WithdrawAuthEvent;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.elvelix.ximaiwu.utils.Vutil;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PayPassWordActivity extends BasicActivity<ActivityPayPasswordBinding> {

    /**
     * Filled from the intent extra in initView, with false if the extra is absent; true puts the
     * screen in modify mode, and submit's onSuccess reads it again.
     */
    private boolean haveAilpayPsd = false;   //是否有支付宝支付密码
    /**
     * True while the password field is masked; it starts true, so the first tap on the eye icon
     * reveals the text.
     */
    private boolean hide=true;

    /**
     * The extra key "haveAilpayPsd" must match the one initView reads back.
     */
    public static void startActivity(Context context,boolean haveAilpayPsd){
        Intent intent = new Intent(context,PayPassWordActivity.class);
        intent.putExtra("haveAilpayPsd",haveAilpayPsd);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pay_password;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
    }

    @Override
    public void initView() {
        haveAilpayPsd = getIntent().getBooleanExtra("haveAilpayPsd",false);
        if (haveAilpayPsd){//有支付宝方式密码
            dataBinding.tvTitle.setText(R.string.modify_pay_password);
            dataBinding.tvSubmit.setText(R.string.modify_pay_password);
        }else {
            dataBinding.tvTitle.setText(R.string.set_pay_password);
            dataBinding.tvSubmit.setText(R.string.set_pay_password);
        }
    }

    /**
     * Dispatches on the clicked view's id; any other id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_password:
                if (hide) {
                    hide = false;
                    dataBinding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    dataBinding.ivPassword.setImageResource(R.mipmap.icon_login_open);
                } else {
                    hide = true;
                    dataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    dataBinding.ivPassword.setImageResource(R.mipmap.show_password_nor);
                }
                // Changing the input type can move the cursor, so this puts it back at the end of
                // the current text.
                dataBinding.etPassword.setSelection(dataBinding.etPassword.length());
                break;
            case R.id.m_back:
                finish();
                break;
            case R.id.tv_submit:  //确认
                submit();
                break;
            case R.id.tv_send: {  //获取验证码
                String phone = dataBinding.etPhone.getText().toString();
                // An invalid number returns here, before the button is disabled, so no request is
                // sent.
                if (!Vutil.isPhone(this,phone)) return;

                // Disabled first so repeated taps cannot send several codes; onFail, onError or
                // the end of the countdown enables it again.
                dataBinding.tvSend.setEnabled(false);

                // A TreeMap iterates its keys in sorted order, so the map's key order is fixed.
                Map<String, String> map = new TreeMap<>();
                map.put("mobile", phone);
                String josn = CommonUtils.createJson(map);
                RequestBody body = CommonUtils.createBody(josn);
                RetrofitUtils.getInstance().createService(NewApiService.class)
                        .sendValidCode(body)
                        .compose(DefaultTransformer.create())
                        .subscribe(new DefaultObserver<String>(this, true) {

                            // The counter lives in this observer, so each code request starts its
                            // own countdown at 60.
                            int time = 60;

                            @Override
                            public void onSuccess(BaseBean<String> bean) {
                                LogUtils.e("----------" + bean.toString());
                                ToastUtils.showShort(bean.getData());
                                Handler handler = new Handler();
                                Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // A closed screen stops the countdown.
                                        if (isDestroyed()) return;
                                        time--;
                                        // Trace: the first tick after one second shows 59; the
                                        // tick that reaches 0 still shows "0"; the next tick makes
                                        // it -1, restores the label and enables the button, so the
                                        // button is locked for about 61 seconds.
                                        if (time < 0) {
                                            dataBinding.tvSend.setText("获取验证码");
                                            dataBinding.tvSend.setEnabled(true);
                                        } else {
                                            dataBinding.tvSend.setText("" + time);

                                            // The Runnable reposts itself only while time is not
                                            // negative, so the loop stops by itself.
                                            handler.postDelayed(this, 1000);
                                        }
                                    }
                                };
                                handler.postDelayed(runnable, 1000);
                            }

                            @Override
                            public void onFail(BaseBean<String> bean) {
                                ToastUtils.showShort(bean.getMsg());
                                dataBinding.tvSend.setEnabled(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dataBinding.tvSend.setEnabled(true);
                            }
                        });

                break;
            }
        }
    }

    /**
     * Checks run in a fixed order: phone, then code, then password; the first check that fails
     * stops the submit.
     */
    private void submit() {
        String code = dataBinding.etCode.getText().toString();
        String phone = dataBinding.etPhone.getText().toString();    //手机号码
        String password = dataBinding.etPassword.getText().toString();

        if (!Vutil.isPhone(this,phone)) return;
        if (!Vutil.isCode(code)) return;
        if (!Vutil.isPassword(this,password)) return;

        // The phone number is only validated; the body carries just the code and the password.
        Map<String, String> map = new TreeMap<>();
        map.put("code",code);
        map.put("password", password);
        String josn = CommonUtils.createJson(map);
        // Only logs a signature of the JSON bytes; the result is not added to the request.
        LogUtils.d("mySign=="+CommonUtils.creatSign(josn.getBytes(),""));
        RequestBody body = CommonUtils.createBody(josn);

        RetrofitUtils.getInstance().createService(NewApiService.class)
                    .setPassword(SPUtils.getHead(), body)
                    .compose(DefaultTransformer.create())
                    .subscribe(new DefaultObserver<String>(this, true) {

                        @Override
                        public void onSuccess(BaseBean<String> bean) {
                            ToastUtils.showShort(bean.getData());
                            // The event with value 2 is posted only when no payment password
                            // existed before; in modify mode the screen simply closes.
                            if (!haveAilpayPsd)//没有支付方式
                                EventBus.getDefault().post(new WithdrawAuthEvent(2));
                            finish();
                        }

                        @Override
                        public void onFail(BaseBean<String> bean) {
                            // Failure only shows the server message and leaves the screen open, so
                            // the user can correct the input and retry.
                            ToastUtils.showShort(bean.getMsg());
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Error handling is left to DefaultObserver; unlike the send-code
                            // observer, there is no button to re-enable here.
                            super.onError(e);
                        }
                    });
    }
}
