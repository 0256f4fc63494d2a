/*
 * Callbacks SettleAccountPresenter drives during checkout. Card-definition loading, the pre-query,
 * order creation and pay-info fetching each have a success and a failure method. Success beans may
 * be null, while failure messages are non-null except for card definition loading.
 */
package com.prirodex.xuetang.scholarshipCard.view

import com.prirodex.xuetang.scholarshipCard.bean.CardDefinition
import com.prirodex.xuetang.videoClass.bean.CreateOrderParentBean
import com.prirodex.xuetang.videoClass.bean.OrderPreSearchParentBean
import com.prirodex.xuetang.videoClass.bean.WXPayInfoParentBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface SettleAccountView : BaseKotlinView {
    fun loadScholarshipCardDetail(data: CardDefinition)

    fun loadScholarshipCardDetailFail(errorMsg: String?)

    fun cardPrePaySuc(parentBean: OrderPreSearchParentBean?)

    fun cardPrePayFailed(errorMsg: String)

    fun cardCreateOrderSuc(createOrderParentBean: CreateOrderParentBean?)

    fun cardCreateOrderFailed(errorMsg: String)

    fun getAppPaySuc(wXPayInfoParentBean: WXPayInfoParentBean?)

    fun getAppPayFail(errorMsg: String)
}
