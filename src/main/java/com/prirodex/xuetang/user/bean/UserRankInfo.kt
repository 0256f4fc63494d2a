/*
 * Holds one ranking row in seventeen read-only properties; as a data class it derives equals,
 * hashCode, copy and componentN from all of them and has no other logic.
 */
package com.prirodex.xuetang.user.bean

data class UserRankInfo(
    val distanceFirstDuration: String,
    val distanceFirstValue: Long,
    val headImage: String,
    val headImg: String,
    val learnDurationStr: String,
    val ranking: Int,
    val rankingNum: Int,
    val schoolId: Long,
    val gradeName: String,
    val className: String,
    val relateName: String,
    val childName: String,
    val childNickName: String,
    val userId: Long,
    val userName: String,
    val userPhone: String,
    val value: Long
)
