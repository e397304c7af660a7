/*
 * Gives typed access to eight views of the fragment_hot_rank layout and creates instances from it.
 * The inflate overloads inflate the layout through ViewDataBinding.inflateInternal, while the bind
 * overloads take an already inflated root view and look up the binding for it. Overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that accept one. Because the constructor is protected, callers obtain instances only
 * through these factories, which return the subclass that supplies the views. The refresh
 * container here is a SwipeRefreshLayout, not the SmartRefreshLayout used by the other bindings.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvelix.ximaiwu.R;
import com.wlf456.fix.library.FixedScaleLayout;
import com.youth.banner.Banner;

public abstract class FragmentHotRankBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;
  @NonNull
  public final LinearLayout clGuess;
  @NonNull
  public final FixedScaleLayout fsl;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final TextView statueBar;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvQuestion;

  /**
   * Receives the eight views in a fixed parameter order that the subclass must match;
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track.
   */
  protected FragmentHotRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout clGuess, FixedScaleLayout fsl, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView statueBar, TextView tvContent,
      TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clGuess = clGuess;
    this.fsl = fsl;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statueBar = statueBar;
    this.tvContent = tvContent;
    this.tvQuestion = tvQuestion;
  }

  /**
   * attachToParent decides whether the inflated root joins parent; when false, parent only shapes
   * the layout parameters and may be null.
   */
  @NonNull
  public static FragmentHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component and the fragment_hot_rank layout id straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotRankBinding>inflateInternal(inflater, R.layout.fragment_hot_rank, parent, attachToParent, component);
  }

  /**
   * Inflates without a container, so the root gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static FragmentHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHotRankBinding>inflateInternal(inflater, R.layout.fragment_hot_rank, null, false, component);
  }

  /**
   * Expects the root view of a fragment_hot_rank layout; the two-argument overload casts whatever
   * binding that layout id produces to this type.
   */
  public static FragmentHotRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHotRankBinding)bind(component, view, R.layout.fragment_hot_rank);
  }
}
