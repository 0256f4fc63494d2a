/*
 * Builds a tabbed page of data screens: a tab strip above a ViewPager, with two or three pages
 * chosen by the current user's role. initView first calls getTabDataByUserRole to fill titles and
 * fragments, and only then builds the tab entries and pager adapter from them. Titles and
 * fragments are paired by position, so they must stay the same length and order. initListener then
 * keeps the tab strip and the pager on the same index in both directions.
 */
package com.prirodex.xuetang.publish.ui.fragment

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.main.bean.TabEntity
import com.prirodex.xuetang.publish.adapter.MePublishDataPagerAdapter
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment
import kotlinx.android.synthetic.main.activity_me_publish_data.*

class MePublishDataFragment : BaseSimpleKotlinFragment() {

    private lateinit var pagerAdapter: MePublishDataPagerAdapter

    // Starts empty and is replaced in getTabDataByUserRole; if that ran after the tab entries were
    // built, the tab strip would show no tabs.
    private var titles: List<String> = ArrayList()

    private var fragments: MutableList<Fragment> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_me_publish_data
    }

    override fun initView() {
        mTopBack.visibility = View.GONE
        val statusBarHeight = ScreenUtils.getStatusBarHeight(mContext)
        // The status bar height is read once, then applied as the top bar's top margin in a
        // runnable queued on that view.
        mTopbarBg.post {
            val layoutParams = mTopbarBg.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = statusBarHeight
        }

        // Must run before the tab entries and adapter are built, since both read titles and
        // fragments.
        getTabDataByUserRole()

        val tabEntities = ArrayList<CustomTabEntity>()
        titles.forEach {
            tabEntities.add(TabEntity(it, 0, 0))
        }
        tlTabTitle.setTabData(tabEntities)
        pagerAdapter = MePublishDataPagerAdapter(childFragmentManager, fragments, titles)
        vp.adapter = pagerAdapter
        // With at most three pages, a limit of 3 keeps every page alive once created, instead of
        // recreating it on swipe.
        vp.offscreenPageLimit = 3
        tlTabTitle.currentTab = 0
        initListener()
    }

    fun initListener() {

        // A tab tap moves the pager, and a page swipe moves the tab; both use the same zero-based
        // position.
        tlTabTitle.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vp.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })

        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            override fun onPageSelected(position: Int) {
                tlTabTitle.currentTab = position;
            }
        })

    }

    // The user and content pages are always added first, and a third page only for the listed role
    // values. For example, role 23 gives three titles and three fragments, and role 1 gives two of
    // each, so positions line up.
    private fun getTabDataByUserRole() {
        val userInfo = UserInfoUtil.getUserInfo()
        fragments.add(PublishDataUserFragment.newInstance())
        fragments.add(PublishDataContentFragment.newInstance())
        // Role types that also get the business data tab
        when (userInfo.role_type_default) {
            14, 23, 24, 25 -> {
                titles = mutableListOf("用户数据", "内容运营", "交易数据")
                fragments.add(PublishDataBusinessFragment.newInstance())
            }

            else -> {
                titles = mutableListOf("用户数据", "内容运营")
            }
        }
    }

    companion object {
        fun getInstance(): MePublishDataFragment {
            return MePublishDataFragment()
        }
    }
}
