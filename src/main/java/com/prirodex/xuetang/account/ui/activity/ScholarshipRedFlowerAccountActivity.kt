/*
 * Shows the scholarship red-flower account layout; initData is empty, so the screen loads no data.
 */
package com.prirodex.xuetang.account.ui.activity

import android.os.Bundle

import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

class ScholarshipRedFlowerAccountActivity : BaseSimpleActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_scholarship_red_flower_accouont
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
