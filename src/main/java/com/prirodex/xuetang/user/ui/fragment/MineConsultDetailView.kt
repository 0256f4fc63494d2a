/*
 * Presenter callbacks for consult detail: either the loaded detail, possibly null, or an error
 * message.
 */
package com.prirodex.xuetang.user.ui.fragment

import com.prirodex.xuetang.user.bean.ConsultMainDetailBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

/**
 * 我的咨询详情
 */
interface MineConsultDetailView : BaseKotlinView {
    fun loadDataSuccess(data : ConsultMainDetailBean?)
    fun loadDataFail(errorMsg : String)
}
