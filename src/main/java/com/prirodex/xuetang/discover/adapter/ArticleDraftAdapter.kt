/*
 * Binds SimpleArticle drafts to rows that show the edit time, title and abstract. It registers the
 * delete button and the row as child click targets for the list's owner, and lets the owner drop a
 * draft by id after deletion.
 */
package com.prirodex.xuetang.discover.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.main.bean.SimpleArticle

class ArticleDraftAdapter(dataList:List<SimpleArticle>):BaseQuickAdapter<SimpleArticle, BaseViewHolder>(R.layout.item_article_draft,dataList){
    override fun convert(helper: BaseViewHolder, item: SimpleArticle?) {
        if (item == null){
            return
        }

        // updated_at is turned into a string for DateUtil.stampToDate to format.
        helper.setText(R.id.tv_edit_time, DateUtil.stampToDate(item.updated_at.toString()))
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_abstract, item.abstract_content)
        helper.addOnClickListener(R.id.deleteBtn)
        helper.addOnClickListener(R.id.ll_item)
    }

    /**
     * Removes only the first draft whose id matches and animates that row out. An unknown id
     * changes nothing.
     */
    fun removeItemById(draftId: Long) {
        var index: Int? = null
        for (i in data.indices) {
            val t = data[i]
            if (t.id == draftId) {
                index = i
                break
            }
        }
        index?. let {
            data.removeAt(it)
            notifyItemRemoved(it)
        }
    }
}
