package com.elvelix.ximaiwu.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;

import java.io.ByteArrayOutputStream;

import lombok.SneakyThrows;

public class FileUtils {

    /**
     * Lets checked exceptions escape without a throws clause.
     */
    @SneakyThrows
    public static byte[] getFirstFrameFromVideo(String videoPath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            bitmap = retriever.getFrameAtTime();
            // No frame, as for an audio-only or undecodable file.
            if (bitmap == null) return null;

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // JPEG quality 50 keeps the frame bytes small.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, output);
            return output.toByteArray();
        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video file
            ex.printStackTrace();
        } finally {
            // Runs on every path, including the early return.
            retriever.release();
        }
        // Reached after an IllegalArgumentException; callers must handle null.
        return null;
    }

    @SneakyThrows
    public static long getVideoTimeFromVideo(String videoPath) {
        long time = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String dur = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration makes Long.valueOf throw NumberFormatException, an
            // IllegalArgumentException, so the result stays 0.
            time = Long.valueOf(dur);

        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video file
            ex.printStackTrace();
        } finally {
            retriever.release();
        }
        return time;
    }


    /**
     * 将传入的 bitmap图片压缩到小于 size(单位KB)，size 以 kbyte 为单位
     */
    public static Bitmap compressPicture(Bitmap image, int size) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        image.compress(Bitmap.CompressFormat.JPEG, 85, baos);// 质量压缩方法，把压缩后的数据存放到baos中

        int maxSize = size * 1024;

        // Byte size follows pixel area, so each side scales by the square root: a 400 KB JPEG with
        // size 100 gives 0.5. A picture already under the size keeps its own (scale 1).
        float scale = Math.min(1f, (float) Math.sqrt((float) maxSize / baos.toByteArray().length));

        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);

        Bitmap tempBitmap = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
        baos.reset();   //重置 baos 即清空baos
        tempBitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);

        // Each pass shrinks each side by 10% (about 19% of area) until the JPEG fits under
        // maxSize.
        while (baos.toByteArray().length > maxSize) {
            System.out.println(baos.toByteArray().length);
            matrix.setScale(0.9f, 0.9f);
            tempBitmap = Bitmap.createBitmap(tempBitmap, 0, 0, tempBitmap.getWidth(), tempBitmap.getHeight(), matrix, true);
            baos.reset();   //重置 baos 即清空baos
            tempBitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
        }

        return tempBitmap;
    }
}
