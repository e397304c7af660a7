/*
 * Typed holder for the four identified views of activity_router: one ImageView and three
 * TextViews. The static inflate and bind factories hand R.layout.activity_router to
 * ViewDataBinding. The library builds the concrete subclass, which passes the found views to the
 * protected constructor.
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

public abstract class ActivityRouterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView tvId;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvStatueBar;

  /**
   * Three parameters share the TextView type, so the caller's argument order alone decides which
   * view becomes tvId, tvName or tvStatueBar.
   */
  protected ActivityRouterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, TextView tvId, TextView tvName, TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvStatueBar = tvStatueBar;
  }

  @NonNull
  public static ActivityRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding created for the freshly inflated root. With attachToParent false, parent
    // only shapes the root's layout params.
    return ViewDataBinding.<ActivityRouterBinding>inflateInternal(inflater, R.layout.activity_router, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root stays detached until the caller adds it.
    return ViewDataBinding.<ActivityRouterBinding>inflateInternal(inflater, R.layout.activity_router, null, false, component);
  }

  public static ActivityRouterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRouterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_router, since the library picks the binding
    // class by layout id.
    return (ActivityRouterBinding)bind(component, view, R.layout.activity_router);
  }
}
