/*
 * Shows the course-sale cash-out info page from its layout only; initData sets nothing up and the
 * class has no startAct helper.
 */
package com.prirodex.xuetang.account.ui.activity

import android.os.Bundle

import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

/**
 *@describe 课程售卖提现 - 信息页面
 */
class CourseSaleCashOutInfoActivity : BaseSimpleActivity() {
    override fun getLayoutId(): Int = R.layout.activity_course_sale_cash_out_info

    override fun initData(savedInstanceState: Bundle?) {

    }

}
