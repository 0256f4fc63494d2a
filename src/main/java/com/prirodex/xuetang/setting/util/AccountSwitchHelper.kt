/*
 * Keeps a single mutable flag, shared across the process, for account switching.
 */
package com.prirodex.xuetang.setting.util

object AccountSwitchHelper {
    var isSwitchingAccount: Boolean = false
}
