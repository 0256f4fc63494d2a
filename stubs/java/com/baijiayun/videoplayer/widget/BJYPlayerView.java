// Stand-in for Baijiayun's BJYPlayerView: the view playback video is drawn in.
package com.baijiayun.videoplayer.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class BJYPlayerView extends FrameLayout {

    public BJYPlayerView(Context context) {
        super(context);
    }

    public void setRenderType(int renderType) {
    }
}
