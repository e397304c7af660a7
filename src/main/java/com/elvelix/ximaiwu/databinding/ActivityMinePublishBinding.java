/*
 * Declares final view handles for the activity_mine_publish layout, together with static
 * factories. The inflate overloads create a new tree, and the bind overloads wrap one that already
 * exists. Overloads without a component pass DataBindingUtil's default component on to the
 * deprecated variants. Those variants give the layout id to ViewDataBinding, which builds the
 * implementing binding.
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
import androidx.viewpager.widget.ViewPager;

import com.elvelix.ximaiwu.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMinePublishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TabLayout tlHome;
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final ViewPager vpHome;

  /**
   * Subclasses call this with views already pulled from the layout in this order; _localFieldCount
   * sizes the base's observed-field table.
   */
  protected ActivityMinePublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, TabLayout tlHome, TextView tvStatueBar, ViewPager vpHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.tlHome = tlHome;
    this.tvStatueBar = tvStatueBar;
    this.vpHome = vpHome;
  }

  @NonNull
  public static ActivityMinePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root joins parent only when attachToParent is true; otherwise parent only shapes its
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMinePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id picks the XML and the binding created over it.
    return ViewDataBinding.<ActivityMinePublishBinding>inflateInternal(inflater, R.layout.activity_mine_publish, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMinePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMinePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach keep the inflated tree detached.
    return ViewDataBinding.<ActivityMinePublishBinding>inflateInternal(inflater, R.layout.activity_mine_publish, null, false, component);
  }

  public static ActivityMinePublishBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMinePublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_mine_publish.
    return (ActivityMinePublishBinding)bind(component, view, R.layout.activity_mine_publish);
  }
}
