/*
 * Shows up to three title and content text pairs in a scrollable tips layout. The owner calls one
 * of the setTitle methods before the view is built, because initView reads the stored strings only
 * once. A view is made visible and filled only when its string is non-empty; otherwise the view is
 * left as the layout defines it. When content2 or content3 contains the agreement marker,
 * updateTextColorClick turns that marker into a tappable span that opens the agreement page in
 * WebViewActivity.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.main.view.WebViewActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment
import kotlinx.android.synthetic.main.fragment_consult_type_tips.*

class ConsultTipsFragment : BaseSimpleKotlinFragment() {

    // These hold the texts until initView runs. They start empty, so any pair that is never set
    // leaves its views untouched.
    private var title1 = ""
    private var content1 = ""
    private var title2 = ""
    private var content2 = ""
    private var title3 = ""
    private var content3 = ""

    // Sets only pair one. Pairs two and three keep whatever an earlier setter on the same instance
    // stored.
    fun setTitleOne(title: String, content: String) {
        this.title1 = title
        this.content1 = content
    }

    fun setTitleTwo(title1: String, content1: String, title2: String, content2: String) {
        this.title1 = title1
        this.content1 = content1
        this.title2 = title2
        this.content2 = content2
    }

    fun setTitleThree(title1: String, content1: String, title2: String, content2: String, title3: String, content3: String) {
        this.title1 = title1
        this.content1 = content1
        this.title2 = title2
        this.content2 = content2
        this.title3 = title3
        this.content3 = content3
    }

    override fun getLayoutId(): Int = R.layout.fragment_consult_type_tips

    // Each field is checked on its own, so a title can show without its content and the reverse.
    override fun initView() {
        // Passes canScrollView to canScrollViewCallback when a callback is set, before any text is
        // applied.
        canScrollViewCallback?.invoke(canScrollView)
        if (!StringUtil.isEmpty(title1)) {
            tvTitle1.visibility = View.VISIBLE
            tvTitle1.text = title1
        }
        if (!StringUtil.isEmpty(content1)) {
            tvContent1.visibility = View.VISIBLE
            tvContent1.text = content1
        }
        if (!StringUtil.isEmpty(title2)) {
            tvTitle2.visibility = View.VISIBLE
            tvTitle2.text = title2
        }
        if (!StringUtil.isEmpty(content2)) {
            tvContent2.visibility = View.VISIBLE
            // The whole content goes through updateTextColorClick so that only the marker
            // substring becomes clickable and the rest stays plain text.
            if (content2.contains("《1911学堂好老师在线APP咨询服务用户协议》")) {
                updateTextColorClick(tvContent2, content2, "《1911学堂好老师在线APP咨询服务用户协议》")
            } else {
                tvContent2.text = content2
            }
        }
        if (!StringUtil.isEmpty(title3)) {
            tvTitle3.visibility = View.VISIBLE
            tvTitle3.text = title3
        }

        if (!StringUtil.isEmpty(content3)) {
            tvContent3.visibility = View.VISIBLE
            if (content3.contains("《1911学堂好老师在线APP咨询服务用户协议》")) {
                updateTextColorClick(tvContent3, content3, "《1911学堂好老师在线APP咨询服务用户协议》")
            } else {
                tvContent3.text = content3
            }
        }
    }

    // Builds styled text with StringFormatUtil, attaching a click action and the given colour to
    // clickStr, and the action starts WebViewActivity with the agreement URL. LinkMovementMethod
    // is needed so clickable spans receive taps. The transparent highlight stops the span from
    // flashing a background when pressed. If tv is null, nothing is set.
    private fun updateTextColorClick(tv: TextView?, allContent: String, clickStr: String) {
        val util = StringFormatUtil(allContent)
        util.fillClick(clickStr, 0xff773085.toInt()) {
            WebViewActivity.startMe(requireContext(), GlobalUrl.H5_API_PROMOTION_AGREEMENT, "1911学堂好老师在线APP咨询服务用户协议")
        }
        tv?.highlightColor = resources.getColor(android.R.color.transparent)
        tv?.movementMethod = LinkMovementMethod.getInstance()
        tv?.text = util.result
    }

    companion object {
        /**
         * Returns a bare instance with no arguments, so its texts must come from a setTitle call.
         */
        fun getFragmentInstance(): ConsultTipsFragment {
            return ConsultTipsFragment()
        }
    }
}
