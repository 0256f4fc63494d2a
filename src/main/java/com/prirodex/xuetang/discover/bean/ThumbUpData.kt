/*
 * Holds liking users, their flower count and an inOutType string.
 */
package com.prirodex.xuetang.discover.bean

data class ThumbUpData(
        //点赞用户
        var giveLikeUsers:List<ThumbUpUserBean>,
        //鲜花数量
        val flowersCount:Int,
        val inOutType:String
)
