/*
 * View contract for the account screen. Callers push sale-income and student-benefit figures as
 * preformatted strings, switch to empty views, deliver benefit list pages with their total, and
 * report the end of paging or a failure whose message may be null. It extends BaseKotlinView, so
 * implementers also take on that base contract.
 */
package com.prirodex.xuetang.account.view

import com.prirodex.xuetang.account.bean.AccountAmountBean
import com.prirodex.xuetang.account.bean.StudentBenefit
import com.prirodex.xuetang.account.bean.StudentBenefitTotal
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface AccountViewInterface : BaseKotlinView {
    
    fun showSellEmptyView()

    fun updateSellBenefit(incomeCanWithDraw: String, freeIncome: String, inComeInto: String)

    fun showBenefitEmptyView()

    fun updateStudentBenefit(benefitTotal: String, benefitCanWithdraw: String, freeBenefit: String, benefitInto: String)

    fun updateStudentBenefitList(list: List<StudentBenefit>)

    fun updateTotal(total: StudentBenefitTotal)

    fun noMoreData()

    fun loadDataFail(errorMsg: String?)

    fun getAccountAmount(list: List<AccountAmountBean>)
}
