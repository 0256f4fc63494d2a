/*
 * Shows a popup above an anchor view with two actions: tapping llContent reports 0 and tapping
 * llWithdraw reports 1, then the popup closes. The popup is placed with absolute screen
 * coordinates taken from the anchor's visible rectangle, centred over it horizontally. Settings
 * and click listeners are applied in showPop, so setters must be called before it.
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
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils

class PopupWindowCopyWithdrawWord(context: Context) : PopupWindow() {
    private var callbacks: ((Int) -> Unit)? = null
    private lateinit var popupView: View
    private var anchorViewWidth = 0
    private var marginRightValue = 0
    private var popHeight = 0
    private var popWidth = 0
    /**
     * Once set it stays true for the life of this instance, so only the first tap of either action
     * invokes the callback; later taps just dismiss.
     */
    private var isExiting = false;
    private var llContent: LinearLayout? = null
    private var llWithdraw: LinearLayout? = null
    private var triangleView: ImageView? = null


    init {
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_window_copy_withdraw_word, null)
        triangleView = popupView.findViewById(R.id.triangleView)
        llContent = popupView.findViewById(R.id.llContent)
        llWithdraw = popupView.findViewById(R.id.llWithdraw)
        // These fixed sizes stand in for the popup's measured size when it is positioned.
        // popHeight lifts it above the anchor, and popWidth is the distance from its left edge to
        // the point placed over the anchor's centre.
        popHeight = ScreenUtils.dip2px(context, 61f)
        popWidth = ScreenUtils.dip2px(context, 50f)
    }

    private fun initPopParam() {
        this.contentView = popupView
        this.width = LinearLayout.LayoutParams.WRAP_CONTENT
        this.height = LinearLayout.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
        this.setBackgroundDrawable(ColorDrawable(0))
        this.isOutsideTouchable = true

        // Listeners are set again on each showPop, replacing any earlier ones.
        llContent?.setOnClickListener {
            if (isExiting.not()) {
                isExiting = true
                callbacks?.invoke(0)
            }
            dismiss()
        }

        llWithdraw?.setOnClickListener {
            if (isExiting.not()) {
                isExiting = true
                callbacks?.invoke(1)
            }
            dismiss()
        }
    }

    fun setMarginRight(marginRightValue: Int): PopupWindowCopyWithdrawWord {
        this.marginRightValue = marginRightValue
        return this
    }

    fun setAnchorViewWidth(anchorViewWidth: Int): PopupWindowCopyWithdrawWord {
        this.anchorViewWidth = anchorViewWidth
        return this
    }

    fun showPop(anchor: View): PopupWindowCopyWithdrawWord {
        initPopParam()
        val rect = Rect()
        // Uses only the visible part of the anchor, so a partly clipped anchor is centred on its
        // visible portion.
        anchor.getGlobalVisibleRect(rect)
        //计算位置
        this.showAtLocation(anchor, Gravity.NO_GRAVITY, ((rect.right - rect.left) / 2f).toInt() + rect.left - popWidth, rect.top - popHeight)
        return this
    }

    fun setCallbackClick(callbacks: ((Int) -> Unit)?): PopupWindowCopyWithdrawWord {
        this.callbacks = callbacks
        return this
    }
}
