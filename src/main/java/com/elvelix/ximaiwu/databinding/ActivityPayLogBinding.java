/*
 * Declares typed handles for the views of activity_pay_log: a back ImageView, a
 * SmartRefreshLayout, a RecyclerView and two TextViews for the status bar and the title. The
 * protected constructor stores these in final fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_pay_log, and bind attaches to a view that
 * is already inflated. ActivityPayLogBindingImpl supplies the views from its mapped slots.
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

public abstract class ActivityPayLogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView rvMain;
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final TextView tvTitle;

  /**
   * The five views are assigned once in constructor order. ActivityPayLogBindingImpl passes 0 as
   * _localFieldCount, so the base class tracks no observable fields.
   */
  protected ActivityPayLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, SmartRefreshLayout refreshLayout, RecyclerView rvMain, TextView tvStatueBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.refreshLayout = refreshLayout;
    this.rvMain = rvMain;
    this.tvStatueBar = tvStatueBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPayLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent is used for the root's layout params. attachToParent decides whether the root is also
    // added to parent, following LayoutInflater.
    return ViewDataBinding.<ActivityPayLogBinding>inflateInternal(inflater, R.layout.activity_pay_log, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPayLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<ActivityPayLogBinding>inflateInternal(inflater, R.layout.activity_pay_log, null, false, component);
  }

  public static ActivityPayLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_pay_log. The cast assumes
    // the binding created for that layout is this type.
    return (ActivityPayLogBinding)bind(component, view, R.layout.activity_pay_log);
  }
}
