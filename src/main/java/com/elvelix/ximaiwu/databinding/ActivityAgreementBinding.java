/*
 * Abstract binding for R.layout.activity_agreement exposing its back image, status bar text and
 * WebView as public final fields. Every static inflate and bind method ends in ViewDataBinding
 * with this layout id and a component, and the instance comes from the binder mapper registered
 * for that id.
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

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final WebView webView;

  /**
   * The subclass supplies the views in this order; _localFieldCount counts observed slots.
   */
  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, TextView tvStatueBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.tvStatueBar = tvStatueBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not applied and nothing is attached.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_agreement layout.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
