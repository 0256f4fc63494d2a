/*
 * Describes one cash exchange option as immutable fields: cash and flower amounts, budget total
 * and consumption, daily quotas overall and per user, a sort value and audit data.
 */
package com.prirodex.xuetang.flower.bean

data class FlowerExchangeCashBean(
    val budgetAmount: Double,
    val budgetConsumption: Double,
    val cashAmount: Double,
    val coverImage: String,
    val createdAt: String,
    val createdBy: String,
    val daysQuota: Int,
    val daysUserQuota: Int,
    val deleteStatus: Int,
    val flowersAmount: Double,
    val id: Int,
    val isUse: Int,
    val name: String,
    val sort: Int,
    val updatedAt: String,
    val updatedBy: String
)
