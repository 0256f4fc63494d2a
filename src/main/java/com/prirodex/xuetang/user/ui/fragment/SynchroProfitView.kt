/*
 * Callbacks that deliver SynchroProfit pages for refresh and load-more, each with a possibly null
 * list and an error message.
 */
package com.prirodex.xuetang.user.ui.fragment

import com.prirodex.xuetang.user.bean.SynchroProfit
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface SynchroProfitView :BaseKotlinView {
    fun refreshFinished(data: List<SynchroProfit>?, errorMsg: String)
    fun loadMoreFinished(data: List<SynchroProfit>?, errorMsg: String)
}
