/*
 * Drives a user search screen by fetching hot search entries and paged keyword results from
 * MomentsModel and handing them to DiscoverSearchView. searchPage carries the page number from one
 * search call to the next. A refresh resets it to 1, and each successful response moves it on by
 * one. When the first page of a search comes back empty, the presenter requests hot searches
 * instead, so that view gets filled.
 */
package com.prirodex.xuetang.discover.prestener

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.bean.DiscoverUserListBean
import com.prirodex.xuetang.discover.model.MomentsModel
import com.prirodex.xuetang.discover.view.DiscoverSearchView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class DiscoverSearchPresenter : BaseKotlinPresenter<DiscoverSearchView, MomentsModel> {
    
    //搜索时，设置列表加载更多的分页，初始化设为1
    var searchPage: Int = 1
    
    //设置分页
    var pageLimit = 15
    
    constructor(mView: DiscoverSearchView) : super(mView)
    
    override fun getModel(): MomentsModel {
        return MomentsModel()
    }
    
    //热门搜索
    fun getHotSearch() {
        (mModel as MomentsModel).getHotSearchSchools(1, 10,
            object : IResponseView<DiscoverUserListBean>() {
                // Hot search always asks for page 1 with 10 entries. The view gets null when
                // result, data or content is null.
                override fun onSuccess(result: DiscoverUserListBean?) {
                    mView?.showHotSearchView(result?.data?.content)
                }
                
                // The view is still called, with null, before the base failure handling runs.
                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    mView?.showHotSearchView(null)
                    super.onFailure(errorCode, errorMsg)
                }
            })
    }
    
    /**
     * 搜索
     *
     * @param keywords         搜索的内容
     * @param isRefresh        刷新或者加载更多的标志位
     */
    fun search(keywords: String, isRefresh: Boolean) {
        //如果是刷新，则重置分页
        if (isRefresh) {
            searchPage = 1
        }
        (mModel as MomentsModel).searchUsersByKeywords(keywords, searchPage, pageLimit,
            object : IResponseView<DiscoverUserListBean>() {
                override fun onSuccess(result: DiscoverUserListBean?) {
                    mView?.hideLoading()
                    // The count falls back to 0 when result or data is missing, so a null body
                    // reports the keywords with 0.
                    mView?.setSearchResultCount(keywords, result?.data?.totalElements ?: 0)
                    val list = result?.data?.content
                    var isLastPage = false
                    if (list.isNullOrEmpty()){
                        // The hot search fallback runs only for page 1. For example, an empty page
                        // 1 calls getHotSearch, while an empty page 3 only closes the load-more
                        // indicator.
                        if (searchPage == 1) {
                            //搜索没有结果时，显示热门搜索
                            getHotSearch()
                        }
                    }else{
                        mView?.updateSearchResult(list,isRefresh)
                        isLastPage = true
                    }
                    // Every success path closes either the refresh indicator or the load-more
                    // indicator, whatever the list held.
                    if (isRefresh) {
                        mView?.refreshFinished()
                    } else {
                        mView?.loadMoreFinished(isLastPage)
                    }
                    // For example, a refresh sets the page to 1, and its success raises it to 2,
                    // so the next load-more requests page 2.
                    searchPage++
                }
                
                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    // The page is not advanced on failure, so a retry asks for the same page
                    // again.
                    mView?.hideLoading()
                    WarningUtil.showWarning("操作失败，请重试")
                    super.onFailure(errorCode, errorMsg)
                }
            }
        )
    }
    
}
