/*
 * Declares the callbacks SearchPresenter uses to push search results, counts, empty states and
 * loading completion to a search screen. SearchFragment implements them and leaves the expert and
 * hot-tag callbacks empty.
 */
package com.prirodex.xuetang.main.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.main.bean.RecommendChatExpertParent
import com.prirodex.xuetang.main.bean.SearchResultContent
import com.prirodex.xuetang.user.bean.MyUserInfoBean

interface SearchView : BaseView {
    fun setSearchResultCount(keywords: String, total: Int)
    //专家
    fun getChatExpertList(chatExpertParent: RecommendChatExpertParent?)
    /**
     * 获取热门标签
     */
    fun getHotTagList(tags: List<MyUserInfoBean.UserTagBean>?)

    /**
     * 更新列表数据
     */
    fun updateData(keywords: String, data: List<SearchResultContent>?, isRefresh: Boolean)
    /**
     * 显示缺省页
     */
    fun showEmptyView()

    /**
     * hasMore false tells the view that no further pages exist.
     */
    fun loadMoreFinished(hasMore: Boolean)
    fun refreshFinished()
}
