/*
 * Response adding one page of ranking types to ResultData's fields.
 */
package com.prirodex.xuetang.user.bean

import com.prirodex.xuetang.common.bean.ResultData

data class ParentRankTypeListRsp(val data: RankTypeList):ResultData()
