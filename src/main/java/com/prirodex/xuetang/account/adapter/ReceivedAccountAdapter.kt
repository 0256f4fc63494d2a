/*
 * Specialises BaseCashOutAndFrozenAdapter for ResultData entries. getViewHolder inflates
 * item_received_account into a ReceivedAccountVH, and setViewHolder is the per-position bind hook.
 * The init block replaces the inherited errorTipsText with this list's empty-state message.
 */
package com.prirodex.xuetang.account.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ResultData

class ReceivedAccountAdapter : BaseCashOutAndFrozenAdapter<ResultData>() {

    override fun getViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {


        // Inflated without attaching, since RecyclerView attaches the returned row itself.
        var v = LayoutInflater.from(parent.context).inflate(R.layout.item_received_account, parent, false)
        return ReceivedAccountVH(v)
    }

    override fun setViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }


    /**
     * Runs after the base class constructor, so any read of errorTipsText inside that constructor
     * still sees the inherited value.
     */
    init {
        errorTipsText = "暂无到账明细"
    }


    inner class ReceivedAccountVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * All views are resolved once when the holder is built, so a bind can reuse them as the
         * row is recycled.
         */
        val tvCourseTitle = itemView.findViewById<TextView>(R.id.tvCourseTitle)
        val tvCashOutNum = itemView.findViewById<TextView>(R.id.tvCashOutNum)
        val tvCashOutMoney = itemView.findViewById<TextView>(R.id.tvCashOutMoney)
        val tvPaymentDate = itemView.findViewById<TextView>(R.id.tvPaymentDate)


        val llReceivedAccount1 = itemView.findViewById<LinearLayout>(R.id.llReceivedAccount1)
        val llReceivedAccount2 = itemView.findViewById<LinearLayout>(R.id.llReceivedAccount2)

        /**
         * RoundedImageView is the library's ImageView subclass that clips its image to rounded
         * corners.
         */
        val rivWXHeader = itemView.findViewById<RoundedImageView>(R.id.rivWXHeader)
        val tvReceivedAccountName = itemView.findViewById<TextView>(R.id.tvReceivedAccountName)

        val tvReceivedAccountName2 = itemView.findViewById<TextView>(R.id.tvReceivedAccountName2)
    }
}
