/*
 * Declares typed handles for four views of the activity_choose_size layout. It also provides the
 * static ways to obtain a binding: inflate creates the view tree, and bind wraps a tree that
 * already exists. Each overload without a component argument supplies DataBindingUtil's default
 * component and forwards to a deprecated overload, which calls ViewDataBinding with
 * R.layout.activity_choose_size.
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

public abstract class ActivityChooseSizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView sure;
  @NonNull
  public final TextView tvStatueBar;

  /**
   * Keeps the views a subclass located, once the base class has recorded the component, the root
   * and the local field count.
   */
  protected ActivityChooseSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, RecyclerView recyclerView, TextView sure, TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.recyclerView = recyclerView;
    this.sure = sure;
    this.tvStatueBar = tvStatueBar;
  }

  @NonNull
  public static ActivityChooseSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout under parent; it is added to parent only when attachToParent is true.
    return ViewDataBinding.<ActivityChooseSizeBinding>inflateInternal(inflater, R.layout.activity_choose_size, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityChooseSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the root standalone, without layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityChooseSizeBinding>inflateInternal(inflater, R.layout.activity_choose_size, null, false, component);
  }

  public static ActivityChooseSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_choose_size and casts the result to this type.
    return (ActivityChooseSizeBinding)bind(component, view, R.layout.activity_choose_size);
  }
}
