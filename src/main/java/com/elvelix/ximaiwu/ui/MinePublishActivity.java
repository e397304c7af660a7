/*
 * Builds a screen of swipeable tabs, each holding a ListFragment created with its own integer
 * argument, and hooks the close button. BasicActivity calls init, initView and getContentView, and
 * the tab strip takes its titles from the shared pager adapter.
 */
package com.elvelix.ximaiwu.ui;

import android.view.View;

import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.adapter.BaseFragmentPagerAdapter;
import com.elvelix.ximaiwu.databinding.ActivityMinePublishBinding;
import com.elvelix.ximaiwu.fragment.ListFragment;

public class MinePublishActivity extends BasicActivity<ActivityMinePublishBinding> {
    public void click(View v) {
        if (v.getId() == R.id.m_back) {
            finish();
        }
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
    }

    @Override
    public void initView() {
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());
        dataBinding.vpHome.setAdapter(adapter);
        // The tab strip is bound while the adapter is still empty, so the tabs are created by the
        // notifyDataSetChanged call after every fragment has been added.
        dataBinding.tlHome.setupWithViewPager(dataBinding.vpHome);

        // Tabs appear in the order they are added, and each integer goes to its fragment as
        // written, so the numbers are not in tab order (the fourth tab gets 6 and the last gets
        // 3).
        adapter.addFragment(getString(R.string.all), ListFragment.newInstance(0));
        adapter.addFragment(getString(R.string.video), ListFragment.newInstance(1));
        adapter.addFragment(getString(R.string.group_booking), ListFragment.newInstance(2));
        adapter.addFragment(getString(R.string.business_opportunity), ListFragment.newInstance(6));
        adapter.addFragment(getString(R.string.exchange), ListFragment.newInstance(4));
        adapter.addFragment(getString(R.string.talents), ListFragment.newInstance(5));
        adapter.addFragment(getString(R.string.house_property), ListFragment.newInstance(3));
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_mine_publish;
    }

}
