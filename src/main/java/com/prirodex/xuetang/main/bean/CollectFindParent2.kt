/*
 * Holds the list of collected discovery entries from the response payload.
 */
package com.prirodex.xuetang.main.bean

/**
 * @ClassName CollectFindParent2
 */
class CollectFindParent2 {
    var content: ArrayList<CollectFindParent3>? = null
}
