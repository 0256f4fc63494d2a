/*
 * Base for loaders of UrlSource, VidSource and PlayAuthSource. create picks the subclass from the
 * runtime type of its argument; each subclass implements start and stop and reports to the
 * listener set through setListener.
 */
package com.aliyun.vodplayer.core.download;

import android.content.Context;

import com.aliyun.vodplayer.media.PlayAuthSource;
import com.aliyun.vodplayer.media.UrlSource;
import com.aliyun.vodplayer.media.VidSource;

import java.lang.ref.WeakReference;

public abstract class MediaLoader {
    protected WeakReference<Context> contextRef;
    protected LoaderListener listener;

    MediaLoader(Context context) {
        // Keeps the application context, held weakly, rather than the context passed in.
        contextRef = new WeakReference<>(context.getApplicationContext());
    }

    public void setListener(LoaderListener listener) {
        this.listener = listener;
    }

    public abstract void start();

    public abstract void stop();

    public static <T> MediaLoader create(Context context, T t) {
        // A null source, or a type other than the three handled, yields null, so callers must
        // check the result.
        if (t == null) {
            return null;
        }
        if (t instanceof UrlSource) {
            return new UrlSourceLoader(context, (UrlSource) t);
        } else if (t instanceof VidSource) {
            return new VidSourceLoader(context, (VidSource) t);
        } else if (t instanceof PlayAuthSource) {
            return new PlayAuthSourceLoader(context, (PlayAuthSource) t);
        } else {
            return null;
        }
    }
}
