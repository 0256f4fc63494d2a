package com.prirodex.xuetang.mainPage.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.main.view.GradientTextView
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.mainPage.view.MyLinearLayoutScroll
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

 class SchoolMainPagerTaFragment : BaseKotlinFragment<SchoolMainPagerPresenter>(){

     companion object {
         //学校id:schoolId
         //查看身份类型:identityType
         fun getInstance(schoolId: String, showBack: Boolean = false, identityType: Int) =
                 SchoolMainPagerTaFragment().apply { arguments =
                     Bundle().apply { putString("SCHOOL_ID", schoolId); putBoolean("SHOW_BACK", showBack);putInt("IDENTITY_TYPE",identityType) } }
     }
     private var tabList: ArrayList<String> = ArrayList()
     private var mFragmentList = ArrayList<Fragment>()
     private var mDrawableNormal = IntArray(5)
     private var mDrawableSelected = IntArray(5)

     private var scrollPosHashMap: HashMap<String, Int>? = null
     //初始关注状态,2为互相关注
     private var initCareState = -1


     private fun initTabLayout() {
         // Tabs and tab listeners are cleared first so that calling this again neither duplicates
         // tabs nor stacks a second selection listener.
         view?.findViewById<TabLayout>(R.id.mTabLayout)?.removeAllTabs()
         view?.findViewById<TabLayout>(R.id.mTabLayout)?.clearOnTabSelectedListeners()
         view?.findViewById<TabLayout>(R.id.mTabLayout)?.visibility = View.VISIBLE
         view?.findViewById<View>(R.id.vTabDivider2)?.visibility = View.VISIBLE
         view?.findViewById<View>(R.id.vTabDivider1)?.visibility = View.VISIBLE
         view?.findViewById<RecyclerView>(R.id.rvBoutiqueCommend)?.visibility = View.GONE
         view?.findViewById<RecyclerView>(R.id.rvWeekNewCourse)?.visibility = View.GONE
         view?.findViewById<RecyclerView>(R.id.rvTopNews)?.visibility = View.GONE
         view?.findViewById<RecyclerView>(R.id.rvBottomContent)?.visibility = View.GONE

         var bottomFragment: SchoolMainPagerBottomFragment? = null
         var scrollTabSelState = false

         // Two-way sync between tabs and content runs only when the first page is a
         // SchoolMainPagerBottomFragment. Otherwise bottomFragment stays null and tab clicks are
         // not forwarded.
         if (mFragmentList[0] is SchoolMainPagerBottomFragment) {
             // One load count per tab, five in all, matching the five icon slots.
             val tabLoadCount: ArrayList<Int> = arrayListOf(1, 2, 3, 4, 5)
             bottomFragment = mFragmentList[0] as SchoolMainPagerBottomFragment
             (bottomFragment).apply {
                 setScrollPosition(scrollPosHashMap)
                 setLoadTabDataCounts(tabLoadCount)
                 // The bottom fragment reports which tab its scrolled content has reached, as a
                 // zero-based tab index.
                 setCallBackSelTabListener {
                     val parentView = this@SchoolMainPagerTaFragment.view
                     if (parentView?.findViewById<TabLayout>(R.id.mTabLayout) != null && parentView?.findViewById<TabLayout>(R.id.mTabLayout)?.getTabAt(it) != null) {
                         // Set before select() so that onTabSelected knows this selection came
                         // from scrolling and does not send it back to the bottom fragment, which
                         // would start a feedback loop.
                         scrollTabSelState = true
                         parentView?.findViewById<TabLayout>(R.id.mTabLayout)?.getTabAt(it)?.select()
                     }
                 }
             }
         }

         view?.findViewById<ViewPager2>(R.id.mViewPager2)?.visibility = View.VISIBLE
         // The adapter returns the same fragment instances held in mFragmentList rather than
         // creating new ones, so the list must be filled before this point.
         view?.findViewById<ViewPager2>(R.id.mViewPager2)?.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
             override fun getItemCount(): Int = mFragmentList.size
             override fun createFragment(position: Int): Fragment = mFragmentList[position]
         }
         // Stops the pager from saving and restoring its page state, since pages are always
         // rebuilt from mFragmentList.
         view?.findViewById<ViewPager2>(R.id.mViewPager2)?.setSaveEnabled(false)
         view?.findViewById<ViewPager2>(R.id.mViewPager2)?.offscreenPageLimit = 1
         // The first page is bound here by hand, because the callback below is registered
         // afterwards and only reports later page changes.
         setCurrentRv(0)
         view?.findViewById<ViewPager2>(R.id.mViewPager2)?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
             override fun onPageSelected(position: Int) {
                 setCurrentRv(position)
             }
         })
         tabList.forEachIndexed { index, s ->
             view?.findViewById<TabLayout>(R.id.mTabLayout)?.addTab(view?.findViewById<TabLayout>(R.id.mTabLayout)?.newTab()!!)
             view?.findViewById<TabLayout>(R.id.mTabLayout )?.getTabAt(index)?.customView =
                 LayoutInflater.from(mContext).inflate(R.layout.item_tab_layout_main_pager, null).apply {
                     val tvTabName = findViewById<GradientTextView>(R.id.tvTabName)
                     val ivTabIcon = findViewById<ImageView>(R.id.ivTabIcon)
                     // The first tab is drawn selected and the others normal. Every index must be
                     // below 5, because both drawable arrays hold five entries.
                     if (index == 0) {
                         tvTabName.text = tabList[index]
                         tvTabName?.showInvalidWhiteColor()
                         ivTabIcon.setImageResource(mDrawableSelected[index])
                         setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_r5)
                     } else {
                         tvTabName.text = tabList[index]
                         tvTabName?.showInvalidNormalColor()
                         ivTabIcon.setImageResource(mDrawableNormal[index])
                         setBackgroundResource(R.drawable.shape_773085_c5_alpha_10)
                     }
                 }
         }
         view?.findViewById<TabLayout>(R.id.mTabLayout)
             ?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                 override fun onTabSelected(tab: TabLayout.Tab?) {

                     val customView = tab?.customView
                     if (customView == null) tab?.setCustomView(R.layout.item_tab_layout_main_pager)

                     customView?.findViewById<ImageView>(R.id.ivTabIcon)?.apply {
                         setImageResource(getTabIconSelected(tabList[tab!!.getPosition()]))
                     }
                     customView?.findViewById<GradientTextView>(R.id.tvTabName)?.apply {
                         showInvalidWhiteColor()
                     }
                     customView?.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_r5)
                     if (bottomFragment != null) {
                         if (!scrollTabSelState) {
                             // Tab types are one-based: tab 0 is sent as type 1, and tab 4 as type
                             // 5.
                             val index = tab?.getPosition() ?: 0
                             bottomFragment?.updateTabClickType(index + 1)
                         }
                     }
                     // Reset on every selection so that the next selection made by the user is
                     // forwarded again.
                     scrollTabSelState = false
                 }

                 override fun onTabUnselected(tab: TabLayout.Tab?) {
                     val customView = tab?.customView
                     if (customView == null) tab?.setCustomView(R.layout.item_tab_layout_main_pager)
                     val ivTabIcon = customView?.findViewById<ImageView>(R.id.ivTabIcon)
                     customView?.findViewById<GradientTextView>(R.id.tvTabName)?.apply {
                         showInvalidNormalColor()
                     }
                     ivTabIcon?.apply { setImageResource(getTabIconNormal(tabList[tab!!.getPosition()])) }
                     customView?.setBackgroundResource(R.drawable.shape_773085_c5_alpha_10)
                 }

                 override fun onTabReselected(tab: TabLayout.Tab?) {}
             })
         // Visibility of the tabs, dividers and pager changed above, so the scrolling parent is
         // asked to measure again.
         view?.findViewById<MyLinearLayoutScroll>(R.id.llTopParent)?.requestLayout()
     }

     /**
      * Icons are looked up by tab title rather than by position, and any unknown title falls back
      * to slot 0. The same rule applies in getTabIconNormal.
      */
     private fun getTabIconSelected(tabTitle: String): Int = when (tabTitle) {
         "动态" -> mDrawableSelected[0]
         "头条" -> mDrawableSelected[1]
         "直播课" -> mDrawableSelected[2]
         "视频课" -> mDrawableSelected[3]
         "奖学金课" -> mDrawableSelected[4]
         else -> mDrawableSelected[0]
     }

     private fun getTabIconNormal(tabTitle: String): Int = when (tabTitle) {
         "动态" -> mDrawableNormal[0]
         "头条" -> mDrawableNormal[1]
         "直播课" -> mDrawableNormal[2]
         "视频课" -> mDrawableNormal[3]
         "奖学金课" -> mDrawableNormal[4]
         else -> mDrawableNormal[0]
     }

     private fun setCareState(isCare: Boolean) {
         if (isCare) {
             resources.getDrawable(R.mipmap.followed_grey_icon)
             view?.findViewById<TextView>(R.id.tvAddCollection)?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
             view?.findViewById<FrameLayout>(R.id.flFollow)?.setBackgroundResource(R.drawable.shape_gradient_c5b5c9_cac0d1_r5)
             view?.findViewById<TextView>(R.id.tvAddCollection)?.setTextColor(ContextCompat.getColor(view?.findViewById<TextView>(R.id.tvAddCollection)?.getContext()!!, R.color.white))
             view?.findViewById<ImageView>(R.id.ivAddFollow)?.setImageResource(R.mipmap.followed_black_icon)
             // An initCareState of 2 shows the mutual-follow label. Any other value shows the
             // plain followed label.
             view?.findViewById<TextView>(R.id.tvAddCollection)?.setText(if (initCareState == 2) "互相关注" else "已关注")
         } else {
             val drawable = resources.getDrawable(R.mipmap.follow_white_icon)
             view?.findViewById<TextView>(R.id.tvAddCollection)?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null) //设置到哪个方向
             view?.findViewById<FrameLayout>(R.id.flFollow)?.setBackgroundResource(R.drawable.shape_gradient_504ea5_773085_r5)
             view?.findViewById<TextView>(R.id.tvAddCollection)?.setTextColor(ContextCompat.getColor(view?.findViewById<TextView>(R.id.tvAddCollection)?.getContext()!!, R.color.white))
             view?.findViewById<ImageView>(R.id.ivAddFollow)?.setImageResource(R.mipmap.follow_black_icon)
             view?.findViewById<TextView>(R.id.tvAddCollection)?.setText("关注")
         }
     }

     private fun setCurrentRv(position: Int) {
         // Every entry in mFragmentList must be a BaseKotlinFragment, or this cast throws. If the
         // page has no RecyclerView yet, a callback hands it to llTopParent once it exists.
         val currentRecyclerView = (mFragmentList[position] as BaseKotlinFragment<*>).getCurrentRecyclerView()
         if (currentRecyclerView == null) {
             (mFragmentList[position] as BaseKotlinFragment<*>).setCurrentRvCallBack { view?.findViewById<MyLinearLayoutScroll>(R.id.llTopParent)?.setBottomRecyclerView(it) }
         } else {
             view?.findViewById<MyLinearLayoutScroll>(R.id.llTopParent)?.setBottomRecyclerView(currentRecyclerView)
             (mFragmentList[position] as BaseKotlinFragment<*>).setRecyclerViewCallback(null)
         }
     }

     private fun getRecommendData() {
         mPresenter?.requestWeekCourse()
         mPresenter?.requestTopNewsList()
     }

     private var permissions: RxPermissions? = null

     @SuppressLint("CheckResult")
     fun checkPermission() {
         // RxPermissions emits true only when both camera and storage permissions are granted. If
         // permissions is null, nothing is requested and nothing happens.
         permissions?.request(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                 ?.subscribe {
                     if (it) {
                         initBottom()
                     } else {
                         ToastUtils.showShortFailed(mContext, "权限获取失败,请到设置应用管理开启相机权限")
                     }
                 }
     }

     private fun changeTopBgImage() {
         // The background image is cropped at a 3:2 ratio. An empty or null result sends nothing
         // to the presenter.
         PictureSelectorUtil.get(this).selectOnePic(true, ImageCropEngine.getCropOptions(false, 3, 2), object : MyResultCallback() {
             override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                 if (!result.isNullOrEmpty()) {
                     mPresenter?.updatePerson(result)
                 }
             }
         }, null)
     }

     private fun initBottom() {
         // This pick is cropped square, 1:1, and is sent through updatePersonHeader.
         PictureSelectorUtil.get(this).selectOnePic(true, ImageCropEngine.getCropOptions(false, 1, 1), object : MyResultCallback() {
             override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                 if (!result.isNullOrEmpty()) {
                     mPresenter?.updatePersonHeader(result)
                 }
             }
         }, null)
     }

    private fun platformRecommendClick() {
        view?.findViewById<ConstraintLayout>(R.id.ctlPlatform)?.setOnClickListener {
            // When data is null the click is ignored. Otherwise type and uid must both be set, or
            // the !! operators throw.
            val data = this.data ?: return@setOnClickListener
            AndroidSDKManager.getInstance().openOtherPerson(activity,data.type!!,data.uid!!,null)
        }
    }
}
