// Stand-in for Baijiayun live's LPPlayerListener: stream playback events.
package com.baijiayun.livecore.wrapper.listener;

public interface LPPlayerListener {

    void onReadyToPlay(String mediaId);

    void onPlayClose(String mediaId);

    void onStreamConnectionChange(String mediaId, boolean connected);

    void onPlayAudioSuccess(String mediaId);

    void onPlayVideoSuccess(String mediaId);
}
