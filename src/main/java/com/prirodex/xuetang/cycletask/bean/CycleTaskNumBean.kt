/*
 * ResultData response whose data is a nullable Int, starting at zero.
 */
package com.prirodex.xuetang.cycletask.bean

import com.prirodex.xuetang.common.bean.ResultData

class CycleTaskNumBean : ResultData() {
    var data:Int? = 0
}
