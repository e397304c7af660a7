/*
 * Holds public final references to the twenty-four views of the activity_publish_p_t_preview
 * layout. These include a ViewPager, one RecyclerView, a StandardGSYVideoPlayer inside a
 * FixedScaleLayout, three LinearLayout sections and many labels. A concrete subclass passes the
 * views to the protected constructor in parameter order. The static inflate methods build a new
 * view tree with its binding, and the bind methods wrap an existing tree of that layout.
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
 * Abstract: only view references and factory methods live here, and the subclass decides which
 * mapped view feeds each field.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPublishPTPreviewBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.viewpager.widget.ViewPager banner;
    /**
     * fslVideo is typed as a FixedScaleLayout, so its own sizing API is reachable without a cast.
     */
    @NonNull
    public final com.wlf456.fix.library.FixedScaleLayout fslVideo;
    /**
     * Despite its name, ivContent is typed as a StandardGSYVideoPlayer rather than an ImageView,
     * so ImageView methods do not apply to it.
     */
    @NonNull
    public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer ivContent;
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivLink;
    /**
     * llFreeShopContainer, llPtContainer and llSale are LinearLayout sections, so one visibility
     * change on each hides or shows its whole group.
     */
    @NonNull
    public final android.widget.LinearLayout llFreeShopContainer;
    @NonNull
    public final android.widget.LinearLayout llPtContainer;
    @NonNull
    public final android.widget.LinearLayout llSale;
    @NonNull
    public final android.widget.ImageView mBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImage;
    @NonNull
    public final TextView tvAdvanceRatio;
    @NonNull
    public final TextView tvArrivePay;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final TextView tvFreeShop;
    @NonNull
    public final android.widget.TextView tvGoodsBalance;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final TextView tvMarketPrice;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final TextView tvPersonNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvPtTime;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final android.widget.TextView tvStatueBar;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Arguments are matched by position, not by name. Two parameters of the same type passed in
     * swapped order still compile but attach each field to the wrong view. _localFieldCount sizes
     * the base class's table of observed fields.
     */
    protected ActivityPublishPTPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager banner
        , com.wlf456.fix.library.FixedScaleLayout fslVideo
        , com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer ivContent
        , android.widget.ImageView ivHead
        , android.widget.ImageView ivLink
        , android.widget.LinearLayout llFreeShopContainer
        , android.widget.LinearLayout llPtContainer
        , android.widget.LinearLayout llSale
        , android.widget.ImageView mBack
        , androidx.recyclerview.widget.RecyclerView rvImage
        , TextView tvAdvanceRatio
        , TextView tvArrivePay
        , android.widget.TextView tvContent
        , TextView tvFreeShop
        , android.widget.TextView tvGoodsBalance
        , android.widget.TextView tvLocation
        , TextView tvMarketPrice
        , android.widget.TextView tvName
        , TextView tvPersonNum
        , TextView tvPrice
        , android.widget.TextView tvPtTime
        , TextView tvPublish
        , android.widget.TextView tvStatueBar
        , android.widget.TextView tvTitle
    ) {
        // The base constructor must run first, and the assignments only store references.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.fslVideo = fslVideo;
        this.ivContent = ivContent;
        this.ivHead = ivHead;
        this.ivLink = ivLink;
        this.llFreeShopContainer = llFreeShopContainer;
        this.llPtContainer = llPtContainer;
        this.llSale = llSale;
        this.mBack = mBack;
        this.rvImage = rvImage;
        this.tvAdvanceRatio = tvAdvanceRatio;
        this.tvArrivePay = tvArrivePay;
        this.tvContent = tvContent;
        this.tvFreeShop = tvFreeShop;
        this.tvGoodsBalance = tvGoodsBalance;
        this.tvLocation = tvLocation;
        this.tvMarketPrice = tvMarketPrice;
        this.tvName = tvName;
        this.tvPersonNum = tvPersonNum;
        this.tvPrice = tvPrice;
        this.tvPtTime = tvPtTime;
        this.tvPublish = tvPublish;
        this.tvStatueBar = tvStatueBar;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityPublishPTPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which stays null unless the app sets
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublishPTPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, a non-null root
        // only supplies layout params.
        return androidx.databinding.ViewDataBinding.<ActivityPublishPTPreviewBinding>inflateInternal(inflater, R.layout.activity_publish_p_t_preview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPublishPTPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same delegation, routed to the overload that inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublishPTPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout root's own layout params are not applied until the
        // view is added somewhere.
        return androidx.databinding.ViewDataBinding.<ActivityPublishPTPreviewBinding>inflateInternal(inflater, R.layout.activity_publish_p_t_preview, null, false, component);
    }
    @NonNull
    public static ActivityPublishPTPreviewBinding bind(@NonNull View view) {
        // Use this for a view tree already inflated from activity_publish_p_t_preview.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublishPTPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding built for the view. The cast assumes the view came
        // from activity_publish_p_t_preview.
        return (ActivityPublishPTPreviewBinding)bind(component, view, R.layout.activity_publish_p_t_preview);
    }
}
