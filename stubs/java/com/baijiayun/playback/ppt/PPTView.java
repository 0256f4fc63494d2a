// Stand-in for Baijiayun playback's PPTView: the recorded slides (empty here).
package com.baijiayun.playback.ppt;

import android.content.Context;
import android.widget.FrameLayout;

import com.baijiayun.playback.PBRoom;

public class PPTView extends FrameLayout {

    public PPTView(Context context) {
        super(context);
    }

    public void attachRoom(PBRoom room) {
    }

    public void destroy() {
    }
}
