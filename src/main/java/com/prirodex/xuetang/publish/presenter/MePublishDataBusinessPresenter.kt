/*
 * Fetches business figures through MePublishDataModel and passes them to a
 * PublishDataBusinessView: a count per url, a combined account amount and two order reports for a
 * start and end time. Each method hands the model an anonymous IResponseView callback. On success
 * the callback calls a view method that also gets a url key, so one view method can tell several
 * results apart. On failure it calls the matching fail method. mView is called with ?., so nothing
 * happens when the view is null.
 */
package com.prirodex.xuetang.publish.presenter

import com.prirodex.xuetang.account.bean.AccountAmountBean
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.publish.bean.PublishDataNumBean
import com.prirodex.xuetang.publish.bean.PublishDataUserOrderBean
import com.prirodex.xuetang.publish.model.MePublishDataModel
import com.prirodex.xuetang.publish.ui.view.PublishDataBusinessView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class MePublishDataBusinessPresenter(mView:PublishDataBusinessView) : BaseKotlinPresenter<PublishDataBusinessView, MePublishDataModel>(mView) {
    override fun getModel(): MePublishDataModel {
        return MePublishDataModel()
    }

    /**
     * The url is both the request target and the key passed back to the view. A response whose
     * data field is null is reported as "0". A null response body reaches neither the success nor
     * the fail callback.
     */
    fun getUserCountByType(url:String){
        mModel.getPublishDataTypeNum(url,object :IResponseView<PublishDataNumBean>(){
            override fun onSuccess(data: PublishDataNumBean?) {
                super.onSuccess(data)
                data?.let {
                    mView?.getBusinessCountsSuccess(it.data?:"0",url)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                mView?.getBusinessCountsFail()
            }
        })
    }

    fun getAccountOverview(){
        mModel.getAccountOverview(mContext,object :IResponseView<List<AccountAmountBean>>(){
            override fun onSuccess(data: List<AccountAmountBean>?) {
                super.onSuccess(data)
                // Sum of the amounts of account types 2 and 3
                var bean_2 = 0.0
                var bean_3 = 0.0
                // A null list skips the loop, so the view still gets 0.0. Types other than 2 and 3
                // are ignored. Example: amounts 1.5 (type 2), 2.0 (type 3) and 9.0 (type 1) give
                // 3.5.
                data?.let {
                    for(bean in it){
                        when(bean.type){
                            2 -> bean_2 += bean.amount
                            3 -> bean_3 += bean.amount
                        }
                    }
                }
                // Reuses the same view callback as getUserCountByType, keyed by
                // GlobalUrl.API_ORDER_ACCOUNT_AMOUNT. Double.toString gives text such as "3.5" or
                // "0.0", not a whole-number string.
                mView?.getBusinessCountsSuccess((bean_2 + bean_3).toString(), GlobalUrl.API_ORDER_ACCOUNT_AMOUNT)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                mView?.getBusinessCountsFail()
            }
        })
    }

    /**
     * Both report methods share getUserAddCountsSuccess and getUserAddCountsFail. They differ only
     * in the model call and in the GlobalUrl key sent back, which is how the view tells the two
     * reports apart.
     */
    fun getUserPayOrderReport(startTime:String,endTime:String){
        mModel.getUserPayOrderReport(startTime,endTime,object :IResponseView<PublishDataUserOrderBean>(){
            override fun onSuccess(data: PublishDataUserOrderBean?) {
                super.onSuccess(data)
                // A null body is dropped here without calling either view method.
                data?.let {
                    mView?.getUserAddCountsSuccess(GlobalUrl.API_PUBLIC_DATA_GETUSERPAYORDERREPORT, it)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                mView?.getUserAddCountsFail()
            }
        })
    }
    fun getPayAmountUserReport(startTime:String,endTime:String){
        mModel.getPayAmountUserReport(startTime,endTime,object :IResponseView<PublishDataUserOrderBean>(){
            override fun onSuccess(data: PublishDataUserOrderBean?) {
                super.onSuccess(data)
                data?.let {
                    mView?.getUserAddCountsSuccess(GlobalUrl.API_PUBLIC_DATA_GETPAYAMOUNTUSERREPORT, it)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                mView?.getUserAddCountsFail()
            }
        })
    }
}
