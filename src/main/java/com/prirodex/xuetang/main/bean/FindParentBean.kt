/*
 * Subclass of ResultData that holds a mutable list of FindModelBean in data, null until it is set.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

class FindParentBean : ResultData() {
    var data: ArrayList<FindModelBean>? = null
}
