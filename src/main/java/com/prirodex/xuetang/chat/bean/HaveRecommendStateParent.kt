/*
 * Extends ResultData with a nullable HaveRecommendStateBean payload that starts as null.
 */
package com.prirodex.xuetang.chat.bean

import com.prirodex.xuetang.common.bean.ResultData

class HaveRecommendStateParent : ResultData() {
    var data: HaveRecommendStateBean? = null
}
