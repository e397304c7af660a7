/*
 * Offers typed access to nine views of the luck award layout: five TextViews, a FrameLayout, an
 * ImageView and a RecyclerView. They are stored in final fields by a protected constructor that
 * only the subclass calls. Static inflate overloads build the views from
 * R.layout.activity_luck_award, and bind overloads attach to a view already built from it.
 * Overloads without a component use DataBindingUtil's default and forward to deprecated versions
 * that do the work.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.R;

public abstract class ActivityLuckAwardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btClick;
  @NonNull
  public final TextView btPlay;
  @NonNull
  public final FrameLayout flAwardRecord;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final RecyclerView rvAward;
  @NonNull
  public final TextView tvAction;
  @NonNull
  public final TextView tvOffTime;
  @NonNull
  public final TextView tvPublicPeople;
  @NonNull
  public final TextView tvStatueBar;

  /**
   * Parameters follow alphabetical field order: btClick, btPlay, flAwardRecord and so on. The
   * subclass picks the matching array slot for each, so the order here need not match the layout.
   */
  protected ActivityLuckAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btClick, TextView btPlay, FrameLayout flAwardRecord, ImageView mBack,
      RecyclerView rvAward, TextView tvAction, TextView tvOffTime, TextView tvPublicPeople,
      TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClick = btClick;
    this.btPlay = btPlay;
    this.flAwardRecord = flAwardRecord;
    this.mBack = mBack;
    this.rvAward = rvAward;
    this.tvAction = tvAction;
    this.tvOffTime = tvOffTime;
    this.tvPublicPeople = tvPublicPeople;
    this.tvStatueBar = tvStatueBar;
  }

  @NonNull
  public static ActivityLuckAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds only the default component. With attachToParent true the root goes straight into
    // parent, and with false parent only shapes layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLuckAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding typed as this class.
    return ViewDataBinding.<ActivityLuckAwardBinding>inflateInternal(inflater, R.layout.activity_luck_award, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLuckAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLuckAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout parameters are left for the caller to set
    // when adding it.
    return ViewDataBinding.<ActivityLuckAwardBinding>inflateInternal(inflater, R.layout.activity_luck_award, null, false, component);
  }

  public static ActivityLuckAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLuckAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build. If the view came from a different
    // layout, the cast would not hold.
    return (ActivityLuckAwardBinding)bind(component, view, R.layout.activity_luck_award);
  }
}
