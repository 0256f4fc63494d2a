/*
 * Wraps a DynamicRemarkList page as the data field of a ResultData subclass.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

data class DynamicRemarkListBean(
        val data: DynamicRemarkList
) : ResultData()
