/*
 * Shows suggestion strings in the same row layout as search history, with the delete icon hidden.
 * When a keyword is set, the first occurrence of that keyword in each title is coloured.
 * updateKeywords only stores the keyword, so rows pick up a new one the next time convert binds
 * them.
 */
package com.prirodex.xuetang.main.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R

class SearchRecommendAdapter(dataList: MutableList<String>): BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_search_recommend, dataList) {

    /**
     * A null or empty keyword means titles are shown as plain text.
     */
    var keyword: String? = null

    override fun convert(helper: BaseViewHolder, item: String?) {
        if (item == null) return
        // The row layout is shared with the history list, so its delete icon has to be hidden
        // here.
        helper.getView<ImageView>(R.id.iv_search_delete).setVisibility(View.GONE)

        if (TextUtils.isEmpty(keyword)) {
            helper.setText(R.id.tv_title, item)
        } else {
            val tv: TextView = helper.getView(R.id.tv_title)
            setColorText(tv, item, keyword!!)
        }
    }

    override fun setNewData(data: MutableList<String>?) {
        super.setNewData(data)
    }

    fun updateKeywords(keyword: String) {
        // Kotlin's nullable equals lets a still-null keyword compare as unequal, so the first
        // keyword is always stored.
        if (!this.keyword.equals(keyword)) {
            this.keyword = keyword
        }
    }

    // 第一个关键字
    private fun setColorFirstText(tv: TextView, txt: String, keyword: String) {
        val styledText = SpannableStringBuilder(txt)
        // The match is case-sensitive. For "java basics" with keyword "basics", the first split
        // part is "java ", so the span covers 5 to 11. If the keyword is absent, start equals the
        // text length, setSpan throws, and the catch leaves the title uncoloured.
        val start: Int = txt.split(keyword)[0].length
        try {
            styledText.setSpan(
                tv.resources?.getColor(R.color.color_773085)
                    ?.let { ForegroundColorSpan(it) }, start, start + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
        }

        // The text is assigned whether or not the span was applied.
        tv.text = styledText
    }

    private fun setColorText(tv: TextView, txt: String, keyword: String) {

        setColorFirstText(tv, txt, keyword)
    }
}
