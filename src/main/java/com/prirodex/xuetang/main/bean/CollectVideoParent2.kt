/*
 * Holds the list of collected video entries from the response payload.
 */
package com.prirodex.xuetang.main.bean

/**
 * @ClassName CollectVideoParent2
 */
class CollectVideoParent2 {
    var content:ArrayList<CollectVideoParent3>? = null
}
