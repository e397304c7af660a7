/*
 * Declares final view handles for the activity_notice_content layout, including a WebView, plus
 * static factories. The inflate overloads build a fresh tree, and the bind overloads wrap one
 * already inflated. Overloads without a component forward DataBindingUtil's default component to
 * the deprecated variants. Those variants hand the layout id to ViewDataBinding, which builds the
 * implementing binding.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

public abstract class ActivityNoticeContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final WebView wvMain;

  /**
   * Subclasses pass in views already located in the layout, in this exact order.
   */
  protected ActivityNoticeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, TextView tvStatueBar, TextView tvTime, TextView tvTitle, WebView wvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.tvStatueBar = tvStatueBar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.wvMain = wvMain;
  }

  @NonNull
  public static ActivityNoticeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout parameters and receives it only when attachToParent is
    // true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id picks the XML and the binding built over it.
    return ViewDataBinding.<ActivityNoticeContentBinding>inflateInternal(inflater, R.layout.activity_notice_content, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityNoticeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, since no parent is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach returns a tree the caller must place itself.
    return ViewDataBinding.<ActivityNoticeContentBinding>inflateInternal(inflater, R.layout.activity_notice_content, null, false, component);
  }

  public static ActivityNoticeContentBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_notice_content.
    return (ActivityNoticeContentBinding)bind(component, view, R.layout.activity_notice_content);
  }
}
