/*
 * Exposes the input field, refresh container and list of the fragment_focus_my layout as typed
 * public fields. Each inflate overload inflates that layout through inflateInternal and returns
 * the registered subclass. Each bind overload wraps a view that already exists. The subclass
 * passes the three resolved views to the protected constructor. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so that the framework can supply the subclass registered for this layout.
 */
public abstract class FragmentFocusMyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView rvMain;

  /**
   * The views arrive already cast, in the same order as the fields.
   */
  protected FragmentFocusMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, SmartRefreshLayout refreshLayout, RecyclerView rvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.refreshLayout = refreshLayout;
    this.rvMain = rvMain;
  }

  @NonNull
  public static FragmentFocusMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is false, parent only provides the root's layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFocusMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Variant with an explicit component, which the other parent-taking overload calls.
    return ViewDataBinding.<FragmentFocusMyBinding>inflateInternal(inflater, R.layout.fragment_focus_my, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFocusMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFocusMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned with no parent.
    return ViewDataBinding.<FragmentFocusMyBinding>inflateInternal(inflater, R.layout.fragment_focus_my, null, false, component);
  }

  public static FragmentFocusMyBinding bind(@NonNull View view) {
    // Binds a view that was inflated from fragment_focus_my by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFocusMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout resolves to this binding.
    return (FragmentFocusMyBinding)bind(component, view, R.layout.fragment_focus_my);
  }
}
