/*
 * Holds typed references to the views of the activity_publish_change_preview layout: a ViewPager,
 * a StandardGSYVideoPlayer next to a FixedScaleLayout, two ImageViews, a RecyclerView and several
 * TextViews. Its static inflate and bind methods either inflate that layout or wrap an existing
 * view, sending the short forms through the default binding component. All of them rely on
 * ViewDataBinding to return the concrete subclass that fills these final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvelix.ximaiwu.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wlf456.fix.library.FixedScaleLayout;

public abstract class ActivityPublishChangePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager banner;

  @NonNull
  public final FixedScaleLayout fslVideo;

  /**
   * Typed as StandardGSYVideoPlayer despite the iv prefix, so callers get the player's methods,
   * not ImageView's.
   */
  @NonNull
  public final StandardGSYVideoPlayer ivContent;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpectDesc;

  @NonNull
  public final TextView tvExpectName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvObjectDesc;

  @NonNull
  public final TextView tvObjectName;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvStatueBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the order of the field declarations, and a subclass must supply views in
   * that order. _localFieldCount is forwarded to ViewDataBinding.
   */
  protected ActivityPublishChangePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager banner, FixedScaleLayout fslVideo,
      StandardGSYVideoPlayer ivContent, ImageView ivHead, ImageView mBack, RecyclerView rvImage,
      TextView tvContent, TextView tvExpectDesc, TextView tvExpectName, TextView tvLocation,
      TextView tvName, TextView tvObjectDesc, TextView tvObjectName, TextView tvPublish,
      TextView tvStatueBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.fslVideo = fslVideo;
    this.ivContent = ivContent;
    this.ivHead = ivHead;
    this.mBack = mBack;
    this.rvImage = rvImage;
    this.tvContent = tvContent;
    this.tvExpectDesc = tvExpectDesc;
    this.tvExpectName = tvExpectName;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvObjectDesc = tvObjectDesc;
    this.tvObjectName = tvObjectName;
    this.tvPublish = tvPublish;
    this.tvStatueBar = tvStatueBar;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static ActivityPublishChangePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPublishChangePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal building the binding registered for
    // activity_publish_change_preview.
    return (ActivityPublishChangePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_change_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishChangePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPublishChangePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no parent-derived LayoutParams until it is
    // attached somewhere.
    return (ActivityPublishChangePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_change_preview, null, false, component);
  }

  public static ActivityPublishChangePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishChangePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from activity_publish_change_preview.
    return (ActivityPublishChangePreviewBinding)bind(component, view, R.layout.activity_publish_change_preview);
  }
}
