/*
 * ResultData response carrying a nullable list of CycleTaskBean entries.
 */
package com.prirodex.xuetang.cycletask.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class CycleTaskParent : ResultData() {
    var data: ArrayList<CycleTaskBean>? = null
}
