package com.prirodex.xuetang.mainPage.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.main.view.GradientTextView
import com.prirodex.xuetang.main.view.MainConsultOtherFragment
import com.prirodex.xuetang.mainPage.bean.TabDataBean
import com.prirodex.xuetang.mainPage.presenter.MainPagerPresenter
import com.prirodex.xuetang.mainPage.view.MyNestedScrollView2
import com.prirodex.xuetang.statistics.bean.MainPageUserInfo
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

import java.util.HashMap

class MainPagerTaTeacherExpertFragment: BaseKotlinFragment<MainPagerPresenter>(){

    private var tabList = ArrayList<String>()
    private var mFragmentList = ArrayList<Fragment>()
    private var mDrawableNormal = ArrayList<Int>()
    private var mDrawableSelected = ArrayList<Int>()

    private var currentIdentityId = 0;
    private var mainPageUserInfo: MainPageUserInfo? = null
    private var userId = ""
    private var checkConsultUserAuth = true


    private fun showNotEnoughFlowerDlg() {
        // The dialog cannot be cancelled, so only its buttons close it. The right button opens the
        // purchase page before dismissing.
        val confirmDlg = ConfirmDlg(requireContext())
        val dlgParamBuilder = ConfirmDlg.DlgParamBuilder()
            .setTitle("小红花账户余额不足")
            .setCancelable(false)
            .setCloseBtnType(2)
        dlgParamBuilder.setRightClick("去购买") {
            FlowerBuyActivity.startAction(requireContext())
            confirmDlg.dismiss()
        }
        dlgParamBuilder.setLeftClick("取消") {
            confirmDlg.dismiss()
        }
        confirmDlg.setDlgParam(dlgParamBuilder.build())
        confirmDlg.show()
    }

    /**
     *  顶部Tab 处理
     */
    private fun setUserHasPublishInfo(tabDataMap: HashMap<String, TabDataBean>) {
        var scrollTabSelState = false
        view!!.findViewById<TextView>(R.id.tvNoPublishInfo).visibility = View.GONE
        view!!.findViewById<View>(R.id.vNoPublishInfo).visibility = View.GONE
        view!!.findViewById<FrameLayout>(R.id.flSchoolRecommend).visibility = View.GONE

        view!!.findViewById<TabLayout>(R.id.mTabLayout).visibility = View.VISIBLE
        view!!.findViewById<ViewPager2>(R.id.mViewPager2).visibility = View.VISIBLE
        view!!.findViewById<View>(R.id.vMountingLine).visibility = View.VISIBLE
        view!!.findViewById<View>(R.id.vDividerTemp).visibility = View.VISIBLE

        // Clear the lists, tabs and listeners first, so calling this again does not add duplicate
        // tabs or stack a second selection listener.
        tabList.clear()
        mFragmentList.clear()
        view!!.findViewById<TabLayout>(R.id.mTabLayout).removeAllTabs()
        view!!.findViewById<TabLayout>(R.id.mTabLayout).clearOnTabSelectedListeners()
        // Holds each shown tab's fixed type code, added in the same order as tabList. Example: if
        // "动态" is absent, the tabs are 咨询, 头条 and 直播课, with codes 0, 2 and 3.
        val tabSelCountList = ArrayList<Int>()
        if (tabDataMap["咨询"] != null) {
            mDrawableNormal.add(R.mipmap.icon_main_page_consult_grey)
            mDrawableSelected.add(R.mipmap.icon_main_page_consult)
            tabSelCountList.add(0)
            tabList.add("咨询")
        }
        if (tabDataMap["动态"] != null) {
            mDrawableNormal.add(R.mipmap.main_pager_tab_dynamic_normal_logo)
            mDrawableSelected.add(R.mipmap.main_pager_tab_dynamic_logo)
            tabSelCountList.add(1)
            tabList.add("动态")
        }
        if (tabDataMap["头条"] != null) {
            mDrawableNormal.add(R.mipmap.main_pager_tab_top_new_normal_logo)
            mDrawableSelected.add(R.mipmap.main_pager_tab_top_new_logo)
            tabSelCountList.add(2)
            tabList.add("头条")
        }
        // Identities 10 and 11 never get the 直播课 or 视频课 tab, even when the data has them.
        if (tabDataMap["直播课"] != null && currentIdentityId != 10 && currentIdentityId != 11) {
            mDrawableNormal.add(R.mipmap.main_pager_tab_live_course_normal_logo)
            mDrawableSelected.add(R.mipmap.main_pager_tab_live_course_logo)
            tabSelCountList.add(3)
            tabList.add("直播课")
        }
        if (tabDataMap["视频课"] != null && currentIdentityId != 10 && currentIdentityId != 11) {
            mDrawableNormal.add(R.mipmap.main_pager_tab_video_course_normal_logo)
            mDrawableSelected.add(R.mipmap.main_pager_tab_video_course_logo)
            tabSelCountList.add(4)
            tabList.add("视频课")
        }

        // Missing user info fields are passed as empty strings, and the auth flag is passed as 1
        // or 0.
        mFragmentList.add(MainConsultOtherFragment.getInstance(
            userId,
            mainPageUserInfo?.userName?:"",
            mainPageUserInfo?.userHeaderUrl?:"",
            mainPageUserInfo?.userCompany?:"",
            mainPageUserInfo?.userPosition?:"",
            currentIdentityId,
            if (checkConsultUserAuth) 1 else 0))

        // This is the only page in the pager. Tabs do not page; they tell this fragment which
        // content to show.
        val consultOtherFragment = mFragmentList[0] as MainConsultOtherFragment

        consultOtherFragment.setLoadTabDataCounts(tabSelCountList)

        //滑动TAB切换
        consultOtherFragment.setCallBackSelTabListener {
            if (view!!.findViewById<TabLayout>(R.id.mTabLayout) != null){
                val tabCount = view!!.findViewById<TabLayout>(R.id.mTabLayout).tabCount
                for (tabIndex in 0 until tabCount){
                    val tabAt = view!!.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(tabIndex)
                    // Tabs are matched by their type code, not their position. The flag is set
                    // before select() so that onTabSelected does not send the same type back to
                    // the fragment.
                    if (tabAt?.tag as Int == it){
                        scrollTabSelState = true
                        tabAt?.select()
                    }
                }
            }
        }

        view!!.findViewById<ViewPager2>(R.id.mViewPager2).adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle){
            override fun getItemCount(): Int {
                return mFragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }
        }
        // With saving off, the pager does not restore old pages after recreation. It uses the
        // fragments supplied by the adapter built here.
        view!!.findViewById<ViewPager2>(R.id.mViewPager2).isSaveEnabled = false

        view!!.findViewById<ViewPager2>(R.id.mViewPager2).offscreenPageLimit = 1

        // The index is always 0, here and on page change, because the pager holds only one page.
        setCurrentRv(0)
        view!!.findViewById<ViewPager2>(R.id.mViewPager2).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setCurrentRv(0)
            }
        })

        tabList.forEachIndexed { iconIndex, tabItem ->
            view!!.findViewById<TabLayout>(R.id.mTabLayout).addTab(
                view!!.findViewById<TabLayout>(R.id.mTabLayout).newTab()
            )
            val tab = view!!.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(iconIndex)

            // The tag carries the type code, not the index. After tabs are hidden the two differ:
            // for example, with 动态 absent, index 1 has tag 2.
            tab?.tag = tabSelCountList[iconIndex]

            var tabItemView = LayoutInflater.from(mContext).inflate(
                R.layout.item_tab_layout_main_pager,
                null
            )
            val tvTvName = tabItemView.findViewById<GradientTextView>(R.id.tvTabName)
            val ivTvIcon = tabItemView.findViewById<ImageView>(R.id.ivTabIcon)

            // TabLayout selects the first tab added. The listener is attached only after this
            // loop, so that first selection is styled by hand here.
            if (iconIndex == 0) {
                tvTvName.text = tabList[iconIndex]
                tvTvName?.showInvalidWhiteColor()
                ivTvIcon.setImageResource(mDrawableSelected[iconIndex])
                tabItemView.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_r5)
            } else {
                tvTvName.text = tabList[iconIndex]
                tvTvName?.showInvalidNormalColor()
                ivTvIcon.setImageResource(mDrawableNormal[iconIndex])
                tabItemView.setBackgroundResource(R.drawable.shape_773085_c5_alpha_10)
            }
            tab!!.customView = tabItemView
        }

        // This listener is added after the tabs, so the automatic first selection does not call
        // updateTabClickType or scroll the parent.
        view!!.findViewById<TabLayout>(R.id.mTabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                var customView = tab?.customView
                if (customView == null) {
                    tab?.setCustomView(R.layout.item_tab_layout_main_pager)
                }
                customView?.findViewById<ImageView>(R.id.ivTabIcon)?.setImageResource(mDrawableSelected[tab!!.position])
                customView?.findViewById<GradientTextView>(R.id.tvTabName)?.showInvalidWhiteColor()
                customView?.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_r5)

                //Tab切换
                if (!scrollTabSelState) {
                    // A tab with no tag is treated as type 0.
                    consultOtherFragment?.updateTabClickType((tab?.tag ?: 0) as Int)
                }

                // Every selection scrolls the parent to the mounting point, whether it came from a
                // click or from the fragment's scroll callback.
                view!!.findViewById<MyNestedScrollView2>(R.id.llBtmParent).scrollToMounting()

                // Reset the flag so the next click is sent to the fragment again.
                scrollTabSelState = false
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView == null) {
                    tab?.setCustomView(R.layout.item_tab_layout_main_pager)
                }
                customView?.findViewById<ImageView>(R.id.ivTabIcon)?.setImageResource(mDrawableNormal[tab!!.position])
                customView?.findViewById<GradientTextView>(R.id.tvTabName)?.showInvalidNormalColor()
                customView?.setBackgroundResource(R.drawable.shape_773085_c5_alpha_10)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun setUserPublishNoting() {
        view!!.findViewById<FrameLayout>(R.id.flSchoolRecommend).visibility = View.VISIBLE
        view!!.findViewById<TabLayout>(R.id.mTabLayout).visibility = View.GONE
        view!!.findViewById<View>(R.id.vMountingLine).visibility = View.VISIBLE
        view!!.findViewById<ViewPager2>(R.id.mViewPager2).visibility = View.VISIBLE

        // When nothing has been published, the pager shows only this fragment, and the tab strip
        // stays hidden.
        val fragment = UserNoPublishFragment.getInstance()

        fragment.setCurrentRvCallBack {
            // The fragment decides whether the outer scroll view may scroll.
            view!!.findViewById<MyNestedScrollView2>(R.id.llBtmParent).setCanScrollView(it)
        }
        view!!.findViewById<ViewPager2>(R.id.mViewPager2).adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle){
            override fun getItemCount(): Int {
                return 1
            }

            override fun createFragment(position: Int): Fragment {
                return fragment
            }
        }
        view!!.findViewById<ViewPager2>(R.id.mViewPager2).isSaveEnabled = false
    }
}
