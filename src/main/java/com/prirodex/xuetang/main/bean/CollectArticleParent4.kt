/*
 * Wraps the ArticleBean2 data inside one collected entry's details.
 */
package com.prirodex.xuetang.main.bean

/**
 * @ClassName CollectArticleParent4
 */
class CollectArticleParent4 {
    var articleInfo: ArticleBean2? = null
}
