/*
 * Declares the typed view fields for the notice-detail layout and the static entry points that
 * create a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_social_notice_detail, and each bind overload wraps a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass fills the six final fields through the protected constructor, so they are set
 * once and never reassigned.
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

public abstract class ActivitySocialNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvEdit;
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the generated subclass with views already found in the inflated tree;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivitySocialNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, TextView tvContent, TextView tvEdit, TextView tvStatueBar, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.tvStatueBar = tvStatueBar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySocialNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared target of the three-argument overload; when attachToParent is true, the inflated root
   * is added to parent.
   */
  @Deprecated
  @NonNull
  public static ActivitySocialNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_social_notice_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySocialNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout params from a parent.
   */
  @Deprecated
  @NonNull
  public static ActivitySocialNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_social_notice_detail, null, false, component);
  }

  public static ActivitySocialNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for a view inflated from this layout, then casts it to this
   * type.
   */
  @Deprecated
  public static ActivitySocialNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySocialNoticeDetailBinding)bind(component, view, R.layout.activity_social_notice_detail);
  }
}
