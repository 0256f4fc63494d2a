/*
 * Toggles the checked state of a tapped child-avatar row and repaints that row's check icon and
 * container background in place, without asking the adapter to rebind.
 */
package com.prirodex.xuetang.discover

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirodex.xuetang.R
import com.prirodex.xuetang.discover.adapter.ChildAvatarAdapter

class ChildCheckItemClickListener : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The cast and the non-null assertion mean this listener only works on a
        // ChildAvatarAdapter; any other adapter, or a null item at the position, throws.
        val item = (adapter as ChildAvatarAdapter).getItem(position)!!
        item.isChecked = !item.isChecked
        if (item.isChecked) {
            view?.findViewById<ImageView>(R.id.iv_checked)?.setImageResource(R.drawable.icon_org_type_checked_a)
            view?.findViewById<RelativeLayout>(R.id.ll_container)?.setBackgroundResource(R.drawable.shape_773085_struck_f8f3f9_c2_5)
        } else {
            view?.findViewById<ImageView>(R.id.iv_checked)?.setImageResource(R.drawable.icon_org_type_check_not_a)
            view?.findViewById<RelativeLayout>(R.id.ll_container)?.setBackgroundResource(R.drawable.shape_solid_f8f3f9_2)
        }
    }
}
