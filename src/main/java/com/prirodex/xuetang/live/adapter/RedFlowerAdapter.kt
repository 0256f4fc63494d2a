/*
 * Shows a list of flower counts as selectable cards in a RecyclerView, with one card marked as
 * selected at a time. selectedPosition starts at 0, so the first item is selected before any tap,
 * and binding paints each row in the selected or unselected style by comparing its position with
 * that index. The host registers a callback through setSelectedCallback, which receives the
 * selected item's count as an Int. The callback fires both when the selected row is bound and when
 * a tap moves the selection. A tap updates the index and then redraws only the old and new rows.
 */
package com.prirodex.xuetang.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.live.bean.RedFlowerBean

/**
 * 感恩红包
 */
class RedFlowerAdapter(val redFlowerBeanList: ArrayList<RedFlowerBean>) : RecyclerView.Adapter<RedFlowerAdapter.RedFlowerVH>() {


    /**
     * Starts at 0, so the first item shows as selected and is reported to the callback the first
     * time it is bound.
     */
    private var selectedPosition = 0

    private var callback: ((Int) -> Unit)? =  null
    fun setSelectedCallback(callback : (Int) -> Unit){
        this.callback = callback
    }

    fun getSelectedPos() : Int{
       return selectedPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedFlowerVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_red_flower, parent, false)
        return RedFlowerVH(view)
    }

    override fun onBindViewHolder(holder: RedFlowerVH, position: Int) {
        val data = redFlowerBeanList[position]
        holder.tvRFNum.text = data.flowerCount+"朵"

        if (selectedPosition == position){
            //选中
            holder.itemView.setBackgroundResource(R.drawable.shape_773085_c5_line)
            holder.ivSelectIcon.visibility = View.VISIBLE
            holder.tvRFNum.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_773085))
        }else{
            //未选中
            holder.itemView.setBackgroundResource(R.drawable.shape_cccccc_c5_line)
            holder.ivSelectIcon.visibility = View.GONE
            holder.tvRFNum.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_333333))
        }

        if (position == selectedPosition){
            // Reports the count of the selected row each time that row is bound; for example, a
            // count of "9" yields 9, and a null count yields 0.
            callback?.invoke(redFlowerBeanList[selectedPosition].flowerCount?.toInt() ?: 0)
        }

        holder.itemView.setOnClickListener {
            // Tapping the row that is already selected does nothing, so the callback does not fire
            // again for the same choice.
            if (selectedPosition == holder.bindingAdapterPosition) {
                return@setOnClickListener
            }
            //记录旧的被选中的item的position
            val old = selectedPosition
            //刷新最新的被选中的item的position
            selectedPosition = holder.bindingAdapterPosition

            callback?.invoke(redFlowerBeanList[selectedPosition].flowerCount?.toInt() ?: 0)
            //局部刷新
            notifyItemChanged(old)
            // Together with the refresh of old, only the two affected rows are rebound, and
            // rebinding the new row fires the callback a second time through the bind path.
            notifyItemChanged(selectedPosition)
        }


    }

    override fun getItemCount(): Int {
        return redFlowerBeanList.size

    }

    inner class RedFlowerVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvRFNum: TextView = itemView.findViewById(R.id.tvRFNum)
        val ivSelectIcon: ImageView = itemView.findViewById(R.id.ivSelectIcon)
    }
}
