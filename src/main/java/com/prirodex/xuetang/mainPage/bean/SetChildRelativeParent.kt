/*
 * Response type adding one nullable, externally read-only SetChildRelativeBean payload to
 * ResultData.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

class SetChildRelativeParent : ResultData() {
    var data: SetChildRelativeBean? = null
        private set
}
