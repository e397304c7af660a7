/*
 * Holds the eight views of the activity_set layout and offers static factories that inflate that
 * layout or bind a view already inflated from it. The views are a notice image, three LinearLayout
 * rows, the back image and three text views. The factories without a component pass
 * DataBindingUtil.getDefaultComponent to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_set. Every field
 * is final and comes only from the protected constructor, so a subclass must find each view and
 * pass it in alphabetical parameter order.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotice;
  @NonNull
  public final LinearLayout llClear;
  @NonNull
  public final LinearLayout llNotice;
  @NonNull
  public final LinearLayout llPassword;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView tvCancelled;
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount goes to the base class unchanged, and the eight views are stored exactly as
   * passed.
   */
  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotice, LinearLayout llClear, LinearLayout llNotice, LinearLayout llPassword,
      ImageView mBack, TextView tvCancelled, TextView tvStatueBar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotice = ivNotice;
    this.llClear = llClear;
    this.llNotice = llNotice;
    this.llPassword = llPassword;
    this.mBack = mBack;
    this.tvCancelled = tvCancelled;
    this.tvStatueBar = tvStatueBar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is supplied here, so this overload behaves like the four-argument
    // version.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is false, parent only provides the root's layout params and the caller
    // must add the root.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root is detached and has no container layout params.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper building the binding registered for activity_set from this
    // view.
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
