/*
 * Declares the mark layout's binding with an EditText, an ImageView, a RatingBar and two
 * TextViews, each a final field set by the protected constructor. Static inflate overloads create
 * the views from R.layout.activity_mark, optionally inside a parent. The bind overloads wrap an
 * existing view built from that layout. Overloads without a component use DataBindingUtil's
 * default and forward to the deprecated ones that call the base class helpers with the layout id.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

public abstract class ActivityMarkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final RatingBar rbScore;
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final TextView tvSubmit;

  /**
   * Views arrive in field name order with _localFieldCount first; the subclass supplies the count
   * and picks each view's array slot.
   */
  protected ActivityMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView mBack, RatingBar rbScore, TextView tvStatueBar,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.mBack = mBack;
    this.rbScore = rbScore;
    this.tvStatueBar = tvStatueBar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the root is added to parent; a null parent works only with
    // false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarkBinding>inflateInternal(inflater, R.layout.activity_mark, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must attach getRoot() and set its layout
    // parameters.
    return ViewDataBinding.<ActivityMarkBinding>inflateInternal(inflater, R.layout.activity_mark, null, false, component);
  }

  public static ActivityMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the base bind result cast to this type, which assumes view's root came from
    // activity_mark.
    return (ActivityMarkBinding)bind(component, view, R.layout.activity_mark);
  }
}
