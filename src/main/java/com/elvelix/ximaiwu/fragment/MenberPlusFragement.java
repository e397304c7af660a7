/*
 * Plus-membership screen that only supplies its layout, fragment_member_plus; initView and init do
 * no setup, so no data or handlers are bound.
 */
package com.elvelix.ximaiwu.fragment;

import com.zenvabex.basiclibrary.basic.BasicFragment;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.FragmentMemberPlusBinding;

public class MenberPlusFragement extends BasicFragment<FragmentMemberPlusBinding> {


    @Override
    public int getContentView() {
        return R.layout.fragment_member_plus;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {

    }
}
