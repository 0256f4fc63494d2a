/*
 * Every public loader except loadImageNoApply builds a RequestOptions and passes it to load, which
 * starts the request and puts the result into the view. The loaders differ only in which
 * placeholder, error and fallback drawables they set, and in their transformation: a circle crop,
 * a bordered circle, or CenterCrop followed by RoundedCorners. Radii are in px, except the 4dp
 * default and the border width, which go through ScreenUtils.dip2px. The loadRoundImage overload
 * that takes a radius has the view before the model, unlike the other loaders.
 */
package com.prirodex.xuetang.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prirodex.xuetang.module.ui.custom.GlideCircleTransform;

/**
 * Image loading through Glide. A model is whatever Glide loads: a url or path, a resource id,
 * a Uri, a File or a Bitmap.
 */
public class GlideUtils {

    private static void load(Context context, Object model, ImageView imageView, RequestOptions options) {
        // The options shape only this request. A new into on the same view replaces whatever
        // request that view had before.
        Glide.with(context).load(model).apply(options).into(imageView);
    }

    public static void loadImage(Context context, Object model, ImageView imageView) {
        load(context, model, imageView, new RequestOptions());
    }

    public static void loadImage(Context context, Object model, ImageView imageView, int placeholder) {
        // The placeholder doubles as the error image, so a failed load keeps showing it.
        load(context, model, imageView, new RequestOptions().placeholder(placeholder).error(placeholder));
    }

    public static void loadImage(Context context, Object model, ImageView imageView, int placeholder, int error) {
        load(context, model, imageView, new RequestOptions().placeholder(placeholder).error(error));
    }

    /** With rounded corners of radius px when radius is above 0. */
    public static void loadImage(Context context, Object model, ImageView imageView, int placeholder, int error, int radius) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(error);
        // CenterCrop runs first, so the corners are cut from the cropped image that fills the
        // view. With a radius of 0 or less, the image is neither cropped nor rounded.
        if (radius > 0) options = options.transform(new CenterCrop(), new RoundedCorners(radius));
        load(context, model, imageView, options);
    }

    /** Without any request options. */
    public static void loadImageNoApply(Context context, Object model, ImageView imageView) {
        // No placeholder, error drawable or transformation is set, so only Glide's defaults apply.
        Glide.with(context).load(model).into(imageView);
    }

    public static void loadImageWithError(Context context, Object model, ImageView imageView, int error) {
        load(context, model, imageView, new RequestOptions().error(error));
    }

    /** The default image shows while loading and when there is no image. */
    public static void loadDefaultImage(Context context, Object model, ImageView imageView, int defaultImage) {
        // Glide shows the fallback when the model is null. A null model, a load in progress and a
        // failed load therefore all show defaultImage.
        load(context, model, imageView, new RequestOptions().placeholder(defaultImage).error(defaultImage).fallback(defaultImage));
    }

    public static void loadCircleImg(Context context, Object model, ImageView imageView) {
        // Only the circle crop is set, with no placeholder or error drawable.
        load(context, model, imageView, RequestOptions.circleCropTransform());
    }

    public static void loadCircleImg(Context context, Object model, ImageView imageView, int placeholder) {
        // The fallback also covers a null model, so every case other than a successful load shows
        // the placeholder.
        load(context, model, imageView, RequestOptions.circleCropTransform()
                .placeholder(placeholder).error(placeholder).fallback(placeholder));
    }

    /** A circle with a border of borderDp in the given colour ("#RRGGBB"). */
    public static void loadBorderCircleImg(Context context, Object model, ImageView imageView, int borderDp, String borderColor, int placeholder) {
        // borderDp becomes px here. The colour string goes to Color.parseColor, which throws
        // IllegalArgumentException on a format it does not know.
        int border = ScreenUtils.dip2px(context, borderDp);
        load(context, model, imageView, new RequestOptions().transform(new GlideCircleTransform(border, Color.parseColor(borderColor)))
                .placeholder(placeholder).error(placeholder).fallback(placeholder));
    }

    /** Rounded corners of 4dp. */
    public static void loadRoundImage(Context context, Object model, ImageView imageView) {
        // The 4dp radius is converted to px for each screen's density.
        load(context, model, imageView, roundOptions(ScreenUtils.dip2px(context, 4)));
    }

    public static void loadRoundImage(Context context, Object model, ImageView imageView, int placeholder) {
        load(context, model, imageView, roundOptions(ScreenUtils.dip2px(context, 4)).placeholder(placeholder).error(placeholder));
    }

    /** Rounded corners of radius px. */
    public static void loadRoundImage(Context context, ImageView imageView, Object model, int placeholder, int error, int radius) {
        load(context, model, imageView, roundOptions(radius).placeholder(placeholder).error(error));
    }

    private static RequestOptions roundOptions(int radius) {
        // Math.max keeps the radius at 1 px or more, so a radius of 0 or a negative one is passed
        // on as 1.
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)));
    }
}
