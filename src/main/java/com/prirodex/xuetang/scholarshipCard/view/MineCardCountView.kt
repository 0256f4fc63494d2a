/*
 * Callback pair for a card-count request. Both the count bean and the error message are non-null.
 */
package com.prirodex.xuetang.scholarshipCard.view

import com.prirodex.xuetang.scholarshipCard.bean.MineCardCountBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface MineCardCountView : BaseKotlinView {
    fun getMyCardCountSuc(data: MineCardCountBean)

    fun getMyCardCountFailed(errorMsg: String)

}
