/*
 * Sends requests for one user's dynamics and articles through RequestParams. One call is a paged
 * GET of the user's dynamics list, and two calls are POSTs that send a single id with isDelete set
 * to 1. It extends ArticleModel, and no state is kept between calls.
 */
package com.prirodex.xuetang.main.model

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.main.bean.ArticleDynamicsParentBean

class ArticleDynamicsModel : ArticleModel() {
    /**
     * No limit is added here, unlike in AllVideoModel, so this call sends only user_id and page.
     */
    fun getArticleDynamicsList(userId: String, page: Int, iResponseView: IResponseView<ArticleDynamicsParentBean>) {
        RequestParams().apply {
            setUrl(GlobalUrl.API_GET_ARTICLE_DYNAMICS)
            addParams("user_id", userId)
            addParams("page", page)
            setMethod(RequestMethod.GET)
            setOnResponse(iResponseView)
            setOnResponseClass(ArticleDynamicsParentBean::class.java)
        }.request()
    }

    /**
     * The id is nullable and is passed to addParams unchanged. isDelete is fixed at 1, so this
     * method cannot send any other value for it.
     */
    fun deleteDynamicData(id: String?, iResponseView: IResponseView<ResultData>) {
        RequestParams().apply {
            setUrl("/api/dynamic/batchDelete")
            setMethod(RequestMethod.POST)
            addParams("id", id)
            addParams("isDelete", 1)
            setOnResponseClass(ResultData::class.java)
            setOnResponse(iResponseView)
        }.request()
    }

    /**
     * This builds the same request as deleteDynamicData, but sends it to the article batchDelete
     * path.
     */
    fun deleteArticleData(id: String?, iResponseView: IResponseView<ResultData>) {
        RequestParams().apply {
            setUrl("/api/article/batchDelete")
            setMethod(RequestMethod.POST)
            addParams("id", id)
            addParams("isDelete", 1)
            setOnResponseClass(ResultData::class.java)
            setOnResponse(iResponseView)
        }.request()
    }
}
