/*
 * Immutable record holding one task's code, name, id, title, description and two integers.
 */
package com.prirodex.xuetang.flower.bean

data class ActiveOrRewardRuleBean(
    val taskCode: String,
    val taskName: String,
    val id: String,
    val taskTitle: String,
    val taskDescription: String,

    val oneField: Int,

    val twoField: Int
)
