/*
 * Shows the change-phone-number layout, and initData does no setup of its own.
 */
package com.prirodex.xuetang.login.view

import android.os.Bundle

import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

class ChangePhoneNumberActivity : BaseSimpleActivity() {


    override fun getLayoutId(): Int {
        return R.layout.activity_change_phone_number
    }

    override fun initData(savedInstanceState: Bundle?) {


    }
}
