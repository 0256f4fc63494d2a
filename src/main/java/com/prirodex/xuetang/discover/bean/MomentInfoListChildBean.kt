/*
 * Wraps a ChildMomentInfo in data as a ResultData subclass.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

data class MomentInfoListChildBean(val data : ChildMomentInfo) : ResultData()
