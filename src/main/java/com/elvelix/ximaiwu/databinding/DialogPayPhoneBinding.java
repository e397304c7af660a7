/*
 * Gives callers typed access to the cancel, content and OK text views of the dialog_pay_phone
 * layout. Every inflate overload ends in inflateInternal with that layout ID. The bind overloads
 * wrap a view that was already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent. A concrete subclass supplies the three views through the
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

public abstract class DialogPayPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvOk;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected DialogPayPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvContent, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogPayPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent; otherwise parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogPayPhoneBinding>inflateInternal(inflater, R.layout.dialog_pay_phone, parent, attachToParent, component);
  }

  @NonNull
  public static DialogPayPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters until the caller
    // adds it to one.
    return ViewDataBinding.<DialogPayPhoneBinding>inflateInternal(inflater, R.layout.dialog_pay_phone, null, false, component);
  }

  public static DialogPayPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_pay_phone layout, because the cast relies on bind
    // returning the binding registered for that layout ID.
    return (DialogPayPhoneBinding)bind(component, view, R.layout.dialog_pay_phone);
  }
}
