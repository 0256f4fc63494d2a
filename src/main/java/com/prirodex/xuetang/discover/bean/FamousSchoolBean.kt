package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * 名校 model
 */
data class FamousSchoolBean(
    val data: List<FamousSchool>
): ResultData()
