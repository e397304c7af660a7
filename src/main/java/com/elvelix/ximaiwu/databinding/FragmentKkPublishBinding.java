/*
 * Gives typed access to a refresh container and a list of the fragment_kk_publish layout, along
 * with factories that create it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal; the bind overloads take a root view already inflated. Overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. The protected constructor means instances come only from these factories, which
 * return the subclass that supplies both views.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentKkPublishBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView rvMain;

  /**
   * Receives both views from the subclass; _localFieldCount sets how many observable fields
   * ViewDataBinding tracks.
   */
  protected FragmentKkPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvMain = rvMain;
  }

  /**
   * attachToParent decides whether the root joins parent; if false, parent only affects layout
   * parameters and may be null.
   */
  @NonNull
  public static FragmentKkPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKkPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentKkPublishBinding>inflateInternal(inflater, R.layout.fragment_kk_publish, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, leaving the root detached.
   */
  @NonNull
  public static FragmentKkPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKkPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKkPublishBinding>inflateInternal(inflater, R.layout.fragment_kk_publish, null, false, component);
  }

  /**
   * view must be the root of a fragment_kk_publish layout for the cast in the two-argument
   * overload to succeed.
   */
  public static FragmentKkPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKkPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKkPublishBinding)bind(component, view, R.layout.fragment_kk_publish);
  }
}
