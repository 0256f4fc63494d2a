// Stand-in for AliRTC's SophonSurfaceView: the surface that RTC video is drawn on (nothing is
// drawn here). Surface events go to its listener.
package org.webrtc.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.webrtc.model.SophonViewStatus;

public class SophonSurfaceView extends SurfaceView {

    /** Obfuscated listener: created (a, 4 args), destroyed (a, 2 args), changed (b). */
    public interface a {
        void a(SurfaceHolder holder, SophonViewStatus status);

        void a(SurfaceHolder holder, int width, int height, SophonViewStatus status);

        void b(SurfaceHolder holder, int width, int height, SophonViewStatus status);
    }

    public SophonSurfaceView(Context context) {
        super(context);
    }

    public SophonSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(a listener) {
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                listener.a(holder, getWidth(), getHeight(), SophonViewStatus.CREATED);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                listener.b(holder, width, height, SophonViewStatus.CHANGED);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                listener.a(holder, SophonViewStatus.DESTROYED);
            }
        });
    }
}
