/*
 * Pages through the "more" course lists for two kinds of course, expert and org, with one
 * asynchronous request per call, and reports each result to a VideoCourseMoreView. Both methods
 * share the currentPage field. A refresh resets it to 1, and each successful response that carries
 * content moves it forward by one. On success the view first gets the data, which either replaces
 * or appends, and then the call that ends its refresh or load-more indicator. A failure or missing
 * content only ends that indicator and leaves the page number unchanged.
 */
package com.prirodex.xuetang.main.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.main.bean.VideoCourseExpertResult
import com.prirodex.xuetang.main.bean.VideoCourseResultBean
import com.prirodex.xuetang.main.model.VideoCourseModel
import com.prirodex.xuetang.main.view.VideoCourseMoreView

class VideoCourseMorePresenter(mView: VideoCourseMoreView) : BasePresenter<VideoCourseMoreView, VideoCourseModel>(mView) {
    /**
     * Next page to request, shared by both list methods. Example: after a refresh of page 1
     * succeeds it is 2, and a load-more that returns an empty list still moves it to 3.
     */
    var currentPage = 1

    override fun getModel(): VideoCourseModel {
        return VideoCourseModel()
    }

    //专家课程更多列表
    fun updateExpertVideoList(isRefresh: Boolean) {
        // Reset before the request so a refresh always fetches the first page, however far loading
        // had gone.
        if (isRefresh) {
            currentPage = 1
        }
        mModel.getVideoCourseMoreList(currentPage, object : IResponseView<VideoCourseResultBean>() {
            override fun onSuccess(data: VideoCourseResultBean?) {
                // With content present, a refresh replaces the view's list, while a load-more
                // appends it and passes true to loadMoreFinished, or passes false when the page is
                // empty.
                if (data?.data != null && data.data?.content != null) {
                    if (isRefresh) {
                        mView?.refreshDataSuccess(data.data!!.content)
                        mView?.refreshFinished()
                    } else {
                        // An empty page still counts as a successful response: nothing is
                        // appended, but currentPage is advanced below.
                        val loadMore = data.data?.content?.isEmpty() == true
                        if (loadMore) {
                            mView?.loadMoreFinished(false)
                        } else {
                            mView?.loadMoreDataSuccess(data.data!!.content)
                            mView?.loadMoreFinished(true)
                        }
                    }
                    // Runs for both refresh and load-more, so after a refresh of page 1 the next
                    // load-more asks for page 2.
                    currentPage++
                } else {
                    // Only the indicator for the current mode is ended, and currentPage is
                    // untouched, so the next call requests the same page.
                    if (isRefresh) {
                        mView?.refreshFinished()
                    } else {
                        mView?.loadMoreFinished(false)
                    }
                }
            }

            // Failure is handled the same way as missing content; the code and message are not
            // used.
            override fun onFailure(code: Int, errorMsg: String) {
                if (isRefresh) {
                    mView?.refreshFinished()
                } else {
                    mView?.loadMoreFinished(false)
                }
            }
        })
    }

    //机构课程更多列表
    fun updateOrgVideoList(isRefresh: Boolean) {
        // Same reset as the expert list, on the same shared counter.
        if (isRefresh) {
            currentPage = 1
        }
        mModel.getOrgCourseMoreList(currentPage, object : IResponseView<VideoCourseExpertResult>() {
            override fun onSuccess(data: VideoCourseExpertResult?) {
                // This response exposes content directly rather than under data; both halves of
                // the condition test the same property.
                if (data?.content != null && data.content != null) {
                    if (isRefresh) {
                        mView?.refreshDataSuccess(data.content!!)
                        mView?.refreshFinished()
                    } else {
                        val loadMore = data.content?.isEmpty() == true
                        if (loadMore) {
                            mView?.loadMoreFinished(false)
                        } else {
                            mView?.loadMoreDataSuccess(data.content!!)
                            mView?.loadMoreFinished(true)
                        }
                    }
                    currentPage++
                } else {
                    // When content is null, the indicator of the current path is ended.
                    if (isRefresh) {
                        mView?.refreshFinished()
                    } else {
                        mView?.loadMoreFinished(false)
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                if (isRefresh) {
                    mView?.refreshFinished()
                } else {
                    mView?.loadMoreFinished(false)
                }
            }
        })
    }
}
