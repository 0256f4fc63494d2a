/*
 * Callbacks for a paged list of article drafts: refreshed and further pages arrive through
 * separate calls and may be null, and each is followed by its own finished call.
 */
package com.prirodex.xuetang.discover.view

import com.prirodex.xuetang.main.bean.SimpleArticle
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface ArticleDraftView : BaseKotlinView {

    // 删除草稿
    fun deleteItemById(id: Long)

    fun refreshDraftList(data: List<SimpleArticle>?)
    fun loadMoreDraftList(data: List<SimpleArticle>?)

    fun refreshFinished()
    fun loadMoreFinished(hasMore: Boolean)



}
