/*
 * Response bean extending ResultData whose data field carries one page of trainee records.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

data class MyTraineesRspBean(
    val data: MyTraineesData
) : ResultData()
