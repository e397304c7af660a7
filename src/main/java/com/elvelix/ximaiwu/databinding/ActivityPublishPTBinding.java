/*
 * Holds a public final reference to each of the sixty-two views in the activity_publish_p_t
 * layout: image buttons, a check box, edit fields, section containers, two lists and many labels.
 * Screen code can therefore reach them without lookups. A concrete subclass finds the views and
 * passes them positionally to the protected constructor, which stores them after the
 * ViewDataBinding base is set up. The static inflate methods create the layout and its binding in
 * one step, and the bind methods attach a binding to a view tree already inflated from that
 * layout. The non-deprecated overloads pass DataBindingUtil's default component on to the
 * deprecated ones.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvelix.ximaiwu.R;

/**
 * Abstract, so only the view references and factory methods live here. The subclass decides which
 * mapped view feeds each field, and the final fields fix that set of views for the life of an
 * instance.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPublishPTBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView btnArrivePay;
    @NonNull
    public final android.widget.ImageView btnEncourage;
    @NonNull
    public final android.widget.ImageView btnFreeShop;
    @NonNull
    public final android.widget.ImageView btnLink;
    @NonNull
    public final android.widget.ImageView btnLocation;
    @NonNull
    public final android.widget.ImageView btnOpen;
    @NonNull
    public final android.widget.ImageView btnPromoto;
    @NonNull
    public final android.widget.ImageView btnShop;
    /**
     * This check box has no binding expression attached, so its checked state is read and written
     * through this reference directly.
     */
    @NonNull
    public final android.widget.CheckBox cbPrizeShare;
    /**
     * Declared as a plain TextView even though its name follows the edit-field pattern. An
     * EditText in the layout still satisfies this type, but EditText-only methods need a further
     * cast.
     */
    @NonNull
    public final TextView etBuyNum;
    @NonNull
    public final android.widget.EditText etContactDay;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.EditText etDay;
    @NonNull
    public final android.widget.EditText etLink;
    @NonNull
    public final android.widget.EditText etMarketPrice;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etPreDay;
    @NonNull
    public final android.widget.EditText etPtNum;
    @NonNull
    public final android.widget.EditText etPtPrice;
    @NonNull
    public final android.widget.EditText etPutNum;
    @NonNull
    public final android.widget.EditText etShareNum;
    @NonNull
    public final android.widget.EditText etStock;
    @NonNull
    public final android.widget.EditText etTitle;
    /**
     * Each LinearLayout reference exposes a whole section of the form, so a single visibility
     * change on it affects every child inside.
     */
    @NonNull
    public final android.widget.LinearLayout llChoosePaySize;
    @NonNull
    public final android.widget.LinearLayout llDeadline;
    @NonNull
    public final android.widget.LinearLayout llEncourage;
    @NonNull
    public final android.widget.LinearLayout llEncourageContent;
    @NonNull
    public final android.widget.LinearLayout llJxsz;
    @NonNull
    public final android.widget.LinearLayout llLocation;
    @NonNull
    public final android.widget.LinearLayout llPrestore;
    @NonNull
    public final android.widget.LinearLayout llSelectCity;
    @NonNull
    public final android.widget.LinearLayout llShareConsume;
    @NonNull
    public final android.widget.LinearLayout llShop;
    @NonNull
    public final android.widget.LinearLayout llShopContent;
    @NonNull
    public final android.widget.LinearLayout llShopInfo;
    @NonNull
    public final android.widget.LinearLayout llShopLink;
    @NonNull
    public final android.widget.ImageView mBack;
    /**
     * mRight is a TextView while mBack is an ImageView, so click handling works on both, but only
     * mRight can take text.
     */
    @NonNull
    public final TextView mRight;
    /**
     * rvFilm and rvImage are separate lists. Neither gets an adapter or layout manager here, and a
     * RecyclerView shows no items until callers set both.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilm;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImage;
    @NonNull
    public final TextView tvAdPromotion;
    @NonNull
    public final TextView tvAllNum;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final TextView tvArrivePay;
    @NonNull
    public final TextView tvAwardsSetting;
    @NonNull
    public final android.widget.TextView tvContentSize;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvFreeShop;
    @NonNull
    public final android.widget.TextView tvLocationInf;
    @NonNull
    public final android.widget.TextView tvLocationState;
    @NonNull
    public final android.widget.TextView tvOpenState;
    @NonNull
    public final TextView tvPreview;
    @NonNull
    public final TextView tvPrizeShare;
    @NonNull
    public final TextView tvPromote;
    @NonNull
    public final android.widget.TextView tvPtTime1;
    @NonNull
    public final TextView tvRecharge;
    @NonNull
    public final android.widget.TextView tvSell;
    @NonNull
    public final TextView tvSellAction;
    @NonNull
    public final TextView tvShowContact;
    @NonNull
    public final android.widget.TextView tvShowTime;
    @NonNull
    public final android.widget.TextView tvStatueBar;
    @NonNull
    public final TextView tvUrl;

    /**
     * Parameters are positional, so the subclass must pass views in exactly this order. Swapping
     * two arguments of the same type, such as two EditTexts, still compiles but binds each field
     * to the wrong view. _localFieldCount sizes the base class's table of observed fields, and the
     * shown subclass passes 0.
     */
    protected ActivityPublishPTBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnArrivePay
        , android.widget.ImageView btnEncourage
        , android.widget.ImageView btnFreeShop
        , android.widget.ImageView btnLink
        , android.widget.ImageView btnLocation
        , android.widget.ImageView btnOpen
        , android.widget.ImageView btnPromoto
        , android.widget.ImageView btnShop
        , android.widget.CheckBox cbPrizeShare
        , TextView etBuyNum
        , android.widget.EditText etContactDay
        , android.widget.EditText etContent
        , android.widget.EditText etDay
        , android.widget.EditText etLink
        , android.widget.EditText etMarketPrice
        , android.widget.EditText etPhone
        , android.widget.EditText etPreDay
        , android.widget.EditText etPtNum
        , android.widget.EditText etPtPrice
        , android.widget.EditText etPutNum
        , android.widget.EditText etShareNum
        , android.widget.EditText etStock
        , android.widget.EditText etTitle
        , android.widget.LinearLayout llChoosePaySize
        , android.widget.LinearLayout llDeadline
        , android.widget.LinearLayout llEncourage
        , android.widget.LinearLayout llEncourageContent
        , android.widget.LinearLayout llJxsz
        , android.widget.LinearLayout llLocation
        , android.widget.LinearLayout llPrestore
        , android.widget.LinearLayout llSelectCity
        , android.widget.LinearLayout llShareConsume
        , android.widget.LinearLayout llShop
        , android.widget.LinearLayout llShopContent
        , android.widget.LinearLayout llShopInfo
        , android.widget.LinearLayout llShopLink
        , android.widget.ImageView mBack
        , TextView mRight
        , androidx.recyclerview.widget.RecyclerView rvFilm
        , androidx.recyclerview.widget.RecyclerView rvImage
        , TextView tvAdPromotion
        , TextView tvAllNum
        , android.widget.TextView tvArea
        , TextView tvArrivePay
        , TextView tvAwardsSetting
        , android.widget.TextView tvContentSize
        , TextView tvDetail
        , TextView tvFreeShop
        , android.widget.TextView tvLocationInf
        , android.widget.TextView tvLocationState
        , android.widget.TextView tvOpenState
        , TextView tvPreview
        , TextView tvPrizeShare
        , TextView tvPromote
        , android.widget.TextView tvPtTime1
        , TextView tvRecharge
        , android.widget.TextView tvSell
        , TextView tvSellAction
        , TextView tvShowContact
        , android.widget.TextView tvShowTime
        , android.widget.TextView tvStatueBar
        , TextView tvUrl
    ) {
        // The base constructor must run first. The assignments that follow only store references
        // and do not touch any view's state.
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
        this.etPtNum = etPtNum;
        this.etPtPrice = etPtPrice;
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
        this.llSelectCity = llSelectCity;
        this.llShareConsume = llShareConsume;
        this.llShop = llShop;
        this.llShopContent = llShopContent;
        this.llShopInfo = llShopInfo;
        this.llShopLink = llShopLink;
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
        this.tvPreview = tvPreview;
        this.tvPrizeShare = tvPrizeShare;
        this.tvPromote = tvPromote;
        this.tvPtTime1 = tvPtTime1;
        this.tvRecharge = tvRecharge;
        this.tvSell = tvSell;
        this.tvSellAction = tvSellAction;
        this.tvShowContact = tvShowContact;
        this.tvShowTime = tvShowTime;
        this.tvStatueBar = tvStatueBar;
        this.tvUrl = tvUrl;
    }

    /**
     * This is the usual entry point. With attachToRoot true the inflated layout is added to root.
     * With a non-null root and false, root only supplies layout params.
     */
    @NonNull
    public static ActivityPublishPTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component, which
        // stays null unless the app sets one through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublishPTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_publish_p_t and returns the binding the data binding
        // runtime maps to that layout id. The explicit type argument fixes the static return type.
        return androidx.databinding.ViewDataBinding.<ActivityPublishPTBinding>inflateInternal(inflater, R.layout.activity_publish_p_t, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the layout root's own layout params are not applied until the
     * view is added to a container.
     */
    @NonNull
    public static ActivityPublishPTBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component delegation as the three-argument form, routed to the parentless
        // overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublishPTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ActivityPublishPTBinding>inflateInternal(inflater, R.layout.activity_publish_p_t, null, false, component);
    }
    /**
     * Use this when the views already exist, for example after setContentView. The view must be
     * the root of an inflated activity_publish_p_t layout.
     */
    @NonNull
    public static ActivityPublishPTBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component, which stays null unless the app sets
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublishPTBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for the view. The cast assumes
        // that binding belongs to activity_publish_p_t.
        return (ActivityPublishPTBinding)bind(component, view, R.layout.activity_publish_p_t);
    }
}
