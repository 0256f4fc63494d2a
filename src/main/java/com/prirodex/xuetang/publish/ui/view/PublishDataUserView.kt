/*
 * Callbacks for the user data screen: total user counts and user additions each report success or
 * failure, and a successful addition result also carries an Int request type.
 */
package com.prirodex.xuetang.publish.ui.view

import com.prirodex.xuetang.publish.bean.PublishDataUserAddBean
import com.prirodex.xuetang.publish.bean.PublishDataUserCountsBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface PublishDataUserView : BaseKotlinView {
    fun getUserCountsFail()
    fun getUserCountsSuccess(userCountBean: PublishDataUserCountsBean)
    fun getUserAddCountsFail()
    fun getUserAddCountsSuccess(reqType: Int, userAddBean: PublishDataUserAddBean)
}
