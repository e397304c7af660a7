/*
 * Withdrawal screen that loads the user's balance, the withdrawal rule, the bound Alipay account
 * and agreement texts, and submits a withdrawal. initView wires the click listeners, builds a
 * tappable customer-service line and calls loadData. loadData fires four independent requests, and
 * each one fills its own field. Submitting runs through a chain of steps: the input is validated,
 * a confirm dialog opens, then a pay-password dialog, and finally withdraw. On success withdraw
 * deducts the amount locally, opens the result screen and finishes. Tapping the service link
 * fetches contacts into a reused dialog and then fetches notices into that same dialog.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.bean.ContactBean;
import com.zenvabex.basiclibrary.bean.SocialNoticeBean;
import com.zenvabex.basiclibrary.common.CommonUtils;

import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.databinding.DialogCommonBinding;
import com.zenvabex.basiclibrary.http.AgreementBean;
import com.zenvabex.basiclibrary.http.AlipayBindBean;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.http.WithDrawRuleBean;
import com.zenvabex.basiclibrary.newbean.UserData;
import com.zenvabex.basiclibrary.widget.MyDialog;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityWithdrawBinding;
import com.elvelix.ximaiwu.event.WithdrawAuthEvent;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.elvelix.ximaiwu.widget.CustomerDialog;
import com.elvelix.ximaiwu.widget.PayPasswordDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawActivity extends BasicActivity<ActivityWithdrawBinding> implements View.OnClickListener {

    /**
     * Null until the user-data request succeeds. The fill-all button and the post-withdraw
     * deduction both skip their work while it is null.
     */
    private UserData userData;
    /**
     * While null, the minimum-amount check in the submit path is skipped entirely.
     */
    private WithDrawRuleBean withDrawRuleBean;
    /**
     * While null, showConfirmDialog stops with a toast, so no withdrawal can start without a bound
     * account.
     */
    private AlipayBindBean alipayBindBean;

    /**
     * Filled from the agreement with id 13, and mWithdrawProtocal from the one with id 12. A tap
     * on either link is ignored until its agreement has loaded.
     */
    private AgreementBean mWithdrawMode = null;
    private AgreementBean mWithdrawProtocal = null;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, WithdrawActivity.class));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
    }

    @Override
    public void initView() {
        dataBinding.mBack.setOnClickListener(this);
        dataBinding.tvSettings.setOnClickListener(this);
        dataBinding.btnWithdraw.setOnClickListener(this);
        dataBinding.tvDetail.setOnClickListener(this);
        dataBinding.llWithdraw.setOnClickListener(this);
        dataBinding.tvWithdrawMode.setOnClickListener(this);
        dataBinding.tvWithdrawProtocal.setOnClickListener(this);
        // Only the appended part is coloured and clickable. The prefix has 6 characters and the
        // suffix 7, so the span covers offsets 6 to 13.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("具体提现模式");
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append("请点击咨询客服");
        int end = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF252D")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startServer();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dataBinding.tvService.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkMovementMethod routes taps to the span, and the transparent highlight hides the
        // press background it would otherwise draw.
        dataBinding.tvService.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        dataBinding.tvService.setText(spannableStringBuilder);


        loadData();
    }

    private void loadData() {
        String head = SPUtils.getHead();
        // Without a stored head no request is sent and every field stays null. Submitting then
        // gets as far as showConfirmDialog, which stops on the missing account.
        if (TextUtils.isEmpty(head)) return;
        // The four requests run in no fixed order, and any UI action may happen before some of
        // them have finished.
        RetrofitUtils.getInstance().createService(NewApiService.class).userData(head)
                .compose(DefaultTransformer.create()).subscribe(new DefaultObserver<UserData>(this, true) {
            @Override
            public void onSuccess(BaseBean<UserData> baseBean) {
                userData = baseBean.getData();
                if (userData != null) {
                    setContribution(userData);
                }
            }
        });

        RetrofitUtils.getInstance().createService(NewApiService.class).withdrawRule(head)
                .compose(DefaultTransformer.create()).subscribe(new DefaultObserver<WithDrawRuleBean>(this, false) {
            @Override
            public void onSuccess(BaseBean<WithDrawRuleBean> baseBean) {
                withDrawRuleBean = baseBean.getData();
                if (withDrawRuleBean != null) {
                    dataBinding.tvRule.setText(withDrawRuleBean.getRule());
                }
            }
        });

        RetrofitUtils.getInstance().createService(NewApiService.class).withdrawAuthInfo(head)
                .compose(DefaultTransformer.create()).subscribe(new DefaultObserver<AlipayBindBean>(this, false) {
            @Override
            public void onSuccess(BaseBean<AlipayBindBean> baseBean) {
                alipayBindBean = baseBean.getData();
                if (alipayBindBean != null) {
                    dataBinding.tvBind.setText(alipayBindBean.getAlipay_accout());
                }
            }
        });

        RetrofitUtils.getInstance().createService(NewApiService.class).getAgreement(head)
                .compose(DefaultTransformer.create()).subscribe(new DefaultObserver<List<AgreementBean>>(this,false) {
            @Override
            public void onSuccess(BaseBean<List<AgreementBean>> baseBean) {
                if (baseBean.getData() == null) return;
                // Ids other than 12 and 13 are ignored. If an id repeats, the last item with that
                // id wins.
                for (AgreementBean data : baseBean.getData()) {
                    if (data.getId() == 12) {
                        mWithdrawProtocal = data;
                    } else if (data.getId() == 13){
                        mWithdrawMode = data;
                    }
                }
            }
        });
    }

    private void setContribution(UserData userData) {
        dataBinding.tvContribution.setText(getString(R.string.my_contribution_value, userData.getGongxian()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.tv_settings:
                // The settings screen gets the current account, or null when the binding has not
                // loaded.
                WithdrawSettingsActivity.startActivity(this, alipayBindBean == null ? null : alipayBindBean.getAlipay_accout());
                break;
            case R.id.btn_withdraw:
                if (userData != null) {
                    // Fills in the whole balance; +"" turns the number into text, so a balance of
                    // 12.5 becomes "12.5".
                    dataBinding.etMoney.setText(userData.getGongxian()+"");
                }
                break;
            case R.id.tv_detail:
                startActivity(new Intent(this, WithdrawListActivity.class));
                break;
            case R.id.ll_withdraw:
                // The trimmed text is checked here, but showConfirmDialog and withdraw re-read the
                // field untrimmed.
                String inputMoney = dataBinding.etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(inputMoney)) {
                    ToastUtils.showShort(R.string.input_withdraw_value);
                    return;
                }
                float inputMoneyFloat;
                try {
                    inputMoneyFloat = Float.parseFloat(inputMoney);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort(R.string.input_withdraw_value);
                    return;
                }
                // For example, with a rule value of 10 an input of "5" shows the rule text and
                // stops, while "10" goes through to the confirm dialog.
                if (withDrawRuleBean != null && inputMoneyFloat < withDrawRuleBean.getValue()) {
                    ToastUtils.showShort(withDrawRuleBean.getRule());
                    return;
                }

                showConfirmDialog();
                break;
            case R.id.tv_withdraw_mode:
                //提现模式
                if (mWithdrawMode == null) {
                    return;
                }
                WebActivity.startActivityLoadContent(this, mWithdrawMode.getTitle(), mWithdrawMode.getContent());
                break;
            case R.id.tv_withdraw_protocal:
                //提现协议
                if (mWithdrawProtocal == null) {
                    return;
                }
                WebActivity.startActivityLoadContent(this, mWithdrawProtocal.getTitle(), mWithdrawProtocal.getContent());
                break;
            default:
                break;
        }
    }

    private void showConfirmDialog() {
        String money = dataBinding.etMoney.getText().toString();

        if (TextUtils.isEmpty(money)) {
            ToastUtils.showShort(R.string.please_input_withdraw_value);
            return;
        }
        if (alipayBindBean == null) {
            ToastUtils.showShort("请先绑定支付宝");
            return;
        }


        // The confirm dialog hands off to the pay-password dialog, and only that dialog's callback
        // sends the request.
        new MyDialog<DialogCommonBinding>(mContext, R.layout.dialog_common) {
            @Override
            public void initDataBinding(DialogCommonBinding binding) {
                binding.tvContent.setText(String.format("您是否确认提现%s元到支付宝账号%s?", money, alipayBindBean.getAlipay_accout()));
                binding.tvTitle.setText("确认提现");
                binding.tvOk.setOnClickListener(v -> {
                    showPayDialog();
                    dismiss();
                });
                binding.tvCancel.setOnClickListener(v -> dismiss());
            }
        }.show();
    }

    private void showPayDialog() {
        PayPasswordDialogFragment passwordDialogFragment = new PayPasswordDialogFragment();
        passwordDialogFragment.setPayListener(new PayPasswordDialogFragment.PayListener() {
            @Override
            public void pay(String password) {
                // The password dialog is closed before the request starts, so a failure shows only
                // a toast.
                passwordDialogFragment.dismiss();
                withdraw(password);
            }
        });
        passwordDialogFragment.show(getSupportFragmentManager());
    }

    private void withdraw(String alipayPwd) {
        final String money = dataBinding.etMoney.getText().toString();
        // TreeMap keeps keys sorted, so iteration yields alipay_psd before gongxian.
        Map<String,String> params = new TreeMap<>();
        params.put("gongxian", money);
        params.put("alipay_psd", alipayPwd);
        String josn = CommonUtils.createJson(params);
        RequestBody body = CommonUtils.createBody(josn);
        RetrofitUtils.getInstance().createService(NewApiService.class).withdraw(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create()).subscribe(new DefaultObserver<String>(this, true) {
            @Override
            public void onSuccess(BaseBean<String> baseBean) {
                ToastUtils.showShort(baseBean.getData());
                // The balance is updated locally from the submitted amount instead of being
                // reloaded, so a balance of 100 with a withdrawal of 30 shows 70.
                float moneyFloat = Float.valueOf(money);
                if (userData != null) {
                    userData.setGongxian(userData.getGongxian() - moneyFloat);
                    setContribution(userData);
                }
                WithdrawResultActivity.Companion.startActivity(WithdrawActivity.this,
                        alipayBindBean.getAlipay_accout(), money);
                // The screen closes after the result screen starts, so back from the result does
                // not return to this form.
                finish();
            }

            @Override
            public void onFail(BaseBean<String> baseBean) {
                super.onFail(baseBean);
                ToastUtils.showShort(baseBean.getMsg());
            }
        });
    }


    /**
     * Created on first use and reused afterwards, so the notices request that finishes later fills
     * the dialog that is already showing.
     */
    private CustomerDialog mCustomerDialog = null;

    private void startServer() {
        //提现页面客服模块id 是8
        Map<String, String> params = new TreeMap<>();
        params.put("module_id", "8");
        // area_id drops that character from the city name, while getNoticeList sends the full name
        // as area_name.
        params.put("area_id", SPUtils.getCurrentCity().replace("市", ""));
        String josn = CommonUtils.createJson(params);

        RequestBody body = CommonUtils.createBody(josn);
        RetrofitUtils.getInstance().createService(NewApiService.class).getServiceContacts(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create()).subscribe(new DefaultObserver<ArrayList<ContactBean>>(this, false) {
            @Override
            public void onSuccess(BaseBean<ArrayList<ContactBean>> baseBean) {
                showServerDialog(baseBean.getData());
                // Notices are requested only after the contacts succeed, and by then
                // showServerDialog has created the dialog.
                getNoticeList("8");
            }

            @Override
            public void onFail(BaseBean<ArrayList<ContactBean>> baseBean) {
                ToastUtils.showShort(baseBean.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void showServerDialog(List<ContactBean> contactBeanList) {
        if (mCustomerDialog == null) {
            mCustomerDialog = new CustomerDialog(this);
        }
        mCustomerDialog.setCustomerInfo("联系客服", contactBeanList);
        // A dialog that is already showing is dismissed and shown again after its contents are
        // replaced.
        if (mCustomerDialog.isShowing()) {
            mCustomerDialog.dismiss();
        }
        mCustomerDialog.show();
    }

    private void getNoticeList(String moduleId) {
        Map<String, String> params = new TreeMap<>();
        params.put("area_name", SPUtils.getCurrentCity());
        params.put("module_id", moduleId);
        String josn = CommonUtils.createJson(params);

        RequestBody body = CommonUtils.createBody(josn);
        RetrofitUtils.getInstance().createService(NewApiService.class).getNoticeList(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create()).subscribe(new DefaultObserver<List<SocialNoticeBean>>(this, false) {
            @Override
            public void onSuccess(BaseBean<List<SocialNoticeBean>> baseBean) {
                // A null list leaves the dialog's notices as they were.
                if (baseBean.getData() == null) return;

                if (mCustomerDialog != null) {
                    List<String> titles = new ArrayList<>();
                    for (SocialNoticeBean item : baseBean.getData()) {
                        titles.add(item.getTitle());
                    }
                    mCustomerDialog.setNotices(titles, moduleId);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithdrawAuthEvent(WithdrawAuthEvent event) {
        finish();
    }
}
