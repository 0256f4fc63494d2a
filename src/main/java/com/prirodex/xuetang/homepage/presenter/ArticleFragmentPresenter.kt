/*
 * Loads a user's article list ten items per page and hands each page to the view. The presenter
 * keeps its own page counter: a refresh resets it to 1 before the request, and each non-null
 * response moves it forward, so successive non-refresh calls fetch pages 1, 2, 3 and so on.
 */
package com.prirodex.xuetang.homepage.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.homepage.bean.ArticleListItem
import com.prirodex.xuetang.homepage.model.OrganizationHomepageModel
import com.prirodex.xuetang.homepage.ui.iview.IArticleListView

class ArticleFragmentPresenter(mView: IArticleListView) : BasePresenter<IArticleListView, BaseModel>(mView) {

    /**
     * Next page to request, counting from 1; it only moves forward after a non-null result
     * arrives.
     */
    private var startPage =1;

    override fun getModel(): BaseModel {
        return OrganizationHomepageModel()
    }

    //请求文章列表
    fun getPrizeList(user_id: String?,isRefresh: Boolean) {
        // The reset comes before the params are built, so a refresh always sends page=1.
        if(isRefresh) startPage = 1
        RequestParams().setUrl(GlobalUrl.API_ARTICLE_LIST)
                .setMethod(RequestMethod.GET)
                .addParams("user_id",user_id)
                .addParams("page",startPage)
                .addParams("limit",10)
                .setOnResponseList(Array<ArticleListItem>::class.java)
                .setOnResponse(object : IResponseView<List<ArticleListItem>>() {

                    override fun onSuccess(result: List<ArticleListItem>?) {
                        super.onSuccess(result)
                        result?.let {
                            mView?.let {
                                it.getArticleListSuccess(result,isRefresh)
                            }
                            // The counter moves even if no view is attached, but not when result
                            // is null, so a null reply makes the next call ask for the same page
                            // again.
                            startPage++
                        }
                    }
                }).request()
    }

}
