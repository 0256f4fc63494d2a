/*
 * Hosts either FamousTeacherFragment or FamousSchoolFragment in one container and sets the header
 * title to match, chosen by the SEL_TYPE extra that startAction puts in the intent. createFragment
 * also sets mTitleText, so it has to run before the title is applied in initData.
 */
package com.prirodex.xuetang.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.databinding.ActivityFamousTeacherSchoolBinding
import com.prirodex.xuetang.discover.fragment.FamousSchoolFragment
import com.prirodex.xuetang.discover.fragment.FamousTeacherFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingActivity

class FamousTeacherAndSchoolActivity : BaseBindingActivity<IBasePresenter, ActivityFamousTeacherSchoolBinding>() {
    /**
     * Stays empty in this class and is passed unchanged to whichever fragment is created.
     */
    private var city = ""
    private var selType = SEL_SCHOOL
    private var mTitleText = "名校圈"

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes "", which leads to the school fragment, because only SEL_TEACHER
        // selects teachers.
        selType = intent?.getStringExtra(SEL_TYPE) ?: ""

        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        val content = createFragment()
        // On restore the fragment manager brings back the earlier fragment, so a new one is built
        // but not added, and the empty transaction is still committed.
        if (savedInstanceState == null) transaction.add(R.id.teacher_school_container, content)
        transaction.commit()

        mBinding.header.topMenuTitle.text = mTitleText
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { onBackPressed() }
    }

    private fun createFragment(): Fragment {
        val fragment: Fragment
        if (selType == SEL_TEACHER) {
            mTitleText = "名师圈"
            fragment = FamousTeacherFragment.newInstance(city)
        } else {
            mTitleText = "名校圈"
            fragment = FamousSchoolFragment.newInstance(city)
        }
        return fragment
    }

    companion object {
        const val SEL_TYPE = "sel_type"
        const val CITY = "city"

        const val SEL_SCHOOL = "SEL_SCHOOL"
        const val SEL_TEACHER = "SEL_TEACHER"

        fun startAction(context: Context, selType: String) {
            val intent = Intent(context, FamousTeacherAndSchoolActivity::class.java)
            intent.putExtra(SEL_TYPE, selType)
            context.startActivity(intent)
        }
    }

}
