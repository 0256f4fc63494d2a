/*
 * Adds a nullable RecommendChatContent payload, data, to the ResultData base type.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

class RecommendChatExpertParent : ResultData() {
    var data: RecommendChatContent? = null
}
