/*
 * Hosts two fragments in one container and switches between them from two header tabs. Each switch
 * restyles both tabs and swaps visibility in a single transaction. The index field records which
 * fragment is showing, so a switch hides exactly that one before showing the chosen one.
 */
package com.elvelix.ximaiwu.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityFocusBinding;
import com.elvelix.ximaiwu.fragment.FocusMyFragement;
import com.elvelix.ximaiwu.fragment.FocusRecommendFragement;

import java.util.ArrayList;

/**
 * Follows: recommended accounts (index 0) and my follows (index 1), switched with hide and show.
 */
public class FocusActivity extends BasicActivity<ActivityFocusBinding> {

    /**
     * Built in the constructor so they exist before initView adds them. Their order fixes the
     * indexes that click uses.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Starts at 0, which matches initView leaving only the recommended fragment visible.
     */
    int index;

    public FocusActivity() {
        fragments.add(new FocusRecommendFragement());
        fragments.add(new FocusMyFragement());
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
    }

    @Override
    public void initView() {
        // One transaction adds "my" already hidden and then "recommend", so the first frame shows
        // only recommendations.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_main, fragments.get(1), "my").hide(fragments.get(1)).add(R.id.fl_main, fragments.get(0), "recommend").commit();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_focus;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_recommondz_focus:
                dataBinding.tvRecommondzFocus.setBackgroundResource(R.drawable.shape_right_kk);
                dataBinding.tvMyFocus.setBackgroundResource(R.color.transparent);
                dataBinding.tvRecommondzFocus.setTextColor(getResources().getColor(R.color.white));
                dataBinding.tvMyFocus.setTextColor(getResources().getColor(R.color.tab_kk));
                // Choosing the tab that is already shown hides and then shows the same fragment,
                // which leaves it visible.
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
