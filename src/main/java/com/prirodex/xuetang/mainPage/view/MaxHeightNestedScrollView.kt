/*
 * Caps the scroll view's height at 400dp whatever height the parent offers, while the width
 * follows the parent's spec. Content shorter than the cap keeps its own height; taller content
 * scrolls.
 */
package com.prirodex.xuetang.mainPage.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.prirodex.xuetang.common.utils.ScreenUtils

class MaxHeightNestedScrollView : androidx.core.widget.NestedScrollView{
	constructor(context: Context):super(context)
	constructor(context: Context, attrs: AttributeSet?):super(context, attrs)
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int ):super(context, attrs, defStyleAttr)
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(ScreenUtils.dip2px(context, 400f), View.MeasureSpec.AT_MOST))
	}
}
