/*
 * Declares the playback operations the presenter uses. create returns a VideoPlayerImpl for the
 * given context, and PlayerListener receives play, progress and pause callbacks.
 */
package com.prirodex.xuetang.video.player;

import android.content.Context;
import android.view.ViewGroup;

import com.prirodex.xuetang.quvideo.utils.MyVideoPlayer;

public interface VideoPlayer {

    /**
     * Factory method; every call builds a new player view.
     */
    static VideoPlayer create(Context context) {
        return new VideoPlayerImpl(context);
    }

    void play(String url);

    void stop();

    void setListener(PlayerListener listener);

    void onPause();

    void onResume();

    void detach();

    void attachTo(ViewGroup parent, ViewGroup.LayoutParams lp);

    boolean isPlaying();

    MyVideoPlayer getJzvdStd();

    void releaseAll();

    long getPosition();

    long getDuration();

    interface PlayerListener {
        void onPlay();

        void onProgress(int percent, long position, long duration);

        void onPause();
    }
}
