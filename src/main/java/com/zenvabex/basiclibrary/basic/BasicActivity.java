/*
 * An activity base that binds its layout, registers with EventBus, then calls init and initView in
 * that order, so both can use dataBinding and mContext. One LoadingDialog is created on first use
 * and reused afterwards. showLoading and hideLoading post their work to the UI thread.
 */
package com.zenvabex.basiclibrary.basic;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.http.BaseImpl;
import com.zenvabex.basiclibrary.widget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds getContentView(), then runs init() and initView(). The activity is registered with
 * EventBus while it lives, so subclasses only add @Subscribe methods.
 */
public abstract class BasicActivity<B extends ViewDataBinding> extends AppCompatActivity implements BaseImpl {
    protected B dataBinding;
    protected Context mContext;
    private LoadingDialog loadingDialog;

    public abstract int getContentView();

    public abstract void init();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so that ToastUtils messages work in init and in the Vutil checks.
        ToastUtils.init(getApplicationContext());
        mContext = this;
        dataBinding = DataBindingUtil.setContentView(this, getContentView());
        // EventBus rejects a subscriber class that has no @Subscribe method, and the empty
        // onMessageEvent below lets every subclass register.
        EventBus.getDefault().register(this);
        init();
        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Dismissing here keeps the dialog from outliving its window.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    @Override
    public void showLoading(final String msg) {
        runOnUiThread(() -> {
            // Skips a finishing activity, whose window can no longer show a dialog.
            if (isFinishing()) return;
            if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
            // Calling again while the dialog is showing only updates its text.
            loadingDialog.setLoadingText(msg);
            if (!loadingDialog.isShowing()) loadingDialog.show();
        });
    }

    @Override
    public void hideLoading() {
        runOnUiThread(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        });
    }
}
