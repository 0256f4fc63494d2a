/*
 * View contract with one callback that receives loaded article items and a flag telling whether
 * the load was a refresh.
 */
package com.prirodex.xuetang.homepage.ui.iview

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.homepage.bean.ArticleListItem

/**
 * @Package com.prirodex.xuetang.homepage.ui.iview
 */
interface IArticleListView : BaseView {
    fun getArticleListSuccess(list: List<ArticleListItem>, isRefresh: Boolean)
}
