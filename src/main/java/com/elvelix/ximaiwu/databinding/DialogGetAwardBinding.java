/*
 * Exposes one ImageView and one TextView of the get-award dialog layout as final fields. The
 * inflate overloads create R.layout.dialog_get_award, and the bind overloads wrap an existing view
 * from it. Both routes go through ViewDataBinding, which constructs the concrete subclass and
 * passes the looked-up views in. Overloads without a component use DataBindingUtil's default.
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

import com.elvelix.ximaiwu.R;

public abstract class DialogGetAwardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAll;
  @NonNull
  public final TextView tvLevel;

  /**
   * The ImageView comes first and the TextView second. A subclass must keep that order.
   */
  protected DialogGetAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAll, TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAll = ivAll;
    this.tvLevel = tvLevel;
  }

  @NonNull
  public static DialogGetAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. attachToParent decides whether the root is added to
    // parent or only sized for it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGetAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogGetAwardBinding>inflateInternal(inflater, R.layout.dialog_get_award, parent, attachToParent, component);
  }

  @NonNull
  public static DialogGetAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGetAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached for the caller to place.
    return ViewDataBinding.<DialogGetAwardBinding>inflateInternal(inflater, R.layout.dialog_get_award, null, false, component);
  }

  public static DialogGetAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_get_award. The base result is cast to this type.
    return (DialogGetAwardBinding)bind(component, view, R.layout.dialog_get_award);
  }
}
