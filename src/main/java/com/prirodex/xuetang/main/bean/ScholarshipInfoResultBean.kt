/*
 * Pairs a required, non-null ScholarshipInfoMoney payload with the ResultData base type.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

data class ScholarshipInfoResultBean(
    val data: ScholarshipInfoMoney
) : ResultData()
