/*
 * Declares typed handles for four views of the activity_demand_list layout, including a
 * SmartRefreshLayout from the scwang refresh library. It also provides the static inflate and bind
 * entry points. Each overload without a component supplies DataBindingUtil's default component and
 * forwards to its deprecated twin. That twin calls ViewDataBinding with
 * R.layout.activity_demand_list.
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

public abstract class ActivityDemandListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView rvMain;
  @NonNull
  public final TextView tvStatueBar;

  /**
   * Stores the ImageView, the refresh layout, the RecyclerView and the TextView that a subclass
   * located, after the base class records the component, the root and the local field count.
   */
  protected ActivityDemandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, SmartRefreshLayout refreshLayout, RecyclerView rvMain, TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.refreshLayout = refreshLayout;
    this.rvMain = rvMain;
    this.tvStatueBar = tvStatueBar;
  }

  @NonNull
  public static ActivityDemandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDemandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_demand_list; attachToParent decides whether the root is added to parent or
    // only takes its layout parameters.
    return ViewDataBinding.<ActivityDemandListBinding>inflateInternal(inflater, R.layout.activity_demand_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDemandListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDemandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the root without attaching it or taking parent layout
    // parameters.
    return ViewDataBinding.<ActivityDemandListBinding>inflateInternal(inflater, R.layout.activity_demand_list, null, false, component);
  }

  public static ActivityDemandListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDemandListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_demand_list and casts the result to this type.
    return (ActivityDemandListBinding)bind(component, view, R.layout.activity_demand_list);
  }
}
