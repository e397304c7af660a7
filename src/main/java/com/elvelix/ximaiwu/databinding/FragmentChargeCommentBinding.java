/*
 * Inflates and binds the fragment_charge_comment layout. The layout has no views with IDs, so the
 * binding exposes no view fields and is useful mainly for its root. Inflate overloads route to
 * inflateInternal with this layout ID. Bind overloads wrap an existing view. Overloads without a
 * component use the default component from DataBindingUtil.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

public abstract class FragmentChargeCommentBinding extends ViewDataBinding {

  /**
   * The subclass calls this constructor with a local field count of 0.
   */
  protected FragmentChargeCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentChargeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only shapes the root's layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChargeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Variant with an explicit component; other overloads call it.
    return ViewDataBinding.<FragmentChargeCommentBinding>inflateInternal(inflater, R.layout.fragment_charge_comment, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentChargeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChargeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is returned detached.
    return ViewDataBinding.<FragmentChargeCommentBinding>inflateInternal(inflater, R.layout.fragment_charge_comment, null, false, component);
  }

  public static FragmentChargeCommentBinding bind(@NonNull View view) {
    // Binds a view that was inflated from fragment_charge_comment by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargeCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view's layout matching this binding's layout ID.
    return (FragmentChargeCommentBinding)bind(component, view, R.layout.fragment_charge_comment);
  }
}
