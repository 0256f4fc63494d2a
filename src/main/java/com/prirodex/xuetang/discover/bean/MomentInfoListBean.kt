/*
 * Wraps a paged MomentInfoListData in data as a ResultData subclass.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

data class MomentInfoListBean(val data : MomentInfoListData) : ResultData()
