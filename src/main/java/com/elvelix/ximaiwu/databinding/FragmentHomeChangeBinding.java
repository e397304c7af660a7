/*
 * Exposes the refresh layout, category view, list and type text view of the fragment_home_change
 * layout as final typed fields, with no binding variables. Callers get an instance from an inflate
 * overload, each of which resolves to ViewDataBinding.inflateInternal with fragment_home_change,
 * or from bind on a root that is already inflated. The short overloads fill in DataBindingUtil's
 * default component. The concrete subclass resolves the views and passes them to the protected
 * constructor.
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

public abstract class FragmentHomeChangeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final HomeCategoryView rgCategory;
  @NonNull
  public final RecyclerView rvMain;
  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow field order, not the order of the views in the layout; the subclass casts
   * each array slot to match.
   */
  protected FragmentHomeChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, HomeCategoryView rgCategory, RecyclerView rvMain,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rgCategory = rgCategory;
    this.rvMain = rvMain;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentHomeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; the deprecated four-argument form takes an explicit one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout params even when attachToParent is false.
    return ViewDataBinding.<FragmentHomeChangeBinding>inflateInternal(inflater, R.layout.fragment_home_change, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root with no parent-derived layout params.
    return ViewDataBinding.<FragmentHomeChangeBinding>inflateInternal(inflater, R.layout.fragment_home_change, null, false, component);
  }

  public static FragmentHomeChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created, so the view should be a
    // fragment_home_change root.
    return (FragmentHomeChangeBinding)bind(component, view, R.layout.fragment_home_change);
  }
}
