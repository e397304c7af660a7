/*
 * Declares the typed view holder for the activity_pubish_film layout. It has sixty-one public view
 * references, set once by a subclass constructor, and static factories that inflate that layout or
 * attach to a view already inflated from it. Overloads without a component fetch DataBindingUtil's
 * default component and pass it on. Each path ends in ViewDataBinding with
 * R.layout.activity_pubish_film, which picks the concrete subclass and fills these fields from the
 * view tree.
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

public abstract class ActivityPubishFilmBinding extends ViewDataBinding {
  /**
   * This is the first of the eight btn ImageViews. ActivityPubishFilmBindingImpl fills it from
   * bindings[33], the view tagged R.id.btn_arrive_pay.
   */
  @NonNull
  public final ImageView btnArrivePay;

  @NonNull
  public final ImageView btnEncourage;

  @NonNull
  public final ImageView btnFreeShop;

  @NonNull
  public final ImageView btnLink;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ImageView btnOpen;

  @NonNull
  public final ImageView btnPromoto;

  @NonNull
  public final ImageView btnShop;

  /**
   * The only CheckBox, from slot 48 (R.id.cb_prize_share). Its checked state is not bound here, so
   * callers read it from the view directly.
   */
  @NonNull
  public final CheckBox cbPrizeShare;

  /**
   * Typed as TextView, unlike the other et fields, so EditText-only methods need a cast. It comes
   * from slot 54.
   */
  @NonNull
  public final TextView etBuyNum;

  /**
   * First of the eleven EditTexts. This one comes from slot 56, R.id.et_contact_day.
   */
  @NonNull
  public final EditText etContactDay;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etDay;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final EditText etMarketPrice;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPreDay;

  @NonNull
  public final EditText etPutNum;

  @NonNull
  public final EditText etShareNum;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final EditText etTitle;

  /**
   * First of fifteen LinearLayout fields, filled from slot 34. Like every field here it is final,
   * so the reference cannot be swapped after construction.
   */
  @NonNull
  public final LinearLayout llChoosePaySize;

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
  public final LinearLayout llPrizeShare;

  @NonNull
  public final LinearLayout llSelectCity;

  @NonNull
  public final LinearLayout llShareConsume;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llShopContent;

  @NonNull
  public final LinearLayout llShopInfo;

  @NonNull
  public final LinearLayout llShopLink;

  @NonNull
  public final LinearLayout llXibiDeduction;

  /**
   * An ImageView from slot 2, separate from the btn fields.
   */
  @NonNull
  public final ImageView mBack;

  /**
   * A TextView, not an ImageView like mBack, taken from slot 3.
   */
  @NonNull
  public final TextView mRight;

  /**
   * rvFilm (slot 7) and rvImage (slot 23) are only held here. Nothing in the binding sets an
   * adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvFilm;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Start of the twenty-one tv TextViews, kept in alphabetical order rather than slot order. This
   * one is slot 57, while tvArea is slot 14.
   */
  @NonNull
  public final TextView tvAdPromotion;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvArrivePay;

  @NonNull
  public final TextView tvAwardsSetting;

  @NonNull
  public final TextView tvContentSize;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFreeShop;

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
  public final TextView tvSell;

  @NonNull
  public final TextView tvSellAction;

  @NonNull
  public final TextView tvShowContact;

  @NonNull
  public final TextView tvShowTime;

  /**
   * Slot 1, the first id in the Impl's map.
   */
  @NonNull
  public final TextView tvStatueBar;

  @NonNull
  public final TextView tvUrl;

  /**
   * Sixty-one view parameters in alphabetical order, matching the fields. Several share a type, so
   * swapping two same-typed arguments still compiles but wires the wrong view.
   */
  protected ActivityPubishFilmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnArrivePay, ImageView btnEncourage, ImageView btnFreeShop, ImageView btnLink,
      ImageView btnLocation, ImageView btnOpen, ImageView btnPromoto, ImageView btnShop,
      CheckBox cbPrizeShare, TextView etBuyNum, EditText etContactDay, EditText etContent,
      EditText etDay, EditText etLink, EditText etMarketPrice, EditText etPhone,
      EditText etPreDay, EditText etPutNum, EditText etShareNum, EditText etStock,
      EditText etTitle, LinearLayout llChoosePaySize, LinearLayout llDeadline,
      LinearLayout llEncourage, LinearLayout llEncourageContent, LinearLayout llJxsz,
      LinearLayout llLocation, LinearLayout llPrestore, LinearLayout llPrizeShare,
      LinearLayout llSelectCity, LinearLayout llShareConsume, LinearLayout llShop,
      LinearLayout llShopContent, LinearLayout llShopInfo, LinearLayout llShopLink,
      LinearLayout llXibiDeduction, ImageView mBack, TextView mRight, RecyclerView rvFilm,
      RecyclerView rvImage, TextView tvAdPromotion, TextView tvAllNum, TextView tvArea,
      TextView tvArrivePay, TextView tvAwardsSetting, TextView tvContentSize, TextView tvDetail,
      TextView tvFreeShop, TextView tvLocationInf, TextView tvLocationState, TextView tvOpenState,
      TextView tvPay, TextView tvPreview, TextView tvPrizeShare, TextView tvPromote, TextView tvSell,
      TextView tvSellAction, TextView tvShowContact, TextView tvShowTime, TextView tvStatueBar,
      TextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrivePay = btnArrivePay;
    this.btnEncourage = btnEncourage;
    this.btnFreeShop = btnFreeShop;
    this.btnLink = btnLink;
    this.btnLocation = btnLocation;
    this.btnOpen = btnOpen;
    this.btnPromoto = btnPromoto;
    this.btnShop = btnShop;
    this.cbPrizeShare = cbPrizeShare;
    this.etBuyNum = etBuyNum;
    this.etContactDay = etContactDay;
    this.etContent = etContent;
    this.etDay = etDay;
    this.etLink = etLink;
    this.etMarketPrice = etMarketPrice;
    this.etPhone = etPhone;
    this.etPreDay = etPreDay;
    this.etPutNum = etPutNum;
    this.etShareNum = etShareNum;
    this.etStock = etStock;
    this.etTitle = etTitle;
    this.llChoosePaySize = llChoosePaySize;
    this.llDeadline = llDeadline;
    this.llEncourage = llEncourage;
    this.llEncourageContent = llEncourageContent;
    this.llJxsz = llJxsz;
    this.llLocation = llLocation;
    this.llPrestore = llPrestore;
    this.llPrizeShare = llPrizeShare;
    this.llSelectCity = llSelectCity;
    this.llShareConsume = llShareConsume;
    this.llShop = llShop;
    this.llShopContent = llShopContent;
    this.llShopInfo = llShopInfo;
    this.llShopLink = llShopLink;
    this.llXibiDeduction = llXibiDeduction;
    this.mBack = mBack;
    this.mRight = mRight;
    this.rvFilm = rvFilm;
    this.rvImage = rvImage;
    this.tvAdPromotion = tvAdPromotion;
    this.tvAllNum = tvAllNum;
    this.tvArea = tvArea;
    this.tvArrivePay = tvArrivePay;
    this.tvAwardsSetting = tvAwardsSetting;
    this.tvContentSize = tvContentSize;
    this.tvDetail = tvDetail;
    this.tvFreeShop = tvFreeShop;
    this.tvLocationInf = tvLocationInf;
    this.tvLocationState = tvLocationState;
    this.tvOpenState = tvOpenState;
    this.tvPay = tvPay;
    this.tvPreview = tvPreview;
    this.tvPrizeShare = tvPrizeShare;
    this.tvPromote = tvPromote;
    this.tvSell = tvSell;
    this.tvSellAction = tvSellAction;
    this.tvShowContact = tvShowContact;
    this.tvShowTime = tvShowTime;
    this.tvStatueBar = tvStatueBar;
    this.tvUrl = tvUrl;
  }

  @NonNull
  public static ActivityPubishFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPubishFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the new root is added to parent. With false, parent only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPubishFilmBinding>inflateInternal(inflater, R.layout.activity_pubish_film, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPubishFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPubishFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return ViewDataBinding.<ActivityPubishFilmBinding>inflateInternal(inflater, R.layout.activity_pubish_film, null, false, component);
  }

  public static ActivityPubishFilmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPubishFilmBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_pubish_film layout, since that layout id drives the
    // lookup whose result is cast here.
    return (ActivityPubishFilmBinding)bind(component, view, R.layout.activity_pubish_film);
  }
}
