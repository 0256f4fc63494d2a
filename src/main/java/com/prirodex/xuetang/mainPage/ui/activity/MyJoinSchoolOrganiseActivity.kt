/*
 * Shows two fragment pages in a ViewPager under a tab strip and keeps the selected tab and the
 * visible page in sync. initData builds the titles, fragments and tab entries in the same order,
 * so index i in each list refers to the same page. initListener then links tab taps to the pager
 * and page swipes back to the tab strip. startAction opens the screen from any Context.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.main.bean.TabEntity
import com.prirodex.xuetang.mainPage.ui.fragment.SchoolAndOrgFragment
import com.prirodex.xuetang.mainPage.ui.fragment.SchoolAndOrgShareFragment
import com.prirodex.xuetang.publish.adapter.MePublishDataPagerAdapter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import kotlinx.android.synthetic.main.activity_my_join_school_organise.*

class MyJoinSchoolOrganiseActivity : BaseKotlinActivity<IBasePresenter>() {
    // The order of these titles sets the tab order, so it must match the fragments list entry by
    // entry, because both lists go to the adapter.
    private var titles: List<String> = ArrayList()
    // Filled only in initData, which appends one fragment per title.
    private var fragments: MutableList<Fragment> = ArrayList()
    private var pagerAdapter: MePublishDataPagerAdapter? = null


    override fun getLayoutId(): Int {
       return R.layout.activity_my_join_school_organise
    }

    override fun initData(savedInstanceState: Bundle?) {
        titles = mutableListOf("学校及单位", "分享过档案的学校及单位")
        fragments.add(SchoolAndOrgFragment.newInstance())
        fragments.add(SchoolAndOrgShareFragment.newInstance())

        val tabEntities = ArrayList<CustomTabEntity>()
        for (title in titles) {
            // Adds one tab entry per title in list order, so tab index 0 and pager page 0 are the
            // same page.
            tabEntities.add(TabEntity(title, 0, 0))
        }
        tlTabTitle.setTabData(tabEntities)

        pagerAdapter = MePublishDataPagerAdapter(supportFragmentManager, fragments, titles)
        vp.adapter = pagerAdapter
        // With two titles the limit is 2, which keeps both pages alive, so switching tabs does not
        // rebuild the other fragment's view.
        vp.offscreenPageLimit = titles.size
        tlTabTitle.currentTab = 0

    }

    override fun initListener() {
        ivBack.setOnClickListener {
            this@MyJoinSchoolOrganiseActivity.onBackPressed()
        }

        // The two listeners form a loop: a tap sets the pager page, and the pager's page change
        // writes the same index back to the tab strip.
        tlTabTitle.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vp.currentItem = position
            }

            // Tapping the tab that is already selected does nothing.
            override fun onTabReselect(position: Int) {

            }
        })

        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                tlTabTitle.currentTab = position
            }
        })
    }

    companion object {
        fun startAction(context: Context) {
            // A plain Intent with no extras: the screen needs no input to start.
            context.startActivity(Intent(context, MyJoinSchoolOrganiseActivity::class.java))
        }
    }
}
