/*
 * Saves a picture from a URL into the device gallery. Glide fetches it as a Bitmap into a custom
 * target. When the bitmap arrives, saveBitmapToGallery inserts a new MediaStore image row and
 * writes the bitmap into it as a PNG. A toast then reports success or failure.
 */
package com.dorratec.deeperAIxz.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.OutputStream;

/**
 * 图片保存到相册
 */
public class ImageUtils {

    /**
     * Downloads the image through Glide and inserts it into the gallery (MediaStore).
     */
    public static void saveImageToGallery(Context context, String imageUrl) {
        // The application context is kept for the later save, so the callback does not depend on
        // the calling screen's context.
        Context appContext = context.getApplicationContext();
        Glide.with(context).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (saveBitmapToGallery(appContext, resource)) {
                    ToastUtils.showShort("图片已保存到相册");
                } else {
                    ToastUtils.showShort("图片保存失败");
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtils.showShort("图片保存失败");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private static boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // Each name is IMG_ followed by the current time in milliseconds and .png.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists only from Android 10 (Q) on. There the image goes under
            // Pictures, while older versions use MediaStore's default location.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // PNG is lossless, so the encoder ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // When the write fails, the inserted row is deleted so that no empty entry stays in
            // the gallery.
            resolver.delete(uri, null, null);
            return false;
        }
    }
}
