/*
 * Callbacks a presenter uses to report a load-more result for the consult main page; success data
 * may be null.
 */
package com.prirodex.xuetang.main.view

import com.prirodex.xuetang.main.bean.ConsultMainBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface ConsultMainView : BaseKotlinView {
    /**
     * 加载跟多成功
     */
    fun loadMoreSuccessData(data: ConsultMainBean?)

    /**
     * 加载更多失败
     */
    fun loadMoreFailData(errorMsg: String?)
}
