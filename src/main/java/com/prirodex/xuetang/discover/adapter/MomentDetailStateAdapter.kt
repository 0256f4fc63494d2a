/*
 * Binds a moment in its detail-state form. Each bind replaces both containers with the state
 * layouts and fills only the content text, with a 500-line limit. The content is prefixed with
 * labels written as #a#b#, and either the label prefix or, when a keyword is given, the keyword's
 * first occurrence is coloured.
 */
package com.prirodex.xuetang.discover.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.discover.bean.MomentMultiEntity
import com.prirodex.xuetang.discover.widget.MomentContentView

/**
 * 动态详情状态
 */
class MomentDetailStateAdapter(dataList: List<MomentMultiEntity>) : BaseMomentAdapter(dataList) {
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        super.convert(helper, item)
        val momentEntity = item as MomentMultiEntity
        val topView = helper.getView<FrameLayout>(R.id.flTopContainer)
        val topItem = LayoutInflater.from(mContext).inflate(R.layout.item_moment_detail_state_top, null, false)
        topView.removeAllViews()
        topView.addView(topItem)
        val bottomView = helper.getView<FrameLayout>(R.id.flBottomContainer)
        bottomView.removeAllViews()
        // The bottom layout is inflated against bottomView without attaching, so the container
        // supplies its root layout params. The top layout, by contrast, uses a null parent.
        bottomView.addView(
            LayoutInflater.from(mContext).inflate(R.layout.item_moment_detail_state_bottom, bottomView, false)
        )
        val tvContent = topItem.findViewById<TextView>(R.id.tv_content)
        setMomentContentWithTagsAndKeyword(
            momentEntity.moment.label,
            momentEntity.moment.content,
            tvContent,
            keywords, 500
        )
    }

    // 标签以 #标签# 形式拼在内容前并高亮；有关键字时改为高亮关键字
    private fun setMomentContentWithTagsAndKeyword(
        momentLabel: String?,
        momentContent: String?,
        view: TextView?,
        keyword: String?,
        maxLine: Int = 0
    ) {
        // Null or empty content hides the view and returns before labels are added. A moment with
        // labels but no text therefore shows nothing.
        var content = momentContent
        if (content.isNullOrEmpty()) {
            view?.visibility = View.GONE
            return
        }
        view?.visibility = View.VISIBLE
        var start = 0
        var end: Int
        // For example, label "a,b" with content "hi" builds "#a#b#hi". That sets end to 5, so
        // "#a#b#" is coloured starting from 0.
        if (!TextUtils.isEmpty(momentLabel)) {
            val labels = momentLabel!!.split(",")
            val labelBuilder = SpannableStringBuilder()
            for (label in labels) {
                labelBuilder.append("#$label")
            }
            labelBuilder.append("#")
            end = labelBuilder.length
            labelBuilder.append(momentContent)
            content = labelBuilder.toString()
        } else {
            end = 0
        }
        val builder = SpannableStringBuilder(content)
        // A keyword replaces the label range. With "#a#b#hi" and keyword "hi", the text before the
        // first match has length 5, so start is 5 and end is 7. If the keyword does not occur,
        // start equals the full length and end lies beyond the text.
        if (!TextUtils.isEmpty(keyword)) {
            start = content!!.split(keyword!!)[0].length
            end = keyword.length + start
        }
        // end stays 0 only when there are no labels and no keyword, leaving the text uncoloured.
        // Any exception from getColor or setSpan, including a range past the text, is swallowed
        // and the text is shown plain.
        if (end > 0) {
            try {
                val span = view?.resources?.getColor(R.color.color_773085)?.let { ForegroundColorSpan(it) }
                builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
            }
        }
        // The line limit applies only when the target is a MomentContentView. A plain TextView
        // keeps its own setting.
        if (maxLine > 0 && view != null && view is MomentContentView) {
            view.setMaxLine(maxLine)
        }
        view?.text = builder
    }

}
