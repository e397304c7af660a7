/*
 * Exposes the views of the notice-edit layout, two EditTexts among them, as public final fields
 * and supplies static factories for the binding. Every inflate overload calls
 * ViewDataBinding.inflateInternal with R.layout.activity_social_notice_edit, and every bind
 * overload turns an existing view into this type. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once, in the protected
 * constructor that the generated subclass calls.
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

public abstract class ActivitySocialNoticeEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;
  @NonNull
  public final EditText etTitle;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final TextView tvSubmit;
  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already resolved and cast by the subclass; _localFieldCount goes to the base
   * class as the number of observable fields it must track.
   */
  protected ActivitySocialNoticeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etTitle, ImageView mBack, TextView tvStatueBar,
      TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.mBack = mBack;
    this.tvStatueBar = tvStatueBar;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySocialNoticeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Target of the three-argument overload. With attachToParent false, parent only supplies layout
   * params and the caller must add the root itself.
   */
  @Deprecated
  @NonNull
  public static ActivitySocialNoticeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialNoticeEditBinding>inflateInternal(inflater, R.layout.activity_social_notice_edit, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySocialNoticeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent is null and attaching is off, so the root is returned detached.
   */
  @Deprecated
  @NonNull
  public static ActivitySocialNoticeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialNoticeEditBinding>inflateInternal(inflater, R.layout.activity_social_notice_edit, null, false, component);
  }

  public static ActivitySocialNoticeEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Produces the binding for a view inflated from this layout and casts the result to this type.
   */
  @Deprecated
  public static ActivitySocialNoticeEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySocialNoticeEditBinding)bind(component, view, R.layout.activity_social_notice_edit);
  }
}
