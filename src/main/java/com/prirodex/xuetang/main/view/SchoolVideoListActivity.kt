/*
 * Shows a two-tab screen of school video courses. Once initData runs, it fetches one page of
 * own-school courses and then builds a ViewPager2 whose pages are supplied by a
 * FragmentStateAdapter. A TabLayoutMediator links the pager to a TabLayout. The fetched list goes
 * to the first tab's fragment, and the second tab builds its fragment with no arguments. A failed
 * request or an empty result leads to initTabLayout(null). That path switches to the second tab,
 * hides the tab strip and blocks swiping.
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
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.main.bean.OrgCourseResultBean
import com.prirodex.xuetang.main.bean.VideoCourseExpertData
import com.prirodex.xuetang.main.presenter.MainPresenter

/**
 * 名校推荐
 */
class SchoolVideoListActivity : BaseActivity<MainPresenter, ViewBinding>() {
    /**
     * Horizontal padding in pixels for every tab's text view, converted from 13dp through the
     * application context; the mediator callback and the selection listener both apply it.
     */
    var tabPadding = ScreenUtils.dip2px(MyApplication.getContext(), 13f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initTabLayout looks up every view by id, so it relies on this content view already being
        // set.
        setContentView(R.layout.activity_school_course_list)
        findViewById<TextView>(R.id.top_menu_title).text = "名校推荐"
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener {
            onBackPressed()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestMySchoolCourseList()
    }

    private fun requestMySchoolCourseList() {
        // Only page 0 with limit 10 is requested; nothing here fetches further pages.
        RequestParams().setUrl("/api/videoCourse/findThisSchoolCourse").setMethod(RequestMethod.GET)
            .addParams("limit", 10).addParams("page", 0)
            .setOnResponseClass(OrgCourseResultBean::class.java)
            .setOnResponse(object : IResponseView<OrgCourseResultBean>() {
                override fun onSuccess(data: OrgCourseResultBean?) {
                    // A null bean, a null list and an empty list all become null here, so for
                    // example an empty result takes the single-tab path in initTabLayout.
                    if (data?.data != null && data.data.isNotEmpty()) {
                        initTabLayout(data.data)
                    } else {
                        initTabLayout(null)
                    }
                }

                // A failure is handled like an empty result, leaving only the second tab
                // reachable.
                override fun onFailure(code: Int, errorMsg: String?) {
                    initTabLayout(null)
                }
            }).request()

    }

    private var mediator: TabLayoutMediator? = null
    private fun initTabLayout(data: List<VideoCourseExpertData>?) {
        val tabs = arrayOf("本校推荐", "更多推荐")
        // A limit of 3 is more than the two pages, so both fragments stay created while the other
        // tab is shown.
        findViewById<ViewPager2>(R.id.vpContent).offscreenPageLimit = 3
        findViewById<ViewPager2>(R.id.vpContent).adapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return tabs.size;
                }

                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> {
                            if (data != null) {
                                // The fragment receives a new ArrayList holding the fetched items
                                // rather than the list from the response bean.
                                val list = ArrayList<VideoCourseExpertData>()
                                for (videoCourseExpertData in data) {
                                    list.add(videoCourseExpertData)
                                }
                                MySchoolCourseListFragment.getInstance(list)
                            } else {
                                MySchoolCourseListFragment.getInstance(null)
                            }
                        }
                        1 -> {
                            MoreSchoolCourseListFragment.getInstance()
                        }
                        else -> {
                            MoreSchoolCourseListFragment.getInstance()
                        }
                    }
                }
            }

        findViewById<ViewPager2>(R.id.vpContent).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })

        // attach calls this callback once per tab; it pads every TextView child of the tab view
        // and sets the label from tabs by position, so position 1 gets the second title.
        mediator = TabLayoutMediator(findViewById(R.id.mTabLayout), findViewById(R.id.vpContent)
        ) { tab, position ->
            for (i in 0 until tab.view.childCount) {
                val tabViewChild = tab.view.getChildAt(i)
                if (tabViewChild is TextView) {
                    tabViewChild.setPadding(tabPadding, 0, tabPadding, 0)
                }
            }
            tab.text = tabs[position]
        }
        findViewById<TabLayout>(R.id.mTabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Padding is reapplied along with the bold typeface; onTabUnselected restores the
            // default typeface, so only the selected tab is bold.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.view?.let {
                    for (i in 0 until it.childCount) {
                        val tabViewChild = tab.view.getChildAt(i)
                        if (tabViewChild is TextView) {
                            tabViewChild.setPadding(tabPadding, 0, tabPadding, 0)
                            tabViewChild.typeface = Typeface.DEFAULT_BOLD
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.let {
                    for (i in 0 until it.childCount) {
                        val tabViewChild = tab.view.getChildAt(i)
                        if (tabViewChild is TextView) {
                            tabViewChild.setPadding(tabPadding, 0, tabPadding, 0)
                            tabViewChild.typeface = Typeface.DEFAULT
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // attach builds the tabs from the adapter, so it must come after the adapter is set;
        // TabLayoutMediator throws if ViewPager2 has no adapter.
        mediator?.attach()

        // Without own-school courses only the "more" tab is shown and swiping is disabled
        if (data == null) {
            // The mediator forwards this tab selection to the pager, which moves it to position 1
            // before the strip is hidden.
            findViewById<TabLayout>(R.id.mTabLayout).getTabAt(1)?.select()
            findViewById<TabLayout>(R.id.mTabLayout).visibility = View.GONE
            // With user input disabled, swiping cannot bring back page 0, which has no data in
            // this case.
            findViewById<ViewPager2>(R.id.vpContent).isUserInputEnabled = false
        }

    }

    companion object {

        /**
         * Starts the screen with a plain Intent and no extras; the course list is always fetched
         * by the activity itself.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, SchoolVideoListActivity::class.java))
        }
    }
}
