package com.prirodex.xuetang.statistics.bean

/**
 * Every field is nullable despite its default, so each read needs a null check.
 */
class ThreeMonthStudyRecordBean(
        var studyTime: Float? = 0f,//学习的时长(如:视频等课程拖动小时等拖动量)   小时
        var courseType: String? = "",//声音，视频...
        var sumTime: Float? = 0f, //一共拖动的小时数
        var day: String? = "" //日期
)
