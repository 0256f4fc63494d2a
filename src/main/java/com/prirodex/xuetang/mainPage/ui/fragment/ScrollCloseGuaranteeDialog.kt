/*
 * Shows a bottom-sheet dialog explaining the refund and mediation guarantee, with two agreement
 * titles inside the text that can be tapped. Tapping either title closes the dialog and opens that
 * agreement in WebViewActivity. The close icon, the tvKonw button and a swipe on
 * ScrollCloseThreeLayout also close the dialog.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.ScrollCloseThreeLayout
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.main.view.WebViewActivity

class ScrollCloseGuaranteeDialog : BaseDlgFrag() {

    private var scrollCloseView: ScrollCloseThreeLayout? = null
    private var tvAgreement: TextView? = null

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_scroll_close_guarantee
    }

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        setMAnimStyle(R.style.bottom_in_bottom_out)
        setShowBottom(true)

        holder.getView<View>(R.id.ivClose)?.setOnClickListener {
            dismiss()
        }
        holder.getView<TextView>(R.id.tvKonw)?.setOnClickListener {
            dismiss()
        }
        scrollCloseView = holder.getView(R.id.scrollCloseView)
        tvAgreement = holder.getView(R.id.tvAgreement)

        // Each fillClick call marks one agreement title in this sentence as tappable, with a color
        // and a handler. getResult then gives the finished text for tvAgreement.
        val util = StringFormatUtil("平台收到您的上述反馈后，将于7个工作日内联系您，核实具体情况并协调双方沟通协商，如您与教育专家沟通未达成一致，平台将按照《示例教育APP咨询服务推广协议》和《示例教育APP咨询服务用户协议》的规定进行调解和评判，根据平台协议规则按照教育专家已完成的服务或已达成的咨询结果按一定比例向您进行退款。")
        util.fillClick("《示例教育APP咨询服务推广协议》", -8966011) {
            // The dialog is dismissed before the agreement page opens, so it is not left showing
            // underneath.
            dismiss()
            WebViewActivity.startMe(requireContext(), GlobalUrl.H5_API_CONSULTING_AGREEMENT,
                    "示例教育APP咨询服务推广协议")
        }
        util.fillClick("《示例教育APP咨询服务用户协议》", -8966011) {
            dismiss()
            WebViewActivity.startMe(requireContext(), GlobalUrl.H5_API_PROMOTION_AGREEMENT,
                    "示例教育APP咨询服务用户协议")
        }
        // A transparent highlight stops a colored background from flashing over a link when it is
        // tapped.
        tvAgreement?.highlightColor = resources.getColor(android.R.color.transparent)
        // Without LinkMovementMethod the TextView ignores taps on the link spans, so neither
        // agreement would open.
        tvAgreement?.movementMethod = LinkMovementMethod.getInstance()//开始响应点击事件
        tvAgreement?.text = util.getResult()

        //滑动关闭时关闭弹窗
        scrollCloseView?.closeDialogCallback {
            dismiss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
