/*
 * Shows a fixed payment-success page from activity_pay_success, titled "支付成功". It reads no extras
 * and sends no requests, and its top-left icon just finishes the activity.
 */
package com.prirodex.xuetang.videoClass.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

class PaySuccessActivity : BaseSimpleActivity() {
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.top_menu_title).text = "支付成功"
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_success
    }
}
