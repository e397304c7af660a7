/*
 * Declares the typed view fields for the activity_publish_job layout and the static ways to obtain
 * a binding for it. Concrete instances come from a subclass that locates each view in the inflated
 * tree and passes it to the protected constructor, which stores each one once in a final field.
 * The inflate overloads create a new view tree from R.layout.activity_publish_job, while bind
 * wraps a tree that already exists. The non-deprecated forms all fall back to DataBindingUtil's
 * default component.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.R;

/**
 * Abstract: callers hold this type, and ViewDataBinding.inflateInternal or bind supplies the
 * concrete subclass registered for the layout.
 */
public abstract class ActivityPublishJobBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEncourage;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ImageView btnPromoto;

  @NonNull
  public final CheckBox cbPrizeShare;

  /**
   * Typed as a TextView, unlike the EditText fields around it, so only TextView methods are
   * available without a cast.
   */
  @NonNull
  public final TextView etBuyNum;

  @NonNull
  public final EditText etContactDay;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etDay;

  @NonNull
  public final EditText etJobPrice;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPosition;

  @NonNull
  public final EditText etPreDay;

  @NonNull
  public final EditText etPutNum;

  @NonNull
  public final EditText etShareNum;

  @NonNull
  public final EditText etTime;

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

  /**
   * Uses the same m_back id as the preview layouts, so each binding exposes its own back view
   * under the same name.
   */
  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView mRight;

  @NonNull
  public final RadioButton rbApplyJob;

  @NonNull
  public final RadioButton rbRecruit;

  @NonNull
  public final RadioGroup rgInfoType;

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
  public final TextView tvJobPriceTitle;

  @NonNull
  public final TextView tvLocationInf;

  @NonNull
  public final TextView tvLocationState;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPositionTitle;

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

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Protected, so only subclasses build a binding. They must pass the views in this parameter
   * order, which is alphabetical by field name rather than layout order; for example, btnEncourage
   * comes first even though the subclass finds it in slot 29.
   */
  protected ActivityPublishJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnEncourage, ImageView btnLocation, ImageView btnPromoto, CheckBox cbPrizeShare,
      TextView etBuyNum, EditText etContactDay, EditText etContent, EditText etDay,
      EditText etJobPrice, EditText etLocation, EditText etPhone, EditText etPosition,
      EditText etPreDay, EditText etPutNum, EditText etShareNum, EditText etTime, EditText etTitle,
      LinearLayout llDeadline, LinearLayout llEncourage, LinearLayout llEncourageContent,
      LinearLayout llJxsz, LinearLayout llLocation, LinearLayout llPrestore,
      LinearLayout llSelectCity, LinearLayout llShareConsume, ImageView mBack, TextView mRight,
      RadioButton rbApplyJob, RadioButton rbRecruit, RadioGroup rgInfoType, RecyclerView rvImage,
      TextView tvAdPromotion, TextView tvAllNum, TextView tvArea, TextView tvAwardsSetting,
      TextView tvContentSize, TextView tvJobPriceTitle, TextView tvLocationInf,
      TextView tvLocationState, TextView tvLocationTitle, TextView tvPay, TextView tvPositionTitle,
      TextView tvPreview, TextView tvPrizeShare, TextView tvPromote, TextView tvSellAction,
      TextView tvShowContact, TextView tvShowTime, TextView tvStatueBar, TextView tvTimeTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain reference stores; no listener or state is attached to the views here.
    this.btnEncourage = btnEncourage;
    this.btnLocation = btnLocation;
    this.btnPromoto = btnPromoto;
    this.cbPrizeShare = cbPrizeShare;
    this.etBuyNum = etBuyNum;
    this.etContactDay = etContactDay;
    this.etContent = etContent;
    this.etDay = etDay;
    this.etJobPrice = etJobPrice;
    this.etLocation = etLocation;
    this.etPhone = etPhone;
    this.etPosition = etPosition;
    this.etPreDay = etPreDay;
    this.etPutNum = etPutNum;
    this.etShareNum = etShareNum;
    this.etTime = etTime;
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
    this.rbApplyJob = rbApplyJob;
    this.rbRecruit = rbRecruit;
    this.rgInfoType = rgInfoType;
    this.rvImage = rvImage;
    this.tvAdPromotion = tvAdPromotion;
    this.tvAllNum = tvAllNum;
    this.tvArea = tvArea;
    this.tvAwardsSetting = tvAwardsSetting;
    this.tvContentSize = tvContentSize;
    this.tvJobPriceTitle = tvJobPriceTitle;
    this.tvLocationInf = tvLocationInf;
    this.tvLocationState = tvLocationState;
    this.tvLocationTitle = tvLocationTitle;
    this.tvPay = tvPay;
    this.tvPositionTitle = tvPositionTitle;
    this.tvPreview = tvPreview;
    this.tvPrizeShare = tvPrizeShare;
    this.tvPromote = tvPromote;
    this.tvSellAction = tvSellAction;
    this.tvShowContact = tvShowContact;
    this.tvShowTime = tvShowTime;
    this.tvStatueBar = tvStatueBar;
    this.tvTimeTitle = tvTimeTitle;
  }

  @NonNull
  public static ActivityPublishJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is whatever was last set through
    // DataBindingUtil.setDefaultComponent and may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityPublishJobBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false inflates a detached tree whose root gets no
    // LayoutParams from a container. The caller must attach it, for example with
    // setContentView(getRoot()).
    return ViewDataBinding.<ActivityPublishJobBinding>inflateInternal(inflater, R.layout.activity_publish_job, null, false, component);
  }

  @NonNull
  public static ActivityPublishJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the same default-component fallback while keeping the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityPublishJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // With a non-null root, the parent's LayoutParams are applied to the inflated root; with
    // attachToRoot true, the inflated root is also added to that parent.
    return ViewDataBinding.<ActivityPublishJobBinding>inflateInternal(inflater, R.layout.activity_publish_job, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishJobBinding bind(@NonNull View view) {
    // Use this for a view tree already inflated from this layout. It wraps that tree instead of
    // inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityPublishJobBinding bind(@NonNull View view, Object component) {
    // The base bind resolves the implementation from the layout id and the view's layout tag. The
    // cast holds because that class extends this one.
    return (ActivityPublishJobBinding)bind(component, view, R.layout.activity_publish_job);
  }
}
