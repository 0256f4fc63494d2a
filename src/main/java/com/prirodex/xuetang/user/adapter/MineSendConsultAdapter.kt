/*
 * Binds the consultations the user has sent, using the launch layouts and the Send providers. The
 * layout comes from itemType and the binder from goodsType, so the two must match or the provider
 * looks for views its layout lacks.
 */
package com.prirodex.xuetang.user.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.user.adapter.provider.ConsultSendOfflineProvider
import com.prirodex.xuetang.user.adapter.provider.ConsultSendPhoneProvider
import com.prirodex.xuetang.user.adapter.provider.ConsultSendPictureProvider
import com.prirodex.xuetang.user.bean.MineSendOrReceivedConsult

class MineSendConsultAdapter(dataList: List<MineSendOrReceivedConsult>) : BaseMultiItemQuickAdapter<MineSendOrReceivedConsult, BaseViewHolder>(dataList) {

    /**
     * Types 3 and 4 share the offline launch layout and the same provider.
     */
    init {
        addItemType(1, R.layout.adapter_consult_launch_picture)
        addItemType(2, R.layout.adapter_consult_launch_phone)
        addItemType(3, R.layout.adapter_consult_launch_offline)
        addItemType(4, R.layout.adapter_consult_launch_offline)
    }

    override fun convert(helper: BaseViewHolder, bean: MineSendOrReceivedConsult?) {
        if (bean == null) return
        val goodsType = bean.goodsType
        // Each bind creates its provider anew. A null bean or a goodsType outside 1 to 4 leaves
        // the row's views untouched.
        when (goodsType) {
            1 -> ConsultSendPictureProvider(mContext).convert(helper, bean)
            2 -> ConsultSendPhoneProvider(mContext).convert(helper, bean)
            3 -> ConsultSendOfflineProvider(mContext).convert(helper, bean)
            4 -> ConsultSendOfflineProvider(mContext).convert(helper, bean)
        }
    }
}
