/*
 * Presenter callbacks for a paged consult list: the first page and later pages, each with a
 * nullable list and an error message.
 */
package com.prirodex.xuetang.user.ui.fragment

import com.prirodex.xuetang.user.bean.MineSendOrReceivedConsult
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

/**
 * 我的咨询页
 */
interface MineConsultView : BaseKotlinView {
    fun refreshFinished(data: List<MineSendOrReceivedConsult>?, errorMsg: String)
    fun loadMoreFinished(data: List<MineSendOrReceivedConsult>?, errorMsg: String)
}
