/*
 * Callbacks ArticalPresenter uses to deliver the article tab's results: a nullable list per
 * section, main feed refresh and load-more pages, and signals ending each animation.
 */
package com.prirodex.xuetang.main.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.main.bean.ArticleListData

interface ArticalView : BaseView {
    fun refreshArticle(data: List<ArticleListData>?)
    fun loadMoreArticleData(data: List<ArticleListData>?)
    fun refreshFinished()
    fun loadMoreFinished(hasMore: Boolean)
    fun updateHotNewsList(data: List<ArticleListData>?)
    fun updateLocalNewsList(data: List<ArticleListData>?)
    fun loadMoreLocalNewsList(data: List<ArticleListData>?)
    fun updateSemesterNewsList(data: List<ArticleListData>?)
}
