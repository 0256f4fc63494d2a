/*
 * Shows a list of school names, putting each string into tvSchoolName; a null item returns early
 * and leaves the recycled row's previous text.
 */
package com.prirodex.xuetang.evaluating.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R

class EvaForecastSchoolAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_eva_forecast_school) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        item ?: return
        helper.getView<TextView>(R.id.tvSchoolName).text = item
    }
}
