/*
 * Shows two live-course lists as tabs. onCreate sets the layout, title and back arrow, then
 * initTabLayout builds a ViewPager2 whose FragmentStateAdapter supplies OrgLiveCourseFragment and
 * LiveCourseFragment. The tab labels depend on the user's role, and a TabLayoutMediator binds the
 * tabs to the pager. A selection listener bolds the chosen tab. Swiping is turned off, so pages
 * change only by tapping a tab; initData is left empty because all setup happens in onCreate.
 */
package com.prirodex.xuetang.main.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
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

class OrgLiveCourseActivity : BaseActivity<MainPresenter, ViewBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_school_course_list)
        findViewById<TextView>(R.id.top_menu_title).text = "直播课"
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { onBackPressed() }
       initTabLayout()
    }

    /**
     * Null until initTabLayout runs; kept on the activity so the attached mediator stays
     * referenced.
     */
    private var mediator: TabLayoutMediator? = null

    private fun initTabLayout() {
        var tabs: Array<String> = arrayOf("本校直播课", "平台直播课")
        // Only the first label changes: role_type_default 22 gives "单位直播课", while 21 keeps
        // "本校直播课". The fragments behind the tabs stay the same.
        if (UserInfoUtil.getUserInfo().role_type_default >21) {
            tabs = arrayOf("单位直播课", "平台直播课")
        }

        // With only two pages, a limit of 2 keeps both fragments created and alive while switching
        // tabs.
        findViewById<ViewPager2>(R.id.vpContent).offscreenPageLimit = 2
        findViewById<ViewPager2>(R.id.vpContent).adapter = object : FragmentStateAdapter(this.supportFragmentManager, this.lifecycle) {
            // The page count follows the label array, so it is always 2 here.
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int): Fragment {
                return when(position) {
                    0 -> OrgLiveCourseFragment.getInstance()
                    // Any position other than 0 is served by LiveCourseFragment.
                    1 -> LiveCourseFragment.getInstance()
                    else -> LiveCourseFragment.getInstance()
                }
            }
        }

        findViewById<ViewPager2>(R.id.vpContent).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

            }
        })

        // The mediator runs this once per page when attach() is called. It sets side padding on
        // the tab's TextView children and takes the label from tabs by position.
        mediator = TabLayoutMediator(findViewById<TabLayout>(R.id.mTabLayout), findViewById<ViewPager2>(R.id.vpContent)) { tab, position ->
            val mPading = tabPadding
            for (i in 0 until tab.view.childCount) {
                val v = tab.view.getChildAt(i)
                if (v is TextView) {
                    v.setPadding(mPading, 0, mPading, 0)
                }
            }
            tab.text = tabs[position]
        }

        // Registered before attach, so when the mediator adds the tabs and the first one becomes
        // selected, it is already styled bold.
        findViewById<TabLayout>(R.id.mTabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // Padding is set again together with the typeface, so switching weight leaves the
            // label spacing unchanged.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                for (i in 0 until (tab?.view?.childCount ?: 0)) {
                    val v = tab?.view?.getChildAt(i)
                    if (v is TextView) {
                        v.setPadding(tabPadding, 0, tabPadding, 0)
                        v.typeface = Typeface.DEFAULT
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                for (i in 0 until (tab?.view?.childCount ?: 0)) {
                    val v = tab?.view?.getChildAt(i)
                    if (v is TextView) {
                        v.setPadding(tabPadding, 0, tabPadding, 0)
                        v.typeface = Typeface.DEFAULT_BOLD
                    }
                }
            }
        })

        mediator?.attach()

        // Swiping between pages is disabled, so only tab taps move the pager.
        findViewById<ViewPager2>(R.id.vpContent).isUserInputEnabled = false
    }

    /**
     * Property initialisers run at construction, before onCreate. So even though it is declared
     * below initTabLayout, this value is set by the time the tabs use it; 13dp is converted with
     * the application context.
     */
    var tabPadding = ScreenUtils.dip2px(MyApplication.getContext(), 13f)

    override fun initData(savedInstanceState: Bundle?) {

    }

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, OrgLiveCourseActivity::class.java))
        }
    }
}
