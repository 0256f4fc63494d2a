// Stand-in for Baijiayun live's PPTView: the room's slides and whiteboard (empty here).
package com.baijiayun.livecore.ppt;

import android.content.Context;
import android.widget.FrameLayout;

import com.baijiayun.livecore.context.LiveRoom;

public class PPTView extends FrameLayout {

    public PPTView(Context context) {
        super(context);
    }

    /**
     * Empty here, as are the setters below: nothing is drawn.
     */
    public void attachLiveRoom(LiveRoom liveRoom) {
    }

    public void setAnimPPTEnable(boolean enable) {
    }

    public void setDoubleTapScaleEnable(boolean enable) {
    }

    public void setFlingEnable(boolean enable) {
    }

    public void setZoomable(boolean zoomable) {
    }

    public void hidePageView() {
    }

    public void destroy() {
    }
}
