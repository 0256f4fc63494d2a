/*
 * ResultData response carrying one CycleTaskBean in data, null until set.
 */
package com.prirodex.xuetang.cycletask.bean

import com.prirodex.xuetang.common.bean.ResultData

class CycleTaskDetailParent : ResultData() {
    var data:CycleTaskBean? = null
}
