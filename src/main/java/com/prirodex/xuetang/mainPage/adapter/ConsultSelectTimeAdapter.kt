/*
 * Styles each ConsultSelTime as an hour slot in a grid of selectable times. selState takes
 * priority and gives the highlighted background with white text. Unselected slots share one
 * background, and timeState only sets their text color.
 */
package com.prirodex.xuetang.mainPage.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.mainPage.bean.ConsultSelTime

/**
 * 选择小时时间适配器
 * */
class ConsultSelectTimeAdapter : BaseQuickAdapter<ConsultSelTime,BaseViewHolder>(R.layout.adapter_consult_select_time){
    override fun convert(helper: BaseViewHolder, item: ConsultSelTime?) {
        if (item == null) return

        var textView = helper.getView<TextView>(R.id.tvTime)
        when(item.selState){
            // A selected slot looks the same whatever its timeState is.
            true-> {//true 选中状态
                textView.text = item.dayTime ?: ""
                textView.setBackgroundResource(R.drawable.shape_773085_c5)
                textView.setTextColor(Color.parseColor("#ffffff"))
            }
            else-> {//默认状态
                textView.setBackgroundResource(R.drawable.shape_f5f5f5_c5)
                // timeState 0 uses the dark text color, and any other value uses the light gray. A
                // null dayTime shows as empty text.
                when(item.timeState){
                    0-> {
                        textView.text = item.dayTime ?: ""
                        textView.setTextColor(Color.parseColor("#333333"))
                    }
                    else-> {
                        textView.text = item.dayTime ?: ""
                        textView.setTextColor(Color.parseColor("#CCCCCC"))
                    }
                }
            }
        }
    }
}
