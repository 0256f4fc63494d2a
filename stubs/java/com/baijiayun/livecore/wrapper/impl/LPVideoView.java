// Stand-in for Baijiayun live's LPVideoView: the view a remote video stream is drawn in.
package com.baijiayun.livecore.wrapper.impl;

import android.content.Context;
import android.widget.FrameLayout;

public class LPVideoView extends FrameLayout {

    public LPVideoView(Context context) {
        super(context);
    }
}
