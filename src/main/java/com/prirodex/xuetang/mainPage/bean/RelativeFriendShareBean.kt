/*
 * Holds an optional content list of RelativeFriendShare items, null by default.
 */
package com.prirodex.xuetang.mainPage.bean

import java.util.ArrayList

data class RelativeFriendShareBean(
    val content: ArrayList<RelativeFriendShare>? = null)
