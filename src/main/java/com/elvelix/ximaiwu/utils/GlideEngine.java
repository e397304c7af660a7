/*
 * Lets the EasyPhotos picker load pictures through Glide. One lazily created instance implements
 * ImageEngine, and each method starts a Glide request for a Uri with the given context.
 */
package com.elvelix.ximaiwu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * 描述：Glide加载引擎
 */
public class GlideEngine implements ImageEngine {

  private static GlideEngine instance;

  public static GlideEngine getInstance() {
    if (instance == null) {
      synchronized (GlideEngine.class) {
        if (instance == null) {
          instance = new GlideEngine();
        }
      }
    }

    return instance;
  }

  private GlideEngine() {
  }

  @Override public void loadPhoto(Context context, Uri uri, ImageView imageView) {
    Glide.with(context)
        .load(uri)
        .into(imageView);
  }

  /**
   * asBitmap decodes only the first frame, so the GIF stays still.
   */
  @Override public void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView) {
    Glide.with(context)
        .load(gifUri)
        .asBitmap()
        .into(imageView);
  }

  @Override public void loadGif(Context context, Uri gifUri, ImageView imageView) {
    Glide.with(context)
        .load(gifUri)
        .asGif()
        .into(imageView);
  }

  /**
   * Blocks the calling thread until Glide has decoded the bitmap at the given size, and throws if
   * the load fails.
   */
  @Override public Bitmap getCacheBitmap(Context context, Uri uri, int maxWidth, int maxHeight)
      throws Exception {
    return Glide.with(context)
        .load(uri)
        .asBitmap()
        .into(maxWidth, maxHeight)
        .get();
  }

}
