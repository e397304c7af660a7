/*
 * Exposes the views of the upload-certificate layout, an EditText and a RecyclerView among them,
 * as public final fields and provides static factories for the binding. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.activity_upload_certificate, while the bind
 * overloads wrap a view that is already inflated. Calls without a component use
 * DataBindingUtil.getDefaultComponent(). Only the protected constructor, used by the generated
 * subclass, assigns the five fields.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.R;

public abstract class ActivityUploadCertificateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etId;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final TextView tvSubmit;

  /**
   * Receives views the subclass has already found and cast; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ActivityUploadCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etId, ImageView mBack, RecyclerView recyclerView, TextView tvStatueBar,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etId = etId;
    this.mBack = mBack;
    this.recyclerView = recyclerView;
    this.tvStatueBar = tvStatueBar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityUploadCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Target of the three-argument overload. With attachToParent true the root is added to parent;
   * otherwise parent only supplies layout params.
   */
  @Deprecated
  @NonNull
  public static ActivityUploadCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadCertificateBinding>inflateInternal(inflater, R.layout.activity_upload_certificate, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUploadCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the root is returned detached.
   */
  @Deprecated
  @NonNull
  public static ActivityUploadCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadCertificateBinding>inflateInternal(inflater, R.layout.activity_upload_certificate, null, false, component);
  }

  public static ActivityUploadCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view inflated from this layout, cast to this type.
   */
  @Deprecated
  public static ActivityUploadCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadCertificateBinding)bind(component, view, R.layout.activity_upload_certificate);
  }
}
