/*
 * Shows the review state of one monthly propaganda submission and its activity list. The
 * two-argument constructor inflates the layout. initData relies on those inflated views: it uses
 * checkStatus to choose the status label, its color, and which time, reward and reason lines are
 * shown. It then binds a non-empty monthActivityList, and clicking an item opens
 * ActiveAndRewardDetailActivity.
 */
package com.prirodex.xuetang.flower.widget

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.flower.adapter.MonthPropagandaActiveNumAdapter
import com.prirodex.xuetang.flower.bean.MonthPropagandaStateActive
import com.prirodex.xuetang.flower.bean.PropagandaActive
import com.prirodex.xuetang.flower.ui.activity.ActiveAndRewardDetailActivity
import kotlinx.android.synthetic.main.layout_month_propaganda_active_state.view.*

/**
 * 宣教活动状态view
 */
class MonthPropagandaActiveStateView : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)


    // Inflates layout_month_propaganda_active_state with this view as parent, so the synthetic tv*
    // and rvPropagandaActive references in initData resolve to its children.
    private fun initView(attrs: AttributeSet?) {
        orientation = VERTICAL
        View.inflate(context, R.layout.layout_month_propaganda_active_state, this)

    }

    fun initData(stateActive: MonthPropagandaStateActive){
        // Any checkStatus other than 0, 1 or 2 leaves the label empty, the color 0, and every
        // line's visibility and text as they were.
        var stateStr = ""
        var stateColor = 0
        when (stateActive.checkStatus) {
            0 -> {
                stateStr = "审核中"
                stateColor = context.resources.getColor(R.color.color_333333)
                tvRewardFlower.visibility = View.GONE
                tvSubmitTime.visibility = View.VISIBLE
                tvExamineTime.visibility = View.GONE
                tvNotPass.visibility = View.GONE
                tvNotPassReason.visibility = View.GONE

                tvSubmitTime.text = "提交时间: ${stateActive.submitAt}"
            }
            // Status 1 shows the rewarded flower count and both the submit and review times, and
            // hides the rejection lines.
            1 -> {
                stateStr = "已通过"
                stateColor = context.resources.getColor(R.color.color_4cba97)
                tvRewardFlower.visibility = View.VISIBLE
                tvSubmitTime.visibility = View.VISIBLE
                tvExamineTime.visibility = View.VISIBLE
                tvNotPass.visibility = View.GONE
                tvNotPassReason.visibility = View.GONE

                tvRewardFlower.text = "奖励小红花: ${stateActive.flowerNum}"
                tvSubmitTime.text = "提交时间: ${stateActive.submitAt}"
                tvExamineTime.text = "审核时间: ${stateActive.checkAt}"
            }

            // Status 2 shows the submit and review times plus the rejection label and reason, and
            // hides the reward line.
            2 -> {
                stateStr = "未通过"
                stateColor =  context.resources.getColor(R.color.color_ee5151)
                tvRewardFlower.visibility = View.GONE
                tvSubmitTime.visibility = View.VISIBLE
                tvExamineTime.visibility = View.VISIBLE
                tvNotPass.visibility = View.VISIBLE
                tvNotPassReason.visibility = View.VISIBLE

                tvSubmitTime.text = "提交时间: ${stateActive.submitAt}"
                tvExamineTime.text = "审核时间: ${stateActive.checkAt}"
                // A null reason is shown as an empty line rather than the text null.
                tvNotPassReason.text = stateActive.reason ?: ""

            }
        }
        val styleStr = "审核状态: $stateStr"
        // StringFormatUtil is given the whole line and the status word with stateColor, and its
        // result is the text that gets shown.
        val stringFormatUtil = StringFormatUtil(styleStr)
        stringFormatUtil.fillColor(stateStr, stateColor)
        // A transparent highlight together with LinkMovementMethod lets any clickable spans in the
        // result respond to touch without a visible press highlight.
        tvExamineState.highlightColor = resources.getColor(android.R.color.transparent)
        tvExamineState.movementMethod = LinkMovementMethod.getInstance()
        tvExamineState.text = stringFormatUtil.result

        val list = stateActive.monthActivityList
        // With an empty list the RecyclerView is left as it was; otherwise each call builds a new
        // layout manager and adapter.
        if (!ListUtils.isEmpty(list)) {
            val numAdapter = MonthPropagandaActiveNumAdapter()
            rvPropagandaActive.layoutManager = LinearLayoutManager(context)
            rvPropagandaActive.adapter = numAdapter
            numAdapter.setNewData(list)

            // The clicked item is read back from the adapter's data, and its id, year, month and
            // activityNum go to the detail screen with the fixed type string.
            numAdapter.setOnItemClickListener { adapter, _, position ->
                val propagandaActive = adapter.data[position] as PropagandaActive
                ActiveAndRewardDetailActivity.startAction(context, "selPropagandaActiveDetail", propagandaActive.id, propagandaActive.year, propagandaActive.month, propagandaActive.activityNum)
            }
        }


    }

}
