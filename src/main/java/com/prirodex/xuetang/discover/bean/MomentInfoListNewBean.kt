/*
 * Wraps a plain mutable list of MomentInfoRsp in data, with none of MomentInfoListData's paging
 * fields.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

data class MomentInfoListNewBean(val data : MutableList<MomentInfoRsp>) : ResultData()
