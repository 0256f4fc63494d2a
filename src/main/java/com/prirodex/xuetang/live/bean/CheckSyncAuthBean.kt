/*
 * Carries two nullable integers, result and profit, both defaulting to 0.
 */
package com.prirodex.xuetang.live.bean

data class CheckSyncAuthBean(var result: Int? = 0,
                             var profit: Int? = 0)
