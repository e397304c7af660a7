/*
 * Switches between two fragments stacked in fl_main with a pair of toggle buttons, hiding one and
 * showing the other rather than replacing them. index records which fragment is visible, and each
 * toggle hides that one. After the activity is recreated, initView reuses the fragments the
 * manager restored by tag instead of adding new ones.
 */
package com.elvelix.ximaiwu.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityServerBinding;
import com.elvelix.ximaiwu.fragment.OrderFragement;
import com.elvelix.ximaiwu.fragment.ServerFragement;

import java.util.ArrayList;

public class ServerActivity extends BasicActivity<ActivityServerBinding> {

    /**
     * Position 0 is tagged "takepart" and position 1 "publish1"; click and index rely on this
     * order.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    // position of the fragment currently shown
    int index;

    /**
     * The fragments are created once per activity instance, so switching never recreates them.
     * After a recreation initView swaps in the copies the fragment manager restored.
     */
    public ServerActivity() {
        fragments.add(new ServerFragement());
        fragments.add(new OrderFragement());
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void init() {

        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
    }

    @Override
    public void initView() {
        // Restored copies take the places of the new fragments, and the tab they showed is
        // selected again, so index and the toggle match what is shown.
        if (getSupportFragmentManager().findFragmentByTag("takepart") != null) {
            fragments.set(0, getSupportFragmentManager().findFragmentByTag("takepart"));
            fragments.set(1, getSupportFragmentManager().findFragmentByTag("publish1"));
            if (fragments.get(0).isHidden()) click(dataBinding.tvMyFocus);
            return;
        }
        // Fragment 1 is added and hidden before fragment 0 is added, so fragment 0 shows first,
        // matching the default index of 0.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_main, fragments.get(1), "publish1").hide(fragments.get(1)).add(R.id.fl_main, fragments.get(0), "takepart").commit();
    }

    @Override
    public int getContentView() {

        return R.layout.activity_server;
    }

    /**
     * Each tab restyles both buttons, then hides the current fragment and shows its own in a
     * single transaction.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_recommondz_focus:
                dataBinding.tvRecommondzFocus.setBackgroundResource(R.drawable.shape_right_kk);
                dataBinding.tvMyFocus.setBackgroundResource(R.color.transparent);
                dataBinding.tvRecommondzFocus.setTextColor(getResources().getColor(R.color.white));
                dataBinding.tvMyFocus.setTextColor(getResources().getColor(R.color.tab_kk));
                // Example: while fragment 1 is showing (index 1), tapping this tab hides fragment
                // 1, shows fragment 0 and sets index to 0.
                getSupportFragmentManager().beginTransaction().hide(fragments.get(index)).show(fragments.get(0)).commit();
                index = 0;
                break;
            case R.id.tv_my_focus:
                dataBinding.tvRecommondzFocus.setBackgroundResource(R.color.transparent);
                dataBinding.tvMyFocus.setBackgroundResource(R.drawable.shape_left_kk);
                dataBinding.tvRecommondzFocus.setTextColor(getResources().getColor(R.color.tab_kk));
                dataBinding.tvMyFocus.setTextColor(getResources().getColor(R.color.white));
                getSupportFragmentManager().beginTransaction().hide(fragments.get(index)).show(fragments.get(1)).commit();
                index = 1;
                break;
            case R.id.m_back:
                finish();
                break;
        }
    }
}
