/*
 * Holds typed references to the five views of the activity_charge layout: a FrameLayout container,
 * a back ImageView and three TextViews. The static inflate overloads create a new tree from that
 * layout, and bind wraps an existing one. Each returns a concrete subclass that assigns the public
 * fields once. The overloads without a component forward to the @Deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

public abstract class ActivityChargeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMain;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView tvRecommond;
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final TextView tvVip;

  /**
   * Parameters follow alphabetical field order. tvRecommond, tvStatueBar and tvVip are all
   * TextView, so swapping two of them compiles but binds each field to the other's view.
   */
  protected ActivityChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMain, ImageView mBack, TextView tvRecommond, TextView tvStatueBar,
      TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.mBack = mBack;
    this.tvRecommond = tvRecommond;
    this.tvStatueBar = tvStatueBar;
    this.tvVip = tvVip;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; the caller picks only parent and attachment.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false uses parent only for the root's layout
    // parameters.
    return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root without parent-derived layout parameters.
    return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, null, false, component);
  }

  public static ActivityChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_charge; the cast narrows the base
    // result.
    return (ActivityChargeBinding)bind(component, view, R.layout.activity_charge);
  }
}
