package com.prirodex.xuetang.main.bean

/**
 * @ClassName CollectLiveParent3
 */
class CollectLiveParent3 {
    /**
     * The collected item's details. Null when the response omits them.
     */
    var detail: CollectLiveParent4? = null
}
