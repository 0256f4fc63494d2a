/*
 * Draws each tag of one category as a padded TextView inside a LinearLayout, styled white on a
 * filled background when selected. Selection is kept in two places: each item's isSelect flag and
 * the adapter's selectItem. onSelected and unSelected update both. getView also refills selectItem
 * from the flags, so a new adapter over the same items regains the pick.
 */
package com.prirodex.xuetang.archives.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.DialogTypeItem
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class InterestTypeTagAdapter(val context: Context, val  data: List<DialogTypeItem>) : TagAdapter<DialogTypeItem>(data) {
    /**
     * Read by InterestTypeAdapter.getSelect, and set to null there when another row's tag is
     * picked.
     */
    var selectItem: DialogTypeItem? = null
    override fun getView(parent: FlowLayout, position: Int, t: DialogTypeItem): View {
        val root = LinearLayout(context)
        val textView = TextView(context)
        textView.setPadding(UtilDpOrPx.dp2px(textView.context, 17f), UtilDpOrPx.dp2px(textView.context, 7f), UtilDpOrPx.dp2px(textView.context, 17f), UtilDpOrPx.dp2px(textView.context, 7f))
        textView.setTextColor(ContextCompat.getColor(textView.context, if (data[position].isSelect) R.color.white else R.color.color_252627))
        // Drawing a selected item also records it here. This is how selection comes back after the
        // adapter is rebuilt.
        if (data[position].isSelect) selectItem = data[position]
        textView.setBackgroundResource(if (data[position].isSelect) R.drawable.shape_773085_c18 else R.drawable.shape_bf5f5f5_c25)
        textView.text = data[position].name
        root.addView(textView)
        return root
    }

    override fun unSelected(position: Int, view: View?) {
        super.unSelected(position, view)
        data[position].isSelect = false
        // Only clears selectItem if it is this position's item, so another recorded pick is kept.
        if (selectItem == data[position]) selectItem = null
    }

    override fun onSelected(position: Int, view: View?) {
        super.onSelected(position, view)
        selectItem = data[position]
        // Makes the flags exclusive within this category: for example, picking position 2 leaves
        // only item 2 with isSelect true.
        data.forEachIndexed { index, dialogTypeItem ->
            dialogTypeItem.isSelect = position == index
        }
        // Redraws every tag so getView applies the new colours and backgrounds.
        notifyDataChanged()
    }

}
