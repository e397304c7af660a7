/*
 * Registers a new account from a form with name, SMS code, phone, password, invitation code and an
 * optional avatar. The avatar is picked from the album with EasyPhotos, and the send button
 * requests an SMS code and then counts down before it can be used again. Submitting either calls
 * commit with an empty avatar, or first uploads the picked file through the application's upload
 * manager and then calls commit with the resulting image URL. After a successful registration, an
 * "id" extra on the launching Intent triggers a second request that binds it with type "wx" before
 * the screen closes; without that extra, the screen closes right away.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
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
import com.elvelix.ximaiwu.MyApplication;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityRegistBinding;
import com.elvelix.ximaiwu.utils.GlideEngine;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.elvelix.ximaiwu.utils.Vutil;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class RegistActivity extends BasicActivity<ActivityRegistBinding> {

    /**
     * Local path of the photo picked in onActivityResult. Empty means no avatar, and the register
     * button then skips the upload.
     */
    String imagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Switches to full-screen and sizes tvStatueBar right after super.onCreate, which is done
        // here and not in init.
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
    }

    @Override
    public void init() {
        // Shows a long toast each time the screen is set up.
        ToastUtils.showLong("注册即送喜点");
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 matches the request code passed to the album launch in click. Only a successful
        // result with that code is handled.
        if (RESULT_OK == resultCode && requestCode == 101) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            // The album is started with setCount(1), so only the first photo is used. An empty
            // result leaves any earlier choice in place.
            if (resultPhotos.size() > 0) {
                imagePath = resultPhotos.get(0).path;
                ImageUtils.displayRound(dataBinding.ivHead, resultPhotos.get(0).path);
            }

        }
    }

    /**
     * The object key is "test" plus the current millis, so each upload gets a new key. Once the
     * upload succeeds, the completion handler registers with host_image + key.
     */
    public void upload(String filePath) {
        // An empty custom-parameter map for UploadOptions. Each progress update is only logged.
        Map<String, String> params = new HashMap<String, String>();
        LogUtil.d("click upload");
        MyApplication.getInstance().uploadManager.put(filePath, "test" + System.currentTimeMillis(),
                SPUtils.getQiNiuKey(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        LogUtil.i(key + ",\r\n " + info + ",\r\n " + res);
                        // Any status other than 200 shows a toast and stops, so commit never runs
                        // and the form fields are not checked.
                        if (info.statusCode != 200) {
                            ToastUtils.showShort("头像上传失败");
                            return;
                        }
                        String image = ImageUtils.host_image + key;
                        commit(image);
                    }
                }, new UploadOptions(params, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                LogUtil.i(key + ": " + percent);
            }
        }, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                // Always answers false, so the upload is never cancelled from this screen.
                return false;
            }
        }));
    }

    /**
     * img is either an empty string or host_image plus the uploaded key, and it is sent as
     * "avatar".
     */
    public void commit(String img) {
        String name = dataBinding.etName.getText().toString();
        String code = dataBinding.etCode.getText().toString();
        String phone = dataBinding.etPhone.getText().toString();
        String password = dataBinding.etPassword.getText().toString();
        String invite = dataBinding.etInvite.getText().toString();
        // The checks run in this order: agreement, phone, code, password, name. The first failure
        // stops the request. With an avatar, they run only after its upload has succeeded.
        if (!Vutil.isOk(dataBinding.cbOk.isChecked())) return;
        if (!Vutil.isPhone(this, phone)) return;
        if (!Vutil.isCode(code)) return;
        if (!Vutil.isPassword(this, password)) return;
        if (!Vutil.isName(name)) return;

        // invitation_code and avatar are always included, even when empty.
        Map<String, String> map = new TreeMap();
        map.put("name", name);
        map.put("code", code);
        map.put("mobile", phone);
        map.put("psd", password);
        map.put("invitation_code", invite);
        map.put("avatar", img);
        String json = CommonUtils.createJson(map);
        LogUtils.d("mySign==" + CommonUtils.creatSign(json.getBytes(), ""));

        RequestBody body = CommonUtils.createBody(json);
        RetrofitUtils.getInstance().createService(NewApiService.class).registerAjax(body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<String>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<String> response) {
                        ToastUtils.showShort(response.getData());
                        // An "id" extra on the launching Intent decides whether the new account is
                        // bound next. Without it, the screen just closes after the toast.
                        String id = getIntent().getStringExtra("id");
                        if (TextUtils.isEmpty(id)) {
                            finish();
                        } else {
                            //绑定
                            Map<String, String> map = new TreeMap();
                            // Binds the id under type "wx" through bindThird, using the header
                            // from SPUtils.getHead.
                            map.put("type", "wx");
                            map.put("value", id);

                            RequestBody body1 = CommonUtils.createBody(CommonUtils.createJson(map));
                            RetrofitUtils.getInstance().createService(NewApiService.class).bindThird(SPUtils.getHead(), body1)
                                    .compose(DefaultTransformer.create())
                                    .subscribe(new DefaultObserver<String>(RegistActivity.this, true) {
                                        @Override
                                        public void onSuccess(BaseBean<String> response) {
                                            // The screen closes only on a successful bind. On
                                            // failure or error it stays open, with the
                                            // registration already done.
                                            finish();
                                            ToastUtils.showShort(response.getData());
                                        }

                                        @Override
                                        public void onFail(BaseBean<String> failBean) {
                                            ToastUtils.showShort(failBean.getMsg());
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFail(BaseBean<String> failBean) {
                        ToastUtils.showShort(failBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * True while the password field is masked. iv_password flips it and swaps both the input type
     * and the icon.
     */
    boolean hide = true;

    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.iv_head:
            case R.id.iv_head1:

                // 默认相册
                EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                        .setCount(1)
                        .start(101);
                break;
            case R.id.tv_regist:
                // Without an avatar, commit runs at once with an empty URL. Otherwise the upload
                // runs first, and its completion handler calls commit.
                if (TextUtils.isEmpty(imagePath)) commit("");
                else upload(imagePath);

                break;
            case R.id.tv_send:
                String phone = dataBinding.etPhone.getText().toString();

                if (!Vutil.isPhone(this, phone)) return;
                // Disabled before the request so repeated taps cannot send more codes. It is
                // re-enabled on failure, on error, or when the countdown ends.
                dataBinding.tvSend.setEnabled(false);

                Map<String, String> map = new TreeMap();
                map.put("mobile", phone);
                RequestBody body = CommonUtils.createBody(CommonUtils.createJson(map));
                RetrofitUtils.getInstance().createService(NewApiService.class).SendVerifySMSBinding(body)
                        .compose(DefaultTransformer.create())
                        .subscribe(new DefaultObserver<String>(this, true) {
                            // Seconds left on the countdown, stored on this observer so the
                            // repeating runnable below can decrement it.
                            int time = 60;

                            @Override
                            public void onSuccess(BaseBean<String> response) {
                                LogUtils.e("----------" + response.toString());
                                ToastUtils.showShort(response.getData());
                                //开始计时
                                Handler handler = new Handler();
                                // The runnable posts itself again every 1000 ms until the counter
                                // drops below zero.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        // Tracing from 60: the first run, 1 s after success, shows
                                        // 59; the run at 60 s shows 0; the run at 61 s takes time
                                        // to -1, restores the button text, enables it and stops
                                        // posting.
                                        time--;
                                        if (time < 0) {
                                            dataBinding.tvSend.setText("获取验证码");
                                            dataBinding.tvSend.setEnabled(true);
                                            return;
                                        }
                                        dataBinding.tvSend.setText(time + "");

                                        handler.postDelayed(this, 1000);
                                    }
                                }, 1000);
                            }

                            @Override
                            public void onFail(BaseBean<String> failBean) {
                                ToastUtils.showShort(failBean.getMsg());
                                dataBinding.tvSend.setEnabled(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dataBinding.tvSend.setEnabled(true);
                            }
                        });
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            case R.id.iv_password:
                if (hide) {
                    hide = false;
                    // Shows the password as plain text and switches to the open-eye icon.
                    dataBinding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    dataBinding.ivPassword.setImageResource(R.mipmap.icon_login_open);
                } else {
                    hide = true;
                    // Masks the password again with the class and variation flags combined.
                    dataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    dataBinding.ivPassword.setImageResource(R.mipmap.show_password_nor);
                }
                // Puts the cursor back at the end of the text after the input type change.
                dataBinding.etPassword.setSelection(dataBinding.etPassword.length());
                break;
            // Leaves registration by closing this screen.
            case R.id.tv_login:
                finish();
                break;
        }
    }

    /**
     * The layout that BasicActivity binds to dataBinding.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_regist;
    }
}
