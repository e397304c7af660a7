/*
 * Declares final typed fields for six views of the invite layout and static factories that produce
 * them. Every inflate overload ends in inflateInternal with R.layout.activity_invite. Every bind
 * overload ends in the base bind with that same layout id, and the result is cast to this type.
 * Overloads without a component argument pass DataBindingUtil's default component, so all paths
 * meet in the two deprecated methods.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView tvAward;
  @NonNull
  public final TextView tvList;
  @NonNull
  public final TextView tvShare;
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already cast and are stored in final fields, so they stay fixed for the life of the binding.
   */
  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, TextView tvAward, TextView tvList, TextView tvShare, TextView tvStatueBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.tvAward = tvAward;
    this.tvList = tvList;
    this.tvShare = tvShare;
    this.tvStatueBar = tvStatueBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters, and the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false means the root is inflated detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, null, false, component);
  }

  public static ActivityInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_invite layout for the returned object to
    // be of this type.
    return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
  }
}
