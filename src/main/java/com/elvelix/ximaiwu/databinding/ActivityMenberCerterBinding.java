/*
 * Declares final view handles for the activity_menber_certer layout, together with static
 * factories. The inflate overloads create a new tree, and the bind overloads wrap an existing one.
 * Overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated variants. Those variants pass the layout id to ViewDataBinding, which builds the
 * implementing binding.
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

import com.elvelix.ximaiwu.R;

public abstract class ActivityMenberCerterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMain;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView tvCommon;
  @NonNull
  public final TextView tvPlus;
  @NonNull
  public final TextView tvStatueBar;

  /**
   * Called by subclasses with views already located in the layout, in this parameter order.
   */
  protected ActivityMenberCerterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMain, ImageView mBack, TextView tvCommon, TextView tvPlus, TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.mBack = mBack;
    this.tvCommon = tvCommon;
    this.tvPlus = tvPlus;
    this.tvStatueBar = tvStatueBar;
  }

  @NonNull
  public static ActivityMenberCerterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true; otherwise parent just supplies
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMenberCerterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id picks both the XML to inflate and the binding to build for it.
    return ViewDataBinding.<ActivityMenberCerterBinding>inflateInternal(inflater, R.layout.activity_menber_certer, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMenberCerterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not yet attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMenberCerterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach leaves the tree detached.
    return ViewDataBinding.<ActivityMenberCerterBinding>inflateInternal(inflater, R.layout.activity_menber_certer, null, false, component);
  }

  public static ActivityMenberCerterBinding bind(@NonNull View view) {
    // Used when the tree already exists, for example after setContentView with this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenberCerterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of activity_menber_certer.
    return (ActivityMenberCerterBinding)bind(component, view, R.layout.activity_menber_certer);
  }
}
