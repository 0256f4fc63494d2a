/*
 * Lists days, each with an optional call-in time range that the user toggles by tapping the row.
 * Each row shows the day name, a start-end range and a checked or unchecked icon taken from the
 * bean's selected flag. Tapping a selected row clears it at once. Tapping an unselected row opens
 * ConsultAcceptTimeSlotFragment, and only that picker's callback writes the chosen range and marks
 * the row selected. The beans in acceptPhoneTimeList are changed in place, so the caller reads the
 * result from that same list.
 */
package com.prirodex.xuetang.chat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.bean.AcceptPhoneTimeBean
import com.prirodex.xuetang.chat.ui.fragment.ConsultAcceptTimeSlotFragment

import java.util.ArrayList

class ChoiceAcceptPhoneConsultAdapter
constructor(
    private val acceptPhoneTimeList: ArrayList<AcceptPhoneTimeBean>,
    val fragment: Fragment
) :
    RecyclerView.Adapter<ChoiceAcceptPhoneConsultAdapter.ChoiceAcceptPhoneConsultVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceAcceptPhoneConsultVH {
        val inflate = LayoutInflater.from(parent.context).inflate(
            R.layout.item_choice_accept_phone_consult,
            parent,
            false
        )
        return ChoiceAcceptPhoneConsultVH(inflate)
    }

    override fun onBindViewHolder(holder: ChoiceAcceptPhoneConsultVH, position: Int) {
        val acceptPhoneTimeBean = acceptPhoneTimeList[position]
        holder.tvWeekName.text = acceptPhoneTimeBean.name
        // The range appears only when startTime is non-empty. For example, start "09:00" and end
        // "12:00" display as 09:00-12:00.
        if (acceptPhoneTimeBean.startTime.isNullOrEmpty()) {
            holder.tvAcceptPhoneTime.text = ""
        } else {
            holder.tvAcceptPhoneTime.text =
                acceptPhoneTimeBean.startTime + "-" + acceptPhoneTimeBean.endTime
        }
        if (acceptPhoneTimeBean.selected) {
            holder.ivCheckLogo.setImageResource(R.mipmap.choice_accept_checked_logo)
        } else {
            holder.ivCheckLogo.setImageResource(R.mipmap.choice_accept_unchecked_logo)
        }
        holder.itemView.setOnClickListener {
            if (acceptPhoneTimeBean.selected) {
                // Deselecting also empties both times, so the next time this row opens the picker,
                // it starts with empty values.
                acceptPhoneTimeBean.selected = false
                //重置起始和结束时间
                acceptPhoneTimeBean.startTime = ""
                acceptPhoneTimeBean.endTime = ""
                notifyItemChanged(position)
            } else {
                setConsultPhoneTime(acceptPhoneTimeBean, position)
            }
        }
    }

    private fun setConsultPhoneTime(
        acceptPhoneTimeBean: AcceptPhoneTimeBean,
        position: Int
    ) {
        // Null times turn into empty strings before they are handed to the picker as its preset
        // selection.
        val startTime = acceptPhoneTimeBean.startTime ?: ""
        val endTime = acceptPhoneTimeBean.endTime ?: ""

        val consultAcceptTimeSlotFragment =
            ConsultAcceptTimeSlotFragment().setSelectedFirstSecond(startTime, endTime)
                .setChoiceTimeCallback { startTime, endTime ->
                    acceptPhoneTimeBean.let {
                        it.startTime = startTime
                        it.endTime = endTime
                        it.selected = true
                        notifyItemChanged(position)
                    }
                }
        // childFragmentManager ties the picker to the host fragment, so that fragment must be
        // attached when the row is tapped.
        consultAcceptTimeSlotFragment.show(fragment.childFragmentManager)
    }


    override fun getItemCount(): Int {
        return acceptPhoneTimeList.size
    }

    inner class ChoiceAcceptPhoneConsultVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCheckLogo: ImageView = itemView.findViewById(R.id.ivCheckLogo)
        val tvWeekName: TextView = itemView.findViewById(R.id.tvWeekName)
        val tvAcceptPhoneTime: TextView = itemView.findViewById(R.id.tvAcceptPhoneTime)
    }

}
