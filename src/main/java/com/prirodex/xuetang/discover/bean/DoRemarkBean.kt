/*
 * Extends ResultData with a non-null data field whose RemarkData holds one count, defaulting to 0.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * Description:评论/回复评论结果，flowersCount 为完成任务获得的鲜花数
 */
data class DoRemarkBean(
        val data: RemarkData) : ResultData() {

    data class RemarkData(val flowersCount: Int = 0)
}
