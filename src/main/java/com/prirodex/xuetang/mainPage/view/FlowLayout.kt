/*
 * Lays children out left to right and wraps to a new row when the next child would pass the right
 * padding edge. onMeasure and onLayout apply the same wrap rule to child widths with margins
 * included. onMeasure also stores the row count that getRowCount returns, so that value is only
 * current after a measure pass. The LayoutParams overrides make every child carry
 * MarginLayoutParams, which both passes cast to.
 */
package com.prirodex.xuetang.mainPage.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * 流式布局：子 View 从左到右排列，放不下时换行；getRowCount 返回当前行数
 */
class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var rowCount = 0

    fun getRowCount(): Int = rowCount

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // An UNSPECIFIED width means no limit, so all children stay on one row.
        val maxLineWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else widthSize - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var totalHeight = 0
        var maxWidth = 0
        var rows = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // No used width is passed, so each child is measured against the full width.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The first visible child always opens row 1, and adding the previous lineHeight then
            // adds 0. Example: a limit of 300 and widths 120, 120, 120 give rows of 240 and 120,
            // so rowCount is 2.
            if (rows == 0 || lineWidth + childWidth > maxLineWidth) {
                totalHeight += lineHeight
                rows++
                lineWidth = childWidth
                lineHeight = childHeight
            } else {
                lineWidth += childWidth
                lineHeight = maxOf(lineHeight, childHeight)
            }
            maxWidth = maxOf(maxWidth, lineWidth)
        }
        // Adds the last row, which the loop only sums when a further row starts.
        totalHeight += lineHeight
        rowCount = rows
        // EXACTLY keeps the given width; otherwise the width is the widest row plus padding.
        val width = if (widthMode == MeasureSpec.EXACTLY) widthSize else maxWidth + paddingLeft + paddingRight
        // resolveSize replaces the content height under EXACTLY and caps it under AT_MOST.
        setMeasuredDimension(width, resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var left = paddingLeft
        var top = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The left > paddingLeft check keeps a child wider than the row on the current row
            // when it is first, instead of leaving an empty row before it.
            if (left + childWidth > maxRight && left > paddingLeft) {
                left = paddingLeft
                top += lineHeight
                lineHeight = 0
            }
            // The child is placed inside its margins, while the step to the next slot uses the
            // margin-inclusive width.
            child.layout(left + lp.leftMargin, top + lp.topMargin,
                left + lp.leftMargin + child.measuredWidth, top + lp.topMargin + child.measuredHeight)
            left += childWidth
            lineHeight = maxOf(lineHeight, childHeight)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * Params of any other type are converted through generateLayoutParams(p), so the
     * MarginLayoutParams casts in both passes hold.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
