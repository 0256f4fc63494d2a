/*
 * Builds a 120dp-wide popup menu whose rows come from a title-to-icon map, and places it beside an
 * anchor view against the right edge of the screen. Only the one-argument constructor runs
 * initView, which inflates and binds the menu layout; setItem and show depend on it. setItem
 * appends one row per entry with dividers between them. Tapping a row reports its title to the
 * callback and closes the popup. show measures the content to decide whether it fits below the
 * anchor or must go above it.
 */
package com.prirodex.xuetang.archives.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.AppUtils
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.databinding.ItemMenuBinding
import com.prirodex.xuetang.databinding.PopMenuBinding

class MenuPopupWindow : PopupWindow {
    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * Set only by initView, and reading it before that throws.
     */
    private lateinit var popMenuBinding: PopMenuBinding

    fun initView(context: Context?) {
        context?.let {
            // The background is set together with isOutsideTouchable so that taps outside the
            // popup can dismiss it.
            setBackgroundDrawable(ColorDrawable())
            width = UtilDpOrPx.dp2px(context, 120f)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            contentView = LayoutInflater.from(context).inflate(R.layout.pop_menu, null, false)
            popMenuBinding = PopMenuBinding.bind(contentView)
            isOutsideTouchable = true
        }
    }

    /**
     * Rows are appended rather than replaced, in the map's iteration order, and each value is a
     * drawable resource id for the row icon.
     */
    fun setItem(map: Map<String, Int>, callback: Callback?) {
        map.entries.forEachIndexed { index, entry ->
            val title = entry.key
            val itemView = LayoutInflater.from(contentView.context)
                .inflate(R.layout.item_menu, null, false)
            val itemMenuBinding = ItemMenuBinding.bind(itemView)
            itemMenuBinding.imgIcon.setImageResource(entry.value)
            itemMenuBinding.tvTitle.text = entry.key
            popMenuBinding.llItem.addView(itemView)

            // Three entries give three rows and two 1dp dividers.
            if (index != map.size - 1) {
                val lineView = View(contentView.context)
                lineView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    UtilDpOrPx.dp2px(contentView.context, 1f)
                )
                lineView.setBackgroundResource(R.color.color_eeeeee)
                popMenuBinding.llItem.addView(lineView)
            }

            itemView.setOnClickListener {
                callback?.onItemClick(title)
                dismiss()
            }
        }
    }

    fun show(anchorView: View) {
        val showPos = calculatePopWindowPos(anchorView, contentView)
        // Moves the popup 10 px left and 20 px up from the computed spot.
        showPos[0] -= 10
        showPos[1] -= 20
        showAtLocation(anchorView, Gravity.TOP.or(Gravity.START), showPos[0], showPos[1])
    }

    private fun calculatePopWindowPos(anchorView: View, contentView: View): IntArray {
        val windowPos = IntArray(2)
        val anchorLoc = IntArray(2)
        anchorView.getLocationOnScreen(anchorLoc)
        val anchorHeight = anchorView.height
        val screenHeight = AppUtils.getScreenHeight()
        val screenWidth = AppUtils.getScreenWidth()
        // Measure with unspecified size to get the content's natural size
        contentView.measure(0, 0)
        val contentHeight = contentView.measuredHeight
        val contentWidth = contentView.measuredWidth

        // Show above the anchor when there is not enough room below it
        if (screenHeight - anchorLoc[1] - anchorHeight < contentHeight) {
            windowPos[0] = screenWidth - contentWidth
            windowPos[1] = anchorLoc[1] - contentHeight
        } else {
            windowPos[0] = screenWidth - contentWidth
            windowPos[1] = anchorLoc[1] + anchorHeight
        }
        return windowPos
    }

    interface Callback {
        fun onItemClick(title: String)
    }
}
