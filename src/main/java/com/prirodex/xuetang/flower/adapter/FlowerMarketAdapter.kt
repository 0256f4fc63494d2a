/*
 * Displays market items in a RecyclerView. Each row shows an image, title, price and exchange
 * count from a FlowerMarketContentBean. The image size is computed once from the screen width in
 * init and applied to every holder. A row click passes that row's bean to the one registered
 * MarketItemClickCallback.
 */
package com.prirodex.xuetang.flower.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.databinding.FlowerMarketItemBinding
import com.prirodex.xuetang.flower.bean.FlowerMarketContentBean

class FlowerMarketAdapter(val mContext: Context) : RecyclerView.Adapter<FlowerMarketAdapter.FlowerMarketHolder>() {

    /**
     * Stays null until updateData, which gives zero rows.
     */
    private var mMarketList: List<FlowerMarketContentBean>? = null

    private val mScreenWidth: Int

    private val mItemImgWidth: Int

    private val mItemImgHeight: Int

    private var mCallback: MarketItemClickCallback? = null

    /**
     * For example, a screen width of 1080 gives 0.4341 × 1080 = 468.828, truncated to 468. The
     * height is then 468 × 3 / 4 = 351 by integer division, keeping a 4:3 ratio.
     */
    init{
        mScreenWidth = ScreenUtils.getScreenWidth(mContext)
        mItemImgWidth = (0.4341 * mScreenWidth).toInt()
        mItemImgHeight = mItemImgWidth * 3 / 4
    }

    inner class FlowerMarketHolder internal
    constructor(val binding: FlowerMarketItemBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            // The size is set once when the holder is created, not on each bind, because it is the
            // same for every row.
            val layoutParams = binding.flowerMarketItemIv.layoutParams
            layoutParams.width = mItemImgWidth
            layoutParams.height = mItemImgHeight
            binding.flowerMarketItemIv.layoutParams = layoutParams
            binding.root.setOnClickListener {
                // The bean can be null when no list is set, which is why the callback takes a
                // nullable parameter.
                mCallback?.onCourseItemClick( mMarketList?.get(layoutPosition) )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowerMarketHolder {
        val binding = FlowerMarketItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FlowerMarketHolder(binding)
    }

    override fun onBindViewHolder(holder: FlowerMarketHolder, position: Int) {
        val binding = holder.binding
        // A null list or null item leaves the row's views as they were.
        mMarketList?.get(position)?.let {
            binding.flowerMarketItemIv?.let { image-> GlideUtils.loadImage(mContext, it.businessImg, image) }
            binding.flowerMarketItemTitleTv?.text = it.title
            binding.flowerMarketItemPriceTv?.text = String.format("%d", it.price)
            binding.flowerMarketItemBuyNumTv?.text = String.format("已兑换%d次", it.exchangeCount)
        }
    }

    override fun getItemCount(): Int {
        return mMarketList?.size ?: 0
    }

    /**
     * Keeps the given list reference without copying it, then notifyDataSetChanged redraws every
     * row.
     */
    fun updateData(signList: List<FlowerMarketContentBean>) {
        this.mMarketList = signList
        notifyDataSetChanged()
    }

    interface MarketItemClickCallback {
        fun onCourseItemClick(bean : FlowerMarketContentBean?)
    }

    /**
     * Only one callback is kept, and a later call replaces the earlier one.
     */
    fun registerMarketItemClickListener(callback: MarketItemClickCallback) {
        mCallback = callback
    }
}
