/*
 * Shows red-packet amounts as selectable cards, where the last item acts as an other-amount entry
 * instead of a fixed choice. Amounts are held in flowerCount as cents and shown in yuan, and a row
 * whose price equals the other-amount label shows that label instead. selectedPosition starts at 0
 * and becomes -1 when the last row is tapped, which means no fixed amount is selected. The host
 * gets the selected amount string through setSelectedCallback and learns of a tap on the last row
 * through setOtherRedPacketCB, which must be registered separately.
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
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.live.bean.RedFlowerBean

/**
 * 感恩红包
 */
class RedPacketAdapter(val redFlowerBeanList: ArrayList<RedFlowerBean>) : RecyclerView.Adapter<RedPacketAdapter.RedFlowerVH>() {


    /**
     * A value of -1 means the other-amount row was chosen, and the bind and click paths check for
     * it before indexing the list or refreshing a row.
     */
    private var selectedPosition = 0

    private var callback: ((String) -> Unit)? =  null
    fun setSelectedCallback(callback : (String) -> Unit){
        this.callback = callback
    }

    /**
     * 设置其他
     */
    private var otherCallback: (() -> Unit)? =  null
    fun setOtherRedPacketCB(otherCallback : () -> Unit){
        this.otherCallback = otherCallback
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
        if (data.price == "其他金额"){
            holder.tvRFNum.text =  "其他金额"
        }else{
            val money = data.flowerCount?.toInt() ?: 0
            // flowerCount holds cents: 500 becomes 5.0f, which is passed as text to
            // StringUtil.getShowTwoPoint and shown after the ￥ sign, while a null count shows as
            // 0.
            holder.tvRFNum.text = "￥${StringUtil.getShowTwoPoint("${money/100.0f}")}"
        }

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

        if (position == redFlowerBeanList.size - 1){
            // The last row always overrides the selection style with a grey border, no check icon
            // and purple text, even while selectedPosition points at it.
            holder.itemView.setBackgroundResource(R.drawable.shape_cccccc_c5_line)
            holder.ivSelectIcon.visibility = View.GONE
            holder.tvRFNum.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_773085))
        }

        // 选择"其他金额"后没有选中项
        if (selectedPosition >= 0) {
            // Fires on every row bind, not only on the selected row, and passes the raw cents
            // string of the current selection, or an empty string if it is null.
            callback?.invoke(redFlowerBeanList[selectedPosition].flowerCount ?: "")
        }

        holder.itemView.setOnClickListener {
            // A tap on the last row clears the selection and asks the host for a custom amount
            // instead of reporting a fixed one.
            if (holder.bindingAdapterPosition==redFlowerBeanList.size - 1){
                //记录旧的被选中的item的position
                val old = selectedPosition
                // For example, with five rows and row 1 selected, tapping row 4 sets -1, redraws
                // row 1 as unselected, and then calls otherCallback.
                selectedPosition = -1
                //局部刷新
                if (old >= 0) notifyItemChanged(old)
                otherCallback?.invoke()
                return@setOnClickListener
            }

            if (selectedPosition == holder.bindingAdapterPosition) {
                return@setOnClickListener
            }
            //记录旧的被选中的item的position
            val old = selectedPosition

            //刷新最新的被选中的item的position
            selectedPosition = holder.bindingAdapterPosition

            callback?.invoke(redFlowerBeanList[selectedPosition].flowerCount ?: "")
            //局部刷新
            if (old >= 0) notifyItemChanged(old)
            // If the previous choice was the other-amount row, old is -1, so only the new row is
            // refreshed.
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
