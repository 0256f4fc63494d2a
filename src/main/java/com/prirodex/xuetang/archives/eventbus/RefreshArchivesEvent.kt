/*
 * Wraps a single string tag naming which archives list or child detail view should refresh; the
 * expected tags are the companion constants, and as a data class two events with the same tag are
 * equal.
 */
package com.prirodex.xuetang.archives.eventbus

data class RefreshArchivesEvent(val refreshType :String) {

    companion object {
        //学校档案列表
        const val Refresh_SCHOOL_LIST = "refresh_school_list"

        //课外学习档案列表
        const val Refresh_OUT_LEARING_LIST = "refresh_out_learning_list"

        //课外成果档案列表
        const val Refresh_ACHIEVEMENT_LIST = "refresh_achievement_list"

        //获奖记录档案列表
        const val Refresh_PRIZE_LIST = "refresh_prize_list"

        //课后服务档案列表
        const val Refresh_AFTER_SCHOOL_LIST = "refresh_after_school_list"

        //孩子详情
        const val Refresh_CHILD_DETAIL = "refresh_child_detail"
    }
}
