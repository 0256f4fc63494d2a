/*
 * Shows study statistics in four tabs (by day, weekly, monthly, cumulative), each a fragment
 * stacked in flContainer and switched by hiding the others and showing one. initData loads the
 * avatar, offsets the back icon, attaches or reuses the fragments, wires the clicks and then
 * selects the tab index saved in the state bundle, with 0 as the default. clickChangeType restyles
 * the old and new tab buttons and switches the fragment through setTextBgAndWordColor.
 * currentSelected is written to the bundle so that a recreated activity returns to the same tab.
 */
package com.prirodex.xuetang.statistics.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.widget.CircleImageView
import com.prirodex.xuetang.main.view.LearnOrConsultActivity
import com.prirodex.xuetang.statistics.presenter.StudyStatisticsPresenter
import com.prirodex.xuetang.statistics.ui.fragment.CumulativeStatisticsFragment
import com.prirodex.xuetang.statistics.ui.fragment.TodayStatisticsFragment
import com.prirodex.xuetang.statistics.ui.fragment.WeekStatisticsFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

//学习统计
class StudyStatisticsActivity : BaseKotlinActivity<StudyStatisticsPresenter>() {

    /**
     * Index of the selected tab: 0 day, 1 weekly, 2 monthly, 3 cumulative. It starts at 0 to match
     * the today fragment that initFragment shows.
     */
    private var currentSelected: Int = 0

    private lateinit var todayStatisticsFragment: TodayStatisticsFragment
    private lateinit var weekStatisticsFragment: WeekStatisticsFragment
    /**
     * The monthly tab reuses WeekStatisticsFragment, created with argument 1 instead of 0.
     */
    private lateinit var monthStatisticsFragment: WeekStatisticsFragment
    private lateinit var cumulativeStatisticsFragment: CumulativeStatisticsFragment
    override fun getLayoutId(): Int {
        return R.layout.activity_study_statistics
    }

    override fun initData(savedInstanceState: Bundle?) {

        GlideUtils.loadImage(this, UserInfoUtil.getUserInfo().head_img, findViewById<CircleImageView>(R.id.ivUserIcon), R.drawable.default_avatar, R.drawable.default_avatar,0)

        initStatusBarHeight()
        initFragment()
        initClickListener()
        // Restores the saved tab. With no saved state, or a saved 0, clickChangeType returns early
        // because currentSelected is already 0 and initFragment has already shown the today
        // fragment.
        clickChangeType(savedInstanceState?.getInt(KEY_CURRENT_SELECTED, 0) ?: 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the tab index so that initData can pass it to clickChangeType after recreation.
        outState.putInt(KEY_CURRENT_SELECTED, currentSelected)
    }

    private fun initStatusBarHeight() {
        var statusBarhHeight = ScreenUtils.getStatusBarHeight(this)
        var layoutParams = findViewById<ImageView>(R.id.ivBackIcon).layoutParams as ConstraintLayout.LayoutParams
        // Pushes the back icon down by the status bar height so that it does not sit under the
        // status bar.
        layoutParams.topMargin = statusBarhHeight
    }

    private fun initClickListener() {
        findViewById<TextView>(R.id.tvStudyRecord).setOnClickListener {
            ThreeMonthStudyRecordActivity.startAction(this)
        }
        findViewById<TextView>(R.id.tvGotoStudy).setOnClickListener {
            // Opens the learning screen with the TYPE_LEARN argument and closes this screen, so
            // going back does not return here.
            LearnOrConsultActivity.startAction(mContext, "TYPE_LEARN")
            finish()
        }
        findViewById<ImageView>(R.id.ivBackIcon).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvByDay).setOnClickListener {
           // The buttons map to the indices that clickChangeType and the saved state use: day 0,
           // weekly 1, monthly 2, cumulative 3.
           clickChangeType(0)
        }
        findViewById<TextView>(R.id.tvWeekly).setOnClickListener {
            clickChangeType(1)
        }
        findViewById<TextView>(R.id.tvMonthly).setOnClickListener {
            clickChangeType(2)
        }
        findViewById<TextView>(R.id.tvCumulative).setOnClickListener {
            clickChangeType(3)
        }
    }

    private fun initFragment() {
        // After recreation the fragment manager already holds these fragments under their tags, so
        // they are looked up first. Creating new ones would stack duplicates in flContainer.
        todayStatisticsFragment = supportFragmentManager.findFragmentByTag("today") as? TodayStatisticsFragment ?: TodayStatisticsFragment.getInstance()
        weekStatisticsFragment = supportFragmentManager.findFragmentByTag("week") as? WeekStatisticsFragment ?: WeekStatisticsFragment.getInstance(0)
        monthStatisticsFragment = supportFragmentManager.findFragmentByTag("month") as? WeekStatisticsFragment ?: WeekStatisticsFragment.getInstance(1)
        cumulativeStatisticsFragment = supportFragmentManager.findFragmentByTag("cumulative") as? CumulativeStatisticsFragment ?: CumulativeStatisticsFragment.getInstance()

        var fragmentTransaction = supportFragmentManager.beginTransaction()

        // Only fragments that are not already attached are added, under the same tags that the
        // lookups above use.
        if (!todayStatisticsFragment.isAdded) fragmentTransaction.add(R.id.flContainer, todayStatisticsFragment as Fragment, "today")
        if (!weekStatisticsFragment.isAdded) fragmentTransaction.add(R.id.flContainer, weekStatisticsFragment as Fragment, "week")
        if (!monthStatisticsFragment.isAdded) fragmentTransaction.add(R.id.flContainer, monthStatisticsFragment as Fragment, "month")
        if (!cumulativeStatisticsFragment.isAdded) fragmentTransaction.add(R.id.flContainer, cumulativeStatisticsFragment as Fragment, "cumulative")

        // Starts with only the today fragment visible. A restored tab is shown afterwards by
        // clickChangeType in initData.
        fragmentTransaction.hide(weekStatisticsFragment as Fragment)
        fragmentTransaction.hide(monthStatisticsFragment as Fragment)
        fragmentTransaction.hide(cumulativeStatisticsFragment as Fragment)
        fragmentTransaction.show(todayStatisticsFragment as Fragment)
        fragmentTransaction.commit()
    }

    private fun clickChangeType(selectedPos: Int) {
        // Reselecting the current tab does nothing, so no extra transaction is committed.
        if (currentSelected == selectedPos) {
            return
        }
        //之前选中的
        when (currentSelected) {
            0 -> {
                var textView = findViewById<TextView>(R.id.tvByDay)
                setTextBgAndWordColor(textView, false, todayStatisticsFragment as Fragment)
            }
            1 -> {
                var textView = findViewById<TextView>(R.id.tvWeekly)
                setTextBgAndWordColor(textView, false, weekStatisticsFragment as Fragment)
            }
            2 -> {
                var textView = findViewById<TextView>(R.id.tvMonthly)
                setTextBgAndWordColor(textView, false, monthStatisticsFragment as Fragment)
            }
            3 -> {
                var textView = findViewById<TextView>(R.id.tvCumulative)
                setTextBgAndWordColor(textView, false, cumulativeStatisticsFragment as Fragment)
            }
        }

        // Updated before the second when so that it picks the new tab, which gets the selected
        // style and becomes the only visible fragment. For example, going from 0 to 2 greys
        // tvByDay, then highlights tvMonthly and shows the monthly fragment.
        currentSelected = selectedPos
        when (currentSelected) {
            0 -> {
                var textView = findViewById<TextView>(R.id.tvByDay)
                setTextBgAndWordColor(textView, true, todayStatisticsFragment as Fragment)
            }
            1 -> {
                var textView = findViewById<TextView>(R.id.tvWeekly)
                setTextBgAndWordColor(textView, true, weekStatisticsFragment as Fragment)
            }
            2 -> {
                var textView = findViewById<TextView>(R.id.tvMonthly)
                setTextBgAndWordColor(textView, true, monthStatisticsFragment as Fragment)
            }
            3 -> {
                var textView = findViewById<TextView>(R.id.tvCumulative)
                setTextBgAndWordColor(textView, true, cumulativeStatisticsFragment as Fragment)
            }
        }
    }

    /**
     * Applies the selected or unselected look to a tab button. Only the selected call touches
     * fragments, hiding all four and showing mFragment in one commit, so mFragment is ignored when
     * isSelected is false.
     */
    private fun setTextBgAndWordColor(textView: TextView, isSelected: Boolean, mFragment: Fragment) {
        if (isSelected) {
            textView.setBackgroundResource(R.drawable.shape_frame_773085)
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_773085))
            var fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.hide(weekStatisticsFragment as Fragment)
            fragmentTransaction.hide(monthStatisticsFragment as Fragment)
            fragmentTransaction.hide(cumulativeStatisticsFragment as Fragment)
            fragmentTransaction.hide(todayStatisticsFragment as Fragment)
            fragmentTransaction.show(mFragment)
            fragmentTransaction.commit()
        } else {
            textView.setBackgroundResource(R.drawable.shape_frame_eeeeee)
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_aaaaaa))
        }
    }

    /**
     * Requests a transparent status bar with light bar content, which is why the back icon is
     * offset by the status bar height.
     */
    override fun isNeedTransparentBar(): Boolean? {
        return true
    }

    override fun isNeedBarTextDark(): Boolean? {
        return false
    }

    companion object {
        private const val KEY_CURRENT_SELECTED = "currentSelected"

        /**
         * Opens the statistics screen and passes no extras.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, StudyStatisticsActivity::class.java))
        }
    }

    /**
     * Builds the presenter and registers it as a lifecycle observer of this activity so that it
     * receives its lifecycle events.
     */
    override fun createPresenter(): StudyStatisticsPresenter {
        var studyStatisticsPresenter = StudyStatisticsPresenter(this)
        lifecycle.addObserver(studyStatisticsPresenter)
        return studyStatisticsPresenter
    }


    /**
     * Public read-only access to the base class's mPresenter.
     */
    val presenter: StudyStatisticsPresenter
        get() = mPresenter

}
