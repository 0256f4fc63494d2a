/*
 * Fetches one account amount detail by id with a GET request and hands the parsed StudentBenefit
 * to the view. Failures get only the base response handling.
 */
package com.prirodex.xuetang.account.presenter

import android.util.Log

import com.prirodex.xuetang.account.bean.StudentBenefit
import com.prirodex.xuetang.account.view.AccountDetailViewInterface
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams

class AccountDetailPresenter(val mView: AccountDetailViewInterface) : IBasePresenter {


    /**
     * 账户金额详情
     */
    fun getAccountDetail(orderId: String) {
        // The id goes under the key "id". The class passed to setOnResponseClass must match the
        // IResponseView type argument, so that onSuccess receives a StudentBenefit.
        RequestParams().setUrl(GlobalUrl.API_ACCOUNT_DETAIL)
                .setMethod(RequestMethod.GET)
                .addParams("id", orderId)
                .setOnResponseClass(StudentBenefit::class.java)
                .setOnResponse(object : IResponseView<StudentBenefit>() {
                    override fun onSuccess(data: StudentBenefit) {
                        super.onSuccess(data)
                        // Only a successful response reaches the view, and the data is also
                        // logged.
                        mView?.updateAccount(data)
                        Log.d("AccountModel ", "getAccountMount $data")
                    }

                    // Nothing is added beyond the base handling, so the view gets no callback on
                    // failure.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                    }

                }).request()
    }

    /**
     * This presenter holds no request handle, so there is nothing here to release.
     */
    override fun destroy() {
    }
}
