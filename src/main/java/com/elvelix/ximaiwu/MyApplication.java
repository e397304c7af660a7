package com.elvelix.ximaiwu;

import android.app.Application;

import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.qiniu.android.storage.UploadManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvabex.basiclibrary.http.RetrofitUtils;

public class MyApplication extends Application {

    private static MyApplication instance;

    static {
        // Without a header and a footer the lists can neither be pulled to refresh nor load more.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    /**
     * Set by initConfig, so uploads work only after the privacy consent.
     */
    public UploadManager uploadManager;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // WelcomeActivity calls initConfig only when the consent is given, so every later launch
        // initialises here.
        if (SPUtils.isPrivacyShowed()) {
            initConfig();
        }
    }

    /**
     * Initialises what needs the privacy consent. Uploaded files are served back under
     * host_image + key.
     */
    public void initConfig() {
        ImageUtils.host_image = RetrofitUtils.baseUrl + "/files/";
        uploadManager = new UploadManager();
    }
}
