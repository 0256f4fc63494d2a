/*
 * Shows join requests for review on two pages, pending and not passed, for teachers or parents
 * joining a school or a unit. startSchExamine passes the role and the school/unit flag as intent
 * extras. initData reads them to set the title and the 管理 button, which hands both values to the
 * presenter. It then builds one ExamineFragment per page and links the tab strip and the
 * ViewPager2 both ways. When the refuse-confirmation screen returns OK, the pending page is told
 * to reload.
 */
package com.prirodex.xuetang.teacher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.databinding.ActivityTeacherJoinSchExamineBinding
import com.prirodex.xuetang.main.bean.TabEntity
import com.prirodex.xuetang.teacher.fragment.ExamineFragment
import com.prirodex.xuetang.teacher.presenter.TeacherJoinSchExaminePresenter

/**
 *  教师/家长审核申请加入学校
 */
class JoinSchExamineActivity : BaseActivity<TeacherJoinSchExaminePresenter, ActivityTeacherJoinSchExamineBinding>(), TeacherJoinSchExamineView {
    /**
     * 0 for teachers and 1 for parents, read from PARENT_TEACHER_TYPE; it picks the title and the
     * fragment kinds.
     */
    private var type = 0
    private var isOrganise = false
    /**
     * Fragments the adapter hands out by position, filled once in setViewPager2: index 0 is
     * pending, index 1 is not passed.
     */
    private var fragments = ArrayList<Fragment>()
    /**
     * Tab titles, in the same order as fragments.
     */
    private val titles = arrayOf("待审核", "未通过")

    companion object {
        const val PARENT_TEACHER_TYPE = "PARENT_TEACHER_TYPE"
        const val IS_ORGANISE = "IS_ORGANISE"

        /**
         * @param type 0：教师  1:家长
         * @param isOrganise false :学校  true:单位
         */
        fun startSchExamine(context: Context, type: Int, isOrganise: Boolean = false) {
            val intent = Intent(context, JoinSchExamineActivity::class.java)
            intent.putExtra(PARENT_TEACHER_TYPE, type)
            intent.putExtra(IS_ORGANISE, isOrganise)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The extras must be read first, because setViewPager2 depends on type and isOrganise.
        getDeliverData()
        setViewPager2()
    }

    private fun getDeliverData() {
        type = intent.getIntExtra(PARENT_TEACHER_TYPE, 0)
        isOrganise = intent.getBooleanExtra(IS_ORGANISE, false)
        if (isOrganise) {
            mBinding.topBar.topMenuTitle.text = if (type == 0) "教师申请加入单位" else "家长申请加入单位"
        } else {
            mBinding.topBar.topMenuTitle.text = if (type == 0) "教师申请加入学校" else "家长申请加入学校"
        }
        mBinding.topBar.topMenuLeft.setOnClickListener { finish() }
        mBinding.topBar.topMenuRight.text = "管理"
        mBinding.topBar.topMenuRight.setTextColor(resources.getColor(R.color.color_333333))
        mBinding.topBar.topMenuRight.visibility = View.VISIBLE
        mBinding.topBar.topMenuRight.setOnClickListener {
            mPresenter.showManagerDialog(type, isOrganise)
        }
    }

    private fun setViewPager2() {
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (title in titles) {
            mTabEntities.add(TabEntity(title, 0, 0))
        }
        val tabLayout = findViewById<CommonTabLayout>(R.id.tl_tab)
        tabLayout.setTabData(mTabEntities)
        var examinedFragment: ExamineFragment? = null
        var unPassedFragment: ExamineFragment? = null
        // Each role maps to a pair of fragment kinds, teachers 0 and 1 and parents 2 and 3, with
        // the first of each pair on the pending page. Any other type leaves both null, and the
        // non-null assertions below throw.
        when (type) {
            0 -> {
                examinedFragment = ExamineFragment.getInstance(0, isOrganise)
                unPassedFragment = ExamineFragment.getInstance(1, isOrganise)
            }
            1 -> {
                examinedFragment = ExamineFragment.getInstance(2, isOrganise)
                unPassedFragment = ExamineFragment.getInstance(3, isOrganise)
            }
        }
        fragments.add(examinedFragment!!)
        fragments.add(unPassedFragment!!)
        mBinding.vps2Content.adapter = TeacherJoinSchViewpagerAdapter(supportFragmentManager, lifecycle)
        // Swiping the pager moves the tab highlight, and tapping a tab moves the pager.
        mBinding.vps2Content.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                findViewById<CommonTabLayout>(R.id.tl_tab).currentTab = position
            }
        })
        findViewById<CommonTabLayout>(R.id.tl_tab).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.vps2Content.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    override fun createPresenter(): TeacherJoinSchExaminePresenter {
        return TeacherJoinSchExaminePresenter(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the pending tab, at position 0, is reloaded after this result.
        if (requestCode == RefuseConfirmActivity.REFUSE_CONFIRM_REQUEST_CODE && resultCode == RESULT_OK) {
            // A missing result Intent gives -1; an Intent without the extra gives 0.
            val returnType = data?.getIntExtra("RETURN_TYPE", 0) ?: -1
            // After recreation the pager restores its own fragment under the tag "f" + item id.
            val pending = supportFragmentManager.findFragmentByTag("f0") as? ExamineFragment
                    ?: fragments[0] as ExamineFragment
            pending.loadDataFromType(returnType)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    inner class TeacherJoinSchViewpagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
            FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            // Matches the tab count, since one fragment is added per title.
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the prebuilt instances rather than new ones, so onActivityResult can reach
            // page 0 through the list.
            return fragments[position]
        }
    }
}
