/*
 * Holds typed references to nine mapped views of the activity_focus_person layout: two ImageViews,
 * a SmartRefreshLayout, a RecyclerView and five TextViews. It provides static factories that
 * inflate that layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_focus_person, and
 * the concrete instance returned sets every final field in the protected constructor, so the views
 * can be used as soon as the factory returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers depend only on the fields. The object they get is a subclass that extracts
 * the views and passes them to the constructor.
 */
public abstract class ActivityFocusPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView rvMain;
  @NonNull
  public final TextView tvAutograph;
  @NonNull
  public final TextView tvFans;
  @NonNull
  public final TextView tvFocus;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvStatueBar;

  /**
   * The view parameters follow alphabetical field order. A subclass must supply them by position
   * with matching types, and _localFieldCount goes to ViewDataBinding for tracking observed
   * fields.
   */
  protected ActivityFocusPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ImageView mBack, SmartRefreshLayout refreshLayout, RecyclerView rvMain,
      TextView tvAutograph, TextView tvFans, TextView tvFocus, TextView tvName,
      TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.mBack = mBack;
    this.refreshLayout = refreshLayout;
    this.rvMain = rvMain;
    this.tvAutograph = tvAutograph;
    this.tvFans = tvFans;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
    this.tvStatueBar = tvStatueBar;
  }

  /**
   * Delegates with the default component. The parent supplies layout parameters and receives the
   * root only when attachToParent is true.
   */
  @NonNull
  public static ActivityFocusPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFocusPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every parent-taking inflate ends here, with the component passed through and possibly null.
    return ViewDataBinding.<ActivityFocusPersonBinding>inflateInternal(inflater, R.layout.activity_focus_person, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityFocusPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout parameters are not resolved against a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFocusPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityFocusPersonBinding>inflateInternal(inflater, R.layout.activity_focus_person, null, false, component);
  }

  public static ActivityFocusPersonBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_focus_person, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFocusPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding that is built, so the cast holds only for a view from
    // activity_focus_person.
    return (ActivityFocusPersonBinding)bind(component, view, R.layout.activity_focus_person);
  }
}
