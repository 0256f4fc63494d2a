/*
 * One callback ends a card-list refresh with either a list or an error message, and both may be
 * null.
 */
package com.prirodex.xuetang.scholarshipCard.view

import com.prirodex.xuetang.scholarshipCard.bean.MineCardList
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface MineCardListView : BaseKotlinView {
    fun refreshFinished(data: List<MineCardList>?, errorMsg: String?)

}
