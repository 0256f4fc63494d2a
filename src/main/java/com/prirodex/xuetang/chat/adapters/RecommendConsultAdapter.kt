/*
 * Shows ConsultType entries as consult cards in a RecyclerView. onCreateViewHolder inflates
 * item_recommend_consult, and RecommendConsultVH looks up its views once. onBindViewHolder passes
 * the entry to bindViewHolder and attaches a click that reports the row position through
 * itemViewListener. The list is held by reference, so callers who change it must notify the
 * adapter.
 */
package com.prirodex.xuetang.chat.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.mainPage.bean.ConsultType

class RecommendConsultAdapter(val recommendList: ArrayList<ConsultType>) :
    RecyclerView.Adapter<RecommendConsultAdapter.RecommendConsultVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendConsultVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_recommend_consult, parent,false)
        return RecommendConsultVH(view)
    }

    override fun onBindViewHolder(holder: RecommendConsultVH, position: Int) {
        holder.bindViewHolder(recommendList[position])
        holder.itemView.setOnClickListener {
            itemViewListener?.invoke(position)
        }
    }

    /**
     * Null by default, and a click with no listener set does nothing.
     */
    var itemViewListener: ((Int) -> Unit)? = null
    fun setItemViewClickListener(itemViewListener:((Int) -> Unit)? ){
        this.itemViewListener = itemViewListener
    }

    override fun getItemCount(): Int {
       return recommendList.size
    }

    inner class RecommendConsultVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivConsultType:ImageView = itemView.findViewById(R.id.ivConsultType)
        val tvConsultType:TextView = itemView.findViewById(R.id.tvConsultType)
        val tvConsultPrice:TextView = itemView.findViewById(R.id.tvConsultPrice)
        val tvMainPagerAuth:TextView = itemView.findViewById(R.id.tvMainPagerAuth)
        val tvConsultContent:TextView = itemView.findViewById(R.id.tvConsultContent)
        val flFreePrice:FrameLayout = itemView.findViewById(R.id.flFreePrice)
        val tvConsultPrice1:TextView = itemView.findViewById(R.id.tvConsultPrice1)


        fun bindViewHolder(recommendConsultBean: ConsultType) {
            // goodsType picks the icon and label: 1 and 2 each have their own, while 3 and 4 share
            // the offline one.
            when (recommendConsultBean.goodsType) {
                1 -> {
                    ivConsultType.setImageResource(R.mipmap.recommend_img_txt_consult_logo)
                    tvConsultType.text = "图文咨询"
                }
                2 -> {
                    ivConsultType.setImageResource(R.mipmap.recommend_phone_consult_logo)
                    tvConsultType.text = "电话咨询"
                }
                3,4 -> {
                    ivConsultType.setImageResource(R.mipmap.recommend_offline_consult_logo)
                    tvConsultType.text = "线下咨询"
                }
            }

            // Only showHomePage == 0 shows tvMainPagerAuth. Both branches set visibility, so a
            // reused row does not keep the previous state.
            if (recommendConsultBean.showHomePage == 0) {
                tvMainPagerAuth.visibility = View.VISIBLE
            }else{
                tvMainPagerAuth.visibility = View.GONE
            }
            val typeFace = Typeface.createFromAsset(tvMainPagerAuth.context.assets,"DIN Alternate Bold.ttf")
            // The stored price is divided by 100, with null counting as 0. For example, 1990 gives
            // the string 19.9 and null gives 0.0; StringUtil then formats that string before the ￥
            // prefix is added.
            val price = "￥"+
                    StringUtil.getOrdinaryIntFloatPrice(((recommendConsultBean.price?:0)/100f).toString())
            // Charity rows show ￥0 in tvConsultPrice and the real price in tvConsultPrice1 inside
            // flFreePrice. The frame's width is set to that text's measured width so the frame
            // fits it, and the cast requires flFreePrice to have a LinearLayout parent.
            if (recommendConsultBean.isCharity == 1) {
                flFreePrice.visibility = View.VISIBLE
                val paint = tvConsultPrice1.paint
                val priceWidth = paint?.measureText(price.toString())
                (flFreePrice.layoutParams as LinearLayout.LayoutParams).width =priceWidth?.toInt()?:0
                tvConsultPrice1.text = price.toString()
                tvConsultPrice.text = "￥0"
                tvConsultPrice1.typeface = typeFace
            }else{
                flFreePrice.visibility = View.GONE
                tvConsultPrice.text = price.toString()
            }
            // The font is set on tvConsultPrice in both branches, while tvConsultPrice1 gets it
            // only when it is shown.
            tvConsultPrice.typeface = typeFace
            tvConsultContent.text = "咨询内容："+recommendConsultBean.goodsContent
        }

    }

}
