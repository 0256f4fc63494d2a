/*
 * Loads news for an ArticalView from InformationModel: a hot-news list, paged local news, a
 * cycling semester list and a paged article list. Each paged list keeps its own counter, so their
 * requests never move each other's page. Refresh calls reset their counter to 1 and advance it
 * after a usable page, while load-more calls request the counter's current value. Empty or failed
 * replies reach the view as a null list or as a finished signal, never as an error object.
 */
package com.prirodex.xuetang.main.presenter

import com.google.gson.Gson
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.main.bean.ArticleListBean
import com.prirodex.xuetang.main.bean.ArticleListMoreRsp
import com.prirodex.xuetang.main.bean.ArticleLocalNewsListBean
import com.prirodex.xuetang.main.model.InformationModel
import com.prirodex.xuetang.main.view.ArticalView

/**
 * @function: 资讯新闻
 */
class ArticalPresenter(mView: ArticalView) : BasePresenter<ArticalView, InformationModel>(mView) {

    /**
     * Page for the local-news list only.
     */
    var currentPage = 1
    /**
     * Page for the semester list. It wraps back to 1 when a later page runs short.
     */
    var semesterPage = 1
    /**
     * Page for the article list used by reloadArticleList and loadMoreArticleList.
     */
    var moreCurrentPage = 1

    override fun getModel(): InformationModel {
        return InformationModel()
    }


    /**
     * @function: 获取热门文章列表
     */
    fun requestHotNewsList() {
        mModel.getHotNewsList(object : IResponseView<ArticleListBean>() {
            override fun onSuccess(data: ArticleListBean?) {
                // Null data, an empty list and a failure all hand the view null, so the view
                // cannot tell them apart.
                if (data?.data == null || data.data?.isEmpty() == true) {
                    mView?.updateHotNewsList(null)
                } else {
                    mView?.updateHotNewsList(data.data!!)
                    OkLogger.d("获取头条成功：" + Gson().toJson(data.data))
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.updateHotNewsList(null)
            }
        })
    }


    /**
     * @function: 获取本地同城新闻
     * @param : provinceId ： 省份Id ； cityId: 城市ID
     */
    fun updateLocalNewsList(provinceId: String, cityId: String, isRefresh: Boolean) {
        if (isRefresh) {
            currentPage = 1
        }
        mModel.getLocalNewsList(provinceId, cityId,currentPage, object : IResponseView<ArticleLocalNewsListBean>() {
            override fun onSuccess(result: ArticleLocalNewsListBean?) {
                // The finished signal is sent before the list. In load-more mode, false is sent
                // only for a non-null empty list, so null content still reports true.
                if (isRefresh) {
                    mView?.refreshFinished()
                } else {
                    val isFinished = result?.data?.content?.isEmpty() == true
                    if (isFinished) {
                        mView?.loadMoreFinished(false)
                    } else {
                        mView?.loadMoreFinished(true)
                    }
                }
                // Delivering the list and advancing the page both need result and data to be
                // non-null. The content itself may still be null and is passed on as it is.
                if (result != null && result.data != null) {
                    if (isRefresh) {
                        mView?.updateLocalNewsList(result?.data?.content)
                    } else {
                        mView?.loadMoreLocalNewsList(result?.data?.content)
                    }
                    currentPage++
                }
            }

            // currentPage is left unchanged, so the next call repeats the same page.
            override fun onFailure(code: Int, errorMsg: String?) {
                if (isRefresh) {
                    mView?.refreshFinished()
                } else {
                    mView?.loadMoreFinished(true)
                }
            }
        })
    }

    /**
     * @function: 获取学期新闻列表，数据不足时从第一页重新请求
     */
    fun requestSemesterNewsList() {
        mModel.getSemesterNewsList(semesterPage, object : IResponseView<ArticleListBean>() {
            override fun onSuccess(data: ArticleListBean?) {
                // An empty reply on page 1 ends with null. On a later page it resets to 1 and asks
                // again. Page 1 never recurses, so one call makes at most two requests.
                if (data?.data == null || data.data?.isEmpty() == true) {
                    if (semesterPage == 1) {
                        mView?.updateSemesterNewsList(null)
                    } else {
                        semesterPage = 1
                        requestSemesterNewsList()
                    }
                } else {
                    if (semesterPage == 1) {
                        semesterPage++
                        mView?.updateSemesterNewsList(data.data!!)
                    } else {
                        // A later page with fewer than 3 items is dropped and page 1 is shown
                        // instead. For example, if semesterPage 3 returns 2 items, the counter is
                        // set to 1, page 1 is requested and shown, and the counter becomes 2.
                        val list = data.data!!
                        if (list.size < 3) {
                            semesterPage = 1
                            requestSemesterNewsList()
                        } else {
                            semesterPage++
                            mView?.updateSemesterNewsList(list)
                        }
                    }
                }
            }

            // semesterPage is left unchanged, so the next call retries the same page.
            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.updateSemesterNewsList(null)
            }
        })
    }

    /**
     * @function: 重新加载文章列表
     */
    fun reloadArticleList() {
        moreCurrentPage = 1
        mModel.getArticleNewsList(moreCurrentPage, object : IResponseView<ArticleListMoreRsp>() {
            override fun onSuccess(result: ArticleListMoreRsp?) {
                // A non-empty first page is shown; an empty one is passed on as null, as on
                // failure. Either way the refresh ends. The page advances to 2 only for a
                // non-empty first page.
                val isFinished = result?.data?.content == null || result.data?.content.isNullOrEmpty()
                if (!isFinished) {
                    mView?.refreshArticle(result!!.data!!.content!!)
                    mView?.refreshFinished()
                    moreCurrentPage++
                } else {
                    mView?.refreshArticle(null)
                    mView?.refreshFinished()
                }
            }

            // moreCurrentPage stays at 1, so a later load-more would ask for the first page.
            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.refreshArticle(null)
                mView?.refreshFinished()
            }

        })
    }

    /**
     * @function: 加载更多文章列表
     */
    fun loadMoreArticleList() {
        mModel.getArticleNewsList(moreCurrentPage, object : IResponseView<ArticleListMoreRsp>() {
            override fun onSuccess(result: ArticleListMoreRsp?) {
                // True only for a non-null empty list; null content counts as not finished.
                val isFinished = result?.data?.content?.isEmpty() == true
                if (isFinished) {
                    mView?.loadMoreFinished(false)
                } else {
                    mView?.loadMoreFinished(true)
                }
                // Null content reports true and returns without advancing the page. An empty list
                // passes this check, so the view receives an empty list and moreCurrentPage still
                // advances.
                if (result?.data?.content == null) {
                    return
                }
                mView?.loadMoreArticleData(result.data!!.content!!)
                moreCurrentPage++
            }

            // The page is not advanced, so the next load-more requests the same page.
            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.loadMoreFinished(true)
            }

        })
    }


}
