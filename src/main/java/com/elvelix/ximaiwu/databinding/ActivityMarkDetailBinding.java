/*
 * Declares final view handles for the activity_mark_detail layout, plus static factories that
 * produce an instance. The inflate overloads build a fresh view tree, and the bind overloads
 * attach to a tree already inflated. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component. The twins hand the layout id to the
 * ViewDataBinding base, which creates the implementing binding for that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.R;

public abstract class ActivityMarkDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMark;
  @NonNull
  public final ImageView ivHead;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final RecyclerView rvMain;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvLike;
  @NonNull
  public final TextView tvMark;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final TextView tvTime;

  /**
   * Only subclasses call this, passing views already pulled from the layout in this exact order;
   * _localFieldCount sizes the base's table of observed fields.
   */
  protected ActivityMarkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMark, ImageView ivHead, ImageView mBack, RecyclerView rvMain, TextView tvContent,
      TextView tvLike, TextView tvMark, TextView tvName, TextView tvStatueBar, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMark = etMark;
    this.ivHead = ivHead;
    this.mBack = mBack;
    this.rvMain = rvMain;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvMark = tvMark;
    this.tvName = tvName;
    this.tvStatueBar = tvStatueBar;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityMarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root, and the root is added to it only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells the base both which layout to inflate and which binding class to build
    // over it.
    return ViewDataBinding.<ActivityMarkDetailBinding>inflateInternal(inflater, R.layout.activity_mark_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMarkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, so the caller places binding.getRoot() in a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach inflate the tree with nothing to attach to.
    return ViewDataBinding.<ActivityMarkDetailBinding>inflateInternal(inflater, R.layout.activity_mark_detail, null, false, component);
  }

  public static ActivityMarkDetailBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere, whose root came from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns a ViewDataBinding for the layout id; the cast holds only when the view is
    // the root of activity_mark_detail.
    return (ActivityMarkDetailBinding)bind(component, view, R.layout.activity_mark_detail);
  }
}
