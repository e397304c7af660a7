/*
 * Builds a user's page from two requests sent when the view is set up. One request fills the
 * profile header and the follow button. The other loads the first page of that user's posts into a
 * shared list. Pull-to-refresh resets the page to 1 and load-more advances it; both run the same
 * posts request, which clears the list only for page 1. The follow button sends one request and,
 * on success, flips the locally held follow flag instead of reloading the profile.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.FilmList;
import com.zenvabex.basiclibrary.newbean.UserInfo;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityFocusPersonBinding;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * A user's page: profile, follow / unfollow, and the user's public posts page by page. The user
 * id comes as the String extra "id".
 */
public class FocusPersonActivity extends BasicActivity<ActivityFocusPersonBinding> {
    /**
     * Holds all pages loaded so far. The whole list is handed to the adapter after each load.
     */
    private final ArrayList<FilmList.Film> list = new ArrayList<>();
    private MyRecyclerAdapter adapter;
    /**
     * Null until the profile request succeeds. click uses this to ignore the follow button until
     * then.
     */
    private UserInfo userInfo;
    /**
     * One-based page of posts to request next. Only the refresh and load-more listeners change it.
     */
    private int page = 1;

    /**
     * Puts the id in as a String, which initView, loadData and click read back with
     * getStringExtra.
     */
    public static void startActivity(Context context, String userId) {
        Intent intent = new Intent(context, FocusPersonActivity.class);
        intent.putExtra("id", userId);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_focus_person;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyRecyclerAdapter();
        adapter.setContext(this);
        dataBinding.rvMain.setAdapter(adapter);
        dataBinding.rvMain.addOnScrollListener(new MyOnScrollListener(this, adapter));
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadData();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadData();
        });
    }

    @Override
    public void initView() {
        Map<String, String> map = new TreeMap<>();
        map.put("user_id", getIntent().getStringExtra("id"));
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .userInfo(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map)))
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<UserInfo>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<UserInfo> bean) {
                        userInfo = bean.getData();
                        ImageUtils.displayRound(dataBinding.ivHead, userInfo.getAvatar());
                        dataBinding.tvName.setText(userInfo.getName());
                        dataBinding.tvAutograph.setText(userInfo.getAutograph());
                        dataBinding.tvFans.setText("粉丝 " + userInfo.getFans_count());
                        // An is_self of 1 hides the follow button. Otherwise the text reads 取消关注
                        // (unfollow) when is_concerns is 1 and 关注 (follow) otherwise.
                        dataBinding.tvFocus.setVisibility(userInfo.getIs_self() == 1 ? View.GONE : View.VISIBLE);
                        dataBinding.tvFocus.setText(userInfo.getIs_concerns() == 1 ? "取消关注" : "关注");
                    }
                });
        // The posts load starts alongside the profile request and does not wait for it.
        loadData();
    }

    private void loadData() {
        Map<String, String> map = new TreeMap<>();
        map.put("user_id", getIntent().getStringExtra("id"));
        map.put("page", String.valueOf(page));
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .userDynamic(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map)))
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<FilmList>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<FilmList> bean) {
                        // Page 1 starts a fresh list, so a refresh never keeps old posts; later
                        // pages are appended.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getData().getList());
                        adapter.notifyDataSetChanged(list);
                        // Both indicators are stopped on success and on failure, whichever gesture
                        // started the load.
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(BaseBean<FilmList> bean) {
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to the adapter, which also receives scroll events through
        // MyOnScrollListener.
        adapter.onPause();
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.tv_focus:
                // Taps are ignored until the profile is known, because the new state is computed
                // from userInfo.
                if (userInfo == null) return;
                Map<String, String> map = new TreeMap<>();
                map.put("user_id", getIntent().getStringExtra("id"));
                RetrofitUtils.getInstance().createService(NewApiService.class)
                        .concernsUser(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map)))
                        .compose(DefaultTransformer.create())
                        .subscribe(new DefaultObserver<String>(this, true) {
                            @Override
                            public void onSuccess(BaseBean<String> bean) {
                                // The local flag is flipped without re-reading the profile: 1 - 0
                                // gives 1 and 1 - 1 gives 0. The button text is then updated to
                                // match.
                                userInfo.setIs_concerns(1 - userInfo.getIs_concerns());
                                dataBinding.tvFocus.setText(userInfo.getIs_concerns() == 1 ? "取消关注" : "关注");
                            }
                        });
                break;
        }
    }
}
