/*
 * Callbacks for an article dynamics list: refresh and load-more results with end signals, an
 * empty-data signal, and a deletion result carrying a position.
 */
package com.prirodex.xuetang.main.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.main.bean.ArticleDynamicsBean

/*文章动态页面*/
interface ArticleDynamicsView: BaseView {
    fun refreshFinished()
    fun refreshDataSuccess(content: ArrayList<ArticleDynamicsBean>)
    fun loadMoreFinished()
    fun loadMoreDataSuccess(content: ArrayList<ArticleDynamicsBean>)
    fun hasNoData()
    fun deleteDynamicsSuccess( position:Int)
}
