/*
 * Invite task state with dates as Strings; the counts, the status and the isShowMoreFlower flag
 * are all Ints.
 */
package com.prirodex.xuetang.flower.bean

data class InviteParentsTaskBean(
        val userId: String,
        val startDate: String,
        val endDate: String,
        val userNum: Int,
        val estimateFlowerNum: Int,
        val flowerNum: Int,
        val status: Int,
        val isShowMoreFlower: Int,
        val lackUserNum: Int,
        val moreFlowerNum: Int

)
