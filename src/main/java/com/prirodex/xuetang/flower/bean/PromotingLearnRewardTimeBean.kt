package com.prirodex.xuetang.flower.bean

/**
 *学习奖励时长
 */
data class PromotingLearnRewardTimeBean(
        val avgStudyTime: String
)
