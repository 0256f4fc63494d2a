/*
 * Handles the reply to a moment menu action. Any success posts a delete event for momentId on
 * EventBus, and a failure shows the server message before deferring to the base class.
 */
package com.prirodex.xuetang.discover.util

import android.text.TextUtils
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import org.greenrobot.eventbus.EventBus

/**
 * 选中菜单item 请求网络的回调
 */
class MenuBtnResponse(private val momentId: Long, private val util: MomentListUtil) :
    IResponseView<ResultData>() {
    //更新界面
    override fun onSuccess(data: ResultData?) {
        // The reply body is not inspected; success alone triggers the delete event.
        val ebMomentInfo = EBMomentStatus()
        ebMomentInfo.setType(EBMomentStatus.TYPE_DELETE).setMomentId(momentId)
        EventBus.getDefault().post(ebMomentInfo)
    }

    //网络请求失败后的回调
    override fun onFailure(code: Int, errorMsg: String?) {
        // Nothing is shown for an empty message, but super.onFailure runs either way.
        if (!TextUtils.isEmpty(errorMsg)) {
            WarningUtil.showWarning(util.mContext, errorMsg!!)
        }
        super.onFailure(code, errorMsg)
    }

}
