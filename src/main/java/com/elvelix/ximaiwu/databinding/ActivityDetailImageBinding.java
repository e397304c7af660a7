/*
 * Exposes the two mapped views of the activity_detail_image layout, a TextView and a ViewPager,
 * and supplies static factories that inflate that layout or wrap a view inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_detail_image, and
 * a concrete subclass fills the fields through the protected constructor.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elvelix.ximaiwu.R;

public abstract class ActivityDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIndex;
  @NonNull
  public final ViewPager vpImage;

  /**
   * The parameters follow alphabetical field order. The subclass passes tvIndex from slot 2 and
   * vpImage from slot 1.
   */
  protected ActivityDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIndex, ViewPager vpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
    this.vpImage = vpImage;
  }

  /**
   * Delegates with the default component. The parent is used for layout parameters and receives
   * the root only when attachToParent is true.
   */
  @NonNull
  public static ActivityDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parent-taking inflate ends here, and the component, which may be null, is passed on
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailImageBinding>inflateInternal(inflater, R.layout.activity_detail_image, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root into a hierarchy.
    return ViewDataBinding.<ActivityDetailImageBinding>inflateInternal(inflater, R.layout.activity_detail_image, null, false, component);
  }

  public static ActivityDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_detail_image, since the layout id
    // selects the binding.
    return (ActivityDetailImageBinding)bind(component, view, R.layout.activity_detail_image);
  }
}
