/*
 * Gives typed access to the five TextViews of the choose-type dialog layout. Three are type texts
 * and two are the cancel and ok texts. The inflate overloads create the layout, and the bind
 * overloads wrap a view already inflated from R.layout.dialog_choose_type. Each path ends in
 * ViewDataBinding, which supplies the concrete subclass that fills these final fields in its
 * constructor.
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

public abstract class DialogChooseTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvOk;
  @NonNull
  public final TextView tvType;
  @NonNull
  public final TextView tvType1;
  @NonNull
  public final TextView tvType2;

  /**
   * Expects the five views in this order. Since they are all TextViews, passing them out of order
   * compiles but binds the wrong text views.
   */
  protected DialogChooseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvOk, TextView tvType, TextView tvType1, TextView tvType2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvType = tvType;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  @NonNull
  public static DialogChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component. With attachToParent true, the root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseTypeBinding>inflateInternal(inflater, R.layout.dialog_choose_type, parent, attachToParent, component);
  }

  @NonNull
  public static DialogChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root that is not attached to any parent. The caller must add it to a hierarchy
    // before it is shown.
    return ViewDataBinding.<DialogChooseTypeBinding>inflateInternal(inflater, R.layout.dialog_choose_type, null, false, component);
  }

  public static DialogChooseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for a view that was inflated from dialog_choose_type.
    return (DialogChooseTypeBinding)bind(component, view, R.layout.dialog_choose_type);
  }
}
