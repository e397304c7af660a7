/*
 * Shows one community notice, fetched by its int id extra, and offers an edit link to its author.
 * The notice is reloaded on each resume and kept in mNotice, which the edit click hands to
 * SocialNoticeEditActivity. The edit link shows only when the server marks the notice as the
 * user's own and the isFromDialog extra is false.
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
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivitySocialNoticeDetailBinding;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * One community notice. Its author, when not come from the community dialog, may edit it.
 */
public class SocialNoticeDetailActivity extends BasicActivity<ActivitySocialNoticeDetailBinding> {
    /**
     * Last loaded notice; null until the first detail response arrives.
     */
    private SocialNoticeBean mNotice;

    /**
     * Starts the screen for the notice with this id. Passing isFromDialog as true hides the edit
     * link even for the author.
     */
    public static void startActivity(Context context, int id, boolean isFromDialog) {
        Intent intent = new Intent(context, SocialNoticeDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isFromDialog", isFromDialog);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_social_notice_detail;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
    }

    @Override
    public void initView() {
    }

    /**
     * Reloads on every resume, so an edit shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Map<String, String> map = new TreeMap<>();
        // A missing id extra is sent as "0".
        map.put("id", String.valueOf(getIntent().getIntExtra("id", 0)));
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .socialNoticeDetail(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map)))
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<SocialNoticeBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<SocialNoticeBean> bean) {
                        mNotice = bean.getData();
                        dataBinding.tvTitle.setText(mNotice.getTitle());
                        dataBinding.tvTime.setText(mNotice.getCreate_time());
                        dataBinding.tvContent.setText(mNotice.getContent());
                        // is_self must equal exactly 1. isFromDialog defaults to false, so a start
                        // without that extra still allows editing.
                        boolean canEdit = mNotice.getIs_self() == 1 && !getIntent().getBooleanExtra("isFromDialog", false);
                        dataBinding.tvEdit.setVisibility(canEdit ? View.VISIBLE : View.GONE);
                    }
                });
    }

    public void click(View view) {
        int id = view.getId();
        if (id == R.id.m_back) {
            finish();
        } else if (id == R.id.tv_edit) {
            // No module ids are passed, because with a notice given the edit screen sends the
            // notice's id instead.
            SocialNoticeEditActivity.startActivity(this, null, mNotice);
        }
    }
}
