/*
 * Hosts one fragment in flLearnConsult, chosen by the "selType" extra. TYPE_LEARN shows
 * PlanLearnMoreFragment; any other value, including a missing extra, shows
 * OneToOneConsultFragment.
 */
package com.prirodex.xuetang.main.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.databinding.ActivityLearnOrConsultBinding
import com.prirodex.xuetang.plan.fragment.PlanLearnMoreFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingActivity

class LearnOrConsultActivity : BaseBindingActivity<IBasePresenter, ActivityLearnOrConsultBinding>() {

    companion object {
        const val TYPE_CONSULT = "TYPE_CONSULT"
        const val TYPE_LEARN = "TYPE_LEARN"

        fun startAction(context: Context, selType: String) {
            val intent = Intent(context, LearnOrConsultActivity::class.java)
            intent.putExtra("selType", selType)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so
            // the flag is added only in that case.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val bundle = intent
        val selType = bundle?.getStringExtra("selType") ?: ""

        // After recreation the fragment manager restores the earlier fragment. Returning here
        // stops a second copy from being stacked on top of it.
        if (supportFragmentManager.findFragmentById(R.id.flLearnConsult) != null) return
        if (selType == TYPE_LEARN) {
            val tx = supportFragmentManager.beginTransaction()
            // The fragment is added only when the container is empty, and both pages are built with
            // newInstance(true).
            tx.add(R.id.flLearnConsult, PlanLearnMoreFragment.newInstance(true))
            tx.commit()
        } else {
            val tx = supportFragmentManager.beginTransaction()
            tx.add(R.id.flLearnConsult, OneToOneConsultFragment.newInstance(true))
            tx.commit()
        }
    }
}
