/*
 * Shows a modal consent dialog whose text carries two tappable links and two buttons. onCreate
 * does all the work once: it inflates the layout, attaches a ClickableSpan to each link (each
 * opens WebViewActivity with its own Constant value), wires the accept and decline buttons, and
 * sizes the window from a measured layout. The caller supplies the accept action through
 * setAgreeCallback.
 */
package com.prirodex.xuetang.login.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.View.MeasureSpec
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.LinearLayout
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.main.view.WebViewActivity

class PrivacyAgreementDlg(val mContext: Context) : Dialog(mContext, R.style.MyDialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dlg_privacy_agreement)
        // Outside taps do not close it, but the dialog stays cancelable in other ways because
        // setCancelable is not changed here.
        setCanceledOnTouchOutside(false)
        var spannable =
            SpannableString("我已阅读并同意1911学堂好老师在线APP《用户协议》和《隐私政策》")
        // updateDrawState does not call super, so the link gets this color but no underline.
        var agreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.startMe(mContext, Constant.AGREEMENT, "")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#773084")
            }
        }
        var privateAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.startMe(mContext, Constant.PRIVATE_AGREEMENT, "")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#773084")
            }
        }

        // Dismisses first and then runs the callback if one was set; if none was set, accepting
        // only closes the dialog.
        findViewById<TextView>(R.id.tvAgreeGotoLogin).setOnClickListener {
            dismiss()
            agreeCallback?.invoke()
        }
        findViewById<TextView>(R.id.tvNoAgree).setOnClickListener {
            dismiss()
        }

        // The start indexes are hard-coded, while the ends come from prefix lengths. The prefix is
        // 21 chars (7+4+7+3), so the first span covers 21..27 and the second covers 28..34, each
        // one bracketed title. If the text changes, both starts must be updated.
        spannable.setSpan(agreementSpan, 21, "我已阅读并同意1911学堂好老师在线APP《用户协议》".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(privateAgreementSpan, 28, "我已阅读并同意1911学堂好老师在线APP《用户协议》和《隐私政策》".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans.
        findViewById<TextView>(R.id.tvAlignPrivacy).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tvAlignPrivacy).text = spannable
        // Size the dialog to the screen width minus margins and the content's measured height
        val layout = findViewById<LinearLayout>(R.id.llPrivacyContent)
        // Height is AT_MOST the same pixel count as the width, so taller content is capped. For
        // example, a 1080 px screen where dip2px returns 240 gives 840 px for both.
        layout.measure(
            makeMeasureSpec(ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 80f), MeasureSpec.EXACTLY),
            makeMeasureSpec(ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 80f), MeasureSpec.AT_MOST)
        )
        val measuredHeight = layout.measuredHeight
        this.window?.attributes?.width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 80f)
        this.window?.attributes?.height = measuredHeight
    }

    /**
     * This is read only when the accept button is tapped, so it can be set after the dialog is
     * shown.
     */
    private var agreeCallback: ((() -> Unit))? = null

    /**
     * Returns this so the call can be chained onto construction or show.
     */
    fun setAgreeCallback(agreeCallback: (() -> Unit)?): PrivacyAgreementDlg {
        this.agreeCallback = agreeCallback
        return this
    }
}
