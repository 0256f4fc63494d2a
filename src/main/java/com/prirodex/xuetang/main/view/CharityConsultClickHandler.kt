/*
 * Click callback for a list of CharityConsult items in RecommendFragment. It opens
 * ConsultPictureLaunchActivity with the clicked consult's userId, nickName, headImg and id, unless
 * that userId matches the one from UserInfoUtil.
 */
package com.prirodex.xuetang.main.view

import com.prirodex.xuetang.common.utils.FastClickUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.main.bean.CharityConsult
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPictureLaunchActivity

internal class CharityConsultClickHandler(
    private val consults: List<CharityConsult>,
    private val fragment: RecommendFragment
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        // Taps that FastClickUtil flags as fast are dropped before the list is read.
        if (FastClickUtil.isFastClick()) {
            return
        }
        // The index must lie within consults, because it is used without a bounds check.
        val consult = consults[index]
        if (UserInfoUtil.getUserId() == consult.userId) {
            ToastUtils.showShortFailed(fragment.requireContext(), "不能向自己提问哦")
        } else {
            ConsultPictureLaunchActivity.startAction(
                fragment.requireContext(),
                consult.userId,
                consult.nickName,
                consult.headImg,
                consult.id
            )
        }
    }
}
