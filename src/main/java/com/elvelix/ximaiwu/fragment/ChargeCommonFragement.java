/*
 * Fragment that only supplies its layout, fragment_charge_comment; init and initView are empty, so
 * it shows that layout as is, with no data loading or listeners.
 */
package com.elvelix.ximaiwu.fragment;

import com.zenvabex.basiclibrary.basic.BasicFragment;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.FragmentChargeCommentBinding;

public class ChargeCommonFragement extends BasicFragment<FragmentChargeCommentBinding> {
    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_charge_comment;
    }
}
