/*
 * Builds a tabbed page whose tabs depend on the current user's role. getTabDataByUserRole fills
 * titles and fragments, and initData then turns titles into tab entities for the CommonTabLayout
 * and hands both lists to the pager adapter on the ViewPager. For that reason it must run before
 * the rest of initData. Two listeners keep the tab strip and the pager in step: choosing a tab
 * moves the pager, and swiping to a page selects the matching tab.
 */
package com.prirodex.xuetang.publish.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.prirodex.xuetang.publish.ui.fragment.PublishDataBusinessFragment
import com.prirodex.xuetang.publish.ui.fragment.PublishDataContentFragment
import com.prirodex.xuetang.publish.ui.fragment.PublishDataUserFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

/**
 * @description 发布数据详情（我的tab）
 */
class MePublishDataActivity : BaseKotlinActivity<IBasePresenter>() {
    /**
     * Created in initData once titles and fragments are filled; stays null until then.
     */
    private var pagerAdapter: MePublishDataPagerAdapter? = null
    /**
     * Replaced, not appended to, by getTabDataByUserRole; a role_type_default outside the listed
     * cases leaves it empty.
     */
    private var titles: MutableList<String> = mutableListOf()
    /**
     * Always gets the user and content fragments; a third fragment is added only for roles 14, 23,
     * 24 and 25.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_me_publish_data
    }

    companion object{
        fun startAction(context: Context) {
            context.startActivity(Intent(context, MePublishDataActivity::class.java))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        getTabDataByUserRole()

        // One entity per title, in the same order as fragments, so tab index N and pager page N
        // refer to the same section.
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (title in titles) {
            mTabEntities.add(TabEntity(title, 0, 0))
        }
        findViewById<CommonTabLayout>(R.id.tlTabTitle).setTabData(mTabEntities)
        pagerAdapter = MePublishDataPagerAdapter(supportFragmentManager, fragments, titles)
        findViewById<ViewPager>(R.id.vp).adapter = pagerAdapter
        // Keeps up to three pages on each side of the current one, so with at most three pages
        // every loaded page stays alive while switching tabs.
        findViewById<ViewPager>(R.id.vp).offscreenPageLimit = 3
        // Starts on the first tab, matching the pager's default first page.
        findViewById<CommonTabLayout>(R.id.tlTabTitle).currentTab = 0

    }

    override fun initListener() {
        findViewById<ImageView>(R.id.mTopBack).setOnClickListener { finish() }
        // Tab to pager: selecting tab N shows page N; reselecting the current tab does nothing.
        findViewById<CommonTabLayout>(R.id.tlTabTitle).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                findViewById<ViewPager>(R.id.vp).currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        // Pager to tab: only onPageSelected is used, so a swipe updates the highlighted tab once
        // it settles on a page.
        findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                findViewById<CommonTabLayout>(R.id.tlTabTitle).currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * 根据用户角色绑定tab数据
     */
    private fun getTabDataByUserRole(){
        val userInfo = UserInfoUtil.getUserInfo()
        fragments.add(PublishDataUserFragment.newInstance())    //用户数据
        fragments.add(PublishDataContentFragment.newInstance())  //内容数据
        // For example, role 22 yields two tabs ("用户数据", "内容运营"), while role 24 yields three tabs
        // and three fragments.
        when (userInfo.role_type_default) {
            21,
            22 -> {
                titles = mutableListOf("用户数据","内容运营")
            }
            14,
            23,
            24,
            25 -> {
                //这些角色额外显示交易数据
                titles = mutableListOf("用户数据","内容运营","交易数据")
                fragments.add(PublishDataBusinessFragment.newInstance())    //交易数据
            }
        }
    }
}
