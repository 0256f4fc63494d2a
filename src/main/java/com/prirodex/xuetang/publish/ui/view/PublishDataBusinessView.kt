/*
 * Callbacks the presenter calls on the business data screen: a success and failure pair for order
 * counts and another for user additions, each success also carrying a url type.
 */
package com.prirodex.xuetang.publish.ui.view

import com.prirodex.xuetang.publish.bean.PublishDataUserOrderBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface PublishDataBusinessView : BaseKotlinView {
    fun getBusinessCountsFail()
    fun getBusinessCountsSuccess(orderCounts: String, urlType: String?)
    fun getUserAddCountsFail()
    fun getUserAddCountsSuccess(urlType: String?, userAddBean: PublishDataUserOrderBean)
}
