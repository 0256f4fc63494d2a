/*
 * Adds a nullable list of appointment records to ResultData.
 */
package com.prirodex.xuetang.live.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * 预约人数据
 */
class LiveAppointmentParent : ResultData() {
    var data: ArrayList<LiveAppointmentBean>? = null
}
