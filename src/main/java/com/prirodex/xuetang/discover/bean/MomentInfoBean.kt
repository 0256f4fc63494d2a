/*
 * Wraps a single MomentInfoRsp in data as a ResultData subclass.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

data class MomentInfoBean(val data : MomentInfoRsp) : ResultData()
