/*
 * A fragment that shows a fixed list of consultation rules in the fragment_crash_out_tips layout.
 * When its view is set up, it passes that layout's NestedScrollView to canScrollViewCallback, if
 * one is set, and then replaces the text of tvTitle1 with the rules.
 */
package com.prirodex.xuetang.chat.ui.fragment

import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment

class SendConsultRuleFragment : BaseSimpleKotlinFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_crash_out_tips
    }

    override fun initView() {
        this.also {
            // The callback runs before the rules text is set; requireView throws if called before
            // the view exists.
            canScrollViewCallback?.invoke(it.requireView().findViewById<NestedScrollView>(R.id.canScrollView))
        }.requireView().apply {
            // Blank lines between the numbered rules come from the paired newlines in this
            // literal.
            findViewById<TextView>(R.id.tvTitle1).text =
                "1.教育专家/教师接受咨询后将以私信/短信的方式通知你。\n" +
                        "\n" +
                        "2.为了提供更好的咨询服务，只支持在示例课程平台APPAPP内进行与教育专家/教师的咨询对话，请下载示例课程平台APPAPP使用该服务。\n" +
                        "\n" +
                        "3.教育专家/教师回答后，你有10个轮次的发消息机会可以进行追问。\n" +
                        "\n" +
                        "4.咨询将在教育专家/教师回答后24小时自动结束，请留意教育专家/教师回复的私信/短信通知，及时进行追问。\n" +
                        "\n" +
                        "5.在咨询过程中，如对教育专家/教师的咨询回答感到不满意，可以点击举报投诉进行反馈，客服收到反馈后进行评判并给予处理结果。\n" +
                        "\n" +
                        "6.若教育专家/教师存在以下情况，系统会在提出咨询的24小时后，按照原付款路径退款。\n" +
                        "\n" +
                        "  6.1教育专家/教师在发起咨询后24小时内未接受咨询\n" +
                        "\n" +
                        "  6.2教育专家/教师拒绝接受咨询\n" +
                        "\n" +
                        "7.咨询者遇到任何问题，可以在我的-反馈中进行问题反馈，请文明进行咨询。"
        }
    }
}
