/*
 * Exposes six views of the login layout as final fields: two EditTexts and four TextViews. The
 * static factories either inflate R.layout.activity_login or attach to an existing view built from
 * it. The non-deprecated overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones. Those call inflateInternal or the base bind with the layout id and return the
 * result cast to this type.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final TextView tvForget;
  @NonNull
  public final TextView tvLogin;
  @NonNull
  public final TextView tvRegist;
  @NonNull
  public final TextView tvStatueBar;

  /**
   * The view arguments come in field name order. The subclass maps each to its slot, so etPassword
   * and etPhone are not taken in the order they appear on screen.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, EditText etPhone, TextView tvForget, TextView tvLogin, TextView tvRegist, TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvRegist = tvRegist;
    this.tvStatueBar = tvStatueBar;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters even when attachToParent is false. Only a true value adds
    // the root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag produce a detached root, so getRoot() must be added to a
    // window or container by the caller.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id. The cast assumes view's root was
    // inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
