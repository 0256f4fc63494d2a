/*
 * Fills one row per expert in convert and hides tag views that have no tag behind them. The whole
 * row and its follow button share one listener.
 */
package com.prirodex.xuetang.main.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.main.bean.RecommendChatExpertBean
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity

/**
 * Experts recommended on the search page: avatar, name, place and up to two tags; a tap opens
 * the expert's consult page.
 */
class ConsultExpertAdapter : BaseQuickAdapter<RecommendChatExpertBean, BaseViewHolder>(R.layout.item_search_consult_expert) {

    override fun convert(helper: BaseViewHolder, item: RecommendChatExpertBean?) {
        if (item == null) return
        GlideUtils.loadImage(mContext, item.headImg, helper.getView<ImageView>(R.id.iv_avatar))
        helper.setText(R.id.tv_name, item.nickName)
        // A missing province or city becomes an empty string, so an expert with only a city shows
        // just the city and never "null".
        helper.setText(R.id.tv_location, "${item.provinceName ?: ""}${item.cityName ?: ""}")
        val tags = item.tags ?: arrayListOf()
        // Tag 1 shows when there is at least one tag. Tag 2 and the line before it show only from
        // two tags up, so three tags still show two.
        helper.setGone(R.id.tv_tag1, tags.size > 0)
        helper.setGone(R.id.tv_tag2, tags.size > 1)
        helper.setGone(R.id.vLine, tags.size > 1)
        if (tags.size > 0) helper.setText(R.id.tv_tag1, tags[0].flagName)
        if (tags.size > 1) helper.setText(R.id.tv_tag2, tags[1].flagName)
        val open = View.OnClickListener {
            // A null user id is passed on as an empty string.
            UserMainPagerActivity.startActionConsult(mContext, item.userId ?: "", true, "0", "14")
        }
        helper.itemView.setOnClickListener(open)
        helper.getView<View>(R.id.tv_follow).setOnClickListener(open)
    }
}
