// Stand-in for Baijiayun live's LPPlayer: plays the room's streams.
package com.baijiayun.livecore.wrapper;

import com.baijiayun.livecore.wrapper.impl.LPVideoView;
import com.baijiayun.livecore.wrapper.listener.LPPlayerListener;

public interface LPPlayer {

    void playAudio(String mediaId);

    void playVideo(String mediaId, LPVideoView view);

    void playAVClose(String mediaId);

    void addPlayerListener(LPPlayerListener listener);
}
