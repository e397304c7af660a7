/*
 * Checks the phone, code and password on the device, then either asks the server to text a code or
 * submits all three to reset the password. The send button is disabled as soon as its request
 * leaves. After a successful send it stays disabled through a one-second countdown; any failure or
 * error enables it again. A successful reset shows the server's message and closes the screen.
 */
package com.elvelix.ximaiwu.ui;

import android.os.Handler;
import android.view.View;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityForgetPasswordBinding;
import com.elvelix.ximaiwu.utils.Vutil;

import java.util.Map;
import java.util.TreeMap;

/**
 * Sets a new login password with an SMS code sent to the account's phone.
 */
public class ForgetPasswordActivity extends BasicActivity<ActivityForgetPasswordBinding> {

    @Override
    public int getContentView() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
    }

    @Override
    public void initView() {

    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.tv_send:
                sendCode();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void sendCode() {
        String phone = dataBinding.etPhone.getText().toString();
        if (!Vutil.isPhone(this, phone)) return;
        // Disabled before the request, so repeated taps cannot send more codes while one is in
        // flight.
        dataBinding.tvSend.setEnabled(false);

        Map<String, String> map = new TreeMap<>();
        map.put("mobile", phone);
        RetrofitUtils.getInstance().createService(NewApiService.class).sendValidCode(CommonUtils.createBody(map))
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<String>(this, true) {
                    // Each observer has its own counter, so every successful send restarts the
                    // countdown from 60.
                    int time = 60;

                    @Override
                    public void onSuccess(BaseBean<String> response) {
                        ToastUtils.showShort(response.getData());
                        // The handler posts to the looper of the thread running onSuccess. Each
                        // run reposts itself one second later.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                time--;
                                // Counting from 60, the first tick shows 59 and the sixtieth shows
                                // 0. The sixty-first tick takes time to -1, restores the label
                                // 获取验证码 (get code) and enables the button, about 61 seconds after
                                // success.
                                if (time < 0) {
                                    dataBinding.tvSend.setText("获取验证码");
                                    dataBinding.tvSend.setEnabled(true);
                                    return;
                                }
                                dataBinding.tvSend.setText(time + "");
                                handler.postDelayed(this, 1000);
                            }
                        }, 1000);
                    }

                    @Override
                    public void onFail(BaseBean<String> failBean) {
                        ToastUtils.showShort(failBean.getMsg());
                        // A failure enables the button right away so the user can try again, and
                        // no countdown runs.
                        dataBinding.tvSend.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError keeps the base observer's error handling before the button
                        // is re-enabled.
                        super.onError(e);
                        dataBinding.tvSend.setEnabled(true);
                    }
                });
    }

    private void submit() {
        String phone = dataBinding.etPhone.getText().toString();
        String code = dataBinding.etCode.getText().toString();
        String password = dataBinding.etPassword.getText().toString();
        // The checks run in order (phone, code, password) and stop at the first that fails, so no
        // request is sent.
        if (!Vutil.isPhone(this, phone)) return;
        if (!Vutil.isCode(code)) return;
        if (!Vutil.isPassword(this, password)) return;

        Map<String, String> map = new TreeMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", password);
        RetrofitUtils.getInstance().createService(NewApiService.class).forgetPassword(CommonUtils.createBody(map))
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<String>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<String> response) {
                        // The toast shows the data string the server returned, and then the screen
                        // closes back to its caller.
                        ToastUtils.showShort(response.getData());
                        finish();
                    }
                });
    }
}
