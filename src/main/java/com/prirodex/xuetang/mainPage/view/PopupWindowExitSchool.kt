/*
 * Shows a drop-down under an anchor view with one text entry; tapping it invokes the callback the
 * first time and closes the popup. The text comes from setTvContent, and the horizontal shift
 * comes from setMarginRight. Both must be set before showPop, which applies the window settings,
 * the text and the click listener.
 */
package com.prirodex.xuetang.mainPage.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils

class PopupWindowExitSchool(context: Context) : PopupWindow() {
    private var callbacks: (() -> Unit)? = null
    private lateinit var popupView: View
    private var anchorViewWidth = 0
    private var marginRightValue = 0
    private var contentStr: String = ""
    private var triangleWidth = 0
    /**
     * Stays true after the first tap on this instance, so later taps only dismiss.
     */
    private var isExiting = false;
    private var tvContent: TextView? = null
    private var triangleView: TriangleView? = null


    init {
        contentStr = ""
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_window_exit_school, null)
        triangleView = popupView.findViewById(R.id.triangleView)
        tvContent = popupView.findViewById(R.id.tvContent)
        triangleWidth = ScreenUtils.dip2px(context, 30f)
    }

    private fun initPopParam() {
        this.contentView = popupView
        this.width = LinearLayout.LayoutParams.WRAP_CONTENT
        this.height = LinearLayout.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
        this.setBackgroundDrawable(ColorDrawable(0))
        this.isOutsideTouchable = true
        // TextUtils.isEmpty also accepts null; an empty value keeps the layout's default text.
        if(!TextUtils.isEmpty(contentStr)){
            tvContent?.text = contentStr
        }
        tvContent?.setOnClickListener {
            if (isExiting.not()) {
                isExiting = true
                callbacks?.invoke()
            }
            dismiss()
        }
    }

    fun setMarginRight(marginRightValue: Int): PopupWindowExitSchool {
        this.marginRightValue = marginRightValue
        return this
    }

    fun setAnchorViewWidth(anchorViewWidth: Int): PopupWindowExitSchool {
        this.anchorViewWidth = anchorViewWidth
        return this
    }

    fun setTvContent(content: String): PopupWindowExitSchool {
        this.contentStr = content
        return this
    }

    fun showPop(anchor: View): PopupWindowExitSchool {
        initPopParam()
        // The popup hangs from the anchor's bottom-left corner, shifted left by marginRightValue.
        // A value of 30 puts its left edge 30 px left of the anchor's left edge.
        this.showAsDropDown(anchor, -marginRightValue, 0)
        return this
    }

    fun setCallbackClick(callbacks: (() -> Unit)?): PopupWindowExitSchool {
        this.callbacks = callbacks
        return this
    }
}
