package com.prirodex.xuetang.main.bean

/**
 * @ClassName CollectArticleParent3
 */
class CollectArticleParent3 {
    /**
     * The collected item's details. Null when the response omits them.
     */
    var detail: CollectArticleParent4? = null
}
