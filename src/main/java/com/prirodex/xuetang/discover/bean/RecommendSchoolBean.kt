/*
 * Response model extending ResultData whose payload is a RecommendSchool list.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

data class RecommendSchoolBean(
    val data: List<RecommendSchool>
):ResultData()
