/*
 * Exposes the views of the notices-list layout, including a RecyclerView, as public final fields
 * and offers static factories for the binding. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_social_notices, and the bind overloads
 * turn an already inflated view into this type. Those without a component use
 * DataBindingUtil.getDefaultComponent(). The four fields are set only in the protected constructor
 * that the generated subclass calls.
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

public abstract class ActivitySocialNoticesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvAdd;
  @NonNull
  public final TextView tvStatueBar;

  /**
   * The subclass supplies the views already found and cast; _localFieldCount is the number of
   * observable fields for the base class to track.
   */
  protected ActivitySocialNoticesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, RecyclerView recyclerView, TextView tvAdd, TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvStatueBar = tvStatueBar;
  }

  @NonNull
  public static ActivitySocialNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Target of the three-argument overload; a true attachToParent adds the root to parent.
   */
  @Deprecated
  @NonNull
  public static ActivitySocialNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialNoticesBinding>inflateInternal(inflater, R.layout.activity_social_notices, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySocialNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent is null and attaching is off, so the root comes back without a parent.
   */
  @Deprecated
  @NonNull
  public static ActivitySocialNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialNoticesBinding>inflateInternal(inflater, R.layout.activity_social_notices, null, false, component);
  }

  public static ActivitySocialNoticesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding for a view from this layout and casts it to this type.
   */
  @Deprecated
  public static ActivitySocialNoticesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySocialNoticesBinding)bind(component, view, R.layout.activity_social_notices);
  }
}
