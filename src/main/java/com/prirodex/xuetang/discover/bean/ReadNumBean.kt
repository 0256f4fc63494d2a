/*
 * Response model extending ResultData whose payload is one TotalBumBean.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

data class ReadNumBean(
    val data: TotalBumBean
):ResultData()
