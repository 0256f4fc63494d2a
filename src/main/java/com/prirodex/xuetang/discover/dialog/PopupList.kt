package com.prirodex.xuetang.discover.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Long-press menu: a dark row of text items shown above the bound view. The listener decides
 * whether it shows, hears which item was picked and when the menu closes.
 */
class PopupList(private val context: Context) {

    interface PopupListListener {
        /** Called on long press; return false to keep the menu closed. */
        fun showPopupList(adapterView: View, contextView: View, contextPosition: Int): Boolean

        fun onPopupListClick(contextView: View, contextPosition: Int, position: Int)

        fun onPopupDismiss()
    }

    /**
     * Opens the menu of items on a long press of anchorView. contextPosition is 0, as the anchor
     * is a single view and not a row of an adapter view.
     */
    fun bind(anchorView: View, items: List<String>, listener: PopupListListener) {
        anchorView.setOnLongClickListener { v ->
            val parentView = v.parent as? View ?: v
            if (listener.showPopupList(parentView, v, 0)) {
                show(v, items, listener)
            }
            true
        }
    }

    private fun show(anchorView: View, items: List<String>, listener: PopupListListener) {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.background = GradientDrawable().apply {
            setColor(Color.parseColor("#CC000000"))
            cornerRadius = dp(4f).toFloat()
        }
        val window = PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        items.forEachIndexed { index, item ->
            val tv = TextView(context)
            tv.text = item
            tv.setTextColor(Color.WHITE)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tv.gravity = Gravity.CENTER
            tv.setPadding(dp(14f), dp(8f), dp(14f), dp(8f))
            tv.setOnClickListener {
                listener.onPopupListClick(anchorView, 0, index)
                window.dismiss()
            }
            row.addView(tv)
        }
        window.isOutsideTouchable = true
        window.setOnDismissListener { listener.onPopupDismiss() }
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val xOff = (anchorView.width - row.measuredWidth) / 2
        window.showAsDropDown(anchorView, xOff, -(anchorView.height + row.measuredHeight))
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()
}
