package com.elvelix.ximaiwu.fragment;

import androidx.databinding.ViewDataBinding;

import com.zenvabex.basiclibrary.basic.BasicFragment;
import com.elvelix.ximaiwu.R;

/**
 * The first tab of ServerActivity (服务), beside the order list; its layout holds no views.
 */
public class ServerFragement extends BasicFragment<ViewDataBinding> {

    @Override
    public int getContentView() {
        return R.layout.fragment_server;
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
    }
}
