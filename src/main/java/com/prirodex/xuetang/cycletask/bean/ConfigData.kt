/*
 * Holds one cycle task's settings as nullable strings, each defaulting to empty. A field left
 * unset reads as "" and is null only when null is assigned.
 */
package com.prirodex.xuetang.cycletask.bean

/**
 * Counts, rates, times and flags are also kept as strings, so callers must parse them and handle
 * empty or non-numeric text.
 */
class ConfigData constructor(
    var id: String? = "",
    var title: String? = "",
    var subTitle: String? = "",
    var rule: String? = "",
    var userGroup: String? = "",
    var taskType: String? = "",
    var taskMinNum: String? = "",
    var taskMinPriceNum: String? = "",
    var taskMinDuration: String? = "",
    var subTaskMinReadNum: String? = "",
    var subTaskMinShareNum: String? = "",
    var subTaskMinRecommendNum: String? = "",
    var subTaskMinBuyNum: String? = "",
    var subTaskMinSeeNum: String? = "",
    var subTaskMinOrderTakingRate: String? = "",
    var subTaskMinPositiveCommentRate: String? = "",
    var taskStartTime: String? = "",
    var taskEndDate: String? = "",
    var fufilNum: String? = "",
    var totalNum: String? = "",
    var status: String? = "",
    var opUserId: String? = "",
    var opUserName: String? = "",
    var isDelete: String? = "",
    var createdAt: String? = "",
    var updatedAt: String? = "",
    var subTaskMinChildDynamicNum: String? = "",
    var subTaskMinChildAwardNum: String? = "",
    var subTaskMinChildScoreNum: String? = "",
    var subTaskMinChildTrainingNum: String? = "",
    var subTaskMinChildActivityNum: String? = "",
    var flowersGive: String? = ""  //赠送花朵数
)
