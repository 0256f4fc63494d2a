/*
 * Shows the signed-in user's collections as five swipeable tabs, pairing a ViewPager2 of prebuilt
 * fragments with a TabLayout. initData builds the fragment list before the pager adapter reads it.
 * A TabLayoutMediator then labels each tab from the title array by position and widens its text
 * padding. The mediator is kept in a field so onDestroy can detach it.
 */
package com.prirodex.xuetang.publish.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.MomentListFragment
import com.prirodex.xuetang.publish.presenter.MeCollectionPresenter
import com.prirodex.xuetang.publish.ui.fragment.MeCollectionArticleFragment
import com.prirodex.xuetang.publish.ui.fragment.MeCollectionScholarshipFragment
import com.prirodex.xuetang.publish.ui.fragment.MeCollectionVideoFragment
import com.prirodex.xuetang.publish.ui.fragment.MeLiveCourseFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class MeCollectionActivity : BaseKotlinActivity<MeCollectionPresenter>() {

	companion object {
		/**
		 * Titles are matched to pages by index, so their order must follow the fragment order in
		 * initFragments, and there must be at least as many titles as fragments.
		 */
		val TAB_TITLE_LIST_TEMP = arrayOf("头条", "动态", "直播课", "视频课", "奖学金课")
		/**
		 * Converted from 13dp to pixels once, when the companion is first used, through the
		 * application context.
		 */
		val tabPadding: Int = ScreenUtils.dip2px(MyApplication.getContext(), 13f)
		fun startAction(context: Context) {
			context.startActivity(Intent(context, MeCollectionActivity::class.java))
		}

	}

	private val fragments: ArrayList<Fragment> = ArrayList()
	override fun getLayoutId(): Int = R.layout.activity_me_collection
	override fun createPresenter() = MeCollectionPresenter(this)
	override fun initData(savedInstanceState: Bundle?) {
		initFragments()
		initTabViewPager2()
		initTopView()
	}

	private fun initTopView() {
		findViewById<TextView>(R.id.top_menu_title).text = "我的收藏"
		findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { finish() }
	}

	private fun initFragments() {
		val userId = Preferences.getUserId()
		fragments.add(MeCollectionArticleFragment.getInstance())
		// A missing or empty user id becomes 0; any other value is parsed as a number.
		fragments.add(MomentListFragment.getCollectionInstanceByUserId(if (userId.isNullOrEmpty()) 0 else userId.toLong()))
		fragments.add(MeLiveCourseFragment.getCollectionInstance())
		fragments.add(MeCollectionVideoFragment.getInstance())
		fragments.add(MeCollectionScholarshipFragment.getInstance())
	}

	private var mMediator: TabLayoutMediator? = null

	private fun initTabViewPager2() {
		// With five pages, a limit of 5 puts every page within range of the current one, so the
		// pager keeps them all created.
		findViewById<ViewPager2>(R.id.mViewPager).offscreenPageLimit = 5
		findViewById<ViewPager2>(R.id.mViewPager).run {
			adapter = object : FragmentStateAdapter(this@MeCollectionActivity) {
				override fun getItemCount(): Int {
					return fragments.size
				}

				override fun createFragment(position: Int): Fragment {
					// Hands back the instance built in initFragments rather than creating a new
					// one.
					return fragments[position]
				}
			}
		}
		mMediator = TabLayoutMediator(findViewById<TabLayout>(R.id.mTabLayout), findViewById<ViewPager2>(R.id.mViewPager)) { tab, position ->
			for (i in 0 until tab.view.childCount) {
				val tabTextView = tab.view.getChildAt(i)
				if (tabTextView is TextView) {
					tabTextView.setPadding(tabPadding, 0, tabPadding, 0)
				}
			}
			tab.text = TAB_TITLE_LIST_TEMP[position]
		}
		mMediator?.attach()
	}

	val presenter get() = mPresenter as MeCollectionPresenter

	override fun onDestroy() {
		super.onDestroy()
		// Detaching stops the mediator from listening to the pager and its adapter once the screen
		// is gone.
		mMediator?.detach()
	}
}
