/*
 * Response type extending ResultData, adding a nullable data field holding ProfitOrderParent2.
 */
package com.prirodex.xuetang.invite_user.bean

import com.prirodex.xuetang.common.bean.ResultData

class ProfitOrderParent : ResultData() {
    var data: ProfitOrderParent2? = null
}
