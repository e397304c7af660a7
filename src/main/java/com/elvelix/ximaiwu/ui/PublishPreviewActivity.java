/*
 * Base for the post preview screens: a subclass supplies the post type, its draft keys and the
 * layout, and this class handles publishing. The publish button sends every intent extra with save
 * 0, and the data of that response is shown as the cost in a confirm dialog. The dialog's OK
 * button sends the same extras again with save 1. On that second success the draft keys in the
 * "config" preferences are blanked, the server's message is toasted and the home screen opens.
 * ImageAdapter pages the preview images.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.databinding.DialogCommonBinding;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.widget.MyDialog;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * What the exchange, group-buy, house and video previews share. Publishing takes two requests:
 * save 0 returns the cost to confirm, save 1 publishes, clears the form's draft and returns home.
 */
public abstract class PublishPreviewActivity<B extends ViewDataBinding> extends BasicActivity<B> {
    /**
     * Post type sent as "type" on both requests.
     */
    private final String type;
    /**
     * Keys set to "" in the "config" preferences after a successful publish.
     */
    private final String[] draft;

    /**
     * @param type  the post type sent with the form's extras
     * @param draft the form's draft keys, emptied once the post is published
     */
    protected PublishPreviewActivity(String type, String[] draft) {
        this.type = type;
        this.draft = draft;
    }

    /**
     * The publish button: asks for the cost.
     */
    protected void publish() {
        upload(0);
    }

    /**
     * Changes the form's extras before they are sent; they go as given by default.
     */
    protected void fill(Map<String, String> map) {
    }

    /**
     * Sends every extra the form gave, with the post type and the step.
     */
    protected void upload(int save) {
        // A TreeMap keeps the keys sorted, so the JSON lists the fields in key order.
        Map<String, String> map = new TreeMap<>();
        Bundle extras = getIntent().getExtras();
        for (String key : extras.keySet()) {
            // Each non-null extra is turned into text with String.valueOf, so an int or boolean
            // extra goes as its text form, for example true becomes "true". Null extras are left
            // out of the body.
            if (extras.get(key) != null) map.put(key, String.valueOf(extras.get(key)));
        }
        // fill runs after the extras are copied and before type and save are set, so a subclass
        // can change or add form fields, but type and save always overwrite any key of the same
        // name.
        fill(map);
        map.put("type", type);
        map.put("save", String.valueOf(save));
        String json = CommonUtils.createJson(map);
        LogUtils.d("josn=" + json);
        RetrofitUtils.getInstance().createService(NewApiService.class).release(SPUtils.getHead(), CommonUtils.createBody(json))
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<String>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<String> response) {
                        // Step 0 is the cost query, and its data is the price to confirm; any
                        // other step is the real publish.
                        if (save == 0) {
                            showPayConfirmDialog(response.getData());
                        } else {
                            SharedPreferences.Editor editor = getSharedPreferences("config", MODE_PRIVATE).edit();
                            // Draft values are overwritten with "" rather than removed; commit
                            // writes them synchronously, so the blanking is done before
                            // MainActivity starts and this screen finishes.
                            for (String key : draft) editor.putString(key, "");
                            editor.commit();
                            ToastUtils.showShort(response.getData());
                            startActivity(new Intent(PublishPreviewActivity.this, MainActivity.class));
                            finish();
                        }
                    }
                });
    }

    /**
     * Called from the layout. Only back, which just finishes, and publish are handled; any other
     * id is ignored.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.tv_publish:
                publish();
                break;
        }
    }

    private void showPayConfirmDialog(String price) {
        new MyDialog<DialogCommonBinding>(mContext, R.layout.dialog_common) {
            @Override
            public void initDataBinding(DialogCommonBinding binding) {
                // The cost string from the save-0 response fills the total_consume_xidian format.
                binding.tvContent.setText(String.format(getString(R.string.total_consume_xidian), price));
                binding.tvTitle.setText(getString(R.string.attention));
                // OK sends the publish step. upload reads the extras from the intent again, so the
                // second request carries the same fields as the first.
                binding.tvOk.setOnClickListener(v -> {
                    upload(1);
                    dismiss();
                });
                binding.tvCancel.setOnClickListener(v -> dismiss());
            }
        }.show();
    }

    /**
     * One page per image; a tap opens the images full screen at that page.
     */
    public class ImageAdapter extends PagerAdapter {
        /**
         * Image URLs, one page each; a tap passes the whole list to DetailImageActivity.
         */
        ArrayList<String> mData;

        public ImageAdapter(ArrayList<String> data) {
            mData = data;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // matches a page to its key.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = new ImageView(PublishPreviewActivity.this);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // position is captured per page, so a tap on page 2 opens the viewer at index 2 of the
            // same list.
            view.setOnClickListener(v -> {
                Intent intent = new Intent(PublishPreviewActivity.this, DetailImageActivity.class);
                intent.putExtra("image", mData);
                intent.putExtra("position", position);
                intent.putExtra("has_video", false);
                startActivity(intent);
            });
            container.addView(view);
            ImageUtils.display(view, mData.get(position));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added for this page.
            container.removeView((View) object);
        }
    }
}
