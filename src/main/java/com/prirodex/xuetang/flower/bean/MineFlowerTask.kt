/*
 * Immutable value record for one task, carrying ids, code, name, check status, flower count and
 * date fields.
 */
package com.prirodex.xuetang.flower.bean

data class MineFlowerTask(
        val checkStatus: Int,
        val flowersNum: Int,
        val id: String,
        val taskId: String,
        val year: Int,
        val month: Int,
        val showDate:String,
        val taskCode: Int,
        val taskName: String
)
