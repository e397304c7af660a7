/*
 * Shows a publish menu whose items each open one of six publish screens. Taps only go through once
 * a stored header is present. init pads the status-bar spacer and registers this fragment as the
 * layout's click handler, so every item tap arrives in onClick.
 */
package com.elvelix.ximaiwu.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenvabex.basiclibrary.basic.BasicFragment;
import com.zenvabex.basiclibrary.basic.EventHandlers;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.FragmentPublishBinding;
import com.elvelix.ximaiwu.ui.PublishChangeActivity;
import com.elvelix.ximaiwu.ui.PublishFilmActivity;
import com.elvelix.ximaiwu.ui.PublishHouseActivity;
import com.elvelix.ximaiwu.ui.PublishJobActivity;
import com.elvelix.ximaiwu.ui.PublishPTActivity;
import com.elvelix.ximaiwu.ui.PublishServerActivity;
import com.elvelix.ximaiwu.utils.SPUtils;

public class PublishFragment extends BasicFragment<FragmentPublishBinding> implements EventHandlers {
    @Override
    public int getContentView() {
        return R.layout.fragment_publish;
    }

    @Override
    public void init() {
        // Sizes the spacer view to the device status-bar height so the content starts below it.
        ScreentUtils.setStatueHeight(getActivity(),dataBinding.tvStatueBar);

        // The layout's bound handler is this fragment, so item clicks declared in the layout call
        // onClick below.
        dataBinding.setHandler(this);

    }

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View view) {
        // An empty stored header means the user is not logged in, so a "please log in" toast is
        // shown and no screen is opened.
        if (TextUtils.isEmpty(SPUtils.getHead())){
            ToastUtils.showShort("请先登录");
            return;
        }
        // Each known item id opens its own activity; any other id does nothing.
        switch (view.getId()){
            case R.id.ll_publish_change:
                startActivity(new Intent(getContext(), PublishChangeActivity.class));

                break;
            case R.id.ll_publish_film:
                startActivity(new Intent(getContext(), PublishFilmActivity.class));
                break;
            case R.id.ll_publish_house:
                startActivity(new Intent(getContext(), PublishHouseActivity.class));

                break;
            case R.id.ll_publish_job:
                startActivity(new Intent(getContext(), PublishJobActivity.class));

                break;
            case R.id.ll_publish_pt:
                startActivity(new Intent(getContext(), PublishPTActivity.class));

                break;
            case R.id.ll_publish_server:
                startActivity(new Intent(getContext(), PublishServerActivity.class));

                break;
        }
    }
}
