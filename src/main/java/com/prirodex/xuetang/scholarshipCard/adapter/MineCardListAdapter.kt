package com.prirodex.xuetang.scholarshipCard.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.scholarshipCard.adapter.provider.MineCardListExchangeProvider
import com.prirodex.xuetang.scholarshipCard.adapter.provider.MineCardListGivedProvider
import com.prirodex.xuetang.scholarshipCard.adapter.provider.MineCardListOverdueProvider
import com.prirodex.xuetang.scholarshipCard.adapter.provider.MineCardListUsedProvider
import com.prirodex.xuetang.scholarshipCard.bean.MineCardList

/**
 * Description：我的卡片列表
 * 1=已使用,2=可兑换,3=已赠送,4=已过期
 */
class MineCardListAdapter(dataList: MutableList<MineCardList>) : BaseMultiItemQuickAdapter<MineCardList, BaseViewHolder>(dataList) {

    /**
     * Type ids 1 to 4 pick the row layout. convert() switches on the same four ids.
     */
    init {
        addItemType(1, R.layout.adapter_mine_card_list_used)//已使用
        addItemType(2, R.layout.adapter_mine_card_list_exchange)//可兑换
        addItemType(3, R.layout.adapter_mine_card_list_gived)//已赠送
        addItemType(4, R.layout.adapter_mine_card_list_overdue)//已过期
    }

    override fun convert(helper: BaseViewHolder, data: MineCardList) {
        // Dispatch reads itemType, while the base adapter picks the layout from the item type
        // registered above. Both must hold the same 1 to 4 value, or a provider binds into another
        // layout. Any other value leaves the row unbound.
        when (data.itemType) {
            1 -> MineCardListUsedProvider(mContext).convert(helper, data)
            2 -> MineCardListExchangeProvider(mContext).convert(helper, data)
            3 -> MineCardListGivedProvider(mContext).convert(helper, data)
            4 -> MineCardListOverdueProvider(mContext).convert(helper, data)
        }
    }
}
