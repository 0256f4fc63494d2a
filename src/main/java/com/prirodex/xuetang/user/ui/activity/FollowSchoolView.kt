/*
 * Callbacks through which the follow list's refresh and load-more results, message clearing and
 * follow cancellation report back to the screen.
 */
package com.prirodex.xuetang.user.ui.activity

import com.prirodex.xuetang.user.bean.FollowSchoolAndOrgan
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface FollowSchoolView : BaseKotlinView {
	fun refreshFinished(data: List<FollowSchoolAndOrgan>?, errorMsg: String)
	fun loadMoreFinished(data: List<FollowSchoolAndOrgan>?, errorMsg: String)
	fun clearMsgScuessFul()
	fun clearMsgFailure(errorMsg: String)
	fun careCancelSuccess(careStatus: Int)
}
