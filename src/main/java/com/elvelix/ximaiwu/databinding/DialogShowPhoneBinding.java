/*
 * Wraps the dialog_show_phone layout with typed references to its cancel, OK, phone and title text
 * views. The static inflate methods inflate that layout and return the matching binding. The bind
 * methods attach a binding to a view that already exists. Both paths use the default component
 * unless one is passed explicitly. The subclass resolves the four views and hands them to the
 * protected constructor.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

public abstract class DialogShowPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvOk;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the four views in this parameter order, which is not the order of their
   * slot numbers.
   */
  protected DialogShowPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvOk, TextView tvPhone, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogShowPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root joins parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShowPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Delegates the actual inflation and binding lookup to ViewDataBinding.inflateInternal.
    return ViewDataBinding.<DialogShowPhoneBinding>inflateInternal(inflater, R.layout.dialog_show_phone, parent, attachToParent, component);
  }

  @NonNull
  public static DialogShowPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form but with no parent, so the root is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShowPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root's layout parameters are not set from a container, because parent is null.
    return ViewDataBinding.<DialogShowPhoneBinding>inflateInternal(inflater, R.layout.dialog_show_phone, null, false, component);
  }

  public static DialogShowPhoneBinding bind(@NonNull View view) {
    // The view should be the root of a dialog_show_phone layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the framework resolves for this layout ID.
    return (DialogShowPhoneBinding)bind(component, view, R.layout.dialog_show_phone);
  }
}
