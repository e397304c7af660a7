package com.elvelix.ximaiwu.ui;

import android.view.View;

import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityPhoneFriendBinding;

/**
 * Friends from the phone's contacts, opened from the recommended accounts.
 */
public class PhoneFriendActivity extends BasicActivity<ActivityPhoneFriendBinding> {

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
    }

    @Override
    public void initView() {
    }

    @Override
    public int getContentView() {
        return R.layout.activity_phone_friend;
    }

    public void click(View view) {
        if (view.getId() == R.id.m_back) {
            finish();
        }
    }
}
