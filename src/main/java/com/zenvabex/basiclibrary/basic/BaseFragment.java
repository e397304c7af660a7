/*
 * A fragment base that inflates a layout by resource id, then hands setup to subclasses through
 * init and initView, in that order. It implements BaseImpl by forwarding loading calls to the host
 * activity.
 */
package com.zenvabex.basiclibrary.basic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvabex.basiclibrary.http.BaseImpl;

/**
 * Fragment without data binding: init() and initView() run once the inflated view is in place,
 * so getView() and view lookups work in them.
 */
public abstract class BaseFragment extends Fragment implements BaseImpl {

    public abstract int getContentView();

    public abstract void init();

    public abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getContentView(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        initView();
    }

    @Override
    public void showLoading(String msg) {
        // Nothing is shown if the host activity does not implement BaseImpl, or if the fragment is
        // detached and getActivity() is null.
        if (getActivity() instanceof BaseImpl) ((BaseImpl) getActivity()).showLoading(msg);
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseImpl) ((BaseImpl) getActivity()).hideLoading();
    }
}
