/*
 * Shows and hides a floating view over an activity with EasyFloat, using layout_float_view placed
 * at the bottom end of the screen. A tap on it starts PublishMainPageActivity, and isEasyFloatShow
 * records whether show or dismiss ran last.
 */
package com.prirodex.xuetang.main.suspensinmenu

import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import com.prirodex.xuetang.R
import com.prirodex.xuetang.mainPage.ui.activity.PublishMainPageActivity
import com.zj.easyfloat.EasyFloat

object EasyFloatUtils {

    /**
     * Only show and dismiss change this flag.
     */
    var isEasyFloatShow: Boolean = false



    fun show(mActivity: Activity) {
        EasyFloat.layout(R.layout.layout_float_view)
            .layoutParams(initLayoutParams())
            .listener(null) {
                Log.e("wyd","343434433")
                PublishMainPageActivity.startAction(it.context)
            }
            .show(mActivity)
        isEasyFloatShow = true
    }

    fun dismiss(mActivity: Activity) {
        EasyFloat.dismiss(mActivity)
        isEasyFloatShow = false
    }

    private fun initLayoutParams(): FrameLayout.LayoutParams {
        val params = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        //全局设置浮窗的位置
        params.gravity = Gravity.BOTTOM or Gravity.END
        // Margins are in pixels. Top and right keep the zero values of the new params, and the
        // bottom margin lifts the view 500 px above the edge.
        params.setMargins(0, params.topMargin, params.rightMargin, 500)
        return  params
    }
}
