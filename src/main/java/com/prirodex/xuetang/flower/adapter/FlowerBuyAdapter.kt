/*
 * Lists flower purchase options. updateData replaces the list and redraws it, and onBindViewHolder
 * fills in the count and price text. A row is styled as highlighted when its position equals
 * mPosition. Clicking any row moves mPosition there, redraws every row and then notifies the
 * registered PriceItemClickCallback. The first row starts highlighted because mPosition starts at
 * 0.
 */
package com.prirodex.xuetang.flower.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.databinding.FlowerBuyItemBinding
import com.prirodex.xuetang.flower.bean.FlowerBuyBean

import java.text.NumberFormat

class FlowerBuyAdapter(val mContext: Context) : RecyclerView.Adapter<FlowerBuyAdapter.FlowerBuyHolder>() {

    private var mMarketList: List<FlowerBuyBean>? = null

    /**
     * Holds a single listener, and registering again replaces it. Clicks made before any
     * registration only move the highlight.
     */
    private var mCallback: PriceItemClickCallback? = null

    interface PriceItemClickCallback {
        fun onPriceItemClick(position: Int)
    }

    /**
     * Index of the highlighted row. updateData does not reset it, so it carries over to a new
     * list.
     */
    private var mPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowerBuyHolder {
        val itemBinding = FlowerBuyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FlowerBuyHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: FlowerBuyHolder, position: Int) {
        val binding = holder.binding

        mMarketList?.let {
            val signBean = it[position]
            signBean?.let {
                binding.flowerBuyCountTv.text = String.format("%d朵", it.flowerCount)

                // Formats with the default locale and at most two fraction digits, e.g. 12.5 shows
                // "售价12.5元" and 9.999 rounds to "10".
                val nf = NumberFormat.getNumberInstance()
                nf.maximumFractionDigits = 2
                binding.flowerBuyPriceTv.text = "售价" + nf.format(it.price) + "元"
            }
        }

        // Both branches set the background and both text colours, because recycled holders would
        // otherwise keep another row's styling.
        if (position == mPosition) {
            binding.flowerBuyItemLl.background = mContext.resources.getDrawable(R.drawable.cash_out_round_bg_purple)
            binding.flowerBuyCountTv.setTextColor(mContext.resources.getColor(R.color.color_773085))
            binding.flowerBuyPriceTv.setTextColor(mContext.resources.getColor(R.color.color_773085))
        } else {
            binding.flowerBuyItemLl.background = mContext.resources.getDrawable(R.drawable.selector_cash_out)
            binding.flowerBuyCountTv.setTextColor(mContext.resources.getColor(R.color.color_333333))
            binding.flowerBuyPriceTv.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa))
        }
    }

    override fun getItemCount(): Int {
        return mMarketList?.size ?: 0
    }

    fun updateData(signList: List<FlowerBuyBean>) {
        mMarketList = signList
        notifyDataSetChanged()
    }

    fun registerMarketItemClickListener(callback: PriceItemClickCallback) {
        mCallback = callback
    }

    inner class FlowerBuyHolder(val binding: FlowerBuyItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                mPosition = layoutPosition

                // A full redraw is needed so the previously highlighted row loses its style. The
                // callback then receives the same layoutPosition.
                notifyDataSetChanged()

                mCallback?.onPriceItemClick(layoutPosition)

            }
        }
    }
}
