/*
 * Fetches course lists from VideoCourseModel and passes the results to SchoolCourseListView for
 * display. Each method starts one asynchronous request and handles it in an IResponseView
 * callback. The callback first ends the view's refresh or load-more state, then delivers the list
 * if there is one. The three paged methods share a single currentPage counter. A refresh resets it
 * to 1, and each delivered page advances it by one.
 */
package com.prirodex.xuetang.main.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.main.bean.OrgCourseResultBean
import com.prirodex.xuetang.main.bean.VideoCourseCommonResultBean
import com.prirodex.xuetang.main.bean.VideoCourseExpertResult
import com.prirodex.xuetang.main.model.VideoCourseModel
import com.prirodex.xuetang.main.view.SchoolCourseListView

class SchoolCourseListPresenter(mView: SchoolCourseListView) : BasePresenter<SchoolCourseListView, VideoCourseModel>(mView) {

    /**
     * Next page to request for the three paged methods. Because they share this one counter,
     * switching between their lists without a refresh continues from whatever page the other list
     * reached.
     */
    var currentPage: Int = 1

    /**
     * Returns a new VideoCourseModel each time it is called.
     */
    override fun getModel(): VideoCourseModel {
        return VideoCourseModel()
    }


    /**
     * 刷新我的院校列表
     */
    fun refreshMySchoolCourseList() {
        // Always requests page 1 and never reads or changes currentPage, so this list is loaded as
        // a single page.
        mModel!!.getSchoolCourseMineList(1, object : IResponseView<OrgCourseResultBean>() {
            override fun onSuccess(data: OrgCourseResultBean?) {
                mView?.refreshFinished()

                // A null response, a null list and an empty list all reach the view as null, so
                // the view only has to check for null.
                if (data?.data == null || data.data.isEmpty()) {
                    mView?.refreshSchoolCourseSuccess(null)
                } else {
                    mView?.refreshSchoolCourseSuccess(data!!.data)
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                mView?.refreshFinished()
            }
        })
    }


    /**
     * 刷新更多院校列表
     *
     * @param isRefresh true 刷新，false 下拉加载更多
     */
    fun updateMoreSchoolCourseList(isRefresh: Boolean) {
        // A refresh starts from page 1. A load more keeps the page that the last success left
        // here.
        if (isRefresh) {
            currentPage = 1
        }
        mModel!!.getSchoolCourseMoreList(currentPage, object : IResponseView<VideoCourseExpertResult>() {
            override fun onSuccess(data: VideoCourseExpertResult?) {
                if (isRefresh) {
                    mView?.refreshFinished()
                } else {
                    // This is true only when the list is present and empty. For example, content =
                    // [] calls loadMoreFinished(false), while content = null calls
                    // loadMoreFinished(true).
                    val isNull = data?.content != null && data?.content!!.isEmpty()
                    if (isNull) {
                        mView?.loadMoreFinished(false)
                    } else {
                        mView?.loadMoreFinished(true)
                    }
                }

                // The refresh or load-more state has already ended above. When there is no
                // content, the spinner still stops, nothing is delivered and currentPage stays
                // put.
                if (data?.content == null || data.content == null) {
                    return
                }

                if (isRefresh) {
                    mView?.refreshSchoolCourseSuccess(data.content!!)
                } else {
                    mView?.loadMoreSchoolCourseSuccess(data.content!!)
                }
                // An empty but non-null page still advances the counter. For example, after a
                // refresh returns page 1, currentPage is 2, and a load more that returns [] moves
                // it to 3.
                currentPage++
            }

            override fun onFailure(code: Int, errorMsg: String) {
                if (isRefresh) {
                    mView?.refreshFinished()
                } else {
                    // A failed load more still reports that more data exists. Since currentPage
                    // did not advance, the next load more requests the same page again.
                    mView?.loadMoreFinished(true)
                }
            }
        })
    }

    /**
     * 根据院校ID获取资源文件列表
     *
     * @param schoolId
     * @param isRefresh
     */
    fun updateSchoolCourseListById(schoolId: Long, isRefresh: Boolean) {
        if (isRefresh) {
            currentPage = 1
        }
        // Same paging flow as updateMoreSchoolCourseList, but it reads the list from
        // data.data.content and reports it through the course callbacks instead of the school
        // callbacks.
        mModel!!.getSchoolCoursListById(currentPage, schoolId, object : IResponseView<VideoCourseCommonResultBean>() {
            override fun onSuccess(data: VideoCourseCommonResultBean?) {
                if (isRefresh) {
                    mView?.refreshFinished()
                } else {
                    val isNull = data?.data?.content != null && data?.data?.content!!.isEmpty()
                    if (isNull) {
                        mView?.loadMoreFinished(false)
                    } else {
                        mView?.loadMoreFinished(true)
                    }
                }

                // A missing data or content object returns here without delivering anything or
                // advancing currentPage.
                if (data?.data == null || data.data.content == null) {
                    return
                }

                if (isRefresh) {
                    mView?.refreshCourseSuccess(data!!.data.content)
                } else {
                    mView?.loadMoreCourseSuccess(data!!.data.content)
                }
                currentPage++
            }

            override fun onFailure(code: Int, errorMsg: String) {
                if (isRefresh) {
                    mView?.refreshFinished()
                } else {
                    mView?.loadMoreFinished(true)
                }
            }
        })
    }

    /**
     * 根据用户ID和文件类型获取资源文件列表
     *
     * @param userId
     * @param courseType
     * @param isRefresh
     */
    fun updateOrgCourseListByUserId(userId: String, courseType: Int, isRefresh: Boolean) {
        if (isRefresh) {
            currentPage = 1
        }
        // Same flow as updateSchoolCourseListById, with userId and courseType passed to the model
        // to filter the list.
        mModel!!.getOrgCoursListByUserId(currentPage, userId, courseType, object : IResponseView<VideoCourseCommonResultBean>() {
            override fun onSuccess(data: VideoCourseCommonResultBean?) {
                if (isRefresh) {
                    mView?.refreshFinished()
                    mView?.refreshFinished()
                } else {
                    val isNull = data?.data?.content != null && data?.data?.content!!.isEmpty()
                    if (isNull) {
                        mView?.loadMoreFinished(false)
                    } else {
                        mView?.loadMoreFinished(true)
                    }
                }

                if (data?.data == null || data.data.content == null) {
                    return
                }

                if (isRefresh) {
                    mView?.refreshCourseSuccess(data.data.content)
                } else {
                    mView?.loadMoreCourseSuccess(data.data.content)
                }
                currentPage++
            }

            override fun onFailure(code: Int, errorMsg: String) {
                if (isRefresh) {
                    mView?.refreshFinished()
                } else {
                    mView?.loadMoreFinished(true)
                }
            }
        })
    }
}
