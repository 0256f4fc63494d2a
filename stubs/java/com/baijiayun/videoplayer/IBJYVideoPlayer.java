// Stand-in for Baijiayun's IBJYVideoPlayer: the playback player.
package com.baijiayun.videoplayer;

import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.widget.BJYPlayerView;

public interface IBJYVideoPlayer {

    interface OnPlayingTimeChangeListener {
        void onPlayingTimeChange(int currentTime, int duration);
    }

    interface OnPlayerStatusChangeListener {
        void onStatusChange(PlayerStatus status);
    }

    void bindPlayerView(BJYPlayerView view);

    void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener);

    void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener);

    boolean isPlaying();

    void play();

    void pause();

    void seek(int seconds);

    void release();
}
