/*
 * A RecyclerView whose height is capped at three quarters of the screen height, whatever height
 * its parent asks for.
 */
package com.prirodex.xuetang.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.common.utils.ScreenUtils

class FixedHeightRecyclerView : RecyclerView {
    private var fixedMaxHeight = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        fixedMaxHeight = (ScreenUtils.getScreenHeight(context) * 3 / 4f).toInt()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var heightSpec = heightSpec
        // The parent's spec is replaced, so with a 1920-pixel screen the list gets at most 1440
        // and a shorter list wraps its content.
        heightSpec = View.MeasureSpec.makeMeasureSpec(
            fixedMaxHeight, View.MeasureSpec
                .AT_MOST
        )
        super.onMeasure(widthSpec, heightSpec)
    }
}
