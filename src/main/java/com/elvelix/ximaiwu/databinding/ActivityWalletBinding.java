/*
 * Exposes the views of the wallet layout as seven public final fields and supplies static
 * factories that produce the binding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.activity_wallet, and the bind overloads convert an
 * existing view into this type. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The fields are written once, by the protected constructor
 * the generated subclass invokes.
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

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView mRight;
  @NonNull
  public final TextView tvCharge;
  @NonNull
  public final TextView tvLog;
  @NonNull
  public final TextView tvNum;
  @NonNull
  public final TextView tvRechargeProtocal;
  @NonNull
  public final TextView tvStatueBar;

  /**
   * Views come in already found and cast by the subclass; _localFieldCount is how many observable
   * fields the base class should track.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, TextView mRight, TextView tvCharge, TextView tvLog, TextView tvNum,
      TextView tvRechargeProtocal, TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mRight = mRight;
    this.tvCharge = tvCharge;
    this.tvLog = tvLog;
    this.tvNum = tvNum;
    this.tvRechargeProtocal = tvRechargeProtocal;
    this.tvStatueBar = tvStatueBar;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Target of the three-argument overload; attachToParent decides whether the root is added to
   * parent.
   */
  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the inflated root stays detached.
   */
  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gives the binding for a view inflated from this layout, cast to this type.
   */
  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
