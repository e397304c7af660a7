/*
 * Exposes the eight named views of the hot-rank guess layout as typed, non-null fields, alongside
 * static factories that create or attach the binding. All inflate overloads funnel into
 * inflateInternal with R.layout.activity_hot_rank_guess, and the bind overloads wrap an existing
 * view. Overloads that take no component use DataBindingUtil.getDefaultComponent(). A subclass
 * passes the cast views in through the protected constructor, in its parameter order.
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

import com.elvelix.ximaiwu.R;

public abstract class ActivityHotRankGuessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSure;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView tvCity;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvCount;
  @NonNull
  public final TextView tvQuestion;
  @NonNull
  public final TextView tvRule;
  @NonNull
  public final TextView tvStatueBar;

  /**
   * The parameters run alphabetically by field name, and any subclass must pass views in exactly
   * this order. _localFieldCount counts the watched observable fields.
   */
  protected ActivityHotRankGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSure, ImageView mBack, TextView tvCity, TextView tvContent, TextView tvCount,
      TextView tvQuestion, TextView tvRule, TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSure = btSure;
    this.mBack = mBack;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvQuestion = tvQuestion;
    this.tvRule = tvRule;
    this.tvStatueBar = tvStatueBar;
  }

  @NonNull
  public static ActivityHotRankGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component and forwards the parent and attach choice unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotRankGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotRankGuessBinding>inflateInternal(inflater, R.layout.activity_hot_rank_guess, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHotRankGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotRankGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach returns an unattached root that has no parent-derived layout
    // params.
    return ViewDataBinding.<ActivityHotRankGuessBinding>inflateInternal(inflater, R.layout.activity_hot_rank_guess, null, false, component);
  }

  public static ActivityHotRankGuessBinding bind(@NonNull View view) {
    // Resolves a binding for a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotRankGuessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_hot_rank_guess.
    return (ActivityHotRankGuessBinding)bind(component, view, R.layout.activity_hot_rank_guess);
  }
}
