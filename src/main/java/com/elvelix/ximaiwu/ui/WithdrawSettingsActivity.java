/*
 * Withdrawal settings screen that shows the account passed by its caller and links to the
 * pay-password and withdrawal-authentication screens. It closes itself on any WithdrawAuthEvent,
 * which WithdrawAuthActivity posts after a bind or unbind succeeds.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityWithdrawSettingsBinding;
import com.elvelix.ximaiwu.event.WithdrawAuthEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现设置
 */
public class WithdrawSettingsActivity extends BasicActivity<ActivityWithdrawSettingsBinding> {

    public static void startActivity(Context context,String account) {
        Intent intent=new Intent(context, WithdrawSettingsActivity.class);
        intent.putExtra("account",account);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_withdraw_settings;
    }

    @Override
    public void init() {
        //添加全屏flag并且将状态栏颜色设置为透明颜色
        ScreentUtils.fullScreen(this,true);
        ScreentUtils.setStatueHeight(this,dataBinding.tvStatueBar);
    }

    @Override
    public void initView() {
        String account=getIntent().getStringExtra("account");
        // A caller that omits the account gets null here, which the bound check below treats as
        // unbound.
        dataBinding.tvAccount.setText(account);
    }

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.m_back:
                finish();
                break;
            case R.id.ll_password:
                PayPassWordActivity.startActivity(this,true);
                break;
            case R.id.tv_withdraw_auth:
                // A bound account opens the unbind flow; without one the bind flow, which then
                // asks for a pay password.
                boolean bound = !TextUtils.isEmpty(getIntent().getStringExtra("account"));
                // The same value is passed for both flags: an empty account gives false, false, so
                // the notice, then bind, then the pay-password screen.
                WithdrawAuthActivity.startActivity(this,bound,bound);
                break;
        }
    }

    //*******************事件接收******************************

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithdrawAuthEvent(WithdrawAuthEvent event) {
        // The event code is not read, so a bind (1) and an unbind (3) both close this screen.
        finish();
    }
}
