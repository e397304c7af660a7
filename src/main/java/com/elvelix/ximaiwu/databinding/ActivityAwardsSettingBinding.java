/*
 * Holds typed references to the thirteen views of the activity_awards_setting layout and offers
 * static ways to create them. The inflate overloads build a new view tree from that layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view tree that already exists. Both return
 * an instance of a concrete subclass whose constructor fills every public field once. The
 * overloads without a component argument forward to the @Deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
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

import com.elvelix.ximaiwu.R;

public abstract class ActivityAwardsSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView csbCancel;
  @NonNull
  public final TextView csbSure;
  @NonNull
  public final EditText etFive;
  @NonNull
  public final EditText etFour;
  @NonNull
  public final EditText etOne;
  @NonNull
  public final EditText etPeople;
  @NonNull
  public final EditText etSix;
  @NonNull
  public final EditText etThree;
  @NonNull
  public final EditText etTwo;
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView tvData;
  @NonNull
  public final TextView tvExplain;
  @NonNull
  public final TextView tvStatueBar;

  /**
   * Arguments arrive in alphabetical order of field name, not layout order, and are stored
   * unchanged. Seven of them are EditText, so swapping two of those still compiles but would
   * leave, for example, etOne holding the view meant for etTwo.
   */
  protected ActivityAwardsSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView csbCancel, TextView csbSure, EditText etFive, EditText etFour, EditText etOne,
      EditText etPeople, EditText etSix, EditText etThree, EditText etTwo, ImageView mBack,
      TextView tvData, TextView tvExplain, TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csbCancel = csbCancel;
    this.csbSure = csbSure;
    this.etFive = etFive;
    this.etFour = etFour;
    this.etOne = etOne;
    this.etPeople = etPeople;
    this.etSix = etSix;
    this.etThree = etThree;
    this.etTwo = etTwo;
    this.mBack = mBack;
    this.tvData = tvData;
    this.tvExplain = tvExplain;
    this.tvStatueBar = tvStatueBar;
  }

  @NonNull
  public static ActivityAwardsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers only choose the parent and whether to attach.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAwardsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the new root is added to parent; with false, parent only supplies
    // layout parameters for the root and the caller adds it.
    return ViewDataBinding.<ActivityAwardsSettingBinding>inflateInternal(inflater, R.layout.activity_awards_setting, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAwardsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAwardsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false gives a detached root that has no parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityAwardsSettingBinding>inflateInternal(inflater, R.layout.activity_awards_setting, null, false, component);
  }

  public static ActivityAwardsSettingBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads fall back to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAwardsSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a tree inflated from activity_awards_setting; the cast
    // narrows the base ViewDataBinding result to this type.
    return (ActivityAwardsSettingBinding)bind(component, view, R.layout.activity_awards_setting);
  }
}
