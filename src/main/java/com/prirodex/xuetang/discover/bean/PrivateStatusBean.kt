/*
 * Response model extending ResultData whose payload is a single Boolean.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

data class PrivateStatusBean(
    val data: Boolean
):ResultData()
