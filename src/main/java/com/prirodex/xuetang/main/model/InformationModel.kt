/*
 * Sends GET requests for article lists. Each method builds a new RequestParams chain that ends in
 * request() and returns the parsed bean through the caller's IResponseView. No state is kept
 * between calls: paging depends only on the page number the caller passes, and each method fixes
 * its own page size. Two methods reuse endpoints or names from ArticleModel with different
 * parameters or response types, so a handler written for one does not automatically fit the other.
 */
package com.prirodex.xuetang.main.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.main.bean.ArticleListBean
import com.prirodex.xuetang.main.bean.ArticleListMoreRsp
import com.prirodex.xuetang.main.bean.ArticleLocalNewsListBean

open class InformationModel : BaseModel() {
    /**
     * Same endpoint as ArticleModel.getTopNewsList but with businessType 7, and unpaged.
     */
    fun getHotNewsList(iResponseView: IResponseView<ArticleListBean>) {
        RequestParams().setUrl("/api/article/articleSettingList")
            .addParams("businessType", 7)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ArticleListBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Only 3 items per page. The page counter is the caller's own semesterPage value.
     */
    fun getSemesterNewsList(semesterPage: Int, iResponseView: IResponseView<ArticleListBean>) {
        RequestParams().setUrl(GlobalUrl.API_SEMESTER_NEWS_LIST)
            .addParams("limit", 3)
            .addParams("page", semesterPage)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ArticleListBean::class.java)
            .setOnResponse(iResponseView)
            .request()

    }

    /**
     * Province and city ids are sent as the caller's strings with no check for empty values, 10
     * items per page.
     */
    fun getLocalNewsList(provinceId: String, cityId: String, page: Int, iResponseView: IResponseView<ArticleLocalNewsListBean>) {
        RequestParams().setUrl(GlobalUrl.HOME_LOCAL_NEWS)
            .addParams("province", provinceId)
            .addParams("city", cityId)
            .addParams("limit", 10)
            .addParams("page", page)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ArticleLocalNewsListBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }


    /**
     * Shares its name with ArticleModel.getArticleNewsList but calls a different endpoint and
     * parses into ArticleListMoreRsp. It also always sends infoPage 1 alongside the variable page.
     */
    fun getArticleNewsList(page: Int, iResponseView: IResponseView<ArticleListMoreRsp>) {
        RequestParams().setUrl("/api/article/moreArticleList")
            .addParams("limit", 10)
            .addParams("page", page)
            .addParams("infoPage",1)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ArticleListMoreRsp::class.java)
            .setOnResponse(iResponseView)
            .request()
    }


}
