/*
 * Waits five seconds, then asks the presenter for the total number of online viewers of the
 * course.
 */
package com.prirodex.xuetang.live.ui.activity

import kotlinx.coroutines.delay

/** 延时获取在线总人数 */
private class LivePlayBackOnlineTotalPoller(private val activity: LivePlayBackActivity){
    suspend fun poll(){
        // If the calling coroutine is cancelled during this wait, the request is never made.
        delay(5000)
        activity.mPresenter?.getOnlineTotalNumber(activity.liveCourseId)//请求观看人数
    }
}
