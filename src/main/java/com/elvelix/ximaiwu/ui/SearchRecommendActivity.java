/*
 * Shows results for the term passed in the "content" extra. init writes the term through
 * SPUtils.putSearch and putHistory, and putHistory feeds the store that SearchHistoryActivity
 * reads on resume. init also posts a type-3 MessageEvent on the default EventBus. initView builds
 * an eight-tab pager whose fragments each receive their tab index.
 */
package com.elvelix.ximaiwu.ui;

import android.view.View;

import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.basic.MessageEvent;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.adapter.BaseFragmentPagerAdapter;
import com.elvelix.ximaiwu.databinding.ActivitySearchRecommentBinding;
import com.elvelix.ximaiwu.fragment.SearchRecommendFragment;
import com.elvelix.ximaiwu.fragment.SearchShopFragment;
import com.elvelix.ximaiwu.fragment.SearchUserFragment;
import com.elvelix.ximaiwu.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class SearchRecommendActivity extends BasicActivity<ActivitySearchRecommentBinding> {

    @Override
    public void init() {

        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        MessageEvent event = new MessageEvent();
        event.type = 3;
        // A missing extra is concatenated as the text null before the suffix.
        dataBinding.etContent.setText(getIntent().getStringExtra("content")+"的搜索结果");
        SPUtils.putSearch(getIntent().getStringExtra("content"));
        SPUtils.putHistory(getIntent().getStringExtra("content"));
        EventBus.getDefault().post(event);
    }

    @Override
    public void initView() {

        BaseFragmentPagerAdapter mAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());

        // Indexes 0 to 7 follow tab order: tab 1 uses SearchUserFragment, tab 7 uses
        // SearchShopFragment, and the rest use SearchRecommendFragment.
        mAdapter.addFragment("综合", SearchRecommendFragment.newInstance(0));
        mAdapter.addFragment("用户", SearchUserFragment.newInstance(1));
        mAdapter.addFragment(getString(R.string.video), SearchRecommendFragment.newInstance(2));
        mAdapter.addFragment(getString(R.string.group_booking), SearchRecommendFragment.newInstance(3));
        mAdapter.addFragment(getString(R.string.house_property), SearchRecommendFragment.newInstance(4));
        mAdapter.addFragment(getString(R.string.exchange), SearchRecommendFragment.newInstance(5));
        mAdapter.addFragment(getString(R.string.talents), SearchRecommendFragment.newInstance(6));
        mAdapter.addFragment(getString(R.string.business_opportunity), SearchShopFragment.newInstance(7));
        dataBinding.vpHome.setAdapter(mAdapter);
        // TabLayout takes its labels from the adapter's page titles and follows page swipes.
        dataBinding.tlHome.setupWithViewPager(dataBinding.vpHome);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_search_recomment;
    }

    /**
     * Only the back arrow is handled.
     */
    public void click(View view) {
        switch (view.getId()) {
           case R.id.m_back:
                finish();
                break;
        }
    }
}
