/*
 * Form that either creates a community notice or updates an existing one, chosen by the id extra
 * read in initView. startActivity packs the module ids and, for an existing notice, its id, title
 * and content, and initView fills the heading and fields from them. submit sends the trimmed title
 * and content to the add or the edit endpoint. On success it toasts the server's message and
 * finishes.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.bean.SocialNoticeBean;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivitySocialNoticeEditBinding;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

/**
 * Publishes a community notice to the given modules in the current city, or, given a notice,
 * edits its title and content.
 */
public class SocialNoticeEditActivity extends BasicActivity<ActivitySocialNoticeEditBinding> {
    /**
     * Id of the notice being edited; 0 means a new notice.
     */
    private int mId;

    public static void startActivity(Context context, String moduleIds, SocialNoticeBean bean) {
        Intent intent = new Intent(context, SocialNoticeEditActivity.class);
        intent.putExtra("ids", moduleIds);
        // With no bean, only the module ids go in and the screen opens in create mode.
        if (bean != null) {
            intent.putExtra("id", bean.getId());
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("content", bean.getContent());
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_social_notice_edit;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
    }

    @Override
    public void initView() {
        mId = getIntent().getIntExtra("id", 0);
        // An id of 0 shows the publish heading, and any other id shows the edit heading. In create
        // mode the title and content extras are absent, so both fields start empty.
        dataBinding.tvTitle.setText(mId == 0 ? "发布公告" : "修改公告");
        dataBinding.etTitle.setText(getIntent().getStringExtra("title"));
        dataBinding.etContent.setText(getIntent().getStringExtra("content"));
    }

    public void click(View view) {
        int id = view.getId();
        if (id == R.id.m_back) {
            finish();
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    private void submit() {
        Map<String, String> map = new TreeMap<>();
        // Surrounding whitespace is trimmed from both fields before they are sent.
        map.put("title", dataBinding.etTitle.getText().toString().trim());
        map.put("content", dataBinding.etContent.getText().toString().trim());
        // A new notice goes to the modules in "ids" for the stored current city; an edit sends the
        // id with the text instead.
        if (mId == 0) {
            map.put("module_id", getIntent().getStringExtra("ids"));
            map.put("area_name", SPUtils.getCurrentCity());
        } else {
            map.put("id", String.valueOf(mId));
        }
        RequestBody body = CommonUtils.createBody(CommonUtils.createJson(map));
        NewApiService service = RetrofitUtils.getInstance().createService(NewApiService.class);
        (mId == 0 ? service.addSocialNotice(SPUtils.getHead(), body) : service.editSocialNotice(SPUtils.getHead(), body))
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<String>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        ToastUtils.showShort(bean.getData());
                        // Finishing returns to the previous screen; SocialNoticeDetailActivity
                        // reloads on resume, so an edit made from there shows at once.
                        finish();
                    }
                });
    }
}
