package com.prirodex.xuetang.flower.view

import com.prirodex.xuetang.flower.bean.MineFlowerTask
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface MineFlowerTaskView : BaseKotlinView {
    /**
     * Both callbacks carry the data and an error message together, and the data may be null.
     */
    fun refreshFinished(data: MutableList<MineFlowerTask>?, errorMsg: String)

    fun loadMoreFinished(data: MutableList<MineFlowerTask>?, errorMsg: String)
}
