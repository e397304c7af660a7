/*
 * Provides the main layout's binding: a FrameLayout field flMain and five TextView fields, each
 * final and set once by the protected constructor. Callers get an instance through inflate, which
 * builds views from R.layout.activity_main, or through bind, which wraps a view already built from
 * it. The public overloads without a component fill in DataBindingUtil's default, then call the
 * deprecated forms that reach the base class helpers.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMain;
  @NonNull
  public final TextView tvHome;
  @NonNull
  public final TextView tvHot;
  @NonNull
  public final TextView tvKk;
  @NonNull
  public final TextView tvMine;
  @NonNull
  public final TextView tvPublish;

  /**
   * The subclass passes 0 local fields and the views in field order, e.g. tvKk before tvMine,
   * whatever their order in the layout.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMain, TextView tvHome, TextView tvHot, TextView tvKk, TextView tvMine, TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.tvHome = tvHome;
    this.tvHot = tvHot;
    this.tvKk = tvKk;
    this.tvMine = tvMine;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only lends its layout parameters to the new root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached and has no parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
