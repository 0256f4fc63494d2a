// Stand-in for Baijiayun's playback room (not served; its recordings are on Baijiayun's servers).
// Entering fails: onLaunchError on the main thread.
package com.baijiayun.playback;

import android.os.Handler;
import android.os.Looper;

import com.baijiayun.playback.context.LPError;
import com.baijiayun.playback.mocklive.LPLaunchListener;
import com.baijiayun.videoplayer.IBJYVideoPlayer;

public class PBRoom {

    /** The playback service could not be reached. */
    public static final long CODE_ERROR_NETWORK_FAILURE = -1;

    public void bindPlayer(IBJYVideoPlayer player) {
    }

    public void enterRoom(LPLaunchListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onLaunchError(
                new LPError(CODE_ERROR_NETWORK_FAILURE, "playback service is not reachable")));
    }

    public void quitRoom() {
    }
}
