/*
 * Read-only holder for a total flower count and a grade string.
 */
package com.prirodex.xuetang.user.bean

data class UserFlowersNumberBean(
    val flowerAllCount: Int,
    val flowerGrade: String,
)
