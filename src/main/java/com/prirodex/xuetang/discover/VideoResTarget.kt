/*
 * After the video thumbnail loads, records its pixel size on the LocalMedia2, resizes the rl_video
 * box by aspect ratio, and shows the bitmap in iv_video.
 */
package com.prirodex.xuetang.discover

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.RelativeLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.common.view.GlideResTarget

class VideoResTarget(private val activity: PublishMomentsActivity, private val video: LocalMedia2, path: String)
    : GlideResTarget(path) {
    override fun handleLoadedBitmap(compressBitmap: Bitmap, width: Int, height: Int, path: String?) {
        val viewHeight = activity.findViewById<RelativeLayout>(R.id.rl_video).measuredHeight
        video.height = height
        video.width = width
        val videoParams = activity.findViewById<RelativeLayout>(R.id.rl_video).layoutParams
        // Frames at least 1.5 times taller than wide get a fixed 110dp width, frames at least 1.5
        // times wider fill the parent, and the rest become square from the current height; e.g.
        // 1080x1920 gives 1.78, so 110dp.
        if (height / width.toDouble() >= 1.5) {
            videoParams.width = UtilDpOrPx.dp2px(activity.mContext, 110f)
        } else if (width / height.toDouble() >= 1.5) {
            videoParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        } else {
            videoParams.width = videoParams.height
        }
        activity.findViewById<RelativeLayout>(R.id.rl_video).layoutParams = videoParams
        val imageView = activity.findViewById<ImageView>(R.id.iv_video)
        // Posting queues the bitmap assignment on the view's UI thread.
        imageView.post { activity.findViewById<ImageView>(R.id.iv_video).setImageBitmap(compressBitmap) }
    }
}
