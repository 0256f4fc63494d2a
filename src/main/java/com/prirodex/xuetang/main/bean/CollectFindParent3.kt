package com.prirodex.xuetang.main.bean

/**
 * @ClassName CollectFindParent3
 */
class CollectFindParent3 {
    /**
     * The collected item's details. Null when the response omits them.
     */
    var detail: CollectFindParent4? = null
}
