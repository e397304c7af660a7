/*
 * Exposes the three views of the pay-password dialog layout through final fields: a
 * PasswordInputView, an ImageView and a TextView. Instances are created by the inflate overloads
 * from R.layout.dialog_pay_password, or by bind on a view already inflated from that layout.
 * ViewDataBinding builds the concrete subclass, which looks up the views and passes them in.
 * Overloads without a component use DataBindingUtil's default component.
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
import com.elvelix.ximaiwu.widget.PasswordInputView;

public abstract class DialogPayPasswordBinding extends ViewDataBinding {
  @NonNull
  public final PasswordInputView etPassword;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final TextView tvForget;

  /**
   * Views arrive in field order: the password input, then the close image, then the forget text.
   * Each has a distinct type, so misordering fails at compile time.
   */
  protected DialogPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordInputView etPassword, ImageView ivClose, TextView tvForget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.ivClose = ivClose;
    this.tvForget = tvForget;
  }

  @NonNull
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Default component. attachToParent controls whether the root is added to parent or only given
    // its layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // ViewDataBinding inflates dialog_pay_password and returns the binding for its root.
    return ViewDataBinding.<DialogPayPasswordBinding>inflateInternal(inflater, R.layout.dialog_pay_password, parent, attachToParent, component);
  }

  @NonNull
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root for the caller to install.
    return ViewDataBinding.<DialogPayPasswordBinding>inflateInternal(inflater, R.layout.dialog_pay_password, null, false, component);
  }

  public static DialogPayPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_pay_password. The base binding is cast to this type.
    return (DialogPayPasswordBinding)bind(component, view, R.layout.dialog_pay_password);
  }
}
