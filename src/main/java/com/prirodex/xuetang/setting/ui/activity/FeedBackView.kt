/*
 * Callbacks a feedback presenter reports to its screen: success or failure of fetching the help
 * list, which may be null, and of submitting a question.
 */
package com.prirodex.xuetang.setting.ui.activity

import com.prirodex.xuetang.setting.bean.FeedBackHelp
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface FeedBackView : BaseKotlinView {
    /**
     * 成功获取帮助文档
     */
    fun getHelpListScuessFul(feedBackHelpList: List<FeedBackHelp>?)

    /**
     * 获取帮助文档失败
     */
    fun getHelpListFail()

    /**
     * 提交问题成功
     */
    fun saveFeedBackScuessFul()

    /**
     * 提交问题失败
     */
    fun saveFeedBackFail()
}
