/*
 * Shows the offers that turn flowers into cash. Each bind dims a row whose sellOut is 1, formats
 * the cash price with a smaller currency sign, shows the flower cost, and shows the exchange count
 * only above 10. The click listener is set once per holder in its init block and reads the current
 * list at layoutPosition when tapped, so it follows any list passed to updateData.
 */
package com.prirodex.xuetang.flower.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.databinding.FlowerMarketExchangeMoneyItemBinding
import com.prirodex.xuetang.flower.bean.FlowerExchangeMoneyBean
import java.text.NumberFormat

/**
 * 小鲜花兑换现金列表
 */
class FlowerExchangeMoneyAdapter(val mContext: Context) : RecyclerView.Adapter<FlowerExchangeMoneyAdapter.FlowerExchangeMoneyHolder>() {

    private var mExchangeList: List<FlowerExchangeMoneyBean>? = null
    private var mCallback: ExchangeItemClickCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowerExchangeMoneyHolder {
        return FlowerExchangeMoneyHolder(FlowerMarketExchangeMoneyItemBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: FlowerExchangeMoneyHolder, position: Int) {
        val exchangeMoneyBean = mExchangeList?.get(position)
        exchangeMoneyBean?.let {
            val binding = holder.binding
            // Both branches set the same five properties, so a recycled holder never keeps dimming
            // from a sold-out row.
            if (it.sellOut == 1) {
                binding.flowerMarketItemSellOutIv.visibility = View.VISIBLE
                binding.flowerMarketItemBagIv.alpha = 0.3f
                binding.flowerMarketItemMoneyTv.setTextColor(mContext.resources.getColor(R.color.white30))
                binding.flowerMarketItemCountTv.alpha = 0.5f
                binding.flowerMarketItemBuyNumTv.setTextColor(mContext.resources.getColor(R.color.white50))
            } else {
                binding.flowerMarketItemSellOutIv.visibility = View.GONE
                binding.flowerMarketItemBagIv.alpha = 1f
                binding.flowerMarketItemMoneyTv.setTextColor(mContext.resources.getColor(R.color.white))
                binding.flowerMarketItemCountTv.alpha = 1f
                binding.flowerMarketItemBuyNumTv.setTextColor(mContext.resources.getColor(R.color.white))
            }
            // A formatter in the default locale is built on every bind and keeps at most two
            // fraction digits.
            val nf = NumberFormat.getNumberInstance()
            nf.maximumFractionDigits = 2
            // cashAmount is divided by 100 before formatting, so a value of 500 shows as "￥5".
            val priceStr = "￥" + nf.format(it.cashAmount / 100)
            val priceSpan = SpannableString(priceStr)
            // The span covers only index 0, the currency sign, and draws it at 12 dip while the
            // digits keep the view's size.
            priceSpan.setSpan(AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.binding.flowerMarketItemMoneyTv.text = priceSpan

            holder.binding.flowerMarketItemCountTv.text = String.format("%d兑换", it.flowersAmount)

            // A count of exactly 10 or less hides the label, while 11 shows "已兑换11次".
            if (it.exchangeTotals > 10) {
                holder.binding.flowerMarketItemBuyNumTv.visibility = View.VISIBLE
                holder.binding.flowerMarketItemBuyNumTv.text = String.format("已兑换%d次", it.exchangeTotals)
            } else {
                holder.binding.flowerMarketItemBuyNumTv.visibility = View.GONE
            }

        }

    }

    override fun getItemCount(): Int {
        return mExchangeList?.size ?: 0
    }

    /**
     * A null list is accepted and empties the adapter.
     */
    fun updateData(signList: List<FlowerExchangeMoneyBean>?) {
        this.mExchangeList = signList
        notifyDataSetChanged()
    }

    fun registerExchangeItemClickListener(callback: ExchangeItemClickCallback) {
        this.mCallback = callback
    }

    /**
     * The bean is nullable because the click reads mExchangeList, which may be null.
     */
    interface ExchangeItemClickCallback {
        fun onExchangeItemClick(bean: FlowerExchangeMoneyBean?, position: Int)
    }

    inner class FlowerExchangeMoneyHolder(val binding: FlowerMarketExchangeMoneyItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is attached once per holder, so the bean is looked up at tap time rather
         * than captured during bind.
         */
        init {
            binding.root.setOnClickListener {
                mCallback?.onExchangeItemClick(mExchangeList?.get(layoutPosition), layoutPosition)
            }
        }

    }
}
