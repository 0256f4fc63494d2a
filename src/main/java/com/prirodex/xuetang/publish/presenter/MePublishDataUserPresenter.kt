/*
 * Requests user counts through MePublishDataModel and forwards them to a PublishDataUserView: a
 * total for a type, and the users of a type added between two times. Successful non-null responses
 * go to the success methods and failures go to the fail methods. A null body is dropped without
 * notifying the view.
 */
package com.prirodex.xuetang.publish.presenter

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.publish.bean.PublishDataUserAddBean
import com.prirodex.xuetang.publish.bean.PublishDataUserCountsBean
import com.prirodex.xuetang.publish.model.MePublishDataModel
import com.prirodex.xuetang.publish.ui.view.PublishDataUserView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class MePublishDataUserPresenter(mView:PublishDataUserView) : BaseKotlinPresenter<PublishDataUserView, MePublishDataModel>(mView) {
    override fun getModel(): MePublishDataModel {
        return MePublishDataModel()
    }

    /**
     * type is passed to the model unchanged, and the whole counts bean goes to the view.
     */
    fun getUserCountByType(type:String){
        mModel.getUserCountByType(type,object :IResponseView<PublishDataUserCountsBean>(){
            override fun onSuccess(data: PublishDataUserCountsBean?) {
                super.onSuccess(data)
                data?.let {
                    mView?.getUserCountsSuccess(it)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                mView?.getUserCountsFail()
            }
        })
    }
    /**
     * dateType is not sent to the model. The callback keeps it and returns it to the view together
     * with the result.
     */
    fun newAddUserCountByType(type:String,startTime:String,endTime:String,dateType:Int){
        mModel.newAddUserCountByType(type,startTime,endTime,object :IResponseView<PublishDataUserAddBean>(){
            override fun onSuccess(data: PublishDataUserAddBean?) {
                super.onSuccess(data)
                data?.let {
                    mView?.getUserAddCountsSuccess(dateType, it)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                mView?.getUserAddCountsFail()
            }
        })
    }
}
