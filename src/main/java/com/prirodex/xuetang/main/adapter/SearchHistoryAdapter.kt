/*
 * Shows each saved search string as a history row; the row's delete icon removes that record from
 * Preferences and then from this list.
 */
package com.prirodex.xuetang.main.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences

/**
 *@desc 搜索历史
 */
class SearchHistoryAdapter(dataList: MutableList<String>): BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_search_recommend, dataList) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        if (item == null) return
        helper.setText(R.id.tv_title, item)
        helper.getView<ImageView>(R.id.iv_search_icon).setImageResource(R.mipmap.icon_search_history)

        helper.getView<ImageView>(R.id.iv_search_delete).setOnClickListener {
            Preferences.removeSearchRecord(item)
            // The layoutPosition is read when the click happens, so earlier deletions that shift
            // rows cannot make it remove the wrong item.
            remove(helper.layoutPosition)
        }
    }
}
