/*
 * Thin wrappers over Glide that load a URL, a local path or a drawable resource into an ImageView.
 * Some apply a center-crop, rounded-corner or circle transform. Each call ties the request to the
 * given context's lifecycle through Glide.with.
 */
package com.dorratec.deeperAIxz.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）
 */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadLocalImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * 圆角图片，url 也可以是本地路径
     */
    public static void loadRadiusImage(Context context, String url, ImageView imageView, int radius) {
        // The order matters: the image is first center-cropped to the view, then its corners are
        // rounded by radius pixels, so the rounding fits the cropped edges.
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }

    /**
     * 圆形头像
     */
    public static void loadUserHeader(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * 九宫格图片
     */
    public static void loadNineImage(Context context, ImageView imageView, String path) {
        Glide.with(context).load(path).centerCrop().into(imageView);
    }
}
