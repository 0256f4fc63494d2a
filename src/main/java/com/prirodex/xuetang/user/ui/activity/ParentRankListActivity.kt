/*
 * Shows a school's ranking in two pages, each a ParentRankListFragment for the same school and
 * identity type. The first page is built with type 1 and the second with type 2. initData reads
 * the Intent extras and creates the fragments once. It then wires the tab strip and pager, sizes a
 * status-bar spacer, hooks up the back and rules buttons, and opens on the requested tab. The
 * ParentRankListView callbacks are implemented with empty bodies, so this activity draws no rank
 * rows itself.
 */
package com.prirodex.xuetang.user.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.dialog.DlgTipBottom
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.databinding.ActivityParentsRanklistBinding
import com.prirodex.xuetang.user.bean.UserRankInfo
import com.prirodex.xuetang.user.presenter.ParentRankListPresenter
import com.prirodex.xuetang.user.ui.fragment.ParentRankListFragment

class ParentRankListActivity : BaseActivity<ParentRankListPresenter, ActivityParentsRanklistBinding>(),
    ParentRankListView  {

    /**
     * Stays null until the first initData. The null check means the two fragments are added only
     * once.
     */
    private var mFragments: ArrayList<Fragment>? = null
    private var schoolName = ""
    private var schoolId = 0L
    private var identityType = 0
    private var tabPosition = 0


    override fun createPresenter(): ParentRankListPresenter {
        return ParentRankListPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        schoolId = intent.getLongExtra("schoolId", 0)
        identityType = intent.getIntExtra("identityType", 0)
        tabPosition = intent.getIntExtra("tabPosition", 0)
        // A missing schoolName extra falls back to an empty title.
        schoolName = intent?.getStringExtra("schoolName") ?: ""
        val rankTitles = arrayOf("今日排行", "总排行榜")

        if (mFragments == null) {
            mFragments = ArrayList()
            // The list index maps to the rank type: tab 0 uses type 1 and tab 1 uses type 2.
            mFragments!!.add(ParentRankListFragment.getInstance(schoolId, 1, identityType) )
            mFragments!!.add(ParentRankListFragment.getInstance(schoolId, 2, identityType) )
        }
        mBinding.tvSchoolName.text = schoolName
        mBinding.stlTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Finds the other of the two tabs: position 0 gives 1 and position 1 gives 0. The
                // selected title becomes 18 and the other 15, in the sp unit of
                // TextView.setTextSize(float).
                val tab = if (position + 1 > 1) 0 else position + 1
                mBinding.stlTab.getTitleView(position)
                    .setTextSize(18f)
                mBinding.stlTab.getTitleView(tab).setTextSize(15f)
            }

            override fun onTabReselect(position: Int) {
                val tab = if (position + 1 > 1) 0 else position + 1
                mBinding.stlTab.getTitleView(position)
                    .setTextSize(18f)
                mBinding.stlTab.getTitleView(tab).setTextSize(15f)
            }
        })
        mBinding.stlTab.setViewPager(
            mBinding.vpContent,
            rankTitles,
            this,
            mFragments
        )

        // The spacer is as tall as the status bar, so content starts below the transparent bar
        // that isNeedTransparentBar requests.
        val statusBarHeight = ScreenUtils.getStatusBarHeight(mContext)
        val layoutParams = mBinding.vStatusBarSpace.layoutParams
        layoutParams.height = statusBarHeight
        mBinding.vStatusBarSpace.layoutParams = layoutParams
        mBinding. mNestedSL.setStatusBarHeight(statusBarHeight)
        mBinding.topMenuLeft.setOnClickListener {
            onBackPressed()
        }
        mBinding.topMenuRight.setOnClickListener {
            showRulesDialog()
        }
        // Clamping keeps the title indices inside the two tabs. For example, tabPosition 3 styles
        // tab 1 large and tab 0 small.
        val shownTab = tabPosition.coerceIn(0, 1)
        mBinding.stlTab.getTitleView(shownTab).setTextSize(18f)
        mBinding.stlTab.getTitleView(1 - shownTab).setTextSize(15f)
        // Hides the navigation bar for this screen.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        mBinding.vpContent.currentItem = tabPosition
    }


    override fun isNeedBarTextDark(): Boolean {
        return false
    }

    override fun isNeedTransparentBar(): Boolean {
        return true
    }

    companion object {
        /**
         * If identityType is null, getIntExtra in initData reads it back as its default, 0.
         */
        fun startAct(context: Context, schoolId: Long, schoolName: String, identityType: Int? = 0, tabPosition: Int = 0) {
            val intent = Intent(context, ParentRankListActivity::class.java)
            intent.putExtra("schoolId", schoolId)
            intent.putExtra("schoolName", schoolName)
            intent.putExtra("identityType", identityType)
            intent.putExtra("tabPosition", tabPosition)
            context.startActivity(intent)
        }
    }

    /**
     * A bottom tip dialog explaining how the ranking is computed, opened from the top-right
     * button.
     */
    private fun showRulesDialog() {
        DlgTipBottom(
            mContext as Activity,
            "排名规则",
            "按照您在平台上学习您加入的这个学校发布的头条内容，视频课程，直播课内容的时长进行统计排名，学习时长越长，您的排名越靠前。"
        ).show()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    /**
     * The view callbacks below are intentionally empty for this activity.
     */
    override fun refreshFinished() {
    }

    override fun loadMoreFinished(hasMore: Boolean) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun updateCurrentUserRankInfo(rankInfo: UserRankInfo?) {
    }

    override fun showEmptyView() {
    }

    override fun updateRankListByType(list: List<UserRankInfo>?) {
    }

    override fun loadMoreRankListByType(list: List<UserRankInfo>?) {
    }

}
