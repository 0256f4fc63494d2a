/*
 * Hosts a two-tab screen whose pages are a content fragment and a profit fragment, above a
 * total-income counter filled in by MineSynchroPresenter. initData builds the fragment list, links
 * the tab layout to the vpContent pager, styles the first tab and requests the total income.
 * Selecting or reselecting a tab calls updateTabView, which requests the income again and resizes
 * the tab titles. Results come back through the SynchroView callbacks getDataScuessFul and
 * getDataFailed.
 */
package com.prirodex.xuetang.user.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue

import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.OnTabSelectListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.flower.ui.activity.FlowerMarketActivity
import com.prirodex.xuetang.main.adapter.LearnViewPagerAdapter
import com.prirodex.xuetang.user.bean.SynchroBean
import com.prirodex.xuetang.user.presenter.MineSynchroPresenter
import com.prirodex.xuetang.user.ui.fragment.MineSynchroContentFragment
import com.prirodex.xuetang.user.ui.fragment.MineSynchroProfitFragment
import com.prirodex.xuetang.user.ui.fragment.SynchroView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.android.synthetic.main.activity_mine_synchro.*

class MinelSynchroActivity : BaseKotlinActivity<MineSynchroPresenter>(), SynchroView {

    // Page order sets tab order: index 0 is the content fragment and index 1 the profit fragment.
    // The same list goes to both the tab layout and the pager adapter.
    private val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_synchro
    }

    override fun createPresenter(): MineSynchroPresenter {
        return MineSynchroPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

        fragments.add(MineSynchroContentFragment.newInstance())
        fragments.add(MineSynchroProfitFragment.newInstance())

        vpContent.setNoScroll(true)
        mTabLayout.setViewPager(vpContent, arrayOf("同步内容","收益明细"), this, fragments)
        // Only the first tab's title is made bold, and nothing here changes that when the
        // selection moves.
        mTabLayout.getTitleView(0).getPaint()?.setFakeBoldText(true)

        top_menu_title.text = "我的同步"

        vpContent.adapter = LearnViewPagerAdapter(supportFragmentManager, fragments)
        // updateTabView also calls getTotalIncome, so opening the screen sends two income
        // requests.
        updateTabView(0)
        mTabLayout.currentTab = 0


        mPresenter.getTotalIncome()
    }

    override fun initListener() {
        setTabTextSizeChangeListener()

        flowerSchoolTv.setOnClickListener {
            FlowerMarketActivity.startAction(mContext)
        }

        top_menu_left.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setTabTextSizeChangeListener() {
        mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {
                updateTabView(position)
            }
        })
    }


    // Converts 18sp and 15sp to pixels with sp2px and applies them as COMPLEX_UNIT_PX, so the size
    // is scaled once. With two tabs and position 1, tab 0 gets 15sp and tab 1 gets 18sp.
    private fun updateTabView(position: Int) {
        mPresenter.getTotalIncome()

        for (index in 0 until mTabLayout.getTabCount()) {
            val tabAt = mTabLayout.getTitleView(index)
            if (index == position) {
                tabAt.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(mContext, 18f).toFloat())
            } else {
                tabAt.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(mContext, 15f).toFloat())
            }
        }
    }

    override fun getDataScuessFul(data: SynchroBean) {
        // Shows totalIncome from the nested data object as plain text.
        tvFlowerCounts.text = data.data?.totalIncome.toString()
    }

    override fun getDataFailed(errorMsg: String) {
        ToastUtils.showShortFailed(errorMsg)
    }

    companion object {
        /**
         * Starts the screen with no extras, because all of its data comes from the presenter.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, MinelSynchroActivity::class.java))
        }
    }

}
