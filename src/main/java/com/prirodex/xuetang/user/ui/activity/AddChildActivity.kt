/*
 * Hosts the add-child screen. Each launch helper puts one boolean flag into the intent. initData
 * reads both flags back, with absent keys defaulting to false, and passes them to a newly built
 * AddChildFragment that replaces the content of the layout's container.
 */
package com.prirodex.xuetang.user.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.prirodex.xuetang.R
import com.prirodex.xuetang.user.presenter.AddChildPresenter
import com.prirodex.xuetang.user.ui.fragment.AddChildFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

/**
 * 描述：添加孩子
 */

class AddChildActivity : BaseKotlinActivity<AddChildPresenter>() {

    private var isInContainerFragment:Boolean = false

    private var isPc:Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_add_child_new
    }

    override fun isNeedHiddenBar(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        isInContainerFragment = intent.getBooleanExtra("isInContainerFragmentKey",false)
        isPc = intent.getBooleanExtra("isPC",false)

        val childFragment = AddChildFragment.newInstance(true,isInContainerFragment,isPc)
        supportFragmentManager.beginTransaction().replace(R.id.flAddChildContainer,childFragment).commit()
    }

    companion object {

        fun actionStart(context: Context,isInContainerFragment:Boolean = false) {
            val intent = Intent(context, AddChildActivity::class.java)
            intent.putExtra("isInContainerFragmentKey",isInContainerFragment)
            // CLEAR_TOP with SINGLE_TOP reuses an instance already in the task and drops the
            // activities above it. A caller returning here, such as the add-school screen, lands
            // on the existing screen instead of a second copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }

        /**
         * Sets only the isPC extra, so isInContainerFragment reads back as false on this route.
         */
        fun pcActionStart(context: Context, isPc: Boolean = false) {
            val intent = Intent(context, AddChildActivity::class.java)
            intent.putExtra("isPC", isPc)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }
    }
}
