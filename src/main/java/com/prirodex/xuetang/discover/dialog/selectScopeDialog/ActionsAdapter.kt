/*
 * Binds each ScopeBean to a row with a title and a check button, keeping the bean's isSelect equal
 * to the button state.
 */
package com.prirodex.xuetang.discover.dialog.selectScopeDialog

import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R

class ActionsAdapter(dataList: List<ScopeBean>) : BaseQuickAdapter<ScopeBean, BaseViewHolder>(R.layout.item_select_scope, dataList) {
    override fun convert(helper: BaseViewHolder, item: ScopeBean) {
        helper.setText(R.id.tv_title, item.txt)
        helper.setGone(R.id.tv_content, false)
        // Cleared before setting the checked state, so a recycled row's old listener neither fires
        // nor writes to its previous bean.
        helper.getView<RadioButton>(R.id.rb_check).setOnCheckedChangeListener(null)
        if (item.isSelect) {
            helper.setChecked(R.id.rb_check, true)
        } else {
            helper.setChecked(R.id.rb_check, false)
        }
        helper.getView<RadioButton>(R.id.rb_check).setOnCheckedChangeListener { _, isChecked -> item.isSelect = isChecked }
    }
    /**
     * Rebuilt on each read from the adapter's current data, in list order.
     */
    val selectedItems: ArrayList<ScopeBean>
        get() {
            val selected: ArrayList<ScopeBean> = ArrayList<ScopeBean>()
            for (bean in data) {
                if (bean.isSelect) {
                    selected.add(bean as ScopeBean)
                }
            }
            return selected
        }
}
