/*
 * Gives typed access to the views of the withdraw settings layout: one LinearLayout, one ImageView
 * and three TextViews, each held in a final field. There are two ways to get an instance. The
 * inflate overloads create the layout, and the bind overloads attach to a view already inflated
 * from it. Both paths end in ViewDataBinding, which builds the concrete subclass and passes the
 * looked-up views to the constructor once. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

public abstract class ActivityWithdrawSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPassword;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView tvAccount;
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final TextView tvWithdrawAuth;

  /**
   * Only subclasses call this, passing views already resolved from the layout in the parameter
   * order declared here. Because the fields are final, a view reference cannot be replaced after
   * construction.
   */
  protected ActivityWithdrawSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPassword, ImageView mBack, TextView tvAccount, TextView tvStatueBar,
      TextView tvWithdrawAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPassword = llPassword;
    this.mBack = mBack;
    this.tvAccount = tvAccount;
    this.tvStatueBar = tvStatueBar;
    this.tvWithdrawAuth = tvWithdrawAuth;
  }

  @NonNull
  public static ActivityWithdrawSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent. With false, parent only
    // supplies layout parameters for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawSettingsBinding>inflateInternal(inflater, R.layout.activity_withdraw_settings, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWithdrawSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and the caller must add it
    // to a view hierarchy itself.
    return ViewDataBinding.<ActivityWithdrawSettingsBinding>inflateInternal(inflater, R.layout.activity_withdraw_settings, null, false, component);
  }

  public static ActivityWithdrawSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_withdraw_settings. The base result is cast to this type.
    return (ActivityWithdrawSettingsBinding)bind(component, view, R.layout.activity_withdraw_settings);
  }
}
