/*
 * Renders refund-reason strings, with a selected or unselected pay icon at the end of each row.
 */
package com.prirodex.xuetang.chat.adapters

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R

class ConsultRefundReasonAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_dialog_consult_refund_reason) {
    /**
     * Layout position of the chosen reason, or -1 for none. Callers set it and refresh the list,
     * since convert reads it only while binding.
     */
    var clickPosition = -1
    override fun convert(helper: BaseViewHolder, item: String?) {
        if (item==null){
            return
        }
        val valueTv = helper.getView<TextView>(R.id.valueTv)
        valueTv.text = item
        if (helper.layoutPosition==clickPosition){
            valueTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.ic_select_pay,0)
        }else{
            valueTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.ic_unselect_pay,0)
        }
    }
}
