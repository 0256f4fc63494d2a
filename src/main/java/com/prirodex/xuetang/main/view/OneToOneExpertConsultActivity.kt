/*
 * Hosts a ConsultRecommendExpertFragment under a title bar. startAction packs a title and a
 * navigateId into the Intent extras, and initData reads them back, shows the title, wires the back
 * arrow and adds the fragment with that navigateId.
 */
package com.prirodex.xuetang.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.databinding.ActivityFamousTeacherSchoolBinding
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingActivity

class OneToOneExpertConsultActivity : BaseBindingActivity<IBasePresenter, ActivityFamousTeacherSchoolBinding>(){

    override fun initData(savedInstanceState: Bundle?) {
        // Missing extras fall back to an empty string, so the header shows blank and the fragment
        // gets "" rather than null.
        val title = intent?.getStringExtra("title")?:""
        val navigateId = intent?.getStringExtra("navigateId")?:""
        mBinding.header.topMenuTitle.text = title
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { onBackPressed() }
        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // again would stack a second copy in the container.
        if (savedInstanceState != null) return
        val ft = supportFragmentManager.beginTransaction()
        val fragment = ConsultRecommendExpertFragment.newInstance(navigateId)
        ft.add(R.id.teacher_school_container, fragment)
        ft.commit()
    }

    companion object {
        /**
         * title 标题
         */
        fun startAction(context: Context, title: String, navigateId: String) {
            // The extra keys must match the ones initData reads.
            val intent = Intent(context, OneToOneExpertConsultActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("navigateId", navigateId)
            context.startActivity(intent)
        }
    }
}
