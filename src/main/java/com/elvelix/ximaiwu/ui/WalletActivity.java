/*
 * Shows the user's wallet balance and links to the payment log, the change screen, the charge list
 * and the recharge agreement. init starts loading the agreements, and nothing is loaded without a
 * login token. The agreement with id 2 is kept in a field. initView fetches the balance into
 * tvNum. The agreement button opens WebActivity with that agreement's title and HTML only after
 * the load has succeeded.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.http.AgreementBean;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityWalletBinding;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.List;

public class WalletActivity extends BasicActivity<ActivityWalletBinding> {

    @Override
    public int getContentView() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        // The agreement arrives asynchronously; until it does, tapping the agreement button does
        // nothing.
        loadProtocal();
    }

    @Override
    public void initView() {
        RetrofitUtils.getInstance().createService(NewApiService.class).userWallet(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<String>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<String> data) {
                        LogUtils.e("----------" + data.toString());
                        // Concatenating with an empty string turns whatever getData returns into
                        // text.
                        dataBinding.tvNum.setText("" + data.getData());
                    }

                    // A failure response leaves the balance text as it was.
                    @Override
                    public void onFail(BaseBean<String> data) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.tv_log:
                Intent intent = new Intent(WalletActivity.this, PayLogActivity.class);
                // Passes type 1 to the payment log screen.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.m_right:
                startActivity(new Intent(this, ChangeActivity.class));
                break;
            case R.id.tv_charge:
                startActivity(new Intent(this, ChargeListActivity.class));
                break;
            case R.id.tv_recharge_protocal:
                // Stays null until loadProtocal finds agreement id 2, so early taps are ignored.
                if (mRechargeProtocalBean != null)
                    WebActivity.startActivityLoadContent(this, mRechargeProtocalBean.getTitle(), mRechargeProtocalBean.getContent());
                break;
        }
    }

    private AgreementBean mRechargeProtocalBean = null;

    private void loadProtocal() {
        String head = SPUtils.getHead();
        // Without a head token no request is made, and the field stays null.
        if (TextUtils.isEmpty(head)) return;

        RetrofitUtils.getInstance().createService(NewApiService.class).getAgreement(head).compose(DefaultTransformer.create()).subscribe(new DefaultObserver<List<AgreementBean>>(this, false) {
            @Override
            public void onSuccess(BaseBean<List<AgreementBean>> data) {
                // 2充值
                List<AgreementBean> agreements = data.getData();
                // The loop does not stop at the first match, so if several entries have id 2 the
                // last one is kept.
                for (AgreementBean datum : agreements) {
                    if (datum.getId() == 2) {
                        mRechargeProtocalBean = datum;
                    }
                }
            }
        });
    }
}
