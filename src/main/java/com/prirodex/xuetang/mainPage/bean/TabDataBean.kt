/*
 * Immutable tab descriptor; type has no default, so callers must always supply it.
 */
package com.prirodex.xuetang.mainPage.bean

class TabDataBean(
        val tabNum : Int = 0,
        val tabName : String = "",
        val type : Int
) {
}
