/*
 * Lists interest categories, each row holding a title and a TagFlowLayout of that category's child
 * tags. Only one tag is meant to stay selected across all rows. Each flow allows one pick, and the
 * select listener clears the other rows' item flags and adapter selections. selectList collects
 * the flow views as rows bind, and getSelect reads the current pick back from their adapters.
 */
package com.prirodex.xuetang.archives.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.archives.bean.DialogTypeItem
import com.prirodex.xuetang.databinding.ItemInterestTypeBinding
import com.zhy.view.flowlayout.TagFlowLayout

class InterestTypeAdapter(val context: Context, val data: List<DialogTypeItem>) : RecyclerView.Adapter<InterestTypeAdapter.AttendSchoolViewHolder>() {

    /**
     * Holds flow views, not items. Entries are added in onBindViewHolder and are never removed
     * here.
     */
    val selectList = arrayListOf<TagFlowLayout>()

    class AttendSchoolViewHolder(val itemBinding: ItemInterestTypeBinding) : RecyclerView.ViewHolder(itemBinding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendSchoolViewHolder {
        return AttendSchoolViewHolder(ItemInterestTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: AttendSchoolViewHolder, position: Int) {
        val item = data[position]
        holder.itemBinding.tvTitle.text = item.name
        // Each bind makes a fresh tag adapter. A previous pick survives because it lives in each
        // child's isSelect, which getView reads back into selectItem.
        val adapter = InterestTypeTagAdapter(context, item.child)
        holder.itemBinding.tagFlowLayout.adapter = adapter
        holder.itemBinding.tagFlowLayout.setMaxSelectCount(1)
        // The selected set passed to the listener is not used. Clearing is done by position: every
        // other row's children lose isSelect, and then every other flow's adapter drops selectItem
        // and redraws.
        holder.itemBinding.tagFlowLayout.setOnSelectListener {
            data.forEachIndexed { index, it ->
                if (index != position) {
                    it.child.forEach {
                        it.isSelect = false
                    }
                }
            }
            selectList.forEach { flow ->
                if (flow !== holder.itemBinding.tagFlowLayout) {
                    (flow.adapter as InterestTypeTagAdapter).selectItem = null
                    flow.adapter.notifyDataChanged()
                }
            }
        }
        // The listener and getSelect reach every bound row's flow through this list, each flow once.
        if (!selectList.contains(holder.itemBinding.tagFlowLayout)) {
            selectList.add(holder.itemBinding.tagFlowLayout)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Returns one entry per flow whose adapter still has a selectItem, in the order flows were
     * first added to selectList.
     */
    fun getSelect(): List<DialogTypeItem> {
        val list = arrayListOf<DialogTypeItem>()
        selectList.forEach {
            val selectItem = (it.adapter as InterestTypeTagAdapter).selectItem
            if (selectItem != null) {
                list.add(selectItem)
            }
        }
        return list
    }
}
