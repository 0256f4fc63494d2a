/*
 * Shows the video course screen: a title bar with a back button above two tabs tied to a
 * ViewPager2. onCreate sets the layout and title, then initTabLayout wires the labels, the
 * fragment adapter, a TabLayoutMediator and the bold-on-select styling. The tabs list is the
 * single source for both page count and tab text. Swiping is disabled, so pages change only when a
 * tab is tapped.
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
 * 视频课页面
 */
class OrgVideoCourseActivity : BaseActivity<MainPresenter, ViewBinding>() {

    /**
     * Opens this screen with an Intent that carries no extras, so nothing is read from it here.
     */
    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, OrgVideoCourseActivity::class.java))
        }
    }

    /**
     * Padding in the value ScreenUtils.dip2px returns for 13f, applied to the left and right of
     * each tab text view whenever a tab is built or changes state.
     */
    var tabPadding = ScreenUtils.dip2px(MyApplication.getContext(), 13f)
    override fun initData(savedInstanceState: Bundle?) {
    }

    private var mediator: TabLayoutMediator? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_school_course_list)

        findViewById<TextView>(R.id.top_menu_title).text = "视频课"
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { onBackPressed() }

        initTabLayout()
    }

    private fun initTabLayout() {
        // Index 0 is the organisation list built with TYPE_VIDEO and index 1 is
        // VideoCourseFragment; changing this order also changes which label sits over which page.
        val tabs = mutableListOf<String>("本校视频课", "平台视频课")

        // Users with role_type_default over 21 see a different first-tab label; at 21 or below the
        // default stays.
        if (UserInfoUtil.getUserInfo().role_type_default > 21) {
            tabs.set(0,"单位视频课")
        }

        // A limit of 2 covers both pages, keeping each fragment alive after its first creation.
        findViewById<ViewPager2>(R.id.vpContent).offscreenPageLimit = 2
        findViewById<ViewPager2>(R.id.vpContent).adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return tabs.size
            }

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> OrgVideoCourseFragment.getInstance(OrgVideoCourseFragment.TYPE_VIDEO)
                1 -> VideoCourseFragment.getInstance()
                else -> VideoCourseFragment.getInstance()
            }
        }

        findViewById<ViewPager2>(R.id.vpContent).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })

        // Runs once per tab during attach; tabs[position] is safe because the page count comes
        // from tabs.size.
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

            // The selected tab turns bold and the unselected one returns to Typeface.DEFAULT in
            // onTabUnselected, so only one label is bold at a time.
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

        // Called after the adapter is set, as TabLayoutMediator requires an adapter to populate
        // the tabs.
        mediator?.attach()

        //不允许左右滑动
        findViewById<ViewPager2>(R.id.vpContent).isUserInputEnabled = false

    }

}
