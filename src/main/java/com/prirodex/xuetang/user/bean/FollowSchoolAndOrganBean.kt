/*
 * Response model pairing the ResultData base with a DataResult payload.
 */
package com.prirodex.xuetang.user.bean

import com.prirodex.xuetang.common.bean.ResultData

data class FollowSchoolAndOrganBean(
        val data: DataResult
) : ResultData()
