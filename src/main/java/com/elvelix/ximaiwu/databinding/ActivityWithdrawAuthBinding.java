/*
 * Provides typed access to the eleven views of the activity_withdraw_auth layout: four EditText
 * fields, three ImageView fields, two LinearLayout fields and two TextView fields. It also offers
 * static ways to create the binding. Inflate and bind overloads that lack a component argument
 * look up DataBindingUtil's default component and delegate to the overloads that take one. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_withdraw_auth. All fields are final and assigned once.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

public abstract class ActivityWithdrawAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAlipay;
  @NonNull
  public final EditText etId;
  @NonNull
  public final EditText etName;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final ImageView iv;
  @NonNull
  public final ImageView iv1;
  @NonNull
  public final LinearLayout llPhoto;
  @NonNull
  public final LinearLayout llPhoto1;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView tvBind;
  @NonNull
  public final TextView tvStatueBar;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout's slot numbers, so
   * the subclass reorders its bindings array to fit; adding or renaming a view means changing both
   * argument lists together.
   */
  protected ActivityWithdrawAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAlipay, EditText etId, EditText etName, EditText etPhone, ImageView iv,
      ImageView iv1, LinearLayout llPhoto, LinearLayout llPhoto1, ImageView mBack, TextView tvBind,
      TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAlipay = etAlipay;
    this.etId = etId;
    this.etName = etName;
    this.etPhone = etPhone;
    this.iv = iv;
    this.iv1 = iv1;
    this.llPhoto = llPhoto;
    this.llPhoto1 = llPhoto1;
    this.mBack = mBack;
    this.tvBind = tvBind;
    this.tvStatueBar = tvStatueBar;
  }

  @NonNull
  public static ActivityWithdrawAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the explicit component is passed straight through and may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityWithdrawAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawAuthBinding>inflateInternal(inflater, R.layout.activity_withdraw_auth, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWithdrawAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller receives a detached root and must
    // place it in a hierarchy itself.
    return ViewDataBinding.<ActivityWithdrawAuthBinding>inflateInternal(inflater, R.layout.activity_withdraw_auth, null, false, component);
  }

  public static ActivityWithdrawAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawAuthBinding)bind(component, view, R.layout.activity_withdraw_auth);
  }
}
