/*
 * Typed holder for the views of the activity_publish_film_preview layout, built on the data
 * binding library's ViewDataBinding. The static inflate and bind factories pass this layout's
 * resource id to ViewDataBinding. The library then builds the concrete subclass, which finds the
 * views and passes them into the protected constructor. Every field is final, so each reference
 * stays fixed for the binding's life and points into one inflated view tree.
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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wlf456.fix.library.FixedScaleLayout;

public abstract class ActivityPublishFilmPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager banner;
  @NonNull
  public final FixedScaleLayout fslVideo;
  /**
   * Although named like an image view, this field is a StandardGSYVideoPlayer from the GSY video
   * player library, so video playback calls go through it directly.
   */
  @NonNull
  public final StandardGSYVideoPlayer ivContent;
  @NonNull
  public final ImageView ivHead;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvLocation;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPublish;
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor only stores references and does no lookup. The subclass must pass views in
   * exactly this parameter order, because two swapped arguments of the same type would compile and
   * silently point fields at the wrong views.
   */
  protected ActivityPublishFilmPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager banner, FixedScaleLayout fslVideo, StandardGSYVideoPlayer ivContent, ImageView ivHead, ImageView mBack, TextView tvContent, TextView tvLocation, TextView tvName, TextView tvPublish, TextView tvStatueBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.fslVideo = fslVideo;
    this.ivContent = ivContent;
    this.ivHead = ivHead;
    this.mBack = mBack;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPublish = tvPublish;
    this.tvStatueBar = tvStatueBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPublishFilmPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishFilmPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout under parent and returns the binding the library creates
    // for the new root. With attachToParent false, parent only shapes layout params and the root
    // is not added to it.
    return ViewDataBinding.<ActivityPublishFilmPreviewBinding>inflateInternal(inflater, R.layout.activity_publish_film_preview, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPublishFilmPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishFilmPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without parent-derived layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityPublishFilmPreviewBinding>inflateInternal(inflater, R.layout.activity_publish_film_preview, null, false, component);
  }

  public static ActivityPublishFilmPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishFilmPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, since the library picks the binding class
    // by the layout id.
    return (ActivityPublishFilmPreviewBinding)bind(component, view, R.layout.activity_publish_film_preview);
  }
}
