/*
 * Typed holder for the views of the activity_publish_house layout: a map, image buttons, check
 * boxes, text entry fields, row containers, two lists, switches and many labels. The static
 * inflate and bind factories forward this layout's id to ViewDataBinding. The library then builds
 * the concrete subclass, which locates each view and passes it to the protected constructor. The
 * class only stores final references and reads or writes no view state. Input handling, visibility
 * changes and map or list setup therefore belong to the code that holds the binding.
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

import com.baidu.mapapi.map.MapView;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.widget.Switch;

public abstract class ActivityPublishHouseBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;
  @NonNull
  public final ImageView btnEncourage;
  @NonNull
  public final ImageView btnLocation;
  @NonNull
  public final ImageView btnOpen;
  @NonNull
  public final ImageView btnOwner;
  @NonNull
  public final ImageView btnPromoto;
  /**
   * Nothing here links these check boxes to each other, so checking cbRent does not change cbSale
   * or the reverse.
   */
  @NonNull
  public final CheckBox cbPrizeShare;
  @NonNull
  public final CheckBox cbRent;
  @NonNull
  public final CheckBox cbSale;
  /**
   * None of the EditText fields is parsed or validated here. A field such as etHousePrice may hold
   * empty text, so callers handle any number conversion and empty input.
   */
  @NonNull
  public final EditText etAgencyBuyFee;
  @NonNull
  public final EditText etAgencySaleFee;
  /**
   * Declared as a TextView although named like the EditText fields around it, so only TextView
   * methods are available without a cast.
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
  public final EditText etHousePrice;
  @NonNull
  public final EditText etHouseSize;
  /**
   * Also a plain TextView despite its prefix.
   */
  @NonNull
  public final TextView etHouseType;
  @NonNull
  public final EditText etOwnerAgencyFee;
  @NonNull
  public final EditText etOwnerPublishFee;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final EditText etPreDay;
  /**
   * Also a plain TextView despite its prefix.
   */
  @NonNull
  public final TextView etPriceUnit;
  @NonNull
  public final EditText etPutNum;
  @NonNull
  public final EditText etSeeDay;
  @NonNull
  public final EditText etShareNum;
  @NonNull
  public final EditText etTitle;
  /**
   * The LinearLayout fields are plain container references. Nothing in this class changes their
   * visibility or children.
   */
  @NonNull
  public final LinearLayout llAgency;
  @NonNull
  public final LinearLayout llCertificate;
  @NonNull
  public final LinearLayout llCicy1;
  @NonNull
  public final LinearLayout llCicy2;
  @NonNull
  public final LinearLayout llConfig;
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final LinearLayout llDeadline;
  @NonNull
  public final LinearLayout llDecorationDegree;
  @NonNull
  public final LinearLayout llEncourage;
  @NonNull
  public final LinearLayout llEncourageContent;
  @NonNull
  public final LinearLayout llHouseConfig;
  @NonNull
  public final LinearLayout llHouseLabe;
  @NonNull
  public final LinearLayout llHousePerson;
  @NonNull
  public final LinearLayout llHousePrice;
  @NonNull
  public final LinearLayout llHouseShape;
  @NonNull
  public final LinearLayout llHouseSize;
  @NonNull
  public final LinearLayout llHouseType;
  @NonNull
  public final LinearLayout llJxsz;
  @NonNull
  public final LinearLayout llLocation;
  @NonNull
  public final LinearLayout llNature;
  @NonNull
  public final LinearLayout llOwner;
  @NonNull
  public final LinearLayout llOwnerBtn;
  @NonNull
  public final LinearLayout llOwnerDetail;
  @NonNull
  public final LinearLayout llPrestore;
  @NonNull
  public final LinearLayout llRentType;
  @NonNull
  public final LinearLayout llSeeDay;
  @NonNull
  public final LinearLayout llShareConsume;
  @NonNull
  public final LinearLayout llStar;
  /**
   * mBack is an ImageView while mRight is a TextView, so shared handling of the two can rely only
   * on the common View type.
   */
  @NonNull
  public final ImageView mBack;
  @NonNull
  public final TextView mRight;
  /**
   * Neither list gets an adapter or layout manager from this class. A RecyclerView shows no items
   * until both are set by the caller.
   */
  @NonNull
  public final RecyclerView rvFilm;
  @NonNull
  public final RecyclerView rvImage;
  /**
   * Switch here is the app's own com.elvelix.ximaiwu.widget.Switch, not android.widget.Switch. Its
   * API is whatever that class defines, and code importing the platform Switch would not match
   * these fields' type.
   */
  @NonNull
  public final Switch swAgencyBuy;
  @NonNull
  public final Switch swAgencySale;
  @NonNull
  public final Switch swAgencyService;
  @NonNull
  public final Switch swPromotionService;
  @NonNull
  public final Switch switchUnit;
  /**
   * This class declares no variables or setters, so every text shown in the TextView fields is set
   * directly by callers.
   */
  @NonNull
  public final TextView tvAdPromotion;
  @NonNull
  public final TextView tvAllNum;
  @NonNull
  public final TextView tvAwardsSetting;
  @NonNull
  public final TextView tvBuyerPayFee;
  @NonNull
  public final TextView tvCertificate;
  @NonNull
  public final TextView tvCity1;
  @NonNull
  public final TextView tvCity2;
  @NonNull
  public final TextView tvConfig;
  @NonNull
  public final TextView tvContentSize;
  @NonNull
  public final TextView tvDecorationDegree;
  @NonNull
  public final TextView tvHotolStar;
  @NonNull
  public final TextView tvHouseConfigure;
  @NonNull
  public final TextView tvHouseShape;
  @NonNull
  public final TextView tvHouseType;
  @NonNull
  public final TextView tvLable;
  @NonNull
  public final TextView tvLocationInf;
  @NonNull
  public final TextView tvLocationState;
  @NonNull
  public final TextView tvOpenState;
  @NonNull
  public final TextView tvOwnerState;
  @NonNull
  public final TextView tvPerson;
  @NonNull
  public final TextView tvPreview;
  @NonNull
  public final TextView tvPriceLable;
  @NonNull
  public final TextView tvPrizeShare;
  @NonNull
  public final TextView tvPromote;
  @NonNull
  public final TextView tvRecharge;
  @NonNull
  public final TextView tvRentType;
  @NonNull
  public final TextView tvSallerPayFee;
  @NonNull
  public final TextView tvSellAction;
  @NonNull
  public final TextView tvShowContact;
  @NonNull
  public final TextView tvShowTime;
  @NonNull
  public final TextView tvStatueBar;
  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor assigns each argument to the field of the same name and does nothing else. The
   * subclass supplies the arguments by position, so this parameter order, the field list and the
   * subclass's casts must stay in step. Many neighbouring parameters share a type, so a swap such
   * as etContactDay with etContent would compile and silently bind the wrong views.
   */
  protected ActivityPublishHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, ImageView btnEncourage, ImageView btnLocation, ImageView btnOpen,
      ImageView btnOwner, ImageView btnPromoto, CheckBox cbPrizeShare, CheckBox cbRent,
      CheckBox cbSale, EditText etAgencyBuyFee, EditText etAgencySaleFee, TextView etBuyNum,
      EditText etContactDay, EditText etContent, EditText etDay, EditText etHousePrice,
      EditText etHouseSize, TextView etHouseType, EditText etOwnerAgencyFee,
      EditText etOwnerPublishFee, EditText etPhone, EditText etPreDay, TextView etPriceUnit,
      EditText etPutNum, EditText etSeeDay, EditText etShareNum, EditText etTitle,
      LinearLayout llAgency, LinearLayout llCertificate, LinearLayout llCicy1,
      LinearLayout llCicy2, LinearLayout llConfig, LinearLayout llContent, LinearLayout llDeadline,
      LinearLayout llDecorationDegree, LinearLayout llEncourage, LinearLayout llEncourageContent,
      LinearLayout llHouseConfig, LinearLayout llHouseLabe, LinearLayout llHousePerson,
      LinearLayout llHousePrice, LinearLayout llHouseShape, LinearLayout llHouseSize,
      LinearLayout llHouseType, LinearLayout llJxsz, LinearLayout llLocation,
      LinearLayout llNature, LinearLayout llOwner, LinearLayout llOwnerBtn,
      LinearLayout llOwnerDetail, LinearLayout llPrestore, LinearLayout llRentType,
      LinearLayout llSeeDay, LinearLayout llShareConsume, LinearLayout llStar, ImageView mBack,
      TextView mRight, RecyclerView rvFilm, RecyclerView rvImage, Switch swAgencyBuy,
      Switch swAgencySale, Switch swAgencyService, Switch swPromotionService, Switch switchUnit,
      TextView tvAdPromotion, TextView tvAllNum, TextView tvAwardsSetting, TextView tvBuyerPayFee,
      TextView tvCertificate, TextView tvCity1, TextView tvCity2, TextView tvConfig,
      TextView tvContentSize, TextView tvDecorationDegree, TextView tvHotolStar,
      TextView tvHouseConfigure, TextView tvHouseShape, TextView tvHouseType, TextView tvLable,
      TextView tvLocationInf, TextView tvLocationState, TextView tvOpenState,
      TextView tvOwnerState, TextView tvPerson, TextView tvPreview, TextView tvPriceLable,
      TextView tvPrizeShare, TextView tvPromote, TextView tvRecharge, TextView tvRentType,
      TextView tvSallerPayFee, TextView tvSellAction, TextView tvShowContact, TextView tvShowTime,
      TextView tvStatueBar, TextView tvTitle) {
    // _localFieldCount sizes the base class's array of listeners for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.btnEncourage = btnEncourage;
    this.btnLocation = btnLocation;
    this.btnOpen = btnOpen;
    this.btnOwner = btnOwner;
    this.btnPromoto = btnPromoto;
    this.cbPrizeShare = cbPrizeShare;
    this.cbRent = cbRent;
    this.cbSale = cbSale;
    this.etAgencyBuyFee = etAgencyBuyFee;
    this.etAgencySaleFee = etAgencySaleFee;
    this.etBuyNum = etBuyNum;
    this.etContactDay = etContactDay;
    this.etContent = etContent;
    this.etDay = etDay;
    this.etHousePrice = etHousePrice;
    this.etHouseSize = etHouseSize;
    this.etHouseType = etHouseType;
    this.etOwnerAgencyFee = etOwnerAgencyFee;
    this.etOwnerPublishFee = etOwnerPublishFee;
    this.etPhone = etPhone;
    this.etPreDay = etPreDay;
    this.etPriceUnit = etPriceUnit;
    this.etPutNum = etPutNum;
    this.etSeeDay = etSeeDay;
    this.etShareNum = etShareNum;
    this.etTitle = etTitle;
    this.llAgency = llAgency;
    this.llCertificate = llCertificate;
    this.llCicy1 = llCicy1;
    this.llCicy2 = llCicy2;
    this.llConfig = llConfig;
    this.llContent = llContent;
    this.llDeadline = llDeadline;
    this.llDecorationDegree = llDecorationDegree;
    this.llEncourage = llEncourage;
    this.llEncourageContent = llEncourageContent;
    this.llHouseConfig = llHouseConfig;
    this.llHouseLabe = llHouseLabe;
    this.llHousePerson = llHousePerson;
    this.llHousePrice = llHousePrice;
    this.llHouseShape = llHouseShape;
    this.llHouseSize = llHouseSize;
    this.llHouseType = llHouseType;
    this.llJxsz = llJxsz;
    this.llLocation = llLocation;
    this.llNature = llNature;
    this.llOwner = llOwner;
    this.llOwnerBtn = llOwnerBtn;
    this.llOwnerDetail = llOwnerDetail;
    this.llPrestore = llPrestore;
    this.llRentType = llRentType;
    this.llSeeDay = llSeeDay;
    this.llShareConsume = llShareConsume;
    this.llStar = llStar;
    this.mBack = mBack;
    this.mRight = mRight;
    this.rvFilm = rvFilm;
    this.rvImage = rvImage;
    this.swAgencyBuy = swAgencyBuy;
    this.swAgencySale = swAgencySale;
    this.swAgencyService = swAgencyService;
    this.swPromotionService = swPromotionService;
    this.switchUnit = switchUnit;
    this.tvAdPromotion = tvAdPromotion;
    this.tvAllNum = tvAllNum;
    this.tvAwardsSetting = tvAwardsSetting;
    this.tvBuyerPayFee = tvBuyerPayFee;
    this.tvCertificate = tvCertificate;
    this.tvCity1 = tvCity1;
    this.tvCity2 = tvCity2;
    this.tvConfig = tvConfig;
    this.tvContentSize = tvContentSize;
    this.tvDecorationDegree = tvDecorationDegree;
    this.tvHotolStar = tvHotolStar;
    this.tvHouseConfigure = tvHouseConfigure;
    this.tvHouseShape = tvHouseShape;
    this.tvHouseType = tvHouseType;
    this.tvLable = tvLable;
    this.tvLocationInf = tvLocationInf;
    this.tvLocationState = tvLocationState;
    this.tvOpenState = tvOpenState;
    this.tvOwnerState = tvOwnerState;
    this.tvPerson = tvPerson;
    this.tvPreview = tvPreview;
    this.tvPriceLable = tvPriceLable;
    this.tvPrizeShare = tvPrizeShare;
    this.tvPromote = tvPromote;
    this.tvRecharge = tvRecharge;
    this.tvRentType = tvRentType;
    this.tvSallerPayFee = tvSallerPayFee;
    this.tvSellAction = tvSellAction;
    this.tvShowContact = tvShowContact;
    this.tvShowTime = tvShowTime;
    this.tvStatueBar = tvStatueBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPublishHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Equivalent to calling the four-argument overload with DataBindingUtil.getDefaultComponent(),
    // which is null unless the app registered a default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_publish_house and returns the binding created for
    // its root. A non-null parent supplies layout params even when attachToParent is false, and
    // only true adds the root to parent.
    return ViewDataBinding.<ActivityPublishHouseBinding>inflateInternal(inflater, R.layout.activity_publish_house, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPublishHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing the default component to the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the layout file have nothing to resolve
    // against. The caller must place the view in a container itself, for example with
    // setContentView.
    return ViewDataBinding.<ActivityPublishHouseBinding>inflateInternal(inflater, R.layout.activity_publish_house, null, false, component);
  }

  public static ActivityPublishHouseBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_publish_house, such as the content view an
    // activity set earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id, and the cast assumes the view was
    // inflated from this layout.
    return (ActivityPublishHouseBinding)bind(component, view, R.layout.activity_publish_house);
  }
}
