/*
 * Shows one order's delivery details, passed in the intent extras, and lets the seller submit its
 * shipping. initView puts a label before each extra and makes the phone line copy the number when
 * tapped. Submit sends the order id with the courier and tracking number to sendGoods. It then
 * shows the server's message and closes the screen.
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
import com.elvelix.ximaiwu.databinding.ActivityCustomerInfroBinding;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.elvelix.ximaiwu.utils.UiUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * One buyer of the seller's post: addressee, phone and address, and the shipping of the order
 * (courier and tracking number), which the buyer then sees as the logistics.
 */
public class CustomerInfroActivity extends BasicActivity<ActivityCustomerInfroBinding> {

    @Override
    public int getContentView() {
        return R.layout.activity_customer_infro;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
    }

    @Override
    public void initView() {
        // Extras are read as strings, and a missing one prints as null after its label.
        dataBinding.tvPerson.setText("收货人：" + getIntent().getStringExtra("person"));
        dataBinding.tvPhone.setText("联络号码：" + getIntent().getStringExtra("phone"));
        dataBinding.tvAddress.setText("收货地址：" + getIntent().getStringExtra("address"));
        // Copies the bare number from the extra, without the label.
        dataBinding.tvPhone.setOnClickListener(v -> UiUtils.copy(this, getIntent().getStringExtra("phone")));
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.tv_submit:
                Map<String, String> map = new TreeMap<>();
                // The order id is read from the intent's id extra as a string.
                map.put("id", getIntent().getStringExtra("id"));
                // The courier and tracking number are sent trimmed and unchecked, so empty values
                // are posted as they are.
                map.put("express", dataBinding.etExpress.getText().toString().trim());
                map.put("express_num", dataBinding.etExpressNum.getText().toString().trim());
                RetrofitUtils.getInstance().createService(NewApiService.class)
                        .sendGoods(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map)))
                        .compose(DefaultTransformer.create())
                        .subscribe(new DefaultObserver<String>(this, true) {
                            @Override
                            public void onSuccess(BaseBean<String> bean) {
                                ToastUtils.showShort(bean.getData());
                                // The screen closes only on success; otherwise it stays open with
                                // the entered values.
                                finish();
                            }
                        });
                break;
        }
    }
}
