/*
 * Shows the scholarship course screen: a title bar with a back button above two tabs bound to a
 * ViewPager2, one fragment per tab. onCreate inflates the course-list layout, then initTabLayout
 * builds the labels, sets the adapter, links the TabLayout through a TabLayoutMediator and styles
 * tabs as they are selected. One tabs list feeds both the page count and the labels, so tabs and
 * pages stay equal in number.
 */
package com.prirodex.xuetang.main.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.main.presenter.MainPresenter

/**
 * 奖学金课页面
 */
class OrgScholarshipActivity : BaseActivity<MainPresenter, ViewBinding>() {
    /**
     * Callers open this screen through startAction, which starts it with a plain Intent carrying
     * no extras.
     */
    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, OrgScholarshipActivity::class.java))
        }
    }

    /**
     * Horizontal padding for every tab text view, taken once from ScreenUtils.dip2px for 13f and
     * shared by the mediator callback and both selection handlers.
     */
    var tabPadding = ScreenUtils.dip2px(MyApplication.getContext(), 13f)
    override fun initData(savedInstanceState: Bundle?) {
    }

    private var mediator: TabLayoutMediator? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_school_course_list)

        findViewById<TextView>(R.id.top_menu_title).text = "奖学金课"
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { onBackPressed() }

        initTabLayout()
    }

    private fun initTabLayout() {
        // Order matters: index 0 maps to OrgVideoCourseFragment with TYPE_SCHOLARSHIP and index 1
        // to ScholarshipCourseFragment, and the list size is the page count.
        val tabs = mutableListOf<String>("本校奖学金课", "平台奖学金课")


        // A role_type_default above 21, such as 22, relabels only the first tab; its fragment
        // stays the same.
        if (UserInfoUtil.getUserInfo().role_type_default > 21) {
            tabs.set(0,"单位奖学金课")
        }

        // With two pages and a limit of 2, both fragments stay alive once created, so switching
        // tabs does not rebuild them.
        findViewById<ViewPager2>(R.id.vpContent).offscreenPageLimit = 2
        findViewById<ViewPager2>(R.id.vpContent).adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return tabs.size
            }

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> OrgVideoCourseFragment.getInstance(OrgVideoCourseFragment.TYPE_SCHOLARSHIP)
                1 -> ScholarshipCourseFragment.getInstance()
                else -> VideoCourseFragment.getInstance()
            }
        }

        findViewById<ViewPager2>(R.id.vpContent).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })

        // For each tab, pads its text view and sets its label from tabs at the same position,
        // which stays in range because the adapter reports tabs.size pages.
        mediator =
            TabLayoutMediator(findViewById<TabLayout>(R.id.mTabLayout), findViewById<ViewPager2>(R.id.vpContent)) { tab, position ->
                for (i in 0 until tab.view.childCount) {
                    val childView = tab.view.getChildAt(i)
                    if (childView is TextView) {
                        childView.setPadding(tabPadding, 0, tabPadding, 0)
                    }
                }
                tab.text = tabs[position]
            }
        findViewById<TabLayout>(R.id.mTabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Padding is set again together with the typeface, so it matches the selected
                // state.
                if (tab?.view != null) {
                    var childView: View
                    for (i in 0 until tab.view.childCount) {
                        childView = tab.view.getChildAt(i)
                        if (childView is TextView) {
                            childView.setPadding(tabPadding, 0, tabPadding, 0)
                            childView.typeface = Typeface.DEFAULT
                        }
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.view != null) {
                    var childView: View
                    for (i in 0 until tab.view.childCount) {
                        childView = tab.view.getChildAt(i)
                        if (childView is TextView) {
                            childView.setPadding(tabPadding, 0, tabPadding, 0)
                            (childView as TextView).typeface = Typeface.DEFAULT_BOLD
                        }
                    }
                }
            }

        })

        // Must follow the adapter assignment, since TabLayoutMediator needs the pager's adapter to
        // create the tabs.
        mediator?.attach()

        //不允许左右滑动
        findViewById<ViewPager2>(R.id.vpContent).isUserInputEnabled = false

    }

}
