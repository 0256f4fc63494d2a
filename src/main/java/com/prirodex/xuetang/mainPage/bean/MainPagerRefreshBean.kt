/*
 * Wraps a single mutable integer type defaulting to zero, which alone decides data-class equality.
 */
package com.prirodex.xuetang.mainPage.bean

data class MainPagerRefreshBean(var type: Int = 0)
