/*
 * Wraps one MyVideoPlayer view behind the VideoPlayer interface, with its fullscreen and back
 * buttons hidden. Its finish and progress callbacks are forwarded to a single PlayerListener that
 * may be set at any time. play and stop switch the view between visible and invisible, and
 * attachTo moves the same view between parent containers.
 */
package com.prirodex.xuetang.video.player;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import cn.jzvd.JzvdStd;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.ui.custom.JZMediaIjk;
import com.prirodex.xuetang.quvideo.utils.MyVideoPlayer;

public class VideoPlayerImpl implements VideoPlayer {

    private MyVideoPlayer player;
    private PlayerListener listener;

    public VideoPlayerImpl(Context context) {
        player = new MyVideoPlayer(context);
        player.setStartImg(R.mipmap.video_play);
        player.fullscreenButton.setVisibility(View.GONE);
        player.backButton.setVisibility(View.GONE);

        // playerListener is a field initializer, which runs before this constructor body, so it is
        // already non-null here.
        player.setFinishListerer(playerListener);

        player.setProgressListerer(new MyVideoPlayer.ProgressListener() {
            @Override
            public void onProgress(int state, long pos, long total) {
                // The listener is read at callback time, so one set later through setListener
                // still receives events.
                if (listener != null) {
                    listener.onProgress(state, pos, total);
                }
            }
        });
    }

    @Override
    public void play(String url) {
        // Sets the URL with an empty title and the JZMediaIjk media class, then starts playback.
        player.setUp(url, "", 0, JZMediaIjk.class);
        player.startVideo();// 开始播放
        player.setVisibility(View.VISIBLE);
    }

    @Override
    public void releaseAll() {
        // Calls a static method, so it acts on the player class rather than on this instance.
        MyVideoPlayer.goOnPlayOnPause();
    }

    @Override
    public void stop() {
        // Nothing is reset if no media has been set up yet, as before the first play.
        if (player.mediaInterface != null && player.mediaInterface.jzvd != null) {
            player.mediaInterface.jzvd.reset();
        }
        // INVISIBLE keeps the view's space in its parent's layout.
        player.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void detach() {
        ViewParent parent = player.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(player);
        }
    }

    @Override
    public void attachTo(ViewGroup parent, ViewGroup.LayoutParams lp) {
        // Detaching first keeps the view from having two parents, which addView rejects; index 0
        // places it behind the parent's other children.
        detach();
        if (parent != null) {
            parent.addView(player, 0, lp);
        }
    }

    @Override
    public boolean isPlaying() {
        return player.state == 4;
    }

    @Override
    public MyVideoPlayer getJzvdStd() {
        return player;
    }

    //播放完成，方法回掉
    MyVideoPlayer.FinishListener playerListener = new MyVideoPlayer.FinishListener() {
        @Override
        public void onFinished() {
            if (listener != null) {
                listener.onPause();
            }
        }

        @Override
        public void onBeforeFinish() {
            if (listener != null) {
                listener.onPlay();
            }
        }
    };

    @Override
    public long getPosition() {
        if (player != null && player.mediaInterface != null) {
            return player.mediaInterface.getCurrentPosition();
        }
        // -1 signals that no media interface exists yet.
        return -1;
    }

    @Override
    public long getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }
}
