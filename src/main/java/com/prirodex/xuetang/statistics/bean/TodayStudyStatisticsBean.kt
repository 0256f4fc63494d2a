package com.prirodex.xuetang.statistics.bean

/**
 * 当天某一小时的学习时长（分钟）
 */
class TodayStudyStatisticsBean(
        var studyTime: Float = 0f,
        var hour: Int = 0
)
