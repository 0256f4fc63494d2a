/*
 * Holds one daily flower task record as immutable fields: progress counts, a status, a delete
 * status and audit fields, with no logic beyond data class equality and copy.
 */
package com.prirodex.xuetang.flower.bean

data class FlowerDayTaskBean(
    val code: String,
    val createdAt: String,
    val createdBy: String,
    val deleteStatus: Int,
    val finishCount: Int,
    val flowerCount: Int,
    val id: String,
    val name: String,
    val operateDescription: String,
    val status: Int,
    val taskCount: Int,
    val taskDescription: String,
    val updatedAt: String,
    val updatedBy: String
)
