package com.prirodex.xuetang.scholarshipCard.bean

/**
 *describe:分享好友
 */
data class CardSharedFriendBean(
        val shareUrl: String? = "",//分享链接
        val giveNum: Int? = 0,//已领取人数，不含赠送人
        val greeting: String? = "",//赠语
        val definitionVO: CardDefinition? = null//学堂卡信息
)
