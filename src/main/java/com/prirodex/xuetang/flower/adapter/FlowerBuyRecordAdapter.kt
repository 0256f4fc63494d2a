/*
 * Lists flower purchase records. updateData replaces the list of Content and redraws it, and each
 * bound row shows the paid amount, flower count and payment time taken from the entry's orderInfo.
 */
package com.prirodex.xuetang.flower.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.databinding.FlowerTradingRecordItemBinding
import com.prirodex.xuetang.videoClass.bean.Content

class FlowerBuyRecordAdapter(val mContext: Context) : RecyclerView.Adapter<FlowerBuyRecordAdapter.FlowerTradingHolder>() {

    private var mMarketList: List<Content>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowerTradingHolder {
        val itemBinding = FlowerTradingRecordItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return FlowerTradingHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: FlowerTradingHolder, position: Int) {
        val binding = holder.binding

        mMarketList?.let {
            val recordBean = it[position]
            recordBean?.let {
                // payAmount is divided by 100.0 and appended as a Double, e.g. 1999 shows "19.99"
                // and 2000 shows "20.0".
                binding.flowerTradingRecordCountTv.text = "实付：￥ " + it.orderInfo.payAmount / 100.0 //支付金额
                binding.flowerTradingRecordCountTv.setTextColor(mContext.resources.getColor(R.color.color_333333))
                binding.flowerTradingRecordCountTv.textSize = 15f

                // A flowerCount of 3 shows "3朵".
                binding.flowerTradingRecordTitleTv.text = "${it.orderInfo.flowerCount}朵"

                // payAt is shown as it arrives, with no formatting.
                binding.flowerTradingRecordTimeTv.text = it.orderInfo.payAt            }
        }
    }

    override fun getItemCount(): Int {
        return mMarketList?.size ?: 0
    }

    /**
     * The list reference is stored rather than copied, and every row is redrawn.
     */
    fun updateData(signList: List<Content>) {
        mMarketList = signList
        notifyDataSetChanged()
    }

    inner class FlowerTradingHolder(val binding: FlowerTradingRecordItemBinding) : RecyclerView.ViewHolder(binding.root)

}
