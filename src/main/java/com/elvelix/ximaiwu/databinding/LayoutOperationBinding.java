/*
 * Abstract binding for the layout_operation layout that exposes 28 views as public final fields:
 * image buttons, one checkbox, edit fields, row containers and text views. Instances come only
 * from the static inflate and bind factories, each of which resolves to ViewDataBinding with the
 * layout_operation resource. The protected constructor takes the views in the same alphabetical
 * order as the fields. That fixed order is the contract a subclass must honour when it hands over
 * the views it found.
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

import com.elvelix.ximaiwu.R;

public abstract class LayoutOperationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPromoto;
  /**
   * This is the only CheckBox in the binding. Its checked state is read from the view itself,
   * because the binding holds no variables.
   */
  @NonNull
  public final CheckBox cbPrizeShare;
  @NonNull
  public final EditText etContactDay;
  @NonNull
  public final EditText etDay;
  /**
   * It is declared as a TextView despite its prefix, so code using it has only TextView methods
   * and cannot cast it to EditText.
   */
  @NonNull
  public final TextView etDeadline;
  @NonNull
  public final EditText etPrestore;
  @NonNull
  public final EditText etShareNum;
  @NonNull
  public final EditText etShowTime;
  /**
   * The id table in LayoutOperationBindingImpl numbers each group as minus, edit field, plus:
   * slots 2, 3, 4 for show time, 6, 7, 8 for contact day and 10, 11, 12 for day. The binding
   * attaches no listeners, so stepping a value is up to the caller.
   */
  @NonNull
  public final ImageView ivContactdayMinus;
  @NonNull
  public final ImageView ivContactdayPlus;
  @NonNull
  public final ImageView ivDayMinus;
  @NonNull
  public final ImageView ivDayPlus;
  @NonNull
  public final ImageView ivShowtimeMinus;
  @NonNull
  public final ImageView ivShowtimePlus;
  /**
   * Five LinearLayout containers are exposed, so callers can act on a whole group of views at
   * once, for example by changing its visibility.
   */
  @NonNull
  public final LinearLayout llDeadline;
  @NonNull
  public final LinearLayout llEncourageContent;
  @NonNull
  public final LinearLayout llJxsz;
  @NonNull
  public final LinearLayout llPrestore;
  @NonNull
  public final LinearLayout llShareConsume;
  @NonNull
  public final TextView tvAdPromotion;
  @NonNull
  public final TextView tvAllNum;
  @NonNull
  public final TextView tvAwardsSetting;
  @NonNull
  public final TextView tvPay;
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

  /**
   * The parameters follow the alphabetical field order, not the order of views in the layout.
   * LayoutOperationBindingImpl casts each argument from a slot index, so adding or reordering a
   * field means changing both the parameter list and that call.
   */
  protected LayoutOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPromoto, CheckBox cbPrizeShare, EditText etContactDay, EditText etDay,
      TextView etDeadline, EditText etPrestore, EditText etShareNum, EditText etShowTime,
      ImageView ivContactdayMinus, ImageView ivContactdayPlus, ImageView ivDayMinus,
      ImageView ivDayPlus, ImageView ivShowtimeMinus, ImageView ivShowtimePlus,
      LinearLayout llDeadline, LinearLayout llEncourageContent, LinearLayout llJxsz,
      LinearLayout llPrestore, LinearLayout llShareConsume, TextView tvAdPromotion,
      TextView tvAllNum, TextView tvAwardsSetting, TextView tvPay, TextView tvPrizeShare,
      TextView tvPromote, TextView tvSellAction, TextView tvShowContact, TextView tvShowTime) {
    // _localFieldCount is passed through unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPromoto = btnPromoto;
    this.cbPrizeShare = cbPrizeShare;
    this.etContactDay = etContactDay;
    this.etDay = etDay;
    this.etDeadline = etDeadline;
    this.etPrestore = etPrestore;
    this.etShareNum = etShareNum;
    this.etShowTime = etShowTime;
    this.ivContactdayMinus = ivContactdayMinus;
    this.ivContactdayPlus = ivContactdayPlus;
    this.ivDayMinus = ivDayMinus;
    this.ivDayPlus = ivDayPlus;
    this.ivShowtimeMinus = ivShowtimeMinus;
    this.ivShowtimePlus = ivShowtimePlus;
    this.llDeadline = llDeadline;
    this.llEncourageContent = llEncourageContent;
    this.llJxsz = llJxsz;
    this.llPrestore = llPrestore;
    this.llShareConsume = llShareConsume;
    this.tvAdPromotion = tvAdPromotion;
    this.tvAllNum = tvAllNum;
    this.tvAwardsSetting = tvAwardsSetting;
    this.tvPay = tvPay;
    this.tvPrizeShare = tvPrizeShare;
    this.tvPromote = tvPromote;
    this.tvSellAction = tvSellAction;
    this.tvShowContact = tvShowContact;
    this.tvShowTime = tvShowTime;
  }

  @NonNull
  public static LayoutOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to parent; false only takes layout parameters
    // from parent, which may be null.
    return ViewDataBinding.<LayoutOperationBinding>inflateInternal(inflater, R.layout.layout_operation, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root carries no container layout
    // parameters.
    return ViewDataBinding.<LayoutOperationBinding>inflateInternal(inflater, R.layout.layout_operation, null, false, component);
  }

  public static LayoutOperationBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_operation, because bind resolves the binding
    // class from that id.
    return (LayoutOperationBinding)bind(component, view, R.layout.layout_operation);
  }
}
