/*
 * Screen that collects withdrawal verification details (real name, ID number, Alipay account,
 * phone and two ID-card photos) and either submits them as a binding or, for an already bound
 * account, shows the stored details read-only and offers unbinding. initView reads the two flags
 * set by startActivity: the first chooses between loading server data and a first-time notice, the
 * second decides whether a pay-password screen follows a successful bind. Picked photos return
 * through onActivityResult, are uploaded, and only their hosted addresses reach bind(). Bind and
 * unbind each post a WithdrawAuthEvent and close the screen.
 */
package com.elvelix.ximaiwu.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.databinding.DialogCommonBinding;
import com.zenvabex.basiclibrary.http.AlipayBindBean;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.widget.MyDialog;
import com.elvelix.ximaiwu.MyApplication;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityWithdrawAuthBinding;
import com.elvelix.ximaiwu.event.WithdrawAuthEvent;
import com.elvelix.ximaiwu.utils.GlideEngine;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.elvelix.ximaiwu.widget.PayPasswordDialogFragment;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现认证
 */
public class WithdrawAuthActivity extends BasicActivity<ActivityWithdrawAuthBinding> {

    private boolean isAilpayBinded = false;// 是否已经绑定过支付宝
    private boolean haveAilpayPsd = false;// 是否允许设置了支付宝支付密码

    /**
     * Both flags travel as intent extras under the keys initView reads back, so the key strings
     * must match on both sides.
     */
    public static void startActivity(Context context, boolean isAilpayBinded, boolean haveAilpayPsd) {
        Intent intent = new Intent(context, WithdrawAuthActivity.class);
        intent.putExtra("isAilpayBinded", isAilpayBinded);
        intent.putExtra("haveAilpayPsd", haveAilpayPsd);
        context.startActivity(intent);
    }


    @Override
    public int getContentView() {
        return R.layout.activity_withdraw_auth;
    }


    @Override
    public void init() {
        //添加全屏flag并且将状态栏颜色设置为透明颜色
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
    }


    @Override
    public void initView() {
        // A missing extra defaults to false, so a caller that passes nothing gets the unbound bind
        // flow with the pay-password step.
        isAilpayBinded = getIntent().getBooleanExtra("isAilpayBinded", false);
        haveAilpayPsd = getIntent().getBooleanExtra("haveAilpayPsd", false);
        // The button label is changed only here, and onClick branches on the same flag, so label
        // and action stay in step.
        if (isAilpayBinded) {
            dataBinding.tvBind.setText("解绑");
            loadData();// 请求支付宝认证信息
        } else {
            showAttentionDialog();// 需要先绑定支付宝，显示提示窗
        }
    }

    /**
     * 第一次开通提现
     */
    private void showAttentionDialog() {
        // The two-button row is hidden and only the single confirm button is shown, so closing the
        // notice is the only action.
        new MyDialog<DialogCommonBinding>(mContext, R.layout.dialog_common) {
            @Override
            public void initDataBinding(DialogCommonBinding binding) {
                binding.tvContent.setText("第一次开通提现，请先设置填写提现认证");
                binding.tvTitle.setText("注意");
                binding.llSure.setVisibility(View.GONE);
                binding.tvSure.setVisibility(View.VISIBLE);
                binding.tvSure.setOnClickListener(view -> {
                    dismiss();
                });
            }
        }.show();
    }


    /**
     * 请求支付宝提现认证信息
     */
    private void loadData() {
        // The request carries only the header from SPUtils.getHead, so the server must identify
        // the account from that header.
        RetrofitUtils.getInstance()
                .createService(NewApiService.class)
                .withdrawAuthInfo(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<AlipayBindBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<AlipayBindBean> t) {
                        // The form is filled from the server record, which makes the non-empty
                        // checks in bind() meaningful only on the unbound path.
                        AlipayBindBean bean = t.getData();
                        dataBinding.etName.setText(bean.getReal_name());
                        dataBinding.etId.setText(bean.getId_card());
                        dataBinding.etAlipay.setText(bean.getAlipay_accout());
                        dataBinding.etPhone.setText(bean.getMobile());
                        ImageUtils.display(dataBinding.iv, bean.getPortrait());
                        ImageUtils.display(dataBinding.iv1, bean.getEmblem());
                        //设置所有信息不可改变
                        dataBinding.etName.setEnabled(false);
                        dataBinding.etId.setEnabled(false);
                        dataBinding.etAlipay.setEnabled(false);
                        dataBinding.etPhone.setEnabled(false);
                        // Disabling the two photo rows blocks new picks for a bound account, since
                        // their clicks open the album in onClick.
                        dataBinding.llPhoto.setEnabled(false);
                        dataBinding.llPhoto1.setEnabled(false);
                    }

                    @Override
                    public void onFail(BaseBean<AlipayBindBean> t) {
                        super.onFail(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * portraitPath and emblemPath hold local file paths of the picked photos. portrait and emblem hold the
     * hosted addresses that are set once the upload succeeds, and emptied when it fails. bind()
     * checks only portrait and emblem, so a photo counts only after its upload has succeeded.
     */
    String portraitPath = "", emblemPath = "";
    private String portrait = "";

    /**
     * Uploads the front side of the ID card under the key "test" plus the current milliseconds, so
     * every upload gets a new key. On success the callback stores host_image followed by that key
     * in portrait; on failure it empties portrait.
     */
    private void uploadPortrait() {
        // The upload manager is one shared instance held by the application, not one made per
        // upload.
        UploadManager uploadManager = MyApplication.getInstance().uploadManager;
        //执行上传
        uploadManager.put(portraitPath, "test" + System.currentTimeMillis(), SPUtils.getQiNiuKey(), (key, info, response) -> {
            LogUtil.i(key + ",\r\n " + info + ",\r\n " + response);
            // Only status 200 counts as success; every other status, including network failures,
            // takes the failure toast.
            if (info.statusCode == 200) {
                ToastUtils.showShort("身份证正面上传成功");
            } else {
                ToastUtils.showShort("身份证正面上传失败");
            }
            // With key test123 the field becomes host_image followed by test123; any other status
            // empties it, so bind() asks for the photo again.
            portrait = info.statusCode == 200 ? ImageUtils.host_image + key : "";
        }, new UploadOptions(new HashMap<>(), null, false,
                (key, percent) -> LogUtil.i(key + ": " + percent), () -> false));
    }

    private String emblem = "";

    /**
     * Same as uploadPortrait, but for the emblem side. It reads emblemPath and fills emblem.
     */
    private void uploadEmblem() {
        UploadManager uploadManager = MyApplication.getInstance().uploadManager;
        //执行上传
        uploadManager.put(emblemPath, "test" + System.currentTimeMillis(), SPUtils.getQiNiuKey(), (key, info, response) -> {
            LogUtil.i(key + ",\r\n " + info + ",\r\n " + response);
            if (info.statusCode == 200) {
                ToastUtils.showShort("身份证国徽面上传成功");
            } else {
                ToastUtils.showShort("身份证国徽面上传失败");
            }
            // Same rule as portrait: a failed upload empties emblem, so bind() rejects the form
            // until a new pick uploads.
            emblem = info.statusCode == 200 ? ImageUtils.host_image + key : "";
        }, new UploadOptions(new HashMap<>(), null, false,
                (key, percent) -> LogUtil.i(key + ": " + percent), () -> false));
    }


    /**
     * 用户绑定
     */
    private void bind() {
        // Checks run in form order and stop at the first empty value with its own toast;
        // TextUtils.isEmpty tests only length, so a value of spaces passes.
        String name = dataBinding.etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.please_input_name);
            return;
        }
        String id_card = dataBinding.etId.getText().toString();
        if (TextUtils.isEmpty(id_card)) {
            ToastUtils.showShort(R.string.please_input_id_card);
            return;
        }
        String alipayAccount = dataBinding.etAlipay.getText().toString();
        if (TextUtils.isEmpty(alipayAccount)) {
            ToastUtils.showShort(R.string.please_input_alipay_account);
            return;
        }
        String mobile = dataBinding.etPhone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort(R.string.please_input_phone_number);
            return;
        }
        // portrait stays empty while an upload is still running, so submitting right after picking
        // a photo is rejected.
        if (TextUtils.isEmpty(portrait)) {
            ToastUtils.showShort("请上传身份证正面");
            return;
        }
        if (TextUtils.isEmpty(emblem)) {
            ToastUtils.showShort("请上传身份证国徽面");
            return;
        }
        // A TreeMap iterates its keys alphabetically, so fields come out as alipay_accout, emblem,
        // id_card, mobile, portrait, real_name.
        Map<String, String> map = new TreeMap<>();
        map.put("real_name", name);
        map.put("id_card", id_card);
        map.put("mobile", mobile);
        map.put("alipay_accout", alipayAccount);
        map.put("portrait", portrait);
        map.put("emblem", emblem);
        String json = CommonUtils.createJson(map);
        LogUtils.d("josn=" + json);
        RequestBody body = CommonUtils.createBody(json);

        RetrofitUtils.getInstance()
                .createService(NewApiService.class)
                .withdrawAuth(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<String>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<String> t) {
                        // The server's data string is shown directly as the success message.
                        ToastUtils.showShort(t.getData());
                        // Code 1 marks a bind; WithdrawSettingsActivity closes on any
                        // WithdrawAuthEvent, whatever its code.
                        EventBus.getDefault()
                                .post(new WithdrawAuthEvent(1));
                        if (!haveAilpayPsd) {
                            // Here haveAilpayPsd is always false, so the pay-password screen is
                            // opened with false.
                            PayPassWordActivity.startActivity(WithdrawAuthActivity.this, haveAilpayPsd);
                        }
                        // finish runs on both paths, so this screen closes whether or not the
                        // pay-password screen opens.
                        finish();
                    }

                    @Override
                    public void onFail(BaseBean<String> t) {
                        super.onFail(t);
                        ToastUtils.showShort(t.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /*******************用户解绑相关**************************/

    private void showConfirmDiaolog() {
        // OK first opens the pay-password dialog and then dismisses this one; cancel only
        // dismisses, so nothing is sent.
        new MyDialog<DialogCommonBinding>(mContext, R.layout.dialog_common) {
            @Override
            public void initDataBinding(DialogCommonBinding binding) {
                binding.tvContent.setText("填写的提现认证信息需要与绑定支付宝一致，若修改信息则需重新授权绑定支付宝。");
                binding.tvTitle.setText("注意");
                binding.tvOk.setOnClickListener(view -> {
                    showPayDialog();
                    dismiss();
                });
                binding.tvCancel.setOnClickListener(view -> {
                    dismiss();
                });
            }
        }.show();
    }

    private void showPayDialog() {
        // The entered password goes straight to unbind with no local check; the server decides
        // whether it is correct.
        PayPasswordDialogFragment payDialog = new PayPasswordDialogFragment();
        payDialog.setPayListener(new PayPasswordDialogFragment.PayListener() {
            @Override
            public void pay(String psd) {
                //解绑
                unbind(psd);
            }
        });
        payDialog.show(getSupportFragmentManager());
    }

    private void unbind(String psd) {
        Map<String, String> map = new TreeMap<>();
        // The unbind request body has a single field: the pay password under alipay_psd.
        map.put("alipay_psd", psd);
        String json = CommonUtils.createJson(map);
        RequestBody body = CommonUtils.createBody(json);

        RetrofitUtils.getInstance()
                .createService(NewApiService.class)
                .unbind(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<String>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<String> t) {
                        ToastUtils.showShort(t.getData());
                        EventBus.getDefault()
                                .post(new WithdrawAuthEvent(3));
                        finish();
                    }

                    @Override
                    public void onFail(BaseBean<String> t) {
                        super.onFail(t);
                        ToastUtils.showShort(t.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.tv_bind:
                // The same flag that set the button label in initView chooses between the unbind
                // confirmation and bind.
                if (isAilpayBinded) {
                    //显示解绑的提示框
                    showConfirmDiaolog();
                } else {
                    //第一次开通提现，此处为绑定操作
                    bind();
                }
                break;
            case R.id.ll_photo:
                // The second argument turns off the camera entry, and setCount(1) limits the pick
                // to one photo. Request code 101 means the front side and 102 the emblem side;
                // onActivityResult routes on these codes.
                EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                        .setCount(1)
                        .start(101);
                break;
            case R.id.ll_photo1:
                EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                        .setCount(1)
                        .start(102);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick returns another result code and leaves paths and uploaded addresses
        // unchanged.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 101) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                // An empty result list is ignored, so the previous photo and its address remain.
                if (resultPhotos.size() > 0) {
                    Photo photo = resultPhotos.get(0);
                    portraitPath = photo.path;
                    // The local file is shown at once, before the upload finishes, so the preview
                    // can show a photo that bind() will still reject.
                    ImageUtils.display(dataBinding.iv, portraitPath);
                    uploadPortrait();
                }
            } else if (requestCode == 102) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                if (resultPhotos.size() > 0) {
                    Photo photo = resultPhotos.get(0);
                    emblemPath = photo.path;
                    ImageUtils.display(dataBinding.iv1, emblemPath);
                    uploadEmblem();
                }
            }
        }
    }
}
