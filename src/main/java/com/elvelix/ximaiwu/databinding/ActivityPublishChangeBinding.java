/*
 * Holds typed, final references to the views of the activity_publish_change layout, so callers
 * reach them as fields instead of looking each one up by id. Every static factory either inflates
 * that layout or wraps a view that is already inflated. Each path ends in a ViewDataBinding helper
 * that returns an instance of a concrete subclass, and that subclass fills these fields through
 * the protected constructor. The shorter forms of inflate and bind pass the default binding
 * component on to their longer counterparts, which take a component explicitly.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.R;

/**
 * Abstract: instances come only from inflateInternal or bind, which build the concrete subclass
 * registered for this layout. The class adds fields and factories but no binding logic of its own.
 */
public abstract class ActivityPublishChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEncourage;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ImageView btnOpen;

  @NonNull
  public final ImageView btnPromoto;

  @NonNull
  public final CheckBox cbPrizeShare;

  /**
   * Typed as TextView rather than EditText, unlike the other et-prefixed fields, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView etBuyNum;

  @NonNull
  public final EditText etChangeDesc;

  @NonNull
  public final EditText etContactDay;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etDay;

  @NonNull
  public final EditText etExpectDesc;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPreDay;

  @NonNull
  public final EditText etPutNum;

  @NonNull
  public final EditText etShareNum;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llDeadline;

  @NonNull
  public final LinearLayout llEncourage;

  @NonNull
  public final LinearLayout llEncourageContent;

  @NonNull
  public final LinearLayout llJxsz;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPrestore;

  @NonNull
  public final LinearLayout llSelectCity;

  @NonNull
  public final LinearLayout llShareConsume;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView mRight;

  @NonNull
  public final RecyclerView rvFilm;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvAdPromotion;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAwardsSetting;

  @NonNull
  public final TextView tvContentSize;

  @NonNull
  public final TextView tvLocationInf;

  @NonNull
  public final TextView tvLocationState;

  @NonNull
  public final TextView tvOpenState;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvPrizeShare;

  @NonNull
  public final TextView tvPromote;

  @NonNull
  public final TextView tvSellAction;

  @NonNull
  public final TextView tvShowContact;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvStatueBar;

  /**
   * Stores each view handed in by the subclass. Parameters follow the order in which the fields
   * are declared, so a subclass must pass the views in exactly that order or a field will point at
   * the wrong widget. _localFieldCount goes unchanged to ViewDataBinding, which uses it to size
   * its tracking of observable fields.
   */
  protected ActivityPublishChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnEncourage, ImageView btnLocation, ImageView btnOpen, ImageView btnPromoto,
      CheckBox cbPrizeShare, TextView etBuyNum, EditText etChangeDesc, EditText etContactDay,
      EditText etContent, EditText etDay, EditText etExpectDesc, EditText etPhone,
      EditText etPreDay, EditText etPutNum, EditText etShareNum, EditText etTitle,
      LinearLayout llDeadline, LinearLayout llEncourage, LinearLayout llEncourageContent,
      LinearLayout llJxsz, LinearLayout llLocation, LinearLayout llPrestore,
      LinearLayout llSelectCity, LinearLayout llShareConsume, ImageView mBack, TextView mRight,
      RecyclerView rvFilm, RecyclerView rvImage, TextView tvAdPromotion, TextView tvAllNum,
      TextView tvArea, TextView tvAwardsSetting, TextView tvContentSize, TextView tvLocationInf,
      TextView tvLocationState, TextView tvOpenState, TextView tvPay, TextView tvPreview,
      TextView tvPrizeShare, TextView tvPromote, TextView tvSellAction, TextView tvShowContact,
      TextView tvShowTime, TextView tvStatueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEncourage = btnEncourage;
    this.btnLocation = btnLocation;
    this.btnOpen = btnOpen;
    this.btnPromoto = btnPromoto;
    this.cbPrizeShare = cbPrizeShare;
    this.etBuyNum = etBuyNum;
    this.etChangeDesc = etChangeDesc;
    this.etContactDay = etContactDay;
    this.etContent = etContent;
    this.etDay = etDay;
    this.etExpectDesc = etExpectDesc;
    this.etPhone = etPhone;
    this.etPreDay = etPreDay;
    this.etPutNum = etPutNum;
    this.etShareNum = etShareNum;
    this.etTitle = etTitle;
    this.llDeadline = llDeadline;
    this.llEncourage = llEncourage;
    this.llEncourageContent = llEncourageContent;
    this.llJxsz = llJxsz;
    this.llLocation = llLocation;
    this.llPrestore = llPrestore;
    this.llSelectCity = llSelectCity;
    this.llShareConsume = llShareConsume;
    this.mBack = mBack;
    this.mRight = mRight;
    this.rvFilm = rvFilm;
    this.rvImage = rvImage;
    this.tvAdPromotion = tvAdPromotion;
    this.tvAllNum = tvAllNum;
    this.tvArea = tvArea;
    this.tvAwardsSetting = tvAwardsSetting;
    this.tvContentSize = tvContentSize;
    this.tvLocationInf = tvLocationInf;
    this.tvLocationState = tvLocationState;
    this.tvOpenState = tvOpenState;
    this.tvPay = tvPay;
    this.tvPreview = tvPreview;
    this.tvPrizeShare = tvPrizeShare;
    this.tvPromote = tvPromote;
    this.tvSellAction = tvSellAction;
    this.tvShowContact = tvShowContact;
    this.tvShowTime = tvShowTime;
    this.tvStatueBar = tvStatueBar;
  }

  /**
   * Inflates the layout using root for layout parameters. When attachToRoot is true the inflated
   * view is also added to root; when false it stays detached and root only shapes its
   * LayoutParams.
   */
  @NonNull
  public static ActivityPublishChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPublishChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.activity_publish_change. The component is passed through unchanged and may be null.
    return (ActivityPublishChangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_change, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument form, which inflates with no parent.
   */
  @NonNull
  public static ActivityPublishChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPublishChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no parent-derived LayoutParams
    // until the caller adds it to a container.
    return (ActivityPublishChangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_change, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPublishChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the given layout id. The cast assumes view
    // really came from activity_publish_change.
    return (ActivityPublishChangeBinding)bind(component, view, R.layout.activity_publish_change);
  }
}
