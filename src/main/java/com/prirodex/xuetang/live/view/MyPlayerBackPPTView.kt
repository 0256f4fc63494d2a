/*
 * Playback PPTView whose onInterceptTouchEvent always returns true, so touches go to this view
 * rather than its children.
 */
package com.prirodex.xuetang.live.view

import android.content.Context
import android.view.MotionEvent
import com.baijiayun.playback.ppt.PPTView

class MyPlayerBackPPTView : PPTView {
    constructor(context: Context) : super(context)
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
