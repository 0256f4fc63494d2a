package com.prirodex.xuetang.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.util.LiveStatusHelper

/**
 * Live course list: cover, title, teacher, start time, price and viewers. With canEdit the
 * edit and delete buttons show (the caller handles them as child clicks); a row tap goes to
 * the OnClickLister with the course id and title, or without one opens the live as its status leads.
 */
class LiveVideoAdapter(dataList: List<LiveFeatureContent>, private val canEdit: Boolean) :
    BaseQuickAdapter<LiveFeatureContent, BaseViewHolder>(
        R.layout.item_live_video_course,
        dataList as? ArrayList<LiveFeatureContent> ?: ArrayList(dataList)
    ) {

    private var onClickLister: OnClickLister? = null

    fun setOnClickListener(listener: OnClickLister?) {
        onClickLister = listener
    }

    override fun convert(helper: BaseViewHolder, item: LiveFeatureContent?) {
        if (item == null) return
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_desc, item.intro)
        helper.setText(R.id.tv_lecturer, item.teacherName)
        helper.setText(R.id.tv_nickname, item.userDTO?.nick_name ?: "")
        helper.setText(R.id.tv_startime, item.startTime)
        helper.setText(R.id.tv_study_num, item.totalUserPv.toString())
        GlideUtils.loadImage(mContext, item.coverImage, helper.getView<ImageView>(R.id.iv_img))
        val price = item.discountPrice?.takeIf { it >= 0 } ?: item.price
        helper.setGone(R.id.tv_free, price == 0.0)
        helper.setGone(R.id.tv_price, price != 0.0)
        helper.setText(R.id.tv_price, "￥$price")
        helper.setGone(R.id.iv_scholarship_type, item.isScholarship == 1)
        helper.setGone(R.id.cl_bottm_edit, canEdit)
        helper.addOnClickListener(R.id.tv_edit, R.id.tv_delete)
        helper.itemView.setOnClickListener(LiveStatusHelper.updateLiveStatus(helper.itemView, item))
        onClickLister?.let { l -> helper.itemView.setOnClickListener { l.onClick(item.id.toString(), item.title) } }
    }

    interface OnClickLister {
        fun onClick(courseId: String, title: String)
    }
}
