/*
 * Shows the regular membership screen and lets the user exchange points. init registers this
 * fragment as the layout's click handler and sends three requests, each with the header from
 * SPUtils.getHead(): user data (points and general VIP level), the VIP rank list, and the VIP rule
 * text. Each response callback writes only to its own views, so the order in which they arrive
 * does not matter. The submit button posts the typed amount and, on success, reloads user data and
 * clears the input. The log button opens PayLogActivity.
 */
package com.elvelix.ximaiwu.fragment;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicFragment;
import com.zenvabex.basiclibrary.basic.EventHandlers;
import com.zenvabex.basiclibrary.bean.VipRanks;
import com.zenvabex.basiclibrary.bean.VipRuleBean;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.UserData;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.FragmentMenberCommonBinding;
import com.elvelix.ximaiwu.ui.PayLogActivity;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

public class MenberCommenFragement extends BasicFragment<FragmentMenberCommonBinding> implements EventHandlers {

    /**
     * Writes the point count into tvNum, into the input hint and the general VIP level into
     * tvRole. It runs from init and again after a successful exchange, so the shown total follows
     * the server.
     */
    private void getMemberData() {
        RetrofitUtils.getInstance().createService(NewApiService.class).userData(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<UserData>(null, false) {
                    @Override
                    public void onSuccess(BaseBean<UserData> t) {
                        // Appending "" turns the number into a String, because
                        // TextView.setText(int) would read an int as a string resource id.
                        dataBinding.tvNum.setText(t.getData().getIntegral() + "");
                        dataBinding.etNum.setHint("当前可用积分" + t.getData().getIntegral());
                        dataBinding.tvRole.setText(t.getData().getVip_general());
                    }

                    @Override
                    public void onFail(BaseBean<UserData> t) {
                        // The server's failure message is shown as a short toast.
                        ToastUtils.showShort(t.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to DefaultObserver's own handling.
                        super.onError(e);
                    }
                });
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_menber_common;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        // Setting the handler lets click bindings in the layout reach onClick below.
        dataBinding.setHandler(this);
        getMemberData();

        RetrofitUtils.getInstance().createService(NewApiService.class).vipRanks(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<VipRanks>>(null, false) {
                    @Override
                    public void onSuccess(BaseBean<ArrayList<VipRanks>> t) {
                        LogUtils.e("----------" + t.toString());
                        // Each rank becomes one inflated layout_rank row showing its title and
                        // rule. Rows are only appended, never cleared, so a second run of init
                        // would show every rank twice.
                        for (VipRanks vipRanks : t.getData()) {
                            // With a null parent the row gets no layout params from llRank until
                            // addView gives it the container's defaults.
                            View view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_rank,
                                    null);
                            TextView tv_score = view.findViewById(R.id.tv_score);
                            TextView tv_grade = view.findViewById(R.id.tv_grade);
                            tv_grade.setText(vipRanks.getTitle());
                            tv_score.setText(vipRanks.getRule());
                            dataBinding.llRank.addView(view);
                        }
                    }

                    @Override
                    public void onFail(BaseBean<ArrayList<VipRanks>> t) {
                        ToastUtils.showShort(t.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        RetrofitUtils.getInstance().createService(NewApiService.class).vipRule(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<VipRuleBean>(null, false) {
                    @Override
                    public void onSuccess(BaseBean<VipRuleBean> t) {
                        // The rule arrives as HTML markup, so it is converted to styled text
                        // before display.
                        dataBinding.tvRule.setText(Html.fromHtml(t.getData().getRule()));
                    }

                    @Override
                    public void onFail(BaseBean<VipRuleBean> t) {
                        ToastUtils.showShort(t.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The typed text is sent as a string, unparsed, under the key "integral".
                String s = dataBinding.etNum.getText().toString();
                // A TreeMap keeps keys in sorted order when the JSON is built, though only one key
                // is used here.
                Map<String, String> bodyMap = new TreeMap<>();
                bodyMap.put("integral", s);
                String josn = CommonUtils.createJson(bodyMap);
                LogUtils.d("josn=" + josn);
                RequestBody body = CommonUtils.createBody(josn);
                RetrofitUtils.getInstance().createService(NewApiService.class).integralExchangeXibi(SPUtils.getHead(), body)
                        .compose(DefaultTransformer.create())
                        .subscribe(new DefaultObserver<String>(null, false) {
                            @Override
                            public void onSuccess(BaseBean<String> t) {
                                // On success the data field carries the message text that is
                                // shown.
                                ToastUtils.showShort(t.getData());
                                // Points are fetched again so tvNum and the hint show the balance
                                // after the exchange, then the input is emptied.
                                getMemberData();
                                dataBinding.etNum.setText("");
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onFail(BaseBean<String> t) {

                            }
                        });
                break;
            case R.id.tv_log:
                Intent intent = new Intent(requireContext(), PayLogActivity.class);
                // PayLogActivity receives a "type" extra of 0.
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
        }
    }


}
