/*
 * Extends ResultData with a list of ChatRecommendArticleBean entries that stays null until set.
 */
package com.prirodex.xuetang.chat.bean

import com.prirodex.xuetang.common.bean.ResultData

//推荐文章父bean
class ChatRecommendArticleParent : ResultData() {
    var data: ArrayList<ChatRecommendArticleBean>? = null
}
