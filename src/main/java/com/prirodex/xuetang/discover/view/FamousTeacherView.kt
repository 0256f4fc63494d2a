/*
 * Paged famous-teacher callbacks: each refresh or load-more result passes a nullable page with a
 * non-null error message, and careCancelSuccess passes the resulting follow status.
 */
package com.prirodex.xuetang.discover.view

import com.prirodex.xuetang.discover.bean.FamousTeacher
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface FamousTeacherView : BaseKotlinView {
    fun refreshFinished(data: List<FamousTeacher>?, errorMsg: String)
    fun loadMoreFinished(data: List<FamousTeacher>?, errorMsg: String)

    fun careCancelSuccess(careStatus: Int)
}
