/*
 * Declares the typed view holder for the activity_pub layout. It has five public view references,
 * set once by a subclass constructor, and static factories that either inflate the layout or
 * attach to a view already inflated from it. Overloads without a component pass DataBindingUtil's
 * default component on. Every path ends in ViewDataBinding with R.layout.activity_pub, which picks
 * the concrete subclass.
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

public abstract class ActivityPubBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvStatueBar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Views are stored exactly as passed, so a subclass must hand them over in parameter order.
   * _localFieldCount sizes ViewDataBinding's tracking of observed fields.
   */
  protected ActivityPubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNum, ImageView mBack, TextView tv1, TextView tvStatueBar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.mBack = mBack;
    this.tv1 = tv1;
    this.tvStatueBar = tvStatueBar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the new root is added to parent. With false, parent only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPubBinding>inflateInternal(inflater, R.layout.activity_pub, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return ViewDataBinding.<ActivityPubBinding>inflateInternal(inflater, R.layout.activity_pub, null, false, component);
  }

  public static ActivityPubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPubBinding)bind(component, view, R.layout.activity_pub);
  }
}
