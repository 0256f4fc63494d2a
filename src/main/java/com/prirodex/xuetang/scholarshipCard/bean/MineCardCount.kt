package com.prirodex.xuetang.scholarshipCard.bean

/**
 *describe:卡的数量
 */
class MineCardCount {
    /**
     * Each count is nullable with a zero default; check null before adding.
     */
    var expireCount: Int? = 0    //已过期数量
    var useableCount: Int? = 0   //可使用数量
    var giveCount: Int? = 0      //已赠送数量
    var convertCount: Int? = 0   //已兑换数量
}
