/*
 * A RecyclerView whose height stops growing at five rows once more than five rows are attached.
 */
package com.prirodex.xuetang.discover.dialog.selectScopeDialog

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class CustomListerSelectView : RecyclerView {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * Holds an exact MeasureSpec, not pixels; zero means no cap yet. It is never recomputed, so
     * with 100-pixel rows and six children the list stays 500 pixels tall.
     */
    var viewHeight = 0
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (childCount > 5 && viewHeight == 0) {
            viewHeight =
                MeasureSpec.makeMeasureSpec(getChildAt(0).measuredHeight * 5, MeasureSpec.EXACTLY)
        }
        if (viewHeight > 0) {
            super.onMeasure(widthSpec, viewHeight)
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }
}
