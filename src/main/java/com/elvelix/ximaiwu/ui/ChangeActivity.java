/*
 * Screen for a xibi exchange. On start it fetches a text from xibiExchange and shows it in tvDesc.
 * On submit it sends the phone, card number and password typed in as a JSON body to
 * userExchangeXibi, together with the stored head value. The screen closes only when that call
 * succeeds. On failure or error it stays open with the fields as they were.
 */
package com.elvelix.ximaiwu.ui;

import android.os.Bundle;
import android.view.View;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityChangeBinding;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

public class ChangeActivity extends BasicActivity<ActivityChangeBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this,true);
        ScreentUtils.setStatueHeight(this,dataBinding.tvStatueBar);
    }

    @Override
    public void initView() {
        loadData();
    }

    /**
     * The descriptive text comes from the server each time initView runs; tvDesc is left unchanged
     * if the call does not succeed.
     */
    private void loadData() {
        RetrofitUtils.getInstance().createService(NewApiService.class).xibiExchange(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<String>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<String> t) {
                        dataBinding.tvDesc.setText(t.getData());
                    }
                });

    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.tv_submit:
                // The fields are sent as typed, with no check for empty values.
                String phone = dataBinding.etPhone.getText().toString();
                String cardnumber = dataBinding.etId.getText().toString();
                String password = dataBinding.etPassword.getText().toString();

                // The keys are mobile, cardnumber and password, and the TreeMap keeps them in
                // sorted order.
                Map<String,String> map = new TreeMap<>();
                map.put("mobile",phone);
                map.put("cardnumber",cardnumber);
                map.put("password",password);

                String josn = CommonUtils.createJson(map);
                RequestBody requestBody = CommonUtils.createBody(josn);

                RetrofitUtils.getInstance().createService(NewApiService.class).userExchangeXibi(SPUtils.getHead(),requestBody)
                        .compose(DefaultTransformer.create())
                        .subscribe(new DefaultObserver<String>(this, true) {
                            // Finishing only on success leaves the form filled in so the user can
                            // correct it and submit again.
                            @Override
                            public void onSuccess(BaseBean<String> t) {
                                finish();
                            }

                            // A failed response is ignored here, so the screen stays open.
                            @Override
                            public void onFail(BaseBean<String> t) {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors are left entirely to the base observer.
                                super.onError(e);
                            }
                        });
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_change;
    }
}
