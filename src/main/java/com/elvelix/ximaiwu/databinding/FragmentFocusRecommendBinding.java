/*
 * Holds typed references to the refresh layout, list and phone-friend text view of the
 * fragment_focus_recommend layout, plus one bindable click listener. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id,
 * and the short forms supply DataBindingUtil's default component. The concrete subclass implements
 * setListener and decides when the listener reaches a view. This class only keeps the value in
 * mListener for getListener to return.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFocusRecommendBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView rvMain;
  @NonNull
  public final TextView tvPhoneFriend;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass resolves the three views from its mapped view array and passes them in already
   * cast; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentFocusRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvMain, TextView tvPhoneFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvMain = rvMain;
    this.tvPhoneFriend = tvPhoneFriend;
  }

  /**
   * Abstract so the implementation can also mark the value dirty and schedule a rebind, rather
   * than only storing it.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentFocusRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; the deprecated four-argument overload accepts an explicit one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFocusRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, a non-null parent still supplies layout params but the root is
    // returned unattached.
    return ViewDataBinding.<FragmentFocusRecommendBinding>inflateInternal(inflater, R.layout.fragment_focus_recommend, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFocusRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFocusRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no parent-derived layout params and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentFocusRecommendBinding>inflateInternal(inflater, R.layout.fragment_focus_recommend, null, false, component);
  }

  public static FragmentFocusRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFocusRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for the view, so the view should be the
    // root of a fragment_focus_recommend inflation.
    return (FragmentFocusRecommendBinding)bind(component, view, R.layout.fragment_focus_recommend);
  }
}
