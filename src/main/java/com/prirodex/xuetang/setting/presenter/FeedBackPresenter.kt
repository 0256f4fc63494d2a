/*
 * Connects the feedback screen to FeedBackModel. Each public method passes one request to the
 * model and turns the model's success or failure callback into a single call on the view.
 */
package com.prirodex.xuetang.setting.presenter

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.setting.bean.FeedBackHelpBean
import com.prirodex.xuetang.setting.model.FeedBackModel
import com.prirodex.xuetang.setting.ui.activity.FeedBackView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class FeedBackPresenter(mView: FeedBackView) :
    BaseKotlinPresenter<FeedBackView, FeedBackModel>(mView) {
    override fun getModel(): FeedBackModel {
        return FeedBackModel()
    }

    /**
     * 获取帮助列表信息
     */
    fun getFeedBackHelpList() {
        // When isContextRun is false no request is made, so neither view callback fires.
        if (!isContextRun) return
        mModel.getFeedBackHelpList(object : IResponseView<FeedBackHelpBean>() {
            override fun onSuccess(bean: FeedBackHelpBean) {
                // This is checked again because the response arrives later. If it is false by
                // then, the result is dropped.
                if (!isContextRun) return
                // Only bean.data reaches the view, not the whole bean.
                mView.getHelpListScuessFul(bean.data)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                mView.getHelpListFail()
            }
        })
    }

    /**
     * 提交反馈
     */
    fun commitFeedBack(content: String, phone: String, imgList: String) {
        if (!isContextRun) return
        // All three strings go to the model unchanged. imgList is one String, not a list.
        mModel.commitFeedBack(
            content,
            phone,
            imgList,
            object : IResponseView<ResultData>() {
                // The ResultData body is not read. Only the fact of success reaches the view.
                override fun onSuccess(bean: ResultData) {
                    if (!isContextRun) return
                    mView.saveFeedBackScuessFul()
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    mView.saveFeedBackFail()
                }
            })
    }
}
