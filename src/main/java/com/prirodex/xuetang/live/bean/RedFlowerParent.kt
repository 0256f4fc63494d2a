/*
 * Adds a nullable list of flower options to ResultData.
 */
package com.prirodex.xuetang.live.bean

import com.prirodex.xuetang.common.bean.ResultData

class RedFlowerParent : ResultData() {
    var data: ArrayList<RedFlowerBean>? = null
}
