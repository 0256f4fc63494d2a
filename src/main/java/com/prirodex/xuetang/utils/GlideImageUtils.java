/*
 * Loads images into ImageViews through Glide: from URLs, from drawable resource ids, with rounded
 * corners, or as a circle with a coloured ring. Every method sets up a fresh RequestOptions with a
 * placeholder, and most use the RESOURCE disk cache strategy. An empty URL, or a zero resource id
 * in loadImageByResId, sets the placeholder directly and never reaches Glide. The two plain URL
 * loaders also skip loading when the hosting Activity is already destroyed.
 */
package com.prirodex.xuetang.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.ui.custom.GlideCircleTransform;
import com.prirodex.xuetang.module.ui.custom.GlideRoundTransform;

/**
 * Class: 图片加载工具类.
 */
public class GlideImageUtils {

    /**
     * 加载网络图片
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void loadImage(Context context, String url, ImageView imageView) {
        // A null or empty url shows the default placeholder without starting a Glide request.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.placeholder);
        } else {
            // Context must be an Activity, or the cast throws ClassCastException. isDestroyed
            // needs API 17, hence the TargetApi annotation. When the Activity is destroyed nothing
            // loads and the view keeps its current image.
            if (!((Activity) context).isDestroyed()) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.placeholder);
                // RESOURCE stores only the decoded, transformed result on disk, not the downloaded
                // source data.
                options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(context).load(url).apply(options).into(imageView);
            }
        }
    }

    /**
     * 加载网络图片
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholder) {
        // Same flow as loadImage, but the caller's placeholder is used both for an empty url and
        // while loading.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholder);
        } else {
            // Same Activity precondition as in loadImage.
            if (!((Activity) context).isDestroyed()) {
                RequestOptions options = new RequestOptions();
                options.placeholder(placeholder);
                options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(context).load(url).apply(options).into(imageView);
            }
        }
    }

    /**
     * 加载资源图
     */
    public static void loadImageByResId(Context context, int resId, ImageView imageView) {
        // Zero is never a valid resource id, so the default placeholder is shown instead.
        if (resId == 0) {
            imageView.setImageResource(R.mipmap.placeholder);
            return;
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.placeholder);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Boxing to Integer picks Glide's resource-id load overload.
        Glide.with(context).load(Integer.valueOf(resId)).apply(options).into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.placeholder);
            return;
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.placeholder);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The transform runs after decoding, so with RESOURCE caching the rounded bitmap is what
        // gets stored on disk.
        options.transform(new GlideRoundTransform(context, 4));
        Glide.with(context).load(url).apply(options).into(imageView);
    }


    /**
     * 加载本地圆角图片
     */
    public static void loadRoundImageByResId(Context context, int resId, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.placeholder);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.transform(new GlideRoundTransform(context, 4));
        // Same rounded-corner options as loadRoundImage, but the source is a drawable resource id.
        Glide.with(context).load(Integer.valueOf(resId)).apply(options).into(imageView);
    }


    /**
     * 加载网络图片（宽高参数未使用）
     */
    public static void loadImageSized(Context context, String url, ImageView imageView, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.placeholder);
            return;
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.placeholder);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param strokeWidth     圆环宽度
     * @param strokeColorHtml 圆环颜色
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView, int strokeWidth, String strokeColorHtml) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.placeholder);
            return;
        }
        // With a null context, options stays null and nothing loads. The empty-url check runs
        // first, so the placeholder is still set in that case.
        RequestOptions options = null;
        if (context != null) {
            options = new RequestOptions();
            options.placeholder(R.mipmap.placeholder);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as an empty one; a value like "#FFFFFF" works.
            options.transform(new GlideCircleTransform(strokeWidth, Color.parseColor(strokeColorHtml)));
            // No disk cache strategy is set here, so Glide's default applies; dontAnimate also
            // drops the fade-in.
            options.dontAnimate();
            Glide.with(context).load(url).apply(options)
                    .into(imageView);
        }
    }

}
