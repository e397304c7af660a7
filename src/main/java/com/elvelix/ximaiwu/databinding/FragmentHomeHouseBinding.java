/*
 * Exposes eight views of the fragment_home_house layout as final typed fields: the top row, three
 * text views beside it, the category view, a type text view, the refresh layout and the list. The
 * layout has no binding variables. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with fragment_home_house, the bind overloads bind an existing
 * root, and the short forms use DataBindingUtil's default component. The concrete subclass
 * resolves the eight views and passes them to the protected constructor.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.widget.HomeCategoryView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeHouseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final HomeCategoryView rgCategory;
  @NonNull
  public final RecyclerView rvMain;
  @NonNull
  public final TextView tvNoVerify;
  @NonNull
  public final TextView tvQuestion;
  @NonNull
  public final TextView tvType;
  @NonNull
  public final TextView tvVerify;

  /**
   * Views arrive in field order (alphabetical by name here), which differs from layout order; the
   * subclass casts each slot to fit.
   */
  protected FragmentHomeHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop, SmartRefreshLayout refreshLayout, HomeCategoryView rgCategory,
      RecyclerView rvMain, TextView tvNoVerify, TextView tvQuestion, TextView tvType,
      TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rgCategory = rgCategory;
    this.rvMain = rvMain;
    this.tvNoVerify = tvNoVerify;
    this.tvQuestion = tvQuestion;
    this.tvType = tvType;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static FragmentHomeHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component through the deprecated four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent still supplies layout params when attachToParent is false.
    return ViewDataBinding.<FragmentHomeHouseBinding>inflateInternal(inflater, R.layout.fragment_home_house, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root without parent-derived layout params.
    return ViewDataBinding.<FragmentHomeHouseBinding>inflateInternal(inflater, R.layout.fragment_home_house, null, false, component);
  }

  public static FragmentHomeHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view, so it should be a fragment_home_house
    // root.
    return (FragmentHomeHouseBinding)bind(component, view, R.layout.fragment_home_house);
  }
}
