/*
 * Response wrapper: the ResultData base plus a nullable GiveFlowerUserAndNumBean in data.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

class GiveFlowerUserAndNumParent : ResultData() {
    var data: GiveFlowerUserAndNumBean? = null
}
