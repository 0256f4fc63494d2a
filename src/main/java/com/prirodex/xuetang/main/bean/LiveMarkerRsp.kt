/*
 * ResultData response whose data is a single LiveMarker count holder.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

data class LiveMarkerRsp(
    val data: LiveMarker
): ResultData()
