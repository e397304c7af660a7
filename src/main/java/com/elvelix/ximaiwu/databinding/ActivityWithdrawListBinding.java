/*
 * Holds typed references to the four views of activity_withdraw_list, including a RecyclerView and
 * a SmartRefreshLayout, and provides the static factories that create the binding. Overloads
 * lacking a component take DataBindingUtil's default one and forward to the overloads that accept
 * it. Each path therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_withdraw_list. The fields are final and set by the protected constructor.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWithdrawListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final TextView tvStatueBar;

  /**
   * Arguments arrive in alphabetical field order, recyclerView before refreshLayout, and the
   * subclass must match that order when it casts its slots.
   */
  protected ActivityWithdrawListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvStatueBar = tvStatueBar;
  }

  @NonNull
  public static ActivityWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; otherwise parent, when non-null, only
    // supplies layout params.
    return ViewDataBinding.<ActivityWithdrawListBinding>inflateInternal(inflater, R.layout.activity_withdraw_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller gets a detached root view.
    return ViewDataBinding.<ActivityWithdrawListBinding>inflateInternal(inflater, R.layout.activity_withdraw_list, null, false, component);
  }

  /**
   * Binds to an existing view tree using the default component.
   */
  public static ActivityWithdrawListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawListBinding)bind(component, view, R.layout.activity_withdraw_list);
  }
}
