/*
 * Switches the floating sync button icon on the live notice screen between the max logo and the
 * min logo.
 */
package com.prirodex.xuetang.live.ui.activity

import com.prirodex.xuetang.common.view.DragFloatActionButton
import com.prirodex.xuetang.R

/** 同步按钮图标更新器 */
private class LiveNoticeSyncButtonUpdater(private val activity: LiveNoticeActivity):(Boolean) -> Unit {
    /**
     * true selects the max logo and false the min logo, and the button is looked up again on each
     * call.
     */
    override fun invoke(toMax: Boolean) = activity.findViewById<DragFloatActionButton>(R.id.ivOneClickSync).setImageResource(if(toMax) R.mipmap.live_video_course_sync_max_logo else R.mipmap.live_video_course_sync_min_logo)
}
