// Stand-in for Baijiayun's VideoPlayerFactory (the player is native and not served). Its player
// has nothing to play: it never plays, and play() reports STATE_ERROR to the status listeners.
package com.baijiayun.videoplayer;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.widget.BJYPlayerView;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayerFactory {

    public static class Builder {

        /**
         * These setters ignore their arguments, whereas the SDK's builder uses them to make a
         * working player.
         */
        public Builder setContext(Context context) {
            return this;
        }

        public Builder setLifecycle(Lifecycle lifecycle) {
            return this;
        }

        public Builder setUserInfo(String userName, String userIdentity) {
            return this;
        }

        public IBJYVideoPlayer build() {
            return new UnavailablePlayer();
        }
    }

    private static class UnavailablePlayer implements IBJYVideoPlayer {
        private final List<OnPlayerStatusChangeListener> statusListeners = new ArrayList<>();

        @Override
        public void bindPlayerView(BJYPlayerView view) {
        }

        /**
         * Time listeners are dropped, so no playing time is ever reported.
         */
        @Override
        public void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener) {
        }

        @Override
        public void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener) {
            statusListeners.add(listener);
        }

        @Override
        public boolean isPlaying() {
            return false;
        }

        @Override
        public void play() {
            for (OnPlayerStatusChangeListener listener : statusListeners) listener.onStatusChange(PlayerStatus.STATE_ERROR);
        }

        @Override
        public void pause() {
        }

        @Override
        public void seek(int seconds) {
        }

        @Override
        public void release() {
            statusListeners.clear();
        }
    }
}
