/*
 * Gives typed access to the thirteen views of the activity_withdraw layout, among them the
 * EditText etMoney and the TextView btnWithdraw, and to the static factories that produce a
 * binding. Inflate and bind calls without a component fetch DataBindingUtil's default component
 * and forward to the overloads that accept one. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_withdraw. Each field is final and assigned once, in
 * the protected constructor.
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

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWithdraw;
  @NonNull
  public final EditText etMoney;
  @NonNull
  public final LinearLayout llWithdraw;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView tvBind;
  @NonNull
  public final TextView tvContribution;
  @NonNull
  public final TextView tvDetail;
  @NonNull
  public final TextView tvRule;
  @NonNull
  public final TextView tvService;
  @NonNull
  public final TextView tvSettings;
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final TextView tvWithdrawMode;
  @NonNull
  public final TextView tvWithdrawProtocal;

  /**
   * Takes the views in alphabetical order of field name; the concrete subclass maps its slot
   * numbers into this order, so both lists must stay in step when views are added.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnWithdraw, EditText etMoney, LinearLayout llWithdraw, ImageView mBack,
      TextView tvBind, TextView tvContribution, TextView tvDetail, TextView tvRule,
      TextView tvService, TextView tvSettings, TextView tvStatueBar, TextView tvWithdrawMode,
      TextView tvWithdrawProtocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdraw = btnWithdraw;
    this.etMoney = etMoney;
    this.llWithdraw = llWithdraw;
    this.mBack = mBack;
    this.tvBind = tvBind;
    this.tvContribution = tvContribution;
    this.tvDetail = tvDetail;
    this.tvRule = tvRule;
    this.tvService = tvService;
    this.tvSettings = tvSettings;
    this.tvStatueBar = tvStatueBar;
    this.tvWithdrawMode = tvWithdrawMode;
    this.tvWithdrawProtocal = tvWithdrawProtocal;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A true attachToParent adds the root to parent; a null parent leaves it detached, and the
    // parent's layout params cannot be applied.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is given and nothing is attached.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    // Wraps a view tree that already holds the inflated layout rather than inflating a new one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
