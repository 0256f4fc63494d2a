/*
 * Displays a task rule text passed in by the caller under a fixed title, with a back button in the
 * header. startAction puts the text in the intent under "taskDescription" and initData reads it
 * back under the same key, so the two keys must stay identical.
 */
package com.prirodex.xuetang.flower.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.databinding.ActivityActiveTaskRuleBinding
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingActivity

class FlowerTaskActiveRuleActivity : BaseBindingActivity<IBasePresenter, ActivityActiveTaskRuleBinding>() {

    private var taskDescription = ""

    companion object {
        fun startAction(context: Context, taskDescription: String) {
            val intent = Intent(context, FlowerTaskActiveRuleActivity::class.java)
            intent.putExtra("taskDescription", taskDescription)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        taskDescription = intent?.getStringExtra("taskDescription").toString()
        mBinding.tvContent.text = taskDescription
        mBinding.header.topMenuTitle.text = "活动规则"
    }

    /**
     * The header's left button behaves like the system back action.
     */
    override fun initListener() {
        mBinding.header.topMenuLeft.setOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
