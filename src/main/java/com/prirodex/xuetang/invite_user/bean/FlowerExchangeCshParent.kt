/*
 * Extends ResultData and carries a FlowerExchangeCshBean as its data, which starts null.
 */
package com.prirodex.xuetang.invite_user.bean

import com.prirodex.xuetang.common.bean.ResultData

class FlowerExchangeCshParent : ResultData() {
    var data: FlowerExchangeCshBean? = null
}
