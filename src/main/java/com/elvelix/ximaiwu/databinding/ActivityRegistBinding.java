/*
 * Typed holder for the activity_regist layout's views: one check box, five text entry fields, four
 * image views and five labels. The static factories route to ViewDataBinding with
 * R.layout.activity_regist. The library builds the concrete subclass, which finds each view and
 * passes it into the protected constructor, where it is stored in a final field.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

public abstract class ActivityRegistBinding extends ViewDataBinding {
  /**
   * No listener is attached here, so the box's state has to be read with isChecked when it is
   * needed.
   */
  @NonNull
  public final CheckBox cbOk;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final EditText etInvite;
  @NonNull
  public final EditText etName;
  @NonNull
  public final EditText etPassword;
  /**
   * As with the other EditText fields, getText returns the raw input, and nothing in this class
   * trims or checks it.
   */
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final ImageView ivHead;
  @NonNull
  public final ImageView ivHead1;
  @NonNull
  public final ImageView ivPassword;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView tvAgreement;
  @NonNull
  public final TextView tvLogin;
  @NonNull
  public final TextView tvRegist;
  @NonNull
  public final TextView tvSend;
  @NonNull
  public final TextView tvStatueBar;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views'
   * slots. ActivityRegistBindingImpl therefore pulls them from scattered indices of its bindings
   * array, and both lists must change together.
   */
  protected ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbOk, EditText etCode, EditText etInvite, EditText etName, EditText etPassword,
      EditText etPhone, ImageView ivHead, ImageView ivHead1, ImageView ivPassword, ImageView mBack,
      TextView tvAgreement, TextView tvLogin, TextView tvRegist, TextView tvSend,
      TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOk = cbOk;
    this.etCode = etCode;
    this.etInvite = etInvite;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivHead = ivHead;
    this.ivHead1 = ivHead1;
    this.ivPassword = ivPassword;
    this.mBack = mBack;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
    this.tvRegist = tvRegist;
    this.tvSend = tvSend;
    this.tvStatueBar = tvStatueBar;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_regist under parent and returns the binding the library created
    // for the new root.
    return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent, so it stays detached until the caller adds it.
    return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, null, false, component);
  }

  public static ActivityRegistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_regist, since the library picks the
    // binding class by layout id.
    return (ActivityRegistBinding)bind(component, view, R.layout.activity_regist);
  }
}
