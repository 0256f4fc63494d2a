/*
 * Connects the cash-out view to CashOutModel: each public method starts one model request and, on
 * success, forwards the result to a matching CashOutView callback. Every view call goes through
 * mView?., so it is skipped when the view is null. Only order creation and WeChat binding report
 * failures to the view; the other requests call the base failure handler, do nothing, or keep the
 * inherited one.
 */
package com.prirodex.xuetang.cashout.presenter

import com.prirodex.xuetang.cashout.bean.MonthCanWithdrawIncomeBean
import com.prirodex.xuetang.cashout.model.CashOutModel
import com.prirodex.xuetang.cashout.ui.CashOutView
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.LogUtil
import com.prirodex.xuetang.main.bean.ScholarshipInfoResultBean
import com.prirodex.xuetang.videoClass.bean.AmountBean
import com.prirodex.xuetang.videoClass.bean.CheckPayPassword
import com.prirodex.xuetang.videoClass.bean.OrderCreate
import com.prirodex.xuetang.videoClass.bean.OrderListBean
import com.prirodex.xuetang.videoClass.bean.UserAccountSecurityBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class CashOutPresenter(mView: CashOutView) : BaseKotlinPresenter<CashOutView, CashOutModel>(mView) {

    /**
     * Returns a new CashOutModel on every call, so each request method below works on its own
     * instance; getMoneyInfo uses mModel instead.
     */
    override fun getModel(): CashOutModel {
        return CashOutModel()
    }

    /**
     * 获取月度可提现金额
     */
    fun getIncome() {
        getModel().getIncome(object : IResponseView<MonthCanWithdrawIncomeBean>() {
            override fun onSuccess(data: MonthCanWithdrawIncomeBean) {
                super.onSuccess(data)
                mView?.incomeSuccess(data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        })
    }

     //获取金钱数目
    fun getMoneyInfo() {
        // Forwards the inner data to the view only when both the response and its data field are
        // non-null; otherwise the view is not updated.
        mModel.getScholarshipMoneyInfo(object :
            IResponseView<ScholarshipInfoResultBean>() {
            override fun onSuccess(data: ScholarshipInfoResultBean?) {
                if (data?.data != null) {
                    mView?.refreshMoney(data.data!!)
                }
            }

            // Left empty and does not call super, so a failed lookup is dropped without any base
            // handling.
            override fun onFailure(code: Int, errorMsg: String?) {

            }
        })
    }

    fun getAmount(type: String, source: String) {
        getModel().account(type, source, object : IResponseView<List<AmountBean>>() {
            override fun onSuccess(data: List<AmountBean>) {
                super.onSuccess(data)
                mView?.amountSuccess(data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        })
    }

    fun getUserAccountSecurity() {
        getModel().userAccountSecurity(object : IResponseView<UserAccountSecurityBean>() {
            override fun onSuccess(data: UserAccountSecurityBean) {
                super.onSuccess(data)
                mView?.getUserAccountSecuritySuc(data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        })
    }

    /**
     * Only onSuccess is overridden, so failures fall through to IResponseView's own handling.
     */
    fun getWxBindNum() {
        getModel().getWxBindNum(object : IResponseView<Int>() {
            override fun onSuccess(data: Int) {
                super.onSuccess(data)
                mView?.getWxBindNum(data)
            }
        })
    }

    /**
     * The view decides what to do with the CheckPayPassword result, such as whether to go on to
     * orderCreate.
     */
    fun checkPayPassword(payPassword: String) {
        getModel().checkPayPassword(payPassword, object : IResponseView<CheckPayPassword>() {
            override fun onSuccess(data: CheckPayPassword) {
                super.onSuccess(data)
                mView?.checkPayPasswordSuc(data)
            }
        })
    }

    fun orderCreate(commodityType: String, source: String, amount: Double) {
        getModel().orderCreate(commodityType, source, amount, object : IResponseView<OrderCreate>() {
            override fun onSuccess(data: OrderCreate) {
                super.onSuccess(data)
                mView?.orderCreateSuc(data)
            }

            // errorMsg may be null; toString() then gives the text "null", which is what the view
            // receives.
            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                mView?.orderCreateFail(errorMsg.toString())
            }
        })
    }

    /**
     * Because the model requests one record, a null or empty content list means no withdrawal
     * order in the date range, reported as false; any record reports true.
     */
    fun orderList(withdrawType: Int) {
        getModel().orderList(withdrawType, object : IResponseView<OrderListBean>() {
            override fun onSuccess(data: OrderListBean) {
                super.onSuccess(data)
                LogUtil.LogI("lq -- ", "orderList$data")
                if (data.content == null||data.content==null||data.content!!.isEmpty()) {
                    mView?.hasCashOutOrder(false)
                } else {
                    mView?.hasCashOutOrder(true)
                }
            }
        })
    }

    fun bindWechat(wx_code: String) {
        getModel().bindWechat(wx_code, object : IResponseView<Any>() {
            override fun onSuccess(data: Any) {
                super.onSuccess(data)
                LogUtil.LogI("lq -- ", "bindWechat$data")
                mView?.bindWechatSuc()
            }

            // As in orderCreate, a null errorMsg reaches the view as the text "null".
            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                mView?.bindWechatFail(errorMsg.toString())
            }
        })
    }

}
