/*
 * Runs searches through SearchModel and forwards the results to SearchView. It covers hot
 * searches, paged keyword results, hot tags and recommended experts. Keyword searches use
 * searchType, which setLiveType can change, and a currentPage counter that a refresh resets to 1.
 * Each callback passes results or failures straight to the view.
 */
package com.prirodex.xuetang.main.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.main.bean.HotSearchResultBean
import com.prirodex.xuetang.main.bean.RecommendChatExpertParent
import com.prirodex.xuetang.main.bean.SearchResultBean
import com.prirodex.xuetang.main.model.SearchModel
import com.prirodex.xuetang.main.view.SearchActivity
import com.prirodex.xuetang.main.view.SearchView
import com.prirodex.xuetang.user.bean.MyUserInfoBean

class SearchPresenter(mView: SearchView) : BasePresenter<SearchView, SearchModel>(mView) {
    /**
     * Search category sent with every keyword search. It starts as SearchActivity.TAB_ALL.
     */
    var searchType: Int = SearchActivity.TAB_ALL
    var currentPage: Int = 1

    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setLiveType(searchType: Int): SearchPresenter {
        this.searchType = searchType
        return this
    }

    override fun getModel(): SearchModel {
        return SearchModel()
    }

    /**
     * 热门搜索内容
     */
    fun updateHotSearch() {
        mModel!!.getHotSearchResultList(object : IResponseView<HotSearchResultBean>() {
            override fun onSuccess(data: HotSearchResultBean?) {
                // Hot searches go through the same updateData as keyword results, with an empty
                // keyword and isRefresh true. A failure leaves the view unchanged.
                mView?.updateData("", data?.data, true)
            }

            override fun onFailure(code: Int, errorMsg: String) {
            }
        })
    }

    /**
     * 根据搜索的关键字获取搜索结果
     *
     * @param keywords 关键字
     * @param isRefresh true 刷新，false 下拉加载更多
     * @param hasDetail
     */
    fun updateSearchResultByKey(keywords: String, isRefresh: Boolean, hasDetail: Boolean) {
        if (isRefresh) {
            currentPage = 1
        }
        mModel!!.getSearchResultListByKey(currentPage, searchType, keywords, hasDetail, object : IResponseView<SearchResultBean>() {
            override fun onSuccess(data: SearchResultBean?) {
                // The list is passed even when it is null. currentPage advances on every success,
                // including a null or empty page.
                mView?.updateData(keywords, data?.data?.content, isRefresh)
                currentPage++

                if (isRefresh) {
                    mView?.refreshFinished()
                    // The total hit count is set only on a refresh, and it falls back to 0 when
                    // the response or its data is null.
                    mView?.setSearchResultCount(keywords, data?.data?.totalElements ?: 0)
                } else {
                    // This is true only for a present but empty list, and it is the only case that
                    // reports no more data.
                    val isNull = data?.data?.content != null && data?.data?.content!!.isEmpty()
                    if (isNull) {
                        mView?.loadMoreFinished(false)
                    } else {
                        mView?.loadMoreFinished(true)
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                if (isRefresh) {
                    mView?.refreshFinished()
                } else {
                    mView?.loadMoreFinished(true)
                }

                // The empty view is shown on every failure, after the refresh or load-more state
                // has ended.
                mView?.showEmptyView()
            }
        })
    }

    /**
     * 获取热门标签列表
     */
    fun getHotTagList() {
        mModel!!.getHotTagList(object : IResponseView<List<MyUserInfoBean.UserTagBean>>() {
            override fun onSuccess(data: List<MyUserInfoBean.UserTagBean>?) {
                // A null list here can mean a success with no body or, through onFailure, a failed
                // request. The view receives the same value for both.
                mView!!.getHotTagList(data)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                mView!!.getHotTagList(null)
            }

        })
    }

    /**
     * 热门专家
     */
    fun getChatExpertList() {
        mModel!!.getChatExpertList(object : IResponseView<RecommendChatExpertParent>() {
            override fun onSuccess(data: RecommendChatExpertParent?) {
                mView!!.getChatExpertList(data)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // On failure the view gets null, just as it does for a success with no body.
                mView!!.getChatExpertList(null)
            }

        })
    }


}
