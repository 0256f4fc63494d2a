/*
 * Fetches the flower ranking list, either for today or for all time, and hands it to a single
 * registered FlowerRankCallback. getFlowerRank shows loading and picks the endpoint from its type
 * argument. On success or failure it hides loading first, then delivers the list or the error
 * message. No state is kept besides the callback, so results that arrive before
 * registerFlowerRankCallBack are dropped.
 */
package com.prirodex.xuetang.flower.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.flower.bean.FlowerRankBean

class FlowerRankTask :BaseModel(){
    private var mRankCallback: FlowerRankCallback? = null
    /**
     * Values for getFlowerRank's type; only FLOWER_RANK_TODAY is tested, so FLOWER_RANK_ALL and
     * any other number, such as 0, select the all-time list.
     */
    companion object {
        /**
         * 鲜花排行  今日
         */
        const val FLOWER_RANK_TODAY = 1

        /**
         * 鲜花排行  总排行
         */
        const val FLOWER_RANK_ALL = 2

    }

    /**
     * 获取鲜花排行接口
     *
     * @param type 排行类型（FLOWER_RANK_TODAY 今日，其他 总排行）
     */
    fun getFlowerRank(type: Int) {

       mRankCallback?.showLoading()

        RequestParams()
                .setUrl(if (type == FLOWER_RANK_TODAY) GlobalUrl.API_FLOWER_RANK_TODAY else GlobalUrl.API_FLOWER_RANK_ALL)
                .setMethod(RequestMethod.GET)
                .setOnResponseList(Array<FlowerRankBean>::class.java)
                .setOnResponse(object : IResponseView<List<FlowerRankBean>>() {

                    // hideLoading runs before the list update, matching the failure path where it
                    // precedes loadDataError.
                    override fun onSuccess(data: List<FlowerRankBean>) {
                        mRankCallback?.hideLoading()
                        mRankCallback?.updateFlowerRankList(data)
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                        mRankCallback?.hideLoading()
                        mRankCallback?.loadDataError(errorMsg)
                    }
                }).request()
    }

    /**
     * 注册鲜花排行回调
     *
     */
    fun registerFlowerRankCallBack(callback: FlowerRankCallback) {
        // Replaces any earlier callback; nothing here clears it.
        this.mRankCallback = callback
    }

    interface FlowerRankCallback {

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
         * 更新鲜花排行数据列表
         *
         * @param signList  鲜花排行数据列表
         */
        fun updateFlowerRankList(signList: List<FlowerRankBean>)

    }
}
