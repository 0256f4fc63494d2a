/*
 * Holds the help question type list from a ResultData response.
 */
package com.prirodex.xuetang.setting.bean

import com.prirodex.xuetang.common.bean.ResultData

data class FeedBackHelpBean(
        val data: List<FeedBackHelp>
) : ResultData()
