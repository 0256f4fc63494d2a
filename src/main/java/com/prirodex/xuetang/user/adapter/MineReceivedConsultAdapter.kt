/*
 * Binds the consultations the user has received, one of four kinds per row. The library picks each
 * row's layout from the item's itemType, while convert picks the provider from goodsType. Both
 * must carry the same number, or the provider looks for views its layout lacks.
 */
package com.prirodex.xuetang.user.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.user.adapter.provider.ConsultReceivedOfflineProvider
import com.prirodex.xuetang.user.adapter.provider.ConsultReceivedPhoneProvider
import com.prirodex.xuetang.user.adapter.provider.ConsultReceivedPictureProvider
import com.prirodex.xuetang.user.bean.MineSendOrReceivedConsult

class MineReceivedConsultAdapter(dataList: List<MineSendOrReceivedConsult>) : BaseMultiItemQuickAdapter<MineSendOrReceivedConsult, BaseViewHolder>(dataList) {

    /**
     * Kinds 3 and 4 share the offline layout, and they also share its provider below.
     */
    init {
        addItemType(1, R.layout.adapter_consult_received_picture)
        addItemType(2, R.layout.adapter_consult_received_phone)
        addItemType(3, R.layout.adapter_consult_received_offline)
        addItemType(4, R.layout.adapter_consult_received_offline)
    }

    override fun convert(helper: BaseViewHolder, bean: MineSendOrReceivedConsult?) {
        if (bean == null) return
        val goodsType = bean.goodsType
        // A new provider is built for every bind. A goodsType outside 1 to 4 leaves the row's
        // views untouched.
        when (goodsType) {
            1 -> ConsultReceivedPictureProvider(mContext).convert(helper, bean)
            2 -> ConsultReceivedPhoneProvider(mContext).convert(helper, bean)
            3 -> ConsultReceivedOfflineProvider(mContext).convert(helper, bean)
            4 -> ConsultReceivedOfflineProvider(mContext).convert(helper, bean)
        }
    }
}
