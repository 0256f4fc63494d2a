/*
 * Handles the exit button on the live, video or waiting page. For -1 or -2 it opens the page
 * stored as previous in the jump record and then finishes the current activity. For 0 it only
 * finishes the current activity. Any other state does nothing.
 */
package com.prirodex.xuetang.live.ui.activity

import androidx.appcompat.app.AppCompatActivity

import com.prirodex.xuetang.live.bean.JumpRecordBean

/*
* 直播页或者视频课页或者等待页点击退出按钮后的回调
* */
internal class OperateBackActionCallback(private val currentPagerRecord: JumpRecordBean,
                                         private val context: AppCompatActivity) : (Int) -> Unit {

    override fun invoke(state: Int) {
        when (state) {
            -1, -2 -> {
                // Type 0 opens the live course page, 1 the finished live page, 2 the notice page
                // and 3 the playback page. Any other type opens nothing, but the current activity
                // is still finished.
                when (currentPagerRecord.type) {
                    0 -> LiveCourseActivity.startAction(
                        context,
                        currentPagerRecord.previousPagerId, currentPagerRecord.previousTitle
                    )
                    1 -> LiveFinishedActivity.startAction(
                        context,
                        currentPagerRecord.previousPagerId, currentPagerRecord.previousTitle
                    )
                    2 -> LiveNoticeActivity.startAction(
                        context,
                        currentPagerRecord.previousPagerId, currentPagerRecord.previousTitle
                    )
                    3 -> LivePlayBackActivity.startAction(
                        context,
                        currentPagerRecord.previousPagerId,
                        currentPagerRecord.previousTitle
                    )
                }
                // Runs after the start call, so the previous page is launched before the current
                // one closes.
                LiveCourseActivity.finishedCurrentActivity(context)
            }
            0 -> LiveCourseActivity.finishedCurrentActivity(context)
        }
    }
}
