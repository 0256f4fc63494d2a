/*
 * Wraps the flower market network calls: the user's flower count, a paged market list, expiring
 * flowers, exchange options, and a two-step exchange that creates an order and then pays for it
 * with flowers. Each public method builds a RequestParams chain and reports results only through
 * the single FlowerMarketCallback stored by registerFlowerMarketCallBack; every notification goes
 * through ?., so results that arrive before registration are dropped. The market list keeps its
 * paging state (page number, accumulated items, more-data flag) across calls, while the other
 * requests hold no state. exchangeMoneyOrderCreate starts flowerPay itself once an order number
 * arrives.
 */
package com.prirodex.xuetang.flower.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.flower.bean.FlowerExchangeMoneyBean
import com.prirodex.xuetang.flower.bean.FlowerExpiredBean
import com.prirodex.xuetang.flower.bean.FlowerMarketBean
import com.prirodex.xuetang.flower.bean.FlowerMarketContentBean
import com.prirodex.xuetang.flower.bean.FlowerMarketUserFlowerNumBean
import com.prirodex.xuetang.videoClass.bean.OrderCreate

class FlowerMarketTask :BaseModel(){
    /**
     * Set only by registerFlowerMarketCallBack, and a later registration replaces the earlier one.
     */
    private var mMarketCallback: FlowerMarketCallback? = null
    private var hasMoreData = true                  //是否有更多数据
    /**
     * Accumulates every page loaded since the last refresh; the same list object is handed to
     * updateFlowerMarketList each time, so the clear on refresh also empties any reference the
     * receiver kept.
     */
    private val mMarketList = ArrayList<FlowerMarketContentBean>() //鲜花市场数据源
    /**
     * Next page to request, starting at 1; it advances only after a non-empty page arrives, so a
     * failed or empty response leaves it unchanged.
     */
    private var mCurrentPage = 1    //分页页码

    /**
     * 请求用户鲜花数量
     *
     */
    fun getFlowerUserFlowerNum() {
        if (mMarketCallback != null)
            mMarketCallback?.showLoading()

        // GET with no parameters; the parsed count goes straight to updateFlowerNumber.
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_MARKET_USER_FLOWER_NUM)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(FlowerMarketUserFlowerNumBean::class.java)
                .setOnResponse(object : IResponseView<FlowerMarketUserFlowerNumBean>() {

                    override fun onSuccess(data: FlowerMarketUserFlowerNumBean) {
                        mMarketCallback?.updateFlowerNumber(data)
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                        mMarketCallback?.hideLoading()
                        mMarketCallback?.loadDataError(errorMsg)
                    }
                }).request()
    }

    /**
     * 获取鲜花市场接口
     *
     */
    fun getFlowerMarketList(isRefresh: Boolean = false) {
        // Once an empty page sets hasMoreData to false, every later call without isRefresh
        // returns here.
        if (!hasMoreData && !isRefresh) return

        // Tested before the refresh reset below, so a first load on page 1 shows loading, but a
        // refresh issued while on page 3 does not.
        if (mCurrentPage == 1 && mMarketCallback != null)
            mMarketCallback?.showLoading()

        // The reset happens before the request is built, so the page parameter below is 1 and the
        // old items are gone before new ones are appended.
        if (isRefresh) {
            mCurrentPage = 1
            mMarketList.clear()
            hasMoreData = true
        }

        // Requests 20 items at the current page; for example, after two non-empty pages the next
        // call asks for page 3.
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_MARKET_LIST)
                .setMethod(RequestMethod.GET)
                .addParams("page", mCurrentPage)
                .addParams("limit", 20)
                .setOnResponseClass(FlowerMarketBean::class.java)
                .setOnResponse(object : IResponseView<FlowerMarketBean>() {

                    override fun onSuccess(data: FlowerMarketBean) {
                        // An empty page ends paging. noMoreData gets true only when at least 20
                        // items are already held: 20 items followed by an empty page 2 gives true,
                        // while a refresh that returns nothing gives false.
                        if (data.content.isEmpty()) {
                            hasMoreData = false
                            mMarketCallback?.noMoreData(mMarketList.size >= 20)
                        } else {
                            // Each page is appended, so after pages 1 and 2 the callback receives
                            // every item from both, not just the newest page.
                            mMarketList.addAll(data.content)
                            mMarketCallback?.updateFlowerMarketList(mMarketList)
                            mCurrentPage++  //页码会自增
                        }
                        mMarketCallback?.hideLoading()
                    }

                    // The page number and list are left as they were, so the next call asks for
                    // the same page again.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                        mMarketCallback?.hideLoading()
                        mMarketCallback?.loadDataError(errorMsg)
                    }
                }).request()
    }

    /**
     * 获取鲜花过期到期鲜花数量
     *
     */
    fun getFlowerExpired() {

        // Sends the current user id; the result, possibly null, goes to updateExpertFlower before
        // hideLoading.
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_EXPIRED_NUMBER)
                .setMethod(RequestMethod.GET)
                .addParams("userId", UserInfoUtil.getUserId())
                .setOnResponseClass(FlowerExpiredBean::class.java)
                .setOnResponse(object : IResponseView<FlowerExpiredBean>() {

                    override fun onSuccess(data: FlowerExpiredBean?) {
                        mMarketCallback?.updateExpertFlower(data)
                        mMarketCallback?.hideLoading()
                    }
                }).request()
    }
    /**
     * 获取鲜花兑换金钱的种类
     *
     */
    fun getFlowerExchangeList(isRefresh: Boolean = false) {

        // isRefresh does not change the request; it is only passed through to updateExchangeMoney.
        // The response is parsed as an array and delivered as a list.
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_EXCHANGE_MONEY_LIST)
                .setMethod(RequestMethod.POST)
                .addParams("userId", UserInfoUtil.getUserId())
                .setOnResponseList(Array<FlowerExchangeMoneyBean>::class.java)
                .setOnResponse(object : IResponseView<List<FlowerExchangeMoneyBean>>() {
                    override fun onSuccess(data: List<FlowerExchangeMoneyBean>?) {
                        mMarketCallback?.updateExchangeMoney(data,isRefresh)
                        mMarketCallback?.hideLoading()
                    }
                }).request()
    }
    /**
     * 创建订单
     * @param commodityId  商品ID
     */
    fun exchangeMoneyOrderCreate(commodityId: String) {
        // Creates a single-quantity order for the chosen commodity. On success its orderNo is fed
        // to flowerPay; if the order or its orderNo is null, no callback is made.
        RequestParams()
                .setUrl(GlobalUrl.API_CREATE_ORDER)
                .setMethod(RequestMethod.POST)
                .addParams("commodityId", commodityId)
                .addParams("payType", 6)
                .addParams("commodityType", 12)
                .addParams("commodityNum", 1)
                .setOnResponseClass(OrderCreate::class.java)
                .setOnResponse(object : IResponseView<OrderCreate>() {
                    override fun onSuccess(data: OrderCreate?) {
                        data?.orderNo?.let { flowerPay(it) }                //鲜花支付
                    }

                    // Order-creation failures use the same callback as payment failures in
                    // flowerPay, and super.onFailure is not called here.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        mMarketCallback?.flowerExchangeMoneyFailed(code, errorMsg)
                    }
                }).request()
    }
    /**
     * 鲜花兑换的支付操作
     * @param orderId  订单ID
     */
    fun flowerPay(orderId: String) {
        // Pays using the orderNo from exchangeMoneyOrderCreate as orderId, with type 6, the same
        // value used there as payType. The response body is ignored, so any success counts as a
        // completed exchange.
        RequestParams()
                .setUrl(GlobalUrl.API_COMMON_PAY)
                .addParams("orderId", orderId)
                .addParams("type", 6)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(Any::class.java)
                .setOnResponse(object : IResponseView<Any>() {
                    override fun onSuccess(data: Any?) {
                        mMarketCallback?.flowerExchangeMoneySuccess()
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        mMarketCallback?.flowerExchangeMoneyFailed(code, errorMsg)
                    }
                }).request()
    }

    /**
     * 注册鲜花市场回调
     *
     */
    fun registerFlowerMarketCallBack(callback: FlowerMarketCallback) {
        // Holds only one callback, and nothing in this class clears it.
        this.mMarketCallback = callback
    }

    /**
     * Receiver for every result of this task; updateExchangeMoney carries isRefresh back unchanged
     * from getFlowerExchangeList.
     */
    interface FlowerMarketCallback {

        /**
         * 显示加载中对话框
         */
        fun showLoading()

        /**
         * 请求数据加载失败
         *
         * @param errorMsg  失败信息
         */
        fun loadDataError(errorMsg: String?)

        /**
         * 隐藏加载中对话框
         */
        fun hideLoading()

        /**
         * 无更多的数据
         *
         * @param hasMoreData 是否有更多的数据
         */
        fun noMoreData(hasMoreData: Boolean)

        /**
         * 更新鲜花数量
         *
         * @param numberBean  鲜花数量
         */
        fun updateFlowerNumber(numberBean: FlowerMarketUserFlowerNumBean)

        /**
         * 更新鲜花市场数据列表
         *
         * @param signList  鲜花市场数据列表
         */
        fun updateFlowerMarketList(signList: List<FlowerMarketContentBean>)

        /**
         * 更新过期鲜花数量
         *
         * @param bean  过期鲜花数据
         */
        fun updateExpertFlower(bean: FlowerExpiredBean?)

        /**
         * 更新兑换金钱的种类列表
         *
         * @param data  兑换金钱的种类列表
         */
        fun updateExchangeMoney(data: List<FlowerExchangeMoneyBean>?, isRefresh: Boolean = false)

        /**
         * 鲜花兑换成功
         *
         */
        fun flowerExchangeMoneySuccess()

        /**
         * 鲜花兑换失败
         *
         */
        fun flowerExchangeMoneyFailed(code:Int, errorMsg: String?)

    }
}
