/*
 * Hosts two fragments in one container and switches between them by hiding one and showing the
 * other. Hiding does not remove them, so each keeps its views while hidden. Both fragments are
 * created in the constructor and added once in initView, with the second hidden. showTab then
 * swaps them and restyles the two tab labels, and index records which fragment is shown.
 */
package com.elvelix.ximaiwu.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityMenberCerterBinding;
import com.elvelix.ximaiwu.fragment.MenberCommenFragement;
import com.elvelix.ximaiwu.fragment.MenberPlusFragement;

import java.util.ArrayList;

/**
 * Member centre: the common member page (points, ranks, exchange) and the plus page as two tabs.
 */
public class MenberCerterActivity extends BasicActivity<ActivityMenberCerterBinding> {

    /**
     * Index 0 is the common page, 1 the plus page.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the visible fragment. It starts at 0 because initView leaves the first fragment
     * shown.
     */
    int index = 0;

    /**
     * The fragments are created with the activity itself, before any view exists, so each activity
     * instance has its own pair.
     */
    public MenberCerterActivity() {
        fragments.add(new MenberCommenFragement());
        fragments.add(new MenberPlusFragement());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_menber_certer;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
    }

    @Override
    public void initView() {
        // The plus page is added first and hidden; the common page is added last and left visible,
        // matching index 0.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_main, fragments.get(1)).hide(fragments.get(1))
                .add(R.id.fl_main, fragments.get(0)).commit();
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.tv_common:
                showTab(0);
                break;
            case R.id.tv_plus:
                showTab(1);
                break;
        }
    }

    /**
     * Hides the fragment at index and shows the one at i. Tapping the current tab hides and then
     * shows the same fragment in one transaction, which leaves it shown.
     */
    private void showTab(int i) {
        // The two labels use mirrored shapes: a right shape for the common tab and a left shape
        // for the plus tab. The inactive label gets a transparent background.
        dataBinding.tvCommon.setBackgroundResource(i == 0 ? R.drawable.shape_right_kk : R.color.transparent);
        dataBinding.tvPlus.setBackgroundResource(i == 1 ? R.drawable.shape_left_kk : R.color.transparent);
        dataBinding.tvCommon.setTextColor(getResources().getColor(i == 0 ? R.color.white : R.color.tab_kk));
        dataBinding.tvPlus.setTextColor(getResources().getColor(i == 1 ? R.color.white : R.color.tab_kk));
        getSupportFragmentManager().beginTransaction().hide(fragments.get(index)).show(fragments.get(i)).commit();
        index = i;
    }
}
