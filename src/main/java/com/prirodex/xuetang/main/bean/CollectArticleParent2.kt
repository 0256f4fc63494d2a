/*
 * Holds the list of collected article entries from the response payload.
 */
package com.prirodex.xuetang.main.bean

/**
 * @ClassName CollectArticleParent2
 */
class CollectArticleParent2 {
    var content: ArrayList<CollectArticleParent3>? = null
}
