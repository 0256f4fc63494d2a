/*
 * Wraps a list of ChildInfo records as a ResultData subclass.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

data class ChildrenBean(val data: List<ChildInfo>) : ResultData()
