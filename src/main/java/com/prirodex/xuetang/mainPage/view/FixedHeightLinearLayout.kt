/*
 * Makes a linear layout exactly as tall as its RecyclerView child plus a fixed extra height. The
 * list is given the screen width minus a fixed inset as its exact width. Its height may be at most
 * three quarters of the screen height minus that extra. For example, with a 2000px screen and 71dp
 * equal to 142px, the list may be at most 1358px tall and the layout is the list's height plus
 * 142.
 */
package com.prirodex.xuetang.mainPage.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.common.utils.ScreenUtils

class FixedHeightLinearLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    var screenWidth = ScreenUtils.getScreenWidth(context)
    var maxHeight = (ScreenUtils.getScreenHeight(context) * 3 / 4f).toInt()
    var maxRecyclerViewHeight = ScreenUtils.dip2px(context, 71f)
    var recyclerViewWidth = ScreenUtils.dip2px(context, 34f)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var view: RecyclerView? = null
        // If several RecyclerView children exist, the last one decides the height; with none, the
        // layout is only the extra height.
        for (index in 0 until childCount) {
            if (getChildAt(index) is androidx.recyclerview.widget.RecyclerView) {
                view = getChildAt(index) as androidx.recyclerview.widget.RecyclerView

                val heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight - maxRecyclerViewHeight, View.MeasureSpec.AT_MOST)
                val widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth - recyclerViewWidth, View.MeasureSpec.EXACTLY)
                view.measure(widthSpec, heightSpec)
            }
        }
        //更新本view的尺寸
        setMeasuredDimension(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec((view?.measuredHeight
                ?: 0) + maxRecyclerViewHeight, View.MeasureSpec.EXACTLY))
    }
}
