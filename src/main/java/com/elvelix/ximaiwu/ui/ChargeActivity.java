/*
 * Hosts two top-up pages, a common one and a VIP one, in a single container and switches between
 * them from two tabs. initView adds both fragments once, with the common one shown. Each tab click
 * restyles both tabs, hides the fragment recorded in index, shows the one chosen and stores its
 * position in index.
 */
package com.elvelix.ximaiwu.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityChargeBinding;
import com.elvelix.ximaiwu.fragment.ChargeCommonFragement;
import com.elvelix.ximaiwu.fragment.ChargeVipFragement;

import java.util.ArrayList;

//充值
public class ChargeActivity extends BasicActivity<ActivityChargeBinding> {

    /**
     * Position 0 is the common fragment and position 1 is the VIP fragment; the tab handlers and
     * the index field rely on this order.
     */
    ArrayList<Fragment> fragments=new ArrayList<>();

    /**
     * The fragments are created once for each activity instance, before onCreate, so initView and
     * the tab clicks always refer to the same two objects.
     */
    public ChargeActivity(){
        fragments.add(new ChargeCommonFragement());
        fragments.add(new ChargeVipFragement());
    }
    /**
     * Position in fragments of the fragment now shown; it starts at 0, matching the one initView
     * leaves visible.
     */
    int index=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this,true);
        ScreentUtils.setStatueHeight(this,dataBinding.tvStatueBar);
    }

    @Override
    public void initView() {
        // Both fragments are added once, with VIP hidden, in place of any that a recreated activity
        // restored. Tab switches only change visibility, so each keeps its own state.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main,fragments.get(1),"publish1").hide(fragments.get(1))
                .add(R.id.fl_main,fragments.get(0),"takepart").commit();
    }

    public void click(View view) {
        switch (view.getId()){
            case R.id.m_back:
                finish();
                break;

            case R.id.tv_recommond:
                dataBinding.tvRecommond.setBackgroundResource(R.drawable.shape_right_kk);
                dataBinding.tvVip.setBackgroundResource(R.color.transparent);
                dataBinding.tvRecommond.setTextColor(getResources().getColor(R.color.white));
                dataBinding.tvVip.setTextColor(getResources().getColor(R.color.tab_kk));
                // The fragment being hidden is taken from index, not assumed, so the switch works
                // whichever tab was active before.
                getSupportFragmentManager().beginTransaction().hide(fragments.get(index)).show(fragments.get(0)).commit();
                index=0;
                break;

            case R.id.tv_vip:
                dataBinding.tvRecommond.setBackgroundResource(R.color.transparent);
                dataBinding.tvVip.setBackgroundResource(R.drawable.shape_left_kk);
                dataBinding.tvRecommond.setTextColor(getResources().getColor(R.color.tab_kk));
                dataBinding.tvVip.setTextColor(getResources().getColor(R.color.white));
                // The tab styles are mirrored here: the VIP tab gets the drawable and white text,
                // while the common tab turns transparent with the tab_kk colour.
                getSupportFragmentManager().beginTransaction().hide(fragments.get(index)).show(fragments.get(1)).commit();
                index=1;
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_charge;
    }
}
