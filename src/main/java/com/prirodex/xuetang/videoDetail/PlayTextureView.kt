package com.prirodex.xuetang.videoDetail

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * The surface a video is drawn on. It measures itself to the video's aspect ratio once the
 * video's size is known.
 */
class PlayTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr) {

    private var videoWidth = 0
    private var videoHeight = 0

    /** Forgets the last video's size and rotation before another video is shown. */
    fun resetTextureView() {
        videoWidth = 0
        videoHeight = 0
        rotation = 0f
        requestLayout()
    }

    fun setVideoSize(width: Int, height: Int) {
        if (width == videoWidth && height == videoHeight) return
        videoWidth = width
        videoHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (videoWidth <= 0 || videoHeight <= 0) return
        val width = measuredWidth
        val height = measuredHeight
        // Fits the video inside the measured box, keeping its aspect ratio.
        if (width.toLong() * videoHeight > height.toLong() * videoWidth) {
            setMeasuredDimension(height * videoWidth / videoHeight, height)
        } else {
            setMeasuredDimension(width, width * videoHeight / videoWidth)
        }
    }
}
