package com.prirodex.xuetang.mainPage.ui.fragment

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.discover.PublishArticleActivity
import com.prirodex.xuetang.discover.PublishMomentsActivity
import com.prirodex.xuetang.main.view.GradientTextView
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

class SchoolMainPagerFragment :
        BaseKotlinFragment<SchoolMainPagerPresenter>() {
  /**
   * 初始关注状态，默认 -1
   */
  private var initCareState: Int = -1

  private var tabList = ArrayList<String>()
  private var mFragmentList = ArrayList<Fragment>()

  /**
   * 普通drawable 选中drawable
   */
  private var mDrawableNormal = IntArray(5)
  private var mDrawableSelected = IntArray(5)

  /**
   * 13dp is converted to pixels once, when the fragment is constructed, using the application
   * context.
   */
  private val tabPadding = ScreenUtils.dip2px(
      MyApplication.getContext(),
      13f
  )

  /**
   * Every init clears the tabs, fragments and listeners before rebuilding, and the number passed
   * sets the showType.
   */
  private fun initNoAuthTab() {
    tabList.clear()
    mFragmentList.clear()
    mTabLayout.removeAllTabs()
    mTabLayout.clearOnTabSelectedListeners()
    addBottomFragment(2)
    initTabLayout(2)
  }

  private fun initAuthTab() {
    tabList.clear()
    mFragmentList.clear()
    mTabLayout.removeAllTabs()
    mTabLayout.clearOnTabSelectedListeners()
    addBottomFragment(1)
    initTabLayout(1)
  }

  private fun initUserCreateSchoolTab() {
    tabList.clear()
    mFragmentList.clear()
    mTabLayout.removeAllTabs()
    mTabLayout.clearOnTabSelectedListeners()
    addBottomFragment(3)
    initTabLayout(3)
  }

  fun getTabPadding(): Int {
    return tabPadding
  }

  private fun initTabLayout(showType: Int = 1) {
    mTabLayout.visibility = View.VISIBLE
    vTabDivider2.visibility = View.VISIBLE
    vTabDivider1.visibility = View.VISIBLE
    rvBoutiqueCommend.visibility = View.GONE
    rvWeekNewCourse.visibility = View.GONE
    rvTopNews.visibility = View.GONE
    rvBottomContent.visibility = View.GONE
    mViewPager2.visibility = View.VISIBLE
    var scrollTabSelState = false
    // Index 0 is read without a bounds check, so addBottomFragment must fill mFragmentList before
    // this runs.
    val schoolMainPagerBottomFragment =
      if (mFragmentList[0] is SchoolMainPagerBottomFragment) {
        // showType picks which data types the bottom page loads. 2 gives two types and 3 gives
        // one. 0 gives five. 1 and any unknown value give four.
        val tabCountTypes = when (showType) {
          0 -> {
            arrayListOf(1, 2, 3, 4, 5)
          }
          1 -> {
            arrayListOf(1, 2, 3, 4)
          }
          2 -> {
            arrayListOf(1, 2)
          }
          3 -> {
            arrayListOf(1)
          }
          else -> {
            arrayListOf(1, 2, 3, 4)
          }
        }
        (mFragmentList[0] as SchoolMainPagerBottomFragment).apply {
          emptyClickPublishCb {
            jumpNextPagerForType(it)
          }
          setLoadTabDataCounts(tabCountTypes)
          setCallBackSelTabListener {
            // The flag is set before select() so that onTabSelected treats this as a scroll-driven
            // change and does not send it back to the bottom page as a click.
            if (this@SchoolMainPagerFragment.mTabLayout != null && this@SchoolMainPagerFragment.mTabLayout.getTabAt(it) != null) {
              scrollTabSelState = true
              this@SchoolMainPagerFragment.mTabLayout?.getTabAt(it)!!.select()
            }
          }
        }
      } else {
        null
      }

    mViewPager2.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
      override fun getItemCount(): Int = mFragmentList.size

      override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
      }
    }
    // With state saving off, ViewPager2 does not restore pages from saved state, and the fragment
    // list is rebuilt on every init.
    mViewPager2.isSaveEnabled = false
    //设置ViewPager最大缓存的页面个数:
    mViewPager2.offscreenPageLimit = 1

    setCurrentRv(0)
    mViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        // Every page change resets to list 0, whatever position was selected.
        setCurrentRv(0)
      }

    })
    tabList.forEachIndexed { index: Int, tabName: String ->
      mTabLayout.addTab(mTabLayout.newTab())
      val tab = mTabLayout.getTabAt(index)
      val inflate =
        LayoutInflater.from(getMContext()).inflate(R.layout.item_tab_layout_main_pager, null)
      val tabTitle: GradientTextView = inflate.findViewById(R.id.tvTabName)
      val tabIcon: ImageView = inflate.findViewById(R.id.ivTabIcon)
      // TabLayout selects the first added tab before the listener below is attached, so the
      // selected look for that tab is applied here.
      if (index == 0) {
        tabTitle.text = tabList[index]
        tabTitle.showInvalidWhiteColor()
        // Both icon arrays hold five entries, so a sixth tab would index past them.
        tabIcon.setImageResource(mDrawableSelected[index])
        inflate.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_r5)
      } else {
        tabTitle.text = tabList[index]
        tabTitle.showInvalidNormalColor()
        tabIcon.setImageResource(mDrawableNormal[index])
        inflate.setBackgroundResource(R.drawable.shape_773085_c5_alpha_10)
      }
      tab!!.customView = inflate
    }

    // The listener is attached after the tabs are built, so building them fires no callbacks. The
    // init methods clear old listeners first, so a rebuild keeps only one.
    mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        if (customView == null) {
          tab?.setCustomView(R.layout.item_tab_layout_main_pager)
        }
        val ivTabIcon = customView?.findViewById<ImageView>(R.id.ivTabIcon)
        ivTabIcon?.setImageResource(mDrawableSelected[tab!!.position])
        customView?.findViewById<GradientTextView>(R.id.tvTabName)?.showInvalidWhiteColor()
        customView?.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_r5)

        // 仅在用户点击标签时通知底部页面，滚动联动选中时跳过
        if (schoolMainPagerBottomFragment != null && !scrollTabSelState) {
          val tabPosition = tab?.position ?: 0
          // Tab positions start at 0 and click types start at 1, so the third tab (position 2)
          // sends 3.
          schoolMainPagerBottomFragment.updateTabClickType(tabPosition + 1)
        }
        // The flag is cleared after every selection, so only the one select() triggered by
        // scrolling is skipped.
        scrollTabSelState = false
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        if (customView == null) {
          tab?.setCustomView(R.layout.item_tab_layout_main_pager)
        }
        val ivTabIcon = customView?.findViewById<ImageView>(R.id.ivTabIcon)
        customView?.findViewById<GradientTextView>(R.id.tvTabName)?.showInvalidNormalColor()
        ivTabIcon?.setImageResource(mDrawableNormal[tab!!.position])
        customView?.setBackgroundResource(R.drawable.shape_773085_c5_alpha_10)
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {

      }

    })
    llTopParent.requestLayout()
  }

  /**
   * Only types 0, 1, 3 and 4 act, and any other type does nothing. Type 1 casts the context to
   * Activity because it waits for a result with request code 999.
   */
  private fun jumpNextPagerForType(type: Int) {
    if (getMContext() == null) return
    when (type) {
      0 -> PublishMomentsActivity.startAct(getMContext()!!)
      1 -> PublishArticleActivity.startActForResult(
          getMContext() as Activity,
          999
      )
      3, 4 -> {
        PublicDialog(getMContext()!!).isShowClose(false).setTitle(null)
            .setContent("到开放平台发布，体验更佳\nhttps://platform.example").setButtonLeftName("取消")
            .setButtonRightName("确定").setTitleColor(
                Color.parseColor("#333333"),
                Typeface.DEFAULT_BOLD
            ).show()
      }
    }
  }

  /**
   * 获取tab选中图标
   */
  private fun getTabIconSelected(tabTitle: String): Int {
    // Titles not listed fall back to the first selected icon.
    return when (tabTitle) {
      "动态" -> mDrawableSelected[0]
      "头条" -> mDrawableSelected[1]
      "直播课" -> mDrawableSelected[2]
      "视频课" -> mDrawableSelected[3]
      "奖学金课" -> mDrawableSelected[4]
      else -> mDrawableSelected[0]
    }
  }

  /**
   * 获取tab普通图标
   */
  private fun getTabIconNormal(tabTitle: String): Int {
    // Titles not listed fall back to the first normal icon.
    return when (tabTitle) {
      "动态" -> mDrawableNormal[0]
      "头条" -> mDrawableNormal[1]
      "直播课" -> mDrawableNormal[2]
      "视频课" -> mDrawableNormal[3]
      "奖学金课" -> mDrawableNormal[4]
      else -> mDrawableNormal[0]
    }
  }

  /**
   * 设置关注状态
   * isCare true:显示已关注图标并修改样式
   */
  private fun setCareState(isCare: Boolean) {
    if (isCare) {
            val drawable: Drawable = resources.getDrawable(R.mipmap.followed_grey_icon)
      tvAddCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
      tvAddCollection.setBackgroundResource(R.drawable.shape_aaaaaa_line_c25)
      tvAddCollection.setTextColor(ContextCompat.getColor(tvAddCollection.context, R.color.color_666666))
      ivAddFollow.setImageResource(R.mipmap.followed_grey_icon)
      // The followed label depends on initCareState. A value of 1 shows "已关注", and any other
      // value, including the default -1, shows "互相关注".
      tvAddCollection.text = if(initCareState==1) "已关注" else "互相关注"
    } else {
      val drawable: Drawable = resources.getDrawable(R.mipmap.follow_white_icon)
      tvAddCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
      tvAddCollection.setBackgroundResource(R.drawable.shape_773085_c25)
      tvAddCollection.setTextColor(ContextCompat.getColor(tvAddCollection.context, R.color.white))
      ivAddFollow.setImageResource(R.mipmap.follow_black_icon)
      tvAddCollection.text = "加关注"
    }
  }


}
