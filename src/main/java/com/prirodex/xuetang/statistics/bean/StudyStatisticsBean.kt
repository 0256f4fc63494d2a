/*
 * Pairs a day label with a float study amount that defaults to zero.
 */
package com.prirodex.xuetang.statistics.bean

class StudyStatisticsBean(
        var studyTime: Float = 0f,//时长(如:视频等课程拖动小时等拖动量)
        var day: String = ""
)
