/*
 * Exposes the refresh layout, category view, list and type text view of the fragment_home_pt
 * layout as final typed fields; the layout has no variables. The inflate overloads all go to
 * ViewDataBinding.inflateInternal with fragment_home_pt, and bind works on an already inflated
 * root. The short forms use DataBindingUtil's default component. The concrete subclass resolves
 * the view references and supplies them through the protected constructor.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.widget.HomeCategoryView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomePtBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final HomeCategoryView rgCategory;
  @NonNull
  public final RecyclerView rvMain;
  @NonNull
  public final TextView tvType;

  /**
   * Views come in field order; the subclass casts its slots to match that order.
   */
  protected FragmentHomePtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, HomeCategoryView rgCategory, RecyclerView rvMain,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rgCategory = rgCategory;
    this.rvMain = rvMain;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentHomePtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component by calling the deprecated four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent provides layout params even when not attaching.
    return ViewDataBinding.<FragmentHomePtBinding>inflateInternal(inflater, R.layout.fragment_home_pt, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomePtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root without container layout params.
    return ViewDataBinding.<FragmentHomePtBinding>inflateInternal(inflater, R.layout.fragment_home_pt, null, false, component);
  }

  public static FragmentHomePtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePtBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines the binding class, so the view should be a fragment_home_pt root.
    return (FragmentHomePtBinding)bind(component, view, R.layout.fragment_home_pt);
  }
}
