package com.prirodex.xuetang.live.view

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * A VideoView that fills the size its layout gives it instead of keeping the video's aspect.
 */
class CustomVideoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
        VideoView(context, attributeSet) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec))
    }
}
