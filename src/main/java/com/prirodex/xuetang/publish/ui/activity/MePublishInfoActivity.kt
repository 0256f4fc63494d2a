/*
 * Shows the current user's published content in four swipeable tabs, with a top-bar add button
 * whose action depends on the selected tab. initData fills the fragment list first, then wires the
 * ViewPager2 adapter and tab mediator, then sets up the top bar. The adapter hands out entries of
 * mFragmentList by position, so the list must be filled before any page is requested.
 * TAB_TITLE_LIST, mFragmentList and the add button's when branches all line up by index 0 to 3.
 * The mediator attached during setup is detached in onDestroy.
 */
package com.prirodex.xuetang.publish.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.MomentListFragment
import com.prirodex.xuetang.discover.PublishArticleActivity
import com.prirodex.xuetang.discover.PublishMomentsActivity
import com.prirodex.xuetang.publish.presenter.MePublishInfoPresenter
import com.prirodex.xuetang.publish.ui.fragment.MeArticleFragment
import com.prirodex.xuetang.publish.ui.fragment.MeLiveCourseFragment
import com.prirodex.xuetang.publish.ui.fragment.MeVideoFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class MePublishInfoActivity: BaseKotlinActivity<MePublishInfoPresenter>() {

    /**
     * Null until initTabLayoutVp2 runs; kept so onDestroy can detach the same instance.
     */
    private var mMediator: TabLayoutMediator? = null
    /**
     * Pages in tab order; entry i must correspond to TAB_TITLE_LIST[i] and to branch i of the add
     * button handler.
     */
    val mFragmentList = ArrayList<Fragment>()

    companion object {

        // Its size is the adapter's item count, so a fifth title without a fifth fragment would
        // make createFragment index past the end of mFragmentList.
        val TAB_TITLE_LIST = arrayOf("动态", "头条", "视频课", "直播课")
        // Evaluated once from the application context when the companion object is first used,
        // giving the 13dp tab padding in pixels.
        val tabPadding = ScreenUtils.dip2px(MyApplication.getContext(), 13f)

        fun startAction(context: Context) {
            context.startActivity(Intent(context, MePublishInfoActivity::class.java))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The fragment list is filled before the adapter is set, because the adapter reads
        // mFragmentList when it creates pages.
        initFragmentList()
        initTabLayoutVp2()
        initTopView()
    }

    private fun initTopView() {
        findViewById<TextView>(R.id.top_menu_title).setText("我的发布")
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.top_menu_rightImg).visibility = View.VISIBLE
        val dip2px = ScreenUtils.dip2px(mContext, 8f)
        findViewById<ImageView>(R.id.top_menu_rightImg).setPadding(dip2px, dip2px, dip2px, dip2px)
        findViewById<ImageView>(R.id.top_menu_rightImg).setImageResource(R.mipmap.black_add)
        // The add button publishes content for the currently selected tab
        findViewById<ImageView>(R.id.top_menu_rightImg).setOnClickListener {
            // Read at click time, so the action follows whichever tab is showing; for example,
            // after swiping to the third tab the value is 2 and the video course dialog opens.
            val item = findViewById<ViewPager2>(R.id.mViewPager).currentItem
            when (item) {
                0 -> {
                    PublishMomentsActivity.startAct(mContext)
                }
                1 -> {
                    // Started for a result with request code 999.
                    PublishArticleActivity.startActForResult(this, 999)
                }
                2 -> {
                    PublicDialog.getInstance(mContext)
                        .setTitle("发布视频课")
                        .setContent("发布视频课请移步至电脑端开放平台 platform.example")
                        .setButtonLeftName("")
                        .setButtonRightName("我知道了")
                        .setLeftListener { }
                        .setRightListener {}.init()
                        .show()
                }
                3 -> {
                    PublicDialog.getInstance(mContext)
                        .setTitle("发布直播课")
                        .setContent("发布直播课请移步至电脑端开放平台 platform.example")
                        .setButtonLeftName("")
                        .setButtonRightName("我知道了")
                        .setLeftListener { }
                        .setRightListener {}.init()
                        .show()
                }
            }
        }
    }

    private fun initFragmentList() {
        // The user id is converted to Long here, while the live course fragment below receives it
        // unconverted.
        mFragmentList.add(MomentListFragment.getInstanceByUserId(Preferences.getUserId().toLong(), false))
        mFragmentList.add(MeArticleFragment.getInstance(true, "", true))
        mFragmentList.add(MeVideoFragment.getInstance())
        mFragmentList.add(MeLiveCourseFragment.getInstance(true, Preferences.getUserId(), "myPublish"))
    }

    private fun initTabLayoutVp2() {
        findViewById<ViewPager2>(R.id.mViewPager).adapter = object: FragmentStateAdapter(this) {
            override fun getItemCount(): Int = TAB_TITLE_LIST.size
            // Returns the pre-built instance instead of creating one, so each position always maps
            // to the same fragment object.
            override fun createFragment(position: Int): Fragment = mFragmentList[position]
        }

        mMediator = TabLayoutMediator(findViewById<TabLayout>(R.id.mTabLayout), findViewById<ViewPager2>(R.id.mViewPager),
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    // Applies horizontal padding to every TextView inside the tab's view, leaving
                    // vertical padding at zero.
                    for (i in 0 until tab.view.childCount) {
                        if (tab.view.getChildAt(i) is TextView) {
                            val childAt = tab.view.getChildAt(i) as TextView
                            childAt.setPadding(tabPadding, 0, tabPadding, 0)
                        }
                    }

                    tab.text = TAB_TITLE_LIST[position]
                }
            })
        // Attaching creates the tabs from the adapter and links tab selection to pager scrolling;
        // without it the TabLayout stays empty.
        mMediator?.attach()

    }

    override fun createPresenter(): MePublishInfoPresenter = MePublishInfoPresenter(this)

    /**
     * Exposes the base class's mPresenter to callers outside the activity.
     */
    fun getPresenter(): MePublishInfoPresenter = mPresenter

    override fun getLayoutId(): Int = R.layout.activity_me_publish_info

    override fun onDestroy() {
        super.onDestroy()
        // Unlinks the TabLayout from the ViewPager2 so the mediator no longer reacts to the pager
        // or adapter.
        mMediator?.detach()
    }
}
