/*
 * Shows a row of daily sign-in cards. Each bind picks the card image, the status text and its
 * colours from isSignIn, and darkens the day label when it reads "今天". A card drawable loaded at
 * construction sets the status text's top margin, which each holder applies once in its init
 * block. updateData replaces the list and rebinds all items, and a null list means zero items.
 */
package com.prirodex.xuetang.flower.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.databinding.FlowerSignItemBinding
import com.prirodex.xuetang.flower.bean.FlowerSignBean

class FlowerSignAdapter(
    val mContext: Context
) :
    RecyclerView.Adapter<FlowerSignAdapter.FlowerSignHolder>() {

    private var mSignList: List<FlowerSignBean>? = null

    /**
     * Loaded only so its intrinsic height can size the status text margin.
     */
    private val redBag: Drawable = mContext.resources.getDrawable(R.mipmap.ic_flower_sign_card)

    /**
     * One third of the card image height in pixels, using integer division: an intrinsic height of
     * 180 gives a margin of 60.
     */
    private val signTextMarginTop: Int = (redBag.intrinsicHeight / 3)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowerSignHolder {
        val binding = FlowerSignItemBinding.inflate(LayoutInflater.from(parent.context))
        return FlowerSignHolder(binding)
    }

    override fun onBindViewHolder(holder: FlowerSignHolder, position: Int) {
        val binding = holder.binding
        mSignList?.get(position)?.let {
            // Only the value 1 shows the signed card image. Every other value, including 2, shows
            // the unsigned one.
            if (it.isSignIn == 1) {
                binding.flowerSignItemIv.setImageResource(R.mipmap.ic_flower_sign_card)
            } else {
                binding.flowerSignItemIv.setImageResource(R.mipmap.ic_flower_unsign_card)
            }
            // Set to white on every bind because only the signed branch below changes it, so a
            // recycled holder would otherwise keep white50.
            binding.flowerSignItemCountTv.setTextColor(mContext.resources.getColor(R.color.white))
            val count: String
            // Order matters: 2 is tested before "> 0", so it shows "未领" with no count. Values of 1
            // or 3 show "已签", and 0 or any negative value shows "待签", both with "+flowersCount".
            if (it.isSignIn == 2) {
                binding.flowerSignItemStatusTv.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa))
                binding.flowerSignItemStatusTv.text = "未领"
                count = ""
            } else if (it.isSignIn > 0) {
                binding.flowerSignItemCountTv.setTextColor(mContext.resources.getColor(R.color.white50))
                binding.flowerSignItemStatusTv.setTextColor(mContext.resources.getColor(R.color.color_25A42D1B))
                binding.flowerSignItemStatusTv.text = "已签"
                count = "+" + it.flowersCount
            } else {
                binding.flowerSignItemStatusTv.setTextColor(mContext.resources.getColor(R.color.color_A42D1B))
                binding.flowerSignItemStatusTv.text = "待签"
                count = "+" + it.flowersCount
            }
            binding.flowerSignItemCountTv.text = count
            // An exact string comparison, so only that label gets the dark colour.
            if ("今天" == it.dayName) {
                binding.flowerSignItemWeekTv.setTextColor(mContext.resources.getColor(R.color.color_333333))
            } else {
                binding.flowerSignItemWeekTv.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa))
            }
            binding.flowerSignItemWeekTv.text = it.dayName
        }
    }

    override fun getItemCount(): Int {
        // The inner return leaves the function with the list size; a null list falls through to 0.
        return mSignList?.let {
            return it.size
        } ?: 0
    }

    //持有引用
    inner class FlowerSignHolder(val binding: FlowerSignItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The cast requires the status text to sit directly in a ConstraintLayout, and it
            // throws ClassCastException otherwise. Assigning the params back applies the margin.
            val layoutParams = binding.flowerSignItemStatusTv.layoutParams
            (layoutParams as ConstraintLayout.LayoutParams).topMargin = signTextMarginTop
            binding.flowerSignItemStatusTv.layoutParams = layoutParams
        }
    }

    /**
     * Keeps the given list reference and rebinds every item.
     */
    fun updateData(signList: List<FlowerSignBean>) {
        mSignList = signList
        notifyDataSetChanged()
    }
}
