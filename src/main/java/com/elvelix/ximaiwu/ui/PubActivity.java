/*
 * Asks the server to promote one post for a typed number of days and closes on success. The post
 * id comes from the String extra "id" set by the opener. The day count is sent as the raw text of
 * the field. The response's data string is shown as a toast before the screen closes.
 */
package com.elvelix.ximaiwu.ui;

import android.view.View;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityPubBinding;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Admin only: puts the post ("id") at the top of the feeds for the number of days entered.
 */
public class PubActivity extends BasicActivity<ActivityPubBinding> {

    @Override
    public int getContentView() {
        return R.layout.activity_pub;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
    }

    /**
     * Nothing is loaded up front; the only input, the "id" extra, is read when submit is tapped.
     */
    @Override
    public void initView() {
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.tv_submit:
                Map<String, String> map = new TreeMap<>();
                // Read with getStringExtra, so an opener that put "id" as an int would leave this
                // null.
                map.put("dynamic_id", getIntent().getStringExtra("id"));
                // The text goes out as typed; no parsing happens here.
                map.put("popularize_time", dataBinding.etNum.getText().toString());
                RetrofitUtils.getInstance().createService(NewApiService.class)
                        .popularizeDynamic(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map)))
                        .compose(DefaultTransformer.create())
                        .subscribe(new DefaultObserver<String>(this, true) {
                            @Override
                            public void onSuccess(BaseBean<String> bean) {
                                // The toast text is the server's data string, not a fixed message.
                                ToastUtils.showShort(bean.getData());
                                finish();
                            }
                        });
                break;
        }
    }
}
