/*
 * Holds typed references to the views of the activity_detail layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_detail, and the
 * object returned is a concrete subclass whose constructor fills the final view fields. The fields
 * are assigned once, in the constructor, so callers can read them directly as soon as a factory
 * returns, without any lookup by id.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers depend only on the view fields. The instance they receive is a subclass
 * that pulls the views out of the inflated tree and hands them to the protected constructor.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btPromoto;
  @NonNull
  public final TextView btShare;
  @NonNull
  public final ImageView closePromoto;
  @NonNull
  public final EditText etMark;
  @NonNull
  public final FrameLayout flButtonContainer;
  @NonNull
  public final FrameLayout flPromoto;
  @NonNull
  public final LinearLayout llAdminControl;
  @NonNull
  public final LinearLayout llInput;
  @NonNull
  public final LinearLayout llUserControl;
  @NonNull
  public final LinearLayout llUserControl1;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView mRight;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RelativeLayout rlTitle;
  @NonNull
  public final RecyclerView rvMain;
  @NonNull
  public final TextView tvAgree;
  @NonNull
  public final TextView tvArrive;
  @NonNull
  public final TextView tvMark;
  @NonNull
  public final TextView tvMoreMark;
  @NonNull
  public final TextView tvPay;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvReject;
  @NonNull
  public final TextView tvRouter;
  @NonNull
  public final TextView tvSeePhone;
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount is handed to ViewDataBinding for tracking observed fields, and the subclass
   * in this package passes 0. The view parameters follow the alphabetical order of the fields, not
   * their order in the layout, so a subclass must match every argument by position and type.
   */
  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btPromoto, TextView btShare, ImageView closePromoto, EditText etMark,
      FrameLayout flButtonContainer, FrameLayout flPromoto, LinearLayout llAdminControl,
      LinearLayout llInput, LinearLayout llUserControl, LinearLayout llUserControl1,
      ImageView mBack, TextView mRight, SmartRefreshLayout refreshLayout, RelativeLayout rlTitle,
      RecyclerView rvMain, TextView tvAgree, TextView tvArrive, TextView tvMark,
      TextView tvMoreMark, TextView tvPay, TextView tvPhone, TextView tvReject, TextView tvRouter,
      TextView tvSeePhone, TextView tvStatueBar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPromoto = btPromoto;
    this.btShare = btShare;
    this.closePromoto = closePromoto;
    this.etMark = etMark;
    this.flButtonContainer = flButtonContainer;
    this.flPromoto = flPromoto;
    this.llAdminControl = llAdminControl;
    this.llInput = llInput;
    this.llUserControl = llUserControl;
    this.llUserControl1 = llUserControl1;
    this.mBack = mBack;
    this.mRight = mRight;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvMain = rvMain;
    this.tvAgree = tvAgree;
    this.tvArrive = tvArrive;
    this.tvMark = tvMark;
    this.tvMoreMark = tvMoreMark;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvReject = tvReject;
    this.tvRouter = tvRouter;
    this.tvSeePhone = tvSeePhone;
    this.tvStatueBar = tvStatueBar;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Uses the default component. The parent supplies layout parameters for the root and receives
   * the root as a child only when attachToParent is true.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate that takes a parent ends here, so this is where the layout resource for that
   * path is chosen. The component, which may be null, is passed through unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, parent, attachToParent, component);
  }

  /**
   * Inflates without any container, so the root's layout parameters are not resolved against a
   * parent.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_detail, using the default component.
   */
  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built, so the cast holds only when the view was
    // inflated from activity_detail.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}
