/*
 * Shows one notice. It reads the id extra, posts it to notice_detail, then fills the title and
 * time views and renders the returned HTML content in the WebView. A failed response leaves the
 * views at their layout defaults.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.NoticeContent;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityNoticeContentBinding;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

public class NoticeContentActivity extends BasicActivity<ActivityNoticeContentBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to a
        // browser. It is set after super.onCreate because dataBinding is used here.
        dataBinding.wvMain.setWebViewClient(new WebViewClient());
    }

    @Override
    public void init() {

        loadData();
    }

    /**
     * 获取公告详情接口
     */
    public void loadData() {
        // The id arrives as a string extra under "id", as NoticesActivity puts it. If the extra is
        // absent the map value is null.
        Intent intent=getIntent();
        // A TreeMap iterates its keys in sorted order.
        Map<String, String> map = new TreeMap<>();

        map.put("id",intent.getStringExtra("id"));

        String josn = CommonUtils.createJson(map);
        LogUtils.d("josn=" + josn);
        RequestBody requestBody = CommonUtils.createBody(josn);
        RetrofitUtils.getInstance()
                .createService(NewApiService.class)
                .notice_detail(SPUtils.getHead(), requestBody)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<NoticeContent>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<NoticeContent> bean) {
                        LogUtils.e("----------" + bean.toString());
                        dataBinding.tvTime.setText(bean.getData().getCreate_time());
                        dataBinding.tvTitle.setText(bean.getData().getTitle());

                        // Renders the HTML string directly as text/html in UTF-8 instead of
                        // loading a URL.
                        dataBinding.wvMain.loadDataWithBaseURL(""
                                ,bean.getData().getContent()
                                ,"text/html", "utf-8","");

                    }

                    // Empty, so a failed response changes nothing on screen.
                    @Override
                    public void onFail(BaseBean<NoticeContent> bean) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    @Override
    public void initView() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);

    }

    @Override
    public int getContentView() {
        return R.layout.activity_notice_content;
    }

    /**
     * The back button closes the screen; any other view id is ignored.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
        }

    }
}
