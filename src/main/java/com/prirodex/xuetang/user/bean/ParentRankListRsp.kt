/*
 * Response holding a ParentRankList page in data, on top of ResultData.
 */
package com.prirodex.xuetang.user.bean

import com.prirodex.xuetang.common.bean.ResultData

data class ParentRankListRsp(val data: ParentRankList) : ResultData()
