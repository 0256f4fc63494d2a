/*
 * Loads a user's articles page by page, the user's article count, and article deletions through
 * MePublishInfoModel, posting each result to its own LiveData for the activity to observe. A
 * first-page load resets the shared articlePage counter, and later load-more calls advance it, so
 * the first-page load should run before load-more for paging to continue from page 2. Failures
 * post null or false rather than an error message, so observers treat those values as "nothing to
 * show".
 */
package com.prirodex.xuetang.publish.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.main.bean.ArticleBean2
import com.prirodex.xuetang.main.bean.ArticleParentBean2
import com.prirodex.xuetang.publish.bean.PublishDataNumBean
import com.prirodex.xuetang.publish.model.MePublishInfoModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class MeArticlePresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<MePublishInfoModel>(mContext) {

    /**
     * Last page requested; getArticleBeanList resets it to 1, and getArticleMoreList moves it
     * forward, or back when a page fails or comes back empty.
     */
    private var articlePage = 1

    val articleBeanListLD: MutableLiveData<ArrayList<ArticleBean2>> by lazy {
        MutableLiveData<ArrayList<ArticleBean2>>()
    }

    val articleMoreListLD: MutableLiveData<ArrayList<ArticleBean2>> by lazy {
        MutableLiveData<ArrayList<ArticleBean2>>()
    }

    val deleteArticleLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val articlePublishNumLD: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    override fun getModel(): MePublishInfoModel {
        return MePublishInfoModel()
    }

    fun getArticleBeanList(userId: String, mainPage: Boolean, showType: String = "") {
        this.articlePage = 1
        mModel.getArticleList(articlePage, userId, showType, mainPage, object : IResponseView<ArticleParentBean2>() {
            override fun onSuccess(data: ArticleParentBean2?) {
                // Posts null both on failure and when the response carries no data, so observers
                // cannot tell the two apart.
                articleBeanListLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                articleBeanListLD.value = null
            }
        })
    }




    fun getArticleMoreList(userId: String, mainPage: Boolean, showType: String = "") {
        // The pre-increment picks the next page before the request goes out; for example, after
        // page 1 this requests page 2.
        mModel.getArticleList(++articlePage, userId, showType, mainPage, object : IResponseView<ArticleParentBean2>() {
            override fun onSuccess(data: ArticleParentBean2?) {
                // An empty page means there are no more articles, so the counter steps back. If
                // page 2 is empty, the next load-more asks for page 2 again instead of page 3.
                if (data != null && data.data != null && data.data!!.isEmpty()) {
                    articlePage--
                }
                articleMoreListLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                //加载失败后的处理
                articlePage--
                articleMoreListLD.value = null
            }
        })
    }

    fun getArticlePublishNum() {
        // Goes through getModel(), which builds a new MePublishInfoModel on each call.
        getModel().getPublishDataTypeNum(GlobalUrl.API_PUBLIC_DATA_ARTICLE_UIARTICEL_NUM, object : IResponseView<PublishDataNumBean>() {
            override fun onSuccess(bean: PublishDataNumBean?) {
                articlePublishNumLD.value = bean?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                articlePublishNumLD.value = null
            }
        })
    }

    fun deleteArticle(id: String) {
        mModel.deleteArticleData(id, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // True only when a response arrives with code 0; a null response gives false.
                deleteArticleLD.value = data?.code == 0
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                deleteArticleLD.value = false
            }

        })
    }

}
