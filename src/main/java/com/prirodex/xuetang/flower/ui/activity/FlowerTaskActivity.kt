/*
 * Builds the flower task screen: a title bar, a horizontal sign-in list, a flower count, and three
 * task tabs (cycle, daily and limited-time), each backed by a fragment in one shared container.
 * initData wires the click targets, reuses or creates the three fragments and adds them all
 * hidden. The presenter's cycle-task count then picks which tab opens first. Tab switches pair
 * updateStateView, which styles the tab headers, with showFragment2, which runs the show/hide
 * transaction; both use the same positions (0 cycle, 1 day, 2 limit), and mCurrentFragment records
 * the visible one. The presenter reports back through the view interface callbacks, and onResume
 * refreshes the flower count each time the screen comes back.
 */
package com.prirodex.xuetang.flower.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager

import com.githang.statusbar.StatusBarCompat
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.databinding.ActivityFlowerTaskBinding
import com.prirodex.xuetang.flower.adapter.FlowerSignAdapter
import com.prirodex.xuetang.flower.bean.FlowerSignBean
import com.prirodex.xuetang.flower.dialog.FlowerSignDialog
import com.prirodex.xuetang.flower.presenter.FlowerTaskMainPresenter
import com.prirodex.xuetang.flower.ui.fragment.FlowerBaseTaskFragment
import com.prirodex.xuetang.flower.ui.fragment.FlowerCycleTimeTaskFragment
import com.prirodex.xuetang.flower.ui.fragment.FlowerEveryDayTaskFragment
import com.prirodex.xuetang.flower.ui.fragment.FlowerLimitTimeTaskFragment
import com.prirodex.xuetang.flower.view.FlowerTaskViewMainInterface
import com.prirodex.xuetang.main.view.WebViewActivity
import com.prirodex.xuetang.videoClass.bean.AmountBean

class FlowerTaskActivity :
    BaseActivity<FlowerTaskMainPresenter, ActivityFlowerTaskBinding>(),
    FlowerTaskViewMainInterface {


    /**
     * Holds the daily tab fragment, assigned in initData either from the fragment manager by tag
     * or freshly created.
     */
    private lateinit var mEveryDayFragment: FlowerEveryDayTaskFragment

    private lateinit var mLimitTaskFragment: FlowerLimitTimeTaskFragment

    private lateinit var mCycleTaskFragment: FlowerCycleTimeTaskFragment
    /**
     * Holds the fragment showFragment/showFragment2 last made visible; onClick compares against it
     * so re-tapping the active tab does nothing.
     */
    private var mCurrentFragment: Fragment? = null

    private lateinit var mFlowerSignAdapter: FlowerSignAdapter

    /**
     * Bound to the main looper so the delayed sign-list refresh in showSignFailed's sibling
     * showSignSuccess runs on the UI thread; onDestroy clears it.
     */
    private var handler = Handler(Looper.getMainLooper())


    companion object {

        // These tags let initData find fragments the fragment manager restored after recreation
        // instead of adding duplicates.
        const val FRAGMENT_TAG_DAY = "fragment_day"
        const val FRAGMENT_TAG_LIMIT = "fragment_limit"
        const val FRAGMENT_TAG_CYCLE = "fragment_cycle"

        fun startAction(context: Context) {
            context.startActivity(Intent(context, FlowerTaskActivity::class.java))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.transparent))
        mBinding.flowerTaskTitle.topMenuTitle.text = "任务中心"
        mBinding.flowerTaskTitle.topMenuRight.visibility = View.GONE
        var drawable: Drawable = resources.getDrawable(R.drawable.ic_rank_list)
        getDrawable(R.mipmap.ic_flower_sign)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        getOnClicksViewList(
            mBinding.flowerTaskTitle.topMenuLeft,
            mBinding.flowerTaskSignRuleTv,
            mBinding.flowerTaskFlowerCountLl,
            mBinding.flowerTaskExchangeCenterLl,
            mBinding.flowerTaskBuyLl,
            mBinding.flowerTaskDayFl,
            mBinding.flowerTaskCycleFl,
            mBinding.mineTaskTv,
            mBinding.flowerTaskLimitTimeSignFl
        )
        mBinding.flowerTaskTitle.topMenuRightImg.visibility = View.GONE
        mFlowerSignAdapter = FlowerSignAdapter(this)
        mBinding.flowerTaskSignRv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.flowerTaskSignRv.adapter = mFlowerSignAdapter

        initStatusBarHeight()

        // After a configuration change the fragment manager restores the old fragments under their
        // tags, so reuse them; only when the lookup returns null (first launch) is a new instance
        // created.
        mEveryDayFragment = (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_DAY) as? FlowerEveryDayTaskFragment)
            ?: FlowerEveryDayTaskFragment.newInstance()
        mLimitTaskFragment = (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_LIMIT) as? FlowerLimitTimeTaskFragment)
            ?: FlowerLimitTimeTaskFragment.newInstance()
        mCycleTaskFragment = (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_CYCLE) as? FlowerCycleTimeTaskFragment)
            ?: FlowerCycleTimeTaskFragment()

        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Adding only fragments that are not yet added avoids putting a second copy of a restored
        // fragment into the container.
        if (!mEveryDayFragment.isAdded) ft.add(R.id.flower_task_content, mEveryDayFragment, FRAGMENT_TAG_DAY)
        if (!mLimitTaskFragment.isAdded) ft.add(R.id.flower_task_content, mLimitTaskFragment, FRAGMENT_TAG_LIMIT)
        if (!mCycleTaskFragment.isAdded) ft.add(R.id.flower_task_content, mCycleTaskFragment, FRAGMENT_TAG_CYCLE)

        // All three start hidden; the cycle-count observer below decides which one becomes
        // visible.
        ft.hide(mEveryDayFragment)
        ft.hide(mLimitTaskFragment)
        ft.hide(mCycleTaskFragment)
        ft.commit()

        //获取周期任务数量
        mPresenter.cycleTaskNumLD.observe(this) {
            // A positive count shows the cycle tab and opens it (position 0); zero or less hides
            // that tab entirely and opens the daily tab (position 1) instead.
            if (it > 0) {
                mBinding.flowerTaskCycleFl.visibility = View.VISIBLE
                updateStateView(0)
                showFragment2(0)
            } else {
                mBinding.flowerTaskCycleFl.visibility = View.GONE
                updateStateView(1)
                showFragment2(1)
            }
        }
        // The observer is registered first, so the count result from this request always reaches
        // it.
        mPresenter.getCycleTaskNum()
        mPresenter.getFlowerSignList()
    }


    /**
     * Sorts ascending in place and returns the same array; each pass bubbles the largest remaining
     * value to the end, and a pass with no swap ends early. Example: [3,1,2] becomes [1,2,3] after
     * pass 0, pass 1 swaps nothing and breaks.
     */
    private fun bubbleSort(ints: IntArray): IntArray {
        if (ints.size <= 1) {
            return ints
        }

        val length: Int = ints.size

        for (j in 0 until length) {
            var flag = false
            // 相邻元素两两比较
            for (k in 0.. ints.size-j-2) {
                if(ints[k] > ints[k + 1]){
                    // 数据交换
                    var temp: Int = ints[k]
                    ints[k] = ints[k + 1]
                    ints[k + 1] = temp
                    flag = true
                }
            }
            if (!flag) {
                for (k in 0 until ints.size) {
                    Log.e("wyd", "iii = " + ints[k])
                }
                break
            }
        }


        for (j in 0 until length) {
            Log.e("wyd", "iii = " + ints[j])
        }
        return ints
    }

    /**
     * Insertion sort over the first n elements, in place: each value is lifted out and larger
     * values to its left are shifted one slot right until its place is found. Example: [3,1,2] →
     * insert 1 gives [1,3,2], insert 2 gives [1,2,3].
     */
    fun insertSort(ints: IntArray, n: Int) {
        if (n <= 1) return
        for (i in 1..n-1) {  //将数组分为 1 -> n-1并且每次从第2位数字开始进行比较
            var value: Int = ints[i] //标记比较的数
            var j: Int = i - 1
            // The loop stops at the front of the array or at the first value not greater than the
            // one being inserted, so equal values keep their order.
            while (j > -1) {
                if (ints[j] > value) {
                    ints[j + 1] = ints[j] //向后移动一位的操作
                } else {
                    break
                }
                j--
            }
            // j+1 is the gap left after shifting; when every earlier value was larger, j is -1 and
            // the value lands at index 0.
            ints[j + 1] = value
        }
        for (j in 0 until ints.size) {
            Log.e("wyd", "iiii = " + ints[j])
        }
    }


    /**
     * Selection sort over the first n elements, in place: for each index i it scans the rest for
     * the smallest value and swaps it into i. Example: [3,1,2] with i=0 finds min 1 at minpos 1
     * and swaps to [1,3,2].
     */
    fun choiceSort(ints: IntArray, n: Int) {
        if (n <= 1) return
        var minpos = 0 // 最小元素对应的索引
        for (i in 0..n - 1) {  //对于数组外层循环每一次找到最小的数据
            var min: Int = ints[i]      // 默认当前位置的数最小
            for (j in i + 1..n - 1) {   //在剩余部分进行比较，选择最小的数据
                if (min > ints[j]) {
                    min = ints[j]
                    minpos = j
                }
            }
            // 找到更小的数就进行数据交换
            if (ints[i] > min) {
                val temp: Int = ints[i]
                ints[i] = min
                ints[minpos] = temp
            }
        }
        for (j in 0 until ints.size) {
            Log.e("wyd", "iooi00i = " + ints[j])
        }
    }


    /**
     * Pads the header layout down by the status bar height, since the bar is transparent and the
     * content would otherwise sit under it.
     */
    private fun initStatusBarHeight() {
        val height = ScreenUtils.getStatusBarHeight(this)
        mBinding.flowerTaskFlowerLl.setPadding(0, height, 0, 0)
    }

    override fun createPresenter(): FlowerTaskMainPresenter {
        return FlowerTaskMainPresenter(this)
    }

    /**
     * Runs on first show and on every return from the buy, market or rank screens, so the count
     * reflects changes made there.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getFlowerCount()
    }

    override fun onClick(v: View) {
        if (v == mBinding.flowerTaskTitle.topMenuLeft) {
            finish()
        } else if (v == mBinding.flowerTaskTitle.topMenuRight) {//排行榜
            FlowerRankActivity.startAction(this)
        } else if (v == mBinding.flowerTaskFlowerCountLl) {//花朵排行榜
            FlowerRankActivity.startAction(mContext)
        } else if (v == mBinding.flowerTaskExchangeCenterLl) {
            FlowerMarketActivity.startAction(this)
        } else if (v == mBinding.flowerTaskBuyLl) {//买花
            FlowerBuyActivity.startAction(this)
        } else if (v == mBinding.mineTaskTv) {
            MineFlowerTaskActivity.startAction(this)
        } else if (v == mBinding.flowerTaskSignRuleTv) {//签到规则
            WebViewActivity.startMe(this, GlobalUrl.H5_API_FLOWER_SIGN_RULE, "签到规则")
        } else if (v == mBinding.flowerTaskDayFl) {
            // Each tab branch first checks mCurrentFragment, so tapping the active tab issues no
            // transaction; the position passed to both helpers must match the tab.
            if (mCurrentFragment !is FlowerEveryDayTaskFragment) {
                updateStateView(1)
                showFragment2(1)
            }
        } else if (v == mBinding.flowerTaskCycleFl) {
            if (mCurrentFragment !is FlowerCycleTimeTaskFragment) {
                updateStateView(0)
                showFragment2(0)
            }
        } else if (v == mBinding.flowerTaskLimitTimeSignFl) {
            if (mCurrentFragment !is FlowerLimitTimeTaskFragment) {
                updateStateView(2)
                showFragment2(2)
            }
        }
        // The base class receives the click after the screen-specific handling above.
        super.onClick(v)
    }


    /**
     * Styles one selected/unselected pair: the selected indicator becomes visible with an 18sp
     * bold title, the other goes gone with a 15sp regular title in the lighter color.
     */
    private fun updateSwitchState(
        selectView: View,
        defaultView: View,
        selectTv: TextView,
        defaultTv: TextView
    ) {
        selectView.visibility = View.VISIBLE
        defaultView.visibility = View.GONE

        selectTv.setTextColor(resources.getColor(R.color.color_773085))
        selectTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        selectTv.setTypeface(Typeface.DEFAULT_BOLD)

        defaultTv.setTextColor(resources.getColor(R.color.color_773085_80))
        defaultTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        defaultTv.setTypeface(Typeface.DEFAULT)
    }

    /**
     * Positions match showFragment2: 0 highlights the cycle tab, 1 the daily tab, 2 the
     * limited-time tab, each with an 18sp bold title and visible indicator while the other two
     * drop to 15sp regular with their indicators gone. Any other value changes nothing.
     */
    private fun updateStateView(position: Int) {
        when (position) {
            0 -> {
                mBinding.flowerTaskCycleTv.setTextColor(resources.getColor(R.color.color_773085))
                mBinding.flowerTaskCycleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                mBinding.flowerTaskCycleTv.setTypeface(Typeface.DEFAULT_BOLD)

                mBinding.flowerTaskLimitTimeTv.setTextColor(resources.getColor(R.color.color_773085_80))
                mBinding.flowerTaskLimitTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                mBinding.flowerTaskLimitTimeTv.setTypeface(Typeface.DEFAULT)

                mBinding.flowerTaskDayTv.setTextColor(resources.getColor(R.color.color_773085_80))
                mBinding.flowerTaskDayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                mBinding.flowerTaskDayTv.setTypeface(Typeface.DEFAULT)

                mBinding.flowerTaskCycleView.visibility = View.VISIBLE
                mBinding.flowerTaskDayView.visibility = View.GONE
                mBinding.flowerTaskLimitTimeView.visibility = View.GONE
            }
            1 -> {//日
                mBinding.flowerTaskCycleTv.setTextColor(resources.getColor(R.color.color_773085_80))
                mBinding.flowerTaskCycleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                mBinding.flowerTaskCycleTv.setTypeface(Typeface.DEFAULT)

                mBinding.flowerTaskLimitTimeTv.setTextColor(resources.getColor(R.color.color_773085_80))
                mBinding.flowerTaskLimitTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                mBinding.flowerTaskLimitTimeTv.setTypeface(Typeface.DEFAULT)

                mBinding.flowerTaskDayTv.setTextColor(resources.getColor(R.color.color_773085))
                mBinding.flowerTaskDayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                mBinding.flowerTaskDayTv.setTypeface(Typeface.DEFAULT_BOLD)


                mBinding.flowerTaskCycleView.visibility = View.GONE
                mBinding.flowerTaskDayView.visibility = View.VISIBLE
                mBinding.flowerTaskLimitTimeView.visibility = View.GONE
            }

            2 -> {

                mBinding.flowerTaskCycleTv.setTextColor(resources.getColor(R.color.color_773085_80))
                mBinding.flowerTaskCycleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                mBinding.flowerTaskCycleTv.setTypeface(Typeface.DEFAULT)

                mBinding.flowerTaskLimitTimeTv.setTextColor(resources.getColor(R.color.color_773085_80))
                mBinding.flowerTaskLimitTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                mBinding.flowerTaskLimitTimeTv.setTypeface(Typeface.DEFAULT_BOLD)

                mBinding.flowerTaskDayTv.setTextColor(resources.getColor(R.color.color_773085_80))
                mBinding.flowerTaskDayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                mBinding.flowerTaskDayTv.setTypeface(Typeface.DEFAULT)

                mBinding.flowerTaskCycleView.visibility = View.GONE
                mBinding.flowerTaskDayView.visibility = View.GONE
                mBinding.flowerTaskLimitTimeView.visibility = View.VISIBLE

            }
        }

    }

    /**
     * Swaps visibility between exactly two fragments and records the shown one as current.
     */
    private fun showFragment(showFragment: FlowerBaseTaskFragment, hideFragment: FlowerBaseTaskFragment) {
        mCurrentFragment = showFragment
        val ft = supportFragmentManager.beginTransaction()
        ft.show(showFragment)
        ft.hide(hideFragment)
        ft.commit()
    }

    /**
     * Shows exactly one of the three fragments and hides the other two in a single transaction,
     * updating mCurrentFragment to match; an unknown position commits an empty transaction and
     * leaves the current fragment unchanged.
     */
    private fun showFragment2(position: Int) {
        val ft = supportFragmentManager.beginTransaction()
        when (position) {
            0 -> {
                mCurrentFragment = mCycleTaskFragment
                ft.show(mCycleTaskFragment)
                ft.hide(mEveryDayFragment)
                ft.hide(mLimitTaskFragment)
            }
            1 -> {
                mCurrentFragment = mEveryDayFragment
                ft.hide(mCycleTaskFragment)
                ft.show(mEveryDayFragment)
                ft.hide(mLimitTaskFragment)
            }
            2 -> {
                mCurrentFragment = mLimitTaskFragment
                ft.hide(mCycleTaskFragment)
                ft.hide(mEveryDayFragment)
                ft.show(mLimitTaskFragment)
            }
        }
        ft.commit()
    }

    /**
     * A null amount leaves the previous text in place.
     */
    override fun updateFlowerCount(amount: AmountBean?) {
        if (amount != null) {
            // Amounts of 10000 or more are shown in units of 万 with two decimals, e.g. 25000 → 2.5
            // → "2.50万朵"; smaller amounts show as a whole count, e.g. 9999 → "9999朵".
            if ((amount.amount/10000).toInt() >= 1) {
                mBinding.flowerTaskFlowerCountTv.text = String.format("%.2f万朵", amount.amount / 10000f)
            } else {
                mBinding.flowerTaskFlowerCountTv.text = String.format("%d朵", amount.amount.toInt())
            }
        }
    }

    override fun updateFlowerSignView(signList: List<FlowerSignBean>) {
        mFlowerSignAdapter.updateData(signList)
    }

    /**
     * A sign-in here only refreshes the flower count; the bean itself is not read.
     */
    override fun updateToadySignView(bean: FlowerSignBean) {
        mPresenter.getFlowerCount()
    }

    override fun updateSignDayView(signDay: Int) {
        mBinding.flowerTaskSignDayTv.text = getString(R.string.flower_sign_day, signDay)
    }

    /**
     * Refreshes the count, shows the sign dialog only when the presenter already holds a sign
     * list, then reloads the sign list two seconds later.
     */
    override fun showSignSuccess(num: Int) {
        mPresenter.getFlowerCount()
        val list = mPresenter.mSignList
        if (list != null) {
            FlowerSignDialog(this).setData(list).show(supportFragmentManager, "")
        }
        // Posted through the shared handler so onDestroy can cancel it if the screen closes before
        // it runs.
        handler.postDelayed({ mPresenter.getFlowerSignList() }, 2000)
    }

    override fun showSignFailed(msg: String) {
        // The dialog shows the failure message as its title with a single dismiss button; the
        // lambda captures dlg so the button can close its own dialog.
        val dlg = ConfirmDlg(mContext)
        val builder = ConfirmDlg.DlgParamBuilder().setTitle(msg).setCancelable(true)
        builder.setRightClick("我知道了") { dlg.dismiss() }
        dlg.setDlgParam(builder.build())
        dlg.show()
    }

    override fun isNeedTransparentBar(): Boolean? {
        return true
    }

    override fun isNeedBarTextDark(): Boolean? {
        return true
    }

    /**
     * Removing every pending callback stops the delayed sign-list reload from calling the
     * presenter after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }
}
