/*
 * Switches the one-click sync button between the max and min icons as the live picture expands or
 * shrinks. It looks the view up again on every call.
 */
package com.prirodex.xuetang.live.ui.activity

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.view.DragFloatActionButton

/*
* 直播课画面最大化或者最小化状态监听
* */
internal class LiveCourseSyncIconObserver(private val activity: LiveCourseActivity) : (Boolean) -> Unit {

    override fun invoke(isMaxExpand: Boolean) {
        activity.findViewById<DragFloatActionButton>(R.id.ivOneClickSync)
            .setImageResource(if (isMaxExpand) R.mipmap.live_video_course_sync_max_logo else R.mipmap.live_video_course_sync_min_logo)
    }
}
