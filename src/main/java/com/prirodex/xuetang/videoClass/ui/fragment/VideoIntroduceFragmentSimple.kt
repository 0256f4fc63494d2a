/*
 * Shows a course introduction as rich text in a WebView. getInstance stores the text under
 * INTRODUTION, and initView passes it to JSHandler.loadRichText. setWebViewVisible toggles the
 * WebView between visible at full height and gone with a small fixed height.
 */
package com.prirodex.xuetang.videoClass.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.webview.JSHandler
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment
import kotlinx.android.synthetic.main.fragment_video_introduce.*

class VideoIntroduceFragmentSimple : BaseSimpleKotlinFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_introduce
    }

    override fun initView() {
        // With no arguments or no string under the key, the WebView is left without content.
        val introduce = arguments?.getString(INTRODUTION)
        if (introduce != null) {
            JSHandler.loadRichText(wvIntroduce, introduce)
        }
    }

    // 显示或隐藏简介 webview，并调整其高度
    fun setWebViewVisible(isWebViewVisible: Boolean) {
        if (isWebViewVisible) {
            wvIntroduce.visibility = View.VISIBLE
            // The cast assumes the WebView sits in a LinearLayout; any other parent layout would
            // throw a ClassCastException.
            var linearParams = wvIntroduce.layoutParams as LinearLayout.LayoutParams
            linearParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            wvIntroduce.visibility = View.GONE
            var linearParams = wvIntroduce.layoutParams as LinearLayout.LayoutParams
            // When hidden, the height is set to a fixed 10 pixels rather than 0.
            linearParams.height = 10
        }
    }

    companion object {

        const val INTRODUTION = "INTRODUTION"

        fun getInstance(introduction: String): VideoIntroduceFragmentSimple {
            val fragment = VideoIntroduceFragmentSimple()
            val bundle = Bundle()
            bundle.putString(INTRODUTION, introduction)
            fragment.arguments = bundle
            return fragment
        }
    }

}
