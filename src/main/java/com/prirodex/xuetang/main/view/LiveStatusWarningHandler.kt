/*
 * Shows a warning through the fragment's mContext when the given live status is -1 or -2; any
 * other value does nothing.
 */
package com.prirodex.xuetang.main.view

import com.prirodex.xuetang.common.utils.WarningUtil

internal class LiveStatusWarningHandler(private val fragment: RecommendFragment) : Function1<Int, Unit> {

    override fun invoke(liveStatus: Int) {
        if (liveStatus == -2 || liveStatus == -1) {
            WarningUtil.showWarning(fragment.mContext, "直播课状态异常，请稍候再试")
        }
    }
}
