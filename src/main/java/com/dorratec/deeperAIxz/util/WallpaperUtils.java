/*
 * Loads an image with Glide into a Bitmap and hands it to WallpaperManager, reporting the outcome
 * with a short toast; the method returns at once and the wallpaper changes later, in the callback.
 */
package com.dorratec.deeperAIxz.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 设置壁纸
 */
public class WallpaperUtils {

    /**
     * Loads the image through Glide and sets it as the system wallpaper.
     */
    public static void setWallpaper(Context context, String imageUrl) {
        // WallpaperManager gets the application context, which outlives the caller; Glide still
        // uses the passed context, so the load follows that context's lifecycle.
        Context appContext = context.getApplicationContext();
        Glide.with(context).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                try {
                    WallpaperManager.getInstance(appContext).setBitmap(resource);
                    ToastUtils.showShort("壁纸设置成功");
                } catch (Exception e) {
                    // setBitmap can throw, for example when the wallpaper cannot be written; any
                    // exception ends in the failure toast.
                    e.printStackTrace();
                    ToastUtils.showShort("壁纸设置失败");
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtils.showShort("壁纸设置失败");
            }

            // Nothing to release here, since the bitmap is only handed to the system and never
            // stored.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
