/*
 * Holds a list of related-content tag strings and prepares the paints for them: dark text on a
 * light fill for normal tags, and white text on the accent fill for selected ones, all at the
 * sp_13 text size. Padding sizes are converted from dp to pixels once during construction. The
 * usable row width is the screen width minus the left and right padding. Adding a tag appends it
 * and requests a new layout pass.
 */
package com.prirodex.xuetang.mainPage.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils

/**
 * @Describe 关联内容
 */
class RelativeListView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val mPaint = Paint()
    private val mSelectedPaint = Paint()
    private val mPaintBg = Paint()
    private val mSelectedPaintBg = Paint()
    private var paddingLeftRight: Int = 0
    private var paddingTopBottom: Int = 0
    private var mViewWidth = 0
    private val mRect = Rect()

    /**
     * The setter copies the items of value into the existing list instead of keeping value itself,
     * so later changes to the caller's list are not seen, and no layout is requested.
     */
    var relativeDataList = arrayListOf<String>()
        set(value) {
            field.clear()
            field.addAll(value)
        }

    init {
        mPaint.let {
            it.color = Color.parseColor("#252627")
            it.isAntiAlias = true
            it.textSize = context.resources.getDimension(R.dimen.sp_13)
        }

        mSelectedPaint.let {
            it.color = Color.parseColor("#ffffff")
            it.isAntiAlias = true
            it.textSize = context.resources.getDimension(R.dimen.sp_13)
        }


        mPaintBg.let {
            it.color = Color.parseColor("#f5f5f5")
            it.style = Paint.Style.FILL
            it.isAntiAlias = true
        }

        mSelectedPaintBg.let {
            it.color = Color.parseColor("#773085")
            it.style = Paint.Style.FILL
            it.isAntiAlias = true
        }
        //Tag 左右间隙
        paddingLeftRight = ScreenUtils.dip2px(context, 17f)
        //Tag 上下间隙
        paddingTopBottom = ScreenUtils.dip2px(context, 7.5f)
        // For example, a 1080px screen at 3x density gives 1080 - 51 * 2 = 978px.
        mViewWidth = ScreenUtils.getScreenWidth(context) - paddingLeftRight * 2
    }

    fun addRelativeData(relativeData: String) {
        relativeDataList.add(relativeData)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        for (item in relativeDataList) {
            mPaint.getTextBounds(item, 0, item.length, mRect)
            val textWidth = mRect.right - mRect.left
        }

    }
}
