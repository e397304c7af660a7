/*
 * Change-password screen: it sets up a full-screen layout in onCreate, closes on the back button
 * and, on submit, reads the code, phone and password fields and then closes.
 */
package com.elvelix.ximaiwu.ui;

import android.os.Bundle;
import android.view.View;

import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityChangePasswordBinding;

//修改密码
public class ChangePasswordActivity extends BasicActivity<ActivityChangePasswordBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreentUtils.fullScreen(this,true);
        ScreentUtils.setStatueHeight(this,dataBinding.tvStatueBar);
    }

    /**
     * init and initView are left empty because the status-bar setup is done in onCreate instead.
     */
    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_change_password;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            // The three field values are read into locals, but the only action taken afterwards is
            // closing the screen.
            case R.id.tv_submit:
                String code = dataBinding.etCode.getText().toString();
                String phone = dataBinding.etPhone.getText().toString();
                String password = dataBinding.etPassword.getText().toString();

                finish();
                break;
                default:break;
        }
    }

}
