package com.prirodex.xuetang.main.bean

/**
 * @ClassName CollectVideoParent3
 */
class CollectVideoParent3 {
    /**
     * The collected item's details. Null when the response omits them.
     */
    var detail: CollectVideoParent4? = null
}
