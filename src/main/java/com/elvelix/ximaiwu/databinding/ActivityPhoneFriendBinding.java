/*
 * Declares typed handles for the three id'd views of activity_phone_friend: a back ImageView, a
 * RecyclerView and a status-bar TextView. The protected constructor stores them in final fields.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_phone_friend, and bind attaches to a view that is already inflated.
 * ActivityPhoneFriendBindingImpl supplies the three views from its mapped slots.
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

public abstract class ActivityPhoneFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final RecyclerView rvMain;
  @NonNull
  public final TextView tvStatueBar;

  /**
   * The fields are assigned once and never changed. The shown subclass passes 0 for
   * _localFieldCount, so no observable fields are registered.
   */
  protected ActivityPhoneFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, RecyclerView rvMain, TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.rvMain = rvMain;
    this.tvStatueBar = tvStatueBar;
  }

  @NonNull
  public static ActivityPhoneFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component from DataBindingUtil on to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent is used for the root's layout params. With attachToParent true the root is also added
    // to parent, as in LayoutInflater.
    return ViewDataBinding.<ActivityPhoneFriendBinding>inflateInternal(inflater, R.layout.activity_phone_friend, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPhoneFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates parentless, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout params, since parent is null and
    // attachToParent is false.
    return ViewDataBinding.<ActivityPhoneFriendBinding>inflateInternal(inflater, R.layout.activity_phone_friend, null, false, component);
  }

  public static ActivityPhoneFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_phone_friend. The cast assumes the binding for
    // that layout is this type.
    return (ActivityPhoneFriendBinding)bind(component, view, R.layout.activity_phone_friend);
  }
}
