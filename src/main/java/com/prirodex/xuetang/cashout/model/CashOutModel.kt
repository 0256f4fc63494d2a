/*
 * Builds one network request per cash-out operation, each as a RequestParams chain of URL, HTTP
 * method, parameters and response class that ends in request(). No method returns data; each hands
 * its typed IResponseView to the request as the response target. Six of the nine calls read the
 * current user id from Preferences, so a user id should be stored before they run. The methods
 * share no state and can be called in any order.
 */
package com.prirodex.xuetang.cashout.model

import com.prirodex.xuetang.cashout.bean.MonthCanWithdrawIncomeBean
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.main.bean.ScholarshipInfoResultBean
import com.prirodex.xuetang.videoClass.bean.AmountBean
import com.prirodex.xuetang.videoClass.bean.CheckPayPassword
import com.prirodex.xuetang.videoClass.bean.OrderCreate
import com.prirodex.xuetang.videoClass.bean.OrderListBean
import com.prirodex.xuetang.videoClass.bean.UserAccountSecurityBean

import java.text.SimpleDateFormat
import java.util.Date

class CashOutModel : BaseModel() {

    /**
     * 获取月度可提现金额
     */
    fun getIncome(iRenderView: IResponseView<MonthCanWithdrawIncomeBean>) {
        // GET of the monthly withdrawable income; the stored user id is sent under the key userId.
        RequestParams()
            .setUrl(GlobalUrl.API_ORDER_GETINCOME)
            .setMethod(RequestMethod.GET)
            .addParams("userId", Preferences.getUserId())
            .setOnResponseClass(MonthCanWithdrawIncomeBean::class.java)
            .setOnResponse(iRenderView)
            .request()
    }

    /**
     * 查询用户奖学金入账信息
     */
    fun getScholarshipMoneyInfo(iResponseView: IResponseView<ScholarshipInfoResultBean>) {
        // Sends no user id, unlike the other calls here, and takes its path as a literal rather
        // than from GlobalUrl.
        RequestParams()
            .setUrl("/api/order/getMyscholarshipInfo")
                .setMethod(RequestMethod.GET)
            .setOnResponseClass(ScholarshipInfoResultBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * GET of account amounts filtered by type and source; setOnResponseList with an array class is
     * used instead of setOnResponseClass because the body is a list, which the callback receives
     * as List<AmountBean>.
     */
    fun account(type: String, source: String, iRenderView: IResponseView<List<AmountBean>>) {
        RequestParams()
            .setUrl(GlobalUrl.API_ORDER_ACCOUNT)
            .setMethod(RequestMethod.GET)
            .addParams("userId", Preferences.getUserId())
            .addParams("type", type)
            .addParams("source", source)
            .setOnResponseList(Array<AmountBean>::class.java)
            .setOnResponse(iRenderView)
            .request()
    }

    /**
     * 查询用户账户安全设置
     */
    fun userAccountSecurity(iRenderView: IResponseView<UserAccountSecurityBean>) {
        // This endpoint takes the user id as user_id, while getIncome, account and orderList use
        // userId; each key must match its endpoint.
        RequestParams()
            .setUrl(GlobalUrl.API_USER_USERACCOUNTSECURITY)
            .setMethod(RequestMethod.GET)
            .addParams("user_id", Preferences.getUserId())
            .setOnResponseClass(UserAccountSecurityBean::class.java)
            .setOnResponse(iRenderView)
            .request()

    }

    /**
     * 查询用户绑定微信数量
     */
    fun getWxBindNum(iRenderView: IResponseView<Int>) {
        // The response is parsed straight to Int, the number of WeChat accounts bound to the user.
        RequestParams()
            .setUrl(GlobalUrl.API_USER_GETWXBINDNUM)
            .setMethod(RequestMethod.GET)
            .addParams("user_id", Preferences.getUserId())
            .setOnResponseClass(Int::class.java)
            .setOnResponse(iRenderView)
            .request()

    }

    /**
     * 提现前校验支付密码
     */
    fun checkPayPassword(payPassword: String, iRenderView: IResponseView<CheckPayPassword>) {
        // POST so the password goes in the request parameters rather than a GET query.
        RequestParams()
            .setUrl(GlobalUrl.API_USER_CHECKPAYPASSWORD)
            .setMethod(RequestMethod.POST)
            .addParams("user_id", Preferences.getUserId())
            .addParams("payPassword", payPassword)
            .setOnResponseClass(CheckPayPassword::class.java)
            .setOnResponse(iRenderView)
            .request()

    }

    /**
     * 创建提现订单
     */
    fun orderCreate(commodityType: String, source: String, amount: Double, iRenderView: IResponseView<OrderCreate>) {
        // Sends no user id. Amount converts yuan to whole fen by rounding, not truncating: 12.34
        // becomes 1234, and 0.1 * 100 = 10.000000000000002 rounds to 10.
        RequestParams()
            .setUrl(GlobalUrl.API_CREATE_ORDER)
            .setMethod(RequestMethod.POST)

            .addParams("commodityType", commodityType)
            .addParams("source", source)
            // 金额由元换算为分
            .addParams("amount", Math.round(amount * 100).toInt())

            .setOnResponseClass(OrderCreate::class.java)
            .setOnResponse(iRenderView)
            .request()

    }

    /**
     * 获取提现记录
     */
    fun orderList(withdrawType: Int, iRenderView: IResponseView<OrderListBean>) {
        // One Date is used for both ends of the range, so the start date and today come from the
        // same clock reading.
        val date = Date()

        // Formats in the device's default time zone, so "today" is the local calendar day.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val today = simpleDateFormat.format(date)


        // For withdrawType 3 the range runs from the month's start to the end of today; any other
        // value covers only today, 00:00:00 to 23:59:59.
        val startDate = if (withdrawType == 3) {
            DateUtil.getMonthStart(date)
        } else {
            today
        }


        // Asks for page 1 with limit 1: a single record is enough for the presenter to tell
        // whether any withdrawal order exists in the range.
        RequestParams()
            .setUrl(GlobalUrl.API_ORDER_ORDERLIST)
            .setMethod(RequestMethod.POST)
            .addParams("userId", Preferences.getUserId())
            .addParams("withdrawType", withdrawType)
            .addParams("userType", "1")
            .addParams("orderType", "3")
            .addParams("page", "1")
            .addParams("limit", "1")
            .addParams("createStart", "$startDate 00:00:00")
            .addParams("createEnd", "$today 23:59:59")
            .setOnResponseClass(OrderListBean::class.java)
            .setOnResponse(iRenderView)
            .request()

    }

    /**
     * 绑定微信
     */
    fun bindWechat(wx_code: String, iRenderView: IResponseView<Any>) {
        // Marks the request with the header client-type 2 and sends only the WeChat code; the
        // response is typed Any because only success or failure matters.
        RequestParams()
            .setUrl(GlobalUrl.API_USER_BIND_WECHAT)
            .setMethod(RequestMethod.POST)
            .addHeaders("client-type", "2")
            .addParams("wx_code", wx_code)
            .setOnResponseClass(Any::class.java)
            .setOnResponse(iRenderView)
            .request()
    }


}
