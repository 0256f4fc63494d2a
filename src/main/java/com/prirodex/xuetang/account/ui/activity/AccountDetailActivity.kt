/*
 * Shows an AccountDetailFragment for one order, identified by the "order_number" string extra that
 * startDetailActivity puts into the intent. If the activity is started without that extra,
 * initData finishes it at once and no fragment is added.
 */
package com.prirodex.xuetang.account.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.ui.fragment.AccountDetailFragment
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

class AccountDetailActivity : BaseKotlinActivity<BaseKotlinPresenter<BaseKotlinView, BaseModel>>() {

    companion object {
        fun startDetailActivity(context: Context, id: String) {
            val intent = Intent()
            intent.setClass(context, AccountDetailActivity::class.java)
            // The key "order_number" must match the one read in initData, or the screen closes
            // immediately.
            intent.putExtra("order_number", id)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val orderId = intent.getStringExtra("order_number")
        // A missing extra gives null here. Finishing before building the fragment means
        // AccountDetailFragment.newInstance only ever receives a non-null id.
        if (orderId == null) {
            finish()
            return
        }
        val fragment = AccountDetailFragment.newInstance(orderId)
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.account_content, fragment)
                .commit()
    }

    override fun getLayoutId(): Int = R.layout.account_detail_activity
}
