/*
 * A single-choice list of consult times, where each row shows descInfo and a selected or
 * unselected icon. The choice is kept in each bean's selected flag. mCurrentSelectedPosition
 * mirrors that flag: it is set while binding and updated on click, so the old choice can be
 * cleared without scanning the list. A click on an unselected row clears the old bean, selects the
 * new one and refreshes both rows.
 */
package com.prirodex.xuetang.chat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.bean.ChoiceConsultTimeBean

import java.util.ArrayList

class ChoiceConsultTimeAdapter
constructor(private val choiceConsultTimeList: ArrayList<ChoiceConsultTimeBean>) :
    RecyclerView.Adapter<ChoiceConsultTimeAdapter.ChoiceConsultTimeVH>() {
    // -1 means no selection is known yet. Binding a row whose bean is already selected records its
    // position, so a preselected item counts once it has been bound.
    var mCurrentSelectedPosition: Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceConsultTimeVH {
        val inflate = LayoutInflater.from(parent.context).inflate(
            R.layout.item_choice_consult_time,
            parent,
            false
        )
        return ChoiceConsultTimeVH(inflate)
    }

    override fun onBindViewHolder(holder: ChoiceConsultTimeVH, position: Int) {
        val choiceConsultTimeBean = choiceConsultTimeList[position]
        holder.tvTime.text = choiceConsultTimeList[position].descInfo
        if (choiceConsultTimeBean.selected) {
            mCurrentSelectedPosition = position
            holder.ivSelectLogo.setImageResource(R.mipmap.single_choice_selected_logo)
        } else {
            holder.ivSelectLogo.setImageResource(R.mipmap.single_choice_unselect_logo)
        }
        holder.itemView.setOnClickListener {
            // Tapping the chosen row again is ignored, so clicks alone can never leave the list
            // with no choice.
            if (choiceConsultTimeBean.selected) {
                return@setOnClickListener
            }
            //取消上一个的选中
            if (mCurrentSelectedPosition != -1) {
                choiceConsultTimeList[mCurrentSelectedPosition].selected = false
            }
            //设置选中
            choiceConsultTimeBean.selected = true
            //通知取消上一个选中的改变
            notifyItemChanged(mCurrentSelectedPosition)
            //通知当前选中改变
            notifyItemChanged(position)

            //设置当前选中的位置
            mCurrentSelectedPosition = position

        }
    }

    override fun getItemCount(): Int {
        return choiceConsultTimeList.size
    }

    inner class ChoiceConsultTimeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val ivSelectLogo: ImageView = itemView.findViewById(R.id.ivSelectLogo)
    }

}
