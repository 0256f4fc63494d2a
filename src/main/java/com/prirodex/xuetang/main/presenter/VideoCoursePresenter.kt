/*
 * Loads the parts of a video course screen and pushes each result into a VideoCourseView through
 * asynchronous callbacks. The parts are a top icon row, three first-page sections (expert, classic
 * and org) and a paged general course list. The three section refreshes always request with 0 and
 * never touch currentPage; only updateVideoCourseList reads and advances it. The classic and org
 * refreshes call refreshFinished on every outcome, while an icon failure is only logged.
 */
package com.prirodex.xuetang.main.presenter

import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.main.bean.IconInfoBean
import com.prirodex.xuetang.main.bean.OrgCourseResultBean
import com.prirodex.xuetang.main.bean.VideoCourseCommonResultBean
import com.prirodex.xuetang.main.bean.VideoCourseResultBean
import com.prirodex.xuetang.main.model.ArticleModel
import com.prirodex.xuetang.main.model.VideoCourseModel
import com.prirodex.xuetang.main.view.VideoCourseView

/**
 * 视频课程Presenter
 */
class VideoCoursePresenter(mView: VideoCourseView) : BasePresenter<VideoCourseView, VideoCourseModel>(mView) {
    /**
     * Page for updateVideoCourseList only; reset to 1 on refresh.
     */
    var currentPage = 1

    override fun getModel(): VideoCourseModel {
        return VideoCourseModel()
    }

    //获取顶部icon
    fun getTopIcon() {
        // Icons come from a new ArticleModel with the VIDEO_CLASS key, not from mModel.
        ArticleModel().getTopIconList(ArticleModel.Companion.VIDEO_CLASS, object : IResponseView<IconInfoBean>() {
            override fun onSuccess(iconInfoBean: IconInfoBean?) {
                // Only a non-empty list reaches the view, so an empty or missing result keeps the
                // icons already shown.
                if (iconInfoBean?.data != null && iconInfoBean.data.size > 0) {
                    mView?.updateTopIcon(iconInfoBean.data)
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                OkLogger.d("获取icon数据异常：$errorMsg")
            }
        })
    }

    //刷新专家视频列表
    fun refreshExpertVideoList() {
        // Always asks for page 0; this section shows only that first response.
        mModel.getVideoCourseList(0, object : IResponseView<VideoCourseResultBean>() {
            override fun onSuccess(data: VideoCourseResultBean?) {
                if (data?.data != null && data.data?.content != null) {
                    // On this path, when content is null or empty, neither the section data nor
                    // refreshFinished is sent to the view.
                    val isEmpty = data.data?.content?.isEmpty() == true
                    if (!isEmpty) {
                        mView?.refreshExpertVideoSuccess(data.data!!.content)
                        mView?.refreshFinished()
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                mView?.refreshFinished()
            }
        })
    }

    //刷新精品课程数据
    fun refreshClassicCourseList() {
        // Only non-empty content replaces the classic section; the empty, missing and failure
        // cases all just end the refresh.
        mModel.getClassicVideoCourseList(0, object : IResponseView<VideoCourseCommonResultBean>() {
            override fun onSuccess(data: VideoCourseCommonResultBean?) {
                if (data?.data != null && data.data?.content != null) {
                    val isEmpty = data.data?.content?.isEmpty() == true
                    if (!isEmpty) {
                        mView?.refreshClassicCourseSuccess(data.data.content!!)
                        mView?.refreshFinished()
                    } else {
                        mView?.refreshFinished()
                    }
                } else {
                    mView?.refreshFinished()
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                mView?.refreshFinished()
            }
        })
    }

    //刷新机构课程数据
    fun refreshOrgCourseList() {
        mModel.getOrgCourseList(0, object : IResponseView<OrgCourseResultBean>() {
            override fun onSuccess(data: OrgCourseResultBean?) {
                if (data?.data != null && data.data != null) {
                    // Here data itself is the list, with no content wrapper.
                    val isEmpty = data.data?.isEmpty() == true
                    if (!isEmpty) {
                        mView?.refreshOrgCourseList(data.data!!)
                        mView?.refreshFinished()
                    } else {
                        mView?.refreshFinished()
                    }
                } else {
                    mView?.refreshFinished()
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                mView?.refreshFinished()
            }
        })
    }

    //刷新或加载更多视频课程列表
    fun updateVideoCourseList(isRefresh: Boolean) {
        if (isRefresh) {
            currentPage = 1
        }
        mModel.getHomeVideoCoursList(currentPage, object : IResponseView<VideoCourseCommonResultBean>() {
            override fun onSuccess(data: VideoCourseCommonResultBean?) {
                // On refresh, refreshFinished is called before the list is handed over, and a null
                // content is passed through as it is.
                if (isRefresh) {
                    mView?.refreshFinished()
                    mView?.refreshVideoCourseList(data?.data?.content)
                } else {
                    mView?.loadMoreVideoCourseList(data?.data?.content)
                    // A page shorter than 10 items is treated as the last one. Example: 10 items
                    // gives loadMoreFinished(true) and one increment; 7 items, an empty list or
                    // null gives false, but the page still advances through the fall-through
                    // increment.
                    if (data == null || data.data == null || data.data!!.content == null || data.data!!.content!!.isEmpty()
                            || data.data!!.content!!.size < 10) {
                        mView?.loadMoreFinished(false)
                    } else {
                        mView?.loadMoreFinished(true)
                        // The early return stops the increment below from running a second time.
                        currentPage++
                        return
                    }
                }
                // Reached after every refresh and after a short or empty load-more page, so each
                // successful response advances the page by one.
                currentPage++
            }

            // A failed refresh clears the list by passing null. A failed load-more passes true and
            // keeps currentPage, so the next load-more asks for the same page.
            override fun onFailure(code: Int, errorMsg: String) {
                if (isRefresh) {
                    mView?.refreshFinished()
                    mView?.refreshVideoCourseList(null)
                } else {
                    mView?.loadMoreFinished(true)
                }
            }
        })
    }
}
