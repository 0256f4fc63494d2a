package com.prirodex.xuetang.flower.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.flower.bean.FlowerRankBean

/**
 * 小红花排行页主界面相关interface
 */
interface FlowerRankViewInterface : BaseView {

    /**
     * The top three and the rest of the ranking arrive in separate calls.
     */
    fun updateRankTopThree(list: List<FlowerRankBean>)

    fun updateRankList(list: List<FlowerRankBean>)

    fun showEmptyView(msg: String)
}
