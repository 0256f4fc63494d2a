package com.prirodex.xuetang.flower.view

import com.prirodex.xuetang.flower.bean.MineFlowerTask
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface MineFlowerTaskView : BaseKotlinView {
    /**
     * Both callbacks carry the data and an error message together.
     */
    fun refreshFinished(data: List<MineFlowerTask>, errorMsg: String)

    fun loadMoreFinished(data: List<MineFlowerTask>, errorMsg: String)
}
