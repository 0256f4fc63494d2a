/*
 * Loads an expert's published articles page by page for an ArticleDynamicsView and removes single
 * items from that list. A refresh call fetches page 1 through ArticleDynamicsModel, and load-more
 * calls reuse nextPage, which only moves forward when a page comes back with content. Refresh
 * should therefore run before load-more so paging starts from the top. Deletions go through the
 * model and report back with the item's list position so the view can drop that row. The list
 * callbacks end the view's refresh or load-more state first, and every failure is still passed on
 * to the base IResponseView handler.
 */
package com.prirodex.xuetang.main.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.main.bean.ArticleDynamicsParentBean
import com.prirodex.xuetang.main.model.ArticleDynamicsModel
import com.prirodex.xuetang.main.view.ArticleDynamicsView

/**
 *description：专家个人中心发的文章
 */
@Suppress("UNCHECKED_CAST")
class ArticleDynamicsPresenter(mView: ArticleDynamicsView) : BasePresenter<ArticleDynamicsView, ArticleDynamicsModel>(mView) {

    //下一页页码
    private var nextPage = 2

    override fun getModel(): ArticleDynamicsModel {
        return ArticleDynamicsModel()
    }
    //获取文章动态数据
    fun articleDynamicsList(userId: String){
        // Reset so the request asks for page 1; if the response is empty or fails, nextPage stays
        // 1 and a later load-more requests page 1 again.
        nextPage = 1
        mModel.getArticleDynamicsList(userId,nextPage,object : IResponseView<ArticleDynamicsParentBean>(){
            override fun onSuccess(parentData: ArticleDynamicsParentBean?) {
                mView?.refreshFinished()
                // A page counts as data only when data, content and a non-zero size are all
                // present; a null bean also goes to hasNoData.
                if (parentData?.data != null && parentData.data?.content != null && parentData.data?.content?.size != 0){
                    // Page 1 is loaded, so the next load-more asks for page 2; e.g. a refresh
                    // followed by two successful load-mores requests pages 1, 2 and 3 and leaves
                    // nextPage at 4.
                    nextPage = 2
                    mView?.refreshDataSuccess(parentData.data?.content!!)
                } else{
                    mView?.hasNoData()
                }

            }
            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.refreshFinished()
                mView?.hasNoData()
                super.onFailure(code, errorMsg)
            }
        })
    }

    //获取更多文章动态数据
    fun articleDynamicsMoreList(userId: String){
        mModel.getArticleDynamicsList(userId,nextPage,object : IResponseView<ArticleDynamicsParentBean>(){
            override fun onSuccess(parentData: ArticleDynamicsParentBean?) {
                mView?.loadMoreFinished()
                if (parentData?.data != null && parentData.data?.content != null && parentData.data?.content?.size != 0){
                    // Advances only on a non-empty page, so an empty reply keeps the same page
                    // number for the next attempt.
                    nextPage += 1
                    mView?.loadMoreDataSuccess(parentData.data?.content!!)
                } else{
                    WarningUtil.showWarning(mContext,"没有更多数据了",false)
                }

            }
            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.loadMoreFinished()
                // A failed request shows the same no-more-data warning as an empty page and leaves
                // nextPage unchanged.
                WarningUtil.showWarning(mContext,"没有更多数据了",false)
                super.onFailure(code, errorMsg)
            }
        })
    }

    //删除动态的专家文章
    fun deleteDynamicsData(id: String?, position: Int){
        mModel.deleteDynamicData(id, object : IResponseView<ResultData>(){
            override fun onSuccess(data: ResultData?) {
                // Only a response code of 0 counts as success; a null body or any other code shows
                // the retry warning.
                if (data != null && data.code == 0){
                    mView?.deleteDynamicsSuccess(position)
                } else {
                    WarningUtil.showWarning(mContext, "操作失败，请重试", false)
                }

            }
            override fun onFailure(code: Int, errorMsg: String?) {
                WarningUtil.showWarning(mContext, "操作失败，请重试", false)
                super.onFailure(code, errorMsg)
            }
        })
    }
    //删除文章的专家文章
    fun deleteArticleData(id: String?, position: Int){
        mModel.deleteArticleData(id, object : IResponseView<ResultData>(){
            override fun onSuccess(data: ResultData?) {
                if (data != null && data.code == 0){
                    // Uses the same view callback as deleteDynamicsData, so the view removes the
                    // row at position the same way for both kinds of item.
                    mView?.deleteDynamicsSuccess(position)
                } else {
                    WarningUtil.showWarning(mContext, "操作失败，请重试", false)
                }

            }
            override fun onFailure(code: Int, errorMsg: String?) {
                WarningUtil.showWarning(mContext, "操作失败，请重试", false)
                super.onFailure(code, errorMsg)
            }
        })
    }
}
