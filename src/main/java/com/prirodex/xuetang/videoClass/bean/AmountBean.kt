/*
 * Immutable amount record; all non-text fields, id and userId included, are Double.
 */
package com.prirodex.xuetang.videoClass.bean

data class AmountBean(
    val amount: Double,
    val createdAt: String,
    val id: Double,
    val isDelete: Double,
    val source: Double,
    val status: Double,
    val type: Double,
    val updatedAt: String,
    val userId: Double
)
