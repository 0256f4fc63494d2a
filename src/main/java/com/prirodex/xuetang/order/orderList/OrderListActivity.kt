/*
 * Shows the order list as a pager of order fragments with a tab strip above it. The user's
 * role_type_default decides which pages exist. initData fills titles and fragments, then
 * showTabDataByUserRole builds the tabs and the pager adapter from those two lists, so the lists
 * must stay index-aligned. initListener links the tab strip and the pager both ways.
 */
package com.prirodex.xuetang.order.orderList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.main.bean.TabEntity
import com.prirodex.xuetang.publish.adapter.MePublishDataPagerAdapter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class OrderListActivity: BaseKotlinActivity<IBasePresenter>() {

    /**
     * Tab titles: title i names fragments[i], and the list's size sets the number of tabs and
     * pages.
     */
    private var titles = mutableListOf<String>()

    private var fragments = mutableListOf<Fragment>()

    private lateinit var pagerAdapter:MePublishDataPagerAdapter

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, OrderListActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.activity_order_list

    override fun initData(savedInstanceState: Bundle?) {

        // Role value 11 gets only the bought-goods page. Any other value gets sold goods first,
        // then bought goods.
        if (UserInfoUtil.getUserInfo().role_type_default == 11) {
            titles = mutableListOf("我购买的商品")
            fragments.add(OrderMineBuyFragment.newInstance())
            showTabDataByUserRole()

        }else{
            // titles is replaced here but fragments is appended to, so both must be filled in the
            // same order before showTabDataByUserRole runs.
            titles = mutableListOf("我售出的商品","我购买的商品")
            fragments.add(OrderMineSoldFragment.newInstance())
            fragments.add(OrderMineBuyFragment.newInstance())
            showTabDataByUserRole()

        }


    }

    override fun initListener() {
        findViewById<ImageView>(R.id.mTopBack).setOnClickListener { finish() }

        // Tapping a tab sets the pager page; reselecting a tab does nothing.
        findViewById<CommonTabLayout>(R.id.tlTabTitle).setOnTabSelectListener(object :OnTabSelectListener{
            override fun onTabReselect(position: Int) {

            }
            override fun onTabSelect(position: Int) {
                findViewById<ViewPager>(R.id.vp).currentItem = position
            }

        })

        // Swiping a page moves the tab highlight back, keeping the two in step.
        findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                findViewById<CommonTabLayout>(R.id.tlTabTitle).currentTab = position
            }

        })

    }

    /**
     * 显示Tab数据
     */
    private fun showTabDataByUserRole() {

        // Builds one tab entity per title, in title order, so tab i matches pager page i.
        val tabEntityList = ArrayList<CustomTabEntity>()
        for (i in  titles.indices)
            tabEntityList.add(TabEntity(titles[i], 0, 0))
        findViewById<CommonTabLayout>(R.id.tlTabTitle).setTabData(tabEntityList)

        pagerAdapter = MePublishDataPagerAdapter(supportFragmentManager,fragments
                , titles)
        findViewById<ViewPager>(R.id.vp).adapter = pagerAdapter
        // The limit equals the page count, so with two pages neither fragment is torn down while
        // the other is shown.
        findViewById<ViewPager>(R.id.vp).offscreenPageLimit = titles.size
        findViewById<CommonTabLayout>(R.id.tlTabTitle).currentTab = 0

        // With a single page there is nothing to switch to, so the tab strip and both dividers are
        // hidden.
        if (titles.size > 1) {
            findViewById<View>(R.id.vDivider1).visibility = View.VISIBLE
            findViewById<CommonTabLayout>(R.id.tlTabTitle).visibility = View.VISIBLE
            findViewById<View>(R.id.vDivider2).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.vDivider1).visibility = View.GONE
            findViewById<CommonTabLayout>(R.id.tlTabTitle).visibility = View.GONE
            findViewById<View>(R.id.vDivider2).visibility = View.GONE
        }
    }
}
