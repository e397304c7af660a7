/*
 * Splash screen that fetches a launch image and then routes to the login or main screen. On first
 * launch it shows a consent dialog before anything else. Accepting the dialog stores consent, runs
 * the app's config setup and starts the same fetch-and-route path that later launches start
 * directly from onCreate. Declining finishes the activity without routing. The launch-image
 * request and the 3-second timer run side by side. A click on the skip handler can end the wait
 * early, and launchMain's finishing check keeps a later trigger from routing a second time.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.widget.MyDialog;
import com.elvelix.ximaiwu.Constants;
import com.elvelix.ximaiwu.MyApplication;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityWelcomeBinding;
import com.elvelix.ximaiwu.databinding.DialogPrivacyBinding;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;

public class WelcomeActivity extends BasicActivity<ActivityWelcomeBinding> {

    /**
     * Set when the launch-page request fails or errors; otherwise it stays false.
     */
    boolean launchPageFailed = false;

    /**
     * Holds the launch-image URL from the last successful response, or an empty string when none
     * arrived.
     */
    String image = "";

    @Override
    public int getContentView() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first because the lines below read dataBinding, which this class
        // never assigns itself.
        super.onCreate(savedInstanceState);
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        // Consent is checked on every launch, so the dialog appears only until the user accepts it
        // once.
        if (SPUtils.isPrivacyShowed()) {
            initData();
        } else {
            showPrivacyDialog();
        }
    }

    private void showPrivacyDialog() {
        new MyDialog<DialogPrivacyBinding>(this, R.layout.dialog_privacy) {
            @Override
            public void initDataBinding(DialogPrivacyBinding binding) {
                super.initDataBinding(binding);
                binding.tvCancel.setOnClickListener(v -> {
                    dismiss();
                    // Declining closes the splash screen without calling initData, so no request
                    // is sent and no routing happens.
                    WelcomeActivity.this.finish();
                });
                binding.tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        // Consent is stored before setup runs, so the next launch goes straight to
                        // initData.
                        SPUtils.setPrivacyShowed(true);
                        MyApplication.getInstance().initConfig();
                        WelcomeActivity.this.initData();
                    }
                });

                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(getString(R.string.privacy_desc_1));
                // Offsets are taken as each piece is appended. With lengths 10, 6 and 6 for the
                // intro, user agreement and privacy agreement, start is 10, end1 is 16 and end2 is
                // 22.
                int start = builder.length();
                String userAgreement = getString(R.string.user_agreement);
                builder.append(userAgreement);
                int end1 = start + userAgreement.length();
                String privacyAgreement = getString(R.string.privacy_agreement);
                builder.append(privacyAgreement);
                int end2 = end1 + privacyAgreement.length();
                builder.append(getString(R.string.privacy_desc_2));


                ClickableSpan clickableSpan1 = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebActivity.startActivity(WelcomeActivity.this, null, Constants.URL_USER_AGREEMENT);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // super applies the link styling and this line then removes only the
                        // underline.
                        ds.setUnderlineText(false);
                    }
                };
                ClickableSpan clickableSpan2 = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebActivity.startActivity(WelcomeActivity.this, null, Constants.URL_PRIVACY_AGREEMENT);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };

                builder.setSpan(clickableSpan1, start, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The two clickable ranges meet at end1 without overlapping, so each tap opens
                // just one agreement page.
                builder.setSpan(clickableSpan2, end1, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A single colour span covers both agreement links, from start to end2.
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(WelcomeActivity.this, R.color.color_red)), start, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvDesc.setText(builder);
                // Without LinkMovementMethod the TextView never sends touches to the
                // ClickableSpans, so the links would not open.
                binding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());


            }
        }.show();

    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    private void initData() {
        RetrofitUtils.getInstance().createService(NewApiService.class).launchPage()
                .compose(DefaultTransformer.create()).subscribe(new DefaultObserver<String>(this, true) {
            @Override
            public void onSuccess(BaseBean<String> baseBean) {
                image = baseBean.getData();
                // An empty or null URL leaves the default view in place; only a real image hides
                // rlFlash.
                if (!TextUtils.isEmpty(image)) {
                    ImageUtils.display(dataBinding.iv, image);
                    dataBinding.rlFlash.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(BaseBean<String> baseBean) {
                launchPageFailed = true;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                launchPageFailed = true;
            }
        });
        // Routes 3 s after subscribing rather than in a callback, so the launch image has time to
        // show and routing does not wait for the response.
        dataBinding.iv.postDelayed(this::launchMain, 3000);
    }


    /**
     * Public with a View parameter so it can act as a click handler that skips the remaining wait.
     */
    public void click(View view) {
        launchMain();
    }

    /**
     * An empty stored head means no session, so the user goes to login. finish() keeps this screen
     * out of the back stack. Once finishing (skipped, or left with back) it routes no more.
     */
    private void launchMain() {
        if (isFinishing()) return;
        if (TextUtils.isEmpty(SPUtils.getHead())) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
