/*
 * Lets the user enter a certificate number and attach photos, then uploads each photo to Qiniu
 * storage. It returns the number, a JSON array of image URLs and the photo list to the calling
 * screen. A number and photos passed in at launch are shown again for editing. Photos picked in
 * the album come back through onActivityResult under request code 1000, and the adapter is given
 * the same 1000 as its type. Submitting requires a login token, a non-empty number and at least
 * one photo. The result is sent back only after an upload callback has succeeded for every photo.
 */
package com.elvelix.ximaiwu.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.utils.StringUtils;
import com.google.gson.Gson;
import com.elvelix.ximaiwu.MyApplication;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityUploadCertificateBinding;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UploadCertificateActivity extends BasicActivity<ActivityUploadCertificateBinding> {

    /**
     * The id and the photo list are added only when non-empty, so initView gets null for any that
     * were left out.
     */
    public static void startActivityForResult(Activity activity, String id, List<Photo> list, int request) {
        Intent intent = new Intent(activity, UploadCertificateActivity.class);

        if (StringUtils.isNotEmptyString(id)) {
            intent.putExtra("extra_id", id);
        }
        if (list != null && !list.isEmpty()) {
            intent.putParcelableArrayListExtra("extra_list", (ArrayList<? extends Parcelable>) list);
        }
        activity.startActivityForResult(intent, request);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_upload_certificate;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
    }

    /**
     * Its list field is read directly in onClick, both to validate the photos and to return them.
     */
    private ImageAdapter imageAdapter;

    @Override
    public void initView() {
        Intent intent = getIntent();
        // 读取回显的证件号
        String certId = intent.getStringExtra("extra_id");
        if (StringUtils.isNotEmptyString(certId)) {
            dataBinding.etId.setText(certId);
        }
        // 读取回显的证件照片
        List<Photo> list = intent.getParcelableArrayListExtra("extra_list");

        imageAdapter = new ImageAdapter(this);
        // 1000 matches the requestCode that onActivityResult accepts.
        imageAdapter.setType(1000);
        dataBinding.recyclerView.setAdapter(imageAdapter);

        if (list != null && !list.isEmpty()) {
            imageAdapter.addItems((ArrayList<Photo>) list);
        }
    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.m_back:
                finish();
                break;
            case R.id.tv_submit:
                // An empty head token means the user is not logged in. The login screen is started
                // from the application context, which is why it needs FLAG_ACTIVITY_NEW_TASK.
                if (TextUtils.isEmpty(SPUtils.getHead())) {
                    ToastUtils.showShort(R.string.please_login);
                    Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getInstance().startActivity(intent);
                    return;
                }

                String certId = dataBinding.etId.getText().toString();
                if (TextUtils.isEmpty(certId)) {
                    ToastUtils.showShort(R.string.please_input_certificate_id);
                    return;
                }

                if (imageAdapter.list.size() == 0) {
                    ToastUtils.showShort(R.string.please_upload_certificate_picture);
                    return;
                }

                // The photo count is kept so callbacks can tell when every upload has come back.
                final int size = imageAdapter.list.size();
                final List<String> list = new ArrayList<>();

                for (int i = 0; i < size; i++) {
                    // Each photo gets the key "test" plus the current millis plus its index, so
                    // two photos in the same millisecond T get testT0 and testT1. The upload
                    // options only log progress, and their cancel check always returns false.
                    Photo photo = imageAdapter.list.get(i);
                    // 上传到七牛
                    MyApplication.getInstance().uploadManager.put(photo.path, "test" + System.currentTimeMillis() + i, SPUtils.getQiNiuKey(),
                            (k, info, response) -> {
                                LogUtil.i(k + ",\r\n " + info + ",\r\n " + response);
                                // A failed upload adds no URL, so no result is returned.
                                if (info.statusCode != 200) {
                                    ToastUtils.showShort("上传图片失败");
                                    return;
                                }
                                // A URL is the image host followed by the upload key. URLs are
                                // added in the order uploads finish, not the order of the photos.
                                list.add(ImageUtils.host_image + k);

                                // With 3 photos, the third successful callback brings the count to
                                // 3 and triggers the result.
                                if (list.size() == size){
                                    // 所有照片全部上传成功，回调到上个界面
                                    Intent intent = new Intent();
                                    intent.putExtra("extra_id", certId);
                                    // The URLs are sent as one JSON array string.
                                    intent.putExtra("extra_image", new Gson().toJson(list));
                                    // The photo objects go back so the caller can pass them in
                                    // again as extra_list for editing.
                                    intent.putParcelableArrayListExtra("extra_list", imageAdapter.list);
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                }
                            },
                            new UploadOptions(new HashMap<>(), null, false
                                    , (k, p) -> LogUtil.i(k + ": " + p)
                                    , () -> false));

                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photos under EasyPhotos.RESULT_PHOTOS are appended to those already shown, not swapped in
        // for them.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            // Reads the picked photos under the EasyPhotos result key.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            imageAdapter.addItems(resultPhotos);
        }
    }
}
