/*
 * Wraps a single MomentCommentData in data as a ResultData subclass.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

data class MomentCommentRsp(val data : MomentCommentData) : ResultData()
