/*
 * Extends ResultData with a list of ChatRecommendCourseP entries that stays null until set.
 */
package com.prirodex.xuetang.chat.bean

import com.prirodex.xuetang.common.bean.ResultData

//推荐课程父bean
class ChatRecommendCourseParent : ResultData() {
    var data: ArrayList<ChatRecommendCourseP>? = null
}
