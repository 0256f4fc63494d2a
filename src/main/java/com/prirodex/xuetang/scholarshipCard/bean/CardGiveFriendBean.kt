/*
 * Holds one nullable string, which defaults to empty when the constructor receives no value.
 */
package com.prirodex.xuetang.scholarshipCard.bean

data class CardGiveFriendBean(
        val shareUrl:String?=""//赠送好友的分享链接
)
