/*
 * A fragment base that inflates a data-bound layout in onCreateView. In onViewCreated it registers
 * with EventBus and calls init and initView. Registration is undone in onDestroyView, so events
 * arrive only while the view exists. Loading calls are forwarded to a host activity that
 * implements BaseImpl.
 */
package com.zenvabex.basiclibrary.basic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.zenvabex.basiclibrary.http.BaseImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds getContentView() and runs init() and initView() each time the view is created. The
 * fragment receives EventBus events while its view exists. Loading is shown by the host activity.
 */
public abstract class BasicFragment<B extends ViewDataBinding> extends Fragment implements BaseImpl {
    protected B dataBinding;

    public abstract int getContentView();

    public abstract void init();

    public abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new binding is made each time the view is created, replacing the previous one.
        dataBinding = DataBindingUtil.inflate(inflater, getContentView(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws on registering the same subscriber twice, and this check guards against
        // repeated onViewCreated calls.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        init();
        initView();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * An empty hook that subclasses may override.
     */
    public void reload() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    @Override
    public void showLoading(String msg) {
        if (getActivity() instanceof BaseImpl) ((BaseImpl) getActivity()).showLoading(msg);
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseImpl) ((BaseImpl) getActivity()).hideLoading();
    }
}
