// Stand-in for EasyPhotos: starts the stand-in picker ui.EasyPhotosActivity; the picks come back under RESULT_PHOTOS.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class EasyPhotos {
    /** The result extra: an ArrayList of Photo. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    /** The stand-in picker lists paths: no camera, no thumbnails, so isShowCamera and the engine go unused. */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine engine) {
        return new AlbumBuilder(activity);
    }

    public static class AlbumBuilder {
        private final Activity activity;
        private final Intent intent;

        AlbumBuilder(Activity activity) {
            this.activity = activity;
            intent = new Intent(activity, EasyPhotosActivity.class);
        }

        /** For the camera's photo file; the stand-in has no camera. */
        public AlbumBuilder setFileProviderAuthority(String authority) {
            return this;
        }

        /** "video" lists videos instead of images. */
        public AlbumBuilder filter(String type) {
            intent.putExtra(EasyPhotosActivity.EXTRA_VIDEO, "video".equals(type));
            return this;
        }

        public AlbumBuilder setCount(int count) {
            intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
            return this;
        }

        public void start(int requestCode) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
