package com.prirodex.xuetang.flower.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 *学习奖励列表
 */
data class PromotingLearningRewardBean(
        val data: List<PromotingLearningReward>
) : ResultData()
