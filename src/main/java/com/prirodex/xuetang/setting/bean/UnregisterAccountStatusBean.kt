/*
 * Holds a single integer status entry for account unregistration.
 */
package com.prirodex.xuetang.setting.bean

data class UnregisterAccountStatusBean(
    val status: Int
)
