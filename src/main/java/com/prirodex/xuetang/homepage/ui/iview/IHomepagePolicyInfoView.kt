/*
 * View contract with one callback that receives a mutable list of policy info items and a flag
 * telling whether the load was a refresh.
 */
package com.prirodex.xuetang.homepage.ui.iview

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.homepage.bean.PolicyInfoItem

/**
 * @Package com.prirodex.xuetang.homepage.ui.iview
 */
interface IHomepagePolicyInfoView : BaseView {
    fun getPolicyInfoListSuccess(list: ArrayList<PolicyInfoItem>, isRefresh: Boolean)
}
