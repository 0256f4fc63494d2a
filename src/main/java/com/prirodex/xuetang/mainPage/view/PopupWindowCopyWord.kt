/*
 * Shows a single tappable text above an anchor view. The first tap invokes the callback, and every
 * tap closes the popup. The text comes from setContentShow, and the position comes from the
 * anchor's visible screen rectangle. Settings and the listener are applied inside showPop, so
 * setters must be called first.
 */
package com.prirodex.xuetang.mainPage.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils

class PopupWindowCopyWord(context: Context) : PopupWindow() {
    private var callbacks: (() -> Unit)? = null
    private lateinit var popupView: View
    private var anchorViewWidth = 0
    private var marginRightValue = 0
    private var contentStr: String = ""
    private var popHeight = 0
    private var popWidth = 0
    /**
     * Never reset, so a reused instance invokes the callback only once.
     */
    private var isExiting = false;
    private var tvContent: TextView? = null
    private var triangleView: ImageView? = null


    init {
        contentStr = ""
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_window_copy_word, null)
        triangleView = popupView.findViewById(R.id.triangleView)
        tvContent = popupView.findViewById(R.id.tvContent)
        // Fixed sizes used instead of the measured popup size. popHeight places the popup above
        // the anchor's top, and popWidth is subtracted from the anchor's centre.
        popHeight = ScreenUtils.dip2px(context, 46f)
        popWidth = ScreenUtils.dip2px(context, 28f)
    }

    private fun initPopParam() {
        this.contentView = popupView
        this.width = LinearLayout.LayoutParams.WRAP_CONTENT
        this.height = LinearLayout.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
        this.setBackgroundDrawable(ColorDrawable(0))
        this.isOutsideTouchable = true
        // An empty string leaves the text defined in the layout unchanged.
        if (contentStr.isNotEmpty()) {
            tvContent?.text = contentStr
        }
        // The whole text view is the tap target, and dismiss runs even when the callback is
        // skipped.
        tvContent?.setOnClickListener {
            if (isExiting.not()) {
                isExiting = true
                callbacks?.invoke()
            }
            dismiss()
        }
    }

    fun setMarginRight(marginRightValue: Int): PopupWindowCopyWord {
        this.marginRightValue = marginRightValue
        return this
    }

    fun setAnchorViewWidth(anchorViewWidth: Int): PopupWindowCopyWord {
        this.anchorViewWidth = anchorViewWidth
        return this
    }

    fun setContentShow(contentStr: String): PopupWindowCopyWord {
        this.contentStr = contentStr
        return this
    }

    fun showPop(anchor: View): PopupWindowCopyWord {
        initPopParam()
        val rect = Rect()
        anchor.getGlobalVisibleRect(rect)
        //计算位置
        this.showAtLocation(anchor, Gravity.NO_GRAVITY, ((rect.right - rect.left) / 2f).toInt() + rect.left - popWidth, rect.top - popHeight)
        return this
    }

    fun setCallbackClick(callbacks: (() -> Unit)?): PopupWindowCopyWord {
        this.callbacks = callbacks
        return this
    }
}
