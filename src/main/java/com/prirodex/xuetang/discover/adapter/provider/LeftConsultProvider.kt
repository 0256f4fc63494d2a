/*
 * Fills the left-hand chat bubble of a consult item. It takes the time and content from the bean's
 * leftConsultChat and puts them into the views of the row, and it hides the time view when the
 * time is empty.
 */
package com.prirodex.xuetang.discover.adapter.provider

import android.content.Context
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.discover.bean.ConsultProblemMatchingBean

class LeftConsultProvider(private val mContext: Context) {

    fun convert(helper: BaseViewHolder, bean: ConsultProblemMatchingBean?) {
        // Returns without touching the views when there is no left message, so a recycled row
        // keeps whatever it showed before.
        if ( bean?.leftConsultChat == null) return
        val tvChatTime = helper.getView<TextView>(R.id.tvChatTime)
        val tvChatContent = helper.getView<TextView>(R.id.tvChatContent)
        if (!StringUtil.isEmpty(bean?.leftConsultChat?.time)) {
            tvChatTime.text = bean?.leftConsultChat?.time
            tvChatTime.visibility = View.VISIBLE
        } else {
            tvChatTime.visibility = View.GONE
        }
        // A null content becomes an empty string, so text left over from a recycled row is
        // cleared.
        tvChatContent.text = bean?.leftConsultChat?.content ?: ""
    }
}
