/*
 * Callbacks from the recommended-expert presenter: refresh results replace the list, load-more
 * results append to it, and error messages may be null.
 */
package com.prirodex.xuetang.main.view

import com.prirodex.xuetang.main.bean.ConsultRecommendExpertBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface ConsultRecommendExpertView : BaseKotlinView {
    fun refreshSuccessData(data: ConsultRecommendExpertBean?)

    fun refreshFailData(errorMsg: String?)

    fun loadMoreSuccessData(data: ConsultRecommendExpertBean?)

    fun loadMoreFailData(errorMsg: String?)
}
