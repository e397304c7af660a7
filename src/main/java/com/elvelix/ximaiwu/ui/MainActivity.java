/*
 * Shows one fragment at a time in a shared container, driven by five bottom tab views. Only home
 * is added in initView. showTab hides the current fragment in the same transaction that brings in
 * the chosen one, then moves the highlight color and updates index.
 */
package com.elvelix.ximaiwu.ui;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityMainBinding;
import com.elvelix.ximaiwu.fragment.HomeFragment;
import com.elvelix.ximaiwu.fragment.HotRankFragment;
import com.elvelix.ximaiwu.fragment.KanKanFocusFragement;
import com.elvelix.ximaiwu.fragment.MineFragment;
import com.elvelix.ximaiwu.fragment.PublishFragment;

import java.util.ArrayList;

/**
 * The tab host. A tab's fragment is added the first time it is chosen and then only hidden and
 * shown, so each keeps its state (HomeFragment pauses its videos when hidden).
 */
public class MainActivity extends BasicActivity<ActivityMainBinding> {

    /**
     * In the order of the tabs: home, hot rank, publish, 看看, mine.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Kept in the same order as fragments, so a tab's array position is also its fragment's.
     */
    TextView[] tabs;
    /**
     * Position of the fragment that is currently visible and highlighted; it starts at home.
     */
    int index = 0;

    public MainActivity() {
        fragments.add(new HomeFragment());
        fragments.add(new HotRankFragment());
        fragments.add(new PublishFragment());
        fragments.add(new KanKanFocusFragement());
        fragments.add(new MineFragment());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
    }

    @Override
    public void initView() {
        tabs = new TextView[]{dataBinding.tvHome, dataBinding.tvHot, dataBinding.tvPublish, dataBinding.tvKk, dataBinding.tvMine};
        getSupportFragmentManager().beginTransaction().add(R.id.fl_main, fragments.get(0)).commit();
    }

    public void click(View view) {
        for (int i = 0; i < tabs.length; i++) {
            // Views are matched by identity against the tab array, so any other view is ignored.
            if (tabs[i] == view) showTab(i);
        }
    }

    private void showTab(int i) {
        // Reselecting the current tab returns early and leaves everything as it is.
        if (i == index) return;
        Fragment fragment = fragments.get(i);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().hide(fragments.get(index));
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_main, fragment);
        }
        transaction.commit();
        // The old tab goes back to tab_kk and the new one takes colorPrimary, then index moves to
        // the new tab.
        tabs[index].setTextColor(ContextCompat.getColor(this, R.color.tab_kk));
        tabs[i].setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        index = i;
    }
}
