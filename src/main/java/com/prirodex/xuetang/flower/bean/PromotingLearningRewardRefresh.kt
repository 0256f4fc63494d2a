package com.prirodex.xuetang.flower.bean

/**
 * 刷新学习奖励入口
 */
class PromotingLearningRewardRefresh {
}
