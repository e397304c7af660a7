/*
 * Gives typed view access and a handler variable for fragment_menber_common. Seven child views (an
 * EditText, a LinearLayout and five TextViews) are exposed as final fields that the constructor
 * fills once. mHandler holds the EventHandlers value that the layout's click bindings read.
 * setHandler is abstract so that the concrete subclass can mark the handler dirty and schedule a
 * rebind. inflate overloads route to inflateInternal with R.layout.fragment_menber_common, bind
 * wraps an already inflated tree, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;
import com.zenvabex.basiclibrary.basic.EventHandlers;

public abstract class FragmentMenberCommonBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;
  @NonNull
  public final LinearLayout llRank;
  @NonNull
  public final TextView tvLog;
  @NonNull
  public final TextView tvNum;
  @NonNull
  public final TextView tvRole;
  @NonNull
  public final TextView tvRule;
  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected EventHandlers mHandler;

  /**
   * The subclass locates the views before this runs, so each field refers to the same view for the
   * binding's whole lifetime.
   */
  protected FragmentMenberCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNum, LinearLayout llRank, TextView tvLog, TextView tvNum, TextView tvRole,
      TextView tvRule, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.llRank = llRank;
    this.tvLog = tvLog;
    this.tvNum = tvNum;
    this.tvRole = tvRole;
    this.tvRule = tvRule;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setHandler(@Nullable EventHandlers handler);

  /**
   * Returns the last value passed to setHandler, or null if none was set.
   */
  @Nullable
  public EventHandlers getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentMenberCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenberCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Even when attachToParent is false, a non-null parent still supplies layout params for the
    // inflated root.
    return ViewDataBinding.<FragmentMenberCommonBinding>inflateInternal(inflater, R.layout.fragment_menber_common, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMenberCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenberCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so the caller must attach it and it gets no container
    // layout params.
    return ViewDataBinding.<FragmentMenberCommonBinding>inflateInternal(inflater, R.layout.fragment_menber_common, null, false, component);
  }

  public static FragmentMenberCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenberCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_menber_common for the cast to
    // this type to hold.
    return (FragmentMenberCommonBinding)bind(component, view, R.layout.fragment_menber_common);
  }
}
