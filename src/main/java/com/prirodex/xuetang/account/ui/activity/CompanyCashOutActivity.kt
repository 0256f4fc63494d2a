/*
 * Opens the course-sale cash-out application page; startAct launches it with no extras, and the
 * page only inflates its layout because initData does no setup.
 */
package com.prirodex.xuetang.account.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

/**
 *@describe 申请课程售卖提现
 */
class CompanyCashOutActivity : BaseSimpleActivity() {
    companion object {
        fun startAct(context: Context) {
            context.startActivity(Intent(context, CompanyCashOutActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_company_cash_out

    override fun initData(savedInstanceState: Bundle?) {


    }

}
