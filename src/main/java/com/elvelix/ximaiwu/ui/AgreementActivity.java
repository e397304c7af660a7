/*
 * Shows the user agreement in a web view under a full-screen layout with a status-bar spacer; back
 * is the only tap it handles.
 */
package com.elvelix.ximaiwu.ui;

import android.view.View;

import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.elvelix.ximaiwu.Constants;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityAgreementBinding;

/**
 * The user agreement, read before registering, so it needs no login.
 */
public class AgreementActivity extends BasicActivity<ActivityAgreementBinding> {

    @Override
    public int getContentView() {
        return R.layout.activity_agreement;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
    }

    @Override
    public void initView() {
        // Loads the agreement address from Constants each time the screen is built.
        dataBinding.webView.loadUrl(Constants.URL_USER_AGREEMENT);
    }

    public void click(View view) {
        if (view.getId() == R.id.m_back) finish();
    }
}
