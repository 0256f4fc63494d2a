/*
 * Horizontal tab bar for the card lists. It inflates a layout whose first child is a
 * ConstraintLayout with one child per tab, and makes each tab clickable by its index. A click
 * restyles the old and new tabs, then reports the index to the OnTabSelectListener if one is set.
 * updateCardCount writes four counts into the tabs' message badges and caps each at 99+.
 */
package com.prirodex.xuetang.scholarshipCard.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.prirodex.xuetang.R
import com.prirodex.xuetang.scholarshipCard.bean.MineCardCount

class CardTabView : LinearLayout {
    private var tabView: ConstraintLayout? = null
    /**
     * Starts at 0. This class never paints the starting selection, so the inflated layout must
     * already show tab 0 as selected.
     */
    private var selPosition = 0 //默认选中项
    private var tabSelectListener: OnTabSelectListener? = null

    constructor(context: Context) : super(context)

    /**
     * Only this constructor inflates the layout and wires clicks. The other constructors leave
     * tabView null, and then the tab methods cannot find their views.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private fun initView(attrs: AttributeSet?) {
        orientation = LinearLayout.HORIZONTAL
        LinearLayout.inflate(context, R.layout.layout_card_tab_view, this)
        // Every direct child of this ConstraintLayout is treated as one tab, in child order.
        tabView = getChildAt(0) as ConstraintLayout
        tabView?.let {
            (0 until it.childCount).forEach {  index ->
                val itemChildView = tabView?.getChildAt(index)
                // The tag stores the tab's index so the shared click handler can read it back with
                // a cast to Int.
                itemChildView?.tag = index
                itemChildView?.setOnClickListener { itemView ->
                    val clickPosition = itemView.tag as Int
                    // Styling is updated before the listener runs. The listener is still called
                    // when the current tab is clicked again, because only the restyle returns
                    // early.
                    updateSelectPositionView(clickPosition)
                    tabSelectListener?.tabSelectPosition(clickPosition)
                }
            }
        }
    }

    fun updateCardCount(cardCount: MineCardCount?) {
        // A null bean or null field shows as 0 instead of leaving the old text.
        findViewById<TextView>(R.id.tvMsgUsed).text = getCountStr(cardCount?.useableCount ?: 0)
        findViewById<TextView>(R.id.tvMsgExchange).text = getCountStr(cardCount?.convertCount ?: 0)
        findViewById<TextView>(R.id.tvMsgGive).text = getCountStr(cardCount?.giveCount ?: 0)
        findViewById<TextView>(R.id.tvMsgOverdue).text = getCountStr(cardCount?.expireCount ?: 0)
    }

    private fun getCountStr(count: Int): String {
        // For example, 150 gives "99+", while 99 gives "99".
        if (count > 99) return "99+"
        return count.toString()
    }

    /**
     *  跟新选中项视图
     */
    fun updateSelectPositionView(selectPosition: Int) {
        // Reselecting the current tab returns early, which also stops the code below from
        // restyling the same tab as both selected and unselected.
        if (selectPosition == selPosition) return
        // 选中视图
        val selectChildView = tabView?.getChildAt(selectPosition) as ConstraintLayout
        // 文本标题
        val tvTitle = selectChildView.getChildAt(0) as TextView
        // 消息数
        val tvMsg = selectChildView.getChildAt(1) as TextView
        // 选中指示器
        val ivSel = selectChildView.getChildAt(2) as ImageView
        tvTitle.setTextColor(context.resources.getColor(R.color.color_773085))
        tvTitle.typeface = Typeface.DEFAULT_BOLD
        tvMsg.setBackgroundResource(R.drawable.shape_circle_773085_c16)
        ivSel.visibility = View.VISIBLE

        // 上一次选中的视图
        val preSelectChildView = tabView?.getChildAt(selPosition) as ConstraintLayout
        val preTvTitle = preSelectChildView.getChildAt(0) as TextView
        val preTvMsg = preSelectChildView.getChildAt(1) as TextView
        val preIvSel = preSelectChildView.getChildAt(2) as ImageView
        preTvTitle.setTextColor(context.resources.getColor(R.color.color_aaaaaa))
        preTvTitle.typeface = Typeface.DEFAULT
        preTvMsg.setBackgroundResource(R.drawable.shape_circle_aaaaaa_c16)
        preIvSel.visibility = View.GONE

        // This runs after both tabs are restyled, so the next call deselects the tab chosen now.
        selPosition = selectPosition
    }

    fun setOnTabSelectListener(tabSelectListener: OnTabSelectListener) {
        this.tabSelectListener = tabSelectListener
    }

    interface OnTabSelectListener {
        fun tabSelectPosition(position: Int)
    }
}
