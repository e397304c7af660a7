/*
 * Gives typed access to fragment_publish: six LinearLayouts and one TextView are exposed as final
 * fields set once by the constructor. mHandler holds the EventHandlers value that the layout's
 * click bindings use. setHandler is abstract; the concrete subclass stores the value, raises a
 * dirty bit and schedules the rebind, and getHandler returns what was stored. inflate overloads
 * route to inflateInternal with R.layout.fragment_publish, bind wraps an existing tree, and the
 * forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;
import com.zenvabex.basiclibrary.basic.EventHandlers;

public abstract class FragmentPublishBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPublishChange;
  @NonNull
  public final LinearLayout llPublishFilm;
  @NonNull
  public final LinearLayout llPublishHouse;
  @NonNull
  public final LinearLayout llPublishJob;
  @NonNull
  public final LinearLayout llPublishPt;
  @NonNull
  public final LinearLayout llPublishServer;
  /**
   * This is the one exposed view that the subclass never gives a click listener.
   */
  @NonNull
  public final TextView tvStatueBar;

  @Bindable
  protected EventHandlers mHandler;

  /**
   * The six LinearLayouts share one type, so passing two of them in swapped positions would
   * compile but attach the wrong view to each name; the order must match the fields.
   */
  protected FragmentPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPublishChange, LinearLayout llPublishFilm, LinearLayout llPublishHouse,
      LinearLayout llPublishJob, LinearLayout llPublishPt, LinearLayout llPublishServer,
      TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPublishChange = llPublishChange;
    this.llPublishFilm = llPublishFilm;
    this.llPublishHouse = llPublishHouse;
    this.llPublishJob = llPublishJob;
    this.llPublishPt = llPublishPt;
    this.llPublishServer = llPublishServer;
    this.tvStatueBar = tvStatueBar;
  }

  public abstract void setHandler(@Nullable EventHandlers handler);

  /**
   * Returns the last value passed to setHandler, or null before the first call.
   */
  @Nullable
  public EventHandlers getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent still supplies layout params for the root even when attachToParent is
    // false.
    return ViewDataBinding.<FragmentPublishBinding>inflateInternal(inflater, R.layout.fragment_publish, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is returned detached and the caller must add it.
    return ViewDataBinding.<FragmentPublishBinding>inflateInternal(inflater, R.layout.fragment_publish, null, false, component);
  }

  public static FragmentPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from fragment_publish.
    return (FragmentPublishBinding)bind(component, view, R.layout.fragment_publish);
  }
}
