package com.prirodex.xuetang.main.bean

/**
 * @ClassName CollectArticleParent3
 */
class CollectArticleParent3 {
    /**
     * Null unless the parsed item includes article info, so check before reading.
     */
    var articleInfo: ArticleBean2? = null
}
