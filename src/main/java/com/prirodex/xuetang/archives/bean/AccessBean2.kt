/*
 * Four mutable Int fields, each defaulting to zero, so a no-argument construction works.
 */
package com.prirodex.xuetang.archives.bean

data class AccessBean2(
    var seeChildDoc: Int = 0,
    var seeChildHomePage: Int = 0,
    var showChild: Int = 0,
    var isManager: Int = 0
)
