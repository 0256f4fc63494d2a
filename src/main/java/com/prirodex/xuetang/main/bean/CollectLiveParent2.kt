/*
 * Holds the list of collected live entries from the response payload.
 */
package com.prirodex.xuetang.main.bean

/**
 * @ClassName CollectLiveParent2
 */
class CollectLiveParent2 {
    var content: ArrayList<CollectLiveParent3>? = null
}
