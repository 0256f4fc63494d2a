/*
 * Holds fourteen read-only task values as a data class built on the open base.
 */
package com.prirodex.xuetang.flower.bean

/**
 * Generated equals, hashCode and copy use only constructor values and ignore the inherited
 * newOrOldLimit, so every copy starts it at zero.
 */
data class FlowerLimitTimeTaskBean(val businessId: String, val businessType: Int, val createdAt: String,
                                   val createdBy: String, val deleteStatus: Int, val id: String, val reward: Int,
                                   val rewardNumber: Int, val rewardTimes: Int, val rewardType: Int, val status: Int,
                                   val title: String, val updatedAt: String, val updatedBy: String) : FlowerLimitTimeTaskBaseBean()
