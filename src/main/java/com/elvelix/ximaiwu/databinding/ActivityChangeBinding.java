/*
 * Holds typed references to the seven views of the activity_change layout: three EditTexts, a back
 * ImageView and three TextViews. The static inflate overloads create a new tree from that layout,
 * and bind wraps one that already exists. Each returns a concrete subclass that assigns the public
 * fields once in its constructor. The overloads without a component forward to their @Deprecated
 * counterparts with DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityChangeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etId;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters follow alphabetical field order. Three are EditText and three are TextView, so
   * swapping, say, etId and etPhone still compiles but binds each field to the other's view.
   */
  protected ActivityChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etId, EditText etPassword, EditText etPhone, ImageView mBack, TextView tvDesc,
      TextView tvStatueBar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etId = etId;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.mBack = mBack;
    this.tvDesc = tvDesc;
    this.tvStatueBar = tvStatueBar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; only parent and attachment are the caller's choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false uses parent only for the root's layout
    // parameters.
    return ViewDataBinding.<ActivityChangeBinding>inflateInternal(inflater, R.layout.activity_change, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root with no parent-derived layout parameters.
    return ViewDataBinding.<ActivityChangeBinding>inflateInternal(inflater, R.layout.activity_change, null, false, component);
  }

  public static ActivityChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from activity_change; the cast narrows the base result.
    return (ActivityChangeBinding)bind(component, view, R.layout.activity_change);
  }
}
