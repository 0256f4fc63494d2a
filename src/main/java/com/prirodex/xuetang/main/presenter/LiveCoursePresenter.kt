/*
 * Drives the live-course screen: each public request method asks ArticleModel for one kind of live
 * list and passes the result to HomeLiveCourseView through an IResponseView callback. The paged
 * live list keeps its position in page, which a refresh resets and each successful response
 * advances. The recommendation and review requests are not paged. They report null to the view on
 * failure or when nothing comes back.
 */
package com.prirodex.xuetang.main.presenter

import com.google.gson.Gson
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.main.bean.ArticleLiveFeatureBean
import com.prirodex.xuetang.main.model.ArticleModel
import com.prirodex.xuetang.main.view.HomeLiveCourseView

class LiveCoursePresenter(mView: HomeLiveCourseView) : BasePresenter<HomeLiveCourseView, ArticleModel>(mView) {

    /**
     * Next page to request for the live list. It starts at 1, is reset by a refresh and is raised
     * only on a successful response, so a failed load is retried with the same number.
     */
    var page = 1
    override fun getModel(): ArticleModel = ArticleModel()
    //网络请求
    /**
     * 刷新文章列表
     */
    fun reloadArticleList() {
    }

    /**
     * 加载更多文章
     */
    fun loadMoreArticleList() {
    }


    /**
     * 刷新直播列表
     */
    fun getLiveListMore(isRefresh: Boolean) {
        // Example: after two load-mores page is 3; a refresh sets it to 1, the request asks for
        // page 1, and success leaves page at 2 for the next load-more.
        if (isRefresh) page = 1
        mModel.getLiveListMore(page, object : IResponseView<ArticleLiveFeatureBean>() {
            override fun onSuccess(data: ArticleLiveFeatureBean?) {
                // The isRefresh flag captured by the callback decides whether results replace the
                // list or are appended, and which finished call the view receives.
                if (isRefresh) {
                    mView?.refreshFinished()
                    mView?.refreshLiveCourseList(data?.data?.content)
                } else {
                    mView?.loadMoreLiveCourseList(data?.data?.content)
                    mView?.loadMoreFinished(data?.data?.content?.size ?: 0 >= 10)
                }
                // Runs after both refresh and load-more successes, even when content is null or
                // empty, so an empty page still moves the counter on.
                page++
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // Only a non-null message is shown. The finished call below runs either way, so
                // the view always gets a finished call for this request.
                if (errorMsg != null) {
                    WarningUtil.showWarning(mContext, errorMsg, false)
                }
                if (isRefresh) {
                    mView?.refreshFinished()
                } else {
                    mView?.loadMoreFinished(true)
                }
            }
        })
    }

    /**
     * 获取直播精选推荐
     */
    fun requestLiveFeatureList() {
        mModel.getLiveFeatureList(object : IResponseView<ArticleLiveFeatureBean>() {
            override fun onSuccess(data: ArticleLiveFeatureBean?) {
                // Null data, null content and an empty list all reach the view as null. An empty
                // list takes this branch, while null content falls to the else branch and passes
                // content, which is null.
                if (data?.data == null || data.data?.content?.isEmpty() == true) {
                    mView?.updateRecommendList(null)
                } else {
                    mView?.updateRecommendList(data!!.data!!.content)
                    // Serializes the whole data object with a new Gson instance just for the debug
                    // log, and only on a non-empty result.
                    OkLogger.d("获取精选推荐成功：${Gson().toJson(data!!.data)}")
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // To the view a failed request looks the same as an empty one; the error code and
                // message are dropped.
                mView?.updateRecommendList(null)
            }

        })
    }

    /**
     * 获取直播回看资源
     */
    fun requestLiveReviewList() {
        mModel.getLiveReviewList(object : IResponseView<ArticleLiveFeatureBean>() {
            override fun onSuccess(data: ArticleLiveFeatureBean?) {
                if (data?.data == null || data.data?.content?.isEmpty() == true) {
                    mView?.updateLiveReviewList(null)
                } else {
                    mView?.updateLiveReviewList(data!!.data!!.content)
                    OkLogger.d("获取直播回看成功：${Gson().toJson(data!!.data)}")
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.updateLiveReviewList(null)
            }
        })
    }

    /**
     * 获取直播页面 直播推荐
     */
    fun requestLiveLiveRecommendList() {
        // Shares updateRecommendList with requestLiveFeatureList, so if both are called the view
        // shows whichever response arrives last.
        mModel.getLiveLiveRecommendList(object : IResponseView<ArticleLiveFeatureBean>() {
            override fun onSuccess(data: ArticleLiveFeatureBean?) {

                if (data?.data == null || data.data?.content?.isEmpty() == true) {
                    mView?.updateRecommendList(null)
                } else {
                    mView?.updateRecommendList(data!!.data!!.content)
                    OkLogger.d("获取直播页面 直播推荐成功：${Gson().toJson(data!!.data)}")
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {

                mView?.updateRecommendList(null)
            }

        })
    }

    /**
     * 获取直播页面直播回看
     */
    fun requestLiveLiveReviewList() {
        // Shares updateLiveReviewList with requestLiveReviewList, so if both are called the later
        // response overwrites the earlier one.
        mModel.getLiveLiveReviewList(object : IResponseView<ArticleLiveFeatureBean>() {
            override fun onSuccess(data: ArticleLiveFeatureBean?) {
                if (data?.data == null || data.data?.content?.isEmpty() == true) {
                    mView?.updateLiveReviewList(null)
                } else {
                    mView?.updateLiveReviewList(data!!.data!!.content)
                    OkLogger.d("获取直播页面直播回看成功：${Gson().toJson(data!!.data)}")
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.updateLiveReviewList(null)
            }
        })
    }
}
