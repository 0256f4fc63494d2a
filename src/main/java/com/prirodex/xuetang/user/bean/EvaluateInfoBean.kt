/*
 * Immutable evaluation record; every field is non-null and must be supplied on construction.
 */
package com.prirodex.xuetang.user.bean

data class EvaluateInfoBean(
        val id: String,
        val consultId: String,
        val content: String,
        val orderNo: String,
        val gradeNum: Int /*积分分数*/,
        val flowerNum: Int /*鲜花数*/,
        val evaluateTime: String,
        val evaluateTimeStamp: Long
)
