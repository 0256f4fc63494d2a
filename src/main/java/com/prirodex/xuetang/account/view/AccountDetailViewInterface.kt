/*
 * Declares the one callback that hands a single StudentBenefit record to an account detail view.
 */
package com.prirodex.xuetang.account.view

import com.prirodex.xuetang.account.bean.StudentBenefit

interface AccountDetailViewInterface {

    fun updateAccount(account: StudentBenefit)
}
