/*
 * Paged famous-school callbacks: each refresh or load-more result passes a nullable page with a
 * non-null error message, and careCancelSuccess passes the resulting follow status.
 */
package com.prirodex.xuetang.discover.view

import com.prirodex.xuetang.discover.bean.FamousSchool
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface FamousSchoolView : BaseKotlinView {
    fun refreshFinished(data: List<FamousSchool>?, errorMsg: String)
    fun loadMoreFinished(data: List<FamousSchool>?, errorMsg: String)

    fun careCancelSuccess(careStatus: Int)
}
