/*
 * Response wrapper that adds one nullable string data field to ResultData.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

class RelativeFriendNumberBean:ResultData() {
    var data:String? = ""
}
