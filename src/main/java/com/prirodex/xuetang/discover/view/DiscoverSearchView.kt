/*
 * Callbacks for searching users: hot suggestions, paged results, an empty state and a result count
 * for the searched keywords.
 */
package com.prirodex.xuetang.discover.view

import com.prirodex.xuetang.discover.bean.DiscoverUserInfo
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface DiscoverSearchView : BaseKotlinView{

    fun showHotSearchView(data: List<DiscoverUserInfo>?)

    /**
     * The empty default body lets implementers leave this one out.
     */
    fun updateSearchResult(data: List<DiscoverUserInfo>, refresh : Boolean) {}

    fun showEmptyView()
    fun refreshFinished()
    fun loadMoreFinished(hasMore: Boolean)

    fun setSearchResultCount(keywords: String, total: Int)


}
