/*
 * Shows the delivery details for one item: it reads the "id" extra, sends it as "dynamic_id" in a
 * JSON body to seeLogistics with the SPUtils.getHead() header, and fills two text views from the
 * reply. On a failed reply the server message is shown as a toast; errors are left to the
 * DefaultObserver base class.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.Express;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityRouterBinding;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

/**
 * 件的跟踪状态
 */
public class RouterActivity extends BasicActivity<ActivityRouterBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_router;
    }

    @Override
    public void init() {
        // Full-screen layout, so the status bar placeholder view is sized to the status bar height
        // to keep content below it.
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
    }

    @Override
    public void initView() {
        Intent intent=getIntent();

        // A single-key map; the TreeMap only fixes key order, which matters for nothing here.
        Map<String,String> map=new TreeMap<>();
        map.put("dynamic_id",intent.getStringExtra("id"));
        String json = CommonUtils.createJson(map);
        LogUtils.d("josn=" + json);
        RequestBody body = CommonUtils.createBody(json);
        // The request starts as soon as the view is set up; it is made once, and nothing reloads
        // it later.
        RetrofitUtils.getInstance().createService(NewApiService.class).seeLogistics(SPUtils.getHead(), body).compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<Express>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<Express> bean) {
                    // The express number goes to tv_id and the carrier name to tv_name.
                    dataBinding.tvId.setText(bean.getData().getExpress_num());
                    dataBinding.tvName.setText(bean.getData().getExpress());
                    }

                    @Override
                    public void onFail(BaseBean<Express> bean) {
                        ToastUtils.showShort(bean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });

    }


    /**
     * Click handler for the layout's views; only the back button is handled, and any other id does
     * nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;

        }
    }
}
