/*
 * Waits 30 seconds before each request, then refreshes the online total while
 * OnlineTotalNumberState stays true.
 */
package com.prirodex.xuetang.live.ui.activity

import kotlinx.coroutines.delay

// 每隔30秒刷新一次在线总人数
internal suspend fun LiveCourseActivity.pollOnlineTotalNumber() {
    while (OnlineTotalNumberState) {
        delay(30000L)
        mPresenter?.getOnlineTotalNumber(liveCourseId)
    }
}
