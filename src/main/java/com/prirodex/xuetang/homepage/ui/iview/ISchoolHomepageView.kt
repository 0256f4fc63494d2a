/*
 * View contract with callbacks for loaded user info (which may be null), error messages, a care or
 * uncare result for a user id, and a new background image.
 */
package com.prirodex.xuetang.homepage.ui.iview

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.homepage.bean.UserInfoBean

/**
 * @Package com.prirodex.xuetang.homepage.ui.iview
 */
interface ISchoolHomepageView: BaseView{
    fun getUserInfoSuccess(userInfoBean: UserInfoBean?,isRefreshBg:Boolean)
    fun onError(msg: String?)
    fun careUserSuccess(userId: String,isCare:Boolean)
    fun updateBackgroundImg(backgroundImg: String)
}
