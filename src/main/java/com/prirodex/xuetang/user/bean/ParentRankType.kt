/*
 * Holds one ranking type record, with creator and updater ids, start and end times, ranking and
 * reward rules, prices for five places, and flags kept as integers.
 */
package com.prirodex.xuetang.user.bean

/**
 * Times and prices are plain strings, so callers must parse them before comparing or computing
 * with them.
 */
data class ParentRankType(
        val createUserId: Long,
        val createdAt: String,
        val creationStatistics: String,
        val fifthPrice: String,
        val firstPrice: String,
        val fourthPrice: String,
        val id: Long,
        val isDelete: Int,
        val isReward: Int,
        val isShow: Int,
        val learningStatistics: String,
        val participantsType: String,
        val name: String,
        val paramDimension: Int,
        val rankingEndTime: String,
        val rankingRules: String,
        val rankingStartTime: String,
        val rankingType: Long,
        val rewardRules: String,
        val schoolId: Long,
        val secondPrice: String,
        val thirdPrice: String,
        val updateUserId: Long,
        val expired: Int,
        val updatedAt: String)
