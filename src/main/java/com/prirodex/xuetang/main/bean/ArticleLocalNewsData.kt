/*
 * Holds totalElementsval, size and a mutable list of article entries that defaults to null.
 */
package com.prirodex.xuetang.main.bean

data class ArticleLocalNewsData(val totalElementsval: Int, val size: Int,var content: MutableList<ArticleListData>? = null)
