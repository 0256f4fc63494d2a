/*
 * Shows course categories as tabs over a ViewPager2, with one CourseVideoListFragment per
 * CourseTypeBean. initData reads the launch extras, sets the title and the optional filter icon,
 * and asks the presenter for ordinary or scholarship course types according to type. When results
 * arrive through getOrdinaryCourseSuccess, tabTypeBeanList is filled and only then are the adapter
 * and TabLayoutMediator built, so the pager has no content before that callback. Fragments made by
 * the adapter are recorded in mFragments and mPageFragments so the filter popup can reach the
 * visible page, and the companion startAction overloads put the extras this screen reads.
 */
package com.prirodex.xuetang.videoClass.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.videoClass.bean.CourseTypeBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.presenter.HomeVideoCoursePresenterSimple
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.ui.fragment.CourseVideoListFragment
import com.prirodex.xuetang.videoClass.ui.fragment.HomeVideoCourseView
import com.prirodex.xuetang.videoClass.view.ListStringPopupWindow
import kotlinx.android.synthetic.main.activity_video_course_list.*

class VideoCourseListActivity : BaseKotlinActivity<HomeVideoCoursePresenterSimple>(), HomeVideoCourseView {
    // Kept as a field so onDestroy can detach the same mediator that initTablayoutAndViewPager
    // attached.
    private var mediator: TabLayoutMediator? = null
    // Pixel value of 13dp, set in initData before any tab exists and applied as left and right
    // padding to every tab's TextView.
    private var tabPadding = 0
    // 0 selects the ordinary-course title, hides the filter icon and requests ordinary types; any
    // other value selects the scholarship path. It is also passed to each fragment.
    private var type = 0
    private val tabTypeBeanList: ArrayList<CourseTypeBean>? = ArrayList()
    // Popup choices; the first entry is sent to the fragment as "-1" instead of its own text.
    var typeList: ArrayList<String> = arrayListOf("全部", "挑战型", "稳拿型")

    override fun getLayoutId(): Int {
        return R.layout.activity_video_course_list
    }

    override fun createPresenter(): HomeVideoCoursePresenterSimple {
        return HomeVideoCoursePresenterSimple(this)
    }

    // -1 means no tab to preselect; a value from the intent is used once after the tabs are built.
    private var tabIndex = -1
    override fun initData(savedInstanceState: Bundle?) {
        top_menu_left.setOnClickListener { finish() }
        type = intent.getIntExtra(VIDEO_TYPE, 0)
        tabIndex = intent.getIntExtra("tabIndex", -1)
        if (type == 0) {
            top_menu_title.text = "视频课"
        } else {
            top_menu_title.text = "奖学金课程"
        }
        if (type == 0) {
            top_menu_rightImg.visibility = View.GONE
        } else {
            top_menu_rightImg.setImageResource(R.mipmap.search_for_type_icon)
            top_menu_rightImg.visibility = View.VISIBLE
            top_menu_rightImg.setOnClickListener { view ->
                if (mFragments.isEmpty()) {
                    Toast.makeText(mContext, "无数据", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                ListStringPopupWindow(this).setDataList(typeList)
                        .showPopWithOff(view, 0, -ScreenUtils.dip2px(this, 15f)
                        ) { position: Int ->
                            val type = typeList[position]
                            // Looked up by pager position; if no fragment was recorded for it the
                            // result is null and the ?. calls do nothing.
                            val fragment = mPageFragments[vpContent!!.currentItem]
                            if (type == "全部") {
                                fragment?.typeChanged("-1")
                            } else {
                                fragment?.typeChanged(type)
                            }
                        }
            }
        }
        tabPadding = ScreenUtils.dip2px(this, 13f)
        if (type == 0) {
            mPresenter.getOrdinaryCourseTypes()
        } else {
            mPresenter.getScholarshipCourseTypes()
        }
    }

    // Appended on every createFragment call, so it can hold several fragments for one position,
    // while mPageFragments keeps only the latest per position.
    val mFragments = ArrayList<CourseVideoListFragment>()
    private val mPageFragments = HashMap<Int, CourseVideoListFragment>()
    private fun initTablayoutAndViewPager() {
        // Keeps up to two pages on each side of the current one alive.
        vpContent!!.offscreenPageLimit = 2
        vpContent!!.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return tabTypeBeanList?.size ?: 0
            }

            override fun createFragment(position: Int): Fragment {
                // position is always below getItemCount, which is the list size, so get stays in
                // range.
                val typeBean = tabTypeBeanList?.get(position)!!
                val courseManageFragment = CourseVideoListFragment.getInstance(type, typeBean)
                mFragments.add(courseManageFragment)
                mPageFragments[position] = courseManageFragment
                return courseManageFragment
            }
        }
        vpContent!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {}
        })
        mTabLayout.isTabIndicatorFullWidth
        // For tab i, pads its TextView children and sets the label from tabTypeBeanList[i].name.
        mediator = TabLayoutMediator(mTabLayout, vpContent
        ) { tab: TabLayout.Tab, i: Int ->
            for (j in 0 until tab.view.childCount) {
                val childAt = tab.view.getChildAt(j)
                if (childAt is TextView) {
                    childAt.setPadding(tabPadding, 0, tabPadding, 0)
                }
            }
            val bean = tabTypeBeanList?.get(i)
            tab.text = bean?.name!!
        }
        // Selected tabs get bold text and unselected tabs normal text; padding is set again with
        // the same value each time.
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val view = tab.view
                    view?.let {
                        for (j in 0 until view.childCount) {
                            val childAt = tab.view.getChildAt(j)
                            if (childAt is TextView) {
                                childAt.setPadding(tabPadding, 0, tabPadding, 0)
                                childAt.setTypeface(Typeface.DEFAULT_BOLD)
                            }
                        }
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val view = tab.view
                    view?.let {
                        for (j in 0 until view.childCount) {
                            val childAt = tab.view.getChildAt(j)
                            if (childAt is TextView) {
                                childAt.setPadding(tabPadding, 0, tabPadding, 0)
                                childAt.setTypeface(Typeface.DEFAULT)
                            }
                        }
                    }
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Attached after the adapter is set, since TabLayoutMediator needs a pager adapter when
        // attaching.
        mediator?.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediator?.detach()
    }

    override fun getOrdinaryCourseSuccess(result: ArrayList<CourseTypeBean>) {
        // The list is cleared first so repeated results replace the tabs instead of appending.
        tabTypeBeanList?.clear()
        tabTypeBeanList?.addAll(result)
        initTablayoutAndViewPager()
        // Example: tabIndex 2 with four tabs selects the third tab; an index past the end gets
        // null from getTabAt and nothing changes. Resetting to -1 stops a later result from
        // reselecting it.
        if (tabIndex >=0){
            mTabLayout.getTabAt(tabIndex)?.select()
            tabIndex = -1
        }
    }

    override fun requestVideoCourseSuccess(homeVideoCourseBeanList: ArrayList<HomeVideoCourseBean>) {}
    companion object {
        const val VIDEO_TYPE = "VIDEO_TYPE"
        /**
         * Each overload starts this activity with VIDEO_TYPE set; the others add a "category"
         * string or a zero-based "tabIndex".
         */
        fun startAction(context: Context, type: Int) {
            val intent = Intent(context, VideoCourseListActivity::class.java)
            intent.putExtra(VIDEO_TYPE, type)
            context.startActivity(intent)
        }

        fun startAction(context: Context, type: Int, category: String) {
            val intent = Intent(context, VideoCourseListActivity::class.java)
            intent.putExtra(VIDEO_TYPE, type)
            intent.putExtra("category", category)
            context.startActivity(intent)
        }

        fun startAction(context: Context, type: Int,tabIndex:Int) {
            val intent = Intent(context, VideoCourseListActivity::class.java)
            intent.putExtra(VIDEO_TYPE, type)
            intent.putExtra("tabIndex", tabIndex)
            context.startActivity(intent)
        }
    }
}
