/*
 * Lets the user buy xibi. initView loads the balance and the list of recharge options, and tapping
 * an option starts Billing.pay with that option's label and price. Only when the payment callback
 * reports paid is the option's id sent to recharge; the server's message is then shown and the
 * balance is reloaded. loadBalance both shows the balance and stores it through SPUtils, so other
 * screens read the updated value.
 */
package com.elvelix.ximaiwu.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.RechargeBean;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityChargeListBinding;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import billing.Billing;

/**
 * Recharge: tapping a choice pays for it, and only a paid order is credited by the server.
 */
public class ChargeListActivity extends BasicActivity<ActivityChargeListBinding> {

    BaseQuickAdapter<RechargeBean, BaseViewHolder> adapter = new BaseQuickAdapter<RechargeBean, BaseViewHolder>(R.layout.layout_text) {
        @Override
        protected void convert(BaseViewHolder helper, RechargeBean item) {
            // For xibi 100 and money 10 a row reads "100喜点    ￥10".
            helper.setText(R.id.text, item.getXibi() + "喜点    ￥" + item.getMoney());
        }
    };

    @Override
    public int getContentView() {
        return R.layout.activity_charge_list;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        // bindToRecyclerView attaches the adapter to the list, and setNewData fills it later.
        adapter.bindToRecyclerView(dataBinding.rvMain);
        // A tap pays for the option at the tapped position, looked up in the adapter.
        adapter.setOnItemClickListener((a, itemView, i) -> pay(adapter.getItem(i)));
    }

    @Override
    public void initView() {
        // The balance and the option list are fetched as two separate requests, and neither waits
        // for the other.
        loadBalance();
        RetrofitUtils.getInstance().createService(NewApiService.class).rechargeList(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<RechargeBean>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<ArrayList<RechargeBean>> response) {
                        adapter.setNewData(response.getData());
                    }
                });
    }

    public void click(View view) {
        if (view.getId() == R.id.m_back) finish();
    }

    private void pay(RechargeBean bean) {
        // The label is the amount followed by 喜点, such as 100喜点, and the price is the option's
        // money.
        Billing.pay(this, bean.getXibi() + "喜点", bean.getMoney(), paid -> {
            // A payment that is not completed only shows a toast, and nothing is sent to the
            // server.
            if (!paid) {
                ToastUtils.showShort("支付未完成");
                return;
            }
            Map<String, String> map = new TreeMap<>();
            map.put("id", bean.getId() + "");
            // Here the body is built straight from the map, not through createJson as in the other
            // requests.
            RetrofitUtils.getInstance().createService(NewApiService.class).recharge(SPUtils.getHead(), CommonUtils.createBody(map))
                    .compose(DefaultTransformer.create())
                    .subscribe(new DefaultObserver<String>(this, true) {
                        @Override
                        public void onSuccess(BaseBean<String> response) {
                            ToastUtils.showShort(response.getData());
                            // The balance is reloaded after a successful recharge so that the
                            // figure on screen and in SPUtils matches the server.
                            loadBalance();
                        }
                    });
        });
    }

    /**
     * Shows the xibi balance and keeps the stored snapshot in step with it.
     */
    private void loadBalance() {
        RetrofitUtils.getInstance().createService(NewApiService.class).userWallet(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<String>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<String> response) {
                        dataBinding.tvNum.setText(response.getData());
                        SPUtils.setXiBI(response.getData());
                    }
                });
    }
}
