/*
 * Wraps a ResultData response whose data field holds a list of child entries.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class MineOrFriendChildBean : ResultData() {
    var data: ArrayList<MineOrFriendChild>? = null
}
