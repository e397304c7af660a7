/*
 * Validates phone and password on the device, then posts them to the login service. On success it
 * saves the token and the returned profile fields through SPUtils, posts a LoginEvent, opens
 * MainActivity and closes itself. Registration and password reset open their own screens and leave
 * this one on the back stack beneath them.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.view.View;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.LoginBean;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityLoginBinding;
import com.elvelix.ximaiwu.event.LoginEvent;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.elvelix.ximaiwu.utils.Vutil;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.TreeMap;

/**
 * Phone and password login. Success stores the session and opens the main screen.
 */
public class LoginActivity extends BasicActivity<ActivityLoginBinding> {

    @Override
    public int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
    }

    @Override
    public void initView() {

    }

    /**
     * Only the three listed ids are handled; any other view that reaches click does nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_regist:
                startActivity(new Intent(this, RegistActivity.class));
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
        }
    }

    private void login() {
        String phone = dataBinding.etPhone.getText().toString();
        String password = dataBinding.etPassword.getText().toString();
        // Validation stops at the first failing field, and no request is sent.
        if (!Vutil.isPhone(this, phone)) return;
        if (!Vutil.isPassword(this, password)) return;

        Map<String, String> map = new TreeMap<>();
        map.put("phone", phone);
        map.put("password", password);
        RetrofitUtils.getInstance().createService(NewApiService.class).login(CommonUtils.createBody(map))
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<LoginBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> response) {
                        LoginBean bean = response.getData();
                        // The token is saved as the head value that other screens send with their
                        // requests through SPUtils.getHead(), so it has to be stored before they
                        // load.
                        SPUtils.setHead(bean.getToken());
                        SPUtils.setUserId(String.valueOf(bean.getId()));
                        SPUtils.setName(bean.getName());
                        SPUtils.setAvatar(bean.getAvatar());
                        SPUtils.setPhone(bean.getPhone());
                        SPUtils.setAdmin(bean.getAdmin());
                        SPUtils.setShezhang(bean.getShezhang());
                        SPUtils.setQiNiuKey(bean.getQiniu_token());
                        SPUtils.setXiBI(bean.getXibi());
                        // Posted before MainActivity starts, so only subscribers registered at
                        // this moment receive it.
                        EventBus.getDefault().post(new LoginEvent());
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        // Finishing removes the login screen from the back stack, so Back from
                        // MainActivity does not return here.
                        finish();
                    }
                });
    }
}
