/*
 * Click callback for recommended experts in RecommendFragment. The clicked expert is stored on the
 * fragment as consultRecommendExpert, and its ConsultLowestInfo then decides the route. When
 * goodsNum is exactly 1, the handler shows loading and asks the presenter for that goods' can-buy
 * status. In every other case it opens the expert's consult page, unless that expert is the
 * current user.
 */
package com.prirodex.xuetang.main.view

import com.prirodex.xuetang.common.utils.FastClickUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.main.bean.ConsultLowestInfo
import com.prirodex.xuetang.main.bean.RecommendChatExpertBean
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity

import java.util.ArrayList

internal class RecommendExpertClickHandler(
    private val fragment: RecommendFragment,
    private val experts: ArrayList<RecommendChatExpertBean>
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        // The expert is stored before any branch, so the fragment holds it even when the click
        // leads only to the can-buy request. An index outside experts throws.
        fragment.consultRecommendExpert = experts[index]
        val expertBean = fragment.consultRecommendExpert
        val consultLowestInfo: ConsultLowestInfo? = expertBean?.consultLowestInfo
        // A null consultLowestInfo, or a goodsNum other than 1 such as 2, takes the consult
        // branch.
        val isJumpPayGoodsDetail = consultLowestInfo != null && consultLowestInfo.goodsNum == 1
        if (isJumpPayGoodsDetail) {
            fragment.showLoading()
            val presenter = fragment.recommendPresenter()
            if (presenter != null) {
                val goodsId = consultLowestInfo?.goodsId ?: ""
                presenter.getCanBuyStatus(goodsId)
            }
        } else {
            val chatUserId = consultLowestInfo?.userId ?: ""
            if (UserInfoUtil.getUserId() == consultLowestInfo?.userId) {
                ToastUtils.showShortFailed(fragment.requireContext(), "不能向自己提问哦")
            } else {
                UserMainPagerActivity.startActionConsult(
                    fragment.requireContext(),
                    chatUserId,
                    true,
                    "0",
                    "14"
                )
            }
        }
    }
}
