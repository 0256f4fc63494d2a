/*
 * Request callback tied to one goods item and its list row. On success it opens the launch screen
 * that matches goodsType, using the row's context and the goods id. On failure it shows a short
 * toast with the server message or a default text.
 */
package com.prirodex.xuetang.main.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.main.bean.ConsultGoodsInfo
import com.prirodex.xuetang.mainPage.ui.activity.ConsultOfflineLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPhoneLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPictureLaunchActivity

class SearchGoodsRequestResponse(private val bean: ConsultGoodsInfo, private val helper: BaseViewHolder, private val adapter: SearchAdapter) : IResponseView<ResultData>() {
    override fun onSuccess(data: ResultData) {
        when (bean.goodsType) {
            1 -> ConsultPictureLaunchActivity.startAction(helper.itemView.context, bean.goodsId)
            2 -> ConsultPhoneLaunchActivity.startAction(helper.itemView.context, bean.goodsId)
            // Types 3 and 4 share the offline screen. Any other goodsType does nothing.
            3, 4 -> ConsultOfflineLaunchActivity.startAction(helper.itemView.context, bean.goodsId)
        }
    }

    override fun onFailure(code: Int, errorMsg: String?) {
        // With no context available there is nothing to show a toast on, so the failure is
        // dropped.
        if (helper.itemView.context == null) {
            return
        }
        ToastUtils.showShortFailed(helper.itemView.context, errorMsg ?: "请求失败")
    }
}
