/*
 * Declares the typed view fields for the activity_publish_job_preview layout and the static
 * inflate and bind entry points that produce a binding for it. A subclass locates the views and
 * passes them to the protected constructor, which stores each one in a final field. inflate builds
 * a new tree from the layout, bind wraps an existing one, and the non-deprecated overloads supply
 * DataBindingUtil's default component.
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

/**
 * Callers keep this abstract type; the data binding mapper chooses the concrete class from the
 * layout id.
 */
public abstract class ActivityPublishJobPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager banner;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJobContent;

  @NonNull
  public final TextView tvJobPostion;

  @NonNull
  public final TextView tvJobPrice;

  @NonNull
  public final TextView tvJobPriceTitle;

  @NonNull
  public final TextView tvJobTime;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionTitle;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvStatueBar;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the fields' alphabetical order, from banner to tvTitle, so a subclass must
   * pass its views in exactly that order.
   */
  protected ActivityPublishJobPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager banner, ImageView ivHead, ImageView mBack,
      RecyclerView rvImage, TextView tvAddressTitle, TextView tvContent, TextView tvJobContent,
      TextView tvJobPostion, TextView tvJobPrice, TextView tvJobPriceTitle, TextView tvJobTime,
      TextView tvJobType, TextView tvLocation, TextView tvName, TextView tvPosition,
      TextView tvPositionTitle, TextView tvPublish, TextView tvStatueBar, TextView tvTimeTitle,
      TextView tvTitle) {
    // _localFieldCount sets how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivHead = ivHead;
    this.mBack = mBack;
    this.rvImage = rvImage;
    this.tvAddressTitle = tvAddressTitle;
    this.tvContent = tvContent;
    this.tvJobContent = tvJobContent;
    this.tvJobPostion = tvJobPostion;
    this.tvJobPrice = tvJobPrice;
    this.tvJobPriceTitle = tvJobPriceTitle;
    this.tvJobTime = tvJobTime;
    this.tvJobType = tvJobType;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvPositionTitle = tvPositionTitle;
    this.tvPublish = tvPublish;
    this.tvStatueBar = tvStatueBar;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPublishJobPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityPublishJobPreviewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent and no attach: the root is inflated without LayoutParams from a container and
    // stays detached until the caller adds it.
    return ViewDataBinding.<ActivityPublishJobPreviewBinding>inflateInternal(inflater, R.layout.activity_publish_job_preview, null, false, component);
  }

  @NonNull
  public static ActivityPublishJobPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityPublishJobPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When root is given, its LayoutParams shape the inflated root; attachToRoot true also adds
    // the inflated root to it.
    return ViewDataBinding.<ActivityPublishJobPreviewBinding>inflateInternal(inflater, R.layout.activity_publish_job_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishJobPreviewBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout instead of creating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityPublishJobPreviewBinding bind(@NonNull View view, Object component) {
    // The base lookup uses the layout id to pick the implementation. The cast is valid because
    // that class extends this one.
    return (ActivityPublishJobPreviewBinding)bind(component, view, R.layout.activity_publish_job_preview);
  }
}
