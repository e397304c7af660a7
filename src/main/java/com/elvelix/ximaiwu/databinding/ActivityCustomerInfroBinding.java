/*
 * Declares typed handles for eight views of the activity_customer_infro layout, two of which are
 * EditText fields. It also offers static ways to get a binding, either by inflating the layout or
 * by binding a tree that already exists. Overloads without a component supply DataBindingUtil's
 * default component and forward to deprecated overloads. Those overloads pass
 * R.layout.activity_customer_infro to ViewDataBinding.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

public abstract class ActivityCustomerInfroBinding extends ViewDataBinding {
  @NonNull
  public final EditText etExpress;
  @NonNull
  public final EditText etExpressNum;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvPerson;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final TextView tvSubmit;

  /**
   * Keeps the eight views a subclass found, in the given order, after the base class records the
   * component, the root and the local field count.
   */
  protected ActivityCustomerInfroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etExpress, EditText etExpressNum, ImageView mBack, TextView tvAddress,
      TextView tvPerson, TextView tvPhone, TextView tvStatueBar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etExpress = etExpress;
    this.etExpressNum = etExpressNum;
    this.mBack = mBack;
    this.tvAddress = tvAddress;
    this.tvPerson = tvPerson;
    this.tvPhone = tvPhone;
    this.tvStatueBar = tvStatueBar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityCustomerInfroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerInfroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout; parent receives the root only if attachToParent is true, and otherwise
    // only lends layout parameters.
    return ViewDataBinding.<ActivityCustomerInfroBinding>inflateInternal(inflater, R.layout.activity_customer_infro, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCustomerInfroBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerInfroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a standalone root with no parent layout parameters.
    return ViewDataBinding.<ActivityCustomerInfroBinding>inflateInternal(inflater, R.layout.activity_customer_infro, null, false, component);
  }

  public static ActivityCustomerInfroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerInfroBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_customer_infro and casts the result to this
    // type.
    return (ActivityCustomerInfroBinding)bind(component, view, R.layout.activity_customer_infro);
  }
}
