/*
 * Declares the typed view holder for the activity_publish_house_preview layout, with one public
 * final field per view that has an id. The constructor fills each field once, and static factories
 * inflate or bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_publish_house_preview, and every bind overload ends in ViewDataBinding.bind.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent(). Because
 * the class is abstract, the instances these factories return are subclass objects that pass the
 * found views up through the protected constructor.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.map.MapView;
import com.elvelix.ximaiwu.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wlf456.fix.library.FixedScaleLayout;

/**
 * Declares no binding variables or accessors, only view fields and factories.
 */
public abstract class ActivityPublishHousePreviewBinding extends ViewDataBinding {

    /**
     * Paging view at the top of the preview. The activity supplies its adapter, since nothing here
     * sets one.
     */
    @NonNull
    public final ViewPager banner;
    @NonNull
    public final MapView bmapView;
    /**
     * Wrapper around the video player ivContent.
     */
    @NonNull
    public final FixedScaleLayout fslVideo;
    /**
     * A video player, not an ImageView, despite its name.
     */
    @NonNull
    public final StandardGSYVideoPlayer ivContent;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivLink;
    @NonNull
    public final LinearLayout llCertificateId;
    @NonNull
    public final LinearLayout llCertificateImage;
    @NonNull
    public final LinearLayout llDecorationDegree;
    @NonNull
    public final LinearLayout llFee1;
    @NonNull
    public final LinearLayout llFee2;
    @NonNull
    public final LinearLayout llHouseConfigure;
    @NonNull
    public final LinearLayout llHousePrice;
    @NonNull
    public final LinearLayout llHouseShape;
    @NonNull
    public final LinearLayout llHouseSize;
    @NonNull
    public final LinearLayout llHouseType;
    @NonNull
    public final LinearLayout llPerson;
    @NonNull
    public final LinearLayout llStarType;
    @NonNull
    public final LinearLayout llUploadCertificate;
    @NonNull
    public final LinearLayout llWatchTime;
    @NonNull
    public final ImageView mBack;
    @NonNull
    public final RecyclerView rvCertificate;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final TextView tvCertificateId;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDecorationDegree;
    @NonNull
    public final TextView tvFee1;
    @NonNull
    public final TextView tvFee1Lable;
    @NonNull
    public final TextView tvFee2;
    @NonNull
    public final TextView tvFee2Lable;
    @NonNull
    public final TextView tvHouseConfigure;
    @NonNull
    public final TextView tvHousePrice;
    @NonNull
    public final TextView tvHousePriceLable;
    @NonNull
    public final TextView tvHouseShape;
    @NonNull
    public final TextView tvHouseSize;
    @NonNull
    public final TextView tvHouseType;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPenson;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvStarType;
    @NonNull
    public final TextView tvStatueBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUploadCertificate;
    @NonNull
    public final TextView tvWatchTime;
    /**
     * Views arrive by position. There are 22 TextViews and 14 LinearLayouts, so the compiler
     * cannot catch two same-typed arguments swapped by a subclass. _localFieldCount is forwarded
     * unchanged to ViewDataBinding as the number of observable slots the subclass tracks.
     */
    protected ActivityPublishHousePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager banner, MapView bmapView, FixedScaleLayout fslVideo, StandardGSYVideoPlayer ivContent, ImageView ivHead, ImageView ivLink, LinearLayout llCertificateId, LinearLayout llCertificateImage, LinearLayout llDecorationDegree, LinearLayout llFee1, LinearLayout llFee2, LinearLayout llHouseConfigure, LinearLayout llHousePrice, LinearLayout llHouseShape, LinearLayout llHouseSize, LinearLayout llHouseType, LinearLayout llPerson, LinearLayout llStarType, LinearLayout llUploadCertificate, LinearLayout llWatchTime, ImageView mBack, RecyclerView rvCertificate, RecyclerView rvImage, TextView tvCertificateId, TextView tvContent, TextView tvDecorationDegree, TextView tvFee1, TextView tvFee1Lable, TextView tvFee2, TextView tvFee2Lable, TextView tvHouseConfigure, TextView tvHousePrice, TextView tvHousePriceLable, TextView tvHouseShape, TextView tvHouseSize, TextView tvHouseType, TextView tvLocation, TextView tvName, TextView tvPenson, TextView tvPublish, TextView tvStarType, TextView tvStatueBar, TextView tvTitle, TextView tvUploadCertificate, TextView tvWatchTime) {
        // Java requires super to run first. Every field is assigned afterwards, exactly once,
        // because all of them are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bmapView = bmapView;
        this.fslVideo = fslVideo;
        this.ivContent = ivContent;
        this.ivHead = ivHead;
        this.ivLink = ivLink;
        this.llCertificateId = llCertificateId;
        this.llCertificateImage = llCertificateImage;
        this.llDecorationDegree = llDecorationDegree;
        this.llFee1 = llFee1;
        this.llFee2 = llFee2;
        this.llHouseConfigure = llHouseConfigure;
        this.llHousePrice = llHousePrice;
        this.llHouseShape = llHouseShape;
        this.llHouseSize = llHouseSize;
        this.llHouseType = llHouseType;
        this.llPerson = llPerson;
        this.llStarType = llStarType;
        this.llUploadCertificate = llUploadCertificate;
        this.llWatchTime = llWatchTime;
        this.mBack = mBack;
        this.rvCertificate = rvCertificate;
        this.rvImage = rvImage;
        this.tvCertificateId = tvCertificateId;
        this.tvContent = tvContent;
        this.tvDecorationDegree = tvDecorationDegree;
        this.tvFee1 = tvFee1;
        this.tvFee1Lable = tvFee1Lable;
        this.tvFee2 = tvFee2;
        this.tvFee2Lable = tvFee2Lable;
        this.tvHouseConfigure = tvHouseConfigure;
        this.tvHousePrice = tvHousePrice;
        this.tvHousePriceLable = tvHousePriceLable;
        this.tvHouseShape = tvHouseShape;
        this.tvHouseSize = tvHouseSize;
        this.tvHouseType = tvHouseType;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvPenson = tvPenson;
        this.tvPublish = tvPublish;
        this.tvStarType = tvStarType;
        this.tvStatueBar = tvStatueBar;
        this.tvTitle = tvTitle;
        this.tvUploadCertificate = tvUploadCertificate;
        this.tvWatchTime = tvWatchTime;
    }
    /**
     * Uses the process-wide default component so callers need not pass one.
     */
    @NonNull
    public static ActivityPublishHousePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPublishHousePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding created for it.
        return ViewDataBinding.<ActivityPublishHousePreviewBinding>inflateInternal(inflater, R.layout.activity_publish_house_preview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPublishHousePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and the caller must add
        // binding.getRoot() to a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPublishHousePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means the root's layout params are not resolved against any
        // container.
        return ViewDataBinding.<ActivityPublishHousePreviewBinding>inflateInternal(inflater, R.layout.activity_publish_house_preview, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout, such as an activity's content view,
     * using the default component.
     */
    public static ActivityPublishHousePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPublishHousePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the generic ViewDataBinding returned for this layout id to this type.
        return (ActivityPublishHousePreviewBinding)bind(component, view, R.layout.activity_publish_house_preview);
    }
}
