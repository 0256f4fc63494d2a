/*
 * Loads the flower price list and reports loading state, results or errors to one registered
 * FlowerBuyCallback. registerFlowerBuyCallBack stores the listener. getFlowerPriceList then shows
 * loading, sends a GET, and either updates the list or reports the error, hiding loading in both
 * cases.
 */
package com.prirodex.xuetang.flower.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.flower.bean.FlowerBuyBean

class FlowerBuyTask : BaseModel() {
    /**
     * Read through safe calls each time, including inside the response object. Calls made before
     * registration are dropped silently, and a callback registered after the request starts still
     * receives the reply.
     */
    private var mBuyCallback: FlowerBuyCallback? = null

    fun getFlowerPriceList() {
        mBuyCallback?.showLoading()
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_BUY_LIST)
                .setMethod(RequestMethod.GET)
                .setOnResponseList(Array<FlowerBuyBean>::class.java)
                .setOnResponse(object:IResponseView<List<FlowerBuyBean>>(){
                    override fun onSuccess(data: List<FlowerBuyBean>) {
                        mBuyCallback?.updateFlowerBuyList(data)
                        mBuyCallback?.hideLoading()
                    }

                    // super.onFailure runs first so the base IResponseView handling still happens;
                    // loading is hidden before loadDataError is called.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                        mBuyCallback?.hideLoading()
                        mBuyCallback?.loadDataError(errorMsg)
                    }
                }).request()
    }

    interface FlowerBuyCallback {
        fun showLoading()
        fun hideLoading()
        fun updateFlowerBuyList(signList: List<FlowerBuyBean>)
        fun loadDataError(errorMsg: String?)
    }

    /**
     * Replaces any earlier callback; only one listener is held at a time.
     */
    fun registerFlowerBuyCallBack(callback: FlowerBuyCallback) {
        mBuyCallback = callback
    }
}
