/*
 * Adapts the picture selector's image-loading calls to Glide through one lazily created shared
 * instance. Every load first asks ActivityCompatHelper whether the context can still take a
 * request, and silently does nothing if it cannot. Pause and resume go straight to Glide's request
 * manager for that context.
 */
package com.prirodex.xuetang.common.camera;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.prirodex.xuetang.R;

/**
 * Glide image engine of the picture selector.
 */
public class GlideEngine implements com.luck.picture.lib.engine.ImageEngine {

    private GlideEngine() {
    }

    /**
     * Holder idiom: the JVM creates the instance once, on the first createGlideEngine call, and
     * does so thread-safely without locking.
     */
    private static final class InstanceHolder {
        static final GlideEngine instance = new GlideEngine();
    }

    public static GlideEngine createGlideEngine() {
        return InstanceHolder.instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override makes Glide decode to the given size instead of the view's size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Album covers load as bitmaps at 180x180, and sizeMultiplier 0.5 halves that to about
        // 90x90. They are then centre-cropped and given corners rounded by 8 pixels.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(R.drawable.ps_image_placeholder).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
