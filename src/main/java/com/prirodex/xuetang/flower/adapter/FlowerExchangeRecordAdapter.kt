/*
 * Lists the user's past flower exchanges. A row with a positive cashAmount is a cash row: it shows
 * the amount, a gradient in place of an image and the withdraw label. Any other row loads
 * businessImg through GlideUtils and shows the study label. Title, cost and time are set for every
 * row. Taps reach the registered callback through a listener set once in each holder's init.
 */
package com.prirodex.xuetang.flower.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.databinding.FlowerExchangeRecordItemBinding
import com.prirodex.xuetang.flower.bean.FlowerExchangeBean
import java.text.NumberFormat

/**
 * 小鲜花兑换记录列表
 */
class FlowerExchangeRecordAdapter(val mContext: Context) : RecyclerView.Adapter<FlowerExchangeRecordAdapter.FlowerExchangeRecordHolder>() {

    private var mExchangeList: ArrayList<FlowerExchangeBean>? = null
    private var mCallback: ExchangeItemClickCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowerExchangeRecordHolder {
        return FlowerExchangeRecordHolder(FlowerExchangeRecordItemBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: FlowerExchangeRecordHolder, position: Int) {
        // Reset first so that only rows which reach the cash branch show the amount block, even on
        // recycled holders.
        holder.binding.flowerExchangeGoodsMoneyLl.visibility = View.GONE
        val exchangeBean = mExchangeList?.get(position)
        exchangeBean?.let {
            // A zero or negative amount falls through to the goods branch.
            if (it.cashAmount > 0) {
                holder.binding.flowerExchangeGoodsLearnTv.background = mContext.resources.getDrawable(R.drawable.shape_ee5151_c28)
                holder.binding.flowerExchangeGoodsLearnTv.text = "去提现"
                holder.binding.flowerExchangeGoodsMoneyLl.visibility = View.VISIBLE
                val nf = NumberFormat.getNumberInstance()
                nf.maximumFractionDigits = 2
                // The amount is formatted as stored, with up to two fraction digits, so 12.5 shows
                // as "12.5".
                holder.binding.flowerExchangeGoodsMoneyTv.text = nf.format(it.cashAmount)
                // The transparent color replaces any image loaded by an earlier bind, so the
                // gradient background below shows through.
                holder.binding.flowerExchangeGoodsIv.setImageResource(R.color.transparent)
                holder.binding.flowerExchangeGoodsIv.background = mContext.resources.getDrawable(R.drawable.shape_ff7395_ce6e58_c4)
            } else {
                holder.binding.flowerExchangeGoodsLearnTv.background = mContext.resources.getDrawable(R.drawable.shape_773085_28)
                holder.binding.flowerExchangeGoodsLearnTv.text = "去学习"
                // Clears the cash gradient that a recycled holder may still carry before the goods
                // image loads.
                holder.binding.flowerExchangeGoodsIv.background = null
                GlideUtils.loadImage(mContext, it.businessImg, holder.binding.flowerExchangeGoodsIv)
            }
            holder.binding.flowerExchangeGoodsTitleTv.text = it.businessName
            // The flowers spent are shown as negative: an exchangeAmount of 300 reads "-300".
            holder.binding.flowerExchangeGoodsPriceTv.text = String.format("-%d", it.exchangeAmount)
            holder.binding.flowerExchangeGoodsTimeTv.text = "兑换时间：" + it.exchangeAt
        }
    }

    override fun getItemCount(): Int {
        return mExchangeList?.size ?: 0
    }

    /**
     * Keeps the caller's list and redraws every row.
     */
    fun updateData(signList: ArrayList<FlowerExchangeBean>) {
        this.mExchangeList = signList
        notifyDataSetChanged()
    }

    fun registerExchangeItemClickListener(callback: ExchangeItemClickCallback) {
        this.mCallback = callback
    }

    interface ExchangeItemClickCallback {
        fun onExchangeItemClick(bean: FlowerExchangeBean?)
    }

    inner class FlowerExchangeRecordHolder(val binding: FlowerExchangeRecordItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Passes the bean at the current layout position, or null while no list has been
                // set.
                mCallback?.onExchangeItemClick(mExchangeList?.get(layoutPosition))
            }
        }

    }
}
