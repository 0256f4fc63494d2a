package com.prirodex.xuetang.flower.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.flower.bean.FlowerSignBean
import com.prirodex.xuetang.videoClass.bean.AmountBean

interface FlowerTaskViewMainInterface : BaseView {
    /**
     * amount may be null, but the sign list, today's sign bean and the success count never are.
     */
    fun updateFlowerCount(amount: AmountBean?)

    fun updateFlowerSignView(signList: List<FlowerSignBean>)

    fun updateSignDayView(signDay: Int)

    fun updateToadySignView(bean: FlowerSignBean)

    fun showSignFailed(msg: String)

    fun showSignSuccess(num: Int)

}
