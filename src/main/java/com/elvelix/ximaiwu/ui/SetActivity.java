/*
 * Settings screen with a notification switch, password change, logout, account cancellation and
 * cache clearing. A non-empty SPUtils.getHead() counts as logged in; without it the cache,
 * password and notification rows and the logout button are hidden. The notification switch is kept
 * in SPUtils as "open" or an empty string, and init and click both read that value, so the icon
 * matches it across visits. Cancellation first asks through QuestionMarkManager, then calls the
 * server, and logs out only after a successful reply.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivitySetBinding;
import com.elvelix.ximaiwu.manager.QuestionMarkManager;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.elvelix.ximaiwu.utils.UiUtils;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SetActivity extends BasicActivity<ActivitySetBinding> {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_set;
    }

    @Override
    public void init() {

        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        // hide account options when not logged in
        if (TextUtils.isEmpty(SPUtils.getHead())) {
            dataBinding.llClear.setVisibility(View.GONE);
            dataBinding.llPassword.setVisibility(View.GONE);
            dataBinding.llNotice.setVisibility(View.GONE);
            dataBinding.tvSubmit.setVisibility(View.GONE);
        }
        // An empty value shows the off icon; any other value shows the on icon.
        if (TextUtils.isEmpty(SPUtils.getNotice())) {
            dataBinding.ivNotice.setImageResource(R.mipmap.switch_nor);

        } else {
            dataBinding.ivNotice.setImageResource(R.mipmap.switch_pro);
        }
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_notice:
                // Turning off writes an empty string, turning on writes "open", and the icon
                // follows.
                if (!TextUtils.isEmpty(SPUtils.getNotice())) {
                    SPUtils.putNotice("");
                    dataBinding.ivNotice.setImageResource(R.mipmap.switch_nor);

                } else {
                    SPUtils.putNotice("open");
                    dataBinding.ivNotice.setImageResource(R.mipmap.switch_pro);
                }
                break;
            case R.id.ll_password:

                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.tv_submit:
                userLogout();
                break;

            case R.id.tv_cancelled:
                // The callback runs userCancellation, so the server call starts only from the
                // dialog.
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_CANCELLED, this, this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {

                        userCancellation();
                        return null;
                    }
                });
                break;

            case R.id.m_back:
                finish();
                break;
            case R.id.ll_clear:
                // Only the contents of getCacheDir() are deleted, not the directory itself, and
                // the toast appears once the loop has finished on the calling thread.
                deleteContents(getCacheDir());
                ToastUtils.showShort("清理完毕");
                break;
        }
    }

    /**
     * Deletes everything under dir (Glide's disk cache lives in the app's cache directory too).
     */
    private void deleteContents(File dir) {
        // listFiles returns null when dir is not a directory or cannot be read, which ends that
        // branch.
        File[] files = dir.listFiles();
        if (files == null)
            return;
        for (File file : files) {
            // Subdirectories are emptied first because File.delete fails on a directory that still
            // has entries.
            if (file.isDirectory())
                deleteContents(file);
            file.delete();
        }
    }

    /**
     * Logs out through UiUtils, then closes this screen.
     */
    private void userLogout() {
        UiUtils.logout(this);
        finish();
    }

    private void userCancellation() {
        RetrofitUtils.getInstance().createService(NewApiService.class).userCancellation(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<String>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<String> response) {
                        // The server's data string is shown as the toast before logging out.
                        ToastUtils.showShort(response.getData());
                        userLogout();
                    }
                });
    }
}
