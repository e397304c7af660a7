/*
 * Static helpers that put a network image or local file into an ImageView with Glide. Most first
 * ignore a null view and turn the URL into a string. They load against the application context, so
 * a request follows the application's lifetime rather than one screen's, and they choose a
 * placeholder and an error picture. Several send strings starting with "http" to Glide as URLs and
 * load any other string as a File. The round variants wrap the decoded bitmap in a
 * RoundedBitmapDrawable, circular or with a corner radius, inside a BitmapImageViewTarget.
 */
package com.elvelix.ximaiwu.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.elvelix.ximaiwu.MyApplication;
import com.elvelix.ximaiwu.R;

import java.io.File;

/**
 * 图片加载类，使用Glide框架
 */
public class ImageUtils {
    /**
     * Base address of the image server; FileUploadManager prefixes it to each uploaded key to form
     * the public URL.
     */
    public static String host_image = "http://img.cdn.example/";//image服务器

    /**
     * Circular picture with the caller's image as both placeholder and error picture; centerCrop
     * fills the view's bounds before the bitmap is made circular.
     */
    public static void displayRoundWithPlaceholder(ImageView view, String url, int errorImage) {
        if (view == null) {
            return;
        }
        // Concatenation turns a null url into the text "null" instead of passing null to Glide.
        url = "" + url;
        Glide.with(MyApplication.getInstance()).load(url)
                .asBitmap().centerCrop()
                .placeholder(errorImage)
                .error(errorImage)
                .into(new BitmapImageViewTarget(view) {
                    // Replaces the plain bitmap Glide would set with a circular drawable made from
                    // it.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(MyApplication.getInstance().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        view.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    public static void displayRound(ImageView view, String url) {
        if (view == null) {
            return;
        }
        url = "" + url;
        // Shown at once, before the request starts; Glide then uses tx_wdl while loading and when
        // loading fails.
        view.setImageResource(R.mipmap.round_photo);
        Glide.with(MyApplication.getInstance()).load(url)
                .asBitmap().centerCrop()
                .placeholder(R.mipmap.tx_wdl)
                .error(R.mipmap.tx_wdl)
                .into(new BitmapImageViewTarget(view) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(MyApplication.getInstance().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        view.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }
    /**
     * Rounded rectangle with corner radius 20, with bg_defalut_img set first and no Glide
     * placeholder or error picture. Unlike displayImage, a local path is not wrapped in a File
     * here.
     */
    public static void displayRound10(ImageView view, String url) {
        if (view == null) {
            return;
        }
        url = "" + url;
        view.setImageResource(R.mipmap.bg_defalut_img);

        if (url.startsWith("http")) {
            Glide.with(MyApplication.getInstance()).load(url)
                    .asBitmap().centerCrop()
                    .into(new BitmapImageViewTarget(view) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(MyApplication.getInstance().getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(20);
                            view.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } else {
            Glide.with(MyApplication.getInstance()).load(url)
                    .asBitmap().centerCrop()
                    .into(new BitmapImageViewTarget(view) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(MyApplication.getInstance().getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(20);
                            view.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * Cropped display with bg_defalut_img as placeholder and error picture; display(view, url)
     * does the same with bg_default_banner instead.
     */
    public static void displayImage(ImageView view, String url) {
        if (view == null) {
            return;
        }
        url = "" + url;

        if (url.startsWith("http")) {
            Glide.with(MyApplication.getInstance()).load(url)
                    .centerCrop()
                    .placeholder(R.mipmap.bg_defalut_img)
                    .error(R.mipmap.bg_defalut_img)
                    .into(view);
        } else {
            // Any string not starting with "http", the "null" text included, is loaded as a file
            // path.
            File file = new File(url);
            Glide.with(MyApplication.getInstance()).load(file)
                    .centerCrop()
                    .placeholder(R.mipmap.bg_defalut_img)
                    .error(R.mipmap.bg_defalut_img)
                    .into(view);
        }
    }

    public static void display(ImageView view, String url) {
        if (view == null) {
            return;
        }
        url = "" + url;
        if (url.startsWith("http")) {//加载网络图片
            Glide.with(MyApplication.getInstance()).load(url)
                    .centerCrop()
                    .placeholder(R.mipmap.bg_default_banner)
                    .error(R.mipmap.bg_default_banner)
                    .into(view);
        } else {//加载本地图片
            File file = new File(url);
            Glide.with(MyApplication.getInstance()).load(file)
                    .centerCrop()
                    .placeholder(R.mipmap.bg_default_banner)
                    .error(R.mipmap.bg_default_banner)
                    .into(view);
        }
    }

    /**
     * fitCenter shows the whole picture inside the view instead of cropping it.
     */
    public static void displayFitCenter(ImageView view, String url) {
        if (view == null) {
            return;
        }
        url = "" + url;
        if (url.startsWith("http")) {//加载网络图片
            Glide.with(MyApplication.getInstance()).load(url)
                    .fitCenter()
                    .placeholder(R.mipmap.bg_defalut_img)
                    .error(R.mipmap.bg_defalut_img)
                    .into(view);
        } else {//加载本地图片
            File file = new File(url);
            Glide.with(MyApplication.getInstance()).load(file)
                    .fitCenter()
                    .placeholder(R.mipmap.bg_defalut_img)
                    .error(R.mipmap.bg_defalut_img)
                    .into(view);
        }
    }

    /**
     * Rounds the loaded bitmap's corners by a fixed radius; display(view, url, radius) uses it.
     */
    static class RoundCornerBitmapImageViewTarget extends BitmapImageViewTarget {

        private float radius = 0f;

        public RoundCornerBitmapImageViewTarget(ImageView view, float radius) {
            super(view);
            this.radius = radius;
        }

        @Override
        protected void setResource(Bitmap resource) {
            RoundedBitmapDrawable circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(MyApplication.getInstance().getResources(), resource);
            circularBitmapDrawable.setCornerRadius(radius);
            view.setImageDrawable(circularBitmapDrawable);
        }
    }

    /**
     * Unlike the other helpers, this one needs a non-null view. It uses the view's own context and
     * passes url to Glide unchanged, without choosing between a URL and a File.
     */
    public static void display(ImageView view, String url, int radius) {

        Glide.with(view.getContext())
                .load(url)
                .asBitmap()
                .centerCrop()
                .placeholder(R.mipmap.bg_default_banner)
                .error(R.mipmap.bg_default_banner)
                .into(new RoundCornerBitmapImageViewTarget(view, radius));
    }

}
