/*
 * Shows a StudentBenefitFragment in the R.id.account_content container. Either launcher in the
 * companion opens the screen, and the second one also passes a "benefitType" extra. initData reads
 * that extra, falls back to a value taken from the current user's role, and then swaps the
 * fragment into the container.
 */
package com.prirodex.xuetang.account.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.ui.fragment.StudentBenefitFragment
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.statustoolbar.Eyes
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class AccountActivity : BaseKotlinActivity<IBasePresenter>(){

    companion object {
        /**
         * Starts the screen without a "benefitType" extra, so initData uses the role-based
         * default.
         */
        fun statAccountActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, AccountActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * The benefitType passed here takes precedence over the role-based default computed in
         * initData.
         */
        fun statAccountActivity(context: Context, benefitType: Int) {
            val intent = Intent()
            intent.setClass(context, AccountActivity::class.java)
            intent.putExtra("benefitType", benefitType)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_activity)
        Eyes.translucentStatusBar(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val userInfo = UserInfoUtil.getUserInfo()
        // Gives the default used only when the intent carries no "benefitType". For example,
        // role_type_default 14 gives 1, and any other role, such as 3, gives 2.
        val type = if (userInfo.role_type_default == 14) 1 else 2
        val benefitType = intent.getIntExtra("benefitType", type)
        // replace() puts this fragment in place of whatever is already in account_content.
        val fragment = StudentBenefitFragment.newInstance(benefitType)
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.account_content, fragment, null)
                .commit()
    }

    override fun getLayoutId(): Int = R.layout.account_activity

}
