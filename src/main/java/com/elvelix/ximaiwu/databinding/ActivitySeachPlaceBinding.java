/*
 * Exposes the text field, back image, list and tvStatueBar text view of the activity_seach_place
 * layout as public final fields, and creates instances by inflating or binding that layout. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent and delegate to the
 * overloads that take one. Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_seach_place. This class never locates views itself, so each field holds
 * exactly what the subclass passes to the constructor.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.R;

public abstract class ActivitySeachPlaceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final RecyclerView rvMain;
  @NonNull
  public final TextView tvStatueBar;

  /**
   * The view arguments come from the subclass already cast, and each is assigned once to its final
   * field.
   */
  protected ActivitySeachPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView mBack, RecyclerView rvMain, TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.mBack = mBack;
    this.rvMain = rvMain;
    this.tvStatueBar = tvStatueBar;
  }

  @NonNull
  public static ActivitySeachPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the default component keeps this overload's behaviour the same as the
    // explicit-component version below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeachPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeachPlaceBinding>inflateInternal(inflater, R.layout.activity_seach_place, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySeachPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeachPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root with no container layout
    // params.
    return ViewDataBinding.<ActivitySeachPlaceBinding>inflateInternal(inflater, R.layout.activity_seach_place, null, false, component);
  }

  public static ActivitySeachPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeachPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building the binding registered for activity_seach_place from
    // this view.
    return (ActivitySeachPlaceBinding)bind(component, view, R.layout.activity_seach_place);
  }
}
