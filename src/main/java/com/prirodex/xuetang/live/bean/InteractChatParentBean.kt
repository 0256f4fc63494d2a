/*
 * Extends ResultData, so chat items are reached through data and then content.
 */
package com.prirodex.xuetang.live.bean

import com.prirodex.xuetang.common.bean.ResultData

class InteractChatParentBean : ResultData() {
    var data: InteractChatParent2Bean? = null
}
