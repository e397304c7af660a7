/*
 * Gives typed, non-null access to the seven named views of the hot-rank list layout: an
 * empty-state container, a refresh layout wrapping a RecyclerView, and several text and image
 * views. Static inflate overloads build the binding through inflateInternal with
 * R.layout.activity_hot_rank_list, and bind overloads attach to a view that already exists. When
 * no component is passed, DataBindingUtil.getDefaultComponent() is used. Subclasses pass the views
 * in through the protected constructor.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHotRankListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyView;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final TextView tvChoose;
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments must arrive in this alphabetical field order; a swap between two views of the same
   * type would compile and still bind the wrong view.
   */
  protected ActivityHotRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView, ImageView mBack, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvChoose, TextView tvStatueBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.mBack = mBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvChoose = tvChoose;
    this.tvStatueBar = tvStatueBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityHotRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, keeping the caller's parent and attach flag.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; otherwise parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityHotRankListBinding>inflateInternal(inflater, R.layout.activity_hot_rank_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHotRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return ViewDataBinding.<ActivityHotRankListBinding>inflateInternal(inflater, R.layout.activity_hot_rank_list, null, false, component);
  }

  public static ActivityHotRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build, so the view must come from
    // activity_hot_rank_list.
    return (ActivityHotRankListBinding)bind(component, view, R.layout.activity_hot_rank_list);
  }
}
