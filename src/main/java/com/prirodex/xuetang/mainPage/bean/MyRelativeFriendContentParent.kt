/*
 * Wraps a list of relationship entries together with their total count.
 */
package com.prirodex.xuetang.mainPage.bean

class MyRelativeFriendContentParent {
    val totalElements: Int? = 0
    val content: ArrayList<MyContentList>? = null
}
