/*
 * Sets up a layout and fills two AlignSpanTextView titles with long spanned strings: the first is
 * coloured over its first ten characters, and the second is coloured and bolded over the same
 * range.
 */
package com.prirodex.xuetang.videoClass.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.appcompat.app.AppCompatActivity

import com.prirodex.xuetang.R
import com.prirodex.xuetang.invite_user.ui.views.AlignSpanTextView

class TestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.item_chat_expert_phone_offline_to_be_start)

        val spannableString =
            SpannableString("您已接受电话咨询，请按照预约时间，拨打订单中的电话号码您已接受电话咨询，请按照预约时间，拨打订单中的电话号码")
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#773085"))
        // Covers characters 0 to 9; INCLUSIVE_INCLUSIVE lets text inserted at either end join the
        // span.
        spannableString.setSpan(foregroundColorSpan, 0, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        findViewById<AlignSpanTextView>(R.id.tvTitle1).text = spannableString

        val spannableString2 =
            SpannableString("您已接受电话咨询，请按照预约时间请按照预约时间，拨打订单中的电话号码您已接受电话咨询")
        val foregroundColorSpan2 = StyleSpan(Typeface.BOLD)
        // The ForegroundColorSpan instance from the first string is attached here too, alongside
        // the new bold StyleSpan, both over characters 0 to 9.
        spannableString2.setSpan(foregroundColorSpan, 0, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString2.setSpan(foregroundColorSpan2, 0, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        findViewById<AlignSpanTextView>(R.id.tvTitle3).text = spannableString2

    }
}
