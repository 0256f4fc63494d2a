/*
 * Sends the requests for the article draft list and for deleting a draft. Each one builds a
 * one-off RequestParams chain that ends in request() and reports to the given IResponseView, and
 * nothing is kept between calls.
 */
package com.prirodex.xuetang.discover.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.discover.bean.ArticleDraftListRsp

class ArticleDraftModel : BaseModel() {

    fun getDraftList(page: Int, iResponseView: IResponseView<ArticleDraftListRsp>) {
        // Pages through articles with status 0, 20 per page. The page number is passed unchanged.
        RequestParams().setUrl("/api/article/page").setMethod(RequestMethod.GET)
            .addParams("limit", 20)
            .addParams("page", page)
            .addParams("status", 0)
            .setOnResponseClass(ArticleDraftListRsp::class.java)
            .setOnResponse(iResponseView).request()
    }

    fun deleteMoment(id: Long, iResponseView: IResponseView<ResultData>) {
        // Posts the id to the same batchDelete path that ArticleDetailModel.deleteArticle uses.
        RequestParams().setUrl("/api/article/batchDelete").setMethod(RequestMethod.POST)
            .addParams("id", id)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView).request()
    }

}
