/*
 * Exposes the views of the activity_publish_demand layout as final typed fields that a concrete
 * subclass fills once: two ImageViews, three EditTexts, one LinearLayout and five TextViews. The
 * inflate and bind factories either inflate that layout, with or without a parent, or wrap a view
 * that already exists. The short forms delegate to the default binding component, and every form
 * casts what ViewDataBinding returns to this type.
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

public abstract class ActivityPublishDemandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEncourage;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPreDay;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView mRight;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContentSize;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvStatueBar;

  /**
   * Parameters follow the order of the field declarations, so a subclass must pass each view in
   * its matching position. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityPublishDemandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnEncourage, EditText etContent, EditText etPhone,
      EditText etPreDay, LinearLayout llCity, ImageView mBack, TextView mRight, TextView tvCity,
      TextView tvContentSize, TextView tvPreview, TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEncourage = btnEncourage;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.etPreDay = etPreDay;
    this.llCity = llCity;
    this.mBack = mBack;
    this.mRight = mRight;
    this.tvCity = tvCity;
    this.tvContentSize = tvContentSize;
    this.tvPreview = tvPreview;
    this.tvStatueBar = tvStatueBar;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the returned root view
   * stays detached.
   */
  @NonNull
  public static ActivityPublishDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPublishDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal building the binding registered for
    // R.layout.activity_publish_demand.
    return (ActivityPublishDemandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_demand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPublishDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view without parent-derived
    // LayoutParams.
    return (ActivityPublishDemandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_demand, null, false, component);
  }

  public static ActivityPublishDemandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishDemandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_publish_demand.
    return (ActivityPublishDemandBinding)bind(component, view, R.layout.activity_publish_demand);
  }
}
