/*
 * Holds typed references to five mapped views of the activity_focus layout, a FrameLayout, an
 * ImageView and three TextViews, and provides static factories that inflate that layout or wrap a
 * view inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_focus, and a subclass assigns the final fields through the protected
 * constructor before any caller sees them.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

public abstract class ActivityFocusBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMain;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView tvMyFocus;
  @NonNull
  public final TextView tvRecommondzFocus;
  @NonNull
  public final TextView tvStatueBar;

  /**
   * The parameters follow alphabetical field order. In the subclass this matches slots 1 to 5 one
   * for one.
   */
  protected ActivityFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMain, ImageView mBack, TextView tvMyFocus, TextView tvRecommondzFocus, TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.mBack = mBack;
    this.tvMyFocus = tvMyFocus;
    this.tvRecommondzFocus = tvRecommondzFocus;
    this.tvStatueBar = tvStatueBar;
  }

  /**
   * Uses the default component. The root is added to the parent only when attachToParent is true.
   */
  @NonNull
  public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The single endpoint for parent-taking inflation. The component may be null and is passed
    // through.
    return ViewDataBinding.<ActivityFocusBinding>inflateInternal(inflater, R.layout.activity_focus, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the root itself.
    return ViewDataBinding.<ActivityFocusBinding>inflateInternal(inflater, R.layout.activity_focus, null, false, component);
  }

  public static ActivityFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_focus.
    return (ActivityFocusBinding)bind(component, view, R.layout.activity_focus);
  }
}
