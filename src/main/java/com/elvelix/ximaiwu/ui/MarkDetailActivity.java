/*
 * Shows one comment of a post with its replies, a like count and a reply box. The post's comments
 * are fetched page by page, so loadData walks the pages from 1 until it finds the entry whose id
 * matches commentId. show then fills the header and hands the replies to the adapter. Liking and
 * replying both post to the server and, on success, restart the search from page 1, so counts and
 * replies are read back from the server rather than patched locally. commentId and dynamicId are
 * read once in init and used by every request afterwards.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.bean.MarkNum;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.DetailComment;
import com.zenvabex.basiclibrary.utils.KeyboardUtil;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityMarkDetailBinding;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * One comment of a post with its replies. The comment is found in the post's comment pages; the
 * reply box answers it, and its like toggles.
 */
public class MarkDetailActivity extends BasicActivity<ActivityMarkDetailBinding> {
    /**
     * Read once in init. loadData compares each fetched comment's id against it to find the one to
     * show.
     */
    private int commentId;
    private int dynamicId;
    private BaseQuickAdapter<DetailComment, BaseViewHolder> mAdapter;

    /**
     * userId is not kept in a field; click reads it back from the intent when the avatar is
     * tapped.
     */
    public static void startActivity(Context context, int commentId, int dynamicId, int userId) {
        Intent intent = new Intent(context, MarkDetailActivity.class);
        intent.putExtra("comment_id", commentId);
        intent.putExtra("dynamic_id", dynamicId);
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_mark_detail;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        commentId = getIntent().getIntExtra("comment_id", 0);
        dynamicId = getIntent().getIntExtra("dynamic_id", 0);
        // Each reply row shows "name：content", joined with a full-width colon, with its creation
        // time in the second text view.
        mAdapter = new BaseQuickAdapter<DetailComment, BaseViewHolder>(R.layout.layout_text_time) {
            @Override
            protected void convert(BaseViewHolder helper, DetailComment item) {
                helper.setText(R.id.text, item.getName() + "：" + item.getContent());
                helper.setText(R.id.text_time, item.getCreate_time());
            }
        };
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(dataBinding.rvMain);
    }

    @Override
    public void initView() {
        // The search starts at page 1, and show runs only once the matching comment has been
        // found.
        loadData(1);
    }

    /**
     * Looks for the comment page by page; a page without it and not empty leads to the next one.
     */
    private void loadData(int page) {
        // The first request carries id=dynamicId and page=1, and each miss asks for the next page.
        // For example, a comment on page 3 takes three requests before it is shown.
        Map<String, String> map = new TreeMap<>();
        map.put("id", dynamicId + "");
        map.put("page", page + "");
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .detailComment(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map)))
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<DetailComment>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<ArrayList<DetailComment>> bean) {
                        // The return on the first match stops both the loop and any further
                        // paging.
                        for (DetailComment comment : bean.getData()) {
                            if (comment.getId() == commentId) {
                                show(comment);
                                return;
                            }
                        }
                        // Only an empty page ends the search as not found, with a toast and
                        // finish. A non-empty page without the comment leads to another request.
                        if (bean.getData().isEmpty()) {
                            ToastUtils.showShort("评论不存在");
                            finish();
                        } else {
                            loadData(page + 1);
                        }
                    }
                });
    }

    /**
     * Fills the header from the found comment. is_dianzan 1 picks the filled like icon; any other
     * value picks the outline one.
     */
    private void show(DetailComment comment) {
        ImageUtils.displayRound(dataBinding.ivHead, comment.getAvatar());
        dataBinding.tvName.setText(comment.getName());
        dataBinding.tvTime.setText(comment.getCreate_time());
        dataBinding.tvContent.setText(comment.getContent());
        dataBinding.tvLike.setText(String.valueOf(comment.getAppreciate_count()));
        dataBinding.tvLike.setCompoundDrawablesWithIntrinsicBounds(comment.getIs_dianzan() == 1 ? R.mipmap.ic_stroke_like_pro : R.mipmap.ic_stroke_like_nor, 0, 0, 0);
        // A null reply list is turned into an empty list, so setNewData always gets a list.
        mAdapter.setNewData(comment.getComment() == null ? new ArrayList<>() : comment.getComment());
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.iv_head:
                // Opens the profile from the "user_id" extra, passed as a string; it is "0" when
                // the opener gave none.
                FocusPersonActivity.startActivity(this, getIntent().getIntExtra("user_id", 0) + "");
                break;
            // The same call is made whether the comment is liked or not; nothing local tracks the
            // state. The reload from page 1 shows the count and icon the server returns.
            case R.id.tv_like: {
                Map<String, String> map = new TreeMap<>();
                map.put("id", dynamicId + "");
                map.put("comment_id", commentId + "");
                RetrofitUtils.getInstance().createService(NewApiService.class)
                        .dynamciDianzan(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map)))
                        .compose(DefaultTransformer.create())
                        .subscribe(new DefaultObserver<String>(this, false) {
                            @Override
                            public void onSuccess(BaseBean<String> bean) {
                                loadData(1);
                            }
                        });
                break;
            }
            case R.id.tv_mark: {
                Map<String, String> map = new TreeMap<>();
                map.put("dynamic_id", dynamicId + "");
                map.put("comment_id", commentId + "");
                // Carrying comment_id along with dynamic_id sends the text to the same comment
                // endpoint as MarkActivity, tied to this comment.
                map.put("content", dataBinding.etMark.getText().toString());
                RetrofitUtils.getInstance().createService(NewApiService.class)
                        .comment(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map)))
                        .compose(DefaultTransformer.create())
                        .subscribe(new DefaultObserver<MarkNum>(this, true) {
                            @Override
                            public void onSuccess(BaseBean<MarkNum> bean) {
                                // The box is cleared and the keyboard hidden only on success, so a
                                // failed send keeps the typed text.
                                dataBinding.etMark.setText("");
                                KeyboardUtil.hideInput(MarkDetailActivity.this);
                                loadData(1);
                            }
                        });
                break;
            }
        }
    }
}
