/*
 * Shows the personal cash-out form from its layout; initData adds no data or listeners, so the
 * page is layout only.
 */
package com.prirodex.xuetang.account.ui.activity

import android.os.Bundle

import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

/**
 *@describe 个人提现 - 信息填写页面
 */
class CashOutInfoActivity : BaseSimpleActivity() {
    override fun getLayoutId(): Int = R.layout.activity_cash_out_info

    override fun initData(savedInstanceState: Bundle?) {

    }

}
