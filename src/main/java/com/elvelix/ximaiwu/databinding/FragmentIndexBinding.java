/*
 * Gives typed access to six views of the fragment_index layout and to one bindable handler
 * variable. The inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a root view that has already been inflated; overloads without a
 * component delegate with DataBindingUtil's default one. The handler lives in mHandler: the
 * subclass implements setHandler to store it and request a rebind, and getHandler reads it back.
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
import androidx.viewpager.widget.ViewPager;

import com.elvelix.ximaiwu.R;
import com.google.android.material.tabs.TabLayout;
import com.zenvabex.basiclibrary.basic.EventHandlers;

public abstract class FragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlHome;
  @NonNull
  public final TextView tvLocation;
  @NonNull
  public final TextView tvSearch;
  @NonNull
  public final TextView tvServer;
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final ViewPager vpHome;

  @Bindable
  protected EventHandlers mHandler;

  /**
   * Receives the six views in a fixed order that the subclass must follow; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlHome, TextView tvLocation, TextView tvSearch, TextView tvServer,
      TextView tvStatueBar, ViewPager vpHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlHome = tlHome;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
    this.tvServer = tvServer;
    this.tvStatueBar = tvStatueBar;
    this.vpHome = vpHome;
  }

  /**
   * Implementations store the handler in mHandler and schedule a rebind; null is accepted.
   */
  public abstract void setHandler(@Nullable EventHandlers handler);

  @Nullable
  public EventHandlers getHandler() {
    return mHandler;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters and may be null; with true
   * the root is added to it.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, parent, attachToParent, component);
  }

  /**
   * Inflates with no container, so the root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  /**
   * view must be the root of a fragment_index layout for the cast in the two-argument overload to
   * hold.
   */
  public static FragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
  }
}
