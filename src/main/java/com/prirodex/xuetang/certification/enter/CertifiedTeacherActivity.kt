/*
 * Shows the entry screen for becoming a certified teacher. It sets the title text, then registers
 * the activity itself as the click listener for teacherTv, which opens the GlobalUrl.H5_API_AUTH
 * page in WebViewActivity. onClick picks its action by view id, and for top_menu_left it finishes
 * the screen.
 */
package com.prirodex.xuetang.certification.enter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.databinding.ActivityCertifiedTeacherBinding
import com.prirodex.xuetang.main.view.WebViewActivity

/**
 * 认证老师
 */
class CertifiedTeacherActivity : BaseActivity<IBasePresenter, ActivityCertifiedTeacherBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        //加载标题
        findViewById<TextView>(R.id.top_menu_title)?.text = "我要成为认证老师"
    }

    override fun initListener() {
        // This lookup has no safe call, so teacherTv must exist in the layout or the call throws.
        findViewById<TextView>(R.id.teacherTv).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.top_menu_left) {
            finish()
        } else if (id == R.id.tvSchoolLive) {

        } else if (id == R.id.tvSchoolMsg) {

        } else if (id == R.id.tvOpenClass) {

        } else if (id == R.id.tvScholarshipCard) {

        } else if (id == R.id.tvTravel) {

        } else if (id == R.id.tvReleaseTrain) {

        } else if (id == R.id.teacherTv) {
            WebViewActivity.startMe(
                mContext,
                GlobalUrl.H5_API_AUTH,
                ""
            )
        }
    }


}
