/*
 * Fetches the publisher's statistics: today's counts, course totals, account amounts, user and fan
 * counts, new users, and distribution order figures. Every method sends the current user's id,
 * though under different keys ("user_id" or "userId"). The id comes from Preferences everywhere
 * except getAccountOverview, which reads UserInfoUtil. Each method builds one request chain, sets
 * the reply class and callback, and ends with request(). Nothing is returned or stored, so results
 * come back only through the passed callback. Time windows are either built here from today's date
 * or taken from the caller as strings and sent unchanged.
 */
package com.prirodex.xuetang.publish.model

import android.content.Context

import com.prirodex.xuetang.account.bean.AccountAmountBean
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.publish.bean.PublishDataNumBean
import com.prirodex.xuetang.publish.bean.PublishDataUserAddBean
import com.prirodex.xuetang.publish.bean.PublishDataUserCountsBean
import com.prirodex.xuetang.publish.bean.PublishDataUserOrderBean
import com.prirodex.xuetang.statistics.bean.CommonStatisticsParent

/**
 * description ： 发布管理Model数据
 */
class MePublishDataModel : BaseModel() {

    /**
     * 今日统计数据
     */
    fun getPublicStatisticsData(type: Int, businessType: Int, iResponseView: IResponseView<CommonStatisticsParent>) {
        // The date is read once so that start and end share the same day; with a date string D,
        // the request carries start "D 00:00:01" and end "D 23:59:59".
        val todayTime = TimeUtil.getTodayTime()
        // type and businessType are forwarded as given, and this method adds only the user id and
        // the day window.
        RequestParams()
                .setUrl(GlobalUrl.API_PUBLIC_STATISTICS_DATA)
                .setMethod(RequestMethod.GET)
                .addParams("user_id", Preferences.getUserId())
                .addParams("type", type)
                .addParams("businessType", businessType)
                .addParams("start", todayTime + " 00:00:01")
                .addParams("end", todayTime + " 23:59:59")
                .setOnResponse(iResponseView)
                .setOnResponseClass(CommonStatisticsParent::class.java) //返回的数据模型
                .request()
    }

    /**
     * description 根据条件返回后台课程总条数
     */
    fun getPublishDataTypeNum(url: String, iResponseView: IResponseView<PublishDataNumBean>) {
        // The caller passes the whole URL, so this one method serves any endpoint that takes a
        // POSTed userId and replies in PublishDataNumBean's shape.
        RequestParams()
                .setUrl(url)
                .setMethod(RequestMethod.POST)
                .addParams("userId", Preferences.getUserId())
                .setOnResponse(iResponseView)
                .setOnResponseClass(PublishDataNumBean::class.java) //返回的数据模型
                .request()

    }

    /**
     * Unlike the other methods, this one takes a Context and an IResponse rather than an
     * IResponseView. It expects a list reply, which is parsed through the Array<AccountAmountBean>
     * class into the List the callback receives.
     */
    fun getAccountOverview(mContext: Context?, iResponse: IResponse<List<AccountAmountBean>>) {
        // The request object comes from getInstance(mContext) rather than a new RequestParams.
        // type and source are each sent as one comma-separated string ("2,3" and "1,2,7"), not as
        // repeated keys.
        RequestParams.getInstance(mContext)
                .setUrl(GlobalUrl.API_ORDER_ACCOUNT_AMOUNT)
                .setMethod(RequestMethod.GET)
                .addParams("userId", UserInfoUtil.getUserInfo().id)
                .addParams("type", "2,3")
                .addParams("source", "1,2,7")
                .setOnResponseList(Array<AccountAmountBean>::class.java)
                .setOnResponse(iResponse)
                .request()
    }


    /**
     * description ：  根据类型,获取我的用户数和活跃粉丝数
     * param 1机构，2老师
     */
    fun getUserCountByType(type: String, iResponseView: IResponseView<PublishDataUserCountsBean>) {
        // The type string is passed through without any check, so values other than the documented
        // ones reach the server as they are.
        RequestParams()
                .setUrl(GlobalUrl.API_PUBLIC_DATA_GETUSERCOUNTBYTYPE)
                .setMethod(RequestMethod.POST)
                .addParams("userId", Preferences.getUserId())
                .addParams("type", type)
                .setOnResponse(iResponseView)
                .setOnResponseClass(PublishDataUserCountsBean::class.java)
                .request()

    }

    /**
     * description ：新增用户数
     * param startTime起始时间，endTime结束时间；type1机构，2老师
     */
    fun newAddUserCountByType(type: String, startTime: String, endTime: String, iResponseView: IResponseView<PublishDataUserAddBean>) {
        // startTime and endTime are sent exactly as given, so any format or ordering the server
        // needs is up to the caller.
        RequestParams()
                .setUrl(GlobalUrl.API_PUBLIC_DATA_NEWADDUSERCOUNTBYTYPE)
                .setMethod(RequestMethod.POST)
                .addParams("userId", Preferences.getUserId())
                .addParams("startTime", startTime)
                .addParams("endTime", endTime)
                .addParams("type", type)
                .setOnResponse(iResponseView)
                .setOnResponseClass(PublishDataUserAddBean::class.java)
                .request()

    }

    /**
     * description ：分销订单数
     * param startTime起始时间，endTime结束时间
     */
    fun getUserPayOrderReport(startTime: String, endTime: String, iResponseView: IResponseView<PublishDataUserOrderBean>) {
        // Takes the same parameters and reply class as getPayAmountUserReport, and only the URL
        // differs, so a caller can share one PublishDataUserOrderBean handler between them.
        RequestParams()
                .setUrl(GlobalUrl.API_PUBLIC_DATA_GETUSERPAYORDERREPORT)
                .setMethod(RequestMethod.POST)
                .addParams("userId", Preferences.getUserId())
                .addParams("startTime", startTime)
                .addParams("endTime", endTime)
                .setOnResponse(iResponseView)
                .setOnResponseClass(PublishDataUserOrderBean::class.java)
                .request()

    }

    /**
     * description ：获取分销商户数列表
     * param startTime起始时间，endTime结束时间
     */
    fun getPayAmountUserReport(startTime: String, endTime: String, iResponseView: IResponseView<PublishDataUserOrderBean>) {
        // This is a sibling of getUserPayOrderReport on its own URL, and its reply is parsed into
        // the same PublishDataUserOrderBean.
        RequestParams()
                .setUrl(GlobalUrl.API_PUBLIC_DATA_GETPAYAMOUNTUSERREPORT)
                .setMethod(RequestMethod.POST)
                .addParams("userId", Preferences.getUserId())
                .addParams("startTime", startTime)
                .addParams("endTime", endTime)
                .setOnResponse(iResponseView)
                .setOnResponseClass(PublishDataUserOrderBean::class.java)
                .request()

    }
}
