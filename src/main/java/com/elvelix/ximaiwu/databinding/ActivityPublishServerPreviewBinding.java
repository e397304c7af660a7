/*
 * Holds typed references to the views of the activity_publish_server_preview layout: a ViewPager,
 * a fixed-scale container, a video player, a head image, a list, several text views and a back
 * control. The static inflate and bind methods give the layout id to ViewDataBinding and cast the
 * result to this type. The protected constructor fills each final field once from the views that
 * its subclass locates.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

public abstract class ActivityPublishServerPreviewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager banner;
    @NonNull
    public final com.wlf456.fix.library.FixedScaleLayout fslVideo;
    /**
     * Despite the iv prefix, ivContent is a StandardGSYVideoPlayer and not an ImageView.
     */
    @NonNull
    public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer ivContent;
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.ImageView mBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImage;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPublish;
    @NonNull
    public final android.widget.TextView tvStatueBar;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The twelve view parameters match the field declaration order, so a subclass must pass the
     * views in exactly this order.
     */
    protected ActivityPublishServerPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager banner
        , com.wlf456.fix.library.FixedScaleLayout fslVideo
        , com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer ivContent
        , android.widget.ImageView ivHead
        , android.widget.ImageView mBack
        , androidx.recyclerview.widget.RecyclerView rvImage
        , android.widget.TextView tvContent
        , android.widget.TextView tvLocation
        , android.widget.TextView tvName
        , android.widget.TextView tvPublish
        , android.widget.TextView tvStatueBar
        , android.widget.TextView tvTitle
        ) {
        // The first three values go to ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.fslVideo = fslVideo;
        this.ivContent = ivContent;
        this.ivHead = ivHead;
        this.mBack = mBack;
        this.rvImage = rvImage;
        this.tvContent = tvContent;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvPublish = tvPublish;
        this.tvStatueBar = tvStatueBar;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default component. With attachToRoot true, the inflated tree is added to root.
     */
    @NonNull
    public static ActivityPublishServerPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload takes an explicit component object in place of the default one.
     */
    @NonNull
    @Deprecated
    public static ActivityPublishServerPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPublishServerPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_server_preview, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the new root is left unattached.
     */
    @NonNull
    public static ActivityPublishServerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublishServerPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPublishServerPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_server_preview, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from activity_publish_server_preview instead of
     * inflating a new one.
     */
    @NonNull
    public static ActivityPublishServerPreviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublishServerPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPublishServerPreviewBinding)bind(component, view, R.layout.activity_publish_server_preview);
    }
}
