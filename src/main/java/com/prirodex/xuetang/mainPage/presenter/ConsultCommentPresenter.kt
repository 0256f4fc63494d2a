/*
 * Loads a user's consultation comments page by page and publishes each page to one of two LiveData
 * streams: one for a fresh load and one for appending. Both requests go through the model with the
 * shared page counter mPage. A refresh resets it to 1 first, and each successful non-empty page
 * advances it, so a load-more call asks for the page after the last one that returned data. Empty
 * results and failures both post null and leave the counter unchanged.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.mainPage.bean.ConsultComment
import com.prirodex.xuetang.mainPage.bean.ConsultCommentBean
import com.prirodex.xuetang.mainPage.model.ConsultCommentModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class ConsultCommentPresenter(mContext: AppCompatActivity) :
    BaseKotlinLiveDataPresenter<ConsultCommentModel>(mContext) {

    /**
     * Next page to request, starting at 1; for example, after a refresh returns page 1 with
     * content it becomes 2.
     */
    private var mPage = 1

    // 刷新 咨询评论
    val consultCommentRefreshLD = MutableLiveData<List<ConsultComment>?>()

    // 加载更多 咨询评论
    val consultCommentMoreLD = MutableLiveData<List<ConsultComment>?>()

    override fun getModel() = ConsultCommentModel()

    fun getConsultCommentRefresh(userId: String) {
        // Reset before the request, so a refresh always asks for page 1 whatever earlier loads
        // did.
        mPage = 1
        mModel.getConsultComment(mPage, userId, object : IResponseView<ConsultCommentBean>() {
            override fun onSuccess(data: ConsultCommentBean?) {
                var consultCommentBeans = data?.content
                if (ListUtils.isEmpty(consultCommentBeans)) {
                    consultCommentRefreshLD.value = null
                } else {
                    consultCommentRefreshLD.value = consultCommentBeans
                    mPage++
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                consultCommentRefreshLD.value = null
            }
        })
    }

    /**
     * Uses mPage as the last call left it, without resetting it; before any successful load this
     * is still page 1.
     */
    fun getConsultCommentMore(userId: String) {
        mModel.getConsultComment(mPage, userId, object : IResponseView<ConsultCommentBean>() {
            override fun onSuccess(data: ConsultCommentBean?) {
                var consultCommentBeans = data?.content
                if (ListUtils.isEmpty(consultCommentBeans)) {
                    consultCommentMoreLD.value = null
                } else {
                    consultCommentMoreLD.value = consultCommentBeans
                    mPage++
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                consultCommentMoreLD.value = null
            }
        })
    }
}
