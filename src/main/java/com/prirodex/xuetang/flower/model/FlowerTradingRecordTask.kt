/*
 * Loads the user's flower income and payment records page by page and reports them to one
 * registered callback. Each list keeps its own accumulated array, next page number and more-data
 * flag, so the two lists page independently. On success a call appends the next page of up to 20
 * records. When a page comes back empty, the call marks its list as finished instead.
 */
package com.prirodex.xuetang.flower.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.flower.bean.FlowerTradingRecordBean

/**
 * <pre>
 *     desc   鲜花交易流水
 * </pre>
 */


class FlowerTradingRecordTask : BaseModel() {

    private var mTradeCallback: FlowerTradingCallback? = null

    private val mIncomeArray = ArrayList<FlowerTradingRecordBean>()
    private var mIncomeCurrentPage = 1
    /**
     * Once false, nothing in this class sets it back to true. Further income calls then return at
     * once without any callback.
     */
    private var hasMoreIncomeData = true

    private val mPayArray = ArrayList<FlowerTradingRecordBean>()
    private var mPayCurrentPage = 1
    private var hasMorePayData = true


    fun getFlowerIncomeRecord() {
        if (!hasMoreIncomeData)
            return
        // The loading indicator is shown only for the first income page. Later pages load without
        // it.
        if (mIncomeCurrentPage == 1) {
            mTradeCallback?.showLoading()
        }

        RequestParams()
            .setUrl(GlobalUrl.API_FLOWER_INCOME_LIST)
            .setMethod(RequestMethod.GET)
            .addParams("page", mIncomeCurrentPage)
            .addParams("limit", 20)
            .setOnResponseList(Array<FlowerTradingRecordBean>::class.java)
            .setOnResponse(object : IResponseView<Any>() {
                override fun onSuccess(data: Any) {
                    onSuccess(data as List<FlowerTradingRecordBean>)
                }

                fun onSuccess(dataList: List<FlowerTradingRecordBean>) {
                    if (dataList.isEmpty()) {
                        hasMoreIncomeData = false
                        mTradeCallback?.noMoreData()
                    } else {
                        mIncomeArray.addAll(dataList)
                        // The whole accumulated array is sent, not just the new page. Income and
                        // pay both report through updateFlowerTradingList.
                        mTradeCallback?.updateFlowerTradingList(mIncomeArray)
                        // The page advances only after a non-empty page, so after a failure the
                        // next call asks for the same page again.
                        mIncomeCurrentPage++
                    }
                    mTradeCallback?.hideLoading()
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    super.onFailure(errorCode, errorMsg)
                    // hideLoading runs on this failure path as well as after success, so the
                    // first-page indicator is cleared either way.
                    mTradeCallback?.hideLoading()
                }
            }).request()
    }

    fun getFlowerPayRecord() {
        // Pages the same way as the income list, but never calls showLoading; hideLoading still
        // runs at the end of each request.
        if (!hasMorePayData)
            return
        RequestParams()
            .setUrl(GlobalUrl.API_FLOWER_PAY_LIST)
            .setMethod(RequestMethod.GET)
            .addParams("page", mPayCurrentPage)
            .addParams("limit", 20)
            .setOnResponseList(Array<FlowerTradingRecordBean>::class.java)
            .setOnResponse(object : IResponseView<Any>() {
                override fun onSuccess(data: Any) {
                    onSuccess(data as List<FlowerTradingRecordBean>)
                }

                fun onSuccess(dataList: List<FlowerTradingRecordBean>) {
                    if (dataList.isEmpty()) {
                        hasMorePayData = false
                        mTradeCallback?.noMoreData()
                    } else {
                        mPayArray.addAll(dataList)
                        mTradeCallback?.updateFlowerTradingList(mPayArray)
                        mPayCurrentPage++
                    }
                    mTradeCallback?.hideLoading()
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    super.onFailure(errorCode, errorMsg)
                    mTradeCallback?.hideLoading()
                }
            }).request()
    }



    fun registerTradingCallBack(callback: FlowerTradingCallback) {
        mTradeCallback = callback
    }


    interface FlowerTradingCallback {
        fun updateFlowerTradingList(signList: List<FlowerTradingRecordBean>)
        fun showLoading()
        fun hideLoading()
        fun noMoreData()
    }

    companion object {
        const val FLOWER_TRADING_INCOME = 1
        const val FLOWER_TRADING_PAY = 2
    }
}
