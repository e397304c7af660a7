/*
 * Hosts an AgentWeb view that either loads a URL or renders HTML passed in as text, with optional
 * sharing to WeChat through JShare. The static starters put title, url or content, and canShare
 * into the intent. init builds the web view, sets the title and loads whichever of url and content
 * is non-empty. Network images are blocked while a page loads and allowed again when it finishes.
 * SSL errors cancel loading.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityWebBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.HashMap;

/**
 * webview 展示
 */
public class WebActivity extends BasicActivity<ActivityWebBinding> {

    private String mTitle, mUrl;
    private AgentWeb mAgentWeb;

    /**
     * HTML pages always have sharing off; the title extra is added only when non-empty.
     */
    public static void startActivityLoadContent(Context context, String title, String content) {
        Intent intent = new Intent(context, WebActivity.class);
        if (!TextUtils.isEmpty(title))
            intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("canShare", false);
        context.startActivity(intent);
    }

    /**
     * The URL overload turns sharing on by default.
     */
    public static void startActivity(Context context, String title, String url) {
        startActivity(context, title, url, true);
    }

    public static void startActivity(Context context, String title, String url, boolean canShare) {
        Intent intent = new Intent(context, WebActivity.class);
        if (!TextUtils.isEmpty(title))
            intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("canShare", canShare);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);

        // mUrl has not been read from the intent yet, so go gets the field's current value; the
        // page itself is loaded by the loadUrl call below.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(dataBinding.rlContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(new BaseWebChormeClient())
                .setWebViewClient(new BaseWebViewClient())
                .createAgentWeb()
                .ready()
                .go(mUrl);

        mTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(mTitle))
            dataBinding.tvTitle.setText(mTitle);

        mUrl = getIntent().getStringExtra("url");
        // If the intent carries both a url and content, both loads run, and the content load comes
        // second.
        if (!TextUtils.isEmpty(mUrl))
            mAgentWeb.getWebCreator().getWebView().loadUrl(mUrl);

        String content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(content))
            mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

        // Defaults to false when the extra is missing; the layout starts the button gone.
        boolean canShare = getIntent().getBooleanExtra("canShare", false);
        if (canShare)
            dataBinding.tvShare.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {

    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.tv_share:
                share();
                break;
        }
    }

    /**
     * Shares the current title and URL to WeChat. Only success shows a toast; errors and
     * cancellation are silent.
     */
    private void share() {
        PlatActionListener mShareListener = new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        };

        ShareParams shareParams = new ShareParams();
        shareParams.setShareType(3);
        shareParams.setTitle(mTitle);
        shareParams.setUrl(mUrl);
        JShareInterface.share(Wechat.Name, shareParams, mShareListener);
    }

    /**
     * Adds nothing to the AgentWeb chrome client.
     */
    protected class BaseWebChormeClient extends WebChromeClient {
    }

    protected class BaseWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (view != null) {
                // Blocking network images while a page starts loading lets the text render first;
                // onPageFinished allows them again.
                view.getSettings().setBlockNetworkImage(true);
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (view != null) {
                view.getSettings().setBlockNetworkImage(false);
                // Also turns automatic image loading on if it had been turned off.
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setBlockNetworkImage(false);
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时不继续加载
            handler.cancel();
        }
    }
}
