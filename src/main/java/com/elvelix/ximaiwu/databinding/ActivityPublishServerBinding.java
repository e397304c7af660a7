/*
 * Holds typed references to the views of the activity_publish_server layout, a form with text
 * inputs, check boxes, two lists and several toggle and settings rows. The static inflate and bind
 * methods pass that layout id to ViewDataBinding and cast the binding it returns to this type. The
 * protected constructor is how a subclass hands over each located view, and it fills every final
 * field once. Callers read the public fields directly rather than searching the view tree.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

/**
 * Abstract, so instances exist only through a subclass that supplies all the views through the
 * protected constructor.
 */
public abstract class ActivityPublishServerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnEncourage;
    @NonNull
    public final android.widget.ImageView btnLocation;
    @NonNull
    public final android.widget.ImageView btnOpen;
    @NonNull
    public final android.widget.ImageView btnPromoto;
    /**
     * cbNeed, cbPrizeShare and cbServer are CheckBox views. Their checked state is kept only in
     * the views, so it must be read with isChecked.
     */
    @NonNull
    public final android.widget.CheckBox cbNeed;
    @NonNull
    public final android.widget.CheckBox cbPrizeShare;
    @NonNull
    public final android.widget.CheckBox cbServer;
    /**
     * Despite its et prefix this field is a TextView, not an EditText, so it offers only TextView
     * methods unless it is cast.
     */
    @NonNull
    public final android.widget.TextView etBuyNum;
    @NonNull
    public final android.widget.EditText etContactDay;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.EditText etDay;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etPreDay;
    @NonNull
    public final android.widget.EditText etPutNum;
    @NonNull
    public final android.widget.EditText etShareNum;
    @NonNull
    public final android.widget.EditText etTitle;
    @NonNull
    public final android.widget.LinearLayout ll;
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
    public final android.widget.LinearLayout llPictureVideo;
    @NonNull
    public final android.widget.LinearLayout llPrestore;
    @NonNull
    public final android.widget.LinearLayout llSelectCity;
    @NonNull
    public final android.widget.LinearLayout llShareConsume;
    @NonNull
    public final android.widget.ImageView mBack;
    /**
     * mRight is a TextView, while mBack is an ImageView.
     */
    @NonNull
    public final android.widget.TextView mRight;
    /**
     * rvFilm and rvImage are separate RecyclerView instances, and each shows nothing until it has
     * its own adapter and layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilm;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImage;
    @NonNull
    public final android.widget.TextView tvAdPromotion;
    @NonNull
    public final android.widget.TextView tvAllNum;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.TextView tvAwardsSetting;
    @NonNull
    public final android.widget.TextView tvContentSize;
    @NonNull
    public final android.widget.TextView tvLocationInf;
    @NonNull
    public final android.widget.TextView tvLocationState;
    @NonNull
    public final android.widget.TextView tvOpenState;
    @NonNull
    public final android.widget.TextView tvPay;
    @NonNull
    public final android.widget.TextView tvPreview;
    @NonNull
    public final android.widget.TextView tvPrizeShare;
    @NonNull
    public final android.widget.TextView tvPromote;
    @NonNull
    public final android.widget.TextView tvSellAction;
    @NonNull
    public final android.widget.TextView tvShowContact;
    @NonNull
    public final android.widget.TextView tvShowTime;
    @NonNull
    public final android.widget.TextView tvStatueBar;

    /**
     * The view parameters come in the same alphabetical order as the field declarations. Swapping
     * two arguments of the same type, such as two EditText views, still compiles but wires the
     * wrong view to a field. The first three values go to ViewDataBinding unchanged.
     */
    protected ActivityPublishServerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnEncourage
        , android.widget.ImageView btnLocation
        , android.widget.ImageView btnOpen
        , android.widget.ImageView btnPromoto
        , android.widget.CheckBox cbNeed
        , android.widget.CheckBox cbPrizeShare
        , android.widget.CheckBox cbServer
        , android.widget.TextView etBuyNum
        , android.widget.EditText etContactDay
        , android.widget.EditText etContent
        , android.widget.EditText etDay
        , android.widget.EditText etPhone
        , android.widget.EditText etPreDay
        , android.widget.EditText etPutNum
        , android.widget.EditText etShareNum
        , android.widget.EditText etTitle
        , android.widget.LinearLayout ll
        , android.widget.LinearLayout llDeadline
        , android.widget.LinearLayout llEncourage
        , android.widget.LinearLayout llEncourageContent
        , android.widget.LinearLayout llJxsz
        , android.widget.LinearLayout llLocation
        , android.widget.LinearLayout llPictureVideo
        , android.widget.LinearLayout llPrestore
        , android.widget.LinearLayout llSelectCity
        , android.widget.LinearLayout llShareConsume
        , android.widget.ImageView mBack
        , android.widget.TextView mRight
        , androidx.recyclerview.widget.RecyclerView rvFilm
        , androidx.recyclerview.widget.RecyclerView rvImage
        , android.widget.TextView tvAdPromotion
        , android.widget.TextView tvAllNum
        , android.widget.TextView tvArea
        , android.widget.TextView tvAwardsSetting
        , android.widget.TextView tvContentSize
        , android.widget.TextView tvLocationInf
        , android.widget.TextView tvLocationState
        , android.widget.TextView tvOpenState
        , android.widget.TextView tvPay
        , android.widget.TextView tvPreview
        , android.widget.TextView tvPrizeShare
        , android.widget.TextView tvPromote
        , android.widget.TextView tvSellAction
        , android.widget.TextView tvShowContact
        , android.widget.TextView tvShowTime
        , android.widget.TextView tvStatueBar
        ) {
        // The super call has to come first, and each final field below is then set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEncourage = btnEncourage;
        this.btnLocation = btnLocation;
        this.btnOpen = btnOpen;
        this.btnPromoto = btnPromoto;
        this.cbNeed = cbNeed;
        this.cbPrizeShare = cbPrizeShare;
        this.cbServer = cbServer;
        this.etBuyNum = etBuyNum;
        this.etContactDay = etContactDay;
        this.etContent = etContent;
        this.etDay = etDay;
        this.etPhone = etPhone;
        this.etPreDay = etPreDay;
        this.etPutNum = etPutNum;
        this.etShareNum = etShareNum;
        this.etTitle = etTitle;
        this.ll = ll;
        this.llDeadline = llDeadline;
        this.llEncourage = llEncourage;
        this.llEncourageContent = llEncourageContent;
        this.llJxsz = llJxsz;
        this.llLocation = llLocation;
        this.llPictureVideo = llPictureVideo;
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
     * Uses the default component. When attachToRoot is true the new tree is added to root; when it
     * is false, root only supplies layout parameters and the tree stays detached.
     */
    @NonNull
    public static ActivityPublishServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload takes an explicit component. The cast depends on the layout id
     * yielding a binding of this type.
     */
    @NonNull
    @Deprecated
    public static ActivityPublishServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPublishServerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_server, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the new root is not attached and gets no layout parameters from
     * a container until it is added to one.
     */
    @NonNull
    public static ActivityPublishServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null and false, which is the same no-parent case as the overload above it.
     */
    @NonNull
    @Deprecated
    public static ActivityPublishServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPublishServerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_server, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from activity_publish_server, for example by
     * setContentView, instead of inflating a new one.
     */
    @NonNull
    public static ActivityPublishServerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id along with the view so that the binding built for it belongs to this
     * layout.
     */
    @NonNull
    @Deprecated
    public static ActivityPublishServerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPublishServerBinding)bind(component, view, R.layout.activity_publish_server);
    }
}
