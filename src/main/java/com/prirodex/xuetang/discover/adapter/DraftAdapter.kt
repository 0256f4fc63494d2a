/*
 * Binds draft posts to rows with their edit time and content, and exposes the trash icon, delete
 * text and whole row as child clicks for the host to handle; removeItemById drops a draft by its
 * id.
 */
package com.prirodex.xuetang.discover.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.discover.bean.MomentInfoRsp

/**
 * 类描述：动态草稿箱数据适配器类 DraftAdapter
 */
class DraftAdapter(dataList: List<MomentInfoRsp>) : BaseQuickAdapter<MomentInfoRsp, BaseViewHolder>(R.layout.item_draft, dataList) {

    override fun convert(helper: BaseViewHolder, item: MomentInfoRsp?) {
        if (item==null)return
        // updated_at is turned into a string before DateUtil.stampToDate formats it.
        helper.setText(R.id.tv_edit_time, DateUtil.stampToDate(""+item.updated_at))
        helper.setText(R.id.tv_title,item.content)
        helper.addOnClickListener(R.id.iv_trash)//删除草稿图标
        helper.addOnClickListener(R.id.tv_delete)//删除草稿
        helper.addOnClickListener(R.id.ll_item)
    }

    /**
     * Only the first row with a matching id is removed; an unknown id changes nothing.
     */
    fun removeItemById(draftId: Long) {
        //根据贴子id在集合中找到对应条目，删除
        var index:Int? = null
        for (info in data.indices) {//遍历当前数据集合，找到要删除的条目
            if (data[info].id== draftId) {
                index = info
                break
            }
        }
        if (index!=null){
            data.removeAt(index!!)
            notifyItemRemoved(index)
        }
    }
}
