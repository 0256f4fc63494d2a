/*
 * Click callback for HorseRaceLampBean items. It resolves a user id from the clicked item and then
 * opens either a tab of NewMainActivity or that user's UserMainPagerActivity page.
 */
package com.prirodex.xuetang.main.view

import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.user.bean.HorseRaceLampBean

internal class HorseRaceLampClickHandler(
    private val data: List<HorseRaceLampBean>?,
    private val fragment: RecommendFragment
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        // Indexes past the end of the list are ignored, and data must be non-null whenever a click
        // arrives.
        if (index < data!!.size) {
            val bean = data[index]
            var userId = ""
            val type = bean.type
            if (type != null) {
                // Each type reads the id from a different nested object. A null or unlisted type,
                // or a null nested object or id, leaves userId as "".
                when (type) {
                    1 -> userId = bean.order?.expertId ?: ""
                    2 -> userId = bean.expertOpenInfo?.userId ?: ""
                    3 -> userId = bean.expertAppInfo?.userId ?: ""
                }
            }
            // Only a non-parent user who clicks their own entry switches to tab 2. Every other
            // click goes to the user page.
            if (userId == UserInfoUtil.getUserId() && !UserInfoUtil.isParentUser()) {
                NewMainActivity.StartAndSwitchTab(fragment.requireContext(), 2)
            } else {
                UserMainPagerActivity.startAction(fragment.requireContext(), userId, "0", "14")
            }
        }
    }
}
