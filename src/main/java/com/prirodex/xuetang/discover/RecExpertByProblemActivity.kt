/*
 * Full-screen host activity that places RecExpertByProblemFragment, created with true, inside the
 * flLearnConsult container.
 */
package com.prirodex.xuetang.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.discover.fragment.RecExpertByProblemFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

/**
 * usage 推荐专家activity
 */

class RecExpertByProblemActivity : BaseKotlinActivity<IBasePresenter>() {
    /**
     * Reuses the learn-or-consult layout, which supplies the flLearnConsult container that the
     * fragment is added to.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_learn_or_consult
    }

    /**
     * Asks the base activity for a transparent status bar.
     */
    override fun isNeedTransparentBar(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().run {
            // The fragment is added only on a fresh start; after a restore the existing one
            // is kept.
            add(R.id.flLearnConsult, RecExpertByProblemFragment.newInstance(true))
            commit()
        }

    }

    companion object {

        /**
         * Starts the screen with no extras; a non-Activity context may need a new-task flag.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, RecExpertByProblemActivity::class.java))
        }
    }
}
