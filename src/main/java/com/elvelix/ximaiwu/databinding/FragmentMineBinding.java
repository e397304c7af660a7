/*
 * Gives typed access to fragment_mine. Fourteen TextViews become final fields set once by the
 * constructor, and mHandler holds the EventHandlers value whose onClick the layout's click
 * bindings use. setHandler is abstract; the concrete subclass raises the dirty bit and schedules
 * the rebind, while getHandler returns the stored value. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_mine, and bind wraps an already inflated tree. The forms
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;
import com.zenvabex.basiclibrary.basic.EventHandlers;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBrownLog;
  @NonNull
  public final TextView tvCharge;
  @NonNull
  public final TextView tvExtendService;
  @NonNull
  public final TextView tvFocus;
  @NonNull
  public final TextView tvInvite;
  @NonNull
  public final TextView tvMember;
  @NonNull
  public final TextView tvMyPublish;
  @NonNull
  public final TextView tvMyServer;
  @NonNull
  public final TextView tvNotice;
  @NonNull
  public final TextView tvSet;
  @NonNull
  public final TextView tvSocialNotice;
  /**
   * This is the one exposed view that the subclass never gives a click listener.
   */
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final TextView tvWallet;
  @NonNull
  public final TextView tvWithdraw;

  @Bindable
  protected EventHandlers mHandler;

  /**
   * Parameters are in the same order as the fields. Because all fourteen are TextViews, passing
   * two of them in swapped positions would still compile but would expose the wrong view under
   * each name.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBrownLog, TextView tvCharge, TextView tvExtendService, TextView tvFocus, TextView tvInvite, TextView tvMember, TextView tvMyPublish, TextView tvMyServer, TextView tvNotice, TextView tvSet, TextView tvSocialNotice, TextView tvStatueBar, TextView tvWallet, TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBrownLog = tvBrownLog;
    this.tvCharge = tvCharge;
    this.tvExtendService = tvExtendService;
    this.tvFocus = tvFocus;
    this.tvInvite = tvInvite;
    this.tvMember = tvMember;
    this.tvMyPublish = tvMyPublish;
    this.tvMyServer = tvMyServer;
    this.tvNotice = tvNotice;
    this.tvSet = tvSet;
    this.tvSocialNotice = tvSocialNotice;
    this.tvStatueBar = tvStatueBar;
    this.tvWallet = tvWallet;
    this.tvWithdraw = tvWithdraw;
  }

  public abstract void setHandler(@Nullable EventHandlers handler);

  /**
   * Returns the last value given to setHandler, or null if none was set.
   */
  @Nullable
  public EventHandlers getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout params for the root even when attachToParent is false.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
