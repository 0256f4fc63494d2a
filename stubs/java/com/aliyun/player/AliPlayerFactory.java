// Stand-in for the Aliyun player's AliPlayerFactory (the player is native and not served). The
// player it makes can't play: prepare() reports an error on the main thread and nothing else
// happens.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;

/**
 * Keeps only the error listener, and reads it when the posted error runs, so a listener set just
 * after prepare() still gets the error. The prepared, completion, info, seek-complete and loading
 * listeners are dropped and never called, unlike the SDK player, which calls them as playback goes
 * on.
 */
public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new UnavailablePlayer();
    }

    private static class UnavailablePlayer implements AliPlayer {
        private final Handler main = new Handler(Looper.getMainLooper());
        private OnErrorListener errorListener;
        private UrlSource source;

        @Override
        public void setDataSource(UrlSource source) {
            this.source = source;
        }

        @Override
        public void prepare() {
            String uri = source == null ? null : source.getUri();
            main.post(() -> {
                if (errorListener != null) errorListener.onError(new ErrorInfo("no player for " + uri));
            });
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            errorListener = listener;
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
        }

        @Override
        public void setOnInfoListener(OnInfoListener listener) {
        }

        @Override
        public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        }

        @Override
        public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        }

        @Override
        public void setSurface(Surface surface) {
        }

        @Override
        public void surfaceChanged() {
        }

        @Override
        public void start() {
        }

        @Override
        public void pause() {
        }

        @Override
        public void stop() {
        }

        @Override
        public void release() {
        }

        @Override
        public void seekTo(long position, SeekMode mode) {
        }

        @Override
        public long getDuration() {
            return 0;
        }

        @Override
        public int getVideoWidth() {
            return 0;
        }

        @Override
        public int getVideoHeight() {
            return 0;
        }
    }
}
