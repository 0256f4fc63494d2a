/*
 * Extends ResultData with an ExpertEvaluateBean payload whose setter is private to this class.
 */
package com.prirodex.xuetang.chat.bean

import com.prirodex.xuetang.common.bean.ResultData

class ExpertEvaluateParent:ResultData() {
    var data: ExpertEvaluateBean? = null
        private set
}
