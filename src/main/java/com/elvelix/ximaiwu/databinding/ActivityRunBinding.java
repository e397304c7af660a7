/*
 * Holds final references to the four views of the activity_run layout, and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The inflate
 * overloads without a component fetch DataBindingUtil's default component and pass it on to the
 * overloads that take one. Those call ViewDataBinding.inflateInternal with R.layout.activity_run,
 * and bind takes the same route through ViewDataBinding.bind. The views are never looked up here:
 * a subclass must find them and pass them to the protected constructor.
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
import com.elvelix.ximaiwu.widget.OperationView;

public abstract class ActivityRunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final OperationView operationView;
  @NonNull
  public final TextView tvPreview;
  @NonNull
  public final TextView tvStatueBar;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * view arguments are stored as given, so whatever the subclass passes is what callers see.
   */
  protected ActivityRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, OperationView operationView, TextView tvPreview, TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.operationView = operationView;
    this.tvPreview = tvPreview;
    this.tvStatueBar = tvStatueBar;
  }

  @NonNull
  public static ActivityRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout params and the caller must add the
    // returned root itself.
    return ViewDataBinding.<ActivityRunBinding>inflateInternal(inflater, R.layout.activity_run, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must attach it.
    return ViewDataBinding.<ActivityRunBinding>inflateInternal(inflater, R.layout.activity_run, null, false, component);
  }

  public static ActivityRunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for view, and the
    // result is cast back to this type.
    return (ActivityRunBinding)bind(component, view, R.layout.activity_run);
  }
}
