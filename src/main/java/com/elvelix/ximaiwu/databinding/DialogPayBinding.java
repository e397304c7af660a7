/*
 * Gives typed access to the pay dialog layout: an EditText, two FrameLayouts, a LinearLayout and
 * seven TextViews, all in final fields. Instances come from the inflate overloads for
 * R.layout.dialog_pay or from bind on a view already inflated from it. ViewDataBinding creates the
 * concrete subclass, which resolves the eleven views and hands them to the constructor once.
 * Overloads without a component supply DataBindingUtil's default component.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

public abstract class DialogPayBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPrice;
  @NonNull
  public final FrameLayout flAdd;
  @NonNull
  public final FrameLayout flSub;
  @NonNull
  public final LinearLayout llBuyerInfo;
  @NonNull
  public final TextView tvAddrees;
  @NonNull
  public final TextView tvBalance;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvOk;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvS;

  /**
   * All eleven views are passed in this alphabetical order. Several share a type (two
   * FrameLayouts, seven TextViews), so a misordered call still compiles but binds the wrong views.
   */
  protected DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPrice, FrameLayout flAdd, FrameLayout flSub, LinearLayout llBuyerInfo,
      TextView tvAddrees, TextView tvBalance, TextView tvCancel, TextView tvName, TextView tvOk,
      TextView tvPrice, TextView tvS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrice = etPrice;
    this.flAdd = flAdd;
    this.flSub = flSub;
    this.llBuyerInfo = llBuyerInfo;
    this.tvAddrees = tvAddrees;
    this.tvBalance = tvBalance;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvPrice = tvPrice;
    this.tvS = tvS;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. With attachToParent true, the root becomes a child of parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes dialog_pay to ViewDataBinding, which inflates it and returns the typed binding.
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, parent, attachToParent, component);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, no attach. The caller adds the returned root, for instance as a dialog's
    // content.
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, null, false, component);
  }

  public static DialogPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_pay. The base result is cast to this type.
    return (DialogPayBinding)bind(component, view, R.layout.dialog_pay);
  }
}
