/*
 * Binds share-poster template cards in a list. Each card gets its title and preview image, then
 * one of three badge views and a matching flag icon are chosen from the item's buy status and
 * price. Status 0 and 2 are handled the same way, choosing between a free badge and a flower count
 * by price, while status 1 shows the exchanged badge.
 */
package com.prirodex.xuetang.archives.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.ChildArchivesMouldBean
import com.prirodex.xuetang.common.utils.GlideUtils

class ChildArchiveMouldAdapter : BaseQuickAdapter<ChildArchivesMouldBean, BaseViewHolder>(R.layout.adapter_child_archives_mould) {

    override fun convert(helper: BaseViewHolder, data: ChildArchivesMouldBean?) {
        // A null item leaves the recycled row exactly as it was last bound.
        if (data == null) {
            return
        }
        val tvName = helper.getView<TextView>(R.id.tvName)
        tvName.text = data.title ?: ""

        val tvExemption = helper.getView<TextView>(R.id.tvExemptionType)
        val tvExchange = helper.getView<TextView>(R.id.tvExchangeType)
        val tvFlowerNum = helper.getView<TextView>(R.id.tvFlowerType)
        val ivFlag = helper.getView<ImageView>(R.id.ivType)

        val ivMould = helper.getView<ImageView>(R.id.ivMould)
        GlideUtils.loadImage(mContext, data.link, ivMould, R.mipmap.share_posters_cost_one_bg)

        // Each branch sets all three badge visibilities because rows are recycled; any other
        // status value skips them all, so the badges and flag from the previously bound item stay
        // as they were.
        when (data.buyStatus) {
            0 -> {
                // A null presentPrice is not equal to 0, so it falls to the flower branch, which
                // then shows "0" through the elvis default.
                if (data.presentPrice == 0) {
                    //免费兑换
                    tvExemption.visibility = View.VISIBLE
                    tvExchange.visibility = View.GONE
                    tvFlowerNum.visibility = View.GONE
                    ivFlag.setImageResource(R.mipmap.icon_share_mould_restricted_exemption)
                } else {
                    //送花兑换
                    tvExemption.visibility = View.GONE
                    tvExchange.visibility = View.GONE
                    tvFlowerNum.visibility = View.VISIBLE
                    tvFlowerNum.text = "${data.presentPrice ?: 0}"
                    ivFlag.setImageResource(R.mipmap.icon_share_mould_buy_flower)
                }
            }
            1 -> {
                //已兑换
                tvExemption.visibility = View.GONE
                tvExchange.visibility = View.VISIBLE
                tvFlowerNum.visibility = View.GONE
                ivFlag.setImageResource(R.mipmap.icon_share_mould_already_exchange)
            }
            2 -> {
                if (data.presentPrice == 0) {
                    //免费兑换
                    tvExemption.visibility = View.VISIBLE
                    tvExchange.visibility = View.GONE
                    tvFlowerNum.visibility = View.GONE
                    ivFlag.setImageResource(R.mipmap.icon_share_mould_restricted_exemption)
                } else {
                    //送花兑换
                    tvExemption.visibility = View.GONE
                    tvExchange.visibility = View.GONE
                    tvFlowerNum.visibility = View.VISIBLE
                    tvFlowerNum.text = "${data.presentPrice ?: 0}"
                    ivFlag.setImageResource(R.mipmap.icon_share_mould_buy_flower)
                }
            }
        }
    }
}
