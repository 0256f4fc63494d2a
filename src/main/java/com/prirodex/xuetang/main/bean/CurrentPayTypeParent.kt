/*
 * Subclass of ResultData that holds a mutable CurrentPayTypeBean in data, null until it is set.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

class CurrentPayTypeParent : ResultData() {
    var data: CurrentPayTypeBean? = null
}
