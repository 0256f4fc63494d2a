/*
 * Shows a flower ranking list in a RecyclerView, with a single placeholder row whenever the list
 * is null or empty. getItemCount and getItemViewType check the list the same way, so an empty list
 * yields one item of type -1. onCreateViewHolder turns that type into the no-data holder, and
 * onBindViewHolder fills it with a tip text. updateData swaps in a new list and rebinds every row.
 * Tapping a rank row hands the bean at that position to the registered callback, and the current
 * user's own row is highlighted by comparing user ids.
 */
package com.prirodex.xuetang.flower.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.FlowerRankItemBinding
import com.prirodex.xuetang.flower.bean.FlowerRankBean

class FlowerRankAdapter(
    val mContext: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mRankList: List<FlowerRankBean>? = null

    private var mCallback: RankItemClickCallback? = null

    /**
     * Read once when the adapter is built and never reassigned, so highlighting keeps using this
     * id for the adapter's lifetime.
     */
    private var mUserId: String? = UserInfoUtil.getUserId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // -1 marks the empty-list placeholder row
        return if (viewType == -1) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.base_item_no_data, parent, false)
            // The holder's class is what onBindViewHolder later checks to choose between the
            // placeholder and a rank row.
            BaseCashOutAndFrozenVH(view)
        } else {
            val binding = FlowerRankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FlowerRankHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseCashOutAndFrozenVH) {
            holder.tvErrorTips.text = "暂无数据"
        } else {
            // Only two holder classes are ever created, so anything that is not the placeholder is
            // a FlowerRankHolder.
            holder as FlowerRankHolder
            val binding = holder.binding
            val bean = mRankList?.get(position)
            bean?.let {
                // Reset on every bind because holders are recycled and an earlier bind may have
                // made this label visible.
                binding.flowerRankNotOnTv.visibility = View.GONE
                val rankNumber: String
                // The current user's row gets a grey background. An order of -1 there shows
                // flowerRankNotOnTv with an empty number, while other users' rows print order as
                // it is.
                if (it.userId == mUserId){
                    binding.flowerRankItemParent.setBackgroundColor(mContext.resources.getColor(R.color.color_f5f5f5))
                    if (it.order == -1) {
                        rankNumber = ""
                        binding.flowerRankNotOnTv.visibility = View.VISIBLE
                    } else {
                        rankNumber = it.order.toString()
                    }
                } else {
                    binding.flowerRankItemParent.setBackgroundColor(mContext.resources.getColor(R.color.transparent))
                    rankNumber = it.order.toString()
                }
                binding.flowerRankNumberTv.text = rankNumber
                GlideUtils.loadCircleImg(
                    mContext,
                    it.headImg,
                    binding.flowerRankHeaderIv,
                    R.drawable.default_avatar
                )
                binding.flowerRankNameTv.text = it.name
                // Integer division picks the unit: amount 25000 gives 2, so the text is "2.50万朵",
                // while 9999 gives 0, so the text is "9999朵".
                if (it.amount/10000 > 0){
                    binding.flowerRankCountTv.text = String.format("%.2f万朵", it.amount/10000f)
                } else {
                    binding.flowerRankCountTv.text = String.format("%d朵", it.amount)
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return if (mRankList.isNullOrEmpty()) {
            1
        } else {
            mRankList!!.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (mRankList.isNullOrEmpty()) {
            -1
        } else {
            super.getItemViewType(position)
        }
    }

    //持有引用
    inner class FlowerRankHolder
        (val binding: FlowerRankItemBinding) : RecyclerView.ViewHolder(binding.root) {
        // The listener is set once per holder and reads layoutPosition at tap time, so a recycled
        // holder reports its current row. With no callback registered, taps are ignored.
        init {
            binding.root.setOnClickListener {
                mCallback?.onRankItemClick(mRankList?.get(layoutPosition))
            }
        }
    }

    //空view
    public inner class BaseCashOutAndFrozenVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivErrorTips: ImageView =  itemView.findViewById(R.id.ivErrorTips)
        val tvErrorTips: TextView = itemView.findViewById(R.id.tvErrorTips)
    }

    /**
     * Stores the given list reference and forces a full rebind. An empty list switches the adapter
     * to the placeholder row.
     */
    fun updateData(signList: List<FlowerRankBean>) {
        mRankList = signList
        notifyDataSetChanged()
    }

    /**
     * Only one callback is held, and a later registration replaces the earlier one.
     */
    fun registerRankItemClickListener(callback: RankItemClickCallback) {
        this.mCallback = callback
    }

    /**
     * The bean is nullable because the list lookup in the holder's listener goes through a
     * nullable list.
     */
    interface RankItemClickCallback {
        fun onRankItemClick(bean:FlowerRankBean?)
    }
}
