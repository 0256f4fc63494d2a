/*
 * Callbacks through which a cash-out presenter hands loaded data and outcomes back to its screen,
 * on top of BaseKotlinView. Most report a success with parsed data. Order creation and WeChat
 * binding also have failure callbacks that carry only an error message.
 */
package com.prirodex.xuetang.cashout.ui

import com.prirodex.xuetang.cashout.bean.MonthCanWithdrawIncomeBean
import com.prirodex.xuetang.main.bean.ScholarshipInfoMoney
import com.prirodex.xuetang.videoClass.bean.AmountBean
import com.prirodex.xuetang.videoClass.bean.CheckPayPassword
import com.prirodex.xuetang.videoClass.bean.OrderCreate
import com.prirodex.xuetang.videoClass.bean.UserAccountSecurityBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface CashOutView : BaseKotlinView {

    fun incomeSuccess(data: MonthCanWithdrawIncomeBean)

    fun amountSuccess(data: List<AmountBean>)

    fun orderCreateSuc(data: OrderCreate)

    fun orderCreateFail(errMsg: String)

    fun getWxBindNum(data: Int)

    fun bindWechatSuc()

    fun getUserAccountSecuritySuc(data: UserAccountSecurityBean)

    fun checkPayPasswordSuc(data: CheckPayPassword)

    /**
     * Reports as a flag whether the user already has a cash-out order.
     */
    fun hasCashOutOrder(has: Boolean)

    fun refreshMoney(scholashipMoney: ScholarshipInfoMoney)

    fun bindWechatFail(errMsg: String)

}
