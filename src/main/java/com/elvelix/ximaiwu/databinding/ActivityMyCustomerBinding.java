/*
 * Declares final view handles for the activity_my_customer layout, including a SmartRefreshLayout
 * and a RecyclerView, along with static factories. The inflate overloads build a new tree, and the
 * bind overloads wrap an existing one. Overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated variants. Those variants pass the layout id to
 * ViewDataBinding, which builds the implementing binding.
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

public abstract class ActivityMyCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView rvMain;
  @NonNull
  public final TextView tvPersonNum;
  @NonNull
  public final TextView tvStatueBar;

  /**
   * Only subclasses call this, supplying views located in the layout in this parameter order.
   */
  protected ActivityMyCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, SmartRefreshLayout refreshLayout, RecyclerView rvMain, TextView tvPersonNum,
      TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.refreshLayout = refreshLayout;
    this.rvMain = rvMain;
    this.tvPersonNum = tvPersonNum;
    this.tvStatueBar = tvStatueBar;
  }

  @NonNull
  public static ActivityMyCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root joins parent only when attachToParent is true; otherwise parent only supplies
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id chooses both the XML and the binding built over it.
    return ViewDataBinding.<ActivityMyCustomerBinding>inflateInternal(inflater, R.layout.activity_my_customer, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMyCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the tree detached.
    return ViewDataBinding.<ActivityMyCustomerBinding>inflateInternal(inflater, R.layout.activity_my_customer, null, false, component);
  }

  public static ActivityMyCustomerBinding bind(@NonNull View view) {
    // Wraps a tree that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of activity_my_customer.
    return (ActivityMyCustomerBinding)bind(component, view, R.layout.activity_my_customer);
  }
}
